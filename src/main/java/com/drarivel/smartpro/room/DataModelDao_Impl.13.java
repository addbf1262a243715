package com.drarivel.smartpro.room;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for per-user tables. Every read is a Flow that re-runs when its table changes. Every
 * delete removes only the rows whose userId equals the argument.
 */
public final class DataModelDao_Impl implements DataModelDao {

  /**
   * Every read and delete in this class goes through this database's connection pool.
   */
  private final RoomDatabase __db;

  @Override
  public Flow<List<BinNumberWithDispatchEntity>> getAllBinNumberWithDispatchEntity(final int userId) {
    final String _sql = "SELECT * FROM BinNumberWithDispatchEntity WHERE userId = ?";
    // The table array must name every table the SQL reads. The flow re-queries only when a listed
    // table is invalidated, for example after deleteAllBinNumberWithDispatchEntity commits. A
    // table added to the query but left out of this array would not trigger a new emission.
    return FlowUtil.createFlow(__db, false, new String[] {"BinNumberWithDispatchEntity"}, (_connection) -> {
      // A fresh statement is prepared for every emission. It is closed in finally so that a lookup
      // or conversion failure does not leave it open on the connection.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        // SQLite parameters are 1-based. The int is widened to long, so any userId, including 0 or
        // a negative value, simply matches rows with that exact value.
        _stmt.bindLong(_argIndex, userId);
        // Columns are looked up by name because SELECT * gives no fixed column order. If a column
        // is missing from the table schema, the lookup throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNumberDispatches = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberDispatches");
        final int _columnIndexOfDispatchesName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dispatchesName");
        final int _columnIndexOfDeliveryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryId");
        final int _columnIndexOfDispatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dispatchId");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<BinNumberWithDispatchEntity> _result = new ArrayList<BinNumberWithDispatchEntity>();
        while (_stmt.step()) {
          final BinNumberWithDispatchEntity _item;
          final int _tmpId;
          // Narrowing a 64-bit column to int keeps only the low 32 bits. For example, a stored id
          // of 4294967301 becomes 5. Values from -2147483648 to 2147483647 pass through unchanged.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpNumberDispatches;
          // Text columns are nullable. A SQL NULL becomes a Java null rather than an empty string,
          // so consumers must handle null for each of these four fields.
          if (_stmt.isNull(_columnIndexOfNumberDispatches)) {
            _tmpNumberDispatches = null;
          } else {
            _tmpNumberDispatches = _stmt.getText(_columnIndexOfNumberDispatches);
          }
          final String _tmpDispatchesName;
          if (_stmt.isNull(_columnIndexOfDispatchesName)) {
            _tmpDispatchesName = null;
          } else {
            _tmpDispatchesName = _stmt.getText(_columnIndexOfDispatchesName);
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
          final long _tmpCreatedAt;
          // createdAt has no null check. A NULL in this column reads back as 0, so it cannot be
          // told apart from a stored 0.
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final boolean _tmpIsSynced;
          final int _tmp;
          // isSynced is read as an integer and narrowed to int before the zero test, so any
          // nonzero int counts as synced. For example, 2 gives true. A stored value of 4294967296
          // narrows to 0 and gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSynced));
          _tmpIsSynced = _tmp != 0;
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // The constructor arguments follow the entity's field order, not the column order of the
          // table.
          _item = new BinNumberWithDispatchEntity(_tmpId,_tmpNumberDispatches,_tmpDispatchesName,_tmpDeliveryId,_tmpDispatchId,_tmpCreatedAt,_tmpIsSynced,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<Boolean> isAllBinNumberWithDispatchEntityUnSynced(final int userId) {
    // EXISTS always produces exactly one row holding 0 or 1, and LIMIT 1 lets the subquery stop at
    // the first match. The flow therefore emits true as soon as at least one row for this user has
    // isSynced = 0. It does not wait for every row to be unsynced.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM BinNumberWithDispatchEntity WHERE userId = ? AND isSynced = 0 LIMIT 1)";
    // The subquery reads only BinNumberWithDispatchEntity, so that table alone drives re-emission.
    return FlowUtil.createFlow(__db, false, new String[] {"BinNumberWithDispatchEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        final Boolean _result;
        // Because of EXISTS, step() yields a row and column 0 is never NULL, so the result is true
        // or false. The null branches only cover a query that returns no row or a NULL value.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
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

  @Override
  public Flow<List<TeamEntity>> getAllTeamEntity(final int userId) {
    final String _sql = "SELECT * FROM TeamEntity WHERE userId = ?";
    // This flow watches only TeamEntity, so it re-emits after deleteAllTeamEntity. It does not
    // re-emit after deleteAllTeamByUserIdEntity or the other team-related deletes.
    return FlowUtil.createFlow(__db, false, new String[] {"TeamEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TeamEntity> _result = new ArrayList<TeamEntity>();
        while (_stmt.step()) {
          final TeamEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTeamId;
          _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
          final String _tmpTeamName;
          if (_stmt.isNull(_columnIndexOfTeamName)) {
            _tmpTeamName = null;
          } else {
            _tmpTeamName = _stmt.getText(_columnIndexOfTeamName);
          }
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new TeamEntity(_tmpId,_tmpTeamId,_tmpTeamName,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<LocationEntity>> getAllLocationEntity(final int userId) {
    final String _sql = "SELECT * FROM LocationEntity WHERE userId = ?";
    // This flow re-queries whenever LocationEntity changes for any user, not only when rows for
    // userId change. Each emission is a new list.
    return FlowUtil.createFlow(__db, false, new String[] {"LocationEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        // julianDate and sTime, like latitude and longitude, are stored and returned as text. Any
        // parsing is left to the caller.
        final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
        final int _columnIndexOfSTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sTime");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<LocationEntity> _result = new ArrayList<LocationEntity>();
        while (_stmt.step()) {
          final LocationEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLatitude;
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
          }
          final String _tmpLongitude;
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
          }
          final String _tmpJulianDate;
          if (_stmt.isNull(_columnIndexOfJulianDate)) {
            _tmpJulianDate = null;
          } else {
            _tmpJulianDate = _stmt.getText(_columnIndexOfJulianDate);
          }
          final String _tmpSTime;
          if (_stmt.isNull(_columnIndexOfSTime)) {
            _tmpSTime = null;
          } else {
            _tmpSTime = _stmt.getText(_columnIndexOfSTime);
          }
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new LocationEntity(_tmpId,_tmpLatitude,_tmpLongitude,_tmpJulianDate,_tmpSTime,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllTeamMemberPerformByUserIdEntity(final int userId) {
    final String _sql = "DELETE FROM TeamMemberPerformByUserIdEntity WHERE userId = ?";
    // The delete runs on a writable connection inside a transaction and blocks the calling thread
    // until it finishes. The commit invalidates the table, which makes any open flow on that table
    // re-query.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        // A single step executes the DELETE. Matching zero rows is not an error, and the number of
        // removed rows is discarded.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // The block must return a value, but nothing here needs one, so it returns null.
      return null;
    });
  }

  @Override
  public void deleteAllTreatmentGroupDropdownEntity(final int userId) {
    final String _sql = "DELETE FROM TreatmentGroupDropdownEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllAllAvailableTrailersEntity(final int userId) {
    final String _sql = "DELETE FROM AllAvailableTrailersEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllAllAvailableVehiclesEntity(final int userId) {
    final String _sql = "DELETE FROM AllAvailableVehiclesEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllChemicalInfoEntity(final int userId) {
    final String _sql = "DELETE FROM ChemicalInfoEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllDatesForApprovedStatusEntity(final int userId) {
    final String _sql = "DELETE FROM DatesForApprovedStatusEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllMachineryUsedEntity(final int userId) {
    final String _sql = "DELETE FROM MachineryUsedEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTeamMemberAuthByUserIdEntity(final int userId) {
    final String _sql = "DELETE FROM TeamMemberAuthByUserIdEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTeamMemberCustSchedByUserIdEntity(final int userId) {
    final String _sql = "DELETE FROM TeamMemberCustSchedByUserIdEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTeamMemberPerformanceByUserIdEntity(final int userId) {
    final String _sql = "DELETE FROM TeamMemberPerformanceByUserIdEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllHarvestScanEntity(final int userId) {
    final String _sql = "DELETE FROM HarvestScanEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTreatmentGroupEntity(final int userId) {
    final String _sql = "DELETE FROM TreatmentGroupEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTeamLeadEntity(final int userId) {
    final String _sql = "DELETE FROM TeamLeadEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTreatmentInfoEntity(final int userId) {
    final String _sql = "DELETE FROM TreatmentInfoEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllInstanciatedTeamByUserEntity(final int userId) {
    final String _sql = "DELETE FROM InstanciatedTeamByUserEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTreatmentByUserIdEntity(final int userId) {
    final String _sql = "DELETE FROM TreatmentByUserIdEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTeamByUserIdEntity(final int userId) {
    final String _sql = "DELETE FROM TeamByUserIdEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTeamEntity(final int userId) {
    // Removing these rows makes getAllTeamEntity re-emit, and for this user it then yields an
    // empty list.
    final String _sql = "DELETE FROM TeamEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllLoadingScanEntity(final int userId) {
    final String _sql = "DELETE FROM LoadingScanEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTreatmentEntity(final int userId) {
    final String _sql = "DELETE FROM TreatmentEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllDeliveryBinEntity(final int userId) {
    final String _sql = "DELETE FROM DeliveryBinEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTeamApiEntity(final int userId) {
    final String _sql = "DELETE FROM TeamApiEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTeamLeadListEntity(final int userId) {
    final String _sql = "DELETE FROM TeamLeadListEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllTeamLeadSelectedEntity(final int userId) {
    final String _sql = "DELETE FROM TeamLeadSelectedEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllBinNumberWithDispatchEntity(final int userId) {
    // Removing these rows makes both getAllBinNumberWithDispatchEntity and
    // isAllBinNumberWithDispatchEntityUnSynced re-emit for observers of this table. Afterwards
    // they yield an empty list and false for this user.
    final String _sql = "DELETE FROM BinNumberWithDispatchEntity WHERE userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }
}
