/*
 * Stores, updates, removes and loads device records in the SQLite table `device` through the Room
 * runtime, each record mapped to and from a MobiDeviceEntity with a nested MobiDeviceType. The
 * constructor builds five reusable write statements over the one RoomDatabase: an insert adapter,
 * a delete adapter and an update adapter keyed on the address column, and two shared statements
 * that take an address string. Each write method hands CoroutinesRoom.execute a Callable that
 * wraps its statement in beginTransaction, setTransactionSuccessful and endTransaction. Each read
 * method binds a RoomSQLiteQuery first, then maps cursor columns by name into new entities inside
 * the Callable, and closes the cursor and releases the query when done. Every public method is the
 * Java form of a Kotlin suspend function, taking a Continuation last and returning Object.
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

import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.database.db.entity.MobiDeviceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeviceDao_Impl implements DeviceDao {
  /**
   * The database that every adapter, shared statement and query in this class is bound to; its
   * begin, setSuccessful and end transaction calls frame each write below.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert; its SQL and its binding order come from
   * the anonymous class assigned there.
   */
  private final EntityInsertionAdapter<MobiDeviceEntity> __insertionAdapterOfMobiDeviceEntity;

  /**
   * Used by delete; it binds only the entity's address, so the other fields of the entity passed
   * in play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<MobiDeviceEntity> __deletionAdapterOfMobiDeviceEntity;

  /**
   * Used by update; it rewrites all 22 columns of the row whose address equals the entity's
   * address.
   */
  private final EntityDeletionOrUpdateAdapter<MobiDeviceEntity> __updateAdapterOfMobiDeviceEntity;

  /**
   * Shared statement for deleteDevice; a caller must acquire it, bind it, execute it and release
   * it, in that order, as deleteDevice does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDevice;

  /**
   * Shared statement for updateConnectStatus, acquired and released on each call in the same way
   * as the delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateConnectStatus;

  /**
   * Only builds the adapter and statement objects and runs no SQL; the strings their createQuery
   * methods return are read later by the library, when a statement is first needed.
   */
  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The Room insertion adapter: createQuery supplies the SQL, and bind fills its 22 placeholders
    // from one entity each time insert is called.
    this.__insertionAdapterOfMobiDeviceEntity = new EntityInsertionAdapter<MobiDeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a unique or primary key constraint is
        // deleted and the new one inserted, so storing an existing device overwrites every column
        // instead of throwing. The 22 columns and 22 placeholders here line up by position with
        // the writes in bind below, so adding or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `device` (`address`,`name`,`alias`,`second`,`connectStatus`,`connectTime`,`bleProtocolVer`,`resistanceMAX`,`supportTmall`,`resistanceMode`,`battery`,`uninitializedBox`,`firmwareVersion`,`serialNumber`,`modelNumber`,`machineType`,`deviceSerialNumber`,`deviceTypeIndex`,`deviceSubtypeIndex`,`deviceTypeName`,`deviceSubtypeName`,`imageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers are 1-based. Text fields go through bindNull when their getter returns
      // null, booleans are stored as 1 or 0, and numeric getters are bound as longs directly, so
      // the null checks appear only for the object-typed values.
      @Override
      public void bind(SupportSQLiteStatement stmt, MobiDeviceEntity value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlias());
        }
        final int _tmp;
        // true becomes 1 and false becomes 0. The read methods turn the column back with
        // getInt(...) != 0, so a stored 1 reads as true. The same mapping serves columns 5, 9 and
        // 12.
        _tmp = value.getSecond() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getConnectStatus() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // connectTime is the column that loadAllDevicesJob and loadLastDeviceJob sort on in
        // descending order, so the largest value written here is returned first.
        stmt.bindLong(6, value.getConnectTime());
        stmt.bindLong(7, value.getBleProtocolVer());
        stmt.bindLong(8, value.getResistanceMAX());
        final int _tmp_2;
        _tmp_2 = value.getSupportTmall() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getResistanceMode());
        stmt.bindLong(11, value.getBattery());
        final int _tmp_3;
        _tmp_3 = value.getUninitializedBox() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFirmwareVersion());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSerialNumber());
        }
        if (value.getModelNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getModelNumber());
        }
        if (value.getMachineType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMachineType());
        }
        if (value.getDeviceSerialNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeviceSerialNumber());
        }
        // When getDeviceType() is null, all five device type columns, 18 to 22, take the bindNull path
        // together. When it is present, the two indexes are always written, and each of the three
        // strings takes the bindNull path only when it is null.
        final MobiDeviceType _tmpDeviceType = value.getDeviceType();
        if (_tmpDeviceType != null) {
          // Both indexes are bound as longs; the read methods take deviceSubtypeIndex back through
          // getShort and a cast to byte.
          stmt.bindLong(18, _tmpDeviceType.getDeviceTypeIndex());
          stmt.bindLong(19, _tmpDeviceType.getDeviceSubtypeIndex());
          if (_tmpDeviceType.getDeviceTypeName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDeviceType.getDeviceTypeName());
          }
          if (_tmpDeviceType.getDeviceSubtypeName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDeviceType.getDeviceSubtypeName());
          }
          if (_tmpDeviceType.getImageId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDeviceType.getImageId());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    // The delete adapter runs one DELETE for each entity and matches it only on address.
    this.__deletionAdapterOfMobiDeviceEntity = new EntityDeletionOrUpdateAdapter<MobiDeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses only address, so two entities with the same address remove the
        // same row.
        return "DELETE FROM `device` WHERE `address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobiDeviceEntity value) {
        // A null address binds NULL, and `address = NULL` is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
      }
    };
    // The update adapter sets all 22 columns, address included, on the row whose address equals
    // the 23rd placeholder.
    this.__updateAdapterOfMobiDeviceEntity = new EntityDeletionOrUpdateAdapter<MobiDeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with a unique constraint held by another row,
        // that other row is deleted so the update can finish; when the WHERE clause matches no
        // row, nothing is inserted.
        return "UPDATE OR REPLACE `device` SET `address` = ?,`name` = ?,`alias` = ?,`second` = ?,`connectStatus` = ?,`connectTime` = ?,`bleProtocolVer` = ?,`resistanceMAX` = ?,`supportTmall` = ?,`resistanceMode` = ?,`battery` = ?,`uninitializedBox` = ?,`firmwareVersion` = ?,`serialNumber` = ?,`modelNumber` = ?,`machineType` = ?,`deviceSerialNumber` = ?,`deviceTypeIndex` = ?,`deviceSubtypeIndex` = ?,`deviceTypeName` = ?,`deviceSubtypeName` = ?,`imageId` = ? WHERE `address` = ?";
      }

      // Positions 1 to 22 are bound exactly as in the insert adapter's bind, which keeps the SET
      // list in the same order as the insert column list; position 23 is the WHERE argument.
      @Override
      public void bind(SupportSQLiteStatement stmt, MobiDeviceEntity value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlias());
        }
        final int _tmp;
        _tmp = value.getSecond() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getConnectStatus() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getConnectTime());
        stmt.bindLong(7, value.getBleProtocolVer());
        stmt.bindLong(8, value.getResistanceMAX());
        final int _tmp_2;
        _tmp_2 = value.getSupportTmall() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getResistanceMode());
        stmt.bindLong(11, value.getBattery());
        final int _tmp_3;
        _tmp_3 = value.getUninitializedBox() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFirmwareVersion());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSerialNumber());
        }
        if (value.getModelNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getModelNumber());
        }
        if (value.getMachineType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMachineType());
        }
        if (value.getDeviceSerialNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeviceSerialNumber());
        }
        final MobiDeviceType _tmpDeviceType = value.getDeviceType();
        if (_tmpDeviceType != null) {
          stmt.bindLong(18, _tmpDeviceType.getDeviceTypeIndex());
          stmt.bindLong(19, _tmpDeviceType.getDeviceSubtypeIndex());
          if (_tmpDeviceType.getDeviceTypeName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDeviceType.getDeviceTypeName());
          }
          if (_tmpDeviceType.getDeviceSubtypeName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDeviceType.getDeviceSubtypeName());
          }
          if (_tmpDeviceType.getImageId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDeviceType.getImageId());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // Position 23 gets the same getAddress() value as position 1, so the matched row keeps its
        // address. For example, an entity with address A updates only the row whose address is A;
        // if no row has A, nothing changes and no row is added.
        if (value.getAddress() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddress());
        }
      }
    };
    // Deletes by a bare address string, without needing an entity; deleteDevice binds the
    // placeholder.
    this.__preparedStmtOfDeleteDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device WHERE address = ?";
        return _query;
      }
    };
    // Changes only connectStatus for one address and leaves every other column of the row as it
    // was.
    this.__preparedStmtOfUpdateConnectStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE device SET connectStatus=? WHERE address = ?";
        return _query;
      }
    };
  }

  /**
   * CoroutinesRoom.execute is given true for its in-transaction flag and runs the Callable for the
   * suspend caller. Seen from Java, the returned Object is either Unit or the coroutine suspension
   * marker, as for any suspend function.
   */
  @Override
  public Object insert(final MobiDeviceEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The adapter call runs between beginTransaction and endTransaction. If it throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back. On success
        // the call returns Unit.INSTANCE.
        __db.beginTransaction();
        try {
          // Binds the entity through the insertion adapter's bind and runs the INSERT OR REPLACE
          // once.
          __insertionAdapterOfMobiDeviceEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same transaction framing as insert, with the delete adapter doing the work.
   */
  @Override
  public Object delete(final MobiDeviceEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds only the address and runs the DELETE. Its affected-row count is not kept,
          // so deleting an entity that has no stored row ends normally.
          __deletionAdapterOfMobiDeviceEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same transaction framing as insert and runs the update adapter once for the entity.
   */
  @Override
  public Object update(final MobiDeviceEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE OR REPLACE for the entity's address; when no row matches, the table is
          // left unchanged and no error reaches the caller.
          __updateAdapterOfMobiDeviceEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the row, if there is one, whose address equals the argument, using the shared delete
   * statement instead of an entity.
   */
  @Override
  public Object deleteDevice(final String address, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and its one placeholder bound before the transaction
        // starts. Each call binds position 1 afresh, so no argument carries over from an earlier
        // call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDevice.acquire();
        // A null address binds NULL, which matches no row, so the call deletes nothing.
        if (address == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, address);
        }
        // The transaction begins only after binding. endTransaction in the finally block rolls
        // back if executeUpdateDelete throws, because setTransactionSuccessful is then skipped.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, and that number is dropped; an
          // unknown address gives 0 and the method still returns Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release runs in the finally block after endTransaction, so it runs whether the statement
          // succeeded or threw.
          __preparedStmtOfDeleteDevice.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Changes the stored connectStatus for one address without loading or rewriting the rest of the
   * entity.
   */
  @Override
  public Object updateConnectStatus(final String address, final boolean connectStatus,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConnectStatus.acquire();
        int _argIndex = 1;
        // connectStatus goes in as 1 or 0, the same encoding the adapters use, so a false argument
        // binds 0 and a later read returns false.
        final int _tmp = connectStatus ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Index 2 is the address placeholder in the WHERE clause; the binds follow the order of
        // the ? marks in the SQL.
        _argIndex = 2;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
        }
        __db.beginTransaction();
        try {
          // Updates every row whose address matches; an unknown or null address updates 0 rows and
          // raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release runs in the finally block after endTransaction, so it runs whether the statement
          // succeeded or threw.
          __preparedStmtOfUpdateConnectStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the entity stored under one address, or null when none is stored. The argument is
   * bound before execute is called, outside the Callable.
   */
  @Override
  public Object loadingDevice(final String address,
      final Continuation<? super MobiDeviceEntity> continuation) {
    // The table and column are fixed in the SQL text, and only the address is a bound argument, so
    // its characters are never read as SQL.
    final String _sql = "SELECT * FROM device WHERE address = ?";
    // Takes a pooled query object with room for one argument; it is released in the finally block
    // of the Callable once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The signal goes to CoroutinesRoom.execute along with false for the in-transaction flag, so
    // this read runs outside a transaction and is tied to the caller's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MobiDeviceEntity>() {
      @Override
      public MobiDeviceEntity call() throws Exception {
        // Runs the bound SELECT and returns a cursor over the matching rows; the mapping below
        // reads at most the first of them.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if the table lacks a named column, so renaming a column
          // breaks this method before any mapping happens.
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
          final int _cursorIndexOfConnectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectStatus");
          final int _cursorIndexOfConnectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "connectTime");
          final int _cursorIndexOfBleProtocolVer = CursorUtil.getColumnIndexOrThrow(_cursor, "bleProtocolVer");
          final int _cursorIndexOfResistanceMAX = CursorUtil.getColumnIndexOrThrow(_cursor, "resistanceMAX");
          final int _cursorIndexOfSupportTmall = CursorUtil.getColumnIndexOrThrow(_cursor, "supportTmall");
          final int _cursorIndexOfResistanceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "resistanceMode");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfUninitializedBox = CursorUtil.getColumnIndexOrThrow(_cursor, "uninitializedBox");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
          final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
          final int _cursorIndexOfDeviceSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialNumber");
          final int _cursorIndexOfDeviceTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeIndex");
          final int _cursorIndexOfDeviceSubtypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSubtypeIndex");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfDeviceSubtypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSubtypeName");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final MobiDeviceEntity _result;
          // moveToFirst is false when no row has the address, and that leads to the null result;
          // when it is true, only that first row is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final boolean _tmpSecond;
            final int _tmp;
            // Any nonzero integer reads as true, so a stored 1 gives true and a stored 0 gives
            // false, mirroring the 1 or 0 that the adapters bind.
            _tmp = _cursor.getInt(_cursorIndexOfSecond);
            _tmpSecond = _tmp != 0;
            final boolean _tmpConnectStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConnectStatus);
            _tmpConnectStatus = _tmp_1 != 0;
            final long _tmpConnectTime;
            _tmpConnectTime = _cursor.getLong(_cursorIndexOfConnectTime);
            final int _tmpBleProtocolVer;
            _tmpBleProtocolVer = _cursor.getInt(_cursorIndexOfBleProtocolVer);
            final int _tmpResistanceMAX;
            _tmpResistanceMAX = _cursor.getInt(_cursorIndexOfResistanceMAX);
            final boolean _tmpSupportTmall;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSupportTmall);
            _tmpSupportTmall = _tmp_2 != 0;
            final int _tmpResistanceMode;
            _tmpResistanceMode = _cursor.getInt(_cursorIndexOfResistanceMode);
            final int _tmpBattery;
            _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            final boolean _tmpUninitializedBox;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUninitializedBox);
            _tmpUninitializedBox = _tmp_3 != 0;
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final String _tmpModelNumber;
            if (_cursor.isNull(_cursorIndexOfModelNumber)) {
              _tmpModelNumber = null;
            } else {
              _tmpModelNumber = _cursor.getString(_cursorIndexOfModelNumber);
            }
            final String _tmpMachineType;
            if (_cursor.isNull(_cursorIndexOfMachineType)) {
              _tmpMachineType = null;
            } else {
              _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
            }
            final String _tmpDeviceSerialNumber;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialNumber)) {
              _tmpDeviceSerialNumber = null;
            } else {
              _tmpDeviceSerialNumber = _cursor.getString(_cursorIndexOfDeviceSerialNumber);
            }
            final MobiDeviceType _tmpDeviceType;
            final int _tmpDeviceTypeIndex;
            _tmpDeviceTypeIndex = _cursor.getInt(_cursorIndexOfDeviceTypeIndex);
            final byte _tmpDeviceSubtypeIndex;
            // The value from getShort is narrowed to a byte, which keeps only its low 8 bits: a
            // stored 5 reads back as 5, while a stored 200 reads back as -56.
            _tmpDeviceSubtypeIndex = (byte) (_cursor.getShort(_cursorIndexOfDeviceSubtypeIndex));
            // A MobiDeviceType is built for every row, including one written with a null device
            // type, where columns 18 to 22 all took the bindNull branch. The object read back is then
            // non-null and holds whatever the cursor yields for those null columns.
            _tmpDeviceType = new MobiDeviceType(_tmpDeviceTypeIndex,_tmpDeviceSubtypeIndex);
            final String _tmpDeviceTypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
              _tmpDeviceTypeName = null;
            } else {
              _tmpDeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            }
            // The three string fields of the device type are set through setters rather than the
            // constructor, and each keeps a null from the cursor as null.
            _tmpDeviceType.setDeviceTypeName(_tmpDeviceTypeName);
            final String _tmpDeviceSubtypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceSubtypeName)) {
              _tmpDeviceSubtypeName = null;
            } else {
              _tmpDeviceSubtypeName = _cursor.getString(_cursorIndexOfDeviceSubtypeName);
            }
            _tmpDeviceType.setDeviceSubtypeName(_tmpDeviceSubtypeName);
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _tmpDeviceType.setImageId(_tmpImageId);
            // The constructor takes deviceType as its fourth argument, after address, name and
            // alias, which differs from the table's column order; adding a field means matching
            // this argument list, not the column list.
            _result = new MobiDeviceEntity(_tmpAddress, _tmpName, _tmpAlias, _tmpDeviceType, _tmpSecond, _tmpConnectStatus, _tmpConnectTime, _tmpBleProtocolVer, _tmpResistanceMAX, _tmpSupportTmall, _tmpResistanceMode, _tmpBattery, _tmpUninitializedBox, _tmpFirmwareVersion, _tmpSerialNumber, _tmpModelNumber, _tmpMachineType, _tmpDeviceSerialNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and _statement is released in the finally block, whether the
          // mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every stored device as a list, with the newest connectTime first; rows with equal
   * connectTime come back in an order the SQL does not fix.
   */
  @Override
  public Object loadAllDevicesJob(final Continuation<? super List<? extends MobiDeviceEntity>> continuation) {
    // desc puts the largest connectTime first, and with no WHERE clause every row is returned.
    final String _sql = "SELECT * FROM device ORDER BY connectTime desc";
    // The SQL has no placeholders, so the pooled query is acquired with 0 arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends MobiDeviceEntity>>() {
      @Override
      public List<? extends MobiDeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These are the same 22 name-based lookups as in loadingDevice; a missing column throws
          // here before any row is read.
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
          final int _cursorIndexOfConnectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectStatus");
          final int _cursorIndexOfConnectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "connectTime");
          final int _cursorIndexOfBleProtocolVer = CursorUtil.getColumnIndexOrThrow(_cursor, "bleProtocolVer");
          final int _cursorIndexOfResistanceMAX = CursorUtil.getColumnIndexOrThrow(_cursor, "resistanceMAX");
          final int _cursorIndexOfSupportTmall = CursorUtil.getColumnIndexOrThrow(_cursor, "supportTmall");
          final int _cursorIndexOfResistanceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "resistanceMode");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfUninitializedBox = CursorUtil.getColumnIndexOrThrow(_cursor, "uninitializedBox");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
          final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
          final int _cursorIndexOfDeviceSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialNumber");
          final int _cursorIndexOfDeviceTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeIndex");
          final int _cursorIndexOfDeviceSubtypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSubtypeIndex");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfDeviceSubtypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSubtypeName");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          // The list is sized from getCount so it does not grow while it fills; an empty table
          // gives an empty list, never null.
          final List<MobiDeviceEntity> _result = new ArrayList<MobiDeviceEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext reaches each row exactly once in
          // ORDER BY sequence and stops after the last.
          while (_cursor.moveToNext()) {
            final MobiDeviceEntity _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final boolean _tmpSecond;
            final int _tmp;
            // Nonzero means true, as in loadingDevice.
            _tmp = _cursor.getInt(_cursorIndexOfSecond);
            _tmpSecond = _tmp != 0;
            final boolean _tmpConnectStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConnectStatus);
            _tmpConnectStatus = _tmp_1 != 0;
            final long _tmpConnectTime;
            _tmpConnectTime = _cursor.getLong(_cursorIndexOfConnectTime);
            final int _tmpBleProtocolVer;
            _tmpBleProtocolVer = _cursor.getInt(_cursorIndexOfBleProtocolVer);
            final int _tmpResistanceMAX;
            _tmpResistanceMAX = _cursor.getInt(_cursorIndexOfResistanceMAX);
            final boolean _tmpSupportTmall;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSupportTmall);
            _tmpSupportTmall = _tmp_2 != 0;
            final int _tmpResistanceMode;
            _tmpResistanceMode = _cursor.getInt(_cursorIndexOfResistanceMode);
            final int _tmpBattery;
            _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            final boolean _tmpUninitializedBox;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUninitializedBox);
            _tmpUninitializedBox = _tmp_3 != 0;
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final String _tmpModelNumber;
            if (_cursor.isNull(_cursorIndexOfModelNumber)) {
              _tmpModelNumber = null;
            } else {
              _tmpModelNumber = _cursor.getString(_cursorIndexOfModelNumber);
            }
            final String _tmpMachineType;
            if (_cursor.isNull(_cursorIndexOfMachineType)) {
              _tmpMachineType = null;
            } else {
              _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
            }
            final String _tmpDeviceSerialNumber;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialNumber)) {
              _tmpDeviceSerialNumber = null;
            } else {
              _tmpDeviceSerialNumber = _cursor.getString(_cursorIndexOfDeviceSerialNumber);
            }
            final MobiDeviceType _tmpDeviceType;
            final int _tmpDeviceTypeIndex;
            _tmpDeviceTypeIndex = _cursor.getInt(_cursorIndexOfDeviceTypeIndex);
            final byte _tmpDeviceSubtypeIndex;
            // This is the same narrowing to a byte as in loadingDevice, so a stored 200 reads back
            // as -56.
            _tmpDeviceSubtypeIndex = (byte) (_cursor.getShort(_cursorIndexOfDeviceSubtypeIndex));
            // As in loadingDevice, every item gets a non-null MobiDeviceType, even when its row
            // was written without one.
            _tmpDeviceType = new MobiDeviceType(_tmpDeviceTypeIndex,_tmpDeviceSubtypeIndex);
            final String _tmpDeviceTypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
              _tmpDeviceTypeName = null;
            } else {
              _tmpDeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            }
            _tmpDeviceType.setDeviceTypeName(_tmpDeviceTypeName);
            final String _tmpDeviceSubtypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceSubtypeName)) {
              _tmpDeviceSubtypeName = null;
            } else {
              _tmpDeviceSubtypeName = _cursor.getString(_cursorIndexOfDeviceSubtypeName);
            }
            _tmpDeviceType.setDeviceSubtypeName(_tmpDeviceSubtypeName);
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _tmpDeviceType.setImageId(_tmpImageId);
            // Built with the same argument order as in loadingDevice, with deviceType fourth.
            _item = new MobiDeviceEntity(_tmpAddress,_tmpName,_tmpAlias,_tmpDeviceType,_tmpSecond,_tmpConnectStatus,_tmpConnectTime,_tmpBleProtocolVer,_tmpResistanceMAX,_tmpSupportTmall,_tmpResistanceMode,_tmpBattery,_tmpUninitializedBox,_tmpFirmwareVersion,_tmpSerialNumber,_tmpModelNumber,_tmpMachineType,_tmpDeviceSerialNumber);
            // Items are appended in cursor order, so the list keeps the descending connectTime
            // order of the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query to the pool, whether the mapping succeeded or
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the device with the largest connectTime among rows whose deviceTypeName is not like
   * 'HEART_RATE', or null if there is none.
   */
  @Override
  public Object loadLastDeviceJob(final Continuation<? super MobiDeviceEntity> continuation) {
    // In SQLite, LIKE ignores ASCII case by default and treats _ as any single character, so names
    // such as 'heart_rate' or 'HEART-RATE' are also left out. A row with a NULL deviceTypeName
    // makes NOT LIKE yield NULL, so that row is left out too; limit 1 keeps only the newest
    // remaining row.
    final String _sql = "SELECT * FROM device  WHERE deviceTypeName not like 'HEART_RATE' order by connectTime desc  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MobiDeviceEntity>() {
      @Override
      public MobiDeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
          final int _cursorIndexOfConnectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectStatus");
          final int _cursorIndexOfConnectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "connectTime");
          final int _cursorIndexOfBleProtocolVer = CursorUtil.getColumnIndexOrThrow(_cursor, "bleProtocolVer");
          final int _cursorIndexOfResistanceMAX = CursorUtil.getColumnIndexOrThrow(_cursor, "resistanceMAX");
          final int _cursorIndexOfSupportTmall = CursorUtil.getColumnIndexOrThrow(_cursor, "supportTmall");
          final int _cursorIndexOfResistanceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "resistanceMode");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfUninitializedBox = CursorUtil.getColumnIndexOrThrow(_cursor, "uninitializedBox");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
          final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
          final int _cursorIndexOfDeviceSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerialNumber");
          final int _cursorIndexOfDeviceTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeIndex");
          final int _cursorIndexOfDeviceSubtypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSubtypeIndex");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfDeviceSubtypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSubtypeName");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final MobiDeviceEntity _result;
          // moveToFirst is false when the table is empty or every row is filtered out, and the
          // method then returns null.
          if(_cursor.moveToFirst()) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final boolean _tmpSecond;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSecond);
            _tmpSecond = _tmp != 0;
            final boolean _tmpConnectStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConnectStatus);
            _tmpConnectStatus = _tmp_1 != 0;
            final long _tmpConnectTime;
            _tmpConnectTime = _cursor.getLong(_cursorIndexOfConnectTime);
            final int _tmpBleProtocolVer;
            _tmpBleProtocolVer = _cursor.getInt(_cursorIndexOfBleProtocolVer);
            final int _tmpResistanceMAX;
            _tmpResistanceMAX = _cursor.getInt(_cursorIndexOfResistanceMAX);
            final boolean _tmpSupportTmall;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSupportTmall);
            _tmpSupportTmall = _tmp_2 != 0;
            final int _tmpResistanceMode;
            _tmpResistanceMode = _cursor.getInt(_cursorIndexOfResistanceMode);
            final int _tmpBattery;
            _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            final boolean _tmpUninitializedBox;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUninitializedBox);
            _tmpUninitializedBox = _tmp_3 != 0;
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final String _tmpModelNumber;
            if (_cursor.isNull(_cursorIndexOfModelNumber)) {
              _tmpModelNumber = null;
            } else {
              _tmpModelNumber = _cursor.getString(_cursorIndexOfModelNumber);
            }
            final String _tmpMachineType;
            if (_cursor.isNull(_cursorIndexOfMachineType)) {
              _tmpMachineType = null;
            } else {
              _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
            }
            final String _tmpDeviceSerialNumber;
            if (_cursor.isNull(_cursorIndexOfDeviceSerialNumber)) {
              _tmpDeviceSerialNumber = null;
            } else {
              _tmpDeviceSerialNumber = _cursor.getString(_cursorIndexOfDeviceSerialNumber);
            }
            final MobiDeviceType _tmpDeviceType;
            final int _tmpDeviceTypeIndex;
            _tmpDeviceTypeIndex = _cursor.getInt(_cursorIndexOfDeviceTypeIndex);
            final byte _tmpDeviceSubtypeIndex;
            // This is the same byte narrowing as in the other two reads.
            _tmpDeviceSubtypeIndex = (byte) (_cursor.getShort(_cursorIndexOfDeviceSubtypeIndex));
            _tmpDeviceType = new MobiDeviceType(_tmpDeviceTypeIndex,_tmpDeviceSubtypeIndex);
            final String _tmpDeviceTypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
              _tmpDeviceTypeName = null;
            } else {
              _tmpDeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            }
            _tmpDeviceType.setDeviceTypeName(_tmpDeviceTypeName);
            final String _tmpDeviceSubtypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceSubtypeName)) {
              _tmpDeviceSubtypeName = null;
            } else {
              _tmpDeviceSubtypeName = _cursor.getString(_cursorIndexOfDeviceSubtypeName);
            }
            _tmpDeviceType.setDeviceSubtypeName(_tmpDeviceSubtypeName);
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _tmpDeviceType.setImageId(_tmpImageId);
            // Mapped exactly as in loadingDevice. Because the WHERE clause drops NULL type names,
            // a row returned here always has a non-null deviceTypeName in its MobiDeviceType.
            _result = new MobiDeviceEntity(_tmpAddress, _tmpName, _tmpAlias, _tmpDeviceType, _tmpSecond, _tmpConnectStatus, _tmpConnectTime, _tmpBleProtocolVer, _tmpResistanceMAX, _tmpSupportTmall, _tmpResistanceMode, _tmpBattery, _tmpUninitializedBox, _tmpFirmwareVersion, _tmpSerialNumber, _tmpModelNumber, _tmpMachineType, _tmpDeviceSerialNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Same cleanup as in the other reads: the cursor is closed and the query released,
          // whether or not the mapping threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports that this DAO needs no type converters, since every column maps to a string, an
   * integer, or a boolean stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
