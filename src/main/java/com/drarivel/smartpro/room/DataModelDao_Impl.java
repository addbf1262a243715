package com.drarivel.smartpro.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so code added here will not
 * surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataModelDao_Impl implements DataModelDao {
  // This is the database the DAO methods run these adapters against. The constructor stores it,
  // and none of the adapter bodies below read it.
  private final RoomDatabase __db;

  // These are plain insert adapters. Each uses INSERT OR ABORT, so inserting an entity whose
  // non-zero id already exists fails instead of overwriting the stored row.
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

  // These are delete adapters. Every delete statement matches on the key column alone. Deleting an
  // entity that is not stored changes nothing and is not an error.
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

  // These are upsert adapters. Each tries an insert first and falls back to an update of the row
  // with the same key when the insert hits a key or unique conflict.
  private final EntityUpsertAdapter<TeamLeadSelectedEntity> __upsertAdapterOfTeamLeadSelectedEntity;

  private final EntityUpsertAdapter<TeamMemberPerformByUserIdEntity> __upsertAdapterOfTeamMemberPerformByUserIdEntity;

  private final EntityUpsertAdapter<TreatmentGroupDropdownEntity> __upsertAdapterOfTreatmentGroupDropdownEntity;

  private final EntityUpsertAdapter<AllAvailableTrailersEntity> __upsertAdapterOfAllAvailableTrailersEntity;

  private final EntityUpsertAdapter<AllAvailableVehiclesEntity> __upsertAdapterOfAllAvailableVehiclesEntity;

  // Builds every adapter up front; no SQL runs in the constructor. The caller supplies a non-null
  // database, and this class does not open or close it.
  public DataModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert-only form for HarvestScanEntity. A separate upsert form of the same table is built
    // further down. The two must keep the same column list and bind order.
    this.__insertAdapterOfHarvestScanEntity = new EntityInsertAdapter<HarvestScanEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so the database assigns the key for a new
        // entity that still carries the default id 0. Any non-zero id is written exactly as given.
        // INSERT OR ABORT then fails the whole statement with a constraint error if that id
        // already exists. The existing row is neither replaced nor merged. This leading nullif
        // placeholder is the same in every insert string in this class.
        return "INSERT OR ABORT INTO `HarvestScanEntity` (`id`,`treatmentId`,`binId`,`employee`,`trayId`,`kg`,`uuid`,`mainUuid`,`createdAt`,`latitude`,`longitude`,`isSynced`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HarvestScanEntity entity) {
        // Index 1 is the value passed through nullif above. Passing 0 here is how a caller asks
        // for a new key.
        statement.bindLong(1, entity.getId());
        // Nullable text fields go through bindNull when absent, because bindText takes a non-null
        // String. An empty string is bound as text and stored as an empty value, not as NULL.
        if (entity.getTreatmentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTreatmentId());
        }
        if (entity.getBinId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBinId());
        }
        if (entity.getEmployee() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmployee());
        }
        if (entity.getTrayId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTrayId());
        }
        // kg is stored as text, not as a number. Comparisons or sums on this column in SQL follow
        // text rules unless the query converts the value.
        if (entity.getKg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getKg());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUuid());
        }
        if (entity.getMainUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getMainUuid());
        }
        // createdAt is bound as a plain integer. Its unit is whatever the caller put into the
        // entity.
        statement.bindLong(9, entity.getCreatedAt());
        // Coordinates here are bound as doubles, unlike LocationEntity, which stores latitude and
        // longitude as text.
        statement.bindDouble(10, entity.getLatitude());
        statement.bindDouble(11, entity.getLongitude());
        // isSynced() is bound as the number it returns, not mapped from a boolean. Values other
        // than 0 and 1 are stored unchanged, so readers should not assume a strict 0/1 flag in
        // this table.
        statement.bindLong(12, entity.isSynced());
        // Every table in this class ends with a userId column bound from the entity. It is always
        // a non-null integer.
        statement.bindLong(13, entity.getUserId());
      }
    };
    // Insert-only form for TeamApiEntity. The upsert form further down writes the same seven
    // columns in the same order.
    this.__insertAdapterOfTeamApiEntity = new EntityInsertAdapter<TeamApiEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `TeamApiEntity` (`id`,`empId`,`qrCardId`,`empFirstName`,`empLastName`,`tSheetLineId`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamApiEntity entity) {
        statement.bindLong(1, entity.getId());
        // empId and qrCardId are non-null numbers here. Only the two name fields and tSheetLineId
        // can be NULL.
        statement.bindLong(2, entity.getEmpId());
        statement.bindLong(3, entity.getQrCardId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmpLastName());
        }
        // tSheetLineId is text in this table but an integer in TeamByUserIdEntity, so copying
        // values between the two needs a conversion.
        if (entity.getTSheetLineId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTSheetLineId());
        }
        statement.bindLong(7, entity.getUserId());
      }
    };
    // TeamLeadListEntity is written only through this insert adapter. This class builds no update,
    // upsert or delete adapter for that table.
    this.__insertAdapterOfTeamLeadListEntity = new EntityInsertAdapter<TeamLeadListEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `TeamLeadListEntity` (`id`,`teamLead`,`empFirstName`,`empLastName`,`userId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamLeadListEntity entity) {
        statement.bindLong(1, entity.getId());
        // teamLead is a non-null integer in this table, bound as given.
        statement.bindLong(2, entity.getTeamLead());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpLastName());
        }
        statement.bindLong(5, entity.getUserId());
      }
    };
    // Insert-only form for TeamLeadSelectedEntity. With OR ABORT, a duplicate non-zero id fails
    // here, while the upsert form at the end of the constructor updates the existing row instead.
    this.__insertAdapterOfTeamLeadSelectedEntity = new EntityInsertAdapter<TeamLeadSelectedEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `TeamLeadSelectedEntity` (`id`,`teamLead`,`empFirstName`,`empLastName`,`createdAt`,`isSynced`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamLeadSelectedEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamLead());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpLastName());
        }
        statement.bindLong(5, entity.getCreatedAt());
        // The boolean isSynced is stored as 1 for true and 0 for false. Readers must treat the
        // column as an integer flag.
        statement.bindLong(6, (long) (entity.isSynced() ? 1 : 0));
        statement.bindLong(7, entity.getUserId());
      }
    };
    // Insert-only form for EmployeeEntity. The upsert form further down must keep these eight
    // columns in the same order.
    this.__insertAdapterOfEmployeeEntity = new EntityInsertAdapter<EmployeeEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `EmployeeEntity` (`id`,`empId`,`empFirstName`,`empLastName`,`empGovernmentId`,`empTaxId`,`empPersonalPhone`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EmployeeEntity entity) {
        statement.bindLong(1, entity.getId());
        // empId is separate from the row key at index 1. The key is what delete and update match
        // on, not empId.
        statement.bindLong(2, entity.getEmpId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpLastName());
        }
        // Government id, tax id and personal phone are free text, and each may be NULL
        // independently of the others.
        if (entity.getEmpGovernmentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmpGovernmentId());
        }
        if (entity.getEmpTaxId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEmpTaxId());
        }
        if (entity.getEmpPersonalPhone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmpPersonalPhone());
        }
        statement.bindLong(8, entity.getUserId());
      }
    };
    // Insert-only form for TeamSavedEntity. It shares its column list with the upsert form and
    // with the delete by id.
    this.__insertAdapterOfTeamSavedEntity = new EntityInsertAdapter<TeamSavedEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `TeamSavedEntity` (`id`,`empId`,`qrCardId`,`empFirstName`,`empLastName`,`timestamp`,`tSheetLineId`,`isEdited`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamSavedEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEmpId());
        statement.bindLong(3, entity.getQrCardId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmpLastName());
        }
        // timestamp is stored as text, unlike the integer createdAt columns in other tables.
        // Ordering by it in SQL is textual, not numeric.
        if (entity.getTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTimestamp());
        }
        if (entity.getTSheetLineId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTSheetLineId());
        }
        // isEdited is bound as the number it returns, with no 0/1 mapping.
        statement.bindLong(8, entity.isEdited());
        statement.bindLong(9, entity.getUserId());
      }
    };
    // SystemParameterEntity is written only through this insert adapter, so a second insert with
    // the same non-zero id fails.
    this.__insertAdapterOfSystemParameterEntity = new EntityInsertAdapter<SystemParameterEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `SystemParameterEntity` (`id`,`parameterID`,`parameterName`,`parameterValue`,`userId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SystemParameterEntity entity) {
        statement.bindLong(1, entity.getId());
        // parameterID is an ordinary integer column, distinct from the row key bound at index 1.
        statement.bindLong(2, entity.getParameterID());
        if (entity.getParameterName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParameterName());
        }
        // parameterValue is stored as text whatever it holds. Callers convert it after reading.
        if (entity.getParameterValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParameterValue());
        }
        statement.bindLong(5, entity.getUserId());
      }
    };
    // TreatmentMapCoordinatesEntity has only this insert adapter in this class; nothing here
    // updates or deletes its rows.
    this.__insertAdapterOfTreatmentMapCoordinatesEntity = new EntityInsertAdapter<TreatmentMapCoordinatesEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Here nullif applies to tempId, the first column, rather than to an id column.
        return "INSERT OR ABORT INTO `TreatmentMapCoordinatesEntity` (`tempId`,`treatmentId`,`treatmentName`,`treatmentPlot`,`poligonSeqNumber`,`poligonCornerSeqNumber`,`latitude`,`longitude`,`isOutter`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentMapCoordinatesEntity entity) {
        // The key for this table is tempId, and nullif in the insert applies to it. treatmentId at
        // index 2 is an ordinary integer column.
        statement.bindLong(1, entity.getTempId());
        statement.bindLong(2, entity.getTreatmentId());
        if (entity.getTreatmentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTreatmentName());
        }
        statement.bindLong(4, entity.getTreatmentPlot());
        // Both sequence numbers are stored as given. Rows come back in a defined corner order only
        // if the reading query sorts by these columns, since SQL does not keep insert order.
        statement.bindLong(5, entity.getPoligonSeqNumber());
        statement.bindLong(6, entity.getPoligonCornerSeqNumber());
        // Latitude and longitude are bound as doubles in this table.
        statement.bindDouble(7, entity.getLatitude());
        statement.bindDouble(8, entity.getLongitude());
        // isOutter is bound as the number it returns, not as a boolean.
        statement.bindLong(9, entity.isOutter());
        statement.bindLong(10, entity.getUserId());
      }
    };
    // Insert-only form for DropEntity. This table is keyed by tempId, and its text column named id
    // is optional data.
    this.__insertAdapterOfDropEntity = new EntityInsertAdapter<DropEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `DropEntity` (`tempId`,`id`,`employeeName`,`drops`,`lastDrops`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DropEntity entity
          ) {
        // tempId is the key here. getId() below is a separate, nullable text value and must not be
        // confused with the key of the other tables.
        statement.bindLong(1, entity.getTempId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getEmployeeName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmployeeName());
        }
        // drops is text in this table but a nullable number in TodayBinsEntity.
        if (entity.getDrops() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDrops());
        }
        if (entity.getLastDrops() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLastDrops());
        }
        statement.bindLong(6, entity.getUserId());
      }
    };
    // Insert-only form for CollectBinEntity. The upsert form further down writes the same twelve
    // columns.
    this.__insertAdapterOfCollectBinEntity = new EntityInsertAdapter<CollectBinEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `CollectBinEntity` (`id`,`majorContainerId`,`teamId`,`lastScanOrArrivalTime`,`loadedBy`,`latitude`,`longitude`,`status`,`isSynced`,`weight`,`createdAt`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CollectBinEntity entity) {
        statement.bindLong(1, entity.getId());
        // majorContainerId and teamId are non-null integers and are bound as given.
        statement.bindLong(2, entity.getMajorContainerId());
        statement.bindLong(3, entity.getTeamId());
        if (entity.getLastScanOrArrivalTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastScanOrArrivalTime());
        }
        if (entity.getLoadedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLoadedBy());
        }
        // Coordinates are doubles here and are bound without any null check, so they are always
        // present.
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        // status is stored as the raw integer the entity holds. Its meaning is not enforced by
        // this statement.
        statement.bindLong(8, entity.getStatus());
        // The boolean isSynced is stored as 1 or 0 in this table, unlike HarvestScanEntity, which
        // binds its flag as a number.
        statement.bindLong(9, (long) (entity.isSynced() ? 1 : 0));
        // weight is text, so an absent weight is NULL rather than 0.
        if (entity.getWeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getWeight());
        }
        statement.bindLong(11, entity.getCreatedAt());
        statement.bindLong(12, entity.getUserId());
      }
    };
    // BinNumberWithDispatchEntity is written only through this insert adapter; no update or delete
    // for it is built here.
    this.__insertAdapterOfBinNumberWithDispatchEntity = new EntityInsertAdapter<BinNumberWithDispatchEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `BinNumberWithDispatchEntity` (`id`,`numberDispatches`,`dispatchesName`,`deliveryId`,`dispatchId`,`createdAt`,`isSynced`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BinNumberWithDispatchEntity entity) {
        statement.bindLong(1, entity.getId());
        // numberDispatches is stored as text.
        if (entity.getNumberDispatches() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNumberDispatches());
        }
        if (entity.getDispatchesName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDispatchesName());
        }
        if (entity.getDeliveryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDeliveryId());
        }
        if (entity.getDispatchId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDispatchId());
        }
        // createdAt is a non-null integer bound as given.
        statement.bindLong(6, entity.getCreatedAt());
        // isSynced is a boolean stored as 1 or 0.
        statement.bindLong(7, (long) (entity.isSynced() ? 1 : 0));
        statement.bindLong(8, entity.getUserId());
      }
    };
    // Delete for TeamMemberPerformByUserIdEntity. Only getId() is read from the entity.
    this.__deleteAdapterOfTeamMemberPerformByUserIdEntity = new EntityDeleteOrUpdateAdapter<TeamMemberPerformByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key decides which row is deleted. The other fields of the entity are ignored
        // and may hold anything. An entity inserted with id 0 still has id 0 in memory unless the
        // caller copies the assigned key back into it. Such an entity matches no row here, and
        // nothing is deleted and no error is raised.
        return "DELETE FROM `TeamMemberPerformByUserIdEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamMemberPerformByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for TreatmentGroupDropdownEntity. This matches on id only, not on treatmentGroupId.
    this.__deleteAdapterOfTreatmentGroupDropdownEntity = new EntityDeleteOrUpdateAdapter<TreatmentGroupDropdownEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the row key counts here. Two rows with the same treatmentGroupId are removed one
        // call at a time, by their own ids.
        return "DELETE FROM `TreatmentGroupDropdownEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentGroupDropdownEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for AllAvailableTrailersEntity. It matches on the row key, not on trailerId.
    this.__deleteAdapterOfAllAvailableTrailersEntity = new EntityDeleteOrUpdateAdapter<AllAvailableTrailersEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `AllAvailableTrailersEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AllAvailableTrailersEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for AllAvailableVehiclesEntity. It matches on the row key, not on vehicleId.
    this.__deleteAdapterOfAllAvailableVehiclesEntity = new EntityDeleteOrUpdateAdapter<AllAvailableVehiclesEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `AllAvailableVehiclesEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AllAvailableVehiclesEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for ChemicalInfoEntity, matched by row key only.
    this.__deleteAdapterOfChemicalInfoEntity = new EntityDeleteOrUpdateAdapter<ChemicalInfoEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ChemicalInfoEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChemicalInfoEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for DatesForApprovedStatusEntity, matched by row key only.
    this.__deleteAdapterOfDatesForApprovedStatusEntity = new EntityDeleteOrUpdateAdapter<DatesForApprovedStatusEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatesForApprovedStatusEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DatesForApprovedStatusEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for MachineryUsedEntity, matched by row key only.
    this.__deleteAdapterOfMachineryUsedEntity = new EntityDeleteOrUpdateAdapter<MachineryUsedEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MachineryUsedEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MachineryUsedEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for TeamMemberAuthByUserIdEntity, matched by row key only.
    this.__deleteAdapterOfTeamMemberAuthByUserIdEntity = new EntityDeleteOrUpdateAdapter<TeamMemberAuthByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TeamMemberAuthByUserIdEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamMemberAuthByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for TeamMemberCustSchedByUserIdEntity, matched by row key only.
    this.__deleteAdapterOfTeamMemberCustSchedByUserIdEntity = new EntityDeleteOrUpdateAdapter<TeamMemberCustSchedByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TeamMemberCustSchedByUserIdEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamMemberCustSchedByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for TeamMemberPerformanceByUserIdEntity, matched by row key only.
    this.__deleteAdapterOfTeamMemberPerformanceByUserIdEntity = new EntityDeleteOrUpdateAdapter<TeamMemberPerformanceByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TeamMemberPerformanceByUserIdEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamMemberPerformanceByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for LoadingScanEntity, matched by row key only.
    this.__deleteAdapterOfLoadingScanEntity = new EntityDeleteOrUpdateAdapter<LoadingScanEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `LoadingScanEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LoadingScanEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for TreatmentGroupEntity. It matches on id, not on treatmentGroupId.
    this.__deleteAdapterOfTreatmentGroupEntity = new EntityDeleteOrUpdateAdapter<TreatmentGroupEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TreatmentGroupEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentGroupEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for TeamLeadEntity. It matches on id, not on empId.
    this.__deleteAdapterOfTeamLeadEntity = new EntityDeleteOrUpdateAdapter<TeamLeadEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TeamLeadEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamLeadEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for TreatmentInfoEntity. It matches on id, not on treatmentId.
    this.__deleteAdapterOfTreatmentInfoEntity = new EntityDeleteOrUpdateAdapter<TreatmentInfoEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TreatmentInfoEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentInfoEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for InstanciatedTeamByUserEntity, matched by row key only.
    this.__deleteAdapterOfInstanciatedTeamByUserEntity = new EntityDeleteOrUpdateAdapter<InstanciatedTeamByUserEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `InstanciatedTeamByUserEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InstanciatedTeamByUserEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for TreatmentByUserIdEntity. It matches on id, not on treatmentId.
    this.__deleteAdapterOfTreatmentByUserIdEntity = new EntityDeleteOrUpdateAdapter<TreatmentByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TreatmentByUserIdEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for TeamByUserIdEntity. It matches on id, not on empId.
    this.__deleteAdapterOfTeamByUserIdEntity = new EntityDeleteOrUpdateAdapter<TeamByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TeamByUserIdEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for HarvestScanEntity. It removes one scan by its key. Other scans sharing its uuid
    // or mainUuid stay.
    this.__deleteAdapterOfHarvestScanEntity = new EntityDeleteOrUpdateAdapter<HarvestScanEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `HarvestScanEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HarvestScanEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for TeamSavedEntity, matched by row key only.
    this.__deleteAdapterOfTeamSavedEntity = new EntityDeleteOrUpdateAdapter<TeamSavedEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TeamSavedEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamSavedEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Delete for TeamEntity. It matches on id, not on teamId.
    this.__deleteAdapterOfTeamEntity = new EntityDeleteOrUpdateAdapter<TeamEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TeamEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Each upsert pairs an insert adapter with an update adapter. The library runs the plain
    // INSERT first. If that fails on a primary-key or unique constraint, it runs the UPDATE for
    // the same entity instead. Other failures, such as a NOT NULL violation, are not turned into
    // an update and still propagate. The insert here has no OR clause, and SQLite's default
    // conflict handling aborts the statement, which is what triggers the fallback.
    this.__upsertAdapterOfTeamLeadSelectedEntity = new EntityUpsertAdapter<TeamLeadSelectedEntity>(new EntityInsertAdapter<TeamLeadSelectedEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Because of nullif, an entity with id 0 never conflicts on the key. It always lands as a
        // fresh row with a database-assigned id, so the update branch only matters for entities
        // that carry a real, non-zero id. If an id-0 entity instead conflicts on some other unique
        // column, the fallback UPDATE runs WHERE id = 0 and matches no row.
        return "INSERT INTO `TeamLeadSelectedEntity` (`id`,`teamLead`,`empFirstName`,`empLastName`,`createdAt`,`isSynced`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamLeadSelectedEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamLead());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpLastName());
        }
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, (long) (entity.isSynced() ? 1 : 0));
        statement.bindLong(7, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TeamLeadSelectedEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears in SET and again in WHERE, and both receive the same value. The key
        // column is therefore rewritten to itself and never changes through this path. To move a
        // row to a new id, delete it and insert it again.
        return "UPDATE `TeamLeadSelectedEntity` SET `id` = ?,`teamLead` = ?,`empFirstName` = ?,`empLastName` = ?,`createdAt` = ?,`isSynced` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamLeadSelectedEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamLead());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpLastName());
        }
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, (long) (entity.isSynced() ? 1 : 0));
        statement.bindLong(7, entity.getUserId());
        // Placeholder 8 is the WHERE id and must stay the last bind after the seven SET values.
        // For example, an entity with id 42 binds 42 at index 1 and 42 again at index 8. If a
        // column is added to the SET list, this index moves up by one.
        statement.bindLong(8, entity.getId());
      }
    });
    // Upsert for TeamMemberPerformByUserIdEntity. Insert and update list the same fourteen columns
    // in the same order.
    this.__upsertAdapterOfTeamMemberPerformByUserIdEntity = new EntityUpsertAdapter<TeamMemberPerformByUserIdEntity>(new EntityInsertAdapter<TeamMemberPerformByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TeamMemberPerformByUserIdEntity` (`id`,`teamId`,`julianDate`,`treatmentId`,`qrCardId`,`empId`,`empFirstName`,`empLastName`,`kpiId`,`treatmentPmuName`,`kpiValue`,`isUpdated`,`isExisting`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamMemberPerformByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        statement.bindLong(3, entity.getJulianDate());
        statement.bindLong(4, entity.getTreatmentId());
        statement.bindLong(5, entity.getQrCardId());
        statement.bindLong(6, entity.getEmpId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEmpLastName());
        }
        statement.bindLong(9, entity.getKpiId());
        if (entity.getTreatmentPmuName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTreatmentPmuName());
        }
        // kpiValue is text in this table but an integer in TeamMemberPerformanceByUserIdEntity.
        if (entity.getKpiValue() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getKpiValue());
        }
        // isUpdated and isExisting are bound as the numbers they return.
        statement.bindLong(12, entity.isUpdated());
        statement.bindLong(13, entity.isExisting());
        statement.bindLong(14, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TeamMemberPerformByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TeamMemberPerformByUserIdEntity` SET `id` = ?,`teamId` = ?,`julianDate` = ?,`treatmentId` = ?,`qrCardId` = ?,`empId` = ?,`empFirstName` = ?,`empLastName` = ?,`kpiId` = ?,`treatmentPmuName` = ?,`kpiValue` = ?,`isUpdated` = ?,`isExisting` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamMemberPerformByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        statement.bindLong(3, entity.getJulianDate());
        statement.bindLong(4, entity.getTreatmentId());
        statement.bindLong(5, entity.getQrCardId());
        statement.bindLong(6, entity.getEmpId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEmpLastName());
        }
        statement.bindLong(9, entity.getKpiId());
        if (entity.getTreatmentPmuName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTreatmentPmuName());
        }
        if (entity.getKpiValue() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getKpiValue());
        }
        statement.bindLong(12, entity.isUpdated());
        statement.bindLong(13, entity.isExisting());
        statement.bindLong(14, entity.getUserId());
        // Placeholder 15 is the WHERE id. For example, id 7 binds 7 at index 1 and again at index
        // 15.
        statement.bindLong(15, entity.getId());
      }
    });
    // Upsert for TreatmentGroupDropdownEntity. A conflict on the key rewrites treatmentGroupId,
    // name and userId of the matching row.
    this.__upsertAdapterOfTreatmentGroupDropdownEntity = new EntityUpsertAdapter<TreatmentGroupDropdownEntity>(new EntityInsertAdapter<TreatmentGroupDropdownEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TreatmentGroupDropdownEntity` (`id`,`treatmentGroupId`,`treatmentGroupName`,`userId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentGroupDropdownEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTreatmentGroupId());
        if (entity.getTreatmentGroupName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTreatmentGroupName());
        }
        statement.bindLong(4, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TreatmentGroupDropdownEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TreatmentGroupDropdownEntity` SET `id` = ?,`treatmentGroupId` = ?,`treatmentGroupName` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentGroupDropdownEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTreatmentGroupId());
        if (entity.getTreatmentGroupName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTreatmentGroupName());
        }
        statement.bindLong(4, entity.getUserId());
        // Placeholder 5 is the WHERE id and repeats the value bound at index 1.
        statement.bindLong(5, entity.getId());
      }
    });
    // Upsert for AllAvailableTrailersEntity. The row is found by its key, not by trailerId.
    this.__upsertAdapterOfAllAvailableTrailersEntity = new EntityUpsertAdapter<AllAvailableTrailersEntity>(new EntityInsertAdapter<AllAvailableTrailersEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `AllAvailableTrailersEntity` (`id`,`trailerId`,`trailerName`,`trailerPlate`,`userId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AllAvailableTrailersEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTrailerId());
        if (entity.getTrailerName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTrailerName());
        }
        if (entity.getTrailerPlate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTrailerPlate());
        }
        statement.bindLong(5, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<AllAvailableTrailersEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `AllAvailableTrailersEntity` SET `id` = ?,`trailerId` = ?,`trailerName` = ?,`trailerPlate` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AllAvailableTrailersEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTrailerId());
        if (entity.getTrailerName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTrailerName());
        }
        if (entity.getTrailerPlate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTrailerPlate());
        }
        statement.bindLong(5, entity.getUserId());
        // Placeholder 6 is the WHERE id and must stay last.
        statement.bindLong(6, entity.getId());
      }
    });
    // Upsert for AllAvailableVehiclesEntity. The row is found by its key, not by vehicleId.
    this.__upsertAdapterOfAllAvailableVehiclesEntity = new EntityUpsertAdapter<AllAvailableVehiclesEntity>(new EntityInsertAdapter<AllAvailableVehiclesEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `AllAvailableVehiclesEntity` (`id`,`vehicleId`,`vehicleName`,`vehiclePlate`,`userId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AllAvailableVehiclesEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVehicleId());
        if (entity.getVehicleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVehicleName());
        }
        if (entity.getVehiclePlate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVehiclePlate());
        }
        statement.bindLong(5, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<AllAvailableVehiclesEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `AllAvailableVehiclesEntity` SET `id` = ?,`vehicleId` = ?,`vehicleName` = ?,`vehiclePlate` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AllAvailableVehiclesEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVehicleId());
        if (entity.getVehicleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVehicleName());
        }
        if (entity.getVehiclePlate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVehiclePlate());
        }
        statement.bindLong(5, entity.getUserId());
        // Placeholder 6 is the WHERE id and must stay last.
        statement.bindLong(6, entity.getId());
      }
    });
    // Upsert for ChemicalInfoEntity. Six of the nine columns are nullable text, while treatmentId
    // and userId are non-null integers.
    this.__upsertAdapterOfChemicalInfoEntity = new EntityUpsertAdapter<ChemicalInfoEntity>(new EntityInsertAdapter<ChemicalInfoEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ChemicalInfoEntity` (`id`,`chapDosis`,`chapSolution`,`chFormObjective`,`splName`,`treatmentId`,`uomDosis`,`uomSolution`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChemicalInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        // Dosis, solution and units are all stored as text, so units and amounts are not checked
        // against each other here.
        if (entity.getChapDosis() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChapDosis());
        }
        if (entity.getChapSolution() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChapSolution());
        }
        if (entity.getChFormObjective() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChFormObjective());
        }
        if (entity.getSplName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSplName());
        }
        statement.bindLong(6, entity.getTreatmentId());
        if (entity.getUomDosis() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUomDosis());
        }
        if (entity.getUomSolution() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUomSolution());
        }
        statement.bindLong(9, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<ChemicalInfoEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `ChemicalInfoEntity` SET `id` = ?,`chapDosis` = ?,`chapSolution` = ?,`chFormObjective` = ?,`splName` = ?,`treatmentId` = ?,`uomDosis` = ?,`uomSolution` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChemicalInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getChapDosis() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChapDosis());
        }
        if (entity.getChapSolution() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChapSolution());
        }
        if (entity.getChFormObjective() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChFormObjective());
        }
        if (entity.getSplName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSplName());
        }
        statement.bindLong(6, entity.getTreatmentId());
        if (entity.getUomDosis() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUomDosis());
        }
        if (entity.getUomSolution() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUomSolution());
        }
        statement.bindLong(9, entity.getUserId());
        // Placeholder 10 is the WHERE id and repeats index 1.
        statement.bindLong(10, entity.getId());
      }
    });
    // Upsert for DatesForApprovedStatusEntity. This table holds only the key, tSheetJDate and
    // userId, and all three are non-null integers.
    this.__upsertAdapterOfDatesForApprovedStatusEntity = new EntityUpsertAdapter<DatesForApprovedStatusEntity>(new EntityInsertAdapter<DatesForApprovedStatusEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `DatesForApprovedStatusEntity` (`id`,`tSheetJDate`,`userId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DatesForApprovedStatusEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTSheetJDate());
        statement.bindLong(3, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<DatesForApprovedStatusEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `DatesForApprovedStatusEntity` SET `id` = ?,`tSheetJDate` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DatesForApprovedStatusEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTSheetJDate());
        statement.bindLong(3, entity.getUserId());
        // Placeholder 4 is the WHERE id. For example, id 3 binds 3 at index 1 and at index 4.
        statement.bindLong(4, entity.getId());
      }
    });
    // Upsert for MachineryUsedEntity. Its sixteen columns must stay in the same order in both
    // statements.
    this.__upsertAdapterOfMachineryUsedEntity = new EntityUpsertAdapter<MachineryUsedEntity>(new EntityInsertAdapter<MachineryUsedEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `MachineryUsedEntity` (`id`,`vehiclePlate`,`vehicleName`,`vehicleId`,`trailerPlate`,`trailerName`,`trailerId`,`teamId`,`machOdometerStart`,`machOdometerEnd`,`machNozzle`,`machGear`,`machGasUsed`,`julianDate`,`isUpdated`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MachineryUsedEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getVehiclePlate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVehiclePlate());
        }
        if (entity.getVehicleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVehicleName());
        }
        // vehicleId and trailerId are non-null integers, while the plate and name beside them may
        // be NULL.
        statement.bindLong(4, entity.getVehicleId());
        if (entity.getTrailerPlate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTrailerPlate());
        }
        if (entity.getTrailerName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTrailerName());
        }
        statement.bindLong(7, entity.getTrailerId());
        statement.bindLong(8, entity.getTeamId());
        // Odometer readings, nozzle, gear and gas used are stored as text. An empty reading is
        // NULL, not 0.
        if (entity.getMachOdometerStart() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMachOdometerStart());
        }
        if (entity.getMachOdometerEnd() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getMachOdometerEnd());
        }
        if (entity.getMachNozzle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getMachNozzle());
        }
        if (entity.getMachGear() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getMachGear());
        }
        if (entity.getMachGasUsed() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getMachGasUsed());
        }
        // julianDate is a non-null integer in this table, unlike LocationEntity, where it is text.
        statement.bindLong(14, entity.getJulianDate());
        statement.bindLong(15, entity.isUpdated());
        statement.bindLong(16, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<MachineryUsedEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `MachineryUsedEntity` SET `id` = ?,`vehiclePlate` = ?,`vehicleName` = ?,`vehicleId` = ?,`trailerPlate` = ?,`trailerName` = ?,`trailerId` = ?,`teamId` = ?,`machOdometerStart` = ?,`machOdometerEnd` = ?,`machNozzle` = ?,`machGear` = ?,`machGasUsed` = ?,`julianDate` = ?,`isUpdated` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MachineryUsedEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getVehiclePlate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVehiclePlate());
        }
        if (entity.getVehicleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVehicleName());
        }
        statement.bindLong(4, entity.getVehicleId());
        if (entity.getTrailerPlate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTrailerPlate());
        }
        if (entity.getTrailerName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTrailerName());
        }
        statement.bindLong(7, entity.getTrailerId());
        statement.bindLong(8, entity.getTeamId());
        if (entity.getMachOdometerStart() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMachOdometerStart());
        }
        if (entity.getMachOdometerEnd() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getMachOdometerEnd());
        }
        if (entity.getMachNozzle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getMachNozzle());
        }
        if (entity.getMachGear() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getMachGear());
        }
        if (entity.getMachGasUsed() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getMachGasUsed());
        }
        statement.bindLong(14, entity.getJulianDate());
        statement.bindLong(15, entity.isUpdated());
        statement.bindLong(16, entity.getUserId());
        // Placeholder 17 is the WHERE id, after the sixteen SET values.
        statement.bindLong(17, entity.getId());
      }
    });
    // Upsert for TeamMemberAuthByUserIdEntity. The row is found by its key, not by empId or
    // julianDate.
    this.__upsertAdapterOfTeamMemberAuthByUserIdEntity = new EntityUpsertAdapter<TeamMemberAuthByUserIdEntity>(new EntityInsertAdapter<TeamMemberAuthByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TeamMemberAuthByUserIdEntity` (`id`,`teamId`,`julianDate`,`empId`,`empFirstName`,`empLastName`,`authTId`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamMemberAuthByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        statement.bindLong(3, entity.getJulianDate());
        statement.bindLong(4, entity.getEmpId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEmpLastName());
        }
        // authTId is a non-null integer bound as given.
        statement.bindLong(7, entity.getAuthTId());
        statement.bindLong(8, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TeamMemberAuthByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TeamMemberAuthByUserIdEntity` SET `id` = ?,`teamId` = ?,`julianDate` = ?,`empId` = ?,`empFirstName` = ?,`empLastName` = ?,`authTId` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamMemberAuthByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        statement.bindLong(3, entity.getJulianDate());
        statement.bindLong(4, entity.getEmpId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEmpLastName());
        }
        statement.bindLong(7, entity.getAuthTId());
        statement.bindLong(8, entity.getUserId());
        // Placeholder 9 is the WHERE id and must stay last.
        statement.bindLong(9, entity.getId());
      }
    });
    // Upsert for TeamMemberCustSchedByUserIdEntity. The custom start and end times are text and
    // may be NULL.
    this.__upsertAdapterOfTeamMemberCustSchedByUserIdEntity = new EntityUpsertAdapter<TeamMemberCustSchedByUserIdEntity>(new EntityInsertAdapter<TeamMemberCustSchedByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TeamMemberCustSchedByUserIdEntity` (`id`,`teamId`,`julianDate`,`empId`,`customStartTime`,`customEndTime`,`isUpdated`,`isIgnored`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamMemberCustSchedByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        statement.bindLong(3, entity.getJulianDate());
        statement.bindLong(4, entity.getEmpId());
        if (entity.getCustomStartTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCustomStartTime());
        }
        if (entity.getCustomEndTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCustomEndTime());
        }
        // isUpdated and isIgnored are bound as the numbers they return.
        statement.bindLong(7, entity.isUpdated());
        statement.bindLong(8, entity.isIgnored());
        statement.bindLong(9, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TeamMemberCustSchedByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TeamMemberCustSchedByUserIdEntity` SET `id` = ?,`teamId` = ?,`julianDate` = ?,`empId` = ?,`customStartTime` = ?,`customEndTime` = ?,`isUpdated` = ?,`isIgnored` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamMemberCustSchedByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        statement.bindLong(3, entity.getJulianDate());
        statement.bindLong(4, entity.getEmpId());
        if (entity.getCustomStartTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCustomStartTime());
        }
        if (entity.getCustomEndTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCustomEndTime());
        }
        statement.bindLong(7, entity.isUpdated());
        statement.bindLong(8, entity.isIgnored());
        statement.bindLong(9, entity.getUserId());
        // Placeholder 10 is the WHERE id and must stay last.
        statement.bindLong(10, entity.getId());
      }
    });
    // Upsert for TeamMemberPerformanceByUserIdEntity. Here kpiValue is a non-null integer.
    this.__upsertAdapterOfTeamMemberPerformanceByUserIdEntity = new EntityUpsertAdapter<TeamMemberPerformanceByUserIdEntity>(new EntityInsertAdapter<TeamMemberPerformanceByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TeamMemberPerformanceByUserIdEntity` (`id`,`teamId`,`julianDate`,`treatmentId`,`kpiId`,`treatmentPmuName`,`kpiValue`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamMemberPerformanceByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        statement.bindLong(3, entity.getJulianDate());
        statement.bindLong(4, entity.getTreatmentId());
        statement.bindLong(5, entity.getKpiId());
        if (entity.getTreatmentPmuName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTreatmentPmuName());
        }
        // kpiValue is bound with bindLong and no null check, unlike the text kpiValue of
        // TeamMemberPerformByUserIdEntity.
        statement.bindLong(7, entity.getKpiValue());
        statement.bindLong(8, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TeamMemberPerformanceByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TeamMemberPerformanceByUserIdEntity` SET `id` = ?,`teamId` = ?,`julianDate` = ?,`treatmentId` = ?,`kpiId` = ?,`treatmentPmuName` = ?,`kpiValue` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamMemberPerformanceByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        statement.bindLong(3, entity.getJulianDate());
        statement.bindLong(4, entity.getTreatmentId());
        statement.bindLong(5, entity.getKpiId());
        if (entity.getTreatmentPmuName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTreatmentPmuName());
        }
        statement.bindLong(7, entity.getKpiValue());
        statement.bindLong(8, entity.getUserId());
        // Placeholder 9 is the WHERE id and must stay last.
        statement.bindLong(9, entity.getId());
      }
    });
    // Upsert for HarvestScanEntity. It uses the same thirteen columns as the OR ABORT insert
    // above, but a key conflict updates the row instead of failing.
    this.__upsertAdapterOfHarvestScanEntity = new EntityUpsertAdapter<HarvestScanEntity>(new EntityInsertAdapter<HarvestScanEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `HarvestScanEntity` (`id`,`treatmentId`,`binId`,`employee`,`trayId`,`kg`,`uuid`,`mainUuid`,`createdAt`,`latitude`,`longitude`,`isSynced`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HarvestScanEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTreatmentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTreatmentId());
        }
        if (entity.getBinId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBinId());
        }
        if (entity.getEmployee() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmployee());
        }
        if (entity.getTrayId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTrayId());
        }
        if (entity.getKg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getKg());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUuid());
        }
        if (entity.getMainUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getMainUuid());
        }
        statement.bindLong(9, entity.getCreatedAt());
        statement.bindDouble(10, entity.getLatitude());
        statement.bindDouble(11, entity.getLongitude());
        // isSynced() is bound as the number it returns, the same as in the plain insert.
        statement.bindLong(12, entity.isSynced());
        statement.bindLong(13, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<HarvestScanEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `HarvestScanEntity` SET `id` = ?,`treatmentId` = ?,`binId` = ?,`employee` = ?,`trayId` = ?,`kg` = ?,`uuid` = ?,`mainUuid` = ?,`createdAt` = ?,`latitude` = ?,`longitude` = ?,`isSynced` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HarvestScanEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTreatmentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTreatmentId());
        }
        if (entity.getBinId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBinId());
        }
        if (entity.getEmployee() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmployee());
        }
        if (entity.getTrayId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTrayId());
        }
        if (entity.getKg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getKg());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUuid());
        }
        if (entity.getMainUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getMainUuid());
        }
        statement.bindLong(9, entity.getCreatedAt());
        statement.bindDouble(10, entity.getLatitude());
        statement.bindDouble(11, entity.getLongitude());
        statement.bindLong(12, entity.isSynced());
        statement.bindLong(13, entity.getUserId());
        // Placeholder 14 is the WHERE id, after the thirteen SET values.
        statement.bindLong(14, entity.getId());
      }
    });
    // Upsert for TreatmentGroupEntity. Its columns match TreatmentGroupDropdownEntity, but it
    // writes a different table.
    this.__upsertAdapterOfTreatmentGroupEntity = new EntityUpsertAdapter<TreatmentGroupEntity>(new EntityInsertAdapter<TreatmentGroupEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TreatmentGroupEntity` (`id`,`treatmentGroupId`,`treatmentGroupName`,`userId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentGroupEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTreatmentGroupId());
        if (entity.getTreatmentGroupName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTreatmentGroupName());
        }
        statement.bindLong(4, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TreatmentGroupEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TreatmentGroupEntity` SET `id` = ?,`treatmentGroupId` = ?,`treatmentGroupName` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentGroupEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTreatmentGroupId());
        if (entity.getTreatmentGroupName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTreatmentGroupName());
        }
        statement.bindLong(4, entity.getUserId());
        // Placeholder 5 is the WHERE id and must stay last.
        statement.bindLong(5, entity.getId());
      }
    });
    // Upsert for TeamLeadEntity. The row is found by its key, not by empId.
    this.__upsertAdapterOfTeamLeadEntity = new EntityUpsertAdapter<TeamLeadEntity>(new EntityInsertAdapter<TeamLeadEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TeamLeadEntity` (`id`,`empId`,`empFirstName`,`empLastName`,`userId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamLeadEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEmpId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpLastName());
        }
        statement.bindLong(5, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TeamLeadEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TeamLeadEntity` SET `id` = ?,`empId` = ?,`empFirstName` = ?,`empLastName` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamLeadEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEmpId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpLastName());
        }
        statement.bindLong(5, entity.getUserId());
        // Placeholder 6 is the WHERE id and must stay last.
        statement.bindLong(6, entity.getId());
      }
    });
    // Upsert for TreatmentInfoEntity, matched on id.
    this.__upsertAdapterOfTreatmentInfoEntity = new EntityUpsertAdapter<TreatmentInfoEntity>(new EntityInsertAdapter<TreatmentInfoEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TreatmentInfoEntity` (`id`,`treatmentGroupId`,`treatmentId`,`plotName`,`fruitCultivarName`,`plotFruitSize`,`treatmentKpiInvolved`,`treatmentDriverInvolved`,`treatmentChemicalApplication`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTreatmentGroupId());
        statement.bindLong(3, entity.getTreatmentId());
        if (entity.getPlotName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlotName());
        }
        if (entity.getFruitCultivarName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFruitCultivarName());
        }
        // plotFruitSize is bound as a double. The three involved or application fields after it
        // are non-null integers.
        statement.bindDouble(6, entity.getPlotFruitSize());
        statement.bindLong(7, entity.getTreatmentKpiInvolved());
        statement.bindLong(8, entity.getTreatmentDriverInvolved());
        statement.bindLong(9, entity.getTreatmentChemicalApplication());
        statement.bindLong(10, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TreatmentInfoEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TreatmentInfoEntity` SET `id` = ?,`treatmentGroupId` = ?,`treatmentId` = ?,`plotName` = ?,`fruitCultivarName` = ?,`plotFruitSize` = ?,`treatmentKpiInvolved` = ?,`treatmentDriverInvolved` = ?,`treatmentChemicalApplication` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTreatmentGroupId());
        statement.bindLong(3, entity.getTreatmentId());
        if (entity.getPlotName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlotName());
        }
        if (entity.getFruitCultivarName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFruitCultivarName());
        }
        statement.bindDouble(6, entity.getPlotFruitSize());
        statement.bindLong(7, entity.getTreatmentKpiInvolved());
        statement.bindLong(8, entity.getTreatmentDriverInvolved());
        statement.bindLong(9, entity.getTreatmentChemicalApplication());
        statement.bindLong(10, entity.getUserId());
        // Placeholder 11 is the WHERE id and must stay last.
        statement.bindLong(11, entity.getId());
      }
    });
    // Upsert for InstanciatedTeamByUserEntity. startTime and endTime are text and may be NULL.
    this.__upsertAdapterOfInstanciatedTeamByUserEntity = new EntityUpsertAdapter<InstanciatedTeamByUserEntity>(new EntityInsertAdapter<InstanciatedTeamByUserEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `InstanciatedTeamByUserEntity` (`id`,`teamId`,`julianDate`,`teamLead`,`startTime`,`endTime`,`isEdited`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InstanciatedTeamByUserEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        statement.bindLong(3, entity.getJulianDate());
        statement.bindLong(4, entity.getTeamLead());
        if (entity.getStartTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEndTime());
        }
        // isEdited is bound as the number it returns.
        statement.bindLong(7, entity.isEdited());
        statement.bindLong(8, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<InstanciatedTeamByUserEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `InstanciatedTeamByUserEntity` SET `id` = ?,`teamId` = ?,`julianDate` = ?,`teamLead` = ?,`startTime` = ?,`endTime` = ?,`isEdited` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InstanciatedTeamByUserEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        statement.bindLong(3, entity.getJulianDate());
        statement.bindLong(4, entity.getTeamLead());
        if (entity.getStartTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEndTime());
        }
        statement.bindLong(7, entity.isEdited());
        statement.bindLong(8, entity.getUserId());
        // Placeholder 9 is the WHERE id and must stay last.
        statement.bindLong(9, entity.getId());
      }
    });
    // Upsert for TreatmentByUserIdEntity, with sixteen columns. It repeats the TreatmentInfoEntity
    // fields and adds team, date, times and flags.
    this.__upsertAdapterOfTreatmentByUserIdEntity = new EntityUpsertAdapter<TreatmentByUserIdEntity>(new EntityInsertAdapter<TreatmentByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TreatmentByUserIdEntity` (`id`,`treatmentGroupId`,`teamId`,`julianDate`,`treatmentId`,`startTime`,`endTime`,`plotName`,`fruitCultivarName`,`plotFruitSize`,`treatmentKpiInvolved`,`treatmentDriverInvolved`,`treatmentChemicalApplication`,`isIgnored`,`isUpdated`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTreatmentGroupId());
        statement.bindLong(3, entity.getTeamId());
        statement.bindLong(4, entity.getJulianDate());
        statement.bindLong(5, entity.getTreatmentId());
        if (entity.getStartTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEndTime());
        }
        if (entity.getPlotName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPlotName());
        }
        if (entity.getFruitCultivarName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFruitCultivarName());
        }
        // plotFruitSize is a double, and it sits between text columns, so its index is easy to
        // misplace.
        statement.bindDouble(10, entity.getPlotFruitSize());
        statement.bindLong(11, entity.getTreatmentKpiInvolved());
        statement.bindLong(12, entity.getTreatmentDriverInvolved());
        statement.bindLong(13, entity.getTreatmentChemicalApplication());
        statement.bindLong(14, entity.isIgnored());
        statement.bindLong(15, entity.isUpdated());
        statement.bindLong(16, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TreatmentByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TreatmentByUserIdEntity` SET `id` = ?,`treatmentGroupId` = ?,`teamId` = ?,`julianDate` = ?,`treatmentId` = ?,`startTime` = ?,`endTime` = ?,`plotName` = ?,`fruitCultivarName` = ?,`plotFruitSize` = ?,`treatmentKpiInvolved` = ?,`treatmentDriverInvolved` = ?,`treatmentChemicalApplication` = ?,`isIgnored` = ?,`isUpdated` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTreatmentGroupId());
        statement.bindLong(3, entity.getTeamId());
        statement.bindLong(4, entity.getJulianDate());
        statement.bindLong(5, entity.getTreatmentId());
        if (entity.getStartTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEndTime());
        }
        if (entity.getPlotName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPlotName());
        }
        if (entity.getFruitCultivarName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFruitCultivarName());
        }
        statement.bindDouble(10, entity.getPlotFruitSize());
        statement.bindLong(11, entity.getTreatmentKpiInvolved());
        statement.bindLong(12, entity.getTreatmentDriverInvolved());
        statement.bindLong(13, entity.getTreatmentChemicalApplication());
        statement.bindLong(14, entity.isIgnored());
        statement.bindLong(15, entity.isUpdated());
        statement.bindLong(16, entity.getUserId());
        // Placeholder 17 is the WHERE id, after the sixteen SET values.
        statement.bindLong(17, entity.getId());
      }
    });
    // Upsert for TeamByUserIdEntity, matched on id.
    this.__upsertAdapterOfTeamByUserIdEntity = new EntityUpsertAdapter<TeamByUserIdEntity>(new EntityInsertAdapter<TeamByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TeamByUserIdEntity` (`id`,`teamId`,`julianDate`,`empId`,`qrCardId`,`tSheetLineId`,`empFirstName`,`empLastName`,`isUpdated`,`isIgnored`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        statement.bindLong(3, entity.getJulianDate());
        statement.bindLong(4, entity.getEmpId());
        statement.bindLong(5, entity.getQrCardId());
        // tSheetLineId is a non-null integer here but nullable text in TeamApiEntity and
        // TeamSavedEntity.
        statement.bindLong(6, entity.getTSheetLineId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEmpLastName());
        }
        statement.bindLong(9, entity.isUpdated());
        statement.bindLong(10, entity.isIgnored());
        statement.bindLong(11, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TeamByUserIdEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TeamByUserIdEntity` SET `id` = ?,`teamId` = ?,`julianDate` = ?,`empId` = ?,`qrCardId` = ?,`tSheetLineId` = ?,`empFirstName` = ?,`empLastName` = ?,`isUpdated` = ?,`isIgnored` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamByUserIdEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        statement.bindLong(3, entity.getJulianDate());
        statement.bindLong(4, entity.getEmpId());
        statement.bindLong(5, entity.getQrCardId());
        statement.bindLong(6, entity.getTSheetLineId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEmpLastName());
        }
        statement.bindLong(9, entity.isUpdated());
        statement.bindLong(10, entity.isIgnored());
        statement.bindLong(11, entity.getUserId());
        // Placeholder 12 is the WHERE id and must stay last.
        statement.bindLong(12, entity.getId());
      }
    });
    // Upsert for TeamEntity. The row is found by its key, not by teamId.
    this.__upsertAdapterOfTeamEntity = new EntityUpsertAdapter<TeamEntity>(new EntityInsertAdapter<TeamEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TeamEntity` (`id`,`teamId`,`teamName`,`userId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        if (entity.getTeamName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTeamName());
        }
        statement.bindLong(4, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TeamEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TeamEntity` SET `id` = ?,`teamId` = ?,`teamName` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTeamId());
        if (entity.getTeamName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTeamName());
        }
        statement.bindLong(4, entity.getUserId());
        // Placeholder 5 is the WHERE id. For example, id 9 binds 9 at index 1 and again at index
        // 5.
        statement.bindLong(5, entity.getId());
      }
    });
    // Upsert for LoadingScanEntity. binWeight, deliveryId, dispatchId, binId and dispatch are all
    // nullable text.
    this.__upsertAdapterOfLoadingScanEntity = new EntityUpsertAdapter<LoadingScanEntity>(new EntityInsertAdapter<LoadingScanEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `LoadingScanEntity` (`id`,`binWeight`,`deliveryId`,`dispatchId`,`binId`,`dispatch`,`createdAt`,`isSynced`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LoadingScanEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBinWeight() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBinWeight());
        }
        if (entity.getDeliveryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeliveryId());
        }
        if (entity.getDispatchId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDispatchId());
        }
        if (entity.getBinId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBinId());
        }
        if (entity.getDispatch() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDispatch());
        }
        statement.bindLong(7, entity.getCreatedAt());
        // isSynced() is bound as the number it returns, not mapped from a boolean.
        statement.bindLong(8, entity.isSynced());
        statement.bindLong(9, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<LoadingScanEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `LoadingScanEntity` SET `id` = ?,`binWeight` = ?,`deliveryId` = ?,`dispatchId` = ?,`binId` = ?,`dispatch` = ?,`createdAt` = ?,`isSynced` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LoadingScanEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBinWeight() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBinWeight());
        }
        if (entity.getDeliveryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeliveryId());
        }
        if (entity.getDispatchId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDispatchId());
        }
        if (entity.getBinId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBinId());
        }
        if (entity.getDispatch() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDispatch());
        }
        statement.bindLong(7, entity.getCreatedAt());
        statement.bindLong(8, entity.isSynced());
        statement.bindLong(9, entity.getUserId());
        // Placeholder 10 is the WHERE id and must stay last.
        statement.bindLong(10, entity.getId());
      }
    });
    // Upsert for TreatmentEntity, with sixteen columns keyed on id. treatmentId is an ordinary
    // column.
    this.__upsertAdapterOfTreatmentEntity = new EntityUpsertAdapter<TreatmentEntity>(new EntityInsertAdapter<TreatmentEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TreatmentEntity` (`id`,`treatmentId`,`treatmentName`,`type`,`fieldName`,`plotName`,`startTime`,`endTime`,`treatmentSeqNum`,`treatmentBinsCount`,`treatmentScanDropCount`,`frtCultivarName`,`treatmentTGroupName`,`treatmentOptimalDate`,`treatmentExecutionRangeDays`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTreatmentId());
        if (entity.getTreatmentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTreatmentName());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
        if (entity.getFieldName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFieldName());
        }
        if (entity.getPlotName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlotName());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEndTime());
        }
        // treatmentSeqNum is text, so ordering by it in SQL is textual; for example, "10" sorts
        // before "9".
        if (entity.getTreatmentSeqNum() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTreatmentSeqNum());
        }
        // The bin and scan-drop counts are non-null integers bound as given.
        statement.bindLong(10, entity.getTreatmentBinsCount());
        statement.bindLong(11, entity.getTreatmentScanDropCount());
        if (entity.getFrtCultivarName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFrtCultivarName());
        }
        if (entity.getTreatmentTGroupName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getTreatmentTGroupName());
        }
        // treatmentOptimalDate is text, while treatmentExecutionRangeDays next to it is an
        // integer.
        if (entity.getTreatmentOptimalDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTreatmentOptimalDate());
        }
        statement.bindLong(15, entity.getTreatmentExecutionRangeDays());
        statement.bindLong(16, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TreatmentEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TreatmentEntity` SET `id` = ?,`treatmentId` = ?,`treatmentName` = ?,`type` = ?,`fieldName` = ?,`plotName` = ?,`startTime` = ?,`endTime` = ?,`treatmentSeqNum` = ?,`treatmentBinsCount` = ?,`treatmentScanDropCount` = ?,`frtCultivarName` = ?,`treatmentTGroupName` = ?,`treatmentOptimalDate` = ?,`treatmentExecutionRangeDays` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TreatmentEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTreatmentId());
        if (entity.getTreatmentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTreatmentName());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
        if (entity.getFieldName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFieldName());
        }
        if (entity.getPlotName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlotName());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEndTime());
        }
        if (entity.getTreatmentSeqNum() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTreatmentSeqNum());
        }
        statement.bindLong(10, entity.getTreatmentBinsCount());
        statement.bindLong(11, entity.getTreatmentScanDropCount());
        if (entity.getFrtCultivarName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFrtCultivarName());
        }
        if (entity.getTreatmentTGroupName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getTreatmentTGroupName());
        }
        if (entity.getTreatmentOptimalDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTreatmentOptimalDate());
        }
        statement.bindLong(15, entity.getTreatmentExecutionRangeDays());
        statement.bindLong(16, entity.getUserId());
        // Placeholder 17 is the WHERE id and must stay last.
        statement.bindLong(17, entity.getId());
      }
    });
    // Upsert for DeliveryBinEntity. delId is an ordinary integer column; the row is found by id.
    this.__upsertAdapterOfDeliveryBinEntity = new EntityUpsertAdapter<DeliveryBinEntity>(new EntityInsertAdapter<DeliveryBinEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `DeliveryBinEntity` (`id`,`driverId`,`driverName`,`date`,`delId`,`delDepartTime`,`delArrivalTime`,`delTruckPlate`,`delComments`,`totalBinByDeliveryId`,`totalErrorBinByDeliveryId`,`totalScannedByDeliveryId`,`totalErrorScannedByDeliveryId`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeliveryBinEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDriverId());
        if (entity.getDriverName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDriverName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDate());
        }
        statement.bindLong(5, entity.getDelId());
        if (entity.getDelDepartTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDelDepartTime());
        }
        if (entity.getDelArrivalTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDelArrivalTime());
        }
        if (entity.getDelTruckPlate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDelTruckPlate());
        }
        if (entity.getDelComments() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDelComments());
        }
        // All four totals are non-null integers stored as given. Nothing here keeps them
        // consistent with each other.
        statement.bindLong(10, entity.getTotalBinByDeliveryId());
        statement.bindLong(11, entity.getTotalErrorBinByDeliveryId());
        statement.bindLong(12, entity.getTotalScannedByDeliveryId());
        statement.bindLong(13, entity.getTotalErrorScannedByDeliveryId());
        statement.bindLong(14, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<DeliveryBinEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `DeliveryBinEntity` SET `id` = ?,`driverId` = ?,`driverName` = ?,`date` = ?,`delId` = ?,`delDepartTime` = ?,`delArrivalTime` = ?,`delTruckPlate` = ?,`delComments` = ?,`totalBinByDeliveryId` = ?,`totalErrorBinByDeliveryId` = ?,`totalScannedByDeliveryId` = ?,`totalErrorScannedByDeliveryId` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeliveryBinEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDriverId());
        if (entity.getDriverName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDriverName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDate());
        }
        statement.bindLong(5, entity.getDelId());
        if (entity.getDelDepartTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDelDepartTime());
        }
        if (entity.getDelArrivalTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDelArrivalTime());
        }
        if (entity.getDelTruckPlate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDelTruckPlate());
        }
        if (entity.getDelComments() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDelComments());
        }
        statement.bindLong(10, entity.getTotalBinByDeliveryId());
        statement.bindLong(11, entity.getTotalErrorBinByDeliveryId());
        statement.bindLong(12, entity.getTotalScannedByDeliveryId());
        statement.bindLong(13, entity.getTotalErrorScannedByDeliveryId());
        statement.bindLong(14, entity.getUserId());
        // Placeholder 15 is the WHERE id and must stay last.
        statement.bindLong(15, entity.getId());
      }
    });
    // Upsert for TeamApiEntity. Its column list and order match the insert-only adapter above.
    this.__upsertAdapterOfTeamApiEntity = new EntityUpsertAdapter<TeamApiEntity>(new EntityInsertAdapter<TeamApiEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TeamApiEntity` (`id`,`empId`,`qrCardId`,`empFirstName`,`empLastName`,`tSheetLineId`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamApiEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEmpId());
        statement.bindLong(3, entity.getQrCardId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmpLastName());
        }
        if (entity.getTSheetLineId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTSheetLineId());
        }
        statement.bindLong(7, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TeamApiEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TeamApiEntity` SET `id` = ?,`empId` = ?,`qrCardId` = ?,`empFirstName` = ?,`empLastName` = ?,`tSheetLineId` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamApiEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEmpId());
        statement.bindLong(3, entity.getQrCardId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmpLastName());
        }
        if (entity.getTSheetLineId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTSheetLineId());
        }
        statement.bindLong(7, entity.getUserId());
        // Placeholder 8 is the WHERE id and must stay last.
        statement.bindLong(8, entity.getId());
      }
    });
    // Upsert for EmployeeEntity. Its column list and order match the insert-only adapter above.
    this.__upsertAdapterOfEmployeeEntity = new EntityUpsertAdapter<EmployeeEntity>(new EntityInsertAdapter<EmployeeEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `EmployeeEntity` (`id`,`empId`,`empFirstName`,`empLastName`,`empGovernmentId`,`empTaxId`,`empPersonalPhone`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EmployeeEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEmpId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpLastName());
        }
        if (entity.getEmpGovernmentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmpGovernmentId());
        }
        if (entity.getEmpTaxId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEmpTaxId());
        }
        if (entity.getEmpPersonalPhone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmpPersonalPhone());
        }
        statement.bindLong(8, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<EmployeeEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `EmployeeEntity` SET `id` = ?,`empId` = ?,`empFirstName` = ?,`empLastName` = ?,`empGovernmentId` = ?,`empTaxId` = ?,`empPersonalPhone` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EmployeeEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEmpId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpLastName());
        }
        if (entity.getEmpGovernmentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmpGovernmentId());
        }
        if (entity.getEmpTaxId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEmpTaxId());
        }
        if (entity.getEmpPersonalPhone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmpPersonalPhone());
        }
        statement.bindLong(8, entity.getUserId());
        // Placeholder 9 is the WHERE id and must stay last.
        statement.bindLong(9, entity.getId());
      }
    });
    // Upsert for TeamSavedEntity. Its column list and order match the insert-only adapter above.
    this.__upsertAdapterOfTeamSavedEntity = new EntityUpsertAdapter<TeamSavedEntity>(new EntityInsertAdapter<TeamSavedEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TeamSavedEntity` (`id`,`empId`,`qrCardId`,`empFirstName`,`empLastName`,`timestamp`,`tSheetLineId`,`isEdited`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamSavedEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEmpId());
        statement.bindLong(3, entity.getQrCardId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmpLastName());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTimestamp());
        }
        if (entity.getTSheetLineId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTSheetLineId());
        }
        statement.bindLong(8, entity.isEdited());
        statement.bindLong(9, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TeamSavedEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TeamSavedEntity` SET `id` = ?,`empId` = ?,`qrCardId` = ?,`empFirstName` = ?,`empLastName` = ?,`timestamp` = ?,`tSheetLineId` = ?,`isEdited` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TeamSavedEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEmpId());
        statement.bindLong(3, entity.getQrCardId());
        if (entity.getEmpFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmpFirstName());
        }
        if (entity.getEmpLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmpLastName());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTimestamp());
        }
        if (entity.getTSheetLineId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTSheetLineId());
        }
        statement.bindLong(8, entity.isEdited());
        statement.bindLong(9, entity.getUserId());
        // Placeholder 10 is the WHERE id and must stay last.
        statement.bindLong(10, entity.getId());
      }
    });
    // Upsert for TodayBinsEntity, keyed on tempId. binId and drops are nullable numbers, not text.
    this.__upsertAdapterOfTodayBinsEntity = new EntityUpsertAdapter<TodayBinsEntity>(new EntityInsertAdapter<TodayBinsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TodayBinsEntity` (`tempId`,`binId`,`drops`,`lastDrops`,`totalTime`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TodayBinsEntity entity) {
        statement.bindLong(1, entity.getTempId());
        if (entity.getBinId() == null) {
          statement.bindNull(2);
        } else {
          // binId is a nullable boxed number, so intValue() is only called after the null check;
          // unboxing a null would throw. The value passes through intValue() before bindLong
          // widens it back. Any value outside int range would be cut at that step rather than
          // stored whole.
          statement.bindLong(2, entity.getBinId().intValue());
        }
        if (entity.getDrops() == null) {
          statement.bindNull(3);
        } else {
          // drops goes through intValue() after its null check, just as binId does.
          statement.bindLong(3, entity.getDrops().intValue());
        }
        if (entity.getLastDrops() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastDrops());
        }
        if (entity.getTotalTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTotalTime());
        }
        statement.bindLong(6, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<TodayBinsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // This table's key is tempId, not id, so the WHERE clause and the nullif in the insert
        // both apply to tempId.
        return "UPDATE `TodayBinsEntity` SET `tempId` = ?,`binId` = ?,`drops` = ?,`lastDrops` = ?,`totalTime` = ?,`userId` = ? WHERE `tempId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TodayBinsEntity entity) {
        statement.bindLong(1, entity.getTempId());
        if (entity.getBinId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBinId().intValue());
        }
        if (entity.getDrops() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDrops().intValue());
        }
        if (entity.getLastDrops() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastDrops());
        }
        if (entity.getTotalTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTotalTime());
        }
        statement.bindLong(6, entity.getUserId());
        // Placeholder 7 repeats tempId for the WHERE clause. For example, tempId 4 binds 4 at
        // index 1 and at index 7.
        statement.bindLong(7, entity.getTempId());
      }
    });
    // Upsert for DropEntity, keyed on tempId. It matches the insert-only form above column for
    // column.
    this.__upsertAdapterOfDropEntity = new EntityUpsertAdapter<DropEntity>(new EntityInsertAdapter<DropEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `DropEntity` (`tempId`,`id`,`employeeName`,`drops`,`lastDrops`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DropEntity entity) {
        statement.bindLong(1, entity.getTempId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getEmployeeName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmployeeName());
        }
        if (entity.getDrops() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDrops());
        }
        if (entity.getLastDrops() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLastDrops());
        }
        statement.bindLong(6, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<DropEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The match is on tempId. The text column named id is updated like any other value and
        // plays no part in finding the row.
        return "UPDATE `DropEntity` SET `tempId` = ?,`id` = ?,`employeeName` = ?,`drops` = ?,`lastDrops` = ?,`userId` = ? WHERE `tempId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DropEntity entity) {
        statement.bindLong(1, entity.getTempId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getEmployeeName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmployeeName());
        }
        if (entity.getDrops() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDrops());
        }
        if (entity.getLastDrops() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLastDrops());
        }
        statement.bindLong(6, entity.getUserId());
        // Placeholder 7 repeats tempId for the WHERE clause and must stay last.
        statement.bindLong(7, entity.getTempId());
      }
    });
    // Upsert for CollectBinEntity. Its column list and order match the insert-only adapter above.
    this.__upsertAdapterOfCollectBinEntity = new EntityUpsertAdapter<CollectBinEntity>(new EntityInsertAdapter<CollectBinEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `CollectBinEntity` (`id`,`majorContainerId`,`teamId`,`lastScanOrArrivalTime`,`loadedBy`,`latitude`,`longitude`,`status`,`isSynced`,`weight`,`createdAt`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CollectBinEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMajorContainerId());
        statement.bindLong(3, entity.getTeamId());
        if (entity.getLastScanOrArrivalTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastScanOrArrivalTime());
        }
        if (entity.getLoadedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLoadedBy());
        }
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        statement.bindLong(8, entity.getStatus());
        // The boolean isSynced is stored as 1 or 0, the same as in the plain insert.
        statement.bindLong(9, (long) (entity.isSynced() ? 1 : 0));
        if (entity.getWeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getWeight());
        }
        statement.bindLong(11, entity.getCreatedAt());
        statement.bindLong(12, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<CollectBinEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `CollectBinEntity` SET `id` = ?,`majorContainerId` = ?,`teamId` = ?,`lastScanOrArrivalTime` = ?,`loadedBy` = ?,`latitude` = ?,`longitude` = ?,`status` = ?,`isSynced` = ?,`weight` = ?,`createdAt` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CollectBinEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMajorContainerId());
        statement.bindLong(3, entity.getTeamId());
        if (entity.getLastScanOrArrivalTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastScanOrArrivalTime());
        }
        if (entity.getLoadedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLoadedBy());
        }
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        statement.bindLong(8, entity.getStatus());
        statement.bindLong(9, (long) (entity.isSynced() ? 1 : 0));
        if (entity.getWeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getWeight());
        }
        statement.bindLong(11, entity.getCreatedAt());
        statement.bindLong(12, entity.getUserId());
        // Placeholder 13 is the WHERE id, after the twelve SET values.
        statement.bindLong(13, entity.getId());
      }
    });
    // Upsert for LocationEntity. Latitude, longitude, julianDate and sTime are all stored as
    // nullable text here.
    this.__upsertAdapterOfLocationEntity = new EntityUpsertAdapter<LocationEntity>(new EntityInsertAdapter<LocationEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `LocationEntity` (`id`,`latitude`,`longitude`,`julianDate`,`sTime`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LocationEntity entity) {
        statement.bindLong(1, entity.getId());
        // Coordinates are text in this table, so numeric comparisons in SQL need a cast, unlike
        // the double columns of HarvestScanEntity and CollectBinEntity.
        if (entity.getLatitude() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLongitude());
        }
        // julianDate is text here but a non-null integer in the team and treatment tables.
        if (entity.getJulianDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getJulianDate());
        }
        if (entity.getSTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSTime());
        }
        statement.bindLong(6, entity.getUserId());
      }
    }, new EntityDeleteOrUpdateAdapter<LocationEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `LocationEntity` SET `id` = ?,`latitude` = ?,`longitude` = ?,`julianDate` = ?,`sTime` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LocationEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLatitude() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLongitude());
        }
        if (entity.getJulianDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getJulianDate());
        }
        if (entity.getSTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSTime());
        }
        statement.bindLong(6, entity.getUserId());
        // Placeholder 7 is the WHERE id and must stay last.
        statement.bindLong(7, entity.getId());
      }
    });
  }

}
