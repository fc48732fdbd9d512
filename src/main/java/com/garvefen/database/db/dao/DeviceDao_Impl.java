package com.garvefen.database.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.database.db.entity.MobiDeviceType;

import f0.a_2;
import f0.b_2;

import h0.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import lc.j_2;

/**
 * Data access for the `device` table. Each write runs in its own transaction on __db. The three
 * loaders map every column back into MobiDeviceEntity and return null or an empty list when
 * nothing matches.
 */
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MobiDeviceEntity> __insertionAdapterOfMobiDeviceEntity;

  private final EntityDeletionOrUpdateAdapter<MobiDeviceEntity> __deletionAdapterOfMobiDeviceEntity;

  private final EntityDeletionOrUpdateAdapter<MobiDeviceEntity> __updateAdapterOfMobiDeviceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDevice;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConnectStatus;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMobiDeviceEntity = new EntityInsertionAdapter<MobiDeviceEntity>(__db) {
      @Override
      public String e() {
        // With INSERT OR REPLACE, a row that clashes on a unique or primary key constraint is
        // deleted and the new one inserted, so storing an existing device overwrites every column
        // instead of throwing. The 22 columns and 22 placeholders here line up by position with
        // the writes in i below, so adding or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `device` (`address`,`name`,`alias`,`second`,`connectStatus`,`connectTime`,`bleProtocolVer`,`resistanceMAX`,`supportTmall`,`resistanceMode`,`battery`,`uninitializedBox`,`firmwareVersion`,`serialNumber`,`modelNumber`,`machineType`,`deviceSerialNumber`,`deviceTypeIndex`,`deviceSubtypeIndex`,`deviceTypeName`,`deviceSubtypeName`,`imageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void i(m_2 stmt, MobiDeviceEntity value) {
        if (value.getAddress() == null) {
          stmt.p0(1);
        } else {
          stmt.T(1, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.p0(2);
        } else {
          stmt.T(2, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.p0(3);
        } else {
          stmt.T(3, value.getAlias());
        }
        // Flags are stored as 1 for true and 0 for false. The readers treat any nonzero value as
        // true, so a stored 2 also reads back as true.
        final int _tmp;
        _tmp = value.getSecond() ? 1 : 0;
        stmt.d0(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getConnectStatus() ? 1 : 0;
        stmt.d0(5, _tmp_1);
        stmt.d0(6, value.getConnectTime());
        stmt.d0(7, value.getBleProtocolVer());
        stmt.d0(8, value.getResistanceMAX());
        final int _tmp_2;
        _tmp_2 = value.getSupportTmall() ? 1 : 0;
        stmt.d0(9, _tmp_2);
        stmt.d0(10, value.getResistanceMode());
        stmt.d0(11, value.getBattery());
        final int _tmp_3;
        _tmp_3 = value.getUninitializedBox() ? 1 : 0;
        stmt.d0(12, _tmp_3);
        if (value.getFirmwareVersion() == null) {
          stmt.p0(13);
        } else {
          stmt.T(13, value.getFirmwareVersion());
        }
        if (value.getSerialNumber() == null) {
          stmt.p0(14);
        } else {
          stmt.T(14, value.getSerialNumber());
        }
        if (value.getModelNumber() == null) {
          stmt.p0(15);
        } else {
          stmt.T(15, value.getModelNumber());
        }
        if (value.getMachineType() == null) {
          stmt.p0(16);
        } else {
          stmt.T(16, value.getMachineType());
        }
        if (value.getDeviceSerialNumber() == null) {
          stmt.p0(17);
        } else {
          stmt.T(17, value.getDeviceSerialNumber());
        }
        // When getDeviceType() is null, all five device type columns, 18 to 22, take the p0 path
        // together. When it is present, the two indexes are always written, and each of the three
        // strings takes the p0 path only when it is null.
        final MobiDeviceType _tmpDeviceType = value.getDeviceType();
        if (_tmpDeviceType != null) {
          stmt.d0(18, _tmpDeviceType.getDeviceTypeIndex());
          stmt.d0(19, _tmpDeviceType.getDeviceSubtypeIndex());
          if (_tmpDeviceType.getDeviceTypeName() == null) {
            stmt.p0(20);
          } else {
            stmt.T(20, _tmpDeviceType.getDeviceTypeName());
          }
          if (_tmpDeviceType.getDeviceSubtypeName() == null) {
            stmt.p0(21);
          } else {
            stmt.T(21, _tmpDeviceType.getDeviceSubtypeName());
          }
          if (_tmpDeviceType.getImageId() == null) {
            stmt.p0(22);
          } else {
            stmt.T(22, _tmpDeviceType.getImageId());
          }
        } else {
          stmt.p0(18);
          stmt.p0(19);
          stmt.p0(20);
          stmt.p0(21);
          stmt.p0(22);
        }
      }
    };
    // Deletion matches on address alone, and every other field of the entity is ignored.
    this.__deletionAdapterOfMobiDeviceEntity = new EntityDeletionOrUpdateAdapter<MobiDeviceEntity>(__db) {
      @Override
      public String e() {
        return "DELETE FROM `device` WHERE `address` = ?";
      }

      @Override
      public void i(m_2 stmt, MobiDeviceEntity value) {
        if (value.getAddress() == null) {
          stmt.p0(1);
        } else {
          stmt.T(1, value.getAddress());
        }
      }
    };
    this.__updateAdapterOfMobiDeviceEntity = new EntityDeletionOrUpdateAdapter<MobiDeviceEntity>(__db) {
      @Override
      public String e() {
        // With UPDATE OR REPLACE, if the new values clash with a unique constraint held by another
        // row, SQLite deletes that other row instead of failing the update.
        return "UPDATE OR REPLACE `device` SET `address` = ?,`name` = ?,`alias` = ?,`second` = ?,`connectStatus` = ?,`connectTime` = ?,`bleProtocolVer` = ?,`resistanceMAX` = ?,`supportTmall` = ?,`resistanceMode` = ?,`battery` = ?,`uninitializedBox` = ?,`firmwareVersion` = ?,`serialNumber` = ?,`modelNumber` = ?,`machineType` = ?,`deviceSerialNumber` = ?,`deviceTypeIndex` = ?,`deviceSubtypeIndex` = ?,`deviceTypeName` = ?,`deviceSubtypeName` = ?,`imageId` = ? WHERE `address` = ?";
      }

      @Override
      public void i(m_2 stmt, MobiDeviceEntity value) {
        if (value.getAddress() == null) {
          stmt.p0(1);
        } else {
          stmt.T(1, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.p0(2);
        } else {
          stmt.T(2, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.p0(3);
        } else {
          stmt.T(3, value.getAlias());
        }
        final int _tmp;
        _tmp = value.getSecond() ? 1 : 0;
        stmt.d0(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getConnectStatus() ? 1 : 0;
        stmt.d0(5, _tmp_1);
        stmt.d0(6, value.getConnectTime());
        stmt.d0(7, value.getBleProtocolVer());
        stmt.d0(8, value.getResistanceMAX());
        final int _tmp_2;
        _tmp_2 = value.getSupportTmall() ? 1 : 0;
        stmt.d0(9, _tmp_2);
        stmt.d0(10, value.getResistanceMode());
        stmt.d0(11, value.getBattery());
        final int _tmp_3;
        _tmp_3 = value.getUninitializedBox() ? 1 : 0;
        stmt.d0(12, _tmp_3);
        if (value.getFirmwareVersion() == null) {
          stmt.p0(13);
        } else {
          stmt.T(13, value.getFirmwareVersion());
        }
        if (value.getSerialNumber() == null) {
          stmt.p0(14);
        } else {
          stmt.T(14, value.getSerialNumber());
        }
        if (value.getModelNumber() == null) {
          stmt.p0(15);
        } else {
          stmt.T(15, value.getModelNumber());
        }
        if (value.getMachineType() == null) {
          stmt.p0(16);
        } else {
          stmt.T(16, value.getMachineType());
        }
        if (value.getDeviceSerialNumber() == null) {
          stmt.p0(17);
        } else {
          stmt.T(17, value.getDeviceSerialNumber());
        }
        final MobiDeviceType _tmpDeviceType = value.getDeviceType();
        if (_tmpDeviceType != null) {
          stmt.d0(18, _tmpDeviceType.getDeviceTypeIndex());
          stmt.d0(19, _tmpDeviceType.getDeviceSubtypeIndex());
          if (_tmpDeviceType.getDeviceTypeName() == null) {
            stmt.p0(20);
          } else {
            stmt.T(20, _tmpDeviceType.getDeviceTypeName());
          }
          if (_tmpDeviceType.getDeviceSubtypeName() == null) {
            stmt.p0(21);
          } else {
            stmt.T(21, _tmpDeviceType.getDeviceSubtypeName());
          }
          if (_tmpDeviceType.getImageId() == null) {
            stmt.p0(22);
          } else {
            stmt.T(22, _tmpDeviceType.getImageId());
          }
        } else {
          stmt.p0(18);
          stmt.p0(19);
          stmt.p0(20);
          stmt.p0(21);
          stmt.p0(22);
        }
        // Position 23 fills the WHERE clause with the entity's own address. The row matched is
        // therefore the one with that address, and column 1 writes the same address back, so this
        // update cannot move a row to a new address. The 22 SET values plus this one make up the
        // 23 placeholders.
        if (value.getAddress() == null) {
          stmt.p0(23);
        } else {
          stmt.T(23, value.getAddress());
        }
      }
    };
    this.__preparedStmtOfDeleteDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        // This is the same delete as the deletion adapter but keyed by a bare address string, so
        // callers need no entity.
        final String _query = "DELETE FROM device WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConnectStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        // Only connectStatus changes; every other column of the matching row keeps its value.
        final String _query = "UPDATE device SET connectStatus=? WHERE address = ?";
        return _query;
      }
    };
  }

  /**
   * Stores one device inside its own transaction, replacing any clashing row.
   */
  @Override
  public Object insert(final MobiDeviceEntity entity, final Continuation<? super j_2> continuation) {
    return CoroutinesRoom.c(__db, true, new Callable<j_2>() {
      @Override
      public j_2 call() throws Exception {
        // The adapter call runs between beginTransaction and endTransaction. If it throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back. On success
        // the call returns j_2.a.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMobiDeviceEntity.j(entity);
          __db.setTransactionSuccessful();
          return j_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the row whose address equals the entity's address, inside its own transaction.
   */
  @Override
  public Object delete(final MobiDeviceEntity entity, final Continuation<? super j_2> continuation) {
    return CoroutinesRoom.c(__db, true, new Callable<j_2>() {
      @Override
      public j_2 call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMobiDeviceEntity.j(entity);
          __db.setTransactionSuccessful();
          return j_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites all 22 columns of the row whose address equals the entity's address. If no row
   * matches, nothing changes.
   */
  @Override
  public Object update(final MobiDeviceEntity entity, final Continuation<? super j_2> continuation) {
    return CoroutinesRoom.c(__db, true, new Callable<j_2>() {
      @Override
      public j_2 call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMobiDeviceEntity.j(entity);
          __db.setTransactionSuccessful();
          return j_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the row with the given address, inside its own transaction.
   */
  @Override
  public Object deleteDevice(final String address, final Continuation<? super j_2> continuation) {
    return CoroutinesRoom.c(__db, true, new Callable<j_2>() {
      @Override
      public j_2 call() throws Exception {
        // The address is bound before the transaction opens, so only the execution itself sits
        // inside the transaction.
        final m_2 _stmt = __preparedStmtOfDeleteDevice.b();
        if (address == null) {
          _stmt.p0(1);
        } else {
          _stmt.T(1, address);
        }
        __db.beginTransaction();
        try {
          _stmt.t();
          __db.setTransactionSuccessful();
          return j_2.a;
        } finally {
          __db.endTransaction();
          // h runs in the finally block after endTransaction, so it runs whether the statement
          // succeeded or threw.
          __preparedStmtOfDeleteDevice.h(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets only the connected flag of the row with the given address, inside its own transaction.
   */
  @Override
  public Object updateConnectStatus(final String address, final boolean connectStatus,
      final Continuation<? super j_2> continuation) {
    return CoroutinesRoom.c(__db, true, new Callable<j_2>() {
      @Override
      public j_2 call() throws Exception {
        final m_2 _stmt = __preparedStmtOfUpdateConnectStatus.b();
        // Parameter positions follow the SQL text: connectStatus is the first placeholder and
        // address the second. Swapping them would put the flag into the WHERE clause.
        int _argIndex = 1;
        // The flag is stored as 1 or 0, matching what the entity adapters write into
        // connectStatus.
        final int _tmp = connectStatus ? 1 : 0;
        _stmt.d0(_argIndex, _tmp);
        _argIndex = 2;
        if (address == null) {
          _stmt.p0(_argIndex);
        } else {
          _stmt.T(_argIndex, address);
        }
        __db.beginTransaction();
        try {
          _stmt.t();
          __db.setTransactionSuccessful();
          return j_2.a;
        } finally {
          __db.endTransaction();
          // h runs in the finally block after endTransaction, so it runs whether the statement
          // succeeded or threw.
          __preparedStmtOfUpdateConnectStatus.h(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the device stored under the given address, or null when there is none.
   */
  @Override
  public Object loadingDevice(final String address,
      final Continuation<? super MobiDeviceEntity> continuation) {
    final String _sql = "SELECT * FROM device WHERE address = ?";
    // The query has exactly one parameter, the address. It is bound here, outside the Callable, so
    // the value is fixed before call runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.p0(_argIndex);
    } else {
      _statement.T(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = b_2.a();
    return CoroutinesRoom.b(__db, false, _cancellationSignal, new Callable<MobiDeviceEntity>() {
      @Override
      public MobiDeviceEntity call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = a_2.d(_cursor, "address");
          final int _cursorIndexOfName = a_2.d(_cursor, "name");
          final int _cursorIndexOfAlias = a_2.d(_cursor, "alias");
          final int _cursorIndexOfSecond = a_2.d(_cursor, "second");
          final int _cursorIndexOfConnectStatus = a_2.d(_cursor, "connectStatus");
          final int _cursorIndexOfConnectTime = a_2.d(_cursor, "connectTime");
          final int _cursorIndexOfBleProtocolVer = a_2.d(_cursor, "bleProtocolVer");
          final int _cursorIndexOfResistanceMAX = a_2.d(_cursor, "resistanceMAX");
          final int _cursorIndexOfSupportTmall = a_2.d(_cursor, "supportTmall");
          final int _cursorIndexOfResistanceMode = a_2.d(_cursor, "resistanceMode");
          final int _cursorIndexOfBattery = a_2.d(_cursor, "battery");
          final int _cursorIndexOfUninitializedBox = a_2.d(_cursor, "uninitializedBox");
          final int _cursorIndexOfFirmwareVersion = a_2.d(_cursor, "firmwareVersion");
          final int _cursorIndexOfSerialNumber = a_2.d(_cursor, "serialNumber");
          final int _cursorIndexOfModelNumber = a_2.d(_cursor, "modelNumber");
          final int _cursorIndexOfMachineType = a_2.d(_cursor, "machineType");
          final int _cursorIndexOfDeviceSerialNumber = a_2.d(_cursor, "deviceSerialNumber");
          final int _cursorIndexOfDeviceTypeIndex = a_2.d(_cursor, "deviceTypeIndex");
          final int _cursorIndexOfDeviceSubtypeIndex = a_2.d(_cursor, "deviceSubtypeIndex");
          final int _cursorIndexOfDeviceTypeName = a_2.d(_cursor, "deviceTypeName");
          final int _cursorIndexOfDeviceSubtypeName = a_2.d(_cursor, "deviceSubtypeName");
          final int _cursorIndexOfImageId = a_2.d(_cursor, "imageId");
          final MobiDeviceEntity _result;
          // Only the first row is read. When no row matches, the result is null, and if several
          // rows share the address, still only one is returned.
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
            // The subtype index is read back narrowed to a byte, so only values from -128 to 127
            // survive a round trip. A stored 200 reads back as -56, and a stored 256 reads back as
            // 0.
            _tmpDeviceSubtypeIndex = (byte) (_cursor.getShort(_cursorIndexOfDeviceSubtypeIndex));
            // A MobiDeviceType is built for every row, including one written with a null device
            // type, where columns 18 to 22 all took the p0 branch. The object read back is then
            // non-null and holds whatever the cursor yields for those null columns.
            _tmpDeviceType = new MobiDeviceType(_tmpDeviceTypeIndex,_tmpDeviceSubtypeIndex);
            final String _tmpDeviceTypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
              _tmpDeviceTypeName = null;
            } else {
              _tmpDeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            }
            // The constructor only takes the two indexes, so the three strings are set on the
            // object after it is built.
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
            // The constructor takes the device type fourth, ahead of second, which does not follow
            // the table's column order. The arguments must follow the constructor's own order.
            _result = new MobiDeviceEntity(_tmpAddress, _tmpName, _tmpAlias, _tmpDeviceType, _tmpSecond, _tmpConnectStatus, _tmpConnectTime, _tmpBleProtocolVer, _tmpResistanceMAX, _tmpSupportTmall, _tmpResistanceMode, _tmpBattery, _tmpUninitializedBox, _tmpFirmwareVersion, _tmpSerialNumber, _tmpModelNumber, _tmpMachineType, _tmpDeviceSerialNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and g runs on _statement in the finally block, whether the
          // mapping succeeds or throws.
          _cursor.close();
          _statement.g();
        }
      }
    }, continuation);
  }

  /**
   * Returns every stored device, with the largest connectTime first.
   */
  @Override
  public Object loadAllDevicesJob(final Continuation<? super List<? extends MobiDeviceEntity>> continuation) {
    // Rows come back with the largest connectTime first. Rows with equal connectTime have no fixed
    // order.
    final String _sql = "SELECT * FROM device ORDER BY connectTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 0);
    final CancellationSignal _cancellationSignal = b_2.a();
    return CoroutinesRoom.b(__db, false, _cancellationSignal, new Callable<List<? extends MobiDeviceEntity>>() {
      @Override
      public List<? extends MobiDeviceEntity> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = a_2.d(_cursor, "address");
          final int _cursorIndexOfName = a_2.d(_cursor, "name");
          final int _cursorIndexOfAlias = a_2.d(_cursor, "alias");
          final int _cursorIndexOfSecond = a_2.d(_cursor, "second");
          final int _cursorIndexOfConnectStatus = a_2.d(_cursor, "connectStatus");
          final int _cursorIndexOfConnectTime = a_2.d(_cursor, "connectTime");
          final int _cursorIndexOfBleProtocolVer = a_2.d(_cursor, "bleProtocolVer");
          final int _cursorIndexOfResistanceMAX = a_2.d(_cursor, "resistanceMAX");
          final int _cursorIndexOfSupportTmall = a_2.d(_cursor, "supportTmall");
          final int _cursorIndexOfResistanceMode = a_2.d(_cursor, "resistanceMode");
          final int _cursorIndexOfBattery = a_2.d(_cursor, "battery");
          final int _cursorIndexOfUninitializedBox = a_2.d(_cursor, "uninitializedBox");
          final int _cursorIndexOfFirmwareVersion = a_2.d(_cursor, "firmwareVersion");
          final int _cursorIndexOfSerialNumber = a_2.d(_cursor, "serialNumber");
          final int _cursorIndexOfModelNumber = a_2.d(_cursor, "modelNumber");
          final int _cursorIndexOfMachineType = a_2.d(_cursor, "machineType");
          final int _cursorIndexOfDeviceSerialNumber = a_2.d(_cursor, "deviceSerialNumber");
          final int _cursorIndexOfDeviceTypeIndex = a_2.d(_cursor, "deviceTypeIndex");
          final int _cursorIndexOfDeviceSubtypeIndex = a_2.d(_cursor, "deviceSubtypeIndex");
          final int _cursorIndexOfDeviceTypeName = a_2.d(_cursor, "deviceTypeName");
          final int _cursorIndexOfDeviceSubtypeName = a_2.d(_cursor, "deviceSubtypeName");
          final int _cursorIndexOfImageId = a_2.d(_cursor, "imageId");
          // The list is sized to the row count up front. An empty table gives an empty list, never
          // null.
          final List<MobiDeviceEntity> _result = new ArrayList<MobiDeviceEntity>(_cursor.getCount());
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
            _item = new MobiDeviceEntity(_tmpAddress,_tmpName,_tmpAlias,_tmpDeviceType,_tmpSecond,_tmpConnectStatus,_tmpConnectTime,_tmpBleProtocolVer,_tmpResistanceMAX,_tmpSupportTmall,_tmpResistanceMode,_tmpBattery,_tmpUninitializedBox,_tmpFirmwareVersion,_tmpSerialNumber,_tmpModelNumber,_tmpMachineType,_tmpDeviceSerialNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.g();
        }
      }
    }, continuation);
  }

  /**
   * Returns the non-heart-rate device with the largest connectTime, or null.
   */
  @Override
  public Object loadLastDeviceJob(final Continuation<? super MobiDeviceEntity> continuation) {
    // NOT LIKE without a '%' still treats the underscore in 'HEART_RATE' as a one-character
    // wildcard, and SQLite compares ASCII letters without regard to case. So 'heart_rate' and
    // 'HEART-RATE' are excluded too. A row whose deviceTypeName is NULL is also excluded, because
    // NOT LIKE on NULL yields NULL rather than true. Among the rows that remain, the one with the
    // largest connectTime wins, and rows with equal connectTime have no fixed winner.
    final String _sql = "SELECT * FROM device  WHERE deviceTypeName not like 'HEART_RATE' order by connectTime desc  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 0);
    final CancellationSignal _cancellationSignal = b_2.a();
    return CoroutinesRoom.b(__db, false, _cancellationSignal, new Callable<MobiDeviceEntity>() {
      @Override
      public MobiDeviceEntity call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = a_2.d(_cursor, "address");
          final int _cursorIndexOfName = a_2.d(_cursor, "name");
          final int _cursorIndexOfAlias = a_2.d(_cursor, "alias");
          final int _cursorIndexOfSecond = a_2.d(_cursor, "second");
          final int _cursorIndexOfConnectStatus = a_2.d(_cursor, "connectStatus");
          final int _cursorIndexOfConnectTime = a_2.d(_cursor, "connectTime");
          final int _cursorIndexOfBleProtocolVer = a_2.d(_cursor, "bleProtocolVer");
          final int _cursorIndexOfResistanceMAX = a_2.d(_cursor, "resistanceMAX");
          final int _cursorIndexOfSupportTmall = a_2.d(_cursor, "supportTmall");
          final int _cursorIndexOfResistanceMode = a_2.d(_cursor, "resistanceMode");
          final int _cursorIndexOfBattery = a_2.d(_cursor, "battery");
          final int _cursorIndexOfUninitializedBox = a_2.d(_cursor, "uninitializedBox");
          final int _cursorIndexOfFirmwareVersion = a_2.d(_cursor, "firmwareVersion");
          final int _cursorIndexOfSerialNumber = a_2.d(_cursor, "serialNumber");
          final int _cursorIndexOfModelNumber = a_2.d(_cursor, "modelNumber");
          final int _cursorIndexOfMachineType = a_2.d(_cursor, "machineType");
          final int _cursorIndexOfDeviceSerialNumber = a_2.d(_cursor, "deviceSerialNumber");
          final int _cursorIndexOfDeviceTypeIndex = a_2.d(_cursor, "deviceTypeIndex");
          final int _cursorIndexOfDeviceSubtypeIndex = a_2.d(_cursor, "deviceSubtypeIndex");
          final int _cursorIndexOfDeviceTypeName = a_2.d(_cursor, "deviceTypeName");
          final int _cursorIndexOfDeviceSubtypeName = a_2.d(_cursor, "deviceSubtypeName");
          final int _cursorIndexOfImageId = a_2.d(_cursor, "imageId");
          final MobiDeviceEntity _result;
          // When no row passes the filter, the result is null.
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
            _result = new MobiDeviceEntity(_tmpAddress, _tmpName, _tmpAlias, _tmpDeviceType, _tmpSecond, _tmpConnectStatus, _tmpConnectTime, _tmpBleProtocolVer, _tmpResistanceMAX, _tmpSupportTmall, _tmpResistanceMode, _tmpBattery, _tmpUninitializedBox, _tmpFirmwareVersion, _tmpSerialNumber, _tmpModelNumber, _tmpMachineType, _tmpDeviceSerialNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.g();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed, because every column maps to a string, a number or a 0/1 flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
