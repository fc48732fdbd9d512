package com.garvefen.database.db;

import androidx.room.f_2;
import androidx.room.n_2;
import androidx.room.u_2;

import com.garvefen.database.db.dao.DeviceDao;
import com.garvefen.database.db.dao.DeviceDao_Impl;
import com.garvefen.database.db.dao.GameDao;
import com.garvefen.database.db.dao.GameDao_Impl;
import com.garvefen.database.db.dao.SportDataDao;
import com.garvefen.database.db.dao.SportDataDao_Impl;
import com.garvefen.database.db.dao.VideoDao;
import com.garvefen.database.db.dao.VideoDao_Impl;

import f0.d_2;

import h0.i_2;
import h0.j_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding four tables: device, sportData, Video and Game. Each DAO is created
 * lazily, at most once per instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile is needed for the double-checked locking in the accessors below. Without it, another
  // thread could see a reference to a DAO that is not fully constructed.
  private volatile DeviceDao _deviceDao;

  private volatile SportDataDao _sportDataDao;

  private volatile VideoDao _videoDao;

  private volatile GameDao _gameDao;

  @Override
  public j_2 createOpenHelper(f_2 config) {
    // The first string passed after this callback is the same one written into room_master_table
    // in a(). Change both together.
    final u_2 _openCallback = new u_2(config, new u_2.b_2(10) {
      @Override
      public void a(i_2 db) {
        // IF NOT EXISTS lets these statements run again on an existing file without failing.
        db.r("CREATE TABLE IF NOT EXISTS `device` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `alias` TEXT NOT NULL, `second` INTEGER NOT NULL, `connectStatus` INTEGER NOT NULL, `connectTime` INTEGER NOT NULL, `bleProtocolVer` INTEGER NOT NULL, `resistanceMAX` INTEGER NOT NULL, `supportTmall` INTEGER NOT NULL, `resistanceMode` INTEGER NOT NULL, `battery` INTEGER NOT NULL, `uninitializedBox` INTEGER NOT NULL, `firmwareVersion` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `modelNumber` TEXT NOT NULL, `machineType` TEXT NOT NULL, `deviceSerialNumber` TEXT NOT NULL, `deviceTypeIndex` INTEGER NOT NULL, `deviceSubtypeIndex` INTEGER NOT NULL, `deviceTypeName` TEXT NOT NULL, `deviceSubtypeName` TEXT NOT NULL, `imageId` TEXT NOT NULL, PRIMARY KEY(`address`))");
        db.r("CREATE TABLE IF NOT EXISTS `sportData` (`startTime` TEXT NOT NULL, `uploadData` TEXT NOT NULL, PRIMARY KEY(`startTime`))");
        db.r("CREATE TABLE IF NOT EXISTS `Video` (`url` TEXT NOT NULL, `image` TEXT NOT NULL, `status` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `device_type` INTEGER NOT NULL, `video_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_delete` INTEGER NOT NULL, `loadFilePath` TEXT NOT NULL)");
        // No two Video rows may share the same (mode, video_id) pair, so inserting a duplicate
        // pair violates this constraint. The name, uniqueness and column order must match the
        // index expected in g().
        db.r("CREATE UNIQUE INDEX IF NOT EXISTS `index_Video_mode_video_id` ON `Video` (`mode`, `video_id`)");
        db.r("CREATE TABLE IF NOT EXISTS `Game` (`gameId` INTEGER NOT NULL, `gameName` TEXT NOT NULL, `gameChapterId` INTEGER NOT NULL, `score` INTEGER NOT NULL, `totalScore` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps exactly one row here. A rerun overwrites that
        // row instead of adding another.
        db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dcfb72b8f239a261dc696dd64306ae56')");
      }

      @Override
      public void b(i_2 db) {
        // Drops every table created in a(), so all stored rows are lost. A table added there must
        // also be dropped here.
        db.r("DROP TABLE IF EXISTS `device`");
        db.r("DROP TABLE IF EXISTS `sportData`");
        db.r("DROP TABLE IF EXISTS `Video`");
        db.r("DROP TABLE IF EXISTS `Game`");
        // Registered callbacks are optional; when mCallbacks is null, the loop is skipped.
        if (mCallbacks != null) {
          final int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            mCallbacks.get(i).b(db);
          }
        }
      }

      @Override
      public void c(i_2 db) {
        if (mCallbacks != null) {
          final int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            mCallbacks.get(i).a(db);
          }
        }
      }

      @Override
      public void d(i_2 db) {
        // Callbacks run only after the field is set and the tracker is initialised, so they
        // observe both.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            mCallbacks.get(i).c(db);
          }
        }
      }

      @Override
      public void e(i_2 db) {
      }

      @Override
      public void f(i_2 db) {
        f0.b_2.b(db);
      }

      // Validates each table's schema against the one found in the opened database.
      @Override
      public u_2.c_2 g(i_2 db) {
        // Capacity 22 equals the number of device columns. Every column is NOT NULL, and the
        // fourth argument is 1 only for address, the declared primary key.
        final HashMap<String, d_2.a_2> _columnsDevice = new HashMap<String, d_2.a_2>(22);
        _columnsDevice.put("address", new d_2.a_2("address", "TEXT", true, 1, null, 1));
        _columnsDevice.put("name", new d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDevice.put("alias", new d_2.a_2("alias", "TEXT", true, 0, null, 1));
        _columnsDevice.put("second", new d_2.a_2("second", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("connectStatus", new d_2.a_2("connectStatus", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("connectTime", new d_2.a_2("connectTime", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("bleProtocolVer", new d_2.a_2("bleProtocolVer", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("resistanceMAX", new d_2.a_2("resistanceMAX", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("supportTmall", new d_2.a_2("supportTmall", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("resistanceMode", new d_2.a_2("resistanceMode", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("battery", new d_2.a_2("battery", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("uninitializedBox", new d_2.a_2("uninitializedBox", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("firmwareVersion", new d_2.a_2("firmwareVersion", "TEXT", true, 0, null, 1));
        _columnsDevice.put("serialNumber", new d_2.a_2("serialNumber", "TEXT", true, 0, null, 1));
        _columnsDevice.put("modelNumber", new d_2.a_2("modelNumber", "TEXT", true, 0, null, 1));
        _columnsDevice.put("machineType", new d_2.a_2("machineType", "TEXT", true, 0, null, 1));
        _columnsDevice.put("deviceSerialNumber", new d_2.a_2("deviceSerialNumber", "TEXT", true, 0, null, 1));
        _columnsDevice.put("deviceTypeIndex", new d_2.a_2("deviceTypeIndex", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("deviceSubtypeIndex", new d_2.a_2("deviceSubtypeIndex", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("deviceTypeName", new d_2.a_2("deviceTypeName", "TEXT", true, 0, null, 1));
        _columnsDevice.put("deviceSubtypeName", new d_2.a_2("deviceSubtypeName", "TEXT", true, 0, null, 1));
        _columnsDevice.put("imageId", new d_2.a_2("imageId", "TEXT", true, 0, null, 1));
        final HashSet<d_2.c_2> _foreignKeysDevice = new HashSet<d_2.c_2>(0);
        final HashSet<d_2.e_2> _indicesDevice = new HashSet<d_2.e_2>(0);
        final d_2 _infoDevice = new d_2("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final d_2 _existingDevice = d_2.a(db, "device");
        // Checking stops at the first mismatch, in the order device, sportData, Video, Game. Later
        // tables are then not reported.
        if (!_infoDevice.equals(_existingDevice)) {
          return new u_2.c_2(false, "device(com.garvefen.database.db.entity.MobiDeviceEntity).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        final HashMap<String, d_2.a_2> _columnsSportData = new HashMap<String, d_2.a_2>(2);
        _columnsSportData.put("startTime", new d_2.a_2("startTime", "TEXT", true, 1, null, 1));
        _columnsSportData.put("uploadData", new d_2.a_2("uploadData", "TEXT", true, 0, null, 1));
        final HashSet<d_2.c_2> _foreignKeysSportData = new HashSet<d_2.c_2>(0);
        final HashSet<d_2.e_2> _indicesSportData = new HashSet<d_2.e_2>(0);
        final d_2 _infoSportData = new d_2("sportData", _columnsSportData, _foreignKeysSportData, _indicesSportData);
        final d_2 _existingSportData = d_2.a(db, "sportData");
        if (!_infoSportData.equals(_existingSportData)) {
          return new u_2.c_2(false, "sportData(com.garvefen.database.db.entity.SportDataEntity).\n"
                  + " Expected:\n" + _infoSportData + "\n"
                  + " Found:\n" + _existingSportData);
        }
        final HashMap<String, d_2.a_2> _columnsVideo = new HashMap<String, d_2.a_2>(13);
        _columnsVideo.put("url", new d_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsVideo.put("image", new d_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsVideo.put("status", new d_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("mode", new d_2.a_2("mode", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("size", new d_2.a_2("size", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("duration", new d_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("title", new d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsVideo.put("name", new d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsVideo.put("device_type", new d_2.a_2("device_type", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("video_id", new d_2.a_2("video_id", "INTEGER", true, 0, null, 1));
        // id is the AUTOINCREMENT primary key, hence 1 here while every other Video column has 0.
        _columnsVideo.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsVideo.put("is_delete", new d_2.a_2("is_delete", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("loadFilePath", new d_2.a_2("loadFilePath", "TEXT", true, 0, null, 1));
        final HashSet<d_2.c_2> _foreignKeysVideo = new HashSet<d_2.c_2>(0);
        final HashSet<d_2.e_2> _indicesVideo = new HashSet<d_2.e_2>(1);
        // Must mirror the CREATE UNIQUE INDEX statement: same name, unique, columns mode then
        // video_id, both ascending.
        _indicesVideo.add(new d_2.e_2("index_Video_mode_video_id", true, Arrays.asList("mode", "video_id"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoVideo = new d_2("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final d_2 _existingVideo = d_2.a(db, "Video");
        if (!_infoVideo.equals(_existingVideo)) {
          return new u_2.c_2(false, "Video(com.garvefen.database.db.entity.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        final HashMap<String, d_2.a_2> _columnsGame = new HashMap<String, d_2.a_2>(7);
        _columnsGame.put("gameId", new d_2.a_2("gameId", "INTEGER", true, 0, null, 1));
        _columnsGame.put("gameName", new d_2.a_2("gameName", "TEXT", true, 0, null, 1));
        _columnsGame.put("gameChapterId", new d_2.a_2("gameChapterId", "INTEGER", true, 0, null, 1));
        _columnsGame.put("score", new d_2.a_2("score", "INTEGER", true, 0, null, 1));
        _columnsGame.put("totalScore", new d_2.a_2("totalScore", "INTEGER", true, 0, null, 1));
        _columnsGame.put("createTime", new d_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsGame.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<d_2.c_2> _foreignKeysGame = new HashSet<d_2.c_2>(0);
        final HashSet<d_2.e_2> _indicesGame = new HashSet<d_2.e_2>(0);
        final d_2 _infoGame = new d_2("Game", _columnsGame, _foreignKeysGame, _indicesGame);
        final d_2 _existingGame = d_2.a(db, "Game");
        if (!_infoGame.equals(_existingGame)) {
          return new u_2.c_2(false, "Game(com.garvefen.database.db.entity.GameEntity).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        // Reached only when all four tables match.
        return new u_2.c_2(true, null);
      }
    }, "dcfb72b8f239a261dc696dd64306ae56", "c42ffb06b9e9836ad28bc5ff312d89af");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.a)
        .c(config.b)
        .b(_openCallback)
        .a();
    final j_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public n_2 createInvalidationTracker() {
    // No shadow tables or views exist. The tracker watches exactly the four tables listed, so a
    // new table must be added to that list.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n_2(this, _shadowTablesMap, _viewTables, "device","sportData","Video","Game");
  }

  @Override
  public void clearAllTables() {
    // The deletes and VACUUM run synchronously, so this method refuses to run on the main thread.
    super.assertNotMainThread();
    final i_2 _db = super.getOpenHelper().i0();
    try {
      // All four deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and none of the deletes is kept. No foreign keys are declared, so the delete order
      // does not matter.
      super.beginTransaction();
      _db.r("DELETE FROM `device`");
      _db.r("DELETE FROM `sportData`");
      _db.r("DELETE FROM `Video`");
      _db.r("DELETE FROM `Game`");
      super.setTransactionSuccessful();
    } finally {
      // Everything in this block runs even when a delete failed. VACUUM cannot run inside an
      // SQLite transaction, so it must come after endTransaction.
      super.endTransaction();
      _db.k0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.s0()) {
        _db.r("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Holds one entry per DAO, keyed by the DAO interface.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDataDao.class, SportDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // Empty set: no auto-migration specs are declared.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<e0.a_2> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    // Empty list: this database defines no auto-migrations.
    return Arrays.asList(new e0.a_2[0]);
  }

  @Override
  public DeviceDao deviceDao() {
    // The fast path takes no lock. The null check is repeated inside the lock so two racing
    // threads still create only one instance.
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

  // The capitalised name comes from the overridden method, so it can only be renamed together with
  // the superclass.
  @Override
  public GameDao GameDao() {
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
