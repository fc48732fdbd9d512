/*
 * Declares the Room database with four entity tables, gives one DAO per table and builds a single
 * shared instance. The companion object holds the upgrade steps from schema version 1 to version
 * 10 as a chain of Migration objects. When the "mobi-db" file is opened, Room runs each step in
 * order, starting at the installed version and ending at 10. database() creates the instance on
 * first use with double-checked locking on the companion and stores it in a volatile field, so
 * every caller shares one instance.
 */
package com.garvefen.database.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garvefen.database.db.dao.DeviceDao
import com.garvefen.database.db.dao.GameDao
import com.garvefen.database.db.dao.SportDataDao
import com.garvefen.database.db.dao.VideoDao
import com.garvefen.database.db.entity.GameEntity
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.SportDataEntity
import com.garvefen.database.db.entity.Video
import com.blankj.utilcode.util.Utils

/**
 * Any change to an entity needs a higher version and a matching Migration passed to the builder.
 * The builder sets no destructive fallback, so if an installed version has no migration path, Room
 * fails on open instead of wiping data. exportSchema = false means Room writes no schema JSON
 * file.
 */
@Database(entities = [MobiDeviceEntity::class, SportDataEntity::class, Video::class, GameEntity::class], version = 10, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room generates the bodies of these abstract accessors, and each returns the DAO for its
     * table.
     */
    abstract fun deviceDao(): DeviceDao

    abstract fun videoDao(): VideoDao

    abstract fun sportDataDao(): SportDataDao

    abstract fun GameDao(): GameDao

    companion object {
        /**
         * SQLite only accepts an added NOT NULL column if it has a non-null default, so existing
         * device rows take the DEFAULT value shown.
         */
        private val migration1to2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE device ADD COLUMN bleProtocolVer INTEGER NOT NULL DEFAULT 0x01")
                database.execSQL("ALTER TABLE device ADD COLUMN resistanceMAX INTEGER NOT NULL DEFAULT 24")
                database.execSQL("ALTER TABLE device ADD COLUMN supportTmall INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val migration2to3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE device ADD COLUMN resistanceMode INTEGER NOT NULL DEFAULT 32")
                database.execSQL("ALTER TABLE device ADD COLUMN battery INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val migration3to4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE device ADD COLUMN uninitializedBox INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val migration4to5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE device ADD COLUMN firmwareVersion TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE device ADD COLUMN serialNumber TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE device ADD COLUMN modelNumber TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE device ADD COLUMN machineType TEXT NOT NULL DEFAULT '' ")
            }
        }

        private val migration5to6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // startTime is the primary key, so each start time can have only one row, and
                // inserting a second row with the same startTime causes a conflict.
                database.execSQL("CREATE TABLE IF NOT EXISTS sportData (" +
                        "startTime TEXT NOT NULL DEFAULT '', " +
                        "uploadData TEXT NOT NULL DEFAULT '', " +
                        "PRIMARY KEY(startTime))")
            }
        }

        private val migration6to7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE device ADD COLUMN deviceSerialNumber TEXT NOT NULL DEFAULT '' ")
            }
        }

        private val migration7to8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // When the database opens after migrating, Room checks the tables against the
                // entity definitions, so the column names, types, nullability and primary key here
                // must match the Video entity exactly.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Video` (" +
                            "`url` TEXT NOT NULL, " +
                            "`image` TEXT NOT NULL, " +
                            "`status` INTEGER NOT NULL, " +
                            "`mode` INTEGER NOT NULL, " +
                            "`size` INTEGER NOT NULL, " +
                            "`duration` INTEGER NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`device_type` INTEGER NOT NULL, " +
                            "`video_id` INTEGER NOT NULL, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`is_delete` INTEGER NOT NULL)"
                )
                // The unique index allows each (mode, video_id) pair only once. Its name follows
                // Room's index_Table_columns pattern, which the schema check expects.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Video_mode_video_id` ON `Video` (`mode`, `video_id`)")
            }
        }

        private val migration8to9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows that already exist get an empty loadFilePath.
                database.execSQL("ALTER TABLE Video ADD COLUMN loadFilePath TEXT NOT NULL DEFAULT '' ")
            }
        }

        private val migration9to10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // id is AUTOINCREMENT, so every row gets a new key, and the other columns fall
                // back to 0 or '' when an insert omits them.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS Game (" +
                            "gameId INTEGER NOT NULL DEFAULT 0, " +
                            "gameName TEXT NOT NULL DEFAULT '', " +
                            "gameChapterId INTEGER NOT NULL DEFAULT 0," +
                            "score INTEGER NOT NULL DEFAULT 0," +
                            "totalScore INTEGER NOT NULL DEFAULT 0," +
                            "createTime INTEGER NOT NULL DEFAULT 0," +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )
            }
        }

        @Volatile
        private var appDataBase: AppDatabase? = null

        /**
         * The first null check skips the lock once the database exists. The second check inside
         * synchronized stops two threads that both saw null from each building a database.
         */
        fun database(): AppDatabase =
            appDataBase ?: synchronized(this) {
                // Utils.getApp() returns the Application, so the database keeps the app context
                // rather than any shorter-lived one.
                val context = Utils.getApp()
                appDataBase ?: Room.databaseBuilder(context, AppDatabase::class.java, "mobi-db")
                    .addMigrations(
                        migration1to2, migration2to3, migration3to4,
                        migration4to5, migration5to6, migration6to7,
                        migration7to8, migration8to9, migration9to10
                    )
                    .build()
                    .also { appDataBase = it }
            }
    }
}
