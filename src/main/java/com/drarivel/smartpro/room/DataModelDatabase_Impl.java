/*
 * Describes the SQLite schema for a Room database of 33 tables and supplies the callbacks Room
 * uses to create, drop, open, migrate and check it. createOpenDelegate returns an anonymous
 * RoomOpenDelegate. Its createAllTables, dropAllTables and onValidateSchema each walk the same
 * tables in the same order, so the CREATE text and the expected TableInfo for a table must
 * describe the same columns. createInvalidationTracker and clearAllTables repeat the table list,
 * so a new or renamed table has to change in five places. getDao builds one DataModelDao_Impl per
 * database on first use and gives that same instance to every caller.
 */
package com.drarivel.smartpro.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The suppression covers every member of the class, so any method added here inherits it.
 * Unchecked or deprecated calls added later will not raise a warning at build time either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataModelDatabase_Impl extends DataModelDatabase {
  // Holds the one DAO that getDao builds, and stays null until the first getDao call. It is
  // volatile so that a thread reading it outside the lock sees a fully constructed
  // DataModelDao_Impl, not a partly published reference.
  private volatile DataModelDao _dataModelDao;

  // Room calls this to get the object that creates, drops, opens and checks the schema. Each call
  // builds a new anonymous delegate. None of the delegate's methods read or write the
  // _dataModelDao field.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument, 52, is the schema version that Room compares with the version stored in
    // the file to decide whether migrations must run. The second string is the identity hash that
    // createAllTables also writes into room_master_table, so the two literals must always change
    // together. The third string is a second hash that Room also accepts when it matches the
    // stored value.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(52, "d37eff06dd9a7f230ddbf572ff098c49", "29da18acf893db057b8ee8fd02d9d02d") {
      // Room calls this to build a fresh schema, for example on a new file or after dropAllTables.
      // Every statement uses IF NOT EXISTS, so a table that already exists is left as it is, rows
      // included, and the call does not fail. Every table ends with a NOT NULL userId INTEGER
      // column. TodayBinsEntity is the only table that allows NULL in any other column.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // This table has thirteen columns, matching the thirteen map entries checked in
        // onValidateSchema. AUTOINCREMENT makes SQLite record the largest id used in
        // sqlite_sequence and hand out only larger ones, so ids of deleted rows are not reused.
        // kg, uuid and mainUuid are TEXT, and latitude and longitude are REAL. Changing one of
        // these types without the matching TableInfo.Column makes validation fail on the next
        // open.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HarvestScanEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `treatmentId` TEXT NOT NULL, `binId` TEXT NOT NULL, `employee` TEXT NOT NULL, `trayId` TEXT NOT NULL, `kg` TEXT NOT NULL, `uuid` TEXT NOT NULL, `mainUuid` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isSynced` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has nine columns, with deliveryId, dispatchId and binId stored as TEXT.
        // SQLite has no boolean type, so the isSynced flag is kept as an INTEGER. Only five tables
        // carry both createdAt and isSynced: this one, HarvestScanEntity, CollectBinEntity,
        // BinNumberWithDispatchEntity and TeamLeadSelectedEntity.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LoadingScanEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `binWeight` TEXT NOT NULL, `deliveryId` TEXT NOT NULL, `dispatchId` TEXT NOT NULL, `binId` TEXT NOT NULL, `dispatch` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has sixteen columns. treatmentId is INTEGER here but TEXT in
        // HarvestScanEntity, so a value moved between the two tables changes column type.
        // startTime, endTime and treatmentOptimalDate are plain TEXT, so SQLite compares and sorts
        // them only as strings.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TreatmentEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `treatmentId` INTEGER NOT NULL, `treatmentName` TEXT NOT NULL, `type` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `plotName` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `treatmentSeqNum` TEXT NOT NULL, `treatmentBinsCount` INTEGER NOT NULL, `treatmentScanDropCount` INTEGER NOT NULL, `frtCultivarName` TEXT NOT NULL, `treatmentTGroupName` TEXT NOT NULL, `treatmentOptimalDate` TEXT NOT NULL, `treatmentExecutionRangeDays` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has fourteen columns: four INTEGER totals sit beside the delivery's text
        // fields. date, delDepartTime and delArrivalTime are TEXT, so ordering compares
        // characters. For example, '9:00' sorts after '10:00' because '9' is greater than '1'.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DeliveryBinEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `driverId` INTEGER NOT NULL, `driverName` TEXT NOT NULL, `date` TEXT NOT NULL, `delId` INTEGER NOT NULL, `delDepartTime` TEXT NOT NULL, `delArrivalTime` TEXT NOT NULL, `delTruckPlate` TEXT NOT NULL, `delComments` TEXT NOT NULL, `totalBinByDeliveryId` INTEGER NOT NULL, `totalErrorBinByDeliveryId` INTEGER NOT NULL, `totalScannedByDeliveryId` INTEGER NOT NULL, `totalErrorScannedByDeliveryId` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has seven columns. tSheetLineId is TEXT here and in TeamSavedEntity but
        // INTEGER in TeamByUserIdEntity, so the same column name has different types across
        // tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TeamApiEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `empId` INTEGER NOT NULL, `qrCardId` INTEGER NOT NULL, `empFirstName` TEXT NOT NULL, `empLastName` TEXT NOT NULL, `tSheetLineId` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This is one of three tables whose primary key is tempId rather than id. Here id is an
        // ordinary NOT NULL TEXT column with no unique constraint, so several rows may hold the
        // same id. drops and lastDrops are TEXT, whereas in TodayBinsEntity drops is a nullable
        // INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DropEntity` (`tempId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `employeeName` TEXT NOT NULL, `drops` TEXT NOT NULL, `lastDrops` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has nine columns: TeamApiEntity's columns plus a TEXT timestamp and an
        // INTEGER isEdited flag. No key or constraint links rows of the two tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TeamSavedEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `empId` INTEGER NOT NULL, `qrCardId` INTEGER NOT NULL, `empFirstName` TEXT NOT NULL, `empLastName` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `tSheetLineId` TEXT NOT NULL, `isEdited` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This is the only table with nullable columns: binId, drops, lastDrops and totalTime omit
        // NOT NULL, and their TableInfo.Column entries pass false for notNull. Adding NOT NULL
        // here without changing those flags, or the reverse, makes onValidateSchema report a
        // mismatch. Like DropEntity, its key is tempId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TodayBinsEntity` (`tempId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `binId` INTEGER, `drops` INTEGER, `lastDrops` TEXT, `totalTime` TEXT, `userId` INTEGER NOT NULL)");
        // This table has four columns. TreatmentGroupDropdownEntity has an identical column list,
        // but the two are separate tables that are created, validated and cleared on their own.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TreatmentGroupEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `treatmentGroupId` INTEGER NOT NULL, `treatmentGroupName` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has five columns: empId and the two name fields. TeamLeadListEntity and
        // TeamLeadSelectedEntity keep the same name fields under a teamLead column instead of
        // empId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TeamLeadEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `empId` INTEGER NOT NULL, `empFirstName` TEXT NOT NULL, `empLastName` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has ten columns, and plotFruitSize is its only REAL column.
        // treatmentKpiInvolved, treatmentDriverInvolved and treatmentChemicalApplication are
        // INTEGER. TreatmentByUserIdEntity repeats these columns and adds team, date and flag
        // columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TreatmentInfoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `treatmentGroupId` INTEGER NOT NULL, `treatmentId` INTEGER NOT NULL, `plotName` TEXT NOT NULL, `fruitCultivarName` TEXT NOT NULL, `plotFruitSize` REAL NOT NULL, `treatmentKpiInvolved` INTEGER NOT NULL, `treatmentDriverInvolved` INTEGER NOT NULL, `treatmentChemicalApplication` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has eight columns, with teamLead and julianDate as INTEGER. LocationEntity,
        // by contrast, stores its julianDate column as TEXT, so values in the two tables sort
        // differently.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `InstanciatedTeamByUserEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamId` INTEGER NOT NULL, `julianDate` INTEGER NOT NULL, `teamLead` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `isEdited` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has sixteen columns, as many as TreatmentEntity and MachineryUsedEntity. The
        // INTEGER flags isIgnored and isUpdated follow the treatment detail columns it shares with
        // TreatmentInfoEntity.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TreatmentByUserIdEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `treatmentGroupId` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, `julianDate` INTEGER NOT NULL, `treatmentId` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `plotName` TEXT NOT NULL, `fruitCultivarName` TEXT NOT NULL, `plotFruitSize` REAL NOT NULL, `treatmentKpiInvolved` INTEGER NOT NULL, `treatmentDriverInvolved` INTEGER NOT NULL, `treatmentChemicalApplication` INTEGER NOT NULL, `isIgnored` INTEGER NOT NULL, `isUpdated` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has eleven columns, and tSheetLineId is INTEGER here. isUpdated comes before
        // isIgnored, the reverse of TreatmentByUserIdEntity. The order matters only to this CREATE
        // text, because validation looks columns up by name in a map.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TeamByUserIdEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamId` INTEGER NOT NULL, `julianDate` INTEGER NOT NULL, `empId` INTEGER NOT NULL, `qrCardId` INTEGER NOT NULL, `tSheetLineId` INTEGER NOT NULL, `empFirstName` TEXT NOT NULL, `empLastName` TEXT NOT NULL, `isUpdated` INTEGER NOT NULL, `isIgnored` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has four columns pairing teamId with teamName. teamId has no unique
        // constraint, so the schema allows several rows with the same teamId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TeamEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamId` INTEGER NOT NULL, `teamName` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has the same four columns as TreatmentGroupEntity, but it is a separate
        // table. Deleting or replacing rows in one leaves the other untouched.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TreatmentGroupDropdownEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `treatmentGroupId` INTEGER NOT NULL, `treatmentGroupName` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has five columns. trailerId, trailerName and trailerPlate also appear in
        // MachineryUsedEntity with the same types, but no foreign key ties the two tables
        // together.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AllAvailableTrailersEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trailerId` INTEGER NOT NULL, `trailerName` TEXT NOT NULL, `trailerPlate` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This table follows the trailer table's layout with vehicle fields. vehicleId is INTEGER
        // and vehicleName and vehiclePlate are TEXT, the same types MachineryUsedEntity uses for
        // them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AllAvailableVehiclesEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` INTEGER NOT NULL, `vehicleName` TEXT NOT NULL, `vehiclePlate` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has nine columns, and every value except id, treatmentId and userId is TEXT.
        // chapDosis and chapSolution are therefore stored as strings, and any arithmetic on them
        // needs a conversion outside SQL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChemicalInfoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapDosis` TEXT NOT NULL, `chapSolution` TEXT NOT NULL, `chFormObjective` TEXT NOT NULL, `splName` TEXT NOT NULL, `treatmentId` INTEGER NOT NULL, `uomDosis` TEXT NOT NULL, `uomSolution` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This is the smallest table, with three columns and tSheetJDate as INTEGER. Its column
        // map in onValidateSchema is sized 3 to match.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatesForApprovedStatusEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tSheetJDate` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has sixteen columns. The odometer, nozzle, gear and gas columns are TEXT and
        // NOT NULL, which rejects only NULL. An empty string such as '' is still accepted and
        // stored as written.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MachineryUsedEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehiclePlate` TEXT NOT NULL, `vehicleName` TEXT NOT NULL, `vehicleId` INTEGER NOT NULL, `trailerPlate` TEXT NOT NULL, `trailerName` TEXT NOT NULL, `trailerId` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, `machOdometerStart` TEXT NOT NULL, `machOdometerEnd` TEXT NOT NULL, `machNozzle` TEXT NOT NULL, `machGear` TEXT NOT NULL, `machGasUsed` TEXT NOT NULL, `julianDate` INTEGER NOT NULL, `isUpdated` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has eight columns, with authTId as INTEGER. teamId, julianDate and empId form
        // no declared key, so the schema allows repeated rows for the same team, date and
        // employee.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TeamMemberAuthByUserIdEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamId` INTEGER NOT NULL, `julianDate` INTEGER NOT NULL, `empId` INTEGER NOT NULL, `empFirstName` TEXT NOT NULL, `empLastName` TEXT NOT NULL, `authTId` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has nine columns: customStartTime and customEndTime are TEXT. They are
        // followed by isUpdated and isIgnored, in the same order as in TeamByUserIdEntity.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TeamMemberCustSchedByUserIdEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamId` INTEGER NOT NULL, `julianDate` INTEGER NOT NULL, `empId` INTEGER NOT NULL, `customStartTime` TEXT NOT NULL, `customEndTime` TEXT NOT NULL, `isUpdated` INTEGER NOT NULL, `isIgnored` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has eight columns, and kpiValue is INTEGER here. The similarly named
        // TeamMemberPerformByUserIdEntity stores kpiValue as TEXT, and each table's validation map
        // must keep its own type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TeamMemberPerformanceByUserIdEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamId` INTEGER NOT NULL, `julianDate` INTEGER NOT NULL, `treatmentId` INTEGER NOT NULL, `kpiId` INTEGER NOT NULL, `treatmentPmuName` TEXT NOT NULL, `kpiValue` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has fourteen columns. Besides the KPI fields it repeats qrCardId, empId and
        // both name columns, and it adds the INTEGER flags isUpdated and isExisting. kpiValue is
        // TEXT here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TeamMemberPerformByUserIdEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamId` INTEGER NOT NULL, `julianDate` INTEGER NOT NULL, `treatmentId` INTEGER NOT NULL, `qrCardId` INTEGER NOT NULL, `empId` INTEGER NOT NULL, `empFirstName` TEXT NOT NULL, `empLastName` TEXT NOT NULL, `kpiId` INTEGER NOT NULL, `treatmentPmuName` TEXT NOT NULL, `kpiValue` TEXT NOT NULL, `isUpdated` INTEGER NOT NULL, `isExisting` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has six columns, all TEXT apart from id and userId. latitude and longitude
        // are TEXT here but REAL in HarvestScanEntity, TreatmentMapCoordinatesEntity and
        // CollectBinEntity. A comparison with a number therefore follows TEXT affinity: in
        // latitude > 40, the stored '9.5' is compared as text with '40' and counts as greater.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LocationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `julianDate` TEXT NOT NULL, `sTime` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has eight columns of employee details. Every identity and contact field is
        // TEXT and NOT NULL, so an absent value must still be stored as some non-null string.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EmployeeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `empId` INTEGER NOT NULL, `empFirstName` TEXT NOT NULL, `empLastName` TEXT NOT NULL, `empGovernmentId` TEXT NOT NULL, `empTaxId` TEXT NOT NULL, `empPersonalPhone` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has five columns. parameterValue is TEXT whatever a parameter holds, so
        // readers convert it themselves. parameterID is INTEGER without a unique constraint, so
        // one id may appear on several rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SystemParameterEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parameterID` INTEGER NOT NULL, `parameterName` TEXT NOT NULL, `parameterValue` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has ten columns and is keyed by tempId. poligonSeqNumber and
        // poligonCornerSeqNumber are INTEGER, so ordering by them is numeric: corner 10 sorts
        // after corner 9. latitude and longitude are REAL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TreatmentMapCoordinatesEntity` (`tempId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `treatmentId` INTEGER NOT NULL, `treatmentName` TEXT NOT NULL, `treatmentPlot` INTEGER NOT NULL, `poligonSeqNumber` INTEGER NOT NULL, `poligonCornerSeqNumber` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isOutter` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has twelve columns: status is INTEGER, weight is TEXT, and latitude and
        // longitude are REAL. Like the other four tables with sync columns, it stores createdAt
        // and isSynced as INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CollectBinEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `majorContainerId` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, `lastScanOrArrivalTime` TEXT NOT NULL, `loadedBy` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `status` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `weight` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has eight columns. numberDispatches, dispatchesName, deliveryId and
        // dispatchId are all TEXT, the type LoadingScanEntity also uses for its deliveryId and
        // dispatchId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BinNumberWithDispatchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numberDispatches` TEXT NOT NULL, `dispatchesName` TEXT NOT NULL, `deliveryId` TEXT NOT NULL, `dispatchId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has five columns with the same types as TeamLeadEntity, except that the
        // INTEGER employee column is named teamLead rather than empId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TeamLeadListEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamLead` INTEGER NOT NULL, `empFirstName` TEXT NOT NULL, `empLastName` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
        // This table has seven columns: the TeamLeadListEntity layout plus createdAt and isSynced,
        // making it the fifth table with that pair.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TeamLeadSelectedEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamLead` INTEGER NOT NULL, `empFirstName` TEXT NOT NULL, `empLastName` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // room_master_table is not named in dropAllTables, clearAllTables or the invalidation
        // tracker. Its row therefore survives dropAllTables and is then overwritten by the next
        // createAllTables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id 42 keeps a single row, so running createAllTables twice
        // overwrites that row instead of adding a second one. The hash literal must equal the
        // identity hash passed to the RoomOpenDelegate constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd37eff06dd9a7f230ddbf572ff098c49')");
      }

      // Drops the 33 tables in the order they are created. No table has foreign keys, so this
      // order carries no dependency. IF EXISTS lets the method run over a partly built database
      // without failing. Dropping an AUTOINCREMENT table also deletes its sqlite_sequence entry,
      // so ids start again from 1 once createAllTables rebuilds the table.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HarvestScanEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LoadingScanEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TreatmentEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DeliveryBinEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TeamApiEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DropEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TeamSavedEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TodayBinsEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TreatmentGroupEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TeamLeadEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TreatmentInfoEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `InstanciatedTeamByUserEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TreatmentByUserIdEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TeamByUserIdEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TeamEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TreatmentGroupDropdownEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AllAvailableTrailersEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AllAvailableVehiclesEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChemicalInfoEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DatesForApprovedStatusEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MachineryUsedEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TeamMemberAuthByUserIdEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TeamMemberCustSchedByUserIdEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TeamMemberPerformanceByUserIdEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TeamMemberPerformByUserIdEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LocationEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EmployeeEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SystemParameterEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TreatmentMapCoordinatesEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CollectBinEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BinNumberWithDispatchEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TeamLeadListEntity`");
        // This is the last drop. room_master_table is left in place, so the stored identity hash
        // remains until createAllTables replaces it.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TeamLeadSelectedEntity`");
      }

      // Left empty, so no seed rows or extra setup follow the table creation.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Passes the opened connection to the invalidation tracker so it can start tracking
        // changes on the tables named in createInvalidationTracker. Without this call, observers
        // of those tables would not hear about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Before migration steps run, this removes the triggers Room uses to keep FTS content
        // tables in sync. The schema here has no such tables, as the empty shadow-table map in
        // createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Left empty, so nothing extra runs after a migration completes.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks each of the 33 tables against the layout written here and reports the first
      // difference. For each table it fills a column map and empty foreign-key and index sets,
      // then wraps them in a TableInfo. It reads the live table with TableInfo.read and compares
      // the two for equality. The first table that differs ends the method with a false result
      // whose message prints both versions. Tables are checked in creation order, so an early
      // mismatch hides any later ones.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 13 equals the column count, one entry per column in the CREATE statement. Keys
        // are column names, so order does not matter but each name appears once.
        final Map<String, TableInfo.Column> _columnsHarvestScanEntity = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are the name, declared type, notNull, primary-key position, default
        // value and the source of that default. id is the only column with position 1, which marks
        // it as the single-column key; every other column passes 0. Each default is null, matching
        // CREATE text that has no DEFAULT clauses.
        _columnsHarvestScanEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // treatmentId is expected as TEXT in this table. An existing file in which it was created
        // as INTEGER fails the comparison, even though SQLite would store either kind of value
        // there.
        _columnsHarvestScanEntity.put("treatmentId", new TableInfo.Column("treatmentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestScanEntity.put("binId", new TableInfo.Column("binId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestScanEntity.put("employee", new TableInfo.Column("employee", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestScanEntity.put("trayId", new TableInfo.Column("trayId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestScanEntity.put("kg", new TableInfo.Column("kg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestScanEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestScanEntity.put("mainUuid", new TableInfo.Column("mainUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestScanEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestScanEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestScanEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestScanEntity.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestScanEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the CREATE statement declares no foreign keys or indexes. A
        // live table that carries an index not listed here can also fail the comparison.
        final Set<TableInfo.ForeignKey> _foreignKeysHarvestScanEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHarvestScanEntity = new HashSet<TableInfo.Index>(0);
        // Bundles the expected name, columns, foreign keys and indexes into one value that can be
        // compared and also printed in the failure message.
        final TableInfo _infoHarvestScanEntity = new TableInfo("HarvestScanEntity", _columnsHarvestScanEntity, _foreignKeysHarvestScanEntity, _indicesHarvestScanEntity);
        // Reads the live table's structure through the connection. A table that does not exist
        // comes back without columns, so it cannot equal the expected value.
        final TableInfo _existingHarvestScanEntity = TableInfo.read(connection, "HarvestScanEntity");
        // Equality covers the column map and both sets. One differing column type, notNull flag or
        // key position is enough to fail.
        if (!_infoHarvestScanEntity.equals(_existingHarvestScanEntity)) {
          // Returns at once, so no later table is checked. The message holds the table name, then
          // the entity class in parentheses, then the lines ' Expected:' and ' Found:', each
          // followed by the printed TableInfo.
          return new RoomOpenDelegate.ValidationResult(false, "HarvestScanEntity(com.drarivel.smartpro.room.HarvestScanEntity).\n"
                  + " Expected:\n" + _infoHarvestScanEntity + "\n"
                  + " Found:\n" + _existingHarvestScanEntity);
        }
        // Runs the same steps for LoadingScanEntity with nine columns. This check is reached only
        // if HarvestScanEntity matched.
        final Map<String, TableInfo.Column> _columnsLoadingScanEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsLoadingScanEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingScanEntity.put("binWeight", new TableInfo.Column("binWeight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingScanEntity.put("deliveryId", new TableInfo.Column("deliveryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingScanEntity.put("dispatchId", new TableInfo.Column("dispatchId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingScanEntity.put("binId", new TableInfo.Column("binId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingScanEntity.put("dispatch", new TableInfo.Column("dispatch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingScanEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingScanEntity.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingScanEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLoadingScanEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLoadingScanEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoadingScanEntity = new TableInfo("LoadingScanEntity", _columnsLoadingScanEntity, _foreignKeysLoadingScanEntity, _indicesLoadingScanEntity);
        final TableInfo _existingLoadingScanEntity = TableInfo.read(connection, "LoadingScanEntity");
        if (!_infoLoadingScanEntity.equals(_existingLoadingScanEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "LoadingScanEntity(com.drarivel.smartpro.room.LoadingScanEntity).\n"
                  + " Expected:\n" + _infoLoadingScanEntity + "\n"
                  + " Found:\n" + _existingLoadingScanEntity);
        }
        // TreatmentEntity expects sixteen columns. Here treatmentId is INTEGER, unlike the TEXT
        // entry in the HarvestScanEntity map.
        final Map<String, TableInfo.Column> _columnsTreatmentEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsTreatmentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("treatmentName", new TableInfo.Column("treatmentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("plotName", new TableInfo.Column("plotName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("treatmentSeqNum", new TableInfo.Column("treatmentSeqNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("treatmentBinsCount", new TableInfo.Column("treatmentBinsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("treatmentScanDropCount", new TableInfo.Column("treatmentScanDropCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("frtCultivarName", new TableInfo.Column("frtCultivarName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("treatmentTGroupName", new TableInfo.Column("treatmentTGroupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("treatmentOptimalDate", new TableInfo.Column("treatmentOptimalDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("treatmentExecutionRangeDays", new TableInfo.Column("treatmentExecutionRangeDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTreatmentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTreatmentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreatmentEntity = new TableInfo("TreatmentEntity", _columnsTreatmentEntity, _foreignKeysTreatmentEntity, _indicesTreatmentEntity);
        final TableInfo _existingTreatmentEntity = TableInfo.read(connection, "TreatmentEntity");
        if (!_infoTreatmentEntity.equals(_existingTreatmentEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TreatmentEntity(com.drarivel.smartpro.room.TreatmentEntity).\n"
                  + " Expected:\n" + _infoTreatmentEntity + "\n"
                  + " Found:\n" + _existingTreatmentEntity);
        }
        // DeliveryBinEntity expects fourteen columns. All four total columns must be INTEGER with
        // notNull true.
        final Map<String, TableInfo.Column> _columnsDeliveryBinEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsDeliveryBinEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("driverId", new TableInfo.Column("driverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("driverName", new TableInfo.Column("driverName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("delId", new TableInfo.Column("delId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("delDepartTime", new TableInfo.Column("delDepartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("delArrivalTime", new TableInfo.Column("delArrivalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("delTruckPlate", new TableInfo.Column("delTruckPlate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("delComments", new TableInfo.Column("delComments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("totalBinByDeliveryId", new TableInfo.Column("totalBinByDeliveryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("totalErrorBinByDeliveryId", new TableInfo.Column("totalErrorBinByDeliveryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("totalScannedByDeliveryId", new TableInfo.Column("totalScannedByDeliveryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("totalErrorScannedByDeliveryId", new TableInfo.Column("totalErrorScannedByDeliveryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryBinEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeliveryBinEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDeliveryBinEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryBinEntity = new TableInfo("DeliveryBinEntity", _columnsDeliveryBinEntity, _foreignKeysDeliveryBinEntity, _indicesDeliveryBinEntity);
        final TableInfo _existingDeliveryBinEntity = TableInfo.read(connection, "DeliveryBinEntity");
        if (!_infoDeliveryBinEntity.equals(_existingDeliveryBinEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "DeliveryBinEntity(com.drarivel.smartpro.room.DeliveryBinEntity).\n"
                  + " Expected:\n" + _infoDeliveryBinEntity + "\n"
                  + " Found:\n" + _existingDeliveryBinEntity);
        }
        // The TeamApiEntity map expects tSheetLineId as TEXT. TeamByUserIdEntity's map later
        // expects the same name as INTEGER.
        final Map<String, TableInfo.Column> _columnsTeamApiEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsTeamApiEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamApiEntity.put("empId", new TableInfo.Column("empId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamApiEntity.put("qrCardId", new TableInfo.Column("qrCardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamApiEntity.put("empFirstName", new TableInfo.Column("empFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamApiEntity.put("empLastName", new TableInfo.Column("empLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamApiEntity.put("tSheetLineId", new TableInfo.Column("tSheetLineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamApiEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeamApiEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeamApiEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamApiEntity = new TableInfo("TeamApiEntity", _columnsTeamApiEntity, _foreignKeysTeamApiEntity, _indicesTeamApiEntity);
        final TableInfo _existingTeamApiEntity = TableInfo.read(connection, "TeamApiEntity");
        if (!_infoTeamApiEntity.equals(_existingTeamApiEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TeamApiEntity(com.drarivel.smartpro.room.TeamApiEntity).\n"
                  + " Expected:\n" + _infoTeamApiEntity + "\n"
                  + " Found:\n" + _existingTeamApiEntity);
        }
        final Map<String, TableInfo.Column> _columnsDropEntity = new HashMap<String, TableInfo.Column>(6);
        // tempId takes primary-key position 1, while id is an ordinary TEXT column at position 0.
        // Swapping the two flags would no longer describe the CREATE text and would fail
        // validation.
        _columnsDropEntity.put("tempId", new TableInfo.Column("tempId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDropEntity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDropEntity.put("employeeName", new TableInfo.Column("employeeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDropEntity.put("drops", new TableInfo.Column("drops", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDropEntity.put("lastDrops", new TableInfo.Column("lastDrops", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDropEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDropEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDropEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDropEntity = new TableInfo("DropEntity", _columnsDropEntity, _foreignKeysDropEntity, _indicesDropEntity);
        final TableInfo _existingDropEntity = TableInfo.read(connection, "DropEntity");
        if (!_infoDropEntity.equals(_existingDropEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "DropEntity(com.drarivel.smartpro.room.DropEntity).\n"
                  + " Expected:\n" + _infoDropEntity + "\n"
                  + " Found:\n" + _existingDropEntity);
        }
        // TeamSavedEntity expects nine columns, including the TEXT timestamp and the INTEGER
        // isEdited flag.
        final Map<String, TableInfo.Column> _columnsTeamSavedEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsTeamSavedEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamSavedEntity.put("empId", new TableInfo.Column("empId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamSavedEntity.put("qrCardId", new TableInfo.Column("qrCardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamSavedEntity.put("empFirstName", new TableInfo.Column("empFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamSavedEntity.put("empLastName", new TableInfo.Column("empLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamSavedEntity.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamSavedEntity.put("tSheetLineId", new TableInfo.Column("tSheetLineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamSavedEntity.put("isEdited", new TableInfo.Column("isEdited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamSavedEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeamSavedEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeamSavedEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamSavedEntity = new TableInfo("TeamSavedEntity", _columnsTeamSavedEntity, _foreignKeysTeamSavedEntity, _indicesTeamSavedEntity);
        final TableInfo _existingTeamSavedEntity = TableInfo.read(connection, "TeamSavedEntity");
        if (!_infoTeamSavedEntity.equals(_existingTeamSavedEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TeamSavedEntity(com.drarivel.smartpro.room.TeamSavedEntity).\n"
                  + " Expected:\n" + _infoTeamSavedEntity + "\n"
                  + " Found:\n" + _existingTeamSavedEntity);
        }
        final Map<String, TableInfo.Column> _columnsTodayBinsEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsTodayBinsEntity.put("tempId", new TableInfo.Column("tempId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // binId, drops, lastDrops and totalTime pass false for notNull. This is the only map here
        // that contains false, matching the only nullable columns in the schema.
        _columnsTodayBinsEntity.put("binId", new TableInfo.Column("binId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayBinsEntity.put("drops", new TableInfo.Column("drops", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayBinsEntity.put("lastDrops", new TableInfo.Column("lastDrops", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayBinsEntity.put("totalTime", new TableInfo.Column("totalTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayBinsEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTodayBinsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTodayBinsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodayBinsEntity = new TableInfo("TodayBinsEntity", _columnsTodayBinsEntity, _foreignKeysTodayBinsEntity, _indicesTodayBinsEntity);
        final TableInfo _existingTodayBinsEntity = TableInfo.read(connection, "TodayBinsEntity");
        if (!_infoTodayBinsEntity.equals(_existingTodayBinsEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TodayBinsEntity(com.drarivel.smartpro.room.TodayBinsEntity).\n"
                  + " Expected:\n" + _infoTodayBinsEntity + "\n"
                  + " Found:\n" + _existingTodayBinsEntity);
        }
        // TreatmentGroupEntity expects four columns. It is checked separately from
        // TreatmentGroupDropdownEntity even though both maps hold the same entries.
        final Map<String, TableInfo.Column> _columnsTreatmentGroupEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsTreatmentGroupEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentGroupEntity.put("treatmentGroupId", new TableInfo.Column("treatmentGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentGroupEntity.put("treatmentGroupName", new TableInfo.Column("treatmentGroupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentGroupEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTreatmentGroupEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTreatmentGroupEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreatmentGroupEntity = new TableInfo("TreatmentGroupEntity", _columnsTreatmentGroupEntity, _foreignKeysTreatmentGroupEntity, _indicesTreatmentGroupEntity);
        final TableInfo _existingTreatmentGroupEntity = TableInfo.read(connection, "TreatmentGroupEntity");
        if (!_infoTreatmentGroupEntity.equals(_existingTreatmentGroupEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TreatmentGroupEntity(com.drarivel.smartpro.room.TreatmentGroupEntity).\n"
                  + " Expected:\n" + _infoTreatmentGroupEntity + "\n"
                  + " Found:\n" + _existingTreatmentGroupEntity);
        }
        // TeamLeadEntity expects five columns, with empId as an INTEGER column at key position 0.
        final Map<String, TableInfo.Column> _columnsTeamLeadEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsTeamLeadEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadEntity.put("empId", new TableInfo.Column("empId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadEntity.put("empFirstName", new TableInfo.Column("empFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadEntity.put("empLastName", new TableInfo.Column("empLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeamLeadEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeamLeadEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamLeadEntity = new TableInfo("TeamLeadEntity", _columnsTeamLeadEntity, _foreignKeysTeamLeadEntity, _indicesTeamLeadEntity);
        final TableInfo _existingTeamLeadEntity = TableInfo.read(connection, "TeamLeadEntity");
        if (!_infoTeamLeadEntity.equals(_existingTeamLeadEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TeamLeadEntity(com.drarivel.smartpro.room.TeamLeadEntity).\n"
                  + " Expected:\n" + _infoTeamLeadEntity + "\n"
                  + " Found:\n" + _existingTeamLeadEntity);
        }
        // TreatmentInfoEntity expects ten columns, and plotFruitSize must read back as REAL.
        final Map<String, TableInfo.Column> _columnsTreatmentInfoEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsTreatmentInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentInfoEntity.put("treatmentGroupId", new TableInfo.Column("treatmentGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentInfoEntity.put("treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentInfoEntity.put("plotName", new TableInfo.Column("plotName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentInfoEntity.put("fruitCultivarName", new TableInfo.Column("fruitCultivarName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentInfoEntity.put("plotFruitSize", new TableInfo.Column("plotFruitSize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentInfoEntity.put("treatmentKpiInvolved", new TableInfo.Column("treatmentKpiInvolved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentInfoEntity.put("treatmentDriverInvolved", new TableInfo.Column("treatmentDriverInvolved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentInfoEntity.put("treatmentChemicalApplication", new TableInfo.Column("treatmentChemicalApplication", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentInfoEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTreatmentInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTreatmentInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreatmentInfoEntity = new TableInfo("TreatmentInfoEntity", _columnsTreatmentInfoEntity, _foreignKeysTreatmentInfoEntity, _indicesTreatmentInfoEntity);
        final TableInfo _existingTreatmentInfoEntity = TableInfo.read(connection, "TreatmentInfoEntity");
        if (!_infoTreatmentInfoEntity.equals(_existingTreatmentInfoEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TreatmentInfoEntity(com.drarivel.smartpro.room.TreatmentInfoEntity).\n"
                  + " Expected:\n" + _infoTreatmentInfoEntity + "\n"
                  + " Found:\n" + _existingTreatmentInfoEntity);
        }
        // InstanciatedTeamByUserEntity expects eight columns, and both julianDate and teamLead
        // must be INTEGER.
        final Map<String, TableInfo.Column> _columnsInstanciatedTeamByUserEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsInstanciatedTeamByUserEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanciatedTeamByUserEntity.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanciatedTeamByUserEntity.put("julianDate", new TableInfo.Column("julianDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanciatedTeamByUserEntity.put("teamLead", new TableInfo.Column("teamLead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanciatedTeamByUserEntity.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanciatedTeamByUserEntity.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanciatedTeamByUserEntity.put("isEdited", new TableInfo.Column("isEdited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanciatedTeamByUserEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysInstanciatedTeamByUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesInstanciatedTeamByUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstanciatedTeamByUserEntity = new TableInfo("InstanciatedTeamByUserEntity", _columnsInstanciatedTeamByUserEntity, _foreignKeysInstanciatedTeamByUserEntity, _indicesInstanciatedTeamByUserEntity);
        final TableInfo _existingInstanciatedTeamByUserEntity = TableInfo.read(connection, "InstanciatedTeamByUserEntity");
        if (!_infoInstanciatedTeamByUserEntity.equals(_existingInstanciatedTeamByUserEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "InstanciatedTeamByUserEntity(com.drarivel.smartpro.room.InstanciatedTeamByUserEntity).\n"
                  + " Expected:\n" + _infoInstanciatedTeamByUserEntity + "\n"
                  + " Found:\n" + _existingInstanciatedTeamByUserEntity);
        }
        // TreatmentByUserIdEntity expects sixteen columns, ending with the isIgnored and isUpdated
        // flags before userId.
        final Map<String, TableInfo.Column> _columnsTreatmentByUserIdEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsTreatmentByUserIdEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("treatmentGroupId", new TableInfo.Column("treatmentGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("julianDate", new TableInfo.Column("julianDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("plotName", new TableInfo.Column("plotName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("fruitCultivarName", new TableInfo.Column("fruitCultivarName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("plotFruitSize", new TableInfo.Column("plotFruitSize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("treatmentKpiInvolved", new TableInfo.Column("treatmentKpiInvolved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("treatmentDriverInvolved", new TableInfo.Column("treatmentDriverInvolved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("treatmentChemicalApplication", new TableInfo.Column("treatmentChemicalApplication", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("isIgnored", new TableInfo.Column("isIgnored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentByUserIdEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTreatmentByUserIdEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTreatmentByUserIdEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreatmentByUserIdEntity = new TableInfo("TreatmentByUserIdEntity", _columnsTreatmentByUserIdEntity, _foreignKeysTreatmentByUserIdEntity, _indicesTreatmentByUserIdEntity);
        final TableInfo _existingTreatmentByUserIdEntity = TableInfo.read(connection, "TreatmentByUserIdEntity");
        if (!_infoTreatmentByUserIdEntity.equals(_existingTreatmentByUserIdEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TreatmentByUserIdEntity(com.drarivel.smartpro.room.TreatmentByUserIdEntity).\n"
                  + " Expected:\n" + _infoTreatmentByUserIdEntity + "\n"
                  + " Found:\n" + _existingTreatmentByUserIdEntity);
        }
        final Map<String, TableInfo.Column> _columnsTeamByUserIdEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsTeamByUserIdEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamByUserIdEntity.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamByUserIdEntity.put("julianDate", new TableInfo.Column("julianDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamByUserIdEntity.put("empId", new TableInfo.Column("empId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamByUserIdEntity.put("qrCardId", new TableInfo.Column("qrCardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tSheetLineId is expected as INTEGER in this table, unlike the TEXT entries for
        // TeamApiEntity and TeamSavedEntity.
        _columnsTeamByUserIdEntity.put("tSheetLineId", new TableInfo.Column("tSheetLineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamByUserIdEntity.put("empFirstName", new TableInfo.Column("empFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamByUserIdEntity.put("empLastName", new TableInfo.Column("empLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamByUserIdEntity.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamByUserIdEntity.put("isIgnored", new TableInfo.Column("isIgnored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamByUserIdEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeamByUserIdEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeamByUserIdEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamByUserIdEntity = new TableInfo("TeamByUserIdEntity", _columnsTeamByUserIdEntity, _foreignKeysTeamByUserIdEntity, _indicesTeamByUserIdEntity);
        final TableInfo _existingTeamByUserIdEntity = TableInfo.read(connection, "TeamByUserIdEntity");
        if (!_infoTeamByUserIdEntity.equals(_existingTeamByUserIdEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TeamByUserIdEntity(com.drarivel.smartpro.room.TeamByUserIdEntity).\n"
                  + " Expected:\n" + _infoTeamByUserIdEntity + "\n"
                  + " Found:\n" + _existingTeamByUserIdEntity);
        }
        // TeamEntity expects four columns: teamId, teamName and userId beside the key.
        final Map<String, TableInfo.Column> _columnsTeamEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsTeamEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("teamName", new TableInfo.Column("teamName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeamEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeamEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamEntity = new TableInfo("TeamEntity", _columnsTeamEntity, _foreignKeysTeamEntity, _indicesTeamEntity);
        final TableInfo _existingTeamEntity = TableInfo.read(connection, "TeamEntity");
        if (!_infoTeamEntity.equals(_existingTeamEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TeamEntity(com.drarivel.smartpro.room.TeamEntity).\n"
                  + " Expected:\n" + _infoTeamEntity + "\n"
                  + " Found:\n" + _existingTeamEntity);
        }
        // TreatmentGroupDropdownEntity has the same four entries as TreatmentGroupEntity, checked
        // against its own live table.
        final Map<String, TableInfo.Column> _columnsTreatmentGroupDropdownEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsTreatmentGroupDropdownEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentGroupDropdownEntity.put("treatmentGroupId", new TableInfo.Column("treatmentGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentGroupDropdownEntity.put("treatmentGroupName", new TableInfo.Column("treatmentGroupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentGroupDropdownEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTreatmentGroupDropdownEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTreatmentGroupDropdownEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreatmentGroupDropdownEntity = new TableInfo("TreatmentGroupDropdownEntity", _columnsTreatmentGroupDropdownEntity, _foreignKeysTreatmentGroupDropdownEntity, _indicesTreatmentGroupDropdownEntity);
        final TableInfo _existingTreatmentGroupDropdownEntity = TableInfo.read(connection, "TreatmentGroupDropdownEntity");
        if (!_infoTreatmentGroupDropdownEntity.equals(_existingTreatmentGroupDropdownEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TreatmentGroupDropdownEntity(com.drarivel.smartpro.room.TreatmentGroupDropdownEntity).\n"
                  + " Expected:\n" + _infoTreatmentGroupDropdownEntity + "\n"
                  + " Found:\n" + _existingTreatmentGroupDropdownEntity);
        }
        // AllAvailableTrailersEntity expects five columns, with trailerId as INTEGER and both text
        // fields NOT NULL.
        final Map<String, TableInfo.Column> _columnsAllAvailableTrailersEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsAllAvailableTrailersEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAvailableTrailersEntity.put("trailerId", new TableInfo.Column("trailerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAvailableTrailersEntity.put("trailerName", new TableInfo.Column("trailerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAvailableTrailersEntity.put("trailerPlate", new TableInfo.Column("trailerPlate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAvailableTrailersEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAllAvailableTrailersEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAllAvailableTrailersEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllAvailableTrailersEntity = new TableInfo("AllAvailableTrailersEntity", _columnsAllAvailableTrailersEntity, _foreignKeysAllAvailableTrailersEntity, _indicesAllAvailableTrailersEntity);
        final TableInfo _existingAllAvailableTrailersEntity = TableInfo.read(connection, "AllAvailableTrailersEntity");
        if (!_infoAllAvailableTrailersEntity.equals(_existingAllAvailableTrailersEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "AllAvailableTrailersEntity(com.drarivel.smartpro.room.AllAvailableTrailersEntity).\n"
                  + " Expected:\n" + _infoAllAvailableTrailersEntity + "\n"
                  + " Found:\n" + _existingAllAvailableTrailersEntity);
        }
        // AllAvailableVehiclesEntity mirrors the trailer check with vehicleId, vehicleName and
        // vehiclePlate.
        final Map<String, TableInfo.Column> _columnsAllAvailableVehiclesEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsAllAvailableVehiclesEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAvailableVehiclesEntity.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAvailableVehiclesEntity.put("vehicleName", new TableInfo.Column("vehicleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAvailableVehiclesEntity.put("vehiclePlate", new TableInfo.Column("vehiclePlate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAvailableVehiclesEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAllAvailableVehiclesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAllAvailableVehiclesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllAvailableVehiclesEntity = new TableInfo("AllAvailableVehiclesEntity", _columnsAllAvailableVehiclesEntity, _foreignKeysAllAvailableVehiclesEntity, _indicesAllAvailableVehiclesEntity);
        final TableInfo _existingAllAvailableVehiclesEntity = TableInfo.read(connection, "AllAvailableVehiclesEntity");
        if (!_infoAllAvailableVehiclesEntity.equals(_existingAllAvailableVehiclesEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "AllAvailableVehiclesEntity(com.drarivel.smartpro.room.AllAvailableVehiclesEntity).\n"
                  + " Expected:\n" + _infoAllAvailableVehiclesEntity + "\n"
                  + " Found:\n" + _existingAllAvailableVehiclesEntity);
        }
        // ChemicalInfoEntity expects nine columns. Six of them are TEXT, and treatmentId must be
        // INTEGER.
        final Map<String, TableInfo.Column> _columnsChemicalInfoEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsChemicalInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalInfoEntity.put("chapDosis", new TableInfo.Column("chapDosis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalInfoEntity.put("chapSolution", new TableInfo.Column("chapSolution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalInfoEntity.put("chFormObjective", new TableInfo.Column("chFormObjective", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalInfoEntity.put("splName", new TableInfo.Column("splName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalInfoEntity.put("treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalInfoEntity.put("uomDosis", new TableInfo.Column("uomDosis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalInfoEntity.put("uomSolution", new TableInfo.Column("uomSolution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalInfoEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChemicalInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChemicalInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChemicalInfoEntity = new TableInfo("ChemicalInfoEntity", _columnsChemicalInfoEntity, _foreignKeysChemicalInfoEntity, _indicesChemicalInfoEntity);
        final TableInfo _existingChemicalInfoEntity = TableInfo.read(connection, "ChemicalInfoEntity");
        if (!_infoChemicalInfoEntity.equals(_existingChemicalInfoEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "ChemicalInfoEntity(com.drarivel.smartpro.room.ChemicalInfoEntity).\n"
                  + " Expected:\n" + _infoChemicalInfoEntity + "\n"
                  + " Found:\n" + _existingChemicalInfoEntity);
        }
        // DatesForApprovedStatusEntity has three entries, so this map is sized 3.
        final Map<String, TableInfo.Column> _columnsDatesForApprovedStatusEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsDatesForApprovedStatusEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatesForApprovedStatusEntity.put("tSheetJDate", new TableInfo.Column("tSheetJDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatesForApprovedStatusEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDatesForApprovedStatusEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDatesForApprovedStatusEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatesForApprovedStatusEntity = new TableInfo("DatesForApprovedStatusEntity", _columnsDatesForApprovedStatusEntity, _foreignKeysDatesForApprovedStatusEntity, _indicesDatesForApprovedStatusEntity);
        final TableInfo _existingDatesForApprovedStatusEntity = TableInfo.read(connection, "DatesForApprovedStatusEntity");
        if (!_infoDatesForApprovedStatusEntity.equals(_existingDatesForApprovedStatusEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "DatesForApprovedStatusEntity(com.drarivel.smartpro.room.DatesForApprovedStatusEntity).\n"
                  + " Expected:\n" + _infoDatesForApprovedStatusEntity + "\n"
                  + " Found:\n" + _existingDatesForApprovedStatusEntity);
        }
        // MachineryUsedEntity expects sixteen columns. The five odometer, nozzle, gear and gas
        // columns must all be TEXT.
        final Map<String, TableInfo.Column> _columnsMachineryUsedEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsMachineryUsedEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("vehiclePlate", new TableInfo.Column("vehiclePlate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("vehicleName", new TableInfo.Column("vehicleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("trailerPlate", new TableInfo.Column("trailerPlate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("trailerName", new TableInfo.Column("trailerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("trailerId", new TableInfo.Column("trailerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("machOdometerStart", new TableInfo.Column("machOdometerStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("machOdometerEnd", new TableInfo.Column("machOdometerEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("machNozzle", new TableInfo.Column("machNozzle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("machGear", new TableInfo.Column("machGear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("machGasUsed", new TableInfo.Column("machGasUsed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("julianDate", new TableInfo.Column("julianDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineryUsedEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMachineryUsedEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMachineryUsedEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMachineryUsedEntity = new TableInfo("MachineryUsedEntity", _columnsMachineryUsedEntity, _foreignKeysMachineryUsedEntity, _indicesMachineryUsedEntity);
        final TableInfo _existingMachineryUsedEntity = TableInfo.read(connection, "MachineryUsedEntity");
        if (!_infoMachineryUsedEntity.equals(_existingMachineryUsedEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "MachineryUsedEntity(com.drarivel.smartpro.room.MachineryUsedEntity).\n"
                  + " Expected:\n" + _infoMachineryUsedEntity + "\n"
                  + " Found:\n" + _existingMachineryUsedEntity);
        }
        // TeamMemberAuthByUserIdEntity expects eight columns, with authTId as INTEGER.
        final Map<String, TableInfo.Column> _columnsTeamMemberAuthByUserIdEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsTeamMemberAuthByUserIdEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberAuthByUserIdEntity.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberAuthByUserIdEntity.put("julianDate", new TableInfo.Column("julianDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberAuthByUserIdEntity.put("empId", new TableInfo.Column("empId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberAuthByUserIdEntity.put("empFirstName", new TableInfo.Column("empFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberAuthByUserIdEntity.put("empLastName", new TableInfo.Column("empLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberAuthByUserIdEntity.put("authTId", new TableInfo.Column("authTId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberAuthByUserIdEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeamMemberAuthByUserIdEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeamMemberAuthByUserIdEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamMemberAuthByUserIdEntity = new TableInfo("TeamMemberAuthByUserIdEntity", _columnsTeamMemberAuthByUserIdEntity, _foreignKeysTeamMemberAuthByUserIdEntity, _indicesTeamMemberAuthByUserIdEntity);
        final TableInfo _existingTeamMemberAuthByUserIdEntity = TableInfo.read(connection, "TeamMemberAuthByUserIdEntity");
        if (!_infoTeamMemberAuthByUserIdEntity.equals(_existingTeamMemberAuthByUserIdEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TeamMemberAuthByUserIdEntity(com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity).\n"
                  + " Expected:\n" + _infoTeamMemberAuthByUserIdEntity + "\n"
                  + " Found:\n" + _existingTeamMemberAuthByUserIdEntity);
        }
        // TeamMemberCustSchedByUserIdEntity expects nine columns, with customStartTime and
        // customEndTime as TEXT.
        final Map<String, TableInfo.Column> _columnsTeamMemberCustSchedByUserIdEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsTeamMemberCustSchedByUserIdEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberCustSchedByUserIdEntity.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberCustSchedByUserIdEntity.put("julianDate", new TableInfo.Column("julianDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberCustSchedByUserIdEntity.put("empId", new TableInfo.Column("empId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberCustSchedByUserIdEntity.put("customStartTime", new TableInfo.Column("customStartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberCustSchedByUserIdEntity.put("customEndTime", new TableInfo.Column("customEndTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberCustSchedByUserIdEntity.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberCustSchedByUserIdEntity.put("isIgnored", new TableInfo.Column("isIgnored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberCustSchedByUserIdEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeamMemberCustSchedByUserIdEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeamMemberCustSchedByUserIdEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamMemberCustSchedByUserIdEntity = new TableInfo("TeamMemberCustSchedByUserIdEntity", _columnsTeamMemberCustSchedByUserIdEntity, _foreignKeysTeamMemberCustSchedByUserIdEntity, _indicesTeamMemberCustSchedByUserIdEntity);
        final TableInfo _existingTeamMemberCustSchedByUserIdEntity = TableInfo.read(connection, "TeamMemberCustSchedByUserIdEntity");
        if (!_infoTeamMemberCustSchedByUserIdEntity.equals(_existingTeamMemberCustSchedByUserIdEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TeamMemberCustSchedByUserIdEntity(com.drarivel.smartpro.room.TeamMemberCustSchedByUserIdEntity).\n"
                  + " Expected:\n" + _infoTeamMemberCustSchedByUserIdEntity + "\n"
                  + " Found:\n" + _existingTeamMemberCustSchedByUserIdEntity);
        }
        final Map<String, TableInfo.Column> _columnsTeamMemberPerformanceByUserIdEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsTeamMemberPerformanceByUserIdEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformanceByUserIdEntity.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformanceByUserIdEntity.put("julianDate", new TableInfo.Column("julianDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformanceByUserIdEntity.put("treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformanceByUserIdEntity.put("kpiId", new TableInfo.Column("kpiId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformanceByUserIdEntity.put("treatmentPmuName", new TableInfo.Column("treatmentPmuName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // kpiValue is expected as INTEGER for this table. The TeamMemberPerformByUserIdEntity map
        // below expects TEXT for the same name, so the two entries must not be copied across.
        _columnsTeamMemberPerformanceByUserIdEntity.put("kpiValue", new TableInfo.Column("kpiValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformanceByUserIdEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeamMemberPerformanceByUserIdEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeamMemberPerformanceByUserIdEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamMemberPerformanceByUserIdEntity = new TableInfo("TeamMemberPerformanceByUserIdEntity", _columnsTeamMemberPerformanceByUserIdEntity, _foreignKeysTeamMemberPerformanceByUserIdEntity, _indicesTeamMemberPerformanceByUserIdEntity);
        final TableInfo _existingTeamMemberPerformanceByUserIdEntity = TableInfo.read(connection, "TeamMemberPerformanceByUserIdEntity");
        if (!_infoTeamMemberPerformanceByUserIdEntity.equals(_existingTeamMemberPerformanceByUserIdEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TeamMemberPerformanceByUserIdEntity(com.drarivel.smartpro.room.TeamMemberPerformanceByUserIdEntity).\n"
                  + " Expected:\n" + _infoTeamMemberPerformanceByUserIdEntity + "\n"
                  + " Found:\n" + _existingTeamMemberPerformanceByUserIdEntity);
        }
        final Map<String, TableInfo.Column> _columnsTeamMemberPerformByUserIdEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsTeamMemberPerformByUserIdEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformByUserIdEntity.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformByUserIdEntity.put("julianDate", new TableInfo.Column("julianDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformByUserIdEntity.put("treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformByUserIdEntity.put("qrCardId", new TableInfo.Column("qrCardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformByUserIdEntity.put("empId", new TableInfo.Column("empId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformByUserIdEntity.put("empFirstName", new TableInfo.Column("empFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformByUserIdEntity.put("empLastName", new TableInfo.Column("empLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformByUserIdEntity.put("kpiId", new TableInfo.Column("kpiId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformByUserIdEntity.put("treatmentPmuName", new TableInfo.Column("treatmentPmuName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // kpiValue is TEXT in this table's map, matching its CREATE statement.
        _columnsTeamMemberPerformByUserIdEntity.put("kpiValue", new TableInfo.Column("kpiValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformByUserIdEntity.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformByUserIdEntity.put("isExisting", new TableInfo.Column("isExisting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMemberPerformByUserIdEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeamMemberPerformByUserIdEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeamMemberPerformByUserIdEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamMemberPerformByUserIdEntity = new TableInfo("TeamMemberPerformByUserIdEntity", _columnsTeamMemberPerformByUserIdEntity, _foreignKeysTeamMemberPerformByUserIdEntity, _indicesTeamMemberPerformByUserIdEntity);
        final TableInfo _existingTeamMemberPerformByUserIdEntity = TableInfo.read(connection, "TeamMemberPerformByUserIdEntity");
        if (!_infoTeamMemberPerformByUserIdEntity.equals(_existingTeamMemberPerformByUserIdEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TeamMemberPerformByUserIdEntity(com.drarivel.smartpro.room.TeamMemberPerformByUserIdEntity).\n"
                  + " Expected:\n" + _infoTeamMemberPerformByUserIdEntity + "\n"
                  + " Found:\n" + _existingTeamMemberPerformByUserIdEntity);
        }
        final Map<String, TableInfo.Column> _columnsLocationEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsLocationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude and longitude are expected as TEXT for LocationEntity, as is julianDate. A file
        // built with REAL coordinates here would fail the check.
        _columnsLocationEntity.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("julianDate", new TableInfo.Column("julianDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("sTime", new TableInfo.Column("sTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLocationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLocationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationEntity = new TableInfo("LocationEntity", _columnsLocationEntity, _foreignKeysLocationEntity, _indicesLocationEntity);
        final TableInfo _existingLocationEntity = TableInfo.read(connection, "LocationEntity");
        if (!_infoLocationEntity.equals(_existingLocationEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "LocationEntity(com.drarivel.smartpro.room.LocationEntity).\n"
                  + " Expected:\n" + _infoLocationEntity + "\n"
                  + " Found:\n" + _existingLocationEntity);
        }
        // EmployeeEntity expects eight columns, and all five of its text fields must be NOT NULL.
        final Map<String, TableInfo.Column> _columnsEmployeeEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsEmployeeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeEntity.put("empId", new TableInfo.Column("empId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeEntity.put("empFirstName", new TableInfo.Column("empFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeEntity.put("empLastName", new TableInfo.Column("empLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeEntity.put("empGovernmentId", new TableInfo.Column("empGovernmentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeEntity.put("empTaxId", new TableInfo.Column("empTaxId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeEntity.put("empPersonalPhone", new TableInfo.Column("empPersonalPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEmployeeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEmployeeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeeEntity = new TableInfo("EmployeeEntity", _columnsEmployeeEntity, _foreignKeysEmployeeEntity, _indicesEmployeeEntity);
        final TableInfo _existingEmployeeEntity = TableInfo.read(connection, "EmployeeEntity");
        if (!_infoEmployeeEntity.equals(_existingEmployeeEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "EmployeeEntity(com.drarivel.smartpro.room.EmployeeEntity).\n"
                  + " Expected:\n" + _infoEmployeeEntity + "\n"
                  + " Found:\n" + _existingEmployeeEntity);
        }
        // SystemParameterEntity expects five columns, with parameterValue as TEXT.
        final Map<String, TableInfo.Column> _columnsSystemParameterEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsSystemParameterEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemParameterEntity.put("parameterID", new TableInfo.Column("parameterID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemParameterEntity.put("parameterName", new TableInfo.Column("parameterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemParameterEntity.put("parameterValue", new TableInfo.Column("parameterValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemParameterEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSystemParameterEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSystemParameterEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemParameterEntity = new TableInfo("SystemParameterEntity", _columnsSystemParameterEntity, _foreignKeysSystemParameterEntity, _indicesSystemParameterEntity);
        final TableInfo _existingSystemParameterEntity = TableInfo.read(connection, "SystemParameterEntity");
        if (!_infoSystemParameterEntity.equals(_existingSystemParameterEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "SystemParameterEntity(com.drarivel.smartpro.room.SystemParameterEntity).\n"
                  + " Expected:\n" + _infoSystemParameterEntity + "\n"
                  + " Found:\n" + _existingSystemParameterEntity);
        }
        final Map<String, TableInfo.Column> _columnsTreatmentMapCoordinatesEntity = new HashMap<String, TableInfo.Column>(10);
        // tempId holds key position 1 for TreatmentMapCoordinatesEntity, as in the other two
        // tempId tables.
        _columnsTreatmentMapCoordinatesEntity.put("tempId", new TableInfo.Column("tempId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentMapCoordinatesEntity.put("treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentMapCoordinatesEntity.put("treatmentName", new TableInfo.Column("treatmentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentMapCoordinatesEntity.put("treatmentPlot", new TableInfo.Column("treatmentPlot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentMapCoordinatesEntity.put("poligonSeqNumber", new TableInfo.Column("poligonSeqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentMapCoordinatesEntity.put("poligonCornerSeqNumber", new TableInfo.Column("poligonCornerSeqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentMapCoordinatesEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentMapCoordinatesEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentMapCoordinatesEntity.put("isOutter", new TableInfo.Column("isOutter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentMapCoordinatesEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTreatmentMapCoordinatesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTreatmentMapCoordinatesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreatmentMapCoordinatesEntity = new TableInfo("TreatmentMapCoordinatesEntity", _columnsTreatmentMapCoordinatesEntity, _foreignKeysTreatmentMapCoordinatesEntity, _indicesTreatmentMapCoordinatesEntity);
        final TableInfo _existingTreatmentMapCoordinatesEntity = TableInfo.read(connection, "TreatmentMapCoordinatesEntity");
        if (!_infoTreatmentMapCoordinatesEntity.equals(_existingTreatmentMapCoordinatesEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TreatmentMapCoordinatesEntity(com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity).\n"
                  + " Expected:\n" + _infoTreatmentMapCoordinatesEntity + "\n"
                  + " Found:\n" + _existingTreatmentMapCoordinatesEntity);
        }
        // CollectBinEntity expects twelve columns, mixing REAL coordinates, INTEGER status and a
        // TEXT weight.
        final Map<String, TableInfo.Column> _columnsCollectBinEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsCollectBinEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBinEntity.put("majorContainerId", new TableInfo.Column("majorContainerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBinEntity.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBinEntity.put("lastScanOrArrivalTime", new TableInfo.Column("lastScanOrArrivalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBinEntity.put("loadedBy", new TableInfo.Column("loadedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBinEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBinEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBinEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBinEntity.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBinEntity.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBinEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBinEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCollectBinEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCollectBinEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectBinEntity = new TableInfo("CollectBinEntity", _columnsCollectBinEntity, _foreignKeysCollectBinEntity, _indicesCollectBinEntity);
        final TableInfo _existingCollectBinEntity = TableInfo.read(connection, "CollectBinEntity");
        if (!_infoCollectBinEntity.equals(_existingCollectBinEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "CollectBinEntity(com.drarivel.smartpro.room.CollectBinEntity).\n"
                  + " Expected:\n" + _infoCollectBinEntity + "\n"
                  + " Found:\n" + _existingCollectBinEntity);
        }
        // BinNumberWithDispatchEntity expects eight columns, with four TEXT fields followed by
        // createdAt and isSynced as INTEGER.
        final Map<String, TableInfo.Column> _columnsBinNumberWithDispatchEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsBinNumberWithDispatchEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinNumberWithDispatchEntity.put("numberDispatches", new TableInfo.Column("numberDispatches", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinNumberWithDispatchEntity.put("dispatchesName", new TableInfo.Column("dispatchesName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinNumberWithDispatchEntity.put("deliveryId", new TableInfo.Column("deliveryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinNumberWithDispatchEntity.put("dispatchId", new TableInfo.Column("dispatchId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinNumberWithDispatchEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinNumberWithDispatchEntity.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinNumberWithDispatchEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBinNumberWithDispatchEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBinNumberWithDispatchEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBinNumberWithDispatchEntity = new TableInfo("BinNumberWithDispatchEntity", _columnsBinNumberWithDispatchEntity, _foreignKeysBinNumberWithDispatchEntity, _indicesBinNumberWithDispatchEntity);
        final TableInfo _existingBinNumberWithDispatchEntity = TableInfo.read(connection, "BinNumberWithDispatchEntity");
        if (!_infoBinNumberWithDispatchEntity.equals(_existingBinNumberWithDispatchEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "BinNumberWithDispatchEntity(com.drarivel.smartpro.room.BinNumberWithDispatchEntity).\n"
                  + " Expected:\n" + _infoBinNumberWithDispatchEntity + "\n"
                  + " Found:\n" + _existingBinNumberWithDispatchEntity);
        }
        // TeamLeadListEntity expects five columns, with teamLead rather than empId as its INTEGER
        // employee column.
        final Map<String, TableInfo.Column> _columnsTeamLeadListEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsTeamLeadListEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadListEntity.put("teamLead", new TableInfo.Column("teamLead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadListEntity.put("empFirstName", new TableInfo.Column("empFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadListEntity.put("empLastName", new TableInfo.Column("empLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadListEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeamLeadListEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeamLeadListEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamLeadListEntity = new TableInfo("TeamLeadListEntity", _columnsTeamLeadListEntity, _foreignKeysTeamLeadListEntity, _indicesTeamLeadListEntity);
        final TableInfo _existingTeamLeadListEntity = TableInfo.read(connection, "TeamLeadListEntity");
        if (!_infoTeamLeadListEntity.equals(_existingTeamLeadListEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TeamLeadListEntity(com.drarivel.smartpro.room.TeamLeadListEntity).\n"
                  + " Expected:\n" + _infoTeamLeadListEntity + "\n"
                  + " Found:\n" + _existingTeamLeadListEntity);
        }
        // TeamLeadSelectedEntity is the last table checked, with seven columns including createdAt
        // and isSynced.
        final Map<String, TableInfo.Column> _columnsTeamLeadSelectedEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsTeamLeadSelectedEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadSelectedEntity.put("teamLead", new TableInfo.Column("teamLead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadSelectedEntity.put("empFirstName", new TableInfo.Column("empFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadSelectedEntity.put("empLastName", new TableInfo.Column("empLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadSelectedEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadSelectedEntity.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLeadSelectedEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeamLeadSelectedEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeamLeadSelectedEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamLeadSelectedEntity = new TableInfo("TeamLeadSelectedEntity", _columnsTeamLeadSelectedEntity, _foreignKeysTeamLeadSelectedEntity, _indicesTeamLeadSelectedEntity);
        final TableInfo _existingTeamLeadSelectedEntity = TableInfo.read(connection, "TeamLeadSelectedEntity");
        if (!_infoTeamLeadSelectedEntity.equals(_existingTeamLeadSelectedEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TeamLeadSelectedEntity(com.drarivel.smartpro.room.TeamLeadSelectedEntity).\n"
                  + " Expected:\n" + _infoTeamLeadSelectedEntity + "\n"
                  + " Found:\n" + _existingTeamLeadSelectedEntity);
        }
        // Reached only when all 33 tables matched. The null message means there is no error text.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Hands back the new delegate. Room keeps it and calls its methods as the database is created,
    // migrated and opened.
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is an FTS table with a shadow content table to map back to a
    // parent.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views, so no view depends on any of these tables.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names the 33 tables the tracker watches. A table left out of this list would not notify
    // observers when it is written.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HarvestScanEntity","LoadingScanEntity","TreatmentEntity","DeliveryBinEntity","TeamApiEntity","DropEntity","TeamSavedEntity","TodayBinsEntity","TreatmentGroupEntity","TeamLeadEntity","TreatmentInfoEntity","InstanciatedTeamByUserEntity","TreatmentByUserIdEntity","TeamByUserIdEntity","TeamEntity","TreatmentGroupDropdownEntity","AllAvailableTrailersEntity","AllAvailableVehiclesEntity","ChemicalInfoEntity","DatesForApprovedStatusEntity","MachineryUsedEntity","TeamMemberAuthByUserIdEntity","TeamMemberCustSchedByUserIdEntity","TeamMemberPerformanceByUserIdEntity","TeamMemberPerformByUserIdEntity","LocationEntity","EmployeeEntity","SystemParameterEntity","TreatmentMapCoordinatesEntity","CollectBinEntity","BinNumberWithDispatchEntity","TeamLeadListEntity","TeamLeadSelectedEntity");
  }

  @Override
  public void clearAllTables() {
    // The first argument is false because no table declares a foreign key. Room therefore does not
    // need to relax foreign-key enforcement while deleting. Rows are deleted but the tables and
    // their sqlite_sequence entries stay. With AUTOINCREMENT, a table whose last id was 100 hands
    // out 101 next, unlike after dropAllTables.
    super.performClear(false, "HarvestScanEntity", "LoadingScanEntity", "TreatmentEntity", "DeliveryBinEntity", "TeamApiEntity", "DropEntity", "TeamSavedEntity", "TodayBinsEntity", "TreatmentGroupEntity", "TeamLeadEntity", "TreatmentInfoEntity", "InstanciatedTeamByUserEntity", "TreatmentByUserIdEntity", "TeamByUserIdEntity", "TeamEntity", "TreatmentGroupDropdownEntity", "AllAvailableTrailersEntity", "AllAvailableVehiclesEntity", "ChemicalInfoEntity", "DatesForApprovedStatusEntity", "MachineryUsedEntity", "TeamMemberAuthByUserIdEntity", "TeamMemberCustSchedByUserIdEntity", "TeamMemberPerformanceByUserIdEntity", "TeamMemberPerformByUserIdEntity", "LocationEntity", "EmployeeEntity", "SystemParameterEntity", "TreatmentMapCoordinatesEntity", "CollectBinEntity", "BinNumberWithDispatchEntity", "TeamLeadListEntity", "TeamLeadSelectedEntity");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call. It gets one entry because this database exposes a single
    // DAO.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to whatever converter classes DataModelDao_Impl.getRequiredConverters
    // reports.
    _typeConvertersMap.put(DataModelDao.class, DataModelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration needs a spec class.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns a new empty list without reading the spec map, so this class contributes no
    // automatic migration steps.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DataModelDao getDao() {
    // The unlocked read of the volatile field serves every call after the first without taking the
    // lock.
    if (_dataModelDao != null) {
      return _dataModelDao;
    } else {
      // Locks on the database instance, so two threads racing on the first call cannot each create
      // a DAO.
      synchronized(this) {
        // Checked again inside the lock because another thread may have set the field between the
        // first check and taking the lock.
        if(_dataModelDao == null) {
          // Passes this database to the DAO. The field then keeps that one instance for the life
          // of this database object.
          _dataModelDao = new DataModelDao_Impl(this);
        }
        // Returns inside the block, so the caller gets the value read while holding the lock.
        return _dataModelDao;
      }
    }
  }
}
