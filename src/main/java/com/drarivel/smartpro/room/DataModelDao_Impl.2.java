package com.drarivel.smartpro.room;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation in which every write runs through DBUtil on the shared database, one
 * adapter per entity and operation. Suspending methods return Object because a Kotlin suspend
 * function seen from Java returns either its result or the coroutine suspension marker; the real
 * result reaches the caller through $completion.
 */
public final class DataModelDao_Impl implements DataModelDao {
  /**
   * The single database every method writes through. Each call takes its own connection and
   * transaction from it, so separate calls are never combined into one atomic unit.
   */
  private final RoomDatabase __db;

  /**
   * The insert adapters each hold the INSERT statement for one entity type. The conflict behaviour
   * on a duplicate key comes from each adapter, not from the methods below.
   */
  private final EntityInsertAdapter<HarvestScanEntity> __insertAdapterOfHarvestScanEntity;

  private final EntityInsertAdapter<TeamApiEntity> __insertAdapterOfTeamApiEntity;

  private final EntityInsertAdapter<TeamLeadListEntity> __insertAdapterOfTeamLeadListEntity;

  private final EntityInsertAdapter<TeamLeadSelectedEntity> __insertAdapterOfTeamLeadSelectedEntity;

  private final EntityInsertAdapter<EmployeeEntity> __insertAdapterOfEmployeeEntity;

  private final EntityInsertAdapter<TeamSavedEntity> __insertAdapterOfTeamSavedEntity;

  private final EntityInsertAdapter<SystemParameterEntity> __insertAdapterOfSystemParameterEntity;

  private final EntityInsertAdapter<TreatmentMapCoordinatesEntity> __insertAdapterOfTreatmentMapCoordinatesEntity;

  private final EntityInsertAdapter<DropEntity> __insertAdapterOfDropEntity;

  private final EntityInsertAdapter<CollectBinEntity> __insertAdapterOfCollectBinEntity;

  private final EntityInsertAdapter<BinNumberWithDispatchEntity> __insertAdapterOfBinNumberWithDispatchEntity;

  /**
   * The delete adapters match rows by the entity's primary key. Only the key fields of the object
   * passed in decide which row is removed; its other fields are ignored.
   */
  private final EntityDeleteOrUpdateAdapter<TeamMemberPerformByUserIdEntity> __deleteAdapterOfTeamMemberPerformByUserIdEntity;

  private final EntityDeleteOrUpdateAdapter<TreatmentGroupDropdownEntity> __deleteAdapterOfTreatmentGroupDropdownEntity;

  private final EntityDeleteOrUpdateAdapter<AllAvailableTrailersEntity> __deleteAdapterOfAllAvailableTrailersEntity;

  private final EntityDeleteOrUpdateAdapter<AllAvailableVehiclesEntity> __deleteAdapterOfAllAvailableVehiclesEntity;

  private final EntityDeleteOrUpdateAdapter<ChemicalInfoEntity> __deleteAdapterOfChemicalInfoEntity;

  private final EntityDeleteOrUpdateAdapter<DatesForApprovedStatusEntity> __deleteAdapterOfDatesForApprovedStatusEntity;

  private final EntityDeleteOrUpdateAdapter<MachineryUsedEntity> __deleteAdapterOfMachineryUsedEntity;

  private final EntityDeleteOrUpdateAdapter<TeamMemberAuthByUserIdEntity> __deleteAdapterOfTeamMemberAuthByUserIdEntity;

  private final EntityDeleteOrUpdateAdapter<TeamMemberCustSchedByUserIdEntity> __deleteAdapterOfTeamMemberCustSchedByUserIdEntity;

  private final EntityDeleteOrUpdateAdapter<TeamMemberPerformanceByUserIdEntity> __deleteAdapterOfTeamMemberPerformanceByUserIdEntity;

  private final EntityDeleteOrUpdateAdapter<LoadingScanEntity> __deleteAdapterOfLoadingScanEntity;

  private final EntityDeleteOrUpdateAdapter<TreatmentGroupEntity> __deleteAdapterOfTreatmentGroupEntity;

  private final EntityDeleteOrUpdateAdapter<TeamLeadEntity> __deleteAdapterOfTeamLeadEntity;

  private final EntityDeleteOrUpdateAdapter<TreatmentInfoEntity> __deleteAdapterOfTreatmentInfoEntity;

  private final EntityDeleteOrUpdateAdapter<InstanciatedTeamByUserEntity> __deleteAdapterOfInstanciatedTeamByUserEntity;

  private final EntityDeleteOrUpdateAdapter<TreatmentByUserIdEntity> __deleteAdapterOfTreatmentByUserIdEntity;

  private final EntityDeleteOrUpdateAdapter<TeamByUserIdEntity> __deleteAdapterOfTeamByUserIdEntity;

  private final EntityDeleteOrUpdateAdapter<HarvestScanEntity> __deleteAdapterOfHarvestScanEntity;

  private final EntityDeleteOrUpdateAdapter<TeamSavedEntity> __deleteAdapterOfTeamSavedEntity;

  private final EntityDeleteOrUpdateAdapter<TeamEntity> __deleteAdapterOfTeamEntity;

  /**
   * The only upsert adapter. TeamLeadSelectedEntity can be written either as a plain insert or as
   * an upsert, and the two differ when a row with the same key already exists.
   */
  private final EntityUpsertAdapter<TeamLeadSelectedEntity> __upsertAdapterOfTeamLeadSelectedEntity;

  @Override
  public Object insertItemHarvestScanEntity(final HarvestScanEntity dataModel,
      final Continuation<? super Unit> $completion) {
    // Enforces the Kotlin non-null contract of the interface before any connection is opened, so a
    // null argument never starts a transaction.
    if (dataModel == null) throw new NullPointerException();
    // false asks for a writable connection and true wraps the block in a transaction. Any
    // exception thrown inside the lambda rolls back everything the block wrote.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfHarvestScanEntity.insert(_connection, dataModel);
      // A Unit-returning suspend function must still hand back a value, and Unit.INSTANCE is that
      // value.
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertItemHarvestScanEntity(final List<HarvestScanEntity> dataModel,
      final Continuation<? super Unit> $completion) {
    // Only the list reference is checked here. An empty list passes, runs an empty transaction and
    // inserts nothing.
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // All rows of the list go in one transaction. If one row fails, the rows inserted before it
      // in the same call are rolled back as well.
      __insertAdapterOfHarvestScanEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAllItemTeamApiEntity(final List<TeamApiEntity> dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTeamApiEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAllTeamLeadListData(final List<TeamLeadListEntity> dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTeamLeadListEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAllTeamLeadSelectedEntity(final List<TeamLeadSelectedEntity> dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTeamLeadSelectedEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertTeamLeadSelectedEntity(final TeamLeadSelectedEntity dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // A plain insert, unlike upsertTeamLeadSelectedEntity below. What happens when the key
      // already exists depends on this adapter's conflict strategy.
      __insertAdapterOfTeamLeadSelectedEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertItemEmployeeApiEntity(final EmployeeEntity dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfEmployeeEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAllItemEmployeeApiEntity(final List<EmployeeEntity> dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfEmployeeEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertItemTeamSavedEntity(final TeamSavedEntity dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTeamSavedEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object addAllSystemParameterEntity(final List<SystemParameterEntity> dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSystemParameterEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object addAllTreatmentMapCoordinatesEntity(
      final List<TreatmentMapCoordinatesEntity> dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTreatmentMapCoordinatesEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAllDropEntity(final List<DropEntity> dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDropEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAllCollectBinEntity(final List<CollectBinEntity> dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCollectBinEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertCollectBinEntity(final CollectBinEntity dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCollectBinEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertBinNumberWithDispatchEntity(final BinNumberWithDispatchEntity dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBinNumberWithDispatchEntity.insert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object removeItemTeamMemberPerformByUserIdEntity(
      final TeamMemberPerformByUserIdEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Starts at 0, so deleting an entity whose key matches no row returns 0 rather than failing.
      int _total = 0;
      // handle returns the number of rows deleted for this one entity, normally 0 or 1 when
      // matching on a primary key.
      _total += __deleteAdapterOfTeamMemberPerformByUserIdEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemTreatmentGroupDropdownEntity(
      final TreatmentGroupDropdownEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfTreatmentGroupDropdownEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemAllAvailableTrailersEntity(final AllAvailableTrailersEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfAllAvailableTrailersEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemAllAvailableVehiclesEntity(final AllAvailableVehiclesEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfAllAvailableVehiclesEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemChemicalInfoEntity(final ChemicalInfoEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfChemicalInfoEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemDatesForApprovedStatusEntity(
      final DatesForApprovedStatusEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfDatesForApprovedStatusEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemMachineryUsedEntity(final MachineryUsedEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfMachineryUsedEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemTeamMemberAuthByUserIdEntity(
      final TeamMemberAuthByUserIdEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfTeamMemberAuthByUserIdEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemTeamMemberCustSchedByUserIdEntity(
      final TeamMemberCustSchedByUserIdEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfTeamMemberCustSchedByUserIdEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemTeamMemberPerformanceByUserIdEntity(
      final TeamMemberPerformanceByUserIdEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfTeamMemberPerformanceByUserIdEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemLoadingScanEntity(final LoadingScanEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfLoadingScanEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemTreatmentGroupEntity(final TreatmentGroupEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfTreatmentGroupEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemTeamLeadEntity(final TeamLeadEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfTeamLeadEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemTreatmentInfoEntity(final TreatmentInfoEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfTreatmentInfoEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemInstanciatedTeamByUserEntity(
      final InstanciatedTeamByUserEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfInstanciatedTeamByUserEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemTreatmentByUserIdEntity(final TreatmentByUserIdEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfTreatmentByUserIdEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemTeamByUserIdEntity(final TeamByUserIdEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfTeamByUserIdEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  @Override
  public Object removeItemHarvestScanEntity(final HarvestScanEntity dataModel,
      final Continuation<? super Integer> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfHarvestScanEntity.handle(_connection, dataModel);
      return _total;
    }, $completion);
  }

  /**
   * Unlike the suspending methods, this runs on the calling thread and blocks it until the
   * transaction has finished. It returns the deleted-row count directly instead of through a
   * continuation.
   */
  @Override
  public int removeItemTeamSavedEntity(final TeamSavedEntity dataModel) {
    if (dataModel == null) throw new NullPointerException();
    // Same flags as the suspending variants: a writable connection inside one transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfTeamSavedEntity.handle(_connection, dataModel);
      return _total;
    });
  }

  @Override
  public int removeItemTeamSavedEntity(final List<TeamSavedEntity> dataModel) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // handleMultiple deletes each entity in turn and returns the summed count. For example,
      // three entities of which two match existing rows give 2, and an empty list gives 0.
      _total += __deleteAdapterOfTeamSavedEntity.handleMultiple(_connection, dataModel);
      return _total;
    });
  }

  /**
   * Performs exactly the same key-based delete as the List overload of removeItemTeamSavedEntity.
   * Only the rows whose primary keys match are removed, and the result is the number deleted.
   */
  @Override
  public int removeMatchedItemTeamSavedEntity(final List<TeamSavedEntity> dataModel) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfTeamSavedEntity.handleMultiple(_connection, dataModel);
      return _total;
    });
  }

  /**
   * Blocking key-based delete of a single TeamEntity. It returns 1 if a row with that key existed
   * and 0 otherwise.
   */
  @Override
  public int removeTeamEntity(final TeamEntity dataModel) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfTeamEntity.handle(_connection, dataModel);
      return _total;
    });
  }

  /**
   * Inserts the row, or updates the existing one when the insert hits a key conflict. A repeated
   * call with the same key therefore leaves one row holding the latest values.
   */
  @Override
  public Object upsertTeamLeadSelectedEntity(final TeamLeadSelectedEntity dataModel,
      final Continuation<? super Unit> $completion) {
    if (dataModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The insert attempt and the fallback update both run inside the same transaction, so other
      // writers never see a half-applied upsert.
      __upsertAdapterOfTeamLeadSelectedEntity.upsert(_connection, dataModel);
      return Unit.INSTANCE;
    }, $completion);
  }
}
