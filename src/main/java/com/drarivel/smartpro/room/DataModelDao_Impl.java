package com.drarivel.smartpro.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import java.util.ArrayList;
import kotlinx.coroutines.flow.Flow;
import com.drarivel.smartpro.model.TreatmentListObject;
import java.util.Collections;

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

  // This is a Kotlin suspend function seen from Java. The return value is either the row's id or
  // the coroutine-suspended marker, and $completion resumes the caller once the write finishes.
  @NonNull
  @Override
  public Object upsertTeamMemberPerformByUserIdEntity(
      @NonNull final TeamMemberPerformByUserIdEntity dataModel,
      @NonNull final Continuation<? super Long> $completion) {
    // @NonNull is not enforced at runtime, so a Java caller can still pass null. Failing here
    // keeps the null from reaching the adapter's column binding.
    if (dataModel == null) throw new NullPointerException();
    // The flags are read-only = false and in-transaction = true. The write runs inside a
    // transaction, so a failure rolls back instead of leaving a half-applied change.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __upsertAdapterOfTeamMemberPerformByUserIdEntity.upsertAndReturnId(_connection, dataModel);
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

  // Emits the rows for one treatment, group, team, Julian date and user that are flagged as
  // updated or ignored. An empty list means there is no such row.
  @Override
  public Flow<List<TreatmentByUserIdEntity>> doesTreatmentByUserIdEntityExist(final int treatmentId,
      final int treatmentGroupId, final int teamId, final int julianDate, final int userId) {
    // AND binds tighter than OR, so the parentheses keep the OR inside the filter. Without them,
    // any row with isIgnored = 1 for this user would match, whatever its treatment, group, team or
    // date.
    final String _sql = "SELECT * FROM TreatmentByUserIdEntity WHERE treatmentId = ? AND treatmentGroupId = ? AND teamId = ? AND julianDate = ? AND (isUpdated = 1 OR isIgnored = 1) AND userId = ?";
    // The flow runs the query again whenever TreatmentByUserIdEntity is written, so collectors get
    // a fresh list after each change. The false flag means the read is not wrapped in a
    // transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"TreatmentByUserIdEntity"}, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // SQLite placeholders are numbered from 1. Each index must match the order of the ?
          // marks in _sql: treatmentId, treatmentGroupId, teamId, julianDate, userId. Reordering
          // the WHERE clause without renumbering would silently compare the wrong values.
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, treatmentId);
          _argIndex = 2;
          _stmt.bindLong(_argIndex, treatmentGroupId);
          _argIndex = 3;
          _stmt.bindLong(_argIndex, teamId);
          _argIndex = 4;
          _stmt.bindLong(_argIndex, julianDate);
          _argIndex = 5;
          _stmt.bindLong(_argIndex, userId);
          // Columns are looked up by name, so the column order that SELECT * returns does not
          // matter. A renamed or dropped column makes this throw when the flow is collected, not
          // when it is built.
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfTreatmentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentGroupId");
          final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
          final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
          final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
          final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
          final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
          final int _columnIndexOfPlotName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plotName");
          final int _columnIndexOfFruitCultivarName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fruitCultivarName");
          final int _columnIndexOfPlotFruitSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plotFruitSize");
          final int _columnIndexOfTreatmentKpiInvolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentKpiInvolved");
          final int _columnIndexOfTreatmentDriverInvolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentDriverInvolved");
          final int _columnIndexOfTreatmentChemicalApplication = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentChemicalApplication");
          final int _columnIndexOfIsIgnored = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIgnored");
          final int _columnIndexOfIsUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUpdated");
          final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
          final List<TreatmentByUserIdEntity> _result = new ArrayList<TreatmentByUserIdEntity>();
          while (_stmt.step()) {
            final TreatmentByUserIdEntity _item;
            final int _tmpId;
            // Integer columns are read as long and narrowed to int, which keeps only the low 32
            // bits. A stored 4294967297 would come back as 1. Every (int) read below works the
            // same way.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            final int _tmpTreatmentGroupId;
            _tmpTreatmentGroupId = (int) (_stmt.getLong(_columnIndexOfTreatmentGroupId));
            final int _tmpTeamId;
            _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
            final int _tmpJulianDate;
            _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
            final int _tmpTreatmentId;
            _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
            final String _tmpStartTime;
            // A NULL text column is mapped to null explicitly, so the entity sees null instead of
            // whatever getText would return for a missing value.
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
            final String _tmpPlotName;
            if (_stmt.isNull(_columnIndexOfPlotName)) {
              _tmpPlotName = null;
            } else {
              _tmpPlotName = _stmt.getText(_columnIndexOfPlotName);
            }
            final String _tmpFruitCultivarName;
            if (_stmt.isNull(_columnIndexOfFruitCultivarName)) {
              _tmpFruitCultivarName = null;
            } else {
              _tmpFruitCultivarName = _stmt.getText(_columnIndexOfFruitCultivarName);
            }
            final double _tmpPlotFruitSize;
            // This column has no null check, and SQLite reads a NULL real as 0.0. A stored NULL
            // therefore arrives as a fruit size of 0.0.
            _tmpPlotFruitSize = _stmt.getDouble(_columnIndexOfPlotFruitSize);
            final int _tmpTreatmentKpiInvolved;
            _tmpTreatmentKpiInvolved = (int) (_stmt.getLong(_columnIndexOfTreatmentKpiInvolved));
            final int _tmpTreatmentDriverInvolved;
            _tmpTreatmentDriverInvolved = (int) (_stmt.getLong(_columnIndexOfTreatmentDriverInvolved));
            final int _tmpTreatmentChemicalApplication;
            _tmpTreatmentChemicalApplication = (int) (_stmt.getLong(_columnIndexOfTreatmentChemicalApplication));
            final int _tmpIsIgnored;
            _tmpIsIgnored = (int) (_stmt.getLong(_columnIndexOfIsIgnored));
            final int _tmpIsUpdated;
            _tmpIsUpdated = (int) (_stmt.getLong(_columnIndexOfIsUpdated));
            final int _tmpUserId;
            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
            // Arguments are positional and must stay in the entity constructor's order. Swapping
            // two int fields, such as teamId and julianDate, would still compile.
            _item = new TreatmentByUserIdEntity(_tmpId,_tmpTreatmentGroupId,_tmpTeamId,_tmpJulianDate,_tmpTreatmentId,_tmpStartTime,_tmpEndTime,_tmpPlotName,_tmpFruitCultivarName,_tmpPlotFruitSize,_tmpTreatmentKpiInvolved,_tmpTreatmentDriverInvolved,_tmpTreatmentChemicalApplication,_tmpIsIgnored,_tmpIsUpdated,_tmpUserId);
            _result.add(_item);
          }
          // When no row matches, the flow emits an empty list, never null.
          return _result;
        } finally {
          // Closing in finally releases the prepared statement even if binding, column lookup or
          // mapping throws.
          _stmt.close();
        }
    });
  }

  // Emits the user's schedule row with the greatest empId, or null when the user has none.
  @Override
  public Flow<TeamMemberCustSchedByUserIdEntity> getMaxIdOfTeamMemberCustSchedByUserIdEntity(
      final int userId) {
    // Sorting by empId in descending order with LIMIT 1 yields the user's row with the highest
    // empId. If several rows share that empId, which one is returned is not fixed.
    final String _sql = "SELECT * FROM TeamMemberCustSchedByUserIdEntity WHERE userId = ? ORDER BY empId DESC LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[] {"TeamMemberCustSchedByUserIdEntity"}, _connection -> {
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
          final TeamMemberCustSchedByUserIdEntity _result;
          // step() returns false on an empty result, which leads to the null branch below.
          if (_stmt.step()) {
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
            _result = new TeamMemberCustSchedByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpEmpId,_tmpCustomStartTime,_tmpCustomEndTime,_tmpIsUpdated,_tmpIsIgnored,_tmpUserId);
          } else {
            // When the user has no rows, the flow emits null, so collectors must handle a null
            // value.
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
    });
  }

  // Emits the user's team row with the greatest empId, or null when the user has none.
  @Override
  public Flow<TeamByUserIdEntity> getMaxIdOfTeamByUserIdEntity(final int userId) {
    // This follows the same rule as the schedule query: the row with the highest empId for the
    // user, or null.
    final String _sql = "SELECT * FROM TeamByUserIdEntity WHERE userId = ? ORDER BY empId DESC LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[] {"TeamByUserIdEntity"}, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, userId);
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
          final TeamByUserIdEntity _result;
          if (_stmt.step()) {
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
            _result = new TeamByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpEmpId,_tmpQrCardId,_tmpTSheetLineId,_tmpEmpFirstName,_tmpEmpLastName,_tmpIsUpdated,_tmpIsIgnored,_tmpUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
    });
  }

  // Emits every performance row stored for the user. The query has no ORDER BY, so callers must
  // not rely on the row order.
  @Override
  public Flow<List<TeamMemberPerformByUserIdEntity>> getAllTeamMemberPerformByUserIdEntity(
      final int userId) {
    // Only userId filters this query, so the list spans all teams, dates and treatments held for
    // that user.
    final String _sql = "SELECT * FROM TeamMemberPerformByUserIdEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TeamMemberPerformByUserIdEntity"}, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, userId);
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
          // The list is built fresh on each run of the query, so each emission is a new list.
          final List<TeamMemberPerformByUserIdEntity> _result = new ArrayList<TeamMemberPerformByUserIdEntity>();
          while (_stmt.step()) {
            final TeamMemberPerformByUserIdEntity _item;
            final int _tmpId;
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
            _item = new TeamMemberPerformByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpTreatmentId,_tmpQrCardId,_tmpEmpId,_tmpEmpFirstName,_tmpEmpLastName,_tmpKpiId,_tmpTreatmentPmuName,_tmpKpiValue,_tmpIsUpdated,_tmpIsExisting,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
    });
  }

  // Emits all system parameters stored for the user, in no guaranteed order. The list is empty
  // when the user has none.
  @Override
  public Flow<List<SystemParameterEntity>> getAllSystemParameterEntity(final int userId) {
    final String _sql = "SELECT * FROM SystemParameterEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"SystemParameterEntity"}, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, userId);
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfParameterID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parameterID");
          final int _columnIndexOfParameterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parameterName");
          final int _columnIndexOfParameterValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parameterValue");
          final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
          final List<SystemParameterEntity> _result = new ArrayList<SystemParameterEntity>();
          while (_stmt.step()) {
            final SystemParameterEntity _item;
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            final int _tmpParameterID;
            // The parameter id is read as an int, like the other id columns in this class.
            _tmpParameterID = (int) (_stmt.getLong(_columnIndexOfParameterID));
            final String _tmpParameterName;
            if (_stmt.isNull(_columnIndexOfParameterName)) {
              _tmpParameterName = null;
            } else {
              _tmpParameterName = _stmt.getText(_columnIndexOfParameterName);
            }
            final String _tmpParameterValue;
            if (_stmt.isNull(_columnIndexOfParameterValue)) {
              _tmpParameterValue = null;
            } else {
              _tmpParameterValue = _stmt.getText(_columnIndexOfParameterValue);
            }
            final int _tmpUserId;
            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
            _item = new SystemParameterEntity(_tmpId,_tmpParameterID,_tmpParameterName,_tmpParameterValue,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
    });
  }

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

    /**
     * Emits the user's CollectBinEntity rows with status 2, in ascending id order, each time
     * CollectBinEntity changes.
     */
    @Override
    public Flow<List<CollectBinEntity>> getAllStatusWiseCollectBinEntityRightUnFiltered(
            final int userId) {
        // Only rows with status 2 for the given user are returned. ORDER BY id ASC keeps the
        // emitted list in a stable order between emissions.
        final String __sql = "SELECT * FROM CollectBinEntity WHERE status = 2 AND userId = ? ORDER BY id ASC";
        // The table array is what Room's invalidation tracker watches. Any write to
        // CollectBinEntity re-runs this query and emits a fresh list. A query that also reads
        // another table must list it here, or changes to that table never trigger a new emission.
        // The false argument runs the read outside a transaction.
        return FlowUtil.createFlow(__db, false, new String[] {"CollectBinEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                // SQLite bind parameters are numbered from 1, so index 1 is the single ? in the
                // query.
                _stmt.bindLong(_argIndex, userId);
                // Each column is looked up by name once, before the loop. Under SELECT * the
                // table's physical column order does not matter. A renamed or dropped column
                // throws here, before any row is read.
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
                // No matching rows give an empty list, never null.
                final List<CollectBinEntity> _result = new ArrayList<CollectBinEntity>();
                while (_stmt.step()) {
                    final CollectBinEntity _item;
                    final int _tmpId;
                    // The (int) cast keeps only the low 32 bits of the stored 64-bit integer, so a
                    // stored 2147483648 comes back as -2147483648. Every column read this way must
                    // stay within int range.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpMajorContainerId;
                    _tmpMajorContainerId = (int) (_stmt.getLong(_columnIndexOfMajorContainerId));
                    final int _tmpTeamId;
                    _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
                    final String _tmpLastScanOrArrivalTime;
                    // Nullable text columns are checked first so that a SQL NULL stays null in the
                    // entity instead of being read as text.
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
                    // The coordinate columns get no NULL check. SQLite returns 0.0 for a NULL
                    // real, so a missing coordinate reads as 0.0 and cannot be told apart from a
                    // real zero.
                    _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
                    final double _tmpLongitude;
                    _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
                    final int _tmpStatus;
                    _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
                    final boolean _tmpIsSynced;
                    // The stored flag is first read as an int, so the same 32-bit narrowing
                    // applies before the zero test.
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsSynced));
                    // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0
                    // gives false.
                    _tmpIsSynced = _tmp != 0;
                    final String _tmpWeight;
                    if (_stmt.isNull(_columnIndexOfWeight)) {
                        _tmpWeight = null;
                    } else {
                        _tmpWeight = _stmt.getText(_columnIndexOfWeight);
                    }
                    final long _tmpCreatedAt;
                    // createdAt is read as the full 64-bit value, with no narrowing to int.
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                    final int _tmpUserId;
                    _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                    // Arguments are positional and must follow the entity constructor's parameter
                    // order. Swapping two int or two String fields here would still compile.
                    _item = new CollectBinEntity(_tmpId,_tmpMajorContainerId,_tmpTeamId,_tmpLastScanOrArrivalTime,_tmpLoadedBy,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpIsSynced,_tmpWeight,_tmpCreatedAt,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // The statement is closed even when a column lookup or a row mapping throws, so a
                // failing query does not leave a prepared statement open on the connection.
                _stmt.close();
            }
        });
    }

    /**
     * Emits whether the user has any CollectBinEntity row not yet synced. A new value is emitted
     * each time that table changes.
     */
    @Override
    public Flow<Boolean> hasUnsyncedCollectBinFlag(final int userId) {
        // EXISTS yields exactly one row holding 0 or 1, so the flow emits true as soon as one row
        // for this user has isSynced = 0. The inner LIMIT 1 stops the scan at the first match.
        final String __sql = "SELECT EXISTS(SELECT 1 FROM CollectBinEntity WHERE isSynced = 0 AND userId = ? LIMIT 1)";
        return FlowUtil.createFlow(__db, false, new String[] {"CollectBinEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                _stmt.bindLong(_argIndex, userId);
                final Boolean _result;
                if (_stmt.step()) {
                    final Integer _tmp;
                    // The single result column has no name, so it is read by position 0. A NULL
                    // there, or no row at all, makes the emitted value null rather than false.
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

    /**
     * Same check as hasUnsyncedCollectBinFlag, but against TeamLeadSelectedEntity. Writes to
     * CollectBinEntity do not re-trigger this flow.
     */
    @Override
    public Flow<Boolean> hasUnsyncedTeamLeaderFlag(final int userId) {
        final String __sql = "SELECT EXISTS(SELECT 1 FROM TeamLeadSelectedEntity WHERE isSynced = 0 AND userId = ? LIMIT 1)";
        return FlowUtil.createFlow(__db, false, new String[] {"TeamLeadSelectedEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                _stmt.bindLong(_argIndex, userId);
                final Boolean _result;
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

    /**
     * Emits all TreatmentMapCoordinatesEntity rows for the user each time that table changes.
     */
    @Override
    public Flow<List<TreatmentMapCoordinatesEntity>> getAllTreatmentMapCoordinatesEntity(
            final int userId) {
        // There is no ORDER BY, so rows come back in whatever order SQLite yields. Nothing here
        // sorts by poligonSeqNumber or poligonCornerSeqNumber.
        final String __sql = "SELECT * FROM TreatmentMapCoordinatesEntity WHERE userId = ?";
        return FlowUtil.createFlow(__db, false, new String[] {"TreatmentMapCoordinatesEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                _stmt.bindLong(_argIndex, userId);
                final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
                final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
                final int _columnIndexOfTreatmentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentName");
                final int _columnIndexOfTreatmentPlot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentPlot");
                final int _columnIndexOfPoligonSeqNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poligonSeqNumber");
                final int _columnIndexOfPoligonCornerSeqNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poligonCornerSeqNumber");
                final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
                final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
                final int _columnIndexOfIsOutter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOutter");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                final List<TreatmentMapCoordinatesEntity> _result = new ArrayList<TreatmentMapCoordinatesEntity>();
                while (_stmt.step()) {
                    final TreatmentMapCoordinatesEntity _item;
                    final int _tmpTempId;
                    _tmpTempId = (int) (_stmt.getLong(_columnIndexOfTempId));
                    final int _tmpTreatmentId;
                    _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
                    final String _tmpTreatmentName;
                    if (_stmt.isNull(_columnIndexOfTreatmentName)) {
                        _tmpTreatmentName = null;
                    } else {
                        _tmpTreatmentName = _stmt.getText(_columnIndexOfTreatmentName);
                    }
                    final int _tmpTreatmentPlot;
                    _tmpTreatmentPlot = (int) (_stmt.getLong(_columnIndexOfTreatmentPlot));
                    final int _tmpPoligonSeqNumber;
                    _tmpPoligonSeqNumber = (int) (_stmt.getLong(_columnIndexOfPoligonSeqNumber));
                    final int _tmpPoligonCornerSeqNumber;
                    _tmpPoligonCornerSeqNumber = (int) (_stmt.getLong(_columnIndexOfPoligonCornerSeqNumber));
                    final double _tmpLatitude;
                    _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
                    final double _tmpLongitude;
                    _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
                    final int _tmpIsOutter;
                    // isOutter is passed on as the raw stored integer, not converted to a boolean,
                    // so callers see exactly the number that was written.
                    _tmpIsOutter = (int) (_stmt.getLong(_columnIndexOfIsOutter));
                    final int _tmpUserId;
                    _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                    _item = new TreatmentMapCoordinatesEntity(_tmpTempId,_tmpTreatmentId,_tmpTreatmentName,_tmpTreatmentPlot,_tmpPoligonSeqNumber,_tmpPoligonCornerSeqNumber,_tmpLatitude,_tmpLongitude,_tmpIsOutter,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Emits all TreatmentGroupDropdownEntity rows for the user each time that table changes.
     */
    @Override
    public Flow<List<TreatmentGroupDropdownEntity>> getAllTreatmentGroupDropdownEntity(
            final int userId) {
        final String __sql = "SELECT * FROM TreatmentGroupDropdownEntity WHERE userId = ?";
        return FlowUtil.createFlow(__db, false, new String[] {"TreatmentGroupDropdownEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, userId);
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfTreatmentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentGroupId");
                final int _columnIndexOfTreatmentGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentGroupName");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                final List<TreatmentGroupDropdownEntity> _result = new ArrayList<TreatmentGroupDropdownEntity>();
                while (_stmt.step()) {
                    final TreatmentGroupDropdownEntity _item;
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpTreatmentGroupId;
                    _tmpTreatmentGroupId = (int) (_stmt.getLong(_columnIndexOfTreatmentGroupId));
                    final String _tmpTreatmentGroupName;
                    if (_stmt.isNull(_columnIndexOfTreatmentGroupName)) {
                        _tmpTreatmentGroupName = null;
                    } else {
                        _tmpTreatmentGroupName = _stmt.getText(_columnIndexOfTreatmentGroupName);
                    }
                    final int _tmpUserId;
                    _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                    _item = new TreatmentGroupDropdownEntity(_tmpId,_tmpTreatmentGroupId,_tmpTreatmentGroupName,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Emits all AllAvailableTrailersEntity rows for the user each time that table changes. Name
     * and plate may be null.
     */
    @Override
    public Flow<List<AllAvailableTrailersEntity>> getAllAllAvailableTrailersEntity(final int userId) {
        final String __sql = "SELECT * FROM AllAvailableTrailersEntity WHERE userId = ?";
        return FlowUtil.createFlow(__db, false, new String[] {"AllAvailableTrailersEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                _stmt.bindLong(_argIndex, userId);
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfTrailerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailerId");
                final int _columnIndexOfTrailerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailerName");
                final int _columnIndexOfTrailerPlate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailerPlate");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                final List<AllAvailableTrailersEntity> _result = new ArrayList<AllAvailableTrailersEntity>();
                while (_stmt.step()) {
                    final AllAvailableTrailersEntity _item;
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpTrailerId;
                    _tmpTrailerId = (int) (_stmt.getLong(_columnIndexOfTrailerId));
                    final String _tmpTrailerName;
                    if (_stmt.isNull(_columnIndexOfTrailerName)) {
                        _tmpTrailerName = null;
                    } else {
                        _tmpTrailerName = _stmt.getText(_columnIndexOfTrailerName);
                    }
                    final String _tmpTrailerPlate;
                    if (_stmt.isNull(_columnIndexOfTrailerPlate)) {
                        _tmpTrailerPlate = null;
                    } else {
                        _tmpTrailerPlate = _stmt.getText(_columnIndexOfTrailerPlate);
                    }
                    final int _tmpUserId;
                    _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                    _item = new AllAvailableTrailersEntity(_tmpId,_tmpTrailerId,_tmpTrailerName,_tmpTrailerPlate,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Emits all AllAvailableVehiclesEntity rows for the user each time that table changes. Name
     * and plate may be null.
     */
    @Override
    public Flow<List<AllAvailableVehiclesEntity>> getAllAllAvailableVehiclesEntity(final int userId) {
        final String __sql = "SELECT * FROM AllAvailableVehiclesEntity WHERE userId = ?";
        return FlowUtil.createFlow(__db, false, new String[] {"AllAvailableVehiclesEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                _stmt.bindLong(_argIndex, userId);
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
                final int _columnIndexOfVehicleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleName");
                final int _columnIndexOfVehiclePlate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehiclePlate");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                final List<AllAvailableVehiclesEntity> _result = new ArrayList<AllAvailableVehiclesEntity>();
                while (_stmt.step()) {
                    final AllAvailableVehiclesEntity _item;
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpVehicleId;
                    _tmpVehicleId = (int) (_stmt.getLong(_columnIndexOfVehicleId));
                    final String _tmpVehicleName;
                    if (_stmt.isNull(_columnIndexOfVehicleName)) {
                        _tmpVehicleName = null;
                    } else {
                        _tmpVehicleName = _stmt.getText(_columnIndexOfVehicleName);
                    }
                    final String _tmpVehiclePlate;
                    if (_stmt.isNull(_columnIndexOfVehiclePlate)) {
                        _tmpVehiclePlate = null;
                    } else {
                        _tmpVehiclePlate = _stmt.getText(_columnIndexOfVehiclePlate);
                    }
                    final int _tmpUserId;
                    _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                    _item = new AllAvailableVehiclesEntity(_tmpId,_tmpVehicleId,_tmpVehicleName,_tmpVehiclePlate,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Emits all ChemicalInfoEntity rows for the user each time that table changes. Only id,
     * treatmentId and userId are read as numbers, and every other column may be null.
     */
    @Override
    public Flow<List<ChemicalInfoEntity>> getAllChemicalInfoEntity(final int userId) {
        final String __sql = "SELECT * FROM ChemicalInfoEntity WHERE userId = ?";
        return FlowUtil.createFlow(__db, false, new String[] {"ChemicalInfoEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                _stmt.bindLong(_argIndex, userId);
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfChapDosis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapDosis");
                final int _columnIndexOfChapSolution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapSolution");
                final int _columnIndexOfChFormObjective = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chFormObjective");
                final int _columnIndexOfSplName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splName");
                final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
                final int _columnIndexOfUomDosis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uomDosis");
                final int _columnIndexOfUomSolution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uomSolution");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                final List<ChemicalInfoEntity> _result = new ArrayList<ChemicalInfoEntity>();
                while (_stmt.step()) {
                    final ChemicalInfoEntity _item;
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final String _tmpChapDosis;
                    if (_stmt.isNull(_columnIndexOfChapDosis)) {
                        _tmpChapDosis = null;
                    } else {
                        _tmpChapDosis = _stmt.getText(_columnIndexOfChapDosis);
                    }
                    final String _tmpChapSolution;
                    if (_stmt.isNull(_columnIndexOfChapSolution)) {
                        _tmpChapSolution = null;
                    } else {
                        _tmpChapSolution = _stmt.getText(_columnIndexOfChapSolution);
                    }
                    final String _tmpChFormObjective;
                    if (_stmt.isNull(_columnIndexOfChFormObjective)) {
                        _tmpChFormObjective = null;
                    } else {
                        _tmpChFormObjective = _stmt.getText(_columnIndexOfChFormObjective);
                    }
                    final String _tmpSplName;
                    if (_stmt.isNull(_columnIndexOfSplName)) {
                        _tmpSplName = null;
                    } else {
                        _tmpSplName = _stmt.getText(_columnIndexOfSplName);
                    }
                    final int _tmpTreatmentId;
                    _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
                    final String _tmpUomDosis;
                    if (_stmt.isNull(_columnIndexOfUomDosis)) {
                        _tmpUomDosis = null;
                    } else {
                        _tmpUomDosis = _stmt.getText(_columnIndexOfUomDosis);
                    }
                    final String _tmpUomSolution;
                    if (_stmt.isNull(_columnIndexOfUomSolution)) {
                        _tmpUomSolution = null;
                    } else {
                        _tmpUomSolution = _stmt.getText(_columnIndexOfUomSolution);
                    }
                    final int _tmpUserId;
                    _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                    _item = new ChemicalInfoEntity(_tmpId,_tmpChapDosis,_tmpChapSolution,_tmpChFormObjective,_tmpSplName,_tmpTreatmentId,_tmpUomDosis,_tmpUomSolution,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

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

  /**
   * Emits every TeamLeadEntity row whose userId equals the argument, and emits again after any
   * write to that table.
   */
  @Override
  public Flow<List<TeamLeadEntity>> getAllTeamLeadEntity(final int userId) {
    final String _sql = "SELECT * FROM TeamLeadEntity WHERE userId = ?";
    // The table-name array sets what triggers a re-query. Any change to TeamLeadEntity re-runs
    // this query, even one touching other users' rows. The false argument means the read is not
    // wrapped in a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"TeamLeadEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions in SQLite start at 1, not 0.
        int _argIndex = 1;
        // The int userId widens to a long without loss.
        _stmt.bindLong(_argIndex, userId);
        // Columns are found by name because SELECT * returns them in schema order. A renamed or
        // dropped column makes this throw before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empId");
        final int _columnIndexOfEmpFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empFirstName");
        final int _columnIndexOfEmpLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empLastName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TeamLeadEntity> _result = new ArrayList<TeamLeadEntity>();
        // A user with no rows gets an empty list, never null.
        while (_stmt.step()) {
          final TeamLeadEntity _item;
          final int _tmpId;
          // The column is read as a 64-bit value and narrowed to int, keeping only the low 32
          // bits. For example, 4294967297 becomes 1. SQLite reads a NULL in a numeric column as 0.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpEmpId;
          _tmpEmpId = (int) (_stmt.getLong(_columnIndexOfEmpId));
          final String _tmpEmpFirstName;
          // Only the text columns are checked for NULL. The NULL is passed through as a Java null,
          // so the entity must accept null names.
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
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // The argument order must match the TeamLeadEntity constructor. Two adjacent int or
          // String parameters would be swapped without any compile error.
          _item = new TeamLeadEntity(_tmpId,_tmpEmpId,_tmpEmpFirstName,_tmpEmpLastName,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block releases the statement even when a column lookup or a constructor
        // throws mid-loop.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TeamLeadListEntity>> getAllTeamLeadListEntity(final int userId) {
    final String _sql = "SELECT * FROM TeamLeadListEntity WHERE userId = ?";
    // The flow watches only TeamLeadListEntity, so writes to other tables do not re-emit here.
    return FlowUtil.createFlow(__db, false, new String[] {"TeamLeadListEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTeamLead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamLead");
        final int _columnIndexOfEmpFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empFirstName");
        final int _columnIndexOfEmpLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empLastName");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TeamLeadListEntity> _result = new ArrayList<TeamLeadListEntity>();
        while (_stmt.step()) {
          final TeamLeadListEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTeamLead;
          _tmpTeamLead = (int) (_stmt.getLong(_columnIndexOfTeamLead));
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
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new TeamLeadListEntity(_tmpId,_tmpTeamLead,_tmpEmpFirstName,_tmpEmpLastName,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TeamLeadSelectedEntity>> getAllTeamLeadSelectedEntity(final int userId) {
    final String _sql = "SELECT * FROM TeamLeadSelectedEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TeamLeadSelectedEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTeamLead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamLead");
        final int _columnIndexOfEmpFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empFirstName");
        final int _columnIndexOfEmpLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empLastName");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TeamLeadSelectedEntity> _result = new ArrayList<TeamLeadSelectedEntity>();
        while (_stmt.step()) {
          final TeamLeadSelectedEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTeamLead;
          _tmpTeamLead = (int) (_stmt.getLong(_columnIndexOfTeamLead));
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
          final long _tmpCreatedAt;
          // createdAt keeps the full 64-bit value and is not narrowed to int like the id columns.
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSynced));
          // Any nonzero stored value counts as synced. For example, 2 reads as true and only 0
          // reads as false.
          _tmpIsSynced = _tmp != 0;
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new TeamLeadSelectedEntity(_tmpId,_tmpTeamLead,_tmpEmpFirstName,_tmpEmpLastName,_tmpCreatedAt,_tmpIsSynced,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TreatmentInfoEntity>> getAllTreatmentInfoEntity(final int userId) {
    final String _sql = "SELECT * FROM TreatmentInfoEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TreatmentInfoEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTreatmentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentGroupId");
        final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
        final int _columnIndexOfPlotName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plotName");
        final int _columnIndexOfFruitCultivarName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fruitCultivarName");
        final int _columnIndexOfPlotFruitSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plotFruitSize");
        final int _columnIndexOfTreatmentKpiInvolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentKpiInvolved");
        final int _columnIndexOfTreatmentDriverInvolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentDriverInvolved");
        final int _columnIndexOfTreatmentChemicalApplication = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentChemicalApplication");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TreatmentInfoEntity> _result = new ArrayList<TreatmentInfoEntity>();
        while (_stmt.step()) {
          final TreatmentInfoEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTreatmentGroupId;
          _tmpTreatmentGroupId = (int) (_stmt.getLong(_columnIndexOfTreatmentGroupId));
          final int _tmpTreatmentId;
          _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
          final String _tmpPlotName;
          if (_stmt.isNull(_columnIndexOfPlotName)) {
            _tmpPlotName = null;
          } else {
            _tmpPlotName = _stmt.getText(_columnIndexOfPlotName);
          }
          final String _tmpFruitCultivarName;
          if (_stmt.isNull(_columnIndexOfFruitCultivarName)) {
            _tmpFruitCultivarName = null;
          } else {
            _tmpFruitCultivarName = _stmt.getText(_columnIndexOfFruitCultivarName);
          }
          final double _tmpPlotFruitSize;
          // plotFruitSize is read as a double. SQLite converts integer or text values to a double
          // when it reads them.
          _tmpPlotFruitSize = _stmt.getDouble(_columnIndexOfPlotFruitSize);
          final int _tmpTreatmentKpiInvolved;
          // The three treatment*Involved/Application columns are passed on as raw ints, not
          // booleans.
          _tmpTreatmentKpiInvolved = (int) (_stmt.getLong(_columnIndexOfTreatmentKpiInvolved));
          final int _tmpTreatmentDriverInvolved;
          _tmpTreatmentDriverInvolved = (int) (_stmt.getLong(_columnIndexOfTreatmentDriverInvolved));
          final int _tmpTreatmentChemicalApplication;
          _tmpTreatmentChemicalApplication = (int) (_stmt.getLong(_columnIndexOfTreatmentChemicalApplication));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new TreatmentInfoEntity(_tmpId,_tmpTreatmentGroupId,_tmpTreatmentId,_tmpPlotName,_tmpFruitCultivarName,_tmpPlotFruitSize,_tmpTreatmentKpiInvolved,_tmpTreatmentDriverInvolved,_tmpTreatmentChemicalApplication,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<InstanciatedTeamByUserEntity>> getAllInstanciatedTeamByUserEntity(final int userId) {
    final String _sql = "SELECT * FROM InstanciatedTeamByUserEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"InstanciatedTeamByUserEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
        final int _columnIndexOfTeamLead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamLead");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfIsEdited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEdited");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<InstanciatedTeamByUserEntity> _result = new ArrayList<InstanciatedTeamByUserEntity>();
        while (_stmt.step()) {
          final InstanciatedTeamByUserEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTeamId;
          _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
          final int _tmpJulianDate;
          // julianDate is an integer column narrowed to int like the ids.
          _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
          final int _tmpTeamLead;
          _tmpTeamLead = (int) (_stmt.getLong(_columnIndexOfTeamLead));
          final String _tmpStartTime;
          // startTime and endTime are kept as text exactly as stored, and may be null.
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
          // isEdited stays an int, unlike isSynced, which becomes a boolean. Callers compare the
          // number themselves.
          _tmpIsEdited = (int) (_stmt.getLong(_columnIndexOfIsEdited));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          _item = new InstanciatedTeamByUserEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpTeamLead,_tmpStartTime,_tmpEndTime,_tmpIsEdited,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TreatmentByUserIdEntity>> getAllTreatmentByUserIdEntity(final int userId) {
    final String _sql = "SELECT * FROM TreatmentByUserIdEntity WHERE userId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"TreatmentByUserIdEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTreatmentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentGroupId");
        final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
        final int _columnIndexOfJulianDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "julianDate");
        final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfPlotName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plotName");
        final int _columnIndexOfFruitCultivarName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fruitCultivarName");
        final int _columnIndexOfPlotFruitSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plotFruitSize");
        final int _columnIndexOfTreatmentKpiInvolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentKpiInvolved");
        final int _columnIndexOfTreatmentDriverInvolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentDriverInvolved");
        final int _columnIndexOfTreatmentChemicalApplication = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentChemicalApplication");
        final int _columnIndexOfIsIgnored = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIgnored");
        final int _columnIndexOfIsUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUpdated");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TreatmentByUserIdEntity> _result = new ArrayList<TreatmentByUserIdEntity>();
        while (_stmt.step()) {
          final TreatmentByUserIdEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTreatmentGroupId;
          _tmpTreatmentGroupId = (int) (_stmt.getLong(_columnIndexOfTreatmentGroupId));
          final int _tmpTeamId;
          _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
          final int _tmpJulianDate;
          _tmpJulianDate = (int) (_stmt.getLong(_columnIndexOfJulianDate));
          final int _tmpTreatmentId;
          _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
          final String _tmpStartTime;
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
          final String _tmpPlotName;
          if (_stmt.isNull(_columnIndexOfPlotName)) {
            _tmpPlotName = null;
          } else {
            _tmpPlotName = _stmt.getText(_columnIndexOfPlotName);
          }
          final String _tmpFruitCultivarName;
          if (_stmt.isNull(_columnIndexOfFruitCultivarName)) {
            _tmpFruitCultivarName = null;
          } else {
            _tmpFruitCultivarName = _stmt.getText(_columnIndexOfFruitCultivarName);
          }
          final double _tmpPlotFruitSize;
          _tmpPlotFruitSize = _stmt.getDouble(_columnIndexOfPlotFruitSize);
          final int _tmpTreatmentKpiInvolved;
          _tmpTreatmentKpiInvolved = (int) (_stmt.getLong(_columnIndexOfTreatmentKpiInvolved));
          final int _tmpTreatmentDriverInvolved;
          _tmpTreatmentDriverInvolved = (int) (_stmt.getLong(_columnIndexOfTreatmentDriverInvolved));
          final int _tmpTreatmentChemicalApplication;
          _tmpTreatmentChemicalApplication = (int) (_stmt.getLong(_columnIndexOfTreatmentChemicalApplication));
          final int _tmpIsIgnored;
          // isIgnored and isUpdated are passed as raw ints, so values other than 0 and 1 reach the
          // entity unchanged.
          _tmpIsIgnored = (int) (_stmt.getLong(_columnIndexOfIsIgnored));
          final int _tmpIsUpdated;
          _tmpIsUpdated = (int) (_stmt.getLong(_columnIndexOfIsUpdated));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // Sixteen positional arguments in schema order. Adding a column means updating the index
          // lookup, the read and this call together.
          _item = new TreatmentByUserIdEntity(_tmpId,_tmpTreatmentGroupId,_tmpTeamId,_tmpJulianDate,_tmpTreatmentId,_tmpStartTime,_tmpEndTime,_tmpPlotName,_tmpFruitCultivarName,_tmpPlotFruitSize,_tmpTreatmentKpiInvolved,_tmpTreatmentDriverInvolved,_tmpTreatmentChemicalApplication,_tmpIsIgnored,_tmpIsUpdated,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TeamByUserIdEntity>> getAllTeamByUserIdEntity(final int userId) {
    final String _sql = "SELECT * FROM TeamByUserIdEntity WHERE userId = ?";
    // The false flag means the read runs without wrapping it in a transaction. The lambda runs
    // once per emission on a connection supplied by the database.
    return FlowUtil.createFlow(__db, false, new String[] {"TeamByUserIdEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // SQLite bind parameters are 1-based; the single "?" is index 1.
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        // Columns are resolved by name once, before the loop, so the order of SELECT * does not
        // matter. A column missing from the table throws here rather than per row.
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
          // The narrowing cast keeps only the low 32 bits, so a stored value above
          // Integer.MAX_VALUE would come back wrapped. For example, 2147483648 reads as
          // -2147483648.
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
          // A NULL in a text column becomes a null String field; it is not turned into "".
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
          // Positional constructor call: the order must follow TeamByUserIdEntity's parameters,
          // and most of these are ints, so a swap compiles and silently mislabels data.
          _item = new TeamByUserIdEntity(_tmpId,_tmpTeamId,_tmpJulianDate,_tmpEmpId,_tmpQrCardId,_tmpTSheetLineId,_tmpEmpFirstName,_tmpEmpLastName,_tmpIsUpdated,_tmpIsIgnored,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even if binding, a column lookup or a row mapping throws. In
        // that case no partial list is emitted.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<LoadingScanEntity>> getAllLoadingScanEntity(final int userId) {
    final String _sql = "SELECT * FROM LoadingScanEntity WHERE userId = ?";
    // Emits again on any write to LoadingScanEntity, even rows of other users, because
    // invalidation is per table and not per row.
    return FlowUtil.createFlow(__db, false, new String[] {"LoadingScanEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBinWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "binWeight");
        final int _columnIndexOfDeliveryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryId");
        final int _columnIndexOfDispatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dispatchId");
        final int _columnIndexOfBinId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "binId");
        final int _columnIndexOfDispatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dispatch");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<LoadingScanEntity> _result = new ArrayList<LoadingScanEntity>();
        while (_stmt.step()) {
          final LoadingScanEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBinWeight;
          if (_stmt.isNull(_columnIndexOfBinWeight)) {
            _tmpBinWeight = null;
          } else {
            _tmpBinWeight = _stmt.getText(_columnIndexOfBinWeight);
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
          final String _tmpBinId;
          if (_stmt.isNull(_columnIndexOfBinId)) {
            _tmpBinId = null;
          } else {
            _tmpBinId = _stmt.getText(_columnIndexOfBinId);
          }
          final String _tmpDispatch;
          if (_stmt.isNull(_columnIndexOfDispatch)) {
            _tmpDispatch = null;
          } else {
            _tmpDispatch = _stmt.getText(_columnIndexOfDispatch);
          }
          final long _tmpCreatedAt;
          // createdAt is kept as a full long with no cast, so large values such as millisecond
          // timestamps are not truncated.
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final int _tmpIsSynced;
          _tmpIsSynced = (int) (_stmt.getLong(_columnIndexOfIsSynced));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // Argument order must match LoadingScanEntity's constructor. The five String columns are
          // adjacent, so a swap would compile unnoticed.
          _item = new LoadingScanEntity(_tmpId,_tmpBinWeight,_tmpDeliveryId,_tmpDispatchId,_tmpBinId,_tmpDispatch,_tmpCreatedAt,_tmpIsSynced,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TreatmentEntity>> getAllTreatmentEntity(final int userId) {
    final String _sql = "SELECT * FROM TreatmentEntity WHERE userId = ?";
    // Shares its invalidation table with getAllTreatmentDataMapped, so any write to
    // TreatmentEntity re-emits from both Flows.
    return FlowUtil.createFlow(__db, false, new String[] {"TreatmentEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
        final int _columnIndexOfTreatmentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentName");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfFieldName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fieldName");
        final int _columnIndexOfPlotName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plotName");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfTreatmentSeqNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentSeqNum");
        final int _columnIndexOfTreatmentBinsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentBinsCount");
        final int _columnIndexOfTreatmentScanDropCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentScanDropCount");
        final int _columnIndexOfFrtCultivarName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frtCultivarName");
        final int _columnIndexOfTreatmentTGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentTGroupName");
        final int _columnIndexOfTreatmentOptimalDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentOptimalDate");
        final int _columnIndexOfTreatmentExecutionRangeDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentExecutionRangeDays");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<TreatmentEntity> _result = new ArrayList<TreatmentEntity>();
        while (_stmt.step()) {
          final TreatmentEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTreatmentId;
          _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
          final String _tmpTreatmentName;
          if (_stmt.isNull(_columnIndexOfTreatmentName)) {
            _tmpTreatmentName = null;
          } else {
            _tmpTreatmentName = _stmt.getText(_columnIndexOfTreatmentName);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpFieldName;
          if (_stmt.isNull(_columnIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _stmt.getText(_columnIndexOfFieldName);
          }
          final String _tmpPlotName;
          if (_stmt.isNull(_columnIndexOfPlotName)) {
            _tmpPlotName = null;
          } else {
            _tmpPlotName = _stmt.getText(_columnIndexOfPlotName);
          }
          final String _tmpStartTime;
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
          final String _tmpTreatmentSeqNum;
          if (_stmt.isNull(_columnIndexOfTreatmentSeqNum)) {
            _tmpTreatmentSeqNum = null;
          } else {
            _tmpTreatmentSeqNum = _stmt.getText(_columnIndexOfTreatmentSeqNum);
          }
          final int _tmpTreatmentBinsCount;
          // Counts are read straight from getLong with no null check. These columns are expected
          // to hold numbers on every row.
          _tmpTreatmentBinsCount = (int) (_stmt.getLong(_columnIndexOfTreatmentBinsCount));
          final int _tmpTreatmentScanDropCount;
          _tmpTreatmentScanDropCount = (int) (_stmt.getLong(_columnIndexOfTreatmentScanDropCount));
          final String _tmpFrtCultivarName;
          if (_stmt.isNull(_columnIndexOfFrtCultivarName)) {
            _tmpFrtCultivarName = null;
          } else {
            _tmpFrtCultivarName = _stmt.getText(_columnIndexOfFrtCultivarName);
          }
          final String _tmpTreatmentTGroupName;
          if (_stmt.isNull(_columnIndexOfTreatmentTGroupName)) {
            _tmpTreatmentTGroupName = null;
          } else {
            _tmpTreatmentTGroupName = _stmt.getText(_columnIndexOfTreatmentTGroupName);
          }
          final String _tmpTreatmentOptimalDate;
          if (_stmt.isNull(_columnIndexOfTreatmentOptimalDate)) {
            _tmpTreatmentOptimalDate = null;
          } else {
            _tmpTreatmentOptimalDate = _stmt.getText(_columnIndexOfTreatmentOptimalDate);
          }
          final int _tmpTreatmentExecutionRangeDays;
          _tmpTreatmentExecutionRangeDays = (int) (_stmt.getLong(_columnIndexOfTreatmentExecutionRangeDays));
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          // Sixteen positional arguments in the constructor's order. A reordered entity field must
          // be mirrored here.
          _item = new TreatmentEntity(_tmpId,_tmpTreatmentId,_tmpTreatmentName,_tmpType,_tmpFieldName,_tmpPlotName,_tmpStartTime,_tmpEndTime,_tmpTreatmentSeqNum,_tmpTreatmentBinsCount,_tmpTreatmentScanDropCount,_tmpFrtCultivarName,_tmpTreatmentTGroupName,_tmpTreatmentOptimalDate,_tmpTreatmentExecutionRangeDays,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TreatmentListObject>> getAllTreatmentDataMapped(final int userId) {
    // SQL "--" comments run to the end of the line, so each line of this query must end in "\n".
    // Without it, everything after the first comment, including FROM and WHERE, would be
    // swallowed. The columns are read below by position (0 to 13), so this SELECT list's order is
    // the contract: inserting, removing or reordering a column shifts every index after it.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            treatmentId,             -- Matches TreatmentData.treatmentId\n"
            + "            treatmentName,           -- Matches TreatmentData.treatmentName\n"
            + "            type,                    -- Matches TreatmentData.type\n"
            + "            fieldName,               -- Matches TreatmentData.fieldName\n"
            + "            plotName AS plotName51,                -- Matches TreatmentData.plotName\n"
            + "            NULL AS plotNumber,\n"
            + "            startTime,               -- Matches TreatmentData.startTime\n"
            + "            endTime,                 -- Matches TreatmentData.endTime\n"
            + "            treatmentSeqNum,         -- Matches TreatmentData.treatmentSeqNum\n"
            + "            frtCultivarName,         -- Matches TreatmentData.frtCultivarName\n"
            + "            treatmentTGroupName,     -- Matches TreatmentData.treatmentTGroupName\n"
            + "            treatmentOptimalDate,    -- Matches TreatmentData.treatmentOptimalDate\n"
            + "            treatmentExecutionRangeDays, -- Matches TreatmentData.treatmentExecutionRangeDays\n"
            + "            NULL AS proximityColor\n"
            + "        FROM \n"
            + "            TreatmentEntity\n"
            + "            \n"
            + "            WHERE userId = ?\n"
            + "        ";
    // Re-runs the query whenever TreatmentEntity is written and emits a fresh list. The table
    // array must name every table the SQL reads, or changes to an unlisted table would not trigger
    // a new emission.
    return FlowUtil.createFlow(__db, false, new String[] {"TreatmentEntity"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      try {
        _stmt.bindLong(_argIndex, userId);
        final List<TreatmentListObject> _result = new ArrayList<TreatmentListObject>();
        while (_stmt.step()) {
          final TreatmentListObject _item;
          final Integer _tmpTreatmentId;
          // treatmentId and treatmentExecutionRangeDays are boxed Integers here, so a NULL stays
          // null. In getAllTreatmentEntity the same columns go into plain ints with no null check.
          if (_stmt.isNull(0)) {
            _tmpTreatmentId = null;
          } else {
            _tmpTreatmentId = (int) (_stmt.getLong(0));
          }
          final String _tmpTreatmentName;
          if (_stmt.isNull(1)) {
            _tmpTreatmentName = null;
          } else {
            _tmpTreatmentName = _stmt.getText(1);
          }
          final String _tmpType;
          if (_stmt.isNull(2)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(2);
          }
          final String _tmpFieldName;
          if (_stmt.isNull(3)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _stmt.getText(3);
          }
          // Index 4 is the aliased plotName; the alias does not change its position.
          final String _tmpPlotName51;
          if (_stmt.isNull(4)) {
            _tmpPlotName51 = null;
          } else {
            _tmpPlotName51 = _stmt.getText(4);
          }
          final String _tmpPlotNumber;
          if (_stmt.isNull(5)) {
            _tmpPlotNumber = null;
          } else {
            _tmpPlotNumber = _stmt.getText(5);
          }
          final String _tmpStartTime;
          if (_stmt.isNull(6)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _stmt.getText(6);
          }
          final String _tmpEndTime;
          if (_stmt.isNull(7)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _stmt.getText(7);
          }
          final String _tmpTreatmentSeqNum;
          if (_stmt.isNull(8)) {
            _tmpTreatmentSeqNum = null;
          } else {
            _tmpTreatmentSeqNum = _stmt.getText(8);
          }
          final String _tmpFrtCultivarName;
          if (_stmt.isNull(9)) {
            _tmpFrtCultivarName = null;
          } else {
            _tmpFrtCultivarName = _stmt.getText(9);
          }
          final String _tmpTreatmentTGroupName;
          if (_stmt.isNull(10)) {
            _tmpTreatmentTGroupName = null;
          } else {
            _tmpTreatmentTGroupName = _stmt.getText(10);
          }
          final String _tmpTreatmentOptimalDate;
          if (_stmt.isNull(11)) {
            _tmpTreatmentOptimalDate = null;
          } else {
            _tmpTreatmentOptimalDate = _stmt.getText(11);
          }
          final Integer _tmpTreatmentExecutionRangeDays;
          if (_stmt.isNull(12)) {
            _tmpTreatmentExecutionRangeDays = null;
          } else {
            _tmpTreatmentExecutionRangeDays = (int) (_stmt.getLong(12));
          }
          final Integer _tmpProximityColor;
          if (_stmt.isNull(13)) {
            _tmpProximityColor = null;
          } else {
            _tmpProximityColor = (int) (_stmt.getLong(13));
          }
          // Argument order must match TreatmentListObject's constructor. Several neighbours are
          // Strings, so a swap would still compile and silently misplace values.
          _item = new TreatmentListObject(_tmpTreatmentId,_tmpTreatmentName,_tmpType,_tmpFieldName,_tmpPlotName51,_tmpPlotNumber,_tmpStartTime,_tmpEndTime,_tmpTreatmentSeqNum,_tmpFrtCultivarName,_tmpTreatmentTGroupName,_tmpTreatmentOptimalDate,_tmpTreatmentExecutionRangeDays,_tmpProximityColor);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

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
