package com.drarivel.smartpro.room;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements DataModelDao with one observable query per method. Each returned Flow reruns its
 * SELECT when its listed table changes and maps every row into a new entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataModelDao_Impl implements DataModelDao {
  // This database supplies the connections and change tracking behind every flow built in this
  // class.
  private final RoomDatabase __db;

  // Emits the rows for one treatment, group, team, Julian date and user that are flagged as
  // updated or ignored. An empty list means there is no such row.
  @Override
  public Flow<List<TreatmentByUserIdEntity>> doesTreatmentByUserIdEntityExist(final int treatmentId,
      final int treatmentGroupId, final int teamId, final int julianDate, final int userId) {
    // AND binds tighter than OR, so the parentheses keep the OR inside the filter. Without them,
    // any row with isIgnored = 1 for this user would match, whatever its treatment, group, team or
    // date.
    final String _sql = "SELECT * FROM TreatmentByUserIdEntity WHERE treatmentId = ? AND treatmentGroupId = ? AND teamId = ? AND julianDate = ? AND (isUpdated = 1 OR isIgnored = 1) AND userId = ?";
    // The flow runs the query again whenever TreatmentByUserIdEntity is written, so collectors get
    // a fresh list after each change. The false flag means the read is not wrapped in a
    // transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"TreatmentByUserIdEntity"}, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // SQLite placeholders are numbered from 1. Each index must match the order of the ?
          // marks in _sql: treatmentId, treatmentGroupId, teamId, julianDate, userId. Reordering
          // the WHERE clause without renumbering would silently compare the wrong values.
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, treatmentId);
          _argIndex = 2;
          _stmt.bindLong(_argIndex, treatmentGroupId);
          _argIndex = 3;
          _stmt.bindLong(_argIndex, teamId);
          _argIndex = 4;
          _stmt.bindLong(_argIndex, julianDate);
          _argIndex = 5;
          _stmt.bindLong(_argIndex, userId);
          // Columns are looked up by name, so the column order that SELECT * returns does not
          // matter. A renamed or dropped column makes this throw when the flow is collected, not
          // when it is built.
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
            // Integer columns are read as long and narrowed to int, which keeps only the low 32
            // bits. A stored 4294967297 would come back as 1. Every (int) read below works the
            // same way.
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
            // A NULL text column is mapped to null explicitly, so the entity sees null instead of
            // whatever getText would return for a missing value.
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
            // This column has no null check, and SQLite reads a NULL real as 0.0. A stored NULL
            // therefore arrives as a fruit size of 0.0.
            _tmpPlotFruitSize = _stmt.getDouble(_columnIndexOfPlotFruitSize);
            final int _tmpTreatmentKpiInvolved;
            _tmpTreatmentKpiInvolved = (int) (_stmt.getLong(_columnIndexOfTreatmentKpiInvolved));
            final int _tmpTreatmentDriverInvolved;
            _tmpTreatmentDriverInvolved = (int) (_stmt.getLong(_columnIndexOfTreatmentDriverInvolved));
            final int _tmpTreatmentChemicalApplication;
            _tmpTreatmentChemicalApplication = (int) (_stmt.getLong(_columnIndexOfTreatmentChemicalApplication));
            final int _tmpIsIgnored;
            _tmpIsIgnored = (int) (_stmt.getLong(_columnIndexOfIsIgnored));
            final int _tmpIsUpdated;
            _tmpIsUpdated = (int) (_stmt.getLong(_columnIndexOfIsUpdated));
            final int _tmpUserId;
            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
            // Arguments are positional and must stay in the entity constructor's order. Swapping
            // two int fields, such as teamId and julianDate, would still compile.
            _item = new TreatmentByUserIdEntity(_tmpId,_tmpTreatmentGroupId,_tmpTeamId,_tmpJulianDate,_tmpTreatmentId,_tmpStartTime,_tmpEndTime,_tmpPlotName,_tmpFruitCultivarName,_tmpPlotFruitSize,_tmpTreatmentKpiInvolved,_tmpTreatmentDriverInvolved,_tmpTreatmentChemicalApplication,_tmpIsIgnored,_tmpIsUpdated,_tmpUserId);
            _result.add(_item);
          }
          // When no row matches, the flow emits an empty list, never null.
          return _result;
        } finally {
          // Closing in finally releases the prepared statement even if binding, column lookup or
          // mapping throws.
          _stmt.close();
        }
    });
  }

  // Emits the user's schedule row with the greatest empId, or null when the user has none.
  @Override
  public Flow<TeamMemberCustSchedByUserIdEntity> getMaxIdOfTeamMemberCustSchedByUserIdEntity(
      final int userId) {
    // Sorting by empId in descending order with LIMIT 1 yields the user's row with the highest
    // empId. If several rows share that empId, which one is returned is not fixed.
    final String _sql = "SELECT * FROM TeamMemberCustSchedByUserIdEntity WHERE userId = ? ORDER BY empId DESC LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[] {"TeamMemberCustSchedByUserIdEntity"}, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, userId);
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
          final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
          final int _columnIndexOfEmpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empId");
          final int _columnIndexOfCustomStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customStartTime");
          final int _columnIndexOfCustomEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customEndTime");
          final int _columnIndexOfIsUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUpdated");
          final int _columnIndexOfIsIgnored = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIgnored");
          final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
          final TeamMemberCustSchedByUserIdEntity _result;
          // step() returns false on an empty result, which leads to the null branch below.
          if (_stmt.step()) {
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            final int _tmpTeamId;
            _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
            final int _tmpJulianDate;
            _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
            final int _tmpEmpId;
            _tmpEmpId = (int) (_stmt.getLong(_columnIndexOfEmpId));
            final String _tmpCustomStartTime;
            if (_stmt.isNull(_columnIndexOfCustomStartTime)) {
              _tmpCustomStartTime = null;
            } else {
              _tmpCustomStartTime = _stmt.getText(_columnIndexOfCustomStartTime);
            }
            final String _tmpCustomEndTime;
            if (_stmt.isNull(_columnIndexOfCustomEndTime)) {
              _tmpCustomEndTime = null;
            } else {
              _tmpCustomEndTime = _stmt.getText(_columnIndexOfCustomEndTime);
            }
            final int _tmpIsUpdated;
            _tmpIsUpdated = (int) (_stmt.getLong(_columnIndexOfIsUpdated));
            final int _tmpIsIgnored;
            _tmpIsIgnored = (int) (_stmt.getLong(_columnIndexOfIsIgnored));
            final int _tmpUserId;
            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
            _result = new TeamMemberCustSchedByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpEmpId,_tmpCustomStartTime,_tmpCustomEndTime,_tmpIsUpdated,_tmpIsIgnored,_tmpUserId);
          } else {
            // When the user has no rows, the flow emits null, so collectors must handle a null
            // value.
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
    });
  }

  // Emits the user's team row with the greatest empId, or null when the user has none.
  @Override
  public Flow<TeamByUserIdEntity> getMaxIdOfTeamByUserIdEntity(final int userId) {
    // This follows the same rule as the schedule query: the row with the highest empId for the
    // user, or null.
    final String _sql = "SELECT * FROM TeamByUserIdEntity WHERE userId = ? ORDER BY empId DESC LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[] {"TeamByUserIdEntity"}, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, userId);
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
          final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
          final int _columnIndexOfEmpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empId");
          final int _columnIndexOfQrCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCardId");
          final int _columnIndexOfTSheetLineId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tSheetLineId");
          final int _columnIndexOfEmpFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empFirstName");
          final int _columnIndexOfEmpLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empLastName");
          final int _columnIndexOfIsUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUpdated");
          final int _columnIndexOfIsIgnored = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIgnored");
          final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
          final TeamByUserIdEntity _result;
          if (_stmt.step()) {
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            final int _tmpTeamId;
            _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
            final int _tmpJulianDate;
            _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
            final int _tmpEmpId;
            _tmpEmpId = (int) (_stmt.getLong(_columnIndexOfEmpId));
            final int _tmpQrCardId;
            _tmpQrCardId = (int) (_stmt.getLong(_columnIndexOfQrCardId));
            final int _tmpTSheetLineId;
            _tmpTSheetLineId = (int) (_stmt.getLong(_columnIndexOfTSheetLineId));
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
            final int _tmpIsUpdated;
            _tmpIsUpdated = (int) (_stmt.getLong(_columnIndexOfIsUpdated));
            final int _tmpIsIgnored;
            _tmpIsIgnored = (int) (_stmt.getLong(_columnIndexOfIsIgnored));
            final int _tmpUserId;
            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
            _result = new TeamByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpEmpId,_tmpQrCardId,_tmpTSheetLineId,_tmpEmpFirstName,_tmpEmpLastName,_tmpIsUpdated,_tmpIsIgnored,_tmpUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
    });
  }

  // Emits every performance row stored for the user. The query has no ORDER BY, so callers must
  // not rely on the row order.
  @Override
  public Flow<List<TeamMemberPerformByUserIdEntity>> getAllTeamMemberPerformByUserIdEntity(
      final int userId) {
    // Only userId filters this query, so the list spans all teams, dates and treatments held for
    // that user.
    final String _sql = "SELECT * FROM TeamMemberPerformByUserIdEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TeamMemberPerformByUserIdEntity"}, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, userId);
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
          final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
          final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
          final int _columnIndexOfQrCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCardId");
          final int _columnIndexOfEmpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empId");
          final int _columnIndexOfEmpFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empFirstName");
          final int _columnIndexOfEmpLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empLastName");
          final int _columnIndexOfKpiId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kpiId");
          final int _columnIndexOfTreatmentPmuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentPmuName");
          final int _columnIndexOfKpiValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kpiValue");
          final int _columnIndexOfIsUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUpdated");
          final int _columnIndexOfIsExisting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExisting");
          final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
          // The list is built fresh on each run of the query, so each emission is a new list.
          final List<TeamMemberPerformByUserIdEntity> _result = new ArrayList<TeamMemberPerformByUserIdEntity>();
          while (_stmt.step()) {
            final TeamMemberPerformByUserIdEntity _item;
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            final int _tmpTeamId;
            _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
            final int _tmpJulianDate;
            _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
            final int _tmpTreatmentId;
            _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
            final int _tmpQrCardId;
            _tmpQrCardId = (int) (_stmt.getLong(_columnIndexOfQrCardId));
            final int _tmpEmpId;
            _tmpEmpId = (int) (_stmt.getLong(_columnIndexOfEmpId));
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
            final int _tmpKpiId;
            _tmpKpiId = (int) (_stmt.getLong(_columnIndexOfKpiId));
            final String _tmpTreatmentPmuName;
            if (_stmt.isNull(_columnIndexOfTreatmentPmuName)) {
              _tmpTreatmentPmuName = null;
            } else {
              _tmpTreatmentPmuName = _stmt.getText(_columnIndexOfTreatmentPmuName);
            }
            final String _tmpKpiValue;
            if (_stmt.isNull(_columnIndexOfKpiValue)) {
              _tmpKpiValue = null;
            } else {
              _tmpKpiValue = _stmt.getText(_columnIndexOfKpiValue);
            }
            final int _tmpIsUpdated;
            _tmpIsUpdated = (int) (_stmt.getLong(_columnIndexOfIsUpdated));
            final int _tmpIsExisting;
            _tmpIsExisting = (int) (_stmt.getLong(_columnIndexOfIsExisting));
            final int _tmpUserId;
            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
            _item = new TeamMemberPerformByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpTreatmentId,_tmpQrCardId,_tmpEmpId,_tmpEmpFirstName,_tmpEmpLastName,_tmpKpiId,_tmpTreatmentPmuName,_tmpKpiValue,_tmpIsUpdated,_tmpIsExisting,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
    });
  }

  // Emits all system parameters stored for the user, in no guaranteed order. The list is empty
  // when the user has none.
  @Override
  public Flow<List<SystemParameterEntity>> getAllSystemParameterEntity(final int userId) {
    final String _sql = "SELECT * FROM SystemParameterEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"SystemParameterEntity"}, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, userId);
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfParameterID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parameterID");
          final int _columnIndexOfParameterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parameterName");
          final int _columnIndexOfParameterValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parameterValue");
          final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
          final List<SystemParameterEntity> _result = new ArrayList<SystemParameterEntity>();
          while (_stmt.step()) {
            final SystemParameterEntity _item;
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            final int _tmpParameterID;
            // The parameter id is read as an int, like the other id columns in this class.
            _tmpParameterID = (int) (_stmt.getLong(_columnIndexOfParameterID));
            final String _tmpParameterName;
            if (_stmt.isNull(_columnIndexOfParameterName)) {
              _tmpParameterName = null;
            } else {
              _tmpParameterName = _stmt.getText(_columnIndexOfParameterName);
            }
            final String _tmpParameterValue;
            if (_stmt.isNull(_columnIndexOfParameterValue)) {
              _tmpParameterValue = null;
            } else {
              _tmpParameterValue = _stmt.getText(_columnIndexOfParameterValue);
            }
            final int _tmpUserId;
            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
            _item = new SystemParameterEntity(_tmpId,_tmpParameterID,_tmpParameterName,_tmpParameterValue,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
    });
  }

}
