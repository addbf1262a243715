package com.drarivel.smartpro.room;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for DataModelDao: every delete below is scoped to one userId, so rows of other users on
 * the same device are never touched.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataModelDao_Impl implements DataModelDao {
  private final RoomDatabase __db;

  @Override
  public void deleteAllSyncedCollectBinEntity(final int userId) {
    // The flags are isReadOnly=false and inTransaction=true: the delete runs as a write inside a
    // transaction and blocks the calling thread until it commits, so callers must stay off the
    // main thread.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM CollectBinEntity WHERE isSynced = 1 AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // Bind indexes are 1-based and follow the order of the ? placeholders; the int userId widens
      // to the long that bindLong takes.
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        // A DELETE yields no rows, so one step() runs it; the lambda returns null only because it
        // must return a value.
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the statement even when bind or step throws, and the
        // exception still reaches the caller.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteMatchingCollectBinEntity(final int majorContainerId, final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Only unsynced rows for this container are removed; rows already marked isSynced = 1 are
      // left for deleteAllSyncedCollectBinEntity.
      final String _sql = "DELETE FROM CollectBinEntity WHERE isSynced = 0 AND majorContainerId = ? AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, majorContainerId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllEmployeeApiEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM EmployeeEntity WHERE userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllTeamSavedEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM TeamSavedEntity WHERE userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllTodayBinsEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM TodayBinsEntity WHERE userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllTreatmentMapCoordinatesEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM TreatmentMapCoordinatesEntity WHERE userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllSystemParameterEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM SystemParameterEntity WHERE userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllDropEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM DropEntity WHERE userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllLocationEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM LocationEntity WHERE userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Clears synced harvest scans from before the cutoff. Unsynced rows are kept whatever their age.
  @Override
  public void deleteSyncedAndOtherDayDropsHarvest(final long createdAt, final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The comparison is strict: with a cutoff of 1000, a row created at 999 is deleted and one
      // created at exactly 1000 is kept.
      final String _sql = "DELETE FROM HarvestScanEntity WHERE isSynced = 1 AND createdAt < ? AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, createdAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteSyncedMachineryUsedEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // isUpdated = 1 here and isUpdated = 0 in deleteApiOnlyMachineryUsedEntity split the user's
      // rows, so calling both clears every row whose flag is 0 or 1.
      final String _sql = "DELETE FROM MachineryUsedEntity WHERE isUpdated = 1 AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteSyncedTeamMemberPerformByUserIdEntity(final int isExisting, final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Unlike deleteApiOnlyTeamMemberPerformByUserIdEntity, this also requires isExisting to
      // match, so updated rows with another isExisting value survive.
      final String _sql = "DELETE FROM TeamMemberPerformByUserIdEntity WHERE isUpdated = 1 AND isExisting = ? AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, isExisting);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteSyncedInstantiatedTeamByUserEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // isEdited = 1 is the complement of deleteApiOnlyInstantiatedTeamByUserEntity's isEdited =
      // 0; rows with a NULL flag match neither.
      final String _sql = "DELETE FROM InstanciatedTeamByUserEntity WHERE isEdited = 1 AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteApiOnlyInstantiatedTeamByUserEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM InstanciatedTeamByUserEntity WHERE isEdited = 0 AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteApiOnlyTeamMemberPerformByUserIdEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM TeamMemberPerformByUserIdEntity WHERE isUpdated = 0 AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteApiOnlyTeamByUserIdEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Both flags must be 0; a row that is ignored or updated is kept here and removed by
      // deleteSyncedTeamByUserId instead.
      final String _sql = "DELETE FROM TeamByUserIdEntity WHERE isIgnored = 0 AND isUpdated = 0 AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteApiOnlyTeamMemberCustSchedByUserIdEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM TeamMemberCustSchedByUserIdEntity WHERE isIgnored = 0 AND isUpdated = 0 AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteApiOnlyMachineryUsedEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM MachineryUsedEntity WHERE isUpdated = 0 AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteApiOnlyTreatmentByUserIdEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM TreatmentByUserIdEntity WHERE isIgnored = 0 AND isUpdated = 0 AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteSyncedAndOtherDayDropsLoading(final long createdAt, final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Same strict createdAt cutoff and isSynced = 1 rule as the harvest delete, applied to
      // loading scans.
      final String _sql = "DELETE FROM LoadingScanEntity WHERE isSynced = 1 AND createdAt < ? AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, createdAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteSyncedTeamByUserId(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The parentheses matter: without them the OR would escape the userId filter and delete
      // ignored rows of every user.
      final String _sql = "DELETE FROM TeamByUserIdEntity WHERE userId = ? AND (isIgnored = 1 OR isUpdated = 1)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteSyncedTeamMemberCustSchedByUserIdEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM TeamMemberCustSchedByUserIdEntity WHERE userId = ? AND (isIgnored = 1 OR isUpdated = 1)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteSyncedTreatmentByUserIdEntity(final int userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Exact complement of deleteApiOnlyTreatmentByUserIdEntity's isIgnored = 0 AND isUpdated = 0
      // for the same user.
      final String _sql = "DELETE FROM TreatmentByUserIdEntity WHERE userId = ? AND (isUpdated = 1 OR isIgnored = 1)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Kotlin interface default bodies live in DataModelDao.DefaultImpls and are not inherited by a
  // Java implementer, so each one is forwarded with this as the receiver.
  @Override
  public long getTodayMil() {
    return DataModelDao.DefaultImpls.getTodayMil(this);
  }

  @Override
  public Flow<List<CollectBinEntity>> getAllStatusWiseCollectBinEntityLeft(final int userId) {
    return DataModelDao.DefaultImpls.getAllStatusWiseCollectBinEntityLeft(this, userId);
  }

  @Override
  public Flow<List<CollectBinEntity>> getAllStatusWiseCollectBinEntityRight(final int userId) {
    return DataModelDao.DefaultImpls.getAllStatusWiseCollectBinEntityRight(this, userId);
  }

  // An empty list: none of these queries needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
