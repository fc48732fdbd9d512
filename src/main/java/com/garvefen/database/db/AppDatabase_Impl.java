/*
 * Supplies the concrete SQLite-backed implementation of AppDatabase, with four tables: device,
 * sportData, Video and Game. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks
 * build the schema, drop it on destructive migration and compare the live schema with the expected
 * one when the file is opened. The identity string written into room_master_table is also passed
 * to RoomOpenHelper, so a later open can tell whether the stored schema matches this code. The
 * invalidation tracker watches the same four tables, and clearAllTables empties them in one
 * transaction. Each DAO accessor lazily builds a single instance per database object, using
 * double-checked locking on this.
 */
package com.garvefen.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garvefen.database.db.dao.DeviceDao;
import com.garvefen.database.db.dao.DeviceDao_Impl;
import com.garvefen.database.db.dao.GameDao;
import com.garvefen.database.db.dao.GameDao_Impl;
import com.garvefen.database.db.dao.SportDataDao;
import com.garvefen.database.db.dao.SportDataDao_Impl;
import com.garvefen.database.db.dao.VideoDao;
import com.garvefen.database.db.dao.VideoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set lazily by deviceDao(), as the next three fields are by their accessors. Being volatile, a
  // thread that reads a non-null reference without taking the lock also sees a fully built DAO.
  private volatile DeviceDao _deviceDao;

  private volatile SportDataDao _sportDataDao;

  private volatile VideoDao _videoDao;

  private volatile GameDao _gameDao;

  // Builds the helper that opens the file named by config.name. The 10 given to the delegate is
  // the schema version, which RoomOpenHelper compares with the version stored in the file to
  // choose between creating, migrating and only validating.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first string passed after this callback is the same one written into room_master_table
    // in createAllTables(). Change both together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      // Builds the whole schema from scratch. IF NOT EXISTS makes each statement do nothing when
      // its table or index is already present, rather than fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // One row per address, which is the text primary key. Every column is NOT NULL, so
        // inserting a row with any null field fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `alias` TEXT NOT NULL, `second` INTEGER NOT NULL, `connectStatus` INTEGER NOT NULL, `connectTime` INTEGER NOT NULL, `bleProtocolVer` INTEGER NOT NULL, `resistanceMAX` INTEGER NOT NULL, `supportTmall` INTEGER NOT NULL, `resistanceMode` INTEGER NOT NULL, `battery` INTEGER NOT NULL, `uninitializedBox` INTEGER NOT NULL, `firmwareVersion` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `modelNumber` TEXT NOT NULL, `machineType` TEXT NOT NULL, `deviceSerialNumber` TEXT NOT NULL, `deviceTypeIndex` INTEGER NOT NULL, `deviceSubtypeIndex` INTEGER NOT NULL, `deviceTypeName` TEXT NOT NULL, `deviceSubtypeName` TEXT NOT NULL, `imageId` TEXT NOT NULL, PRIMARY KEY(`address`))");
        // Rows are keyed by the startTime text, so a second row with the same startTime conflicts
        // on the primary key; what then happens depends on the DAO's conflict strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sportData` (`startTime` TEXT NOT NULL, `uploadData` TEXT NOT NULL, PRIMARY KEY(`startTime`))");
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row; it tracks the highest
        // id handed out in sqlite_sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`url` TEXT NOT NULL, `image` TEXT NOT NULL, `status` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `device_type` INTEGER NOT NULL, `video_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_delete` INTEGER NOT NULL, `loadFilePath` TEXT NOT NULL)");
        // No two Video rows may share the same (mode, video_id) pair, so inserting a duplicate
        // pair violates this constraint. The name, uniqueness and column order must match the
        // index expected in onValidateSchema().
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Video_mode_video_id` ON `Video` (`mode`, `video_id`)");
        // Same key scheme as Video: gameId is an ordinary column and may repeat, while the
        // autoincrement id is the only key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Game` (`gameId` INTEGER NOT NULL, `gameName` TEXT NOT NULL, `gameChapterId` INTEGER NOT NULL, `score` INTEGER NOT NULL, `totalScore` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps exactly one row at the fixed id, overwriting it instead of adding a
        // duplicate when the schema is built again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dcfb72b8f239a261dc696dd64306ae56')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops every table created in createAllTables(), so all stored rows are lost. A table added there must
        // also be dropped here.
        db.execSQL("DROP TABLE IF EXISTS `device`");
        db.execSQL("DROP TABLE IF EXISTS `sportData`");
        db.execSQL("DROP TABLE IF EXISTS `Video`");
        db.execSQL("DROP TABLE IF EXISTS `Game`");
        // mCallbacks is null when no callbacks were registered, so the null check is needed. Each
        // registered callback is told that its data was destroyed.
        if (mCallbacks != null) {
          final int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // Forwards creation to each registered callback in registration order, with the same null
        // guard as above.
        if (mCallbacks != null) {
          final int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be assigned before the tracker is initialised and before the callbacks
        // run, so that code they trigger finds an open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      // Nothing needs to happen once migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migration steps run. createAllTables
        // defines no such tables, so there is normally nothing for it to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Validates each table's schema against the one found in the opened database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, the type affinity, the not-null flag and the position in the
        // primary key, where 0 means the column is not part of the key. The map capacity of 22
        // equals the column count.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(22);
        _columnsDevice.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, 1));
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDevice.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, 1));
        _columnsDevice.put("second", new TableInfo.Column("second", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("connectStatus", new TableInfo.Column("connectStatus", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("connectTime", new TableInfo.Column("connectTime", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("bleProtocolVer", new TableInfo.Column("bleProtocolVer", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("resistanceMAX", new TableInfo.Column("resistanceMAX", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("supportTmall", new TableInfo.Column("supportTmall", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("resistanceMode", new TableInfo.Column("resistanceMode", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("battery", new TableInfo.Column("battery", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("uninitializedBox", new TableInfo.Column("uninitializedBox", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", true, 0, null, 1));
        _columnsDevice.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, 1));
        _columnsDevice.put("modelNumber", new TableInfo.Column("modelNumber", "TEXT", true, 0, null, 1));
        _columnsDevice.put("machineType", new TableInfo.Column("machineType", "TEXT", true, 0, null, 1));
        _columnsDevice.put("deviceSerialNumber", new TableInfo.Column("deviceSerialNumber", "TEXT", true, 0, null, 1));
        _columnsDevice.put("deviceTypeIndex", new TableInfo.Column("deviceTypeIndex", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("deviceSubtypeIndex", new TableInfo.Column("deviceSubtypeIndex", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("deviceTypeName", new TableInfo.Column("deviceTypeName", "TEXT", true, 0, null, 1));
        _columnsDevice.put("deviceSubtypeName", new TableInfo.Column("deviceSubtypeName", "TEXT", true, 0, null, 1));
        _columnsDevice.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        // TableInfo.read loads the columns, foreign keys and indices that the open file actually
        // has. equals compares all three with the expected values built above.
        final TableInfo _existingDevice = TableInfo.read(db, "device");
        // Tables are checked in a fixed order and the first mismatch returns at once, so a wrong
        // device table hides any problem in the tables checked after it. A false result makes
        // opening fail with this message.
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "device(com.garvefen.database.db.entity.MobiDeviceEntity).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsSportData = new HashMap<String, TableInfo.Column>(2);
        _columnsSportData.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 1, null, 1));
        _columnsSportData.put("uploadData", new TableInfo.Column("uploadData", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSportData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSportData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSportData = new TableInfo("sportData", _columnsSportData, _foreignKeysSportData, _indicesSportData);
        final TableInfo _existingSportData = TableInfo.read(db, "sportData");
        if (!_infoSportData.equals(_existingSportData)) {
          return new RoomOpenHelper.ValidationResult(false, "sportData(com.garvefen.database.db.entity.SportDataEntity).\n"
                  + " Expected:\n" + _infoSportData + "\n"
                  + " Found:\n" + _existingSportData);
        }
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(13);
        _columnsVideo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsVideo.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsVideo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsVideo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsVideo.put("device_type", new TableInfo.Column("device_type", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, 1));
        // The primary-key position is 1 even though id is declared near the end, because it is the
        // sole key column.
        _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideo.put("is_delete", new TableInfo.Column("is_delete", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("loadFilePath", new TableInfo.Column("loadFilePath", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(1);
        // The expected index is unique, on mode then video_id, both ascending. An index with the
        // same name but a different column order or uniqueness fails validation.
        _indicesVideo.add(new TableInfo.Index("index_Video_mode_video_id", true, Arrays.asList("mode", "video_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoVideo = new TableInfo("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(db, "Video");
        if (!_infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "Video(com.garvefen.database.db.entity.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        final HashMap<String, TableInfo.Column> _columnsGame = new HashMap<String, TableInfo.Column>(7);
        _columnsGame.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, 1));
        _columnsGame.put("gameName", new TableInfo.Column("gameName", "TEXT", true, 0, null, 1));
        _columnsGame.put("gameChapterId", new TableInfo.Column("gameChapterId", "INTEGER", true, 0, null, 1));
        _columnsGame.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsGame.put("totalScore", new TableInfo.Column("totalScore", "INTEGER", true, 0, null, 1));
        _columnsGame.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGame = new TableInfo("Game", _columnsGame, _foreignKeysGame, _indicesGame);
        final TableInfo _existingGame = TableInfo.read(db, "Game");
        if (!_infoGame.equals(_existingGame)) {
          return new RoomOpenHelper.ValidationResult(false, "Game(com.garvefen.database.db.entity.GameEntity).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        // Reached only when all four tables match, so the open can proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dcfb72b8f239a261dc696dd64306ae56", "c42ffb06b9e9836ad28bc5ff312d89af");
    // The factory in config decides which SQLite helper is used. The callback built above receives
    // every create, upgrade and open event for the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table here is backed by full-text-search shadow tables and no views are defined, so both
    // maps are empty. The table list must match the created tables, or observers of a missing
    // table would never be notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device","sportData","Video","Game");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table ends up empty or, if a
      // statement fails, none is changed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `sportData`");
      _db.execSQL("DELETE FROM `Video`");
      _db.execSQL("DELETE FROM `Game`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint copies the write-ahead log back into the main file. VACUUM cannot run
      // inside a transaction, so when the caller holds an outer transaction it is skipped, and the
      // freed space is not reclaimed then.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so that converters
  // supplied when building the database can be checked against them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDataDao.class, SportDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so any upgrade to version 10 relies on migrations or a destructive
    // fallback supplied when the database is built.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public DeviceDao deviceDao() {
    // Fast path without the lock. Inside the lock the field is checked again, so two threads
    // racing here both receive the same instance and only one DAO is built.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public SportDataDao sportDataDao() {
    // Same double-checked pattern as deviceDao(), giving one SportDataDao_Impl per database
    // object.
    if (_sportDataDao != null) {
      return _sportDataDao;
    } else {
      synchronized(this) {
        if(_sportDataDao == null) {
          _sportDataDao = new SportDataDao_Impl(this);
        }
        return _sportDataDao;
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    // Same double-checked pattern as deviceDao(), giving one VideoDao_Impl per database object.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public GameDao GameDao() {
    // Same double-checked pattern as deviceDao(), giving one GameDao_Impl per database object.
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }
}
