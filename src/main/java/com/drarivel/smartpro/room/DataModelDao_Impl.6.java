package com.drarivel.smartpro.room;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

// Query methods that read system parameters, drop entities and collect bin entities,
// each returning a Flow that maps result rows into entity objects.
public final class DataModelDao_Impl implements DataModelDao {
  private final RoomDatabase __db;

  /**
   * Emits the value of one named parameter for one user, and re-emits it after each write to its
   * table.
   */
  @Override
  public Flow<String> getSystemParameterItem(final String parameterName, final int userId) {
    final String _sql = "SELECT parameterValue FROM SystemParameterEntity WHERE parameterName = ? AND userId = ?";
    // The flow re-runs this query whenever SystemParameterEntity changes, and the false flag means
    // the read is not wrapped in a transaction. A new value is emitted on every table write, even
    // when this parameter's row is unchanged.
    return FlowUtil.createFlow(__db, false, new String[] {"SystemParameterEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null name is bound as SQL NULL. Because "parameterName = NULL" never matches, the flow
        // then always emits null.
        if (parameterName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, parameterName);
        }
        // Bind positions are 1-based and follow the order of the "?" marks in the SQL, so editing
        // the WHERE clause means renumbering these.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final String _result;
        // Only the first matching row is read. No row and a NULL parameterValue both give null, so
        // callers cannot tell a missing parameter from one stored as NULL.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally so that a throw from binding, stepping or a
        // constructor still releases it before the error propagates.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<DropEntity>> getAllDropEntity(final int userId) {
    final String _sql = "SELECT * FROM DropEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"DropEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        // Columns are looked up by name because the query uses SELECT *. If a renamed or missing
        // column makes this lookup throw, the error reaches the flow's collector.
        final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmployeeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeName");
        final int _columnIndexOfDrops = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drops");
        final int _columnIndexOfLastDrops = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastDrops");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<DropEntity> _result = new ArrayList<DropEntity>();
        // When no rows match, this loop never runs and an empty list is emitted, never null.
        while (_stmt.step()) {
          final DropEntity _item;
          final int _tmpTempId;
          // Integer columns are read as long and narrowed to int, so a stored value outside the
          // int range wraps. A NULL here reads as 0.
          _tmpTempId = (int) _stmt.getLong(_columnIndexOfTempId);
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmployeeName;
          if (_stmt.isNull(_columnIndexOfEmployeeName)) {
            _tmpEmployeeName = null;
          } else {
            _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName);
          }
          final String _tmpDrops;
          if (_stmt.isNull(_columnIndexOfDrops)) {
            _tmpDrops = null;
          } else {
            _tmpDrops = _stmt.getText(_columnIndexOfDrops);
          }
          final String _tmpLastDrops;
          if (_stmt.isNull(_columnIndexOfLastDrops)) {
            _tmpLastDrops = null;
          } else {
            _tmpLastDrops = _stmt.getText(_columnIndexOfLastDrops);
          }
          final int _tmpUserId;
          _tmpUserId = (int) _stmt.getLong(_columnIndexOfUserId);
          // These arguments are positional and must follow the DropEntity constructor's parameter
          // order. Several of them are Strings, so a swap would still compile.
          _item = new DropEntity(_tmpTempId,_tmpId,_tmpEmployeeName,_tmpDrops,_tmpLastDrops,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<CollectBinEntity>> getAllSyncedOrLocalCollectBinEntity(final boolean isSyn,
      final int userId) {
    final String _sql = "SELECT * FROM CollectBinEntity WHERE isSynced = ? AND userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"CollectBinEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp;
        // The boolean is stored as an integer, so true matches rows holding 1 and false matches
        // rows holding 0.
        _tmp = isSyn ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMajorContainerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "majorContainerId");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfLastScanOrArrivalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastScanOrArrivalTime");
        final int _columnIndexOfLoadedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loadedBy");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<CollectBinEntity> _result = new ArrayList<CollectBinEntity>();
        while (_stmt.step()) {
          final CollectBinEntity _item;
          final int _tmpId;
          _tmpId = (int) _stmt.getLong(_columnIndexOfId);
          final int _tmpMajorContainerId;
          _tmpMajorContainerId = (int) _stmt.getLong(_columnIndexOfMajorContainerId);
          final int _tmpTeamId;
          _tmpTeamId = (int) _stmt.getLong(_columnIndexOfTeamId);
          final String _tmpLastScanOrArrivalTime;
          if (_stmt.isNull(_columnIndexOfLastScanOrArrivalTime)) {
            _tmpLastScanOrArrivalTime = null;
          } else {
            _tmpLastScanOrArrivalTime = _stmt.getText(_columnIndexOfLastScanOrArrivalTime);
          }
          final String _tmpLoadedBy;
          if (_stmt.isNull(_columnIndexOfLoadedBy)) {
            _tmpLoadedBy = null;
          } else {
            _tmpLoadedBy = _stmt.getText(_columnIndexOfLoadedBy);
          }
          final double _tmpLatitude;
          // Coordinates are read without a null check, so a NULL latitude or longitude becomes
          // 0.0.
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          final int _tmpStatus;
          _tmpStatus = (int) _stmt.getLong(_columnIndexOfStatus);
          final boolean _tmpIsSynced;
          final int _tmp_1;
          _tmp_1 = (int) _stmt.getLong(_columnIndexOfIsSynced);
          // Any nonzero stored value counts as synced, not just 1.
          _tmpIsSynced = _tmp_1 != 0;
          final String _tmpWeight;
          // Weight is stored as text and can be null. It is passed through unparsed.
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _stmt.getText(_columnIndexOfWeight);
          }
          final long _tmpCreatedAt;
          // createdAt keeps the full long width, unlike the int fields around it.
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final int _tmpUserId;
          _tmpUserId = (int) _stmt.getLong(_columnIndexOfUserId);
          // The twelve constructor arguments must follow CollectBinEntity's parameter order. The
          // adjacent ints and the two doubles can be swapped without a compile error.
          _item = new CollectBinEntity(_tmpId,_tmpMajorContainerId,_tmpTeamId,_tmpLastScanOrArrivalTime,_tmpLoadedBy,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpIsSynced,_tmpWeight,_tmpCreatedAt,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<CollectBinEntity>> getAllCollectBinEntity(final int userId) {
    final String _sql = "SELECT * FROM CollectBinEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"CollectBinEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMajorContainerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "majorContainerId");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfLastScanOrArrivalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastScanOrArrivalTime");
        final int _columnIndexOfLoadedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loadedBy");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<CollectBinEntity> _result = new ArrayList<CollectBinEntity>();
        while (_stmt.step()) {
          final CollectBinEntity _item;
          final int _tmpId;
          _tmpId = (int) _stmt.getLong(_columnIndexOfId);
          final int _tmpMajorContainerId;
          _tmpMajorContainerId = (int) _stmt.getLong(_columnIndexOfMajorContainerId);
          final int _tmpTeamId;
          _tmpTeamId = (int) _stmt.getLong(_columnIndexOfTeamId);
          final String _tmpLastScanOrArrivalTime;
          if (_stmt.isNull(_columnIndexOfLastScanOrArrivalTime)) {
            _tmpLastScanOrArrivalTime = null;
          } else {
            _tmpLastScanOrArrivalTime = _stmt.getText(_columnIndexOfLastScanOrArrivalTime);
          }
          final String _tmpLoadedBy;
          if (_stmt.isNull(_columnIndexOfLoadedBy)) {
            _tmpLoadedBy = null;
          } else {
            _tmpLoadedBy = _stmt.getText(_columnIndexOfLoadedBy);
          }
          final double _tmpLatitude;
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          final int _tmpStatus;
          _tmpStatus = (int) _stmt.getLong(_columnIndexOfStatus);
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) _stmt.getLong(_columnIndexOfIsSynced);
          _tmpIsSynced = _tmp != 0;
          final String _tmpWeight;
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _stmt.getText(_columnIndexOfWeight);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final int _tmpUserId;
          _tmpUserId = (int) _stmt.getLong(_columnIndexOfUserId);
          _item = new CollectBinEntity(_tmpId,_tmpMajorContainerId,_tmpTeamId,_tmpLastScanOrArrivalTime,_tmpLoadedBy,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpIsSynced,_tmpWeight,_tmpCreatedAt,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<CollectBinEntity>> getRawCollectBinsLeft(final int userId) {
    // Only status 1 rows are returned, oldest first by a text column. The order is string
    // comparison, so it is chronological only if the stored format sorts that way. In SQLite, NULL
    // times sort ahead of all others in ascending order.
    final String _sql = "SELECT * FROM CollectBinEntity WHERE status = 1 AND userId = ? ORDER BY lastScanOrArrivalTime ASC";
    return FlowUtil.createFlow(__db, false, new String[] {"CollectBinEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMajorContainerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "majorContainerId");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfLastScanOrArrivalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastScanOrArrivalTime");
        final int _columnIndexOfLoadedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loadedBy");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<CollectBinEntity> _result = new ArrayList<CollectBinEntity>();
        while (_stmt.step()) {
          final CollectBinEntity _item;
          final int _tmpId;
          _tmpId = (int) _stmt.getLong(_columnIndexOfId);
          final int _tmpMajorContainerId;
          _tmpMajorContainerId = (int) _stmt.getLong(_columnIndexOfMajorContainerId);
          final int _tmpTeamId;
          _tmpTeamId = (int) _stmt.getLong(_columnIndexOfTeamId);
          final String _tmpLastScanOrArrivalTime;
          if (_stmt.isNull(_columnIndexOfLastScanOrArrivalTime)) {
            _tmpLastScanOrArrivalTime = null;
          } else {
            _tmpLastScanOrArrivalTime = _stmt.getText(_columnIndexOfLastScanOrArrivalTime);
          }
          final String _tmpLoadedBy;
          if (_stmt.isNull(_columnIndexOfLoadedBy)) {
            _tmpLoadedBy = null;
          } else {
            _tmpLoadedBy = _stmt.getText(_columnIndexOfLoadedBy);
          }
          final double _tmpLatitude;
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          final int _tmpStatus;
          _tmpStatus = (int) _stmt.getLong(_columnIndexOfStatus);
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) _stmt.getLong(_columnIndexOfIsSynced);
          _tmpIsSynced = _tmp != 0;
          final String _tmpWeight;
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _stmt.getText(_columnIndexOfWeight);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final int _tmpUserId;
          _tmpUserId = (int) _stmt.getLong(_columnIndexOfUserId);
          _item = new CollectBinEntity(_tmpId,_tmpMajorContainerId,_tmpTeamId,_tmpLastScanOrArrivalTime,_tmpLoadedBy,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpIsSynced,_tmpWeight,_tmpCreatedAt,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<CollectBinEntity>> getRawCollectBinsRight(final int userId) {
    // Rows come back only with status 2 and a majorContainerId not yet in LoadingScanEntity. Under
    // SQL NOT IN rules, a NULL binId in that table makes the test unknown for every row, which
    // yields an empty list.
    final String _sql = "SELECT * FROM CollectBinEntity WHERE status = 2 AND userId = ? AND majorContainerId NOT IN (SELECT binId FROM LoadingScanEntity)";
    // LoadingScanEntity is observed as well because the subquery reads it. Dropping it from this
    // array would stop the list from refreshing when a bin is scanned for loading, so these bins
    // would stay visible until CollectBinEntity itself changed.
    return FlowUtil.createFlow(__db, false, new String[] {"CollectBinEntity",
        "LoadingScanEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMajorContainerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "majorContainerId");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfLastScanOrArrivalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastScanOrArrivalTime");
        final int _columnIndexOfLoadedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loadedBy");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<CollectBinEntity> _result = new ArrayList<CollectBinEntity>();
        while (_stmt.step()) {
          final CollectBinEntity _item;
          final int _tmpId;
          _tmpId = (int) _stmt.getLong(_columnIndexOfId);
          final int _tmpMajorContainerId;
          _tmpMajorContainerId = (int) _stmt.getLong(_columnIndexOfMajorContainerId);
          final int _tmpTeamId;
          _tmpTeamId = (int) _stmt.getLong(_columnIndexOfTeamId);
          final String _tmpLastScanOrArrivalTime;
          if (_stmt.isNull(_columnIndexOfLastScanOrArrivalTime)) {
            _tmpLastScanOrArrivalTime = null;
          } else {
            _tmpLastScanOrArrivalTime = _stmt.getText(_columnIndexOfLastScanOrArrivalTime);
          }
          final String _tmpLoadedBy;
          if (_stmt.isNull(_columnIndexOfLoadedBy)) {
            _tmpLoadedBy = null;
          } else {
            _tmpLoadedBy = _stmt.getText(_columnIndexOfLoadedBy);
          }
          final double _tmpLatitude;
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          final int _tmpStatus;
          _tmpStatus = (int) _stmt.getLong(_columnIndexOfStatus);
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) _stmt.getLong(_columnIndexOfIsSynced);
          _tmpIsSynced = _tmp != 0;
          final String _tmpWeight;
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _stmt.getText(_columnIndexOfWeight);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final int _tmpUserId;
          _tmpUserId = (int) _stmt.getLong(_columnIndexOfUserId);
          _item = new CollectBinEntity(_tmpId,_tmpMajorContainerId,_tmpTeamId,_tmpLastScanOrArrivalTime,_tmpLoadedBy,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpIsSynced,_tmpWeight,_tmpCreatedAt,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
