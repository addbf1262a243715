package com.drarivel.smartpro.room;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access object implementation for the data model. These methods read whole tables
 * filtered by user id and return them as flows of entity lists.
 */
public final class DataModelDao_Impl implements DataModelDao {
  /**
   * This database is the source of the connections and the table invalidations that drive every
   * flow below.
   */
  private final RoomDatabase __db;

  /**
   * Emits every DeliveryBinEntity row for userId. It emits again after each change to that table,
   * even if the change did not touch this user's rows.
   */
  @Override
  public Flow<List<DeliveryBinEntity>> getAllDeliveryBinEntity(final int userId) {
    final String _sql = "SELECT * FROM DeliveryBinEntity WHERE userId = ?";
    // The flow re-runs this whole query each time the DeliveryBinEntity table is invalidated.
    // Writes to other tables never cause an emission. The false argument means the read does not
    // run inside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"DeliveryBinEntity"}, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      // SQLite numbers bind parameters from 1, so the single placeholder in the query is index 1.
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        // Columns are looked up by name once, before the row loop, so the column order of SELECT *
        // does not matter. A column missing from the table throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driverId");
        final int _columnIndexOfDriverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driverName");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delId");
        final int _columnIndexOfDelDepartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delDepartTime");
        final int _columnIndexOfDelArrivalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delArrivalTime");
        final int _columnIndexOfDelTruckPlate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delTruckPlate");
        final int _columnIndexOfDelComments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delComments");
        final int _columnIndexOfTotalBinByDeliveryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalBinByDeliveryId");
        final int _columnIndexOfTotalErrorBinByDeliveryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalErrorBinByDeliveryId");
        final int _columnIndexOfTotalScannedByDeliveryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalScannedByDeliveryId");
        final int _columnIndexOfTotalErrorScannedByDeliveryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalErrorScannedByDeliveryId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<DeliveryBinEntity> _result = new ArrayList<DeliveryBinEntity>();
        while (_stmt.step()) {
          final DeliveryBinEntity _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed to int, which keeps only the low 32
          // bits. For example, 4294967297 becomes 1. A NULL in a column read this way comes back
          // as 0 rather than null.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpDriverId;
          _tmpDriverId = (int) (_stmt.getLong(_columnIndexOfDriverId));
          final String _tmpDriverName;
          // Nullable text is checked with isNull first, so a SQL NULL stays null and is never
          // turned into an empty string.
          if (_stmt.isNull(_columnIndexOfDriverName)) {
            _tmpDriverName = null;
          } else {
            _tmpDriverName = _stmt.getText(_columnIndexOfDriverName);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final int _tmpDelId;
          _tmpDelId = (int) (_stmt.getLong(_columnIndexOfDelId));
          final String _tmpDelDepartTime;
          if (_stmt.isNull(_columnIndexOfDelDepartTime)) {
            _tmpDelDepartTime = null;
          } else {
            _tmpDelDepartTime = _stmt.getText(_columnIndexOfDelDepartTime);
          }
          final String _tmpDelArrivalTime;
          if (_stmt.isNull(_columnIndexOfDelArrivalTime)) {
            _tmpDelArrivalTime = null;
          } else {
            _tmpDelArrivalTime = _stmt.getText(_columnIndexOfDelArrivalTime);
          }
          final String _tmpDelTruckPlate;
          if (_stmt.isNull(_columnIndexOfDelTruckPlate)) {
            _tmpDelTruckPlate = null;
          } else {
            _tmpDelTruckPlate = _stmt.getText(_columnIndexOfDelTruckPlate);
          }
          final String _tmpDelComments;
          if (_stmt.isNull(_columnIndexOfDelComments)) {
            _tmpDelComments = null;
          } else {
            _tmpDelComments = _stmt.getText(_columnIndexOfDelComments);
          }
          final int _tmpTotalBinByDeliveryId;
          _tmpTotalBinByDeliveryId = (int) (_stmt.getLong(_columnIndexOfTotalBinByDeliveryId));
          final int _tmpTotalErrorBinByDeliveryId;
          _tmpTotalErrorBinByDeliveryId = (int) (_stmt.getLong(_columnIndexOfTotalErrorBinByDeliveryId));
          final int _tmpTotalScannedByDeliveryId;
          _tmpTotalScannedByDeliveryId = (int) (_stmt.getLong(_columnIndexOfTotalScannedByDeliveryId));
          final int _tmpTotalErrorScannedByDeliveryId;
          _tmpTotalErrorScannedByDeliveryId = (int) (_stmt.getLong(_columnIndexOfTotalErrorScannedByDeliveryId));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // The arguments must follow the parameter order of the DeliveryBinEntity constructor.
          // Reordering them would silently swap fields of the same type, such as the four int
          // totals.
          _item = new DeliveryBinEntity(_tmpId,_tmpDriverId,_tmpDriverName,_tmpDate,_tmpDelId,_tmpDelDepartTime,_tmpDelArrivalTime,_tmpDelTruckPlate,_tmpDelComments,_tmpTotalBinByDeliveryId,_tmpTotalErrorBinByDeliveryId,_tmpTotalScannedByDeliveryId,_tmpTotalErrorScannedByDeliveryId,_tmpUserId);
          _result.add(_item);
        }
        // When no rows match userId, the result is an empty list, never null. Each emission builds
        // a new list.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or an
        // entity constructor throws.
        _stmt.close();
      }
    });
  }

  /**
   * Emits every TeamApiEntity row for userId and re-queries on any change to the TeamApiEntity
   * table.
   */
  @Override
  public Flow<List<TeamApiEntity>> getAllTeamApiEntity(final int userId) {
    final String _sql = "SELECT * FROM TeamApiEntity WHERE userId = ?";
    // Only the TeamApiEntity table is observed, so changes to TeamSavedEntity or EmployeeEntity do
    // not refresh this list.
    return FlowUtil.createFlow(__db, false, new String[] {"TeamApiEntity"}, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empId");
        final int _columnIndexOfQrCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCardId");
        final int _columnIndexOfEmpFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empFirstName");
        final int _columnIndexOfEmpLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empLastName");
        final int _columnIndexOfTSheetLineId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tSheetLineId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TeamApiEntity> _result = new ArrayList<TeamApiEntity>();
        while (_stmt.step()) {
          final TeamApiEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpEmpId;
          _tmpEmpId = (int) (_stmt.getLong(_columnIndexOfEmpId));
          final int _tmpQrCardId;
          // qrCardId is read as an int, so a NULL in this column arrives as 0.
          _tmpQrCardId = (int) (_stmt.getLong(_columnIndexOfQrCardId));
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
          final String _tmpTSheetLineId;
          if (_stmt.isNull(_columnIndexOfTSheetLineId)) {
            _tmpTSheetLineId = null;
          } else {
            _tmpTSheetLineId = _stmt.getText(_columnIndexOfTSheetLineId);
          }
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // The argument order matches the TeamApiEntity constructor. tSheetLineId is passed as
          // text, unlike the int ids before it.
          _item = new TeamApiEntity(_tmpId,_tmpEmpId,_tmpQrCardId,_tmpEmpFirstName,_tmpEmpLastName,_tmpTSheetLineId,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Emits every EmployeeEntity row for userId and re-queries on any change to the EmployeeEntity
   * table.
   */
  @Override
  public Flow<List<EmployeeEntity>> getAllEmployeeApiEntity(final int userId) {
    final String _sql = "SELECT * FROM EmployeeEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"EmployeeEntity"}, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empId");
        final int _columnIndexOfEmpFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empFirstName");
        final int _columnIndexOfEmpLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empLastName");
        final int _columnIndexOfEmpGovernmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empGovernmentId");
        final int _columnIndexOfEmpTaxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empTaxId");
        final int _columnIndexOfEmpPersonalPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empPersonalPhone");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<EmployeeEntity> _result = new ArrayList<EmployeeEntity>();
        while (_stmt.step()) {
          final EmployeeEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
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
          final String _tmpEmpGovernmentId;
          if (_stmt.isNull(_columnIndexOfEmpGovernmentId)) {
            _tmpEmpGovernmentId = null;
          } else {
            _tmpEmpGovernmentId = _stmt.getText(_columnIndexOfEmpGovernmentId);
          }
          final String _tmpEmpTaxId;
          if (_stmt.isNull(_columnIndexOfEmpTaxId)) {
            _tmpEmpTaxId = null;
          } else {
            _tmpEmpTaxId = _stmt.getText(_columnIndexOfEmpTaxId);
          }
          final String _tmpEmpPersonalPhone;
          if (_stmt.isNull(_columnIndexOfEmpPersonalPhone)) {
            _tmpEmpPersonalPhone = null;
          } else {
            _tmpEmpPersonalPhone = _stmt.getText(_columnIndexOfEmpPersonalPhone);
          }
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // Five String arguments follow each other here, so a change in their order would compile
          // and still mix up the fields.
          _item = new EmployeeEntity(_tmpId,_tmpEmpId,_tmpEmpFirstName,_tmpEmpLastName,_tmpEmpGovernmentId,_tmpEmpTaxId,_tmpEmpPersonalPhone,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Emits every TeamSavedEntity row for userId and re-queries on any change to the TeamSavedEntity
   * table.
   */
  @Override
  public Flow<List<TeamSavedEntity>> getAllTeamSavedEntity(final int userId) {
    final String _sql = "SELECT * FROM TeamSavedEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TeamSavedEntity"}, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empId");
        final int _columnIndexOfQrCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCardId");
        final int _columnIndexOfEmpFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empFirstName");
        final int _columnIndexOfEmpLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empLastName");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfTSheetLineId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tSheetLineId");
        final int _columnIndexOfIsEdited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEdited");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TeamSavedEntity> _result = new ArrayList<TeamSavedEntity>();
        while (_stmt.step()) {
          final TeamSavedEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpEmpId;
          _tmpEmpId = (int) (_stmt.getLong(_columnIndexOfEmpId));
          final int _tmpQrCardId;
          _tmpQrCardId = (int) (_stmt.getLong(_columnIndexOfQrCardId));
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
          // timestamp is stored and returned as text, not converted to a numeric time.
          final String _tmpTimestamp;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp);
          }
          final String _tmpTSheetLineId;
          if (_stmt.isNull(_columnIndexOfTSheetLineId)) {
            _tmpTSheetLineId = null;
          } else {
            _tmpTSheetLineId = _stmt.getText(_columnIndexOfTSheetLineId);
          }
          // isEdited is kept as a plain int read from the column, with no conversion to boolean.
          // NULL reads as 0.
          final int _tmpIsEdited;
          _tmpIsEdited = (int) (_stmt.getLong(_columnIndexOfIsEdited));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new TeamSavedEntity(_tmpId,_tmpEmpId,_tmpQrCardId,_tmpEmpFirstName,_tmpEmpLastName,_tmpTimestamp,_tmpTSheetLineId,_tmpIsEdited,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Emits every TodayBinsEntity row for userId and re-queries on any change to the TodayBinsEntity
   * table.
   */
  @Override
  public Flow<List<TodayBinsEntity>> getAllTodayBinsEntity(final int userId) {
    final String _sql = "SELECT * FROM TodayBinsEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TodayBinsEntity"}, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        // This table is keyed by tempId rather than id, so the column lookups differ from the
        // other tables.
        final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
        final int _columnIndexOfBinId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "binId");
        final int _columnIndexOfDrops = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drops");
        final int _columnIndexOfLastDrops = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastDrops");
        final int _columnIndexOfTotalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalTime");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TodayBinsEntity> _result = new ArrayList<TodayBinsEntity>();
        while (_stmt.step()) {
          final TodayBinsEntity _item;
          final int _tmpTempId;
          _tmpTempId = (int) (_stmt.getLong(_columnIndexOfTempId));
          // binId and drops are boxed Integer, so a SQL NULL stays null here instead of collapsing
          // to 0 as the plain int columns do.
          final Integer _tmpBinId;
          if (_stmt.isNull(_columnIndexOfBinId)) {
            _tmpBinId = null;
          } else {
            _tmpBinId = (int) (_stmt.getLong(_columnIndexOfBinId));
          }
          final Integer _tmpDrops;
          if (_stmt.isNull(_columnIndexOfDrops)) {
            _tmpDrops = null;
          } else {
            _tmpDrops = (int) (_stmt.getLong(_columnIndexOfDrops));
          }
          // lastDrops and totalTime are text columns and are returned as stored, with no parsing
          // into numbers or durations.
          final String _tmpLastDrops;
          if (_stmt.isNull(_columnIndexOfLastDrops)) {
            _tmpLastDrops = null;
          } else {
            _tmpLastDrops = _stmt.getText(_columnIndexOfLastDrops);
          }
          final String _tmpTotalTime;
          if (_stmt.isNull(_columnIndexOfTotalTime)) {
            _tmpTotalTime = null;
          } else {
            _tmpTotalTime = _stmt.getText(_columnIndexOfTotalTime);
          }
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new TodayBinsEntity(_tmpTempId,_tmpBinId,_tmpDrops,_tmpLastDrops,_tmpTotalTime,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
