package com.drarivel.smartpro.room;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.drarivel.smartpro.model.TreatmentListObject;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Each query returns a Flow that re-queries on changes to the listed table and maps rows in cursor
 * order. An empty result yields an empty list, never null. Every query is scoped to one userId.
 */
public final class DataModelDao_Impl implements DataModelDao {
  /**
   * The database whose connections and invalidation tracking back every Flow.
   */
  private final RoomDatabase __db;

  @Override
  public Flow<List<TeamByUserIdEntity>> getAllTeamByUserIdEntity(final int userId) {
    final String _sql = "SELECT * FROM TeamByUserIdEntity WHERE userId = ?";
    // The false flag means the read runs without wrapping it in a transaction. The lambda runs
    // once per emission on a connection supplied by the database.
    return FlowUtil.createFlow(__db, false, new String[] {"TeamByUserIdEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // SQLite bind parameters are 1-based; the single "?" is index 1.
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        // Columns are resolved by name once, before the loop, so the order of SELECT * does not
        // matter. A column missing from the table throws here rather than per row.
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
        final List<TeamByUserIdEntity> _result = new ArrayList<TeamByUserIdEntity>();
        while (_stmt.step()) {
          final TeamByUserIdEntity _item;
          final int _tmpId;
          // The narrowing cast keeps only the low 32 bits, so a stored value above
          // Integer.MAX_VALUE would come back wrapped. For example, 2147483648 reads as
          // -2147483648.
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
          // A NULL in a text column becomes a null String field; it is not turned into "".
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
          // Positional constructor call: the order must follow TeamByUserIdEntity's parameters,
          // and most of these are ints, so a swap compiles and silently mislabels data.
          _item = new TeamByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpEmpId,_tmpQrCardId,_tmpTSheetLineId,_tmpEmpFirstName,_tmpEmpLastName,_tmpIsUpdated,_tmpIsIgnored,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even if binding, a column lookup or a row mapping throws. In
        // that case no partial list is emitted.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<LoadingScanEntity>> getAllLoadingScanEntity(final int userId) {
    final String _sql = "SELECT * FROM LoadingScanEntity WHERE userId = ?";
    // Emits again on any write to LoadingScanEntity, even rows of other users, because
    // invalidation is per table and not per row.
    return FlowUtil.createFlow(__db, false, new String[] {"LoadingScanEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBinWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "binWeight");
        final int _columnIndexOfDeliveryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryId");
        final int _columnIndexOfDispatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dispatchId");
        final int _columnIndexOfBinId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "binId");
        final int _columnIndexOfDispatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dispatch");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<LoadingScanEntity> _result = new ArrayList<LoadingScanEntity>();
        while (_stmt.step()) {
          final LoadingScanEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBinWeight;
          if (_stmt.isNull(_columnIndexOfBinWeight)) {
            _tmpBinWeight = null;
          } else {
            _tmpBinWeight = _stmt.getText(_columnIndexOfBinWeight);
          }
          final String _tmpDeliveryId;
          if (_stmt.isNull(_columnIndexOfDeliveryId)) {
            _tmpDeliveryId = null;
          } else {
            _tmpDeliveryId = _stmt.getText(_columnIndexOfDeliveryId);
          }
          final String _tmpDispatchId;
          if (_stmt.isNull(_columnIndexOfDispatchId)) {
            _tmpDispatchId = null;
          } else {
            _tmpDispatchId = _stmt.getText(_columnIndexOfDispatchId);
          }
          final String _tmpBinId;
          if (_stmt.isNull(_columnIndexOfBinId)) {
            _tmpBinId = null;
          } else {
            _tmpBinId = _stmt.getText(_columnIndexOfBinId);
          }
          final String _tmpDispatch;
          if (_stmt.isNull(_columnIndexOfDispatch)) {
            _tmpDispatch = null;
          } else {
            _tmpDispatch = _stmt.getText(_columnIndexOfDispatch);
          }
          final long _tmpCreatedAt;
          // createdAt is kept as a full long with no cast, so large values such as millisecond
          // timestamps are not truncated.
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final int _tmpIsSynced;
          _tmpIsSynced = (int) (_stmt.getLong(_columnIndexOfIsSynced));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // Argument order must match LoadingScanEntity's constructor. The five String columns are
          // adjacent, so a swap would compile unnoticed.
          _item = new LoadingScanEntity(_tmpId,_tmpBinWeight,_tmpDeliveryId,_tmpDispatchId,_tmpBinId,_tmpDispatch,_tmpCreatedAt,_tmpIsSynced,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TreatmentEntity>> getAllTreatmentEntity(final int userId) {
    final String _sql = "SELECT * FROM TreatmentEntity WHERE userId = ?";
    // Shares its invalidation table with getAllTreatmentDataMapped, so any write to
    // TreatmentEntity re-emits from both Flows.
    return FlowUtil.createFlow(__db, false, new String[] {"TreatmentEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
        final int _columnIndexOfTreatmentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentName");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfFieldName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fieldName");
        final int _columnIndexOfPlotName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plotName");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfTreatmentSeqNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentSeqNum");
        final int _columnIndexOfTreatmentBinsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentBinsCount");
        final int _columnIndexOfTreatmentScanDropCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentScanDropCount");
        final int _columnIndexOfFrtCultivarName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frtCultivarName");
        final int _columnIndexOfTreatmentTGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentTGroupName");
        final int _columnIndexOfTreatmentOptimalDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentOptimalDate");
        final int _columnIndexOfTreatmentExecutionRangeDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentExecutionRangeDays");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TreatmentEntity> _result = new ArrayList<TreatmentEntity>();
        while (_stmt.step()) {
          final TreatmentEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTreatmentId;
          _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
          final String _tmpTreatmentName;
          if (_stmt.isNull(_columnIndexOfTreatmentName)) {
            _tmpTreatmentName = null;
          } else {
            _tmpTreatmentName = _stmt.getText(_columnIndexOfTreatmentName);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpFieldName;
          if (_stmt.isNull(_columnIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _stmt.getText(_columnIndexOfFieldName);
          }
          final String _tmpPlotName;
          if (_stmt.isNull(_columnIndexOfPlotName)) {
            _tmpPlotName = null;
          } else {
            _tmpPlotName = _stmt.getText(_columnIndexOfPlotName);
          }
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
          final String _tmpTreatmentSeqNum;
          if (_stmt.isNull(_columnIndexOfTreatmentSeqNum)) {
            _tmpTreatmentSeqNum = null;
          } else {
            _tmpTreatmentSeqNum = _stmt.getText(_columnIndexOfTreatmentSeqNum);
          }
          final int _tmpTreatmentBinsCount;
          // Counts are read straight from getLong with no null check. These columns are expected
          // to hold numbers on every row.
          _tmpTreatmentBinsCount = (int) (_stmt.getLong(_columnIndexOfTreatmentBinsCount));
          final int _tmpTreatmentScanDropCount;
          _tmpTreatmentScanDropCount = (int) (_stmt.getLong(_columnIndexOfTreatmentScanDropCount));
          final String _tmpFrtCultivarName;
          if (_stmt.isNull(_columnIndexOfFrtCultivarName)) {
            _tmpFrtCultivarName = null;
          } else {
            _tmpFrtCultivarName = _stmt.getText(_columnIndexOfFrtCultivarName);
          }
          final String _tmpTreatmentTGroupName;
          if (_stmt.isNull(_columnIndexOfTreatmentTGroupName)) {
            _tmpTreatmentTGroupName = null;
          } else {
            _tmpTreatmentTGroupName = _stmt.getText(_columnIndexOfTreatmentTGroupName);
          }
          final String _tmpTreatmentOptimalDate;
          if (_stmt.isNull(_columnIndexOfTreatmentOptimalDate)) {
            _tmpTreatmentOptimalDate = null;
          } else {
            _tmpTreatmentOptimalDate = _stmt.getText(_columnIndexOfTreatmentOptimalDate);
          }
          final int _tmpTreatmentExecutionRangeDays;
          _tmpTreatmentExecutionRangeDays = (int) (_stmt.getLong(_columnIndexOfTreatmentExecutionRangeDays));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // Sixteen positional arguments in the constructor's order. A reordered entity field must
          // be mirrored here.
          _item = new TreatmentEntity(_tmpId,_tmpTreatmentId,_tmpTreatmentName,_tmpType,_tmpFieldName,_tmpPlotName,_tmpStartTime,_tmpEndTime,_tmpTreatmentSeqNum,_tmpTreatmentBinsCount,_tmpTreatmentScanDropCount,_tmpFrtCultivarName,_tmpTreatmentTGroupName,_tmpTreatmentOptimalDate,_tmpTreatmentExecutionRangeDays,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TreatmentListObject>> getAllTreatmentDataMapped(final int userId) {
    // SQL "--" comments run to the end of the line, so each line of this query must end in "\n".
    // Without it, everything after the first comment, including FROM and WHERE, would be
    // swallowed. The columns are read below by position (0 to 13), so this SELECT list's order is
    // the contract: inserting, removing or reordering a column shifts every index after it.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            treatmentId,             -- Matches TreatmentData.treatmentId\n"
            + "            treatmentName,           -- Matches TreatmentData.treatmentName\n"
            + "            type,                    -- Matches TreatmentData.type\n"
            + "            fieldName,               -- Matches TreatmentData.fieldName\n"
            + "            plotName AS plotName51,                -- Matches TreatmentData.plotName\n"
            + "            NULL AS plotNumber,\n"
            + "            startTime,               -- Matches TreatmentData.startTime\n"
            + "            endTime,                 -- Matches TreatmentData.endTime\n"
            + "            treatmentSeqNum,         -- Matches TreatmentData.treatmentSeqNum\n"
            + "            frtCultivarName,         -- Matches TreatmentData.frtCultivarName\n"
            + "            treatmentTGroupName,     -- Matches TreatmentData.treatmentTGroupName\n"
            + "            treatmentOptimalDate,    -- Matches TreatmentData.treatmentOptimalDate\n"
            + "            treatmentExecutionRangeDays, -- Matches TreatmentData.treatmentExecutionRangeDays\n"
            + "            NULL AS proximityColor\n"
            + "        FROM \n"
            + "            TreatmentEntity\n"
            + "            \n"
            + "            WHERE userId = ?\n"
            + "        ";
    // Re-runs the query whenever TreatmentEntity is written and emits a fresh list. The table
    // array must name every table the SQL reads, or changes to an unlisted table would not trigger
    // a new emission.
    return FlowUtil.createFlow(__db, false, new String[] {"TreatmentEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        final List<TreatmentListObject> _result = new ArrayList<TreatmentListObject>();
        while (_stmt.step()) {
          final TreatmentListObject _item;
          final Integer _tmpTreatmentId;
          // treatmentId and treatmentExecutionRangeDays are boxed Integers here, so a NULL stays
          // null. In getAllTreatmentEntity the same columns go into plain ints with no null check.
          if (_stmt.isNull(0)) {
            _tmpTreatmentId = null;
          } else {
            _tmpTreatmentId = (int) (_stmt.getLong(0));
          }
          final String _tmpTreatmentName;
          if (_stmt.isNull(1)) {
            _tmpTreatmentName = null;
          } else {
            _tmpTreatmentName = _stmt.getText(1);
          }
          final String _tmpType;
          if (_stmt.isNull(2)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(2);
          }
          final String _tmpFieldName;
          if (_stmt.isNull(3)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _stmt.getText(3);
          }
          // Index 4 is the aliased plotName; the alias does not change its position.
          final String _tmpPlotName51;
          if (_stmt.isNull(4)) {
            _tmpPlotName51 = null;
          } else {
            _tmpPlotName51 = _stmt.getText(4);
          }
          final String _tmpPlotNumber;
          if (_stmt.isNull(5)) {
            _tmpPlotNumber = null;
          } else {
            _tmpPlotNumber = _stmt.getText(5);
          }
          final String _tmpStartTime;
          if (_stmt.isNull(6)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _stmt.getText(6);
          }
          final String _tmpEndTime;
          if (_stmt.isNull(7)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _stmt.getText(7);
          }
          final String _tmpTreatmentSeqNum;
          if (_stmt.isNull(8)) {
            _tmpTreatmentSeqNum = null;
          } else {
            _tmpTreatmentSeqNum = _stmt.getText(8);
          }
          final String _tmpFrtCultivarName;
          if (_stmt.isNull(9)) {
            _tmpFrtCultivarName = null;
          } else {
            _tmpFrtCultivarName = _stmt.getText(9);
          }
          final String _tmpTreatmentTGroupName;
          if (_stmt.isNull(10)) {
            _tmpTreatmentTGroupName = null;
          } else {
            _tmpTreatmentTGroupName = _stmt.getText(10);
          }
          final String _tmpTreatmentOptimalDate;
          if (_stmt.isNull(11)) {
            _tmpTreatmentOptimalDate = null;
          } else {
            _tmpTreatmentOptimalDate = _stmt.getText(11);
          }
          final Integer _tmpTreatmentExecutionRangeDays;
          if (_stmt.isNull(12)) {
            _tmpTreatmentExecutionRangeDays = null;
          } else {
            _tmpTreatmentExecutionRangeDays = (int) (_stmt.getLong(12));
          }
          final Integer _tmpProximityColor;
          if (_stmt.isNull(13)) {
            _tmpProximityColor = null;
          } else {
            _tmpProximityColor = (int) (_stmt.getLong(13));
          }
          // Argument order must match TreatmentListObject's constructor. Several neighbours are
          // Strings, so a swap would still compile and silently misplace values.
          _item = new TreatmentListObject(_tmpTreatmentId,_tmpTreatmentName,_tmpType,_tmpFieldName,_tmpPlotName51,_tmpPlotNumber,_tmpStartTime,_tmpEndTime,_tmpTreatmentSeqNum,_tmpFrtCultivarName,_tmpTreatmentTGroupName,_tmpTreatmentOptimalDate,_tmpTreatmentExecutionRangeDays,_tmpProximityColor);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
