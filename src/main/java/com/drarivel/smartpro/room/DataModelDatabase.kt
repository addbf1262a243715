/*
 * Declares the Room database that owns every entity table listed in the annotation and reaches
 * them all through one DAO. Callers obtain it only through getInstance, which builds it on the
 * first call and returns that same object afterwards. With version 52 and destructive fallback, a
 * version change that has no matching migration drops and recreates the tables, so locally stored
 * rows are lost.
 */
package com.drarivel.smartpro.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [HarvestScanEntity::class, LoadingScanEntity::class, TreatmentEntity::class,
        DeliveryBinEntity::class, TeamApiEntity::class, DropEntity::class, TeamSavedEntity::class,
        TodayBinsEntity::class, TreatmentGroupEntity::class, TeamLeadEntity::class,
        TreatmentInfoEntity::class, InstanciatedTeamByUserEntity::class, TreatmentByUserIdEntity::class,
        TeamByUserIdEntity::class, TeamEntity::class, TreatmentGroupDropdownEntity::class,
        AllAvailableTrailersEntity::class, AllAvailableVehiclesEntity::class, ChemicalInfoEntity::class,
        DatesForApprovedStatusEntity::class, MachineryUsedEntity::class, TeamMemberAuthByUserIdEntity::class,
        TeamMemberCustSchedByUserIdEntity::class, TeamMemberPerformanceByUserIdEntity::class,
        TeamMemberPerformByUserIdEntity::class, LocationEntity::class, EmployeeEntity::class,
        SystemParameterEntity::class, TreatmentMapCoordinatesEntity::class, CollectBinEntity::class,
        BinNumberWithDispatchEntity::class, TeamLeadListEntity::class, TeamLeadSelectedEntity::class],
    version = 52,
    exportSchema = false
)
abstract class DataModelDatabase : RoomDatabase() {

    abstract fun getDao(): DataModelDao

    companion object {
        /**
         * Volatile makes a value written to INSTANCE by one thread visible to the other threads
         * that read it.
         */
        @Volatile
        private var INSTANCE: DataModelDatabase? = null

        fun getInstance(context: Context): DataModelDatabase {
            // Locking on the companion object stops two threads that call at the same time from
            // each building a database; the second caller finds the instance the first one stored.
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    // Passing applicationContext means the long-lived database holds no Activity
                    // context.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        DataModelDatabase::class.java,
                        "employee_database" // Database name
                    )
                        .fallbackToDestructiveMigration(true) // Allows destructive migrations
                        .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
