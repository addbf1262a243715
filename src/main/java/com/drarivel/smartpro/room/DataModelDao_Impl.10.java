package com.drarivel.smartpro.room;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation: each method returns a Flow that re-runs its SELECT for one userId and
 * maps every row into a fresh entity list.
 */
public final class DataModelDao_Impl implements DataModelDao {
  /**
   * Database handle used for the queries and for watching table changes that trigger re-emission.
   */
  private final RoomDatabase __db;

  /**
   * Emits every TeamLeadEntity row whose userId equals the argument, and emits again after any
   * write to that table.
   */
  @Override
  public Flow<List<TeamLeadEntity>> getAllTeamLeadEntity(final int userId) {
    final String _sql = "SELECT * FROM TeamLeadEntity WHERE userId = ?";
    // The table-name array sets what triggers a re-query. Any change to TeamLeadEntity re-runs
    // this query, even one touching other users' rows. The false argument means the read is not
    // wrapped in a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"TeamLeadEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions in SQLite start at 1, not 0.
        int _argIndex = 1;
        // The int userId widens to a long without loss.
        _stmt.bindLong(_argIndex, userId);
        // Columns are found by name because SELECT * returns them in schema order. A renamed or
        // dropped column makes this throw before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empId");
        final int _columnIndexOfEmpFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empFirstName");
        final int _columnIndexOfEmpLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empLastName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TeamLeadEntity> _result = new ArrayList<TeamLeadEntity>();
        // A user with no rows gets an empty list, never null.
        while (_stmt.step()) {
          final TeamLeadEntity _item;
          final int _tmpId;
          // The column is read as a 64-bit value and narrowed to int, keeping only the low 32
          // bits. For example, 4294967297 becomes 1. SQLite reads a NULL in a numeric column as 0.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpEmpId;
          _tmpEmpId = (int) (_stmt.getLong(_columnIndexOfEmpId));
          final String _tmpEmpFirstName;
          // Only the text columns are checked for NULL. The NULL is passed through as a Java null,
          // so the entity must accept null names.
          if (_stmt.isNull(_columnIndexOfEmpFirstName)) {
            _tmpEmpFirstName = null;
          } else {
            _tmpEmpFirstName = _stmt.getText(_columnIndexOfEmpFirstName);
          }
          final String _tmpEmpLastName;
          if (_stmt.isNull(_columnIndexOfEmpLastName)) {
            _tmpEmpLastName = null;
          } else {
            _tmpEmpLastName = _stmt.getText(_columnIndexOfEmpLastName);
          }
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // The argument order must match the TeamLeadEntity constructor. Two adjacent int or
          // String parameters would be swapped without any compile error.
          _item = new TeamLeadEntity(_tmpId,_tmpEmpId,_tmpEmpFirstName,_tmpEmpLastName,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block releases the statement even when a column lookup or a constructor
        // throws mid-loop.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TeamLeadListEntity>> getAllTeamLeadListEntity(final int userId) {
    final String _sql = "SELECT * FROM TeamLeadListEntity WHERE userId = ?";
    // The flow watches only TeamLeadListEntity, so writes to other tables do not re-emit here.
    return FlowUtil.createFlow(__db, false, new String[] {"TeamLeadListEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTeamLead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamLead");
        final int _columnIndexOfEmpFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empFirstName");
        final int _columnIndexOfEmpLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empLastName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TeamLeadListEntity> _result = new ArrayList<TeamLeadListEntity>();
        while (_stmt.step()) {
          final TeamLeadListEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTeamLead;
          _tmpTeamLead = (int) (_stmt.getLong(_columnIndexOfTeamLead));
          final String _tmpEmpFirstName;
          if (_stmt.isNull(_columnIndexOfEmpFirstName)) {
            _tmpEmpFirstName = null;
          } else {
            _tmpEmpFirstName = _stmt.getText(_columnIndexOfEmpFirstName);
          }
          final String _tmpEmpLastName;
          if (_stmt.isNull(_columnIndexOfEmpLastName)) {
            _tmpEmpLastName = null;
          } else {
            _tmpEmpLastName = _stmt.getText(_columnIndexOfEmpLastName);
          }
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new TeamLeadListEntity(_tmpId,_tmpTeamLead,_tmpEmpFirstName,_tmpEmpLastName,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TeamLeadSelectedEntity>> getAllTeamLeadSelectedEntity(final int userId) {
    final String _sql = "SELECT * FROM TeamLeadSelectedEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TeamLeadSelectedEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTeamLead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamLead");
        final int _columnIndexOfEmpFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empFirstName");
        final int _columnIndexOfEmpLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empLastName");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TeamLeadSelectedEntity> _result = new ArrayList<TeamLeadSelectedEntity>();
        while (_stmt.step()) {
          final TeamLeadSelectedEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTeamLead;
          _tmpTeamLead = (int) (_stmt.getLong(_columnIndexOfTeamLead));
          final String _tmpEmpFirstName;
          if (_stmt.isNull(_columnIndexOfEmpFirstName)) {
            _tmpEmpFirstName = null;
          } else {
            _tmpEmpFirstName = _stmt.getText(_columnIndexOfEmpFirstName);
          }
          final String _tmpEmpLastName;
          if (_stmt.isNull(_columnIndexOfEmpLastName)) {
            _tmpEmpLastName = null;
          } else {
            _tmpEmpLastName = _stmt.getText(_columnIndexOfEmpLastName);
          }
          final long _tmpCreatedAt;
          // createdAt keeps the full 64-bit value and is not narrowed to int like the id columns.
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSynced));
          // Any nonzero stored value counts as synced. For example, 2 reads as true and only 0
          // reads as false.
          _tmpIsSynced = _tmp != 0;
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new TeamLeadSelectedEntity(_tmpId,_tmpTeamLead,_tmpEmpFirstName,_tmpEmpLastName,_tmpCreatedAt,_tmpIsSynced,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TreatmentInfoEntity>> getAllTreatmentInfoEntity(final int userId) {
    final String _sql = "SELECT * FROM TreatmentInfoEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TreatmentInfoEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTreatmentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentGroupId");
        final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
        final int _columnIndexOfPlotName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plotName");
        final int _columnIndexOfFruitCultivarName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fruitCultivarName");
        final int _columnIndexOfPlotFruitSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plotFruitSize");
        final int _columnIndexOfTreatmentKpiInvolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentKpiInvolved");
        final int _columnIndexOfTreatmentDriverInvolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentDriverInvolved");
        final int _columnIndexOfTreatmentChemicalApplication = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentChemicalApplication");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TreatmentInfoEntity> _result = new ArrayList<TreatmentInfoEntity>();
        while (_stmt.step()) {
          final TreatmentInfoEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTreatmentGroupId;
          _tmpTreatmentGroupId = (int) (_stmt.getLong(_columnIndexOfTreatmentGroupId));
          final int _tmpTreatmentId;
          _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
          final String _tmpPlotName;
          if (_stmt.isNull(_columnIndexOfPlotName)) {
            _tmpPlotName = null;
          } else {
            _tmpPlotName = _stmt.getText(_columnIndexOfPlotName);
          }
          final String _tmpFruitCultivarName;
          if (_stmt.isNull(_columnIndexOfFruitCultivarName)) {
            _tmpFruitCultivarName = null;
          } else {
            _tmpFruitCultivarName = _stmt.getText(_columnIndexOfFruitCultivarName);
          }
          final double _tmpPlotFruitSize;
          // plotFruitSize is read as a double. SQLite converts integer or text values to a double
          // when it reads them.
          _tmpPlotFruitSize = _stmt.getDouble(_columnIndexOfPlotFruitSize);
          final int _tmpTreatmentKpiInvolved;
          // The three treatment*Involved/Application columns are passed on as raw ints, not
          // booleans.
          _tmpTreatmentKpiInvolved = (int) (_stmt.getLong(_columnIndexOfTreatmentKpiInvolved));
          final int _tmpTreatmentDriverInvolved;
          _tmpTreatmentDriverInvolved = (int) (_stmt.getLong(_columnIndexOfTreatmentDriverInvolved));
          final int _tmpTreatmentChemicalApplication;
          _tmpTreatmentChemicalApplication = (int) (_stmt.getLong(_columnIndexOfTreatmentChemicalApplication));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new TreatmentInfoEntity(_tmpId,_tmpTreatmentGroupId,_tmpTreatmentId,_tmpPlotName,_tmpFruitCultivarName,_tmpPlotFruitSize,_tmpTreatmentKpiInvolved,_tmpTreatmentDriverInvolved,_tmpTreatmentChemicalApplication,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<InstanciatedTeamByUserEntity>> getAllInstanciatedTeamByUserEntity(final int userId) {
    final String _sql = "SELECT * FROM InstanciatedTeamByUserEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"InstanciatedTeamByUserEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
        final int _columnIndexOfTeamLead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamLead");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfIsEdited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEdited");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<InstanciatedTeamByUserEntity> _result = new ArrayList<InstanciatedTeamByUserEntity>();
        while (_stmt.step()) {
          final InstanciatedTeamByUserEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTeamId;
          _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
          final int _tmpJulianDate;
          // julianDate is an integer column narrowed to int like the ids.
          _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
          final int _tmpTeamLead;
          _tmpTeamLead = (int) (_stmt.getLong(_columnIndexOfTeamLead));
          final String _tmpStartTime;
          // startTime and endTime are kept as text exactly as stored, and may be null.
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _stmt.getText(_columnIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime);
          }
          final int _tmpIsEdited;
          // isEdited stays an int, unlike isSynced, which becomes a boolean. Callers compare the
          // number themselves.
          _tmpIsEdited = (int) (_stmt.getLong(_columnIndexOfIsEdited));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new InstanciatedTeamByUserEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpTeamLead,_tmpStartTime,_tmpEndTime,_tmpIsEdited,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TreatmentByUserIdEntity>> getAllTreatmentByUserIdEntity(final int userId) {
    final String _sql = "SELECT * FROM TreatmentByUserIdEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TreatmentByUserIdEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTreatmentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentGroupId");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
        final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfPlotName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plotName");
        final int _columnIndexOfFruitCultivarName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fruitCultivarName");
        final int _columnIndexOfPlotFruitSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plotFruitSize");
        final int _columnIndexOfTreatmentKpiInvolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentKpiInvolved");
        final int _columnIndexOfTreatmentDriverInvolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentDriverInvolved");
        final int _columnIndexOfTreatmentChemicalApplication = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentChemicalApplication");
        final int _columnIndexOfIsIgnored = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIgnored");
        final int _columnIndexOfIsUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUpdated");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TreatmentByUserIdEntity> _result = new ArrayList<TreatmentByUserIdEntity>();
        while (_stmt.step()) {
          final TreatmentByUserIdEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTreatmentGroupId;
          _tmpTreatmentGroupId = (int) (_stmt.getLong(_columnIndexOfTreatmentGroupId));
          final int _tmpTeamId;
          _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
          final int _tmpJulianDate;
          _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
          final int _tmpTreatmentId;
          _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
          final String _tmpStartTime;
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _stmt.getText(_columnIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime);
          }
          final String _tmpPlotName;
          if (_stmt.isNull(_columnIndexOfPlotName)) {
            _tmpPlotName = null;
          } else {
            _tmpPlotName = _stmt.getText(_columnIndexOfPlotName);
          }
          final String _tmpFruitCultivarName;
          if (_stmt.isNull(_columnIndexOfFruitCultivarName)) {
            _tmpFruitCultivarName = null;
          } else {
            _tmpFruitCultivarName = _stmt.getText(_columnIndexOfFruitCultivarName);
          }
          final double _tmpPlotFruitSize;
          _tmpPlotFruitSize = _stmt.getDouble(_columnIndexOfPlotFruitSize);
          final int _tmpTreatmentKpiInvolved;
          _tmpTreatmentKpiInvolved = (int) (_stmt.getLong(_columnIndexOfTreatmentKpiInvolved));
          final int _tmpTreatmentDriverInvolved;
          _tmpTreatmentDriverInvolved = (int) (_stmt.getLong(_columnIndexOfTreatmentDriverInvolved));
          final int _tmpTreatmentChemicalApplication;
          _tmpTreatmentChemicalApplication = (int) (_stmt.getLong(_columnIndexOfTreatmentChemicalApplication));
          final int _tmpIsIgnored;
          // isIgnored and isUpdated are passed as raw ints, so values other than 0 and 1 reach the
          // entity unchanged.
          _tmpIsIgnored = (int) (_stmt.getLong(_columnIndexOfIsIgnored));
          final int _tmpIsUpdated;
          _tmpIsUpdated = (int) (_stmt.getLong(_columnIndexOfIsUpdated));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // Sixteen positional arguments in schema order. Adding a column means updating the index
          // lookup, the read and this call together.
          _item = new TreatmentByUserIdEntity(_tmpId,_tmpTreatmentGroupId,_tmpTeamId,_tmpJulianDate,_tmpTreatmentId,_tmpStartTime,_tmpEndTime,_tmpPlotName,_tmpFruitCultivarName,_tmpPlotFruitSize,_tmpTreatmentKpiInvolved,_tmpTreatmentDriverInvolved,_tmpTreatmentChemicalApplication,_tmpIsIgnored,_tmpIsUpdated,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
