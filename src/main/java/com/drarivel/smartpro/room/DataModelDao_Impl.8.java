package com.drarivel.smartpro.room;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Each query method returns a Flow that runs its SELECT again and emits a new list whenever the
 * watched table changes. Every method filters on the userId column, so rows for other users never
 * appear.
 */
public final class DataModelDao_Impl implements DataModelDao {
  private final RoomDatabase __db;

  @Override
  public Flow<List<DatesForApprovedStatusEntity>> getAllDatesForApprovedStatusEntity(final int userId) {
    final String _sql = "SELECT * FROM DatesForApprovedStatusEntity WHERE userId = ?";
    // The false flag keeps the read out of a transaction. The table array decides which writes
    // cause a re-run, so a query that later reads another table needs that table added here or its
    // changes will not refresh the Flow.
    return FlowUtil.createFlow(__db, false, new String[] {"DatesForApprovedStatusEntity"}, (_connection) -> {
      // A new statement is prepared on every run of the lambda. Each emission therefore reflects
      // the table as it is at that moment.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQLite parameter indexes start at 1, and index 1 is the only ? in the query.
        _stmt.bindLong(_argIndex, userId);
        // Columns are looked up by name once per run rather than once per row. A missing column
        // throws here, so renaming an entity column without updating this lookup fails at query
        // time instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTSheetJDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tSheetJDate");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        // When no rows match, the Flow emits an empty list, never null.
        final List<DatesForApprovedStatusEntity> _result = new ArrayList<DatesForApprovedStatusEntity>();
        while (_stmt.step()) {
          final DatesForApprovedStatusEntity _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed to int. A value outside the int range
          // wraps, so 4294967297 becomes 1. A NULL in an integer column reads as 0 rather than
          // failing.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTSheetJDate;
          _tmpTSheetJDate = (int) (_stmt.getLong(_columnIndexOfTSheetJDate));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // Constructor arguments are positional, so their order must match the entity constructor
          // exactly.
          _item = new DatesForApprovedStatusEntity(_tmpId,_tmpTSheetJDate,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or row mapping
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<MachineryUsedEntity>> getAllMachineryUsedEntity(final int userId) {
    final String _sql = "SELECT * FROM MachineryUsedEntity WHERE userId = ?";
    // Only MachineryUsedEntity is watched, so writes to any other table do not re-run this query.
    return FlowUtil.createFlow(__db, false, new String[] {"MachineryUsedEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // All 16 indexes are resolved before the loop. An entity change that adds or renames a
        // column has to be mirrored here and again in the constructor call.
        final int _columnIndexOfVehiclePlate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehiclePlate");
        final int _columnIndexOfVehicleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleName");
        final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
        final int _columnIndexOfTrailerPlate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailerPlate");
        final int _columnIndexOfTrailerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailerName");
        final int _columnIndexOfTrailerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailerId");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfMachOdometerStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "machOdometerStart");
        final int _columnIndexOfMachOdometerEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "machOdometerEnd");
        final int _columnIndexOfMachNozzle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "machNozzle");
        final int _columnIndexOfMachGear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "machGear");
        final int _columnIndexOfMachGasUsed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "machGasUsed");
        final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
        final int _columnIndexOfIsUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUpdated");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<MachineryUsedEntity> _result = new ArrayList<MachineryUsedEntity>();
        while (_stmt.step()) {
          final MachineryUsedEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpVehiclePlate;
          // Text columns are checked for NULL before reading, so a stored NULL reaches the entity
          // as Java null.
          if (_stmt.isNull(_columnIndexOfVehiclePlate)) {
            _tmpVehiclePlate = null;
          } else {
            _tmpVehiclePlate = _stmt.getText(_columnIndexOfVehiclePlate);
          }
          final String _tmpVehicleName;
          if (_stmt.isNull(_columnIndexOfVehicleName)) {
            _tmpVehicleName = null;
          } else {
            _tmpVehicleName = _stmt.getText(_columnIndexOfVehicleName);
          }
          final int _tmpVehicleId;
          // Id columns get no NULL check, unlike the text fields. A missing vehicleId or trailerId
          // arrives as 0, which the entity cannot tell apart from a stored 0.
          _tmpVehicleId = (int) (_stmt.getLong(_columnIndexOfVehicleId));
          final String _tmpTrailerPlate;
          if (_stmt.isNull(_columnIndexOfTrailerPlate)) {
            _tmpTrailerPlate = null;
          } else {
            _tmpTrailerPlate = _stmt.getText(_columnIndexOfTrailerPlate);
          }
          final String _tmpTrailerName;
          if (_stmt.isNull(_columnIndexOfTrailerName)) {
            _tmpTrailerName = null;
          } else {
            _tmpTrailerName = _stmt.getText(_columnIndexOfTrailerName);
          }
          final int _tmpTrailerId;
          _tmpTrailerId = (int) (_stmt.getLong(_columnIndexOfTrailerId));
          final int _tmpTeamId;
          _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
          // The odometer, nozzle, gear and gas values are read as text, not numbers. Whatever
          // string was stored passes through unchanged and can be null.
          final String _tmpMachOdometerStart;
          if (_stmt.isNull(_columnIndexOfMachOdometerStart)) {
            _tmpMachOdometerStart = null;
          } else {
            _tmpMachOdometerStart = _stmt.getText(_columnIndexOfMachOdometerStart);
          }
          final String _tmpMachOdometerEnd;
          if (_stmt.isNull(_columnIndexOfMachOdometerEnd)) {
            _tmpMachOdometerEnd = null;
          } else {
            _tmpMachOdometerEnd = _stmt.getText(_columnIndexOfMachOdometerEnd);
          }
          final String _tmpMachNozzle;
          if (_stmt.isNull(_columnIndexOfMachNozzle)) {
            _tmpMachNozzle = null;
          } else {
            _tmpMachNozzle = _stmt.getText(_columnIndexOfMachNozzle);
          }
          final String _tmpMachGear;
          if (_stmt.isNull(_columnIndexOfMachGear)) {
            _tmpMachGear = null;
          } else {
            _tmpMachGear = _stmt.getText(_columnIndexOfMachGear);
          }
          final String _tmpMachGasUsed;
          if (_stmt.isNull(_columnIndexOfMachGasUsed)) {
            _tmpMachGasUsed = null;
          } else {
            _tmpMachGasUsed = _stmt.getText(_columnIndexOfMachGasUsed);
          }
          final int _tmpJulianDate;
          _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
          final int _tmpIsUpdated;
          // isUpdated is kept as a plain int, not mapped to boolean. Any stored number passes
          // through as is.
          _tmpIsUpdated = (int) (_stmt.getLong(_columnIndexOfIsUpdated));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // Sixteen positional arguments follow the column order above. Swapping two adjacent
          // String or int arguments still compiles but puts values in the wrong fields.
          _item = new MachineryUsedEntity(_tmpId,_tmpVehiclePlate,_tmpVehicleName,_tmpVehicleId,_tmpTrailerPlate,_tmpTrailerName,_tmpTrailerId,_tmpTeamId,_tmpMachOdometerStart,_tmpMachOdometerEnd,_tmpMachNozzle,_tmpMachGear,_tmpMachGasUsed,_tmpJulianDate,_tmpIsUpdated,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TeamMemberAuthByUserIdEntity>> getAllTeamMemberAuthByUserIdEntity(final int userId) {
    final String _sql = "SELECT * FROM TeamMemberAuthByUserIdEntity WHERE userId = ?";
    // Only TeamMemberAuthByUserIdEntity is watched by this Flow.
    return FlowUtil.createFlow(__db, false, new String[] {"TeamMemberAuthByUserIdEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
        final int _columnIndexOfEmpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empId");
        final int _columnIndexOfEmpFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empFirstName");
        final int _columnIndexOfEmpLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empLastName");
        final int _columnIndexOfAuthTId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authTId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TeamMemberAuthByUserIdEntity> _result = new ArrayList<TeamMemberAuthByUserIdEntity>();
        while (_stmt.step()) {
          final TeamMemberAuthByUserIdEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTeamId;
          _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
          final int _tmpJulianDate;
          _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
          final int _tmpEmpId;
          _tmpEmpId = (int) (_stmt.getLong(_columnIndexOfEmpId));
          // The first and last names may each be null on their own. Callers combining them need to
          // handle either being absent.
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
          final int _tmpAuthTId;
          _tmpAuthTId = (int) (_stmt.getLong(_columnIndexOfAuthTId));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // Eight positional arguments. empId and authTId are both int, so swapping them would go
          // unnoticed at compile time.
          _item = new TeamMemberAuthByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpEmpId,_tmpEmpFirstName,_tmpEmpLastName,_tmpAuthTId,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TeamMemberCustSchedByUserIdEntity>> getAllTeamMemberCustSchedByUserIdEntity(
      final int userId) {
    final String _sql = "SELECT * FROM TeamMemberCustSchedByUserIdEntity WHERE userId = ?";
    // Only TeamMemberCustSchedByUserIdEntity is watched by this Flow.
    return FlowUtil.createFlow(__db, false, new String[] {"TeamMemberCustSchedByUserIdEntity"}, (_connection) -> {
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
        final List<TeamMemberCustSchedByUserIdEntity> _result = new ArrayList<TeamMemberCustSchedByUserIdEntity>();
        while (_stmt.step()) {
          final TeamMemberCustSchedByUserIdEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTeamId;
          _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
          final int _tmpJulianDate;
          _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
          final int _tmpEmpId;
          _tmpEmpId = (int) (_stmt.getLong(_columnIndexOfEmpId));
          // The custom start and end times are stored as text and are not parsed here. Either one
          // can be null independently of the other.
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
          // isIgnored, like isUpdated, is passed through as a raw int. NULL reads as 0.
          final int _tmpIsIgnored;
          _tmpIsIgnored = (int) (_stmt.getLong(_columnIndexOfIsIgnored));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new TeamMemberCustSchedByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpEmpId,_tmpCustomStartTime,_tmpCustomEndTime,_tmpIsUpdated,_tmpIsIgnored,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TeamMemberPerformanceByUserIdEntity>> getAllTeamMemberPerformanceByUserIdEntity(
      final int userId) {
    final String _sql = "SELECT * FROM TeamMemberPerformanceByUserIdEntity WHERE userId = ?";
    // Only TeamMemberPerformanceByUserIdEntity is watched by this Flow.
    return FlowUtil.createFlow(__db, false, new String[] {"TeamMemberPerformanceByUserIdEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
        final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
        final int _columnIndexOfKpiId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kpiId");
        final int _columnIndexOfTreatmentPmuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentPmuName");
        final int _columnIndexOfKpiValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kpiValue");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TeamMemberPerformanceByUserIdEntity> _result = new ArrayList<TeamMemberPerformanceByUserIdEntity>();
        while (_stmt.step()) {
          final TeamMemberPerformanceByUserIdEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTeamId;
          _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
          final int _tmpJulianDate;
          _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
          final int _tmpTreatmentId;
          _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
          final int _tmpKpiId;
          _tmpKpiId = (int) (_stmt.getLong(_columnIndexOfKpiId));
          final String _tmpTreatmentPmuName;
          if (_stmt.isNull(_columnIndexOfTreatmentPmuName)) {
            _tmpTreatmentPmuName = null;
          } else {
            _tmpTreatmentPmuName = _stmt.getText(_columnIndexOfTreatmentPmuName);
          }
          final int _tmpKpiValue;
          // kpiValue is read through getLong. A REAL stored there is truncated toward zero, so 2.7
          // becomes 2.
          _tmpKpiValue = (int) (_stmt.getLong(_columnIndexOfKpiValue));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // treatmentId and kpiId are adjacent ints. Their order must match the constructor or the
          // two values swap silently.
          _item = new TeamMemberPerformanceByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpTreatmentId,_tmpKpiId,_tmpTreatmentPmuName,_tmpKpiValue,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
