package com.drarivel.smartpro.room;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Each query below returns a Flow that prepares, binds and closes its own statement inside the
 * lambda, so no statement is shared between collections or between emissions.
 */
public final class DataModelDao_Impl implements DataModelDao {
  private final RoomDatabase __db;

  /**
   * Despite the name, this returns the matching rows rather than a boolean. An empty list means no
   * row with isUpdated = 1 exists for this team, date, employee and user. There is no ORDER BY, so
   * row order is whatever SQLite yields.
   */
  @Override
  public Flow<List<TeamMemberPerformByUserIdEntity>> doesTeamMemberPerformByUserIdEntityExist(
      final int teamId, final int julianDate, final int empId, final int userId) {
    // Only rows with isUpdated = 1 match. Rows holding 0 or NULL in that column count as absent.
    final String _sql = "SELECT * FROM TeamMemberPerformByUserIdEntity WHERE teamId = ? AND julianDate = ? AND empId = ? AND isUpdated = 1 AND userId = ?";
    // The table array registers this query with Room's invalidation tracker, so the flow re-runs
    // and emits a fresh list after any committed write to that table; writes to other tables never
    // trigger it. The false argument means the read does not run inside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"TeamMemberPerformByUserIdEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are 1-based and bound in the order the ? marks appear: teamId, julianDate,
        // empId, then userId last, because the isUpdated test sits between. Reordering the WHERE
        // clause without reordering these binds would silently pair values with the wrong columns.
        int _argIndex = 1;
        long _tmp = (long) teamId;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _tmp = (long) julianDate;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _tmp = (long) empId;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        _tmp = (long) userId;
        _stmt.bindLong(_argIndex, _tmp);
        // Column positions are resolved by name once, before any row is read. If the table lacks
        // one of these columns, the lookup throws rather than reading from a wrong position.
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
        final List<TeamMemberPerformByUserIdEntity> _result = new ArrayList<TeamMemberPerformByUserIdEntity>();
        while (_stmt.step()) {
          final TeamMemberPerformByUserIdEntity _item;
          final int _tmpId;
          // Integer columns are read as 64-bit and narrowed to int, which keeps only the low 32
          // bits; a stored 4294967297 arrives as 1. A NULL in an integer column reads as 0 rather
          // than failing.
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
          // Text columns are checked for NULL first, so a missing value reaches the entity as a
          // Java null.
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
          // Arguments are positional and must follow the entity constructor's parameter order.
          // Swapping two adjacent int fields here would still compile but load the wrong values.
          _item = new TeamMemberPerformByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpTreatmentId,_tmpQrCardId,_tmpEmpId,_tmpEmpFirstName,_tmpEmpLastName,_tmpKpiId,_tmpTreatmentPmuName,_tmpKpiValue,_tmpIsUpdated,_tmpIsExisting,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a step throws.
        _stmt.close();
      }
    });
  }

  /**
   * This follows the same contract as the performance check, except that a row also counts when
   * isIgnored = 1. An ignored entry is therefore reported as present even if it was never updated.
   */
  @Override
  public Flow<List<TeamByUserIdEntity>> doesTeamByUserIdEntityExist(final int teamId,
      final int julianDate, final int empId, final int userId) {
    // The parentheses are required. AND binds tighter than OR, so without them any row with
    // isIgnored = 1 and the matching userId would match whatever its team, date or employee.
    final String _sql = "SELECT * FROM TeamByUserIdEntity WHERE teamId = ? AND julianDate = ? AND empId = ? AND (isUpdated = 1 OR isIgnored = 1) AND userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TeamByUserIdEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The bind order is teamId, julianDate, empId, userId, matching the four ? marks. The
        // parenthesised flag test has no placeholder.
        int _argIndex = 1;
        long _tmp = (long) teamId;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _tmp = (long) julianDate;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _tmp = (long) empId;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        _tmp = (long) userId;
        _stmt.bindLong(_argIndex, _tmp);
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
          _item = new TeamByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpEmpId,_tmpQrCardId,_tmpTSheetLineId,_tmpEmpFirstName,_tmpEmpLastName,_tmpIsUpdated,_tmpIsIgnored,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * A row matches when it is either updated or ignored. The result is empty only when neither flag
   * is set on any row for this key.
   */
  @Override
  public Flow<List<TeamMemberCustSchedByUserIdEntity>> doesTeamMemberCustSchedByUserIdEntityExist(
      final int teamId, final int julianDate, final int empId, final int userId) {
    // The same parenthesised OR as the team query applies here; both flags are tested only for the
    // given team, date, employee and user.
    final String _sql = "SELECT * FROM TeamMemberCustSchedByUserIdEntity WHERE teamId = ? AND julianDate = ? AND empId = ? AND (isUpdated = 1 OR isIgnored = 1) AND userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TeamMemberCustSchedByUserIdEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        long _tmp = (long) teamId;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _tmp = (long) julianDate;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _tmp = (long) empId;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        _tmp = (long) userId;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
        final int _columnIndexOfEmpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empId");
        // customStartTime and customEndTime are stored as text and passed through unparsed; NULL
        // becomes a Java null.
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
          _item = new TeamMemberCustSchedByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpEmpId,_tmpCustomStartTime,_tmpCustomEndTime,_tmpIsUpdated,_tmpIsIgnored,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Unlike the other checks, this one has no employee filter. It returns every updated machinery
   * row for the team, date and user.
   */
  @Override
  public Flow<List<MachineryUsedEntity>> doesMachineryUsedEntityExist(final int teamId,
      final int julianDate, final int userId) {
    // Only isUpdated = 1 is tested here, because this table has no isIgnored column among those
    // read below.
    final String _sql = "SELECT * FROM MachineryUsedEntity WHERE teamId = ? AND julianDate = ? AND isUpdated = 1 AND userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"MachineryUsedEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Only three placeholders are bound, so userId takes index 3 here rather than 4 as in the
        // other queries.
        int _argIndex = 1;
        long _tmp = (long) teamId;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _tmp = (long) julianDate;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _tmp = (long) userId;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVehiclePlate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehiclePlate");
        final int _columnIndexOfVehicleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleName");
        final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
        final int _columnIndexOfTrailerPlate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailerPlate");
        final int _columnIndexOfTrailerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailerName");
        final int _columnIndexOfTrailerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailerId");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        // The odometer, nozzle, gear and gas values are read as nullable text, not numbers, so any
        // numeric handling is left to the caller.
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
          _tmpIsUpdated = (int) (_stmt.getLong(_columnIndexOfIsUpdated));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new MachineryUsedEntity(_tmpId,_tmpVehiclePlate,_tmpVehicleName,_tmpVehicleId,_tmpTrailerPlate,_tmpTrailerName,_tmpTrailerId,_tmpTeamId,_tmpMachOdometerStart,_tmpMachOdometerEnd,_tmpMachNozzle,_tmpMachGear,_tmpMachGasUsed,_tmpJulianDate,_tmpIsUpdated,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
