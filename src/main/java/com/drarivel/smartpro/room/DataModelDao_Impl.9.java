package com.drarivel.smartpro.room;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for harvest scans and treatment groups. Each query is returned as a Flow that
 * re-emits whenever its watched table changes, and every query is limited to a single userId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataModelDao_Impl implements DataModelDao {
  // Source of the connections and of the table-change notifications that drive every returned
  // Flow.
  private final RoomDatabase __db;

  // All scans for one user, whatever their sync state, in the order SQLite returns them, since
  // there is no ORDER BY.
  @Override
  public Flow<List<HarvestScanEntity>> getAllHarvestScanEntity(final int userId) {
    final String _sql = "SELECT * FROM HarvestScanEntity WHERE userId = ?";
    // The table list is what the flow watches. Any write to HarvestScanEntity re-runs the query
    // and emits a fresh list. A table this query reads but that is missing from the list would not
    // trigger a refresh. The false flag runs the read outside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"HarvestScanEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        // Columns are looked up by name, so the physical column order of SELECT * does not matter.
        // A renamed or dropped column throws here before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
        final int _columnIndexOfBinId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "binId");
        final int _columnIndexOfEmployee = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employee");
        final int _columnIndexOfTrayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trayId");
        final int _columnIndexOfKg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kg");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfMainUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainUuid");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<HarvestScanEntity> _result = new ArrayList<HarvestScanEntity>();
        while (_stmt.step()) {
          final HarvestScanEntity _item;
          final int _tmpId;
          // The narrowing cast keeps only the low 32 bits. A stored value of 4294967297 comes back
          // as 1, so ids must stay within int range.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTreatmentId;
          // Text columns are checked for NULL first so a missing value reaches the entity as Java
          // null.
          if (_stmt.isNull(_columnIndexOfTreatmentId)) {
            _tmpTreatmentId = null;
          } else {
            _tmpTreatmentId = _stmt.getText(_columnIndexOfTreatmentId);
          }
          final String _tmpBinId;
          if (_stmt.isNull(_columnIndexOfBinId)) {
            _tmpBinId = null;
          } else {
            _tmpBinId = _stmt.getText(_columnIndexOfBinId);
          }
          final String _tmpEmployee;
          if (_stmt.isNull(_columnIndexOfEmployee)) {
            _tmpEmployee = null;
          } else {
            _tmpEmployee = _stmt.getText(_columnIndexOfEmployee);
          }
          final String _tmpTrayId;
          if (_stmt.isNull(_columnIndexOfTrayId)) {
            _tmpTrayId = null;
          } else {
            _tmpTrayId = _stmt.getText(_columnIndexOfTrayId);
          }
          final String _tmpKg;
          if (_stmt.isNull(_columnIndexOfKg)) {
            _tmpKg = null;
          } else {
            _tmpKg = _stmt.getText(_columnIndexOfKg);
          }
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpMainUuid;
          if (_stmt.isNull(_columnIndexOfMainUuid)) {
            _tmpMainUuid = null;
          } else {
            _tmpMainUuid = _stmt.getText(_columnIndexOfMainUuid);
          }
          final long _tmpCreatedAt;
          // The numeric columns skip the isNull check. SQLite reads a NULL as 0 or 0.0, so a
          // missing createdAt, latitude or longitude surfaces as zero.
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final double _tmpLatitude;
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          final int _tmpIsSynced;
          // isSynced is read as an int, and the queries here treat 0 as not yet synced. Any other
          // value counts as synced.
          _tmpIsSynced = (int) (_stmt.getLong(_columnIndexOfIsSynced));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // Arguments are positional and must follow the parameter order of the HarvestScanEntity
          // constructor. Two adjacent String fields swapped here would still compile.
          _item = new HarvestScanEntity(_tmpId,_tmpTreatmentId,_tmpBinId,_tmpEmployee,_tmpTrayId,_tmpKg,_tmpUuid,_tmpMainUuid,_tmpCreatedAt,_tmpLatitude,_tmpLongitude,_tmpIsSynced,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when a bind, a column lookup or a row mapping throws, so a
        // failed query does not keep it open.
        _stmt.close();
      }
    });
  }

  // Unsynced scans for one user and one employee within a createdAt range, excluding those whose
  // mainUuid equals the given value.
  @Override
  public Flow<List<HarvestScanEntity>> filterHarvestScanBy(final long startDateMili,
      final long endDateMili, final String qrCardId, final int userId, final String mainUuid) {
    // The five placeholders bind in this order: userId, mainUuid, start, end, then qrCardId
    // against the employee column. Reordering the SQL means renumbering every bind below.
    final String _sql = "SELECT * FROM HarvestScanEntity WHERE isSynced = 0 AND userId = ? AND mainUuid != ? AND createdAt BETWEEN ? AND ? AND employee = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"HarvestScanEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        // A null mainUuid binds SQL NULL, and "mainUuid != NULL" is never true, so the whole query
        // then returns an empty list rather than skipping that filter.
        if (mainUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mainUuid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startDateMili);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, endDateMili);
        _argIndex = 5;
        // A null qrCardId binds NULL against employee, and "employee = NULL" matches no row, so
        // the result is empty.
        if (qrCardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, qrCardId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
        final int _columnIndexOfBinId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "binId");
        final int _columnIndexOfEmployee = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employee");
        final int _columnIndexOfTrayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trayId");
        final int _columnIndexOfKg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kg");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfMainUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainUuid");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<HarvestScanEntity> _result = new ArrayList<HarvestScanEntity>();
        while (_stmt.step()) {
          final HarvestScanEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTreatmentId;
          if (_stmt.isNull(_columnIndexOfTreatmentId)) {
            _tmpTreatmentId = null;
          } else {
            _tmpTreatmentId = _stmt.getText(_columnIndexOfTreatmentId);
          }
          final String _tmpBinId;
          if (_stmt.isNull(_columnIndexOfBinId)) {
            _tmpBinId = null;
          } else {
            _tmpBinId = _stmt.getText(_columnIndexOfBinId);
          }
          final String _tmpEmployee;
          if (_stmt.isNull(_columnIndexOfEmployee)) {
            _tmpEmployee = null;
          } else {
            _tmpEmployee = _stmt.getText(_columnIndexOfEmployee);
          }
          final String _tmpTrayId;
          if (_stmt.isNull(_columnIndexOfTrayId)) {
            _tmpTrayId = null;
          } else {
            _tmpTrayId = _stmt.getText(_columnIndexOfTrayId);
          }
          final String _tmpKg;
          if (_stmt.isNull(_columnIndexOfKg)) {
            _tmpKg = null;
          } else {
            _tmpKg = _stmt.getText(_columnIndexOfKg);
          }
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpMainUuid;
          if (_stmt.isNull(_columnIndexOfMainUuid)) {
            _tmpMainUuid = null;
          } else {
            _tmpMainUuid = _stmt.getText(_columnIndexOfMainUuid);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final double _tmpLatitude;
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          final int _tmpIsSynced;
          _tmpIsSynced = (int) (_stmt.getLong(_columnIndexOfIsSynced));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new HarvestScanEntity(_tmpId,_tmpTreatmentId,_tmpBinId,_tmpEmployee,_tmpTrayId,_tmpKg,_tmpUuid,_tmpMainUuid,_tmpCreatedAt,_tmpLatitude,_tmpLongitude,_tmpIsSynced,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Number of scans recorded under one employee value for one user, counting synced and unsynced
  // rows alike.
  @Override
  public Flow<List<Integer>> filterHarvestScanByQrId(final String qrCardId, final int userId) {
    // count(*) without GROUP BY returns exactly one row, so the emitted list holds one element:
    // the count, which is 0 when nothing matches.
    final String _sql = "SELECT count(*) FROM HarvestScanEntity WHERE employee = ? AND userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"HarvestScanEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null qrCardId compares employee with NULL, which matches no row, so the count is 0.
        if (qrCardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, qrCardId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final List<Integer> _result = new ArrayList<Integer>();
        while (_stmt.step()) {
          final Integer _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = (int) (_stmt.getLong(0));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Whether the user has at least one unsynced scan for this employee within the createdAt range.
  @Override
  public Flow<Boolean> existsUnsyncedHarvestScan(final long startDateMili, final long endDateMili,
      final String qrCardId, final int userId) {
    // BETWEEN includes both ends, so a scan whose createdAt equals either bound counts. If
    // startDateMili is greater than endDateMili, nothing matches and the flow emits false. The
    // bounds must use the same unit as the stored createdAt.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM HarvestScanEntity WHERE isSynced = 0 AND userId = ? AND createdAt BETWEEN ? AND ? AND employee = ?)";
    return FlowUtil.createFlow(__db, false, new String[] {"HarvestScanEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, startDateMili);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, endDateMili);
        _argIndex = 4;
        // A null qrCardId makes the employee test fail for every row, so EXISTS yields 0 and the
        // flow emits false.
        if (qrCardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, qrCardId);
        }
        final Boolean _result;
        // The null branches keep the result boxed, and the caller receives whatever they produce
        // as the emitted value.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          // EXISTS gives 0 or 1, so any non-zero value maps to true and 0 maps to false.
          if (_tmp == null) {
            _result = null;
          } else {
            _result = _tmp != 0;
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Each distinct uuid that still has unsynced scans for the user.
  @Override
  public Flow<List<String>> getUniqueUnsyncedUuids(final int userId) {
    // Rows whose uuid is NULL also fail the != test, so they are left out. DISTINCT collapses
    // repeats, so three unsynced scans sharing one uuid give a single entry.
    final String _sql = "SELECT DISTINCT uuid FROM HarvestScanEntity WHERE uuid != '' AND isSynced = 0 AND userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"HarvestScanEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Every unsynced scan for the user, in no guaranteed order.
  @Override
  public Flow<List<HarvestScanEntity>> getAllNotSyncedHarvestScanEntity(final int userId) {
    final String _sql = "SELECT * FROM HarvestScanEntity WHERE isSynced = 0 AND userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"HarvestScanEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
        final int _columnIndexOfBinId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "binId");
        final int _columnIndexOfEmployee = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employee");
        final int _columnIndexOfTrayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trayId");
        final int _columnIndexOfKg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kg");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfMainUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainUuid");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<HarvestScanEntity> _result = new ArrayList<HarvestScanEntity>();
        while (_stmt.step()) {
          final HarvestScanEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTreatmentId;
          if (_stmt.isNull(_columnIndexOfTreatmentId)) {
            _tmpTreatmentId = null;
          } else {
            _tmpTreatmentId = _stmt.getText(_columnIndexOfTreatmentId);
          }
          final String _tmpBinId;
          if (_stmt.isNull(_columnIndexOfBinId)) {
            _tmpBinId = null;
          } else {
            _tmpBinId = _stmt.getText(_columnIndexOfBinId);
          }
          final String _tmpEmployee;
          if (_stmt.isNull(_columnIndexOfEmployee)) {
            _tmpEmployee = null;
          } else {
            _tmpEmployee = _stmt.getText(_columnIndexOfEmployee);
          }
          final String _tmpTrayId;
          if (_stmt.isNull(_columnIndexOfTrayId)) {
            _tmpTrayId = null;
          } else {
            _tmpTrayId = _stmt.getText(_columnIndexOfTrayId);
          }
          final String _tmpKg;
          if (_stmt.isNull(_columnIndexOfKg)) {
            _tmpKg = null;
          } else {
            _tmpKg = _stmt.getText(_columnIndexOfKg);
          }
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpMainUuid;
          if (_stmt.isNull(_columnIndexOfMainUuid)) {
            _tmpMainUuid = null;
          } else {
            _tmpMainUuid = _stmt.getText(_columnIndexOfMainUuid);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final double _tmpLatitude;
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          final int _tmpIsSynced;
          _tmpIsSynced = (int) (_stmt.getLong(_columnIndexOfIsSynced));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new HarvestScanEntity(_tmpId,_tmpTreatmentId,_tmpBinId,_tmpEmployee,_tmpTrayId,_tmpKg,_tmpUuid,_tmpMainUuid,_tmpCreatedAt,_tmpLatitude,_tmpLongitude,_tmpIsSynced,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // All treatment groups for one user, in no guaranteed order.
  @Override
  public Flow<List<TreatmentGroupEntity>> getAllTreatmentGroupEntity(final int userId) {
    final String _sql = "SELECT * FROM TreatmentGroupEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TreatmentGroupEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTreatmentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentGroupId");
        final int _columnIndexOfTreatmentGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentGroupName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TreatmentGroupEntity> _result = new ArrayList<TreatmentGroupEntity>();
        while (_stmt.step()) {
          final TreatmentGroupEntity _item;
          final int _tmpId;
          // Row id cast to int, with the same 32-bit wrap as the scan ids.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTreatmentGroupId;
          // treatmentGroupId is narrowed from long like the id columns, so values beyond int range
          // wrap.
          _tmpTreatmentGroupId = (int) (_stmt.getLong(_columnIndexOfTreatmentGroupId));
          final String _tmpTreatmentGroupName;
          if (_stmt.isNull(_columnIndexOfTreatmentGroupName)) {
            _tmpTreatmentGroupName = null;
          } else {
            _tmpTreatmentGroupName = _stmt.getText(_columnIndexOfTreatmentGroupName);
          }
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new TreatmentGroupEntity(_tmpId,_tmpTreatmentGroupId,_tmpTreatmentGroupName,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

}
