package com.drarivel.smartpro.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Changing any listed entity requires raising the version. Schema export is off, so no schema file
 * is written.
 */
@Database(
    entities = [AddEmployeeEntity::class, TaskEntity::class, NonCompliedTaskEntity::class, LeaderboardAchieverEntity::class,
                LeaderboardEntity::class,
                CommentResponseEntity::class, CollectBinEntity::class, CollectionTeamEntity::class, CollectionTypeEntity::class,
                        ChemicalInfoEntity::class,
                                ProductionLotEntity::class, TsheetFinalDailyDataEntity::class, TsheetDailyFinalBreakEntity::class,
                                        TsheetFinalManualDataEntity::class, SavedTimesheetEntity::class,
                                                TsheetDailyApprovalEntity::class, DatesForApprovedStatusEntity::class],
    version = 27,
    exportSchema = false
)
abstract class DataModelDatabase : RoomDatabase() {

    abstract fun getDao(): DataModelDao

    companion object {
        @Volatile
        private var INSTANCE: DataModelDatabase? = null

        fun getInstance(context: Context): DataModelDatabase {
            // The lock and @Volatile together make concurrent callers share one instance instead
            // of each building a database.
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    // A version bump with no matching migration drops and recreates every table,
                    // losing all locally stored rows.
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
