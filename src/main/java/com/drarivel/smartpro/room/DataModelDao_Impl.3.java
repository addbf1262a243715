package com.drarivel.smartpro.room;

import androidx.annotation.NonNull;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO over a single RoomDatabase. Every write goes through an EntityUpsertAdapter, so a row whose
 * primary key already exists is updated in place instead of failing with a constraint error.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataModelDao_Impl implements DataModelDao {
  // Shared database handle. Connections for all the writes and for the query flow come from it.
  private final RoomDatabase __db;

  // One upsert adapter per entity type. Each method must use the adapter of its own entity,
  // because that adapter binds that entity's columns to its table.
  private final EntityUpsertAdapter<TeamMemberPerformByUserIdEntity> __upsertAdapterOfTeamMemberPerformByUserIdEntity;

  private final EntityUpsertAdapter<TreatmentGroupDropdownEntity> __upsertAdapterOfTreatmentGroupDropdownEntity;

  private final EntityUpsertAdapter<AllAvailableTrailersEntity> __upsertAdapterOfAllAvailableTrailersEntity;

  private final EntityUpsertAdapter<AllAvailableVehiclesEntity> __upsertAdapterOfAllAvailableVehiclesEntity;

  private final EntityUpsertAdapter<ChemicalInfoEntity> __upsertAdapterOfChemicalInfoEntity;

  private final EntityUpsertAdapter<DatesForApprovedStatusEntity> __upsertAdapterOfDatesForApprovedStatusEntity;

  private final EntityUpsertAdapter<MachineryUsedEntity> __upsertAdapterOfMachineryUsedEntity;

  private final EntityUpsertAdapter<TeamMemberAuthByUserIdEntity> __upsertAdapterOfTeamMemberAuthByUserIdEntity;

  private final EntityUpsertAdapter<TeamMemberCustSchedByUserIdEntity> __upsertAdapterOfTeamMemberCustSchedByUserIdEntity;

  private final EntityUpsertAdapter<TeamMemberPerformanceByUserIdEntity> __upsertAdapterOfTeamMemberPerformanceByUserIdEntity;

  private final EntityUpsertAdapter<HarvestScanEntity> __upsertAdapterOfHarvestScanEntity;

  private final EntityUpsertAdapter<TreatmentGroupEntity> __upsertAdapterOfTreatmentGroupEntity;

  private final EntityUpsertAdapter<TeamLeadEntity> __upsertAdapterOfTeamLeadEntity;

  private final EntityUpsertAdapter<TreatmentInfoEntity> __upsertAdapterOfTreatmentInfoEntity;

  private final EntityUpsertAdapter<InstanciatedTeamByUserEntity> __upsertAdapterOfInstanciatedTeamByUserEntity;

  private final EntityUpsertAdapter<TreatmentByUserIdEntity> __upsertAdapterOfTreatmentByUserIdEntity;

  private final EntityUpsertAdapter<TeamByUserIdEntity> __upsertAdapterOfTeamByUserIdEntity;

  private final EntityUpsertAdapter<TeamEntity> __upsertAdapterOfTeamEntity;

  private final EntityUpsertAdapter<LoadingScanEntity> __upsertAdapterOfLoadingScanEntity;

  private final EntityUpsertAdapter<TreatmentEntity> __upsertAdapterOfTreatmentEntity;

  private final EntityUpsertAdapter<DeliveryBinEntity> __upsertAdapterOfDeliveryBinEntity;

  private final EntityUpsertAdapter<TeamApiEntity> __upsertAdapterOfTeamApiEntity;

  private final EntityUpsertAdapter<EmployeeEntity> __upsertAdapterOfEmployeeEntity;

  private final EntityUpsertAdapter<TeamSavedEntity> __upsertAdapterOfTeamSavedEntity;

  private final EntityUpsertAdapter<TodayBinsEntity> __upsertAdapterOfTodayBinsEntity;

  private final EntityUpsertAdapter<DropEntity> __upsertAdapterOfDropEntity;

  private final EntityUpsertAdapter<CollectBinEntity> __upsertAdapterOfCollectBinEntity;

  private final EntityUpsertAdapter<LocationEntity> __upsertAdapterOfLocationEntity;

  // This is a Kotlin suspend function seen from Java. The return value is either Unit or the
  // coroutine-suspended marker, and $completion resumes the caller once the write finishes.
  @NonNull
  @Override
  public Object upsertTeamMemberPerformByUserIdEntity(
      @NonNull final TeamMemberPerformByUserIdEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    // @NonNull is not enforced at runtime, so a Java caller can still pass null. Failing here
    // keeps the null from reaching the adapter's column binding.
    if (dataModel == null) throw new NullPointerException();
    // The flags are read-only = false and in-transaction = true. The write runs inside a
    // transaction, so a failure rolls back instead of leaving a half-applied change.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTeamMemberPerformByUserIdEntity.upsert(_connection, dataModel);
      // The interface method returns Unit, so the block has no value to hand back.
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertTreatmentGroupDropdownEntity(
      @NonNull final TreatmentGroupDropdownEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTreatmentGroupDropdownEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertAllAvailableTrailersEntity(
      @NonNull final AllAvailableTrailersEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfAllAvailableTrailersEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertAllAvailableVehiclesEntity(
      @NonNull final AllAvailableVehiclesEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfAllAvailableVehiclesEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertChemicalInfoEntity(@NonNull final ChemicalInfoEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfChemicalInfoEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertDatesForApprovedStatusEntity(
      @NonNull final DatesForApprovedStatusEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfDatesForApprovedStatusEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertMachineryUsedEntity(@NonNull final MachineryUsedEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfMachineryUsedEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertTeamMemberAuthByUserIdEntity(
      @NonNull final TeamMemberAuthByUserIdEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTeamMemberAuthByUserIdEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertTeamMemberCustSchedByUserIdEntity(
      @NonNull final TeamMemberCustSchedByUserIdEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTeamMemberCustSchedByUserIdEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertTeamMemberPerformanceByUserIdEntity(
      @NonNull final TeamMemberPerformanceByUserIdEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTeamMemberPerformanceByUserIdEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  // The single-row and list overloads share one adapter; Java chooses between them by parameter
  // type.
  @NonNull
  @Override
  public Object upsertItemHarvestScanEntity(@NonNull final HarvestScanEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfHarvestScanEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  // List variant: all rows are written in one transaction. If any row fails, the whole batch rolls
  // back, and an empty list writes nothing.
  @NonNull
  @Override
  public Object upsertItemHarvestScanEntity(@NonNull final List<HarvestScanEntity> dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    // Only the list reference is checked here; its elements are not.
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfHarvestScanEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertTreatmentGroupEntity(@NonNull final TreatmentGroupEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTreatmentGroupEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertTeamLeadEntity(@NonNull final TeamLeadEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTeamLeadEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertTreatmentInfoEntity(@NonNull final TreatmentInfoEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTreatmentInfoEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertInstanciatedTeamByUserEntity(
      @NonNull final InstanciatedTeamByUserEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfInstanciatedTeamByUserEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertTreatmentByUserIdEntity(@NonNull final TreatmentByUserIdEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTreatmentByUserIdEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertTeamByUserIdEntity(@NonNull final TeamByUserIdEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTeamByUserIdEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertTeamEntity(@NonNull final TeamEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTeamEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertItemLoadingScanEntity(@NonNull final LoadingScanEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfLoadingScanEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertItemTreatmentEntity(@NonNull final TreatmentEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTreatmentEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Despite the insert name, this uses the upsert adapter. Entries whose key is already stored
  // overwrite those rows instead of raising a conflict.
  @NonNull
  @Override
  public Object insertAllItemTreatmentEntity(@NonNull final List<TreatmentEntity> dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTreatmentEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertItemDeliveryBinEntity(@NonNull final DeliveryBinEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfDeliveryBinEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertItemTeamApiEntity(@NonNull final TeamApiEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTeamApiEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertItemEmployeeApiEntity(@NonNull final EmployeeEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfEmployeeEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertItemTeamSavedEntity(@NonNull final TeamSavedEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTeamSavedEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Same rule for a list: existing keys are updated and new ones inserted, all in one transaction.
  @NonNull
  @Override
  public Object addAllItemTodayBinsEntity(@NonNull final List<TodayBinsEntity> dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTodayBinsEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertItemDropEntity(@NonNull final DropEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfDropEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertCollectBinEntity(@NonNull final CollectBinEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfCollectBinEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Goes through the same upsert adapter as upsertCollectBinEntity, so a bin not yet stored is
  // inserted rather than ignored. The two methods behave identically.
  @NonNull
  @Override
  public Object updateCollectBinEntity(@NonNull final CollectBinEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfCollectBinEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertItemLocationEntity(@NonNull final LocationEntity dataModel,
      @NonNull final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfLocationEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns a Flow rather than suspending. The query re-runs and emits a fresh list each time the
  // InstanciatedTeamByUserEntity table changes. No match emits an empty list, never null, so
  // callers test for emptiness.
  @Override
  public Flow<List<InstanciatedTeamByUserEntity>> doesTeamByUserEntityExist(final int teamId,
      final int julianDate, final int userId) {
    // Three placeholders, bound below in this order: teamId, julianDate, userId.
    final String _sql = "SELECT * FROM InstanciatedTeamByUserEntity WHERE teamId = ? AND julianDate = ? AND userId = ?";
    // The table array is what the flow watches for changes. A query that read further tables would
    // need them listed here, or their changes would not trigger a new emission.
    return FlowUtil.createFlow(__db, false, new String[] {"InstanciatedTeamByUserEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite binding is 1-based: index 1 is the first placeholder.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, teamId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, julianDate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        // Columns are found by name, so the order in which SELECT * returns them does not matter.
        // A renamed or dropped column throws IllegalArgumentException here instead of reading the
        // wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
        final int _columnIndexOfTeamLead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamLead");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfIsEdited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEdited");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<InstanciatedTeamByUserEntity> _result = new ArrayList<InstanciatedTeamByUserEntity>();
        // Each step() moves to the next row and returns false after the last one. With zero
        // matches, _result stays empty.
        while (_stmt.step()) {
          final InstanciatedTeamByUserEntity _item;
          final int _tmpId;
          // SQLite integers are 64-bit, and the int cast keeps only the low 32 bits. For example,
          // a stored 2147483648 reads back as -2147483648.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTeamId;
          _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
          final int _tmpJulianDate;
          _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
          final int _tmpTeamLead;
          _tmpTeamLead = (int) (_stmt.getLong(_columnIndexOfTeamLead));
          final String _tmpStartTime;
          // startTime and endTime can be SQL NULL. Checking first keeps a missing time as Java
          // null instead of depending on what getText returns for a NULL column.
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
          // isEdited stays an int rather than a boolean, so any stored number comes through
          // unchanged.
          _tmpIsEdited = (int) (_stmt.getLong(_columnIndexOfIsEdited));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // The argument order must match the entity constructor: id, teamId, julianDate,
          // teamLead, startTime, endTime, isEdited, userId. Swapping two int arguments would still
          // compile and silently mix the values.
          _item = new InstanciatedTeamByUserEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpTeamLead,_tmpStartTime,_tmpEndTime,_tmpIsEdited,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
