/*
 * Stores and reads game score records in the Game table through a Room database. The constructor
 * builds one insert, one delete and one update adapter, each binding a GameEntity's fields to SQL
 * placeholders in column order. The suspend write methods run these adapters inside a transaction
 * on Room's executor. Reads map each cursor row back to a GameEntity, converting createTime
 * through the shared Converters. They return rows newest first, either once or as a Flow that
 * re-queries when the table changes.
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

import com.garvefen.database.db.Converters;
import com.garvefen.database.db.entity.GameEntity;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the `Game` table, in the shape Room's processor writes: createTime is stored
 * as epoch milliseconds through Converters, and id 0 lets SQLite assign the next rowid.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDao_Impl implements GameDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameEntity> __insertionAdapterOfGameEntity;

  // One instance serves the insert, update and read paths, so dates are written and read back with
  // the same conversion.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<GameEntity> __deletionAdapterOfGameEntity;

  private final EntityDeletionOrUpdateAdapter<GameEntity> __updateAdapterOfGameEntity;

  public GameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameEntity = new EntityInsertionAdapter<GameEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that conflicts on a key or unique column before
        // inserting. The id placeholder goes through nullif: an id of 0 becomes NULL and SQLite
        // picks a new rowid. Any other id is kept, so inserting an entity with id 7 replaces the
        // row whose id is 7.
        return "INSERT OR REPLACE INTO `Game` (`gameId`,`gameName`,`gameChapterId`,`score`,`totalScore`,`createTime`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameEntity value) {
        stmt.bindLong(1, value.getGameId());
        // gameName may be null, and a null name is bound as SQL NULL.
        if (value.getGameName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGameName());
        }
        stmt.bindLong(3, value.getGameChapterId());
        stmt.bindLong(4, value.getScore());
        stmt.bindLong(5, value.getTotalScore());
        final Long _tmp;
        // createTime goes through Converters to a Long, and a null result is stored as NULL in
        // column 6.
        _tmp = __converters.dateToTimestamp(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // Binds the raw id; the nullif in the query turns 0 into NULL.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfGameEntity = new EntityDeletionOrUpdateAdapter<GameEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed entity play no part.
        return "DELETE FROM `Game` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGameEntity = new EntityDeletionOrUpdateAdapter<GameEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. setTransactionSuccessful is then skipped, so
        // the surrounding transaction rolls back.
        return "UPDATE OR ABORT `Game` SET `gameId` = ?,`gameName` = ?,`gameChapterId` = ?,`score` = ?,`totalScore` = ?,`createTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameEntity value) {
        stmt.bindLong(1, value.getGameId());
        if (value.getGameName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGameName());
        }
        stmt.bindLong(3, value.getGameChapterId());
        stmt.bindLong(4, value.getScore());
        stmt.bindLong(5, value.getTotalScore());
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        stmt.bindLong(7, value.getId());
        // The WHERE uses the entity's current id, which is also written back as the SET value. An
        // update therefore never changes a row's id.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public Object insertGames(final GameEntity[] entity,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable in a transaction context on Room's transaction executor, and
    // the caller suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
          // skipped and none of them are kept.
          __insertionAdapterOfGameEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertGame(final GameEntity entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the inserted row, so a caller who passed id 0 gets the assigned
          // id here.
          long _result = __insertionAdapterOfGameEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteGame(final GameEntity[] entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple returns the number of rows deleted, and entities with no matching id
          // add 0. For example, three entities of which one is unknown give 2.
          _total +=__deletionAdapterOfGameEntity.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateGame(final GameEntity entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Gives 1 when a row with the entity's id existed and 0 otherwise.
          _total +=__updateAdapterOfGameEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<GameEntity>> getGameByGameIdByFlow(final int gameId) {
    // Rows whose createTime is NULL come last, because SQLite sorts NULL below every value and
    // this order is descending.
    final String _sql = "SELECT * FROM Game WHERE gameId = ? ORDER BY createTime DESC ";
    // Takes a pooled statement with one argument slot. It is bound once here and reused every time
    // the flow re-runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    // The flow re-runs the query whenever a write through this database invalidates the Game
    // table. false means the read opens no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Game"}, new Callable<List<GameEntity>>() {
      @Override
      public List<GameEntity> call() throws Exception {
        // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow fails
        // at once if the result lacks a column.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfGameChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameChapterId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the cursor's row count, so the list does not resize while filling.
          final List<GameEntity> _result = new ArrayList<GameEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GameEntity _item;
            final int _tmpGameId;
            _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
            final String _tmpGameName;
            if (_cursor.isNull(_cursorIndexOfGameName)) {
              _tmpGameName = null;
            } else {
              _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            }
            final int _tmpGameChapterId;
            _tmpGameChapterId = _cursor.getInt(_cursorIndexOfGameChapterId);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpTotalScore;
            _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
            final Date _tmpCreateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            // A NULL column passes null to fromTimestamp, and the value that comes back is decided
            // by Converters.
            _tmpCreateTime = __converters.fromTimestamp(_tmp);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // GameEntity's constructor takes no id, so the id read from the row is set afterwards.
            _item = new GameEntity(_tmpGameId,_tmpGameName,_tmpGameChapterId,_tmpScore,_tmpTotalScore,_tmpCreateTime);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement stays bound for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage-collected, because until
        // then the flow may run it again.
        _statement.release();
      }
    });
  }

  @Override
  public Object getGameByGameId(final int gameId,
      final Continuation<? super List<GameEntity>> continuation) {
    // Same query as the flow version, but it runs once and returns a snapshot.
    final String _sql = "SELECT * FROM Game WHERE gameId = ? ORDER BY createTime DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    // The signal is handed to CoroutinesRoom.execute, which fires it when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs a plain read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameEntity>>() {
      @Override
      public List<GameEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfGameChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameChapterId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<GameEntity> _result = new ArrayList<GameEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GameEntity _item;
            final int _tmpGameId;
            _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
            final String _tmpGameName;
            if (_cursor.isNull(_cursorIndexOfGameName)) {
              _tmpGameName = null;
            } else {
              _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            }
            final int _tmpGameChapterId;
            _tmpGameChapterId = _cursor.getInt(_cursorIndexOfGameChapterId);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpTotalScore;
            _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
            final Date _tmpCreateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpCreateTime = __converters.fromTimestamp(_tmp);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new GameEntity(_tmpGameId,_tmpGameName,_tmpGameChapterId,_tmpScore,_tmpTotalScore,_tmpCreateTime);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released at once here because, unlike the flow, this query runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getGameByGameChapterId(final int gameId, final int gameChapterId,
      final Continuation<? super List<GameEntity>> continuation) {
    // Both filters must match. For example, gameId 3 and chapter 2 return only the chapter-2 rows
    // of game 3, newest first.
    final String _sql = "SELECT * FROM Game WHERE gameId = ? and gameChapterId = ? ORDER BY createTime DESC ";
    // Two argument slots: slot 1 takes gameId and slot 2 takes gameChapterId, matching the order
    // of the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gameChapterId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameEntity>>() {
      @Override
      public List<GameEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfGameChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameChapterId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<GameEntity> _result = new ArrayList<GameEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GameEntity _item;
            final int _tmpGameId;
            _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
            final String _tmpGameName;
            if (_cursor.isNull(_cursorIndexOfGameName)) {
              _tmpGameName = null;
            } else {
              _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            }
            final int _tmpGameChapterId;
            _tmpGameChapterId = _cursor.getInt(_cursorIndexOfGameChapterId);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpTotalScore;
            _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
            final Date _tmpCreateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpCreateTime = __converters.fromTimestamp(_tmp);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new GameEntity(_tmpGameId,_tmpGameName,_tmpGameChapterId,_tmpScore,_tmpTotalScore,_tmpCreateTime);
            _item.setId(_tmpId);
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

  // Returns an empty list, since the Converters instance is created in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
