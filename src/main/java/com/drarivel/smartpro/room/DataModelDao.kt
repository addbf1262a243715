/*
 * Stores and reads the app's per-user local data through Room: most queries, deletes and lookups
 * filter on a user id column, and each read returns a Flow that Room re-emits after writes to the
 * tables it reads. Writes use three conflict rules: @Upsert updates a row whose primary key
 * already exists, @Insert with REPLACE deletes the clashing row and inserts the new one, and a
 * plain @Insert throws on a clash. Suspend methods are run off the caller's thread by Room, while
 * the non-suspend deletes run synchronously on whichever thread calls them. For collect bins, one
 * shared "newest row per allocated bin" subquery feeds a boolean flag and a left/right split by
 * scan status. Two Kotlin default methods then re-sort those Flows by elapsed time, using the
 * helper string functions.
 */
package com.drarivel.smartpro.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.drarivel.smartpro.helper.getFullTimePassedInSeconds
import com.drarivel.smartpro.helper.longToTimeFull
import com.drarivel.smartpro.model.TreatmentListObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Room generates the implementation at build time from each abstract method's annotation; the
 * three methods with bodies (the two collect-bin sort wrappers and getTodayMil) run as plain
 * Kotlin and never reach SQL.
 */
@Dao
interface DataModelDao {
    /**
     * Non-suspend, so the DELETE runs on the calling thread; Room by default rejects database
     * access from the main thread, so the caller must already be on a background thread.
     */
    @Query("DELETE FROM tbl_all_available_vehicles_entity WHERE user_id = :userId")
    fun deleteAllAllAvailableVehiclesEntity(userId: Int)

    @Query("DELETE FROM tbl_all_available_trailers_entity WHERE user_id = :userId")
    fun deleteAllAllAvailableTrailersEntity(userId: Int)

    /**
     * The Flow emits the user's current rows when it is collected and again after each change to
     * this table; an empty list means the user has no stored vehicles.
     */
    @Query("SELECT * FROM tbl_all_available_vehicles_entity WHERE user_id = :userId")
    fun getAllAllAvailableVehiclesEntity(userId: Int): Flow<List<AllAvailableVehiclesEntity>>

    @Query("SELECT * FROM tbl_all_available_trailers_entity WHERE user_id = :userId")
    fun getAllAllAvailableTrailersEntity(userId: Int): Flow<List<AllAvailableTrailersEntity>>

    @Upsert
    suspend fun upsertItemTeamApiEntity(dataModel: TeamApiEntity)

    /**
     * With REPLACE, each list element whose key clashes deletes the stored row before its own row
     * is inserted, so a refreshed list overwrites older copies element by element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllItemTeamApiEntity(dataModel: List<TeamApiEntity>)

    @Query("DELETE FROM tbl_team_api_entity WHERE user_id = :userId")
    fun deleteAllTeamApiEntity(userId: Int)

    @Query("SELECT * FROM tbl_team_api_entity WHERE user_id = :userId")
    fun getAllTeamApiEntity(userId: Int): Flow<List<TeamApiEntity>>

    @Upsert
    suspend fun upsertItemHarvestScanEntity(dataModel: HarvestScanEntity)

    /**
     * Unlike the upsert overload of the same entity, REPLACE removes the old row first, so any
     * column not set on the new object is lost rather than kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItemHarvestScanEntity(dataModel: HarvestScanEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItemHarvestScanEntity(dataModel: List<HarvestScanEntity>)

    /**
     * The list overload applies the upsert rule to each element on its own, so inserted and
     * updated rows can be mixed in one call.
     */
    @Upsert
    suspend fun upsertItemHarvestScanEntity(dataModel: List<HarvestScanEntity>)

    @Query("DELETE FROM tbl_harvesting_scan_entity WHERE user_id = :userId")
    fun deleteAllHarvestScanEntity(userId: Int)

    @Delete
    suspend fun removeItemHarvestScanEntity(dataModel: HarvestScanEntity): Int

    @Upsert
    suspend fun  upsertCollectBinEntity(dataModel: CollectBinEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCollectBinEntity(dataModel: CollectBinEntity)

    /**
     * Both conditions must hold, so only this user's bins under this major container are cleared;
     * bins under other containers stay.
     */
    @Query("DELETE FROM tbl_collect_bins WHERE major_container_id  = :majorContainerId AND user_id = :userId")
    fun  deleteMatchingCollectBinEntity(majorContainerId: Int, userId: Int)

    @Update
    suspend fun updateCollectBinEntity(dataModel: CollectBinEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCollectBinEntity(dataModel: List<CollectBinEntity>)


    /** Query | Relation -> filter result -> ScanSortHarvest Card UI */

    @Query("""
    SELECT EXISTS (
        SELECT 1
        FROM tbl_collect_bins
    WHERE scan_status NOT IN ('V', 'A')
        AND user_id = :userId
        AND tbl_collect_bins.collect_source_id IN (
            SELECT MAX(tbl_collect_bins.collect_source_id)
            FROM tbl_collect_bins
            WHERE tbl_collect_bins.user_id = :userId
            GROUP BY tbl_collect_bins.allocated_bin_no
        )
    )
""")
    /**
     * The inner SELECT keeps, for each allocated_bin_no, the largest collect_source_id, which is
     * treated as that bin's newest row; EXISTS then turns any outer match into true. Example: bin
     * 7 has row 10 with some other status and row 12 with 'V'. The newest row is 12, which is
     * excluded, so bin 7 does not make the flag true. A NULL scan_status fails NOT IN and never
     * counts.
     */
    fun hasUnsyncedCollectBinFlag(userId: Int): Flow<Boolean>



    /** Filter By ScanStatus CollectBinEntity: latest row per allocated bin, scan status not 'V' or 'A' */
    @Query("""
    SELECT * FROM tbl_collect_bins 
    WHERE scan_status NOT IN ('V', 'A') 
    AND user_id = :userId
    AND collect_source_id IN (
        SELECT MAX(collect_source_id) 
        FROM tbl_collect_bins 
        WHERE user_id = :userId 
        GROUP BY allocated_bin_no
    )
""")
    /**
     * Applies the same newest-row-per-bin rule but returns the rows themselves; SQL gives no ORDER
     * BY, so ordering is left to getAllStatusWiseCollectBinEntityLeft.
     */
    fun getRawCollectBinsLeft(userId: Int): Flow<List<CollectBinEntity>>

    // Sorted by seconds passed since the last scan/arrival (or creation), largest first
    fun getAllStatusWiseCollectBinEntityLeft(userId: Int): Flow<List<CollectBinEntity>> =
        getRawCollectBinsLeft(userId).map { list ->
            list.sortedByDescending { entity ->
                if (entity.lastScanOrArrivalTime.isNotEmpty())
                    // toIntOrNull gives null both for text that is not a number and for values
                    // beyond Int range, and either case becomes 0, which places the row last in
                    // this descending order.
                    entity.lastScanOrArrivalTime.getFullTimePassedInSeconds().toIntOrNull() ?: 0
                else
                    entity.createdAt.longToTimeFull().getFullTimePassedInSeconds().toIntOrNull() ?: 0
            }
        }


    /** Filter By ScanStatus CollectBinEntity: latest row per allocated bin, scan status 'V' or 'A' */
    @Query("""
        SELECT * FROM tbl_collect_bins 
        WHERE scan_status IN ('V', 'A')  
        AND user_id = :userId
        AND collect_source_id IN (
            SELECT MAX(collect_source_id) 
            FROM tbl_collect_bins
            WHERE user_id = :userId 
            GROUP BY allocated_bin_no
        )
    """)
    fun getRawCollectBinsRight(userId: Int): Flow<List<CollectBinEntity>>

    // Sorted by seconds passed since the last scan/arrival (or creation), smallest first
    fun getAllStatusWiseCollectBinEntityRight(userId: Int): Flow<List<CollectBinEntity>> =
        getRawCollectBinsRight(userId).map { list ->
            list.sortedBy { entity ->
                if (entity.lastScanOrArrivalTime.isNotEmpty())
                    entity.lastScanOrArrivalTime.getFullTimePassedInSeconds().toIntOrNull() ?: 0
                else
                    entity.createdAt.longToTimeFull().getFullTimePassedInSeconds().toIntOrNull() ?: 0
            }
        }

    /** Query | Relation -> filter result -> ScanSortHarvest Card UI :: Start */
    @Query("""
    SELECT *
    FROM tbl_collect_bins
WHERE scan_status IN ('V', 'A')
    AND user_id = :userId
    AND tbl_collect_bins.collect_source_id IN (
        SELECT MAX(tbl_collect_bins.collect_source_id)
        FROM tbl_collect_bins
        WHERE tbl_collect_bins.user_id = :userId
        GROUP BY tbl_collect_bins.allocated_bin_no
    )
""")
    /**
     * Same SQL as getRawCollectBinsRight, exposed without the Kotlin sort, so the rows come in
     * whatever order SQLite returns.
     */
    fun getAllStatusWiseCollectBinEntityRightUnFiltered(userId: Int): Flow<List<CollectBinEntity>>
    /** Query | Relation -> filter result -> ScanSortHarvest Card UI :: End */


    @Query("SELECT * FROM tbl_collect_bins WHERE user_id = :userId")
    fun getAllCollectBinEntity(userId: Int): Flow<List<CollectBinEntity>>

    /**
     * Room binds the Boolean as 0 or 1. With false, a row is returned only if it is unsynced and
     * is also its bin's newest row; a bin whose newest row is synced contributes nothing. With
     * true, every row of the user is returned, synced or not, with no per-bin reduction.
     */
    @Query("""
    SELECT * FROM tbl_collect_bins i
    WHERE (:isSyn = 0 AND i.is_synced = 0 AND i.user_id = :userId AND i.collect_source_id IN (
        SELECT MAX(collect_source_id) 
        FROM tbl_collect_bins i2
        WHERE i2.user_id = :userId
        GROUP BY i2.allocated_bin_no
    ))
    OR (:isSyn = 1 AND i.user_id = :userId)
    """)
    fun getAllSyncedOrLocalCollectBinEntity(isSyn: Boolean, userId: Int): Flow<List<CollectBinEntity>>

    /**
     * Deletes all of the user's collect bins; the statement does not look at is_synced.
     */
    @Query("DELETE FROM tbl_collect_bins WHERE user_id = :userId")
    fun deleteAllSyncedCollectBinEntity(userId: Int)

    @Upsert
    suspend fun upsertTreatmentInfoEntity(dataModel: TreatmentInfoEntity)

    @Query("DELETE FROM treatment_info_table WHERE user_id = :userId")
    fun deleteAllTreatmentInfoEntity(userId: Int)

    @Delete
    suspend fun removeItemTreatmentInfoEntity(dataModel: TreatmentInfoEntity): Int

    @Query("SELECT * FROM treatment_info_table WHERE user_id = :userId")
    fun getAllTreatmentInfoEntity(userId: Int): Flow<List<TreatmentInfoEntity>>

    @Upsert
    suspend fun upsertTreatmentGroupDropdownEntity(dataModel: TreatmentGroupDropdownEntity)

    @Upsert
    suspend fun upsertTreatmentGroupEntity(dataModel: TreatmentGroupEntity)

    @Upsert
    suspend fun upsertTeamLeadEntity(dataModel: TeamLeadEntity)

    @Query("DELETE FROM team_lead_table WHERE user_id = :userId")
    fun deleteAllTeamLeadEntity(userId: Int)

    /**
     * Returns the wall-clock time in milliseconds at the moment of the call; it is not rounded to
     * the start of the day and runs no query.
     */
    fun getTodayMil(): Long = System.currentTimeMillis()

    @Delete
    suspend fun removeItemTeamLeadEntity(dataModel: TeamLeadEntity): Int

    @Query("SELECT * FROM team_lead_table WHERE user_id = :userId")
    fun getAllTeamLeadEntity(userId: Int): Flow<List<TeamLeadEntity>>



    @Query("DELETE FROM treatment_map_coordinats_table WHERE user_id = :userId")
    fun deleteAllTreatmentMapCoordinatesEntity(userId: Int)

    @Query("DELETE FROM treatment_group_dropdown_table WHERE user_id = :userId")
    fun deleteAllTreatmentGroupDropdownEntity(userId: Int)

    @Delete
    suspend fun removeItemTreatmentGroupDropdownEntity(dataModel: TreatmentGroupDropdownEntity): Int

    @Query("SELECT * FROM treatment_group_dropdown_table WHERE user_id = :userId")
    fun getAllTreatmentGroupDropdownEntity(userId: Int): Flow<List<TreatmentGroupDropdownEntity>>

    @Query("DELETE FROM treatment_group_table WHERE user_id = :userId")
    fun deleteAllTreatmentGroupEntity(userId: Int)

    @Delete
    suspend fun removeItemTreatmentGroupEntity(dataModel: TreatmentGroupEntity): Int

    @Query("SELECT * FROM treatment_group_table WHERE user_id = :userId")
    fun getAllTreatmentGroupEntity(userId: Int): Flow<List<TreatmentGroupEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllTreatmentMapCoordinatesEntity(dataModel: List<TreatmentMapCoordinatesEntity>)

    @Query("SELECT * FROM treatment_map_coordinats_table WHERE user_id = :userId")
    fun getAllTreatmentMapCoordinatesEntity(userId: Int): Flow<List<TreatmentMapCoordinatesEntity>>

    @Delete
    suspend fun removeItemTreatmentByUserIdEntity(dataModel: TreatmentByUserIdEntity): Int

    @Delete
    suspend fun removeItemTeamMemberAuthByUserIdEntity(dataModel: TeamMemberAuthByUserIdEntity): Int

    @Delete
    fun removeItemTeamSavedEntity(dataModel: TeamSavedEntity): Int

    /**
     * The list overload returns the total number of rows removed, and keys not found add nothing
     * to the count.
     */
    @Delete
    fun removeItemTeamSavedEntity(dataModel: List<TeamSavedEntity>): Int

    /**
     * Behaves the same as the list overload of removeItemTeamSavedEntity: each element is matched
     * by primary key only.
     */
    @Delete
    fun removeMatchedItemTeamSavedEntity(dataModel: List<TeamSavedEntity>): Int

    @Query("DELETE FROM tbl_team_saved WHERE user_id = :userId")
    fun deleteAllTeamSavedEntity(userId: Int)

    @Query("SELECT * FROM tbl_team_saved WHERE user_id = :userId")
    fun getAllTeamSavedEntity(userId: Int): Flow<List<TeamSavedEntity>>

    @Query("DELETE FROM tbl_all_team_entity WHERE user_id = :userId")
    fun deleteAllTeamEntity(userId: Int)

    @Query("SELECT * FROM tbl_all_team_entity WHERE user_id = :userId")
    fun getAllTeamEntity(userId: Int): Flow<List<TeamEntity>>

    @Upsert
    suspend fun upsertTeamEntity(dataModel: TeamEntity)

    @Delete
    fun removeTeamEntity(dataModel: TeamEntity): Int


    @Upsert
    suspend fun upsertItemEmployeeApiEntity(dataModel: EmployeeEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItemEmployeeApiEntity(dataModel: EmployeeEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllItemEmployeeApiEntity(dataModel: List<EmployeeEntity>)

    /**
     * This table's filter column is named userId, not user_id as in the other tables.
     */
    @Query("DELETE FROM employees WHERE userId = :userId")
    fun deleteAllEmployeeApiEntity(userId: Int)

    @Query("SELECT * FROM employees WHERE userId = :userId")
    fun getAllEmployeeApiEntity(userId: Int): Flow<List<EmployeeEntity>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTeamLeadListData(dataModel: List<TeamLeadListEntity>)

    @Query("DELETE FROM team_lead_list_table WHERE user_id = :userId")
    fun deleteAllTeamLeadListEntity(userId: Int)

    @Query("SELECT * FROM team_lead_list_table WHERE user_id = :userId")
    fun getAllTeamLeadListEntity(userId: Int): Flow<List<TeamLeadListEntity>>

    @Upsert
    suspend fun upsertAllAvailableTrailersEntity(dataModel: AllAvailableTrailersEntity)


    @Insert
    suspend fun insertItemTeamSavedEntity(dataModel: TeamSavedEntity)

    @Upsert
    suspend fun upsertItemTeamSavedEntity(dataModel: TeamSavedEntity)



    @Query("""
    SELECT EXISTS (
        SELECT 1 FROM tbl_harvesting_scan_entity 
        WHERE user_id = :userId
        AND is_synced = 0 
        AND created_at BETWEEN :startDateMili AND :endDateMili 
        AND qr_card_id LIKE '%' || :qrCardId || '%'
    )
""")
    /**
     * BETWEEN is inclusive at both ends, so scans created exactly at startDateMili or endDateMili
     * count. The LIKE pattern wraps qrCardId in wildcards, so it matches any card id containing
     * it: 12 matches 112 and 1203.
     */
    fun existsUnsyncedHarvestScan(startDateMili: Long, endDateMili: Long, qrCardId: String, userId: Int): Flow<Boolean>



    @Query("""
    SELECT * FROM  `tbl_harvesting_scan_entity` WHERE user_id = :userId
    AND created_at BETWEEN :startDateMili AND :endDateMili AND qr_card_id LIKE '%' || :qrCardId || '%'
    AND uuid != :mainUuid
""")
    /**
     * Returns synced and unsynced scans alike in the range, with the same substring match on
     * qr_card_id, and leaves out the row whose uuid equals mainUuid, so a scan can be compared
     * with the others.
     */
    fun filterHarvestScanBy(startDateMili: Long, endDateMili: Long, qrCardId: String, userId: Int, mainUuid: String): Flow<List<HarvestScanEntity>>

    @Query("""
    SELECT DISTINCT qr_card_id FROM  `tbl_harvesting_scan_entity` WHERE user_id = :userId
    AND qr_card_id LIKE '%' || :qrCardId || '%'
""")
    /**
     * DISTINCT removes repeated card ids, and each value is read back as an Int; the substring
     * match is the same as in the two queries above.
     */
    fun filterHarvestScanByQrId(qrCardId: String, userId: Int): Flow<List<Int>>

    @Query("SELECT * FROM `tbl_harvesting_scan_entity` WHERE user_id = :userId")
    fun getAllHarvestScanEntity(userId: Int): Flow<List<HarvestScanEntity>>

    /**
     * Oldest first by created_at, so a consumer processing the list in order handles scans in the
     * order they were recorded.
     */
    @Query("SELECT * FROM `tbl_harvesting_scan_entity` WHERE is_synced = 0 AND user_id = :userId ORDER BY created_at ASC")
    fun getAllNotSyncedHarvestScanEntity(userId: Int): Flow<List<HarvestScanEntity>>

    @Query("""
    SELECT DISTINCT q_r_bin_info_entity.unique_id FROM q_r_bin_info_entity
    INNER JOIN `tbl_all_treatments_entity` i ON q_r_bin_info_entity.treatment_type = i.sub_ben_treatment_cd
    WHERE q_r_bin_info_entity.user_id = :userId
    ORDER BY q_r_bin_info_entity.unique_id
""")
    /**
     * The inner join keeps only this user's q_r_bin_info_entity rows whose treatment_type equals
     * some sub_ben_treatment_cd in the treatments table. The treatments side is not filtered by
     * user. DISTINCT and ORDER BY return each unique_id once, in ascending order.
     */
    fun getUniqueUnsyncedUuids(userId: Int): Flow<List<String>>




    /*Loading Scan Start*/
    @Insert
    suspend fun upsertItemLoadingScanEntity(dataModel: LoadingScanEntity)

    /**
     * Removes all of the user's loading scans, whatever their sync state or date.
     */
    @Query("DELETE FROM `tbl_loading_scan_entity` WHERE user_id = :userId")
    fun deleteAllLoadingScanEntity(userId: Int)

    @Delete
    suspend fun removeItemLoadingScanEntity(dataModel: LoadingScanEntity): Int

    @Query("SELECT * FROM `tbl_loading_scan_entity` WHERE user_id = :userId")
    fun getAllLoadingScanEntity(userId: Int): Flow<List<LoadingScanEntity>>
    /*Loading Scan End*/


    /** TodayBinsEntity: Start */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllItemTodayBinsEntity(dataModel: List<TodayBinsEntity>)

    /**
     * Clears the user's today-bin rows; addAllItemTodayBinsEntity replaces rows by key but does
     * not remove rows missing from a new list, so a full refresh needs this first.
     */
    @Query("DELETE FROM `tbl_today_bins_entity` WHERE user_id = :userId")
    fun deleteAllTodayBinsEntity(userId: Int)

    @Query("SELECT * FROM `tbl_today_bins_entity` WHERE user_id = :userId")
    fun getAllTodayBinsEntity(userId: Int): Flow<List<TodayBinsEntity>>
    /** TodayBinsEntity: End */




    /**LocationEntity**/
    @Upsert
    suspend fun upsertItemLocationEntity(dataModel: LocationEntity)

    /**
     * LocationEntity is stored in q_r_bin_info_entity, the same table that getUniqueUnsyncedUuids
     * joins, so clearing locations also empties that query's result.
     */
    @Query("DELETE FROM `q_r_bin_info_entity` WHERE user_id = :userId")
    fun deleteAllLocationEntity(userId: Int)

    @Query("SELECT * FROM `q_r_bin_info_entity` WHERE user_id = :userId")
    fun getAllLocationEntity(userId: Int): Flow<List<LocationEntity>>



    /** Delete LoadingScan & HarvestScan: Start */
    @Query("DELETE FROM `tbl_loading_scan_entity` WHERE created_at < :createdAt AND user_id = :userId")
    fun deleteSyncedAndOtherDayDropsLoading(createdAt: Long, userId: Int)

    /**
     * Uses a strict less-than, so a harvest scan created exactly at createdAt survives; the sync
     * state is not checked. The loading-scan delete above follows the same rule.
     */
    @Query("DELETE FROM `tbl_harvesting_scan_entity` WHERE created_at < :createdAt AND user_id = :userId")
    fun deleteSyncedAndOtherDayDropsHarvest(createdAt: Long, userId: Int)
    /** Delete LoadingScan & HarvestScan: End */

    /**DatesForApprovedStatusEntity: Start**/
    @Upsert
    suspend fun upsertDatesForApprovedStatusEntity(dataModel: DatesForApprovedStatusEntity)

    /**
     * Removes all of the user's approved-status dates in one statement;
     * removeItemDatesForApprovedStatusEntity removes a single one by key.
     */
    @Query("DELETE FROM `tbl_dates_for_approved_status_entity` WHERE user_id = :userId")
    fun deleteAllDatesForApprovedStatusEntity(userId: Int)

    @Delete
    suspend fun removeItemDatesForApprovedStatusEntity(dataModel: DatesForApprovedStatusEntity): Int

    @Query("SELECT * FROM `tbl_dates_for_approved_status_entity` WHERE user_id = :userId")
    fun getAllDatesForApprovedStatusEntity(userId: Int): Flow<List<DatesForApprovedStatusEntity>>
    /**DatesForApprovedStatusEntity: End**/



    /**Drop: Start**/
    @Upsert
    suspend fun upsertItemDropEntity(dataModel: DropEntity)

    /**
     * REPLACE per element, so drops from a refreshed list overwrite stored drops with the same
     * key; drops absent from the list are kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDropEntity(dataModel: List<DropEntity>)

    @Query("DELETE FROM `drops` WHERE user_id = :userId")
    fun deleteAllDropEntity(userId: Int)

    @Query("SELECT * FROM `drops` WHERE user_id = :userId")
    fun getAllDropEntity(userId: Int): Flow<List<DropEntity>>
    /**Drop: End**/


    /**Delivery Bin: Start**/
    @Upsert
    suspend fun upsertItemDeliveryBinEntity(dataModel: DeliveryBinEntity)

    @Query("DELETE FROM `tbl_delivery_bin_entity` WHERE user_id = :userId")
    fun deleteAllDeliveryBinEntity(userId: Int)

    @Query("SELECT * FROM `tbl_delivery_bin_entity` WHERE user_id = :userId")
    fun getAllDeliveryBinEntity(userId: Int): Flow<List<DeliveryBinEntity>>
    /**Delivery Bin: End**/


    /**ChemicalInfoEntity: Start**/
    @Upsert
    suspend fun upsertChemicalInfoEntity(dataModel: ChemicalInfoEntity)

    @Query("DELETE FROM `tbl_tractor_mobile_chemical_info` WHERE user_id = :userId")
    fun deleteAllChemicalInfoEntity(userId: Int)

    @Delete
    suspend fun removeItemChemicalInfoEntity(dataModel: ChemicalInfoEntity): Int

    @Query("SELECT * FROM `tbl_tractor_mobile_chemical_info` WHERE user_id = :userId")
    fun getAllChemicalInfoEntity(userId: Int): Flow<List<ChemicalInfoEntity>>
    /**ChemicalInfoEntity: End**/


    /**Treatment Data: Start**/
    @Upsert
    suspend fun upsertItemTreatmentEntity(dataModel: TreatmentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllItemTreatmentEntity(dataModel: List<TreatmentEntity>)

    @Query("DELETE FROM `tbl_all_treatments_entity` WHERE user_id = :userId")
    fun deleteAllTreatmentEntity(userId: Int)

    @Query("SELECT * FROM `tbl_all_treatments_entity` WHERE user_id = :userId")
    fun getAllTreatmentEntity(userId: Int): Flow<List<TreatmentEntity>>
    /**Treatment Data: End**/

    @Query("""
        SELECT * FROM `system_parameter_table` WHERE user_id = :userId AND  id = :parameterName""")
    /**
     * Matches the id column against parameterName for this user. Room maps the first matching row
     * to a single String, and the Flow emits null when no row has that id.
     */
    fun getSystemParameterItem(parameterName: String, userId: Int): Flow<String?>


    /**System Parameter: Start**/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllSystemParameterEntity(dataModel: List<SystemParameterEntity>)

    @Query("DELETE FROM `system_parameter_table` WHERE user_id = :userId")
    fun deleteAllSystemParameterEntity(userId: Int)

    @Query("SELECT * FROM `system_parameter_table` WHERE user_id = :userId")
    fun getAllSystemParameterEntity(userId: Int): Flow<List<SystemParameterEntity>>
    /**System Parameter: End**/

    /**MachineryUsedEntity exists: Start**/
    @Query("""SELECT * FROM `machinery_used_table` WHERE team = :teamId AND julian_date = :julianDate AND user_id = :userId""")
    fun doesMachineryUsedEntityExist(teamId: Int, julianDate: Int, userId: Int): Flow<List<MachineryUsedEntity>>
    /**MachineryUsedEntity exists: End**/

    /**TreatmentByUserIdEntity exists: Start**/
    @Query("""SELECT * FROM  tbl_treatment_by_user_id_entity 
        WHERE treatment_mgt_id_nw = :treatmentId AND treatment_group_id_nw = :treatmentGroupId
        AND team_id = :teamId AND t_julian_date = :julianDate AND user_id = :userId""")
    /**
     * All five columns must match; the list is empty when no such record exists, so callers test
     * emptiness rather than a boolean.
     */
    fun doesTreatmentByUserIdEntityExist(treatmentId: Int,
                                         treatmentGroupId: Int,
                                         teamId: Int, julianDate: Int,
                                         userId: Int): Flow<List<TreatmentByUserIdEntity>>
    /**TreatmentByUserIdEntity exists: End**/

    /** Add Edit RowClick Adaptor List   Start*/
    @Query("""
    SELECT * FROM  `tbl_all_treatments_entity` ee 
    WHERE ee.user_id = :userId ORDER BY ee.`040_treatment_plots` DESC
""")
    /**
     * The backticks are needed because 040_treatment_plots starts with a digit. Room fills
     * TreatmentListObject by matching column names to its fields, and rows come out with the
     * highest plot value first.
     */
    fun getAllTreatmentDataMapped(userId: Int): Flow<List<TreatmentListObject>>
    /** Add Edit RowClick Adaptor List   END*/


    /** TeamLeadSelectedEntity: Start */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTeamLeadSelectedEntity(dataModel: List<TeamLeadSelectedEntity>)

    @Upsert
    suspend fun upsertTeamLeadSelectedEntity(dataModel: TeamLeadSelectedEntity)

    /**
     * A plain insert: a duplicate primary key throws, whereas upsertTeamLeadSelectedEntity and
     * insertAllTeamLeadSelectedEntity update or replace.
     */
    @Insert
    suspend fun insertTeamLeadSelectedEntity(dataModel: TeamLeadSelectedEntity)

    @Query("DELETE FROM `team_lead_selected_table` WHERE user_id = :userId")
    fun deleteAllTeamLeadSelectedEntity(userId: Int)

    @Query(""" SELECT * FROM `team_lead_selected_table` 
        WHERE user_id = :userId ORDER BY team_lead_id DESC""")
    /**
     * Ordered by team_lead_id, highest first.
     */
    fun getAllTeamLeadSelectedEntity(userId: Int): Flow<List<TeamLeadSelectedEntity>>
    /** TeamLeadSelectedEntity: End */


    /** QRLinkedTruckEntity: Start */
    @Query("DELETE FROM `tbl_qr_linked_trucks_entity` WHERE user_id = :userId")
    fun deleteAllBinNumberWithDispatchEntity(userId: Int)

    @Delete
    suspend fun removeItemAllAvailableTrailersEntity(dataModel: AllAvailableTrailersEntity): Int

    @Delete
    suspend fun removeItemAllAvailableVehiclesEntity(dataModel: AllAvailableVehiclesEntity): Int


    @Upsert
    suspend fun upsertAllAvailableVehiclesEntity(dataModel: AllAvailableVehiclesEntity)

    /**
     * Writes to tbl_qr_linked_trucks_entity, the table that deleteAllBinNumberWithDispatchEntity
     * clears; REPLACE overwrites a stored row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBinNumberWithDispatchEntity(dataModel: BinNumberWithDispatchEntity)

    @Query("SELECT * FROM `tbl_qr_linked_trucks_entity` WHERE user_id = :userId")
    fun getAllBinNumberWithDispatchEntity(userId: Int): Flow<List<BinNumberWithDispatchEntity>>



    /** Whether any bin number of this user is not finalized ('A')
     *  @param userId The user whose rows are checked
     */
    @Query("""
    SELECT EXISTS(
        SELECT battery_or_bin_number FROM tbl_qr_linked_trucks_entity 
        WHERE user_id = :userId
        AND finalized != 'A'
    )
""")
    /**
     * True when at least one of the user's rows has finalized other than 'A'. A NULL finalized
     * makes the comparison NULL, so such rows do not make it true; with no rows the result is
     * false.
     */
    fun isAllBinNumberWithDispatchEntityUnSynced(userId: Int): Flow<Boolean>



    /** Check Exist Or Not Team_Lead: Start **/
    @Query("SELECT EXISTS(SELECT 1 FROM team_lead_table WHERE user_id = :userId LIMIT 1)")
    fun hasUnsyncedTeamLeaderFlag(userId: Int): Flow<Boolean>


    /** Check Exist Or Not Team_Lead: End **/





    /** TeamByUserIdEntity: Start */
    @Query("DELETE FROM `tbl_team_by_user_id_entity` WHERE user_id = :userId")
    fun deleteAllTeamByUserIdEntity(userId: Int)

    /**
     * Matches on the primary key only; returns 0 when that key is not stored.
     */
    @Delete
    suspend fun removeItemTeamByUserIdEntity(dataModel: TeamByUserIdEntity): Int

    @Query(""" SELECT * FROM tbl_team_by_user_id_entity 
        WHERE user_id = :userId ORDER BY team_lead_id DESC""")
    /**
     * Ordered by team_lead_id, highest first.
     */
    fun getAllTeamByUserIdEntity(userId: Int): Flow<List<TeamByUserIdEntity>>

    // Insert TeamByUserIdEntity
    @Upsert
    suspend fun upsertTeamByUserIdEntity(dataModel: TeamByUserIdEntity)

    /** Matching ConditionTeamByUserIdEntity: Start **/
    @Query("""SELECT * FROM `tbl_team_by_user_id_entity` WHERE team_id = :teamId AND julian_date = :julianDate AND tl_ic = :empId AND user_id = :userId""")
    fun doesTeamByUserIdEntityExist(teamId: Int, julianDate: Int, empId: Int, userId: Int): Flow<List<TeamByUserIdEntity>>

    /**
     * Takes the unsynced row with the latest created_at and emits null when the user has none.
     * When several rows share that created_at, which one is returned is not fixed by the SQL.
     */
    @Query("SELECT * FROM `tbl_team_by_user_id_entity` WHERE is_synced = 0 AND user_id = :userId ORDER BY created_at DESC LIMIT 1")
    fun getMaxIdOfTeamByUserIdEntity(userId: Int): Flow<TeamByUserIdEntity?>
    /** Matching ConditionTeamByUserIdEntity: End **/
    /** TeamByUserIdEntity: End */


    /** TeamMemberAuthByUserIdEntity: Start */
    @Query("DELETE FROM `tbl_team_member_auth_by_user_id_entity` WHERE user_id = :userId")
    fun deleteAllTeamMemberAuthByUserIdEntity(userId: Int)

    @Query("SELECT * FROM `tbl_team_member_auth_by_user_id_entity` WHERE user_id = :userId")
    fun getAllTeamMemberAuthByUserIdEntity(userId: Int): Flow<List<TeamMemberAuthByUserIdEntity>>

    @Upsert
    suspend fun upsertTeamMemberAuthByUserIdEntity(dataModel: TeamMemberAuthByUserIdEntity)
    /** TeamMemberAuthByUserIdEntity: End */


    /** TeamMemberCustSchedByUserIdEntity: Start */

    @Query("DELETE FROM `tbl_team_member_cust_sched_by_user_id_entity` WHERE user_id = :userId")
    fun deleteAllTeamMemberCustSchedByUserIdEntity(userId: Int)

    @Delete
    suspend fun removeItemTeamMemberCustSchedByUserIdEntity(dataModel: TeamMemberCustSchedByUserIdEntity): Int

    /**
     * Deletes only rows with is_synced = 0 and keeps rows whose is_synced is set.
     */
    @Query("DELETE FROM `tbl_team_member_cust_sched_by_user_id_entity` WHERE is_synced = 0 AND  user_id = :userId ")
    fun deleteSyncedTeamMemberCustSchedByUserIdEntity(userId: Int)

    @Query("SELECT * FROM `tbl_team_member_cust_sched_by_user_id_entity` WHERE user_id = :userId")
    fun getAllTeamMemberCustSchedByUserIdEntity(userId: Int): Flow<List<TeamMemberCustSchedByUserIdEntity>>

    @Upsert
    suspend fun upsertTeamMemberCustSchedByUserIdEntity(dataModel: TeamMemberCustSchedByUserIdEntity)

    // Matching conditions to check the compatibility = team_id & julian_date & tl_ic
    /** Matching ConditionTeamMemberCustSchedByUserIdEntity: Start **/
    @Query("SELECT * FROM `tbl_team_member_cust_sched_by_user_id_entity`WHERE team_id = :teamId AND julian_date = :julianDate AND tl_ic = :empId AND trmpl_id = :userId")
    fun doesTeamMemberCustSchedByUserIdEntityExist(teamId: Int, julianDate: Int, empId: Int, userId: Int):
            Flow<List<TeamMemberCustSchedByUserIdEntity>>

    /**
     * Same newest-unsynced rule as getMaxIdOfTeamByUserIdEntity: emits null when nothing is
     * unsynced.
     */
    @Query("SELECT * FROM `tbl_team_member_cust_sched_by_user_id_entity` WHERE is_synced = 0 AND user_id = :userId ORDER BY created_at DESC LIMIT 1")
    fun getMaxIdOfTeamMemberCustSchedByUserIdEntity(userId: Int): Flow<TeamMemberCustSchedByUserIdEntity?>
    /** Matching ConditionTeamMemberCustSchedByUserIdEntity: End **/
    /** TeamMemberCustSchedByUserIdEntity: End */


    /** TeamMemberPerformanceByUserIdEntity: Start */
    @Query("DELETE FROM `tbl_team_member_perform_by_user_id_entity` WHERE user_id = :userId")
    fun deleteAllTeamMemberPerformanceByUserIdEntity(userId: Int)
    /**
     * TeamMemberPerformanceByUserIdEntity and TeamMemberPerformByUserIdEntity both read and clear
     * tbl_team_member_perform_by_user_id_entity, so a delete through either one empties the rows
     * seen by both.
     */
    @Query("SELECT * FROM `tbl_team_member_perform_by_user_id_entity` WHERE user_id = :userId")
    fun getAllTeamMemberPerformanceByUserIdEntity(userId: Int): Flow<List<TeamMemberPerformanceByUserIdEntity>>

    @Delete
    suspend fun removeItemTeamMemberPerformanceByUserIdEntity(dataModel: TeamMemberPerformanceByUserIdEntity): Int

    @Upsert
    suspend fun upsertTeamMemberPerformanceByUserIdEntity(dataModel: TeamMemberPerformanceByUserIdEntity)
    /** TeamMemberPerformanceByUserIdEntity: End */


    /** TeamMemberPerformByUserIdEntity: Start */
    @Query("DELETE FROM `tbl_team_member_perform_by_user_id_entity` WHERE user_id = :userId")
    fun deleteAllTeamMemberPerformByUserIdEntity(userId: Int)

    /**
     * Matches on the primary key of TeamMemberPerformByUserIdEntity; returns 0 when nothing
     * matched.
     */
    @Delete
    suspend fun removeItemTeamMemberPerformByUserIdEntity(dataModel: TeamMemberPerformByUserIdEntity): Int

    /**
     * The caller chooses which is_synced value to delete: passing 0 drops unsynced rows, and
     * passing the synced value drops those instead.
     */
    @Query("DELETE FROM `tbl_team_member_perform_by_user_id_entity` WHERE is_synced = :isExisting AND user_id = :userId")
    fun deleteSyncedTeamMemberPerformByUserIdEntity(isExisting: Int, userId: Int)

    @Query("SELECT * FROM `tbl_team_member_perform_by_user_id_entity` WHERE user_id = :userId")
    fun getAllTeamMemberPerformByUserIdEntity(userId: Int): Flow<List<TeamMemberPerformByUserIdEntity>>

    /**
     * Returns the new row id when the upsert inserted a row; when it updated an existing row, Room
     * returns -1.
     */
    @Upsert
    suspend fun upsertTeamMemberPerformByUserIdEntity(dataModel: TeamMemberPerformByUserIdEntity): Long

    // Matching conditions to check the compatibility = team_id & julian_date & tl_ic
    /** Matching ConditionTeamMemberPerformByUserIdEntity: Start **/
    @Query("""SELECT * FROM `tbl_team_member_perform_by_user_id_entity`
        WHERE team_id = :teamId AND julian_date = :julianDate AND tl_ic = :empId AND user_id = :userId""")
    /**
     * All four columns must match; an empty list means no record exists yet for that team, date
     * and lead.
     */
    fun doesTeamMemberPerformByUserIdEntityExist(teamId: Int, julianDate: Int, empId: Int, userId: Int):
            Flow<List<TeamMemberPerformByUserIdEntity>>
    /** Matching ConditionTeamMemberPerformByUserIdEntity: End **/
    /** TeamMemberPerformByUserIdEntity: End */


    /** TreatmentByUserIdEntity: Start */
    @Query("DELETE FROM `tbl_treatment_by_user_id_entity` WHERE user_id = :userId")
    fun deleteAllTreatmentByUserIdEntity(userId: Int)

    @Query("SELECT * FROM `tbl_treatment_by_user_id_entity` WHERE user_id = :userId")
    fun getAllTreatmentByUserIdEntity(userId: Int): Flow<List<TreatmentByUserIdEntity>>

    @Upsert
    suspend fun upsertTreatmentByUserIdEntity(dataModel: TreatmentByUserIdEntity)

    /**
     * Deletes only rows with is_synced = 0 and leaves rows with is_synced set.
     */
    @Query("DELETE FROM `tbl_treatment_by_user_id_entity` WHERE is_synced = 0 AND user_id = :userId")
    fun deleteSyncedTreatmentByUserIdEntity(userId: Int)
    /** TreatmentByUserIdEntity: End */

    @Query("DELETE FROM `tbl_team_by_user_id_entity` WHERE is_synced = 0 AND user_id = :userId")
    fun deleteSyncedTeamByUserId(userId: Int)


    /**
     * Runs the same statement as deleteAllTreatmentByUserIdEntity: every row of the user is
     * removed, whatever its sync state.
     */
    @Query("DELETE FROM `tbl_treatment_by_user_id_entity` WHERE user_id = :userId")
    fun deleteApiOnlyTreatmentByUserIdEntity(userId: Int)

    /**
     * Same statement as deleteAllTeamByUserIdEntity: clears all of the user's rows.
     */
    @Query("DELETE FROM `tbl_team_by_user_id_entity` WHERE user_id = :userId")
    fun deleteApiOnlyTeamByUserIdEntity(userId: Int)

    /**
     * Same statement as deleteAllTeamMemberCustSchedByUserIdEntity: clears all of the user's rows.
     */
    @Query("DELETE FROM `tbl_team_member_cust_sched_by_user_id_entity` WHERE user_id = :userId")
    fun deleteApiOnlyTeamMemberCustSchedByUserIdEntity(userId: Int)

    /**
     * Same statement as the two deleteAll methods on the shared perform table: clears all of the
     * user's rows.
     */
    @Query("DELETE FROM `tbl_team_member_perform_by_user_id_entity` WHERE user_id = :userId")
    fun deleteApiOnlyTeamMemberPerformByUserIdEntity(userId: Int)




    /** MachineryUsedEntity: Start */
    @Query("DELETE FROM `machinery_used_table` WHERE user_id = :userId")
    fun deleteAllMachineryUsedEntity(userId: Int)

    /**
     * Matches on the primary key; returns 0 when the key is not stored.
     */
    @Delete
    suspend fun removeItemMachineryUsedEntity(dataModel: MachineryUsedEntity): Int

    /**
     * Ordered by id, highest first.
     */
    @Query(""" SELECT * FROM `machinery_used_table` WHERE user_id = :userId ORDER BY id DESC""")
    fun getAllMachineryUsedEntity(userId: Int): Flow<List<MachineryUsedEntity>>

    // Insert MachineryUsedEntity
    @Upsert
    suspend fun upsertMachineryUsedEntity(dataModel: MachineryUsedEntity)

    // Delete records not yet synced
    @Query("DELETE FROM `machinery_used_table` WHERE is_synced = 0 AND user_id = :userId")
    fun deleteSyncedMachineryUsedEntity(userId: Int)

    /**
     * Clears all of the user's machinery rows, the same effect as deleteAllMachineryUsedEntity.
     */
    @Query("DELETE FROM `machinery_used_table` WHERE user_id = :userId")
    fun deleteApiOnlyMachineryUsedEntity(userId: Int)
    /** MachineryUsedEntity: End */



    /** InstanciatedTeamByUserEntity: Start */
    @Query("DELETE FROM `instantiated_team_by_user_entity` WHERE user_id = :userId")
    fun deleteAllInstanciatedTeamByUserEntity(userId: Int)

    /**
     * Matches on the primary key; returns 0 when the key is not stored.
     */
    @Delete
    suspend fun removeItemInstanciatedTeamByUserEntity(dataModel: InstanciatedTeamByUserEntity): Int

    /**
     * Ordered by id, highest first.
     */
    @Query(""" SELECT * FROM `instantiated_team_by_user_entity` WHERE user_id = :userId ORDER BY id DESC""")
    fun getAllInstanciatedTeamByUserEntity(userId: Int): Flow<List<InstanciatedTeamByUserEntity>>

    /**
     * Updates the stored row in place when its key exists; otherwise inserts it.
     */
    @Upsert
    suspend fun upsertInstanciatedTeamByUserEntity(dataModel: InstanciatedTeamByUserEntity)

    // Matching conditions to check the compatibility = team_id & julian_date
    @Query("SELECT * FROM `instantiated_team_by_user_entity` WHERE team_id = :teamId AND julian_date = :julianDate AND user_id = :userId")
    fun doesTeamByUserEntityExist(teamId: Int, julianDate: Int, userId: Int): Flow<List<InstanciatedTeamByUserEntity>>

    // Delete records not yet synced
    @Query("DELETE FROM `instantiated_team_by_user_entity` WHERE is_synced = 0 AND user_id = :userId")
    fun deleteSyncedInstantiatedTeamByUserEntity(userId: Int)

    /**
     * Clears all of the user's rows, unlike deleteSyncedInstantiatedTeamByUserEntity, which
     * removes only rows with is_synced = 0.
     */
    @Query("DELETE FROM `instantiated_team_by_user_entity` WHERE user_id = :userId")
    fun deleteApiOnlyInstantiatedTeamByUserEntity(userId: Int)
    /** InstanciatedTeamByUserEntity: End */
}
