/*
 * Maps `Video` rows to and from `Video` objects over one RoomDatabase. Each of the three write
 * methods wraps one adapter statement in its own transaction. The three reads build a pooled
 * query, look up every column by name and build `Video` through its thirteen-argument constructor.
 * loadVideos runs on the calling thread and returns all rows. Both loadVideo overloads are
 * suspending: they bind their one argument here, hand the cursor work to CoroutinesRoom, and
 * return the first match or null. Strings map to nullable text, is_delete to 1 or 0, and the other
 * columns to integers.
 */
package com.garvefen.database.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvefen.database.db.entity.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Data access for the `Video` table, in the shape Room's processor writes. The blocking calls
 * refuse to run inside a suspending transaction; id 0 lets SQLite assign the next rowid.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // Shared by every adapter and query below; all transactions and cursors go through it.
  private final RoomDatabase __db;

  // Holds the insert SQL and how to bind a Video to it; insert() is the only caller here.
  private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  // Deletes by the id column alone, so no other field of the passed Video affects which row goes.
  private final EntityDeletionOrUpdateAdapter<Video> __deletionAdapterOfVideo;

  // Rewrites every column of the row whose id equals the passed Video's id.
  private final EntityDeletionOrUpdateAdapter<Video> __updateAdapterOfVideo;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 13 below. INSERT OR REPLACE deletes any
        // existing row that collides on a unique or primary key before inserting. A Video whose
        // nonzero id is already stored therefore overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `Video` (`url`,`image`,`status`,`mode`,`size`,`duration`,`title`,`name`,`device_type`,`video_id`,`id`,`is_delete`,`loadFilePath`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        // Each nullable string gets bindNull when absent, because bindString rejects null.
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getMode());
        // size goes out through bindLong like the other numbers, but it is the only one read back
        // with getLong; the rest come back through getInt.
        stmt.bindLong(5, value.getSize());
        stmt.bindLong(6, value.getDuration());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        stmt.bindLong(9, value.getDeviceType());
        stmt.bindLong(10, value.getVideoId());
        // Example: id 0 binds 0 and nullif turns it into NULL inside the SQL, while id 42 reaches
        // the column as 42.
        stmt.bindLong(11, value.getId());
        final int _tmp_11;
        // Stored as 1 for true and 0 for false; the readers turn any nonzero value back into true.
        _tmp_11 = value.is_delete() ? 1 : 0;
        stmt.bindLong(12, _tmp_11);
        if (value.getLoadFilePath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLoadFilePath());
        }
      }
    };
    this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Video` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        // Only the key is bound, so a Video whose id matches no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail this statement and undo its own
        // changes. The exception then reaches update(), which ends the transaction without marking
        // it successful.
        return "UPDATE OR ABORT `Video` SET `url` = ?,`image` = ?,`status` = ?,`mode` = ?,`size` = ?,`duration` = ?,`title` = ?,`name` = ?,`device_type` = ?,`video_id` = ?,`id` = ?,`is_delete` = ?,`loadFilePath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getMode());
        stmt.bindLong(5, value.getSize());
        stmt.bindLong(6, value.getDuration());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        stmt.bindLong(9, value.getDeviceType());
        stmt.bindLong(10, value.getVideoId());
        // Index 11 writes the id back onto itself and index 14 selects the row. Both take getId(),
        // so an update never moves a row to another id.
        stmt.bindLong(11, value.getId());
        final int _tmp_11;
        _tmp_11 = value.is_delete() ? 1 : 0;
        stmt.bindLong(12, _tmp_11);
        if (value.getLoadFilePath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLoadFilePath());
        }
        // The WHERE binding: an id with no row changes nothing, and handle() still returns
        // normally.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public void insert(final Video videoEntity) {
    __db.assertNotSuspendingTransaction();
    // Even this single statement runs between beginTransaction and endTransaction. If the adapter
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideo.insert(videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is closed on both success and exception; without it the
      // transaction would stay open on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Video videoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the id from the passed Video and executes the delete.
      __deletionAdapterOfVideo.handle(videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Video videoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction shape as insert and delete, so an OR ABORT failure rolls back through
      // endTransaction without setTransactionSuccessful.
      __updateAdapterOfVideo.handle(videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Video> loadVideos() {
    final String _sql = "SELECT * FROM Video";
    // acquire takes a statement with zero arguments from Room's shared pool. The release in
    // finally returns it, so nothing may use the statement after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Synchronous query on the calling thread; false asks for no cursor copy, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by name, so the loop below does not depend on the table's column
      // order. A missing column throws here, before any row is read.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIs_delete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfLoadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "loadFilePath");
      // Sized to the cursor's row count; an empty table yields an empty list, never null.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final long _tmpSize;
        // Only size is read as long; status, mode, duration, deviceType, videoId and id are read
        // as int.
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIs_delete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIs_delete);
        // Example: a stored 1 gives true and 0 gives false, and any other nonzero integer also
        // gives true.
        _tmpIs_delete = _tmp != 0;
        final String _tmpLoadFilePath;
        if (_cursor.isNull(_cursorIndexOfLoadFilePath)) {
          _tmpLoadFilePath = null;
        } else {
          _tmpLoadFilePath = _cursor.getString(_cursorIndexOfLoadFilePath);
        }
        // The argument order must match the Video constructor. Changing the column reads above
        // without this call could silently swap same-typed fields such as status and mode.
        _item = new Video(_tmpUrl,_tmpImage,_tmpStatus,_tmpMode,_tmpSize,_tmpDuration,_tmpTitle,_tmpName,_tmpDeviceType,_tmpVideoId,_tmpId,_tmpIs_delete,_tmpLoadFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if a column lookup or the
      // constructor throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object loadVideo(final int id,
      final Continuation<? super Video> continuation) {
    // Filters on video_id, not on the id column that insert, update and delete key on; the
    // parameter carries a video_id value.
    final String _sql = "SELECT * FROM Video WHERE video_id = ?";
    // Acquired and bound on the caller's thread but read only inside the Callable, which also
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Handed to CoroutinesRoom.execute, which ties it to cancellation of the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Returns Object because this is the Java form of a suspend function: the Video, null, or the
    // coroutine-suspended marker while the Callable runs off the caller's thread. false means the
    // read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Video>() {
      @Override
      public Video call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIs_delete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
          final int _cursorIndexOfLoadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "loadFilePath");
          final Video _result;
          // Only the first matching row is read. If several rows share this video_id the rest are
          // ignored, and if none match the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIs_delete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIs_delete);
            _tmpIs_delete = _tmp != 0;
            final String _tmpLoadFilePath;
            if (_cursor.isNull(_cursorIndexOfLoadFilePath)) {
              _tmpLoadFilePath = null;
            } else {
              _tmpLoadFilePath = _cursor.getString(_cursorIndexOfLoadFilePath);
            }
            _result = new Video(_tmpUrl,_tmpImage,_tmpStatus,_tmpMode,_tmpSize,_tmpDuration,_tmpTitle,_tmpName,_tmpDeviceType,_tmpVideoId,_tmpId,_tmpIs_delete,_tmpLoadFilePath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here rather than in loadVideo, because the Callable is the statement's last
          // user.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadVideo(final String key,
      final Continuation<? super Video> continuation) {
    // Matches url exactly, with the same first-row-or-null result as the video_id overload.
    final String _sql = "SELECT * FROM Video WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and url = NULL is never true in SQL. A null key therefore always
    // resolves to null, even when stored rows have a null url.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Video>() {
      @Override
      public Video call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIs_delete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
          final int _cursorIndexOfLoadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "loadFilePath");
          final Video _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIs_delete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIs_delete);
            _tmpIs_delete = _tmp != 0;
            final String _tmpLoadFilePath;
            if (_cursor.isNull(_cursorIndexOfLoadFilePath)) {
              _tmpLoadFilePath = null;
            } else {
              _tmpLoadFilePath = _cursor.getString(_cursorIndexOfLoadFilePath);
            }
            _result = new Video(_tmpUrl,_tmpImage,_tmpStatus,_tmpMode,_tmpSize,_tmpDuration,_tmpTitle,_tmpName,_tmpDeviceType,_tmpVideoId,_tmpId,_tmpIs_delete,_tmpLoadFilePath);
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

  // Needs no custom type converters: every column maps to a String, an integer type or a boolean
  // that is handled directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
