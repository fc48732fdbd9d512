/*
 * Keeps sport records in the sportData table, each a startTime string paired with an uploadData
 * string. Insert, update and delete by entity go through adapters built in the constructor.
 * deleteSportData and updateSportData instead reuse two shared prepared statements that take the
 * startTime directly. The suspend methods run on Room's executor, while delete, updateSportData
 * and sportDataCount block the calling thread. Each write runs in its own transaction.
 */
package com.garvefen.database.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvefen.database.db.entity.SportDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the `sportData` table, in the shape Room's processor writes. Rows are keyed
 * by startTime, which the DAO's queries take as their id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportDataDao_Impl implements SportDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SportDataEntity> __insertionAdapterOfSportDataEntity;

  private final EntityDeletionOrUpdateAdapter<SportDataEntity> __deletionAdapterOfSportDataEntity;

  private final EntityDeletionOrUpdateAdapter<SportDataEntity> __updateAdapterOfSportDataEntity;

  // SharedSQLiteStatement compiles its query once and hands the same statement out again after
  // release, so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSportData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSportData;

  public SportDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportDataEntity = new EntityInsertionAdapter<SportDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting a record whose startTime is already stored replaces the old row
        // rather than failing.
        return "INSERT OR REPLACE INTO `sportData` (`startTime`,`uploadData`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportDataEntity value) {
        // A null string is bound as SQL NULL, and every string column below follows the same
        // pattern.
        if (value.getStartTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStartTime());
        }
        if (value.getUploadData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUploadData());
        }
      }
    };
    this.__deletionAdapterOfSportDataEntity = new EntityDeletionOrUpdateAdapter<SportDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only startTime is used to find the row to delete.
        return "DELETE FROM `sportData` WHERE `startTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportDataEntity value) {
        if (value.getStartTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStartTime());
        }
      }
    };
    this.__updateAdapterOfSportDataEntity = new EntityDeletionOrUpdateAdapter<SportDataEntity>(__db) {
      @Override
      public String createQuery() {
        // startTime is bound both as the new value and as the WHERE key, so it never changes and
        // only uploadData is rewritten.
        return "UPDATE OR ABORT `sportData` SET `startTime` = ?,`uploadData` = ? WHERE `startTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportDataEntity value) {
        if (value.getStartTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStartTime());
        }
        if (value.getUploadData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUploadData());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
      }
    };
    this.__preparedStmtOfDeleteSportData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sportData WHERE startTime = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSportData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // uploadData comes first and startTime second, matching the placeholder order.
        // updateSportData binds its arguments in this order, not in parameter order.
        final String _query = "UPDATE sportData SET uploadData =?  WHERE startTime = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SportDataEntity videoEntity,
      final Continuation<? super Unit> continuation) {
    // true runs the insert in a transaction context on Room's transaction executor, and the caller
    // suspends until it is done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSportDataEntity.insert(videoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final SportDataEntity videoEntity) {
    // Throws when called inside a transaction opened by a suspending call. This method blocks the
    // calling thread rather than suspending.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the row whose startTime matches; a record not in the table leaves the
      // table unchanged.
      __deletionAdapterOfSportDataEntity.handle(videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final SportDataEntity videoEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // When no row has this startTime, nothing changes and no error is raised.
          __updateAdapterOfSportDataEntity.handle(videoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSportData(final String id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable, so binding and execution happen on Room's thread. The
        // finally below releases it even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSportData.acquire();
        int _argIndex = 1;
        // A null id binds NULL. Since startTime = NULL is never true in SQL, nothing is deleted.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is not passed back to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSportData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void updateSportData(final String id, final String isupload) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSportData.acquire();
    int _argIndex = 1;
    // Example: updateSportData("t1", "1") binds "1" to slot 1 and "t1" to slot 2, setting
    // uploadData to "1" on the row whose startTime is "t1".
    if (isupload == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isupload);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement is returned even if the update
      // threw.
      __preparedStmtOfUpdateSportData.release(_stmt);
    }
  }

  @Override
  public Object loadAllSportData(final Continuation<? super List<? extends SportDataEntity>> continuation) {
    // There is no ORDER BY, so rows come back in whatever order SQLite reads them.
    final String _sql = "SELECT * FROM sportData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SportDataEntity>>() {
      @Override
      public List<SportDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfUploadData = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadData");
          // An empty table yields an empty list, not null.
          final List<SportDataEntity> _result = new ArrayList<SportDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportDataEntity _item;
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpUploadData;
            if (_cursor.isNull(_cursorIndexOfUploadData)) {
              _tmpUploadData = null;
            } else {
              _tmpUploadData = _cursor.getString(_cursorIndexOfUploadData);
            }
            _item = new SportDataEntity(_tmpStartTime,_tmpUploadData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadSportData(final String id,
      final Continuation<? super SportDataEntity> continuation) {
    final String _sql = "SELECT * FROM sportData WHERE startTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SportDataEntity>() {
      @Override
      public SportDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfUploadData = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadData");
          final SportDataEntity _result;
          // Only the first matching row is read, and the result is null when no row matches.
          if(_cursor.moveToFirst()) {
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpUploadData;
            if (_cursor.isNull(_cursorIndexOfUploadData)) {
              _tmpUploadData = null;
            } else {
              _tmpUploadData = _cursor.getString(_cursorIndexOfUploadData);
            }
            _result = new SportDataEntity(_tmpStartTime,_tmpUploadData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public long sportDataCount() {
    // COUNT(startTime) skips rows whose startTime is NULL.
    final String _sql = "SELECT COUNT(startTime) FROM sportData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A blocking query on the calling thread, with the same suspending-transaction check as
    // delete.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // A COUNT with no GROUP BY always returns one row, so the 0 branch is only a fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since both columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
