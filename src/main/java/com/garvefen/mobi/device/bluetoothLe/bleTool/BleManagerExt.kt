/*
 * Wraps FastBle notify, read and write calls as extension functions that each build an RxJava
 * Observable and hand it to BleGattMangerQueue, so the GATT call runs only when that Observable is
 * subscribed. Each operation expands a short characteristic UUID to the base form, logs the bytes
 * to BleLog, posts them on MobiDeviceBus as BleRawData, calls the caller's callback and emits true
 * or false. By default a failed first attempt queues one more attempt through doNotify2, doRead2
 * or doWrite, whose own failure only reaches the crash log, so the retries end there.
 * clearBleGattMangerQueue resets the queue and the log together.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import android.bluetooth.BluetoothGattCharacteristic
import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.event.BleRawData
import com.garvefen.mobi.device.tools.launch
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Extension on [BleManager] that queues a notify request in [BleGattMangerQueue].
 * By default a failed request is queued once more.
 */
fun BleManager.bleNotify(
  bleDevice: BleDevice,
  serviceUuid: String,
  characteristicUuid: String,
  notifyCharacteristicChanged: (ByteArray) -> Unit,
  notifySuccess: () -> Unit = {},
  notifyFailure: () -> Unit = {
    BleGattMangerQueue.addFunc(
      Observable.create<Boolean> { emitter ->
        doNotify2(
          characteristicUuid,
          this,
          bleDevice,
          serviceUuid,
          notifyCharacteristicChanged,
          notifySuccess,
          emitter
        )
      }
    )
  }
) {
  // Queueing happens inside launch here and in bleRead, while bleWrite calls addFunc directly.
  launch {
    // doNotify gets the receiver BleManager and the caller's notifyFailure, so if the caller kept
    // the default, a first failure queues the doNotify2 attempt.
    BleGattMangerQueue.addFunc(
      Observable.create<Boolean> { emitter ->
        doNotify(
          characteristicUuid,
          this@bleNotify,
          bleDevice,
          serviceUuid,
          notifyCharacteristicChanged,
          notifyFailure,
          notifySuccess,
          emitter
        )
      }
    )
  }
}

/**
 * Queues a characteristic read. The default readFailure queues one more attempt through doRead2,
 * whose failure goes only to the crash log, so with the default handler a read is tried at most
 * twice.
 */
fun BleManager.bleRead(
  bleDevice: BleDevice,
  serviceUuid: String,
  characteristicUuid: String,
  readSuccess: (ByteArray) -> Unit,
  readFailure: () -> Unit = {
    BleGattMangerQueue.addFunc(
      Observable.create<Boolean> { emitter ->
        doRead2(
          characteristicUuid,
          this,
          bleDevice,
          serviceUuid,
          readSuccess,
          emitter
        )
      }
    )
  }
) {
  launch {
    // The Observable body does nothing until subscribed, so the read starts only when the queue
    // subscribes to it.
    BleGattMangerQueue.addFunc(
      Observable.create<Boolean> { emitter ->
        doRead(
          characteristicUuid,
          this@bleRead,
          bleDevice,
          serviceUuid,
          readSuccess,
          readFailure,
          emitter
        )
      }
    )
  }
}

/**
 * Reads a characteristic of a discovered service.
 */
fun BleManager.bleRead(bleDevice: BleDevice, characteristic: BluetoothGattCharacteristic, readSuccess: (ByteArray) -> Unit) =
  bleRead(bleDevice, characteristic.service.uuid.toString(), characteristic.uuid.toString(), readSuccess)

/**
 * Queues a write of writeData. The default writeFailure captures the same bytes and callback and
 * queues one more attempt through doWrite.
 */
fun BleManager.bleWrite(
  bleDevice: BleDevice,
  serviceUuid: String,
  characteristicUuid: String,
  writeData: ByteArray,
  writeSuccess: (ByteArray) -> Unit = {},
  writeFailure: () -> Unit = {
    BleGattMangerQueue.addFunc(
      Observable.create<Boolean> { emitter ->
        doWrite(
          characteristicUuid,
          this,
          bleDevice,
          serviceUuid,
          writeData,
          writeSuccess,
          emitter
        )
      }
    )
  }
) {
  // A short id such as "fff1" becomes "0000fff1-0000-1000-8000-00805f9b34fb". A uuid that already
  // ends in the base suffix is used as it is, so callers may pass either form.
  BleGattMangerQueue.addFunc(
    Observable.create<Boolean> { emitter ->
      val newCharacteristicUuid =
        if (characteristicUuid.endsWith("00805f9b34fb")) characteristicUuid else characteristicUuid.getToUuid()
      LOG.I(
        "123",
        "write serviceUUid=$serviceUuid  characteristicUuid=$newCharacteristicUuid" +
            "   data=${HexUtil.formatHexString(
              writeData,
              true
            )}"
      )
      write(
        bleDevice,
        serviceUuid,
        newCharacteristicUuid,
        writeData,
        object : BleWriteCallback() {
          // The bytes are logged, recorded in BleLog, passed to writeSuccess and posted on the
          // bus, and only then does the Observable get true.
          override fun onWriteSuccess(status: Int, type: Int, bs: ByteArray?) {
            if (bs != null) {
              LOG.E("123", "bleWrite $characteristicUuid ${HexUtil.formatHexString(bs, true)}")
              BleLog.addLog(
                "write",
                serviceUuid,
                newCharacteristicUuid,
                bs
              )
              writeSuccess.invoke(bs)
              // The bus label is the uuid as the caller passed it, not the expanded one, followed
              // by a trailing space, so listeners matching on it must include that space.
              MobiDeviceBus.send(BleRawData("$characteristicUuid ", bs))
              emitter.onNext(true)
            }
          }

          // writeFailure runs before false is emitted, so with the default handler the retry is
          // already queued when this operation reports its result.
          override fun onWriteFailure(e: BleException) {
            getAuto(ICrashReport::class)?.addCustomLog(
              "onWriteFailure1 $characteristicUuid $e"
            )
            writeFailure.invoke()
            emitter.onNext(false)
          }
        })
    }
  )
}

/**
 * Clears the pending queue and BleLog in one call, so the log never keeps entries from a queue
 * that was dropped.
 */
fun BleManager.clearBleGattMangerQueue() {
  BleGattMangerQueue.clear()
  BleLog.clear()
}

/**
 * The getter returns a fresh lambda on each access. It enables notifications on the expanded uuid
 * and keeps two paths apart: data changes go to the caller, while the setup outcome goes to the
 * emitter.
 */
private val doNotify: (
  characteristicUuid: String,
  gattOperator: BleManager,
  bleDevice: BleDevice,
  serviceUuid: String,
  notifyCharacteristicChanged: (ByteArray) -> Unit,
  notifyFailure: () -> Unit,
  notifySuccess: () -> Unit,
  emitter: ObservableEmitter<Boolean>
) -> Unit
  get() = { characteristicUuid: String, gattOperator: BleManager, bleDevice: BleDevice, serviceUuid: String, notifyCharacteristicChanged: (ByteArray) -> Unit, notifyFailure: () -> Unit, notifySuccess: () -> Unit, emitter: ObservableEmitter<Boolean> ->
    val newCharacteristicUuid =
      if (characteristicUuid.endsWith("00805f9b34fb")) characteristicUuid else characteristicUuid.getToUuid()
    LOG.I("123", "do notify ${characteristicUuid.getToUuid()}")
    gattOperator.notify(
      bleDevice, serviceUuid,
      newCharacteristicUuid,
      object : BleNotifyCallback() {
        // This may fire many times after setup and never touches the emitter. Each non-null packet
        // is logged, recorded and posted on the bus before the caller's handler sees it.
        override fun onCharacteristicChanged(bs: ByteArray?) {
          if (bs != null) {
            LOG.E("123", "getNotify data $characteristicUuid ${HexUtil.formatHexString(bs, true)}")
            BleLog.addLog("notify", serviceUuid, newCharacteristicUuid, bs)
            MobiDeviceBus.send(BleRawData("$characteristicUuid ", bs))
            notifyCharacteristicChanged.invoke(bs)
          }
        }

        // notifySuccess runs before true is emitted, so caller setup finishes before the queue
        // learns the result.
        override fun onNotifySuccess() {
          LOG.I("123", "onNotifySuccess $characteristicUuid")
          notifySuccess.invoke()
          emitter.onNext(true)
        }

        // notifyFailure runs first. Under the default handler it queues the doNotify2 attempt, and
        // then false is emitted for this one.
        override fun onNotifyFailure(e: BleException) {
          getAuto(ICrashReport::class)?.addCustomLog("onNotifyFailure1 $characteristicUuid $e")
          notifyFailure.invoke()
          emitter.onNext(false)
        }
      })
  }

// Used by the default failure handler; a failure here is only reported to the crash log.
private val doNotify2: (
  characteristicUuid: String,
  gattOperator: BleManager,
  bleDevice: BleDevice,
  serviceUuid: String,
  notifyCharacteristicChanged: (ByteArray) -> Unit,
  notifySuccess: () -> Unit,
  emitter: ObservableEmitter<Boolean>
) -> Unit
  get() = { characteristicUuid: String, gattOperator: BleManager, bleDevice: BleDevice, serviceUuid: String, notifyCharacteristicChanged: (ByteArray) -> Unit, notifySuccess: () -> Unit, emitter: ObservableEmitter<Boolean> ->
    val newCharacteristicUuid =
      if (characteristicUuid.endsWith("00805f9b34fb")) characteristicUuid else characteristicUuid.getToUuid()
    LOG.I("123", "do notify $characteristicUuid")
    gattOperator.notify(
      bleDevice, serviceUuid,
      newCharacteristicUuid,
      object : BleNotifyCallback() {
        // This path handles incoming data the same way as doNotify, so a notification set up on
        // the second attempt behaves like one set up on the first.
        override fun onCharacteristicChanged(bs: ByteArray?) {
          if (bs != null) {
            LOG.E("123", "getNotify data $characteristicUuid ${HexUtil.formatHexString(bs, true)}")
            BleLog.addLog("notify", serviceUuid, newCharacteristicUuid, bs)
            MobiDeviceBus.send(BleRawData("$characteristicUuid ", bs))
            notifyCharacteristicChanged.invoke(bs)
          }
        }

        override fun onNotifySuccess() {
          LOG.I("123", "onNotifySuccess $characteristicUuid")
          notifySuccess.invoke()
          emitter.onNext(true)
        }

        // No caller failure handler runs here, which ends the retry chain after this second
        // attempt.
        override fun onNotifyFailure(e: BleException) {
          getAuto(ICrashReport::class)?.addCustomLog("onNotifyFailure2 $characteristicUuid $e")
          emitter.onNext(false)
        }
      })
  }

/**
 * Reads the expanded uuid once and reports the outcome through readSuccess or readFailure, and
 * then through the emitter.
 */
private val doRead: (characteristicUuid: String, gattOperator: BleManager, bleDevice: BleDevice, serviceUuid: String, readSuccess: (ByteArray) -> Unit, readFailure: () -> Unit, emitter: ObservableEmitter<Boolean>) -> Unit
  get() = { characteristicUuid: String, gattOperator: BleManager, bleDevice: BleDevice, serviceUuid: String, readSuccess: (ByteArray) -> Unit, readFailure: () -> Unit, emitter: ObservableEmitter<Boolean> ->
    val newCharacteristicUuid =
      if (characteristicUuid.endsWith("00805f9b34fb")) characteristicUuid else characteristicUuid.getToUuid()
    LOG.I("123", "do read $characteristicUuid")
    gattOperator.read(
      bleDevice, serviceUuid,
      newCharacteristicUuid,
      object : BleReadCallback() {
        // BleLog gets bs even when it is null. A null result skips the bus and readSuccess but
        // still emits true, so the queue counts it as a success.
        override fun onReadSuccess(bs: ByteArray?) {
          LOG.I("123", "onReadSuccess $characteristicUuid")
          BleLog.addLog("read", serviceUuid, newCharacteristicUuid, bs)
          if (bs != null) {
            MobiDeviceBus.send(BleRawData("$characteristicUuid ", bs))
            readSuccess.invoke(bs)
          }
          emitter.onNext(true)
        }

        // readFailure runs before false is emitted. With the default handler this queues the
        // doRead2 attempt.
        override fun onReadFailure(e: BleException) {
          getAuto(ICrashReport::class)?.addCustomLog("onReadFailure1 $characteristicUuid $e")
          readFailure.invoke()
          emitter.onNext(false)
        }
      }
    )
  }

// Used by the default failure handler; a failure here is only reported to the crash log.
private val doRead2: (characteristicUuid: String, gattOperator: BleManager, bleDevice: BleDevice, serviceUuid: String, readSuccess: (ByteArray) -> Unit, emitter: ObservableEmitter<Boolean>) -> Unit
  get() = { characteristicUuid: String, gattOperator: BleManager, bleDevice: BleDevice, serviceUuid: String, readSuccess: (ByteArray) -> Unit, emitter: ObservableEmitter<Boolean> ->
    val newCharacteristicUuid =
      if (characteristicUuid.endsWith("00805f9b34fb")) characteristicUuid else characteristicUuid.getToUuid()
    LOG.I("123", "do read $newCharacteristicUuid")
    gattOperator.read(
      bleDevice, serviceUuid,
      newCharacteristicUuid,
      object : BleReadCallback() {
        // Success handling matches doRead: BleLog is recorded even for null bs, and true is
        // emitted in every case.
        override fun onReadSuccess(bs: ByteArray?) {
          LOG.I("123", "onReadSuccess $characteristicUuid")
          BleLog.addLog("read", serviceUuid, newCharacteristicUuid, bs)
          if (bs != null) {
            MobiDeviceBus.send(BleRawData("$characteristicUuid ", bs))
            readSuccess.invoke(bs)
          }
          emitter.onNext(true)
        }

        // Failure goes only to the crash log with the "2" tag, and no handler runs, so a failed
        // read stops here.
        override fun onReadFailure(e: BleException) {
          getAuto(ICrashReport::class)?.addCustomLog("onReadFailure2 $characteristicUuid $e")
          emitter.onNext(false)
        }
      }
    )
  }

// Used by the default failure handler; a failure here is only logged.
private val doWrite: (characteristicUuid: String, gattOperator: BleManager, bleDevice: BleDevice, serviceUuid: String, writeData: ByteArray, writeSuccess: (ByteArray) -> Unit, emitter: ObservableEmitter<Boolean>) -> Unit
  get() = { characteristicUuid: String, gattOperator: BleManager, bleDevice: BleDevice, serviceUuid: String, writeData: ByteArray, writeSuccess: (ByteArray) -> Unit, emitter: ObservableEmitter<Boolean> ->
    val newCharacteristicUuid =
      if (characteristicUuid.endsWith("00805f9b34fb")) characteristicUuid else characteristicUuid.getToUuid()
    gattOperator.write(
      bleDevice,
      serviceUuid,
      newCharacteristicUuid,
      writeData,
      object : BleWriteCallback() {
        // Unlike bleWrite, the bytes are posted on the bus before writeSuccess runs. Both happen
        // before true is emitted.
        override fun onWriteSuccess(status: Int, type: Int, bs: ByteArray?) {
          if (bs != null) {
            LOG.E("123", "bleWrite $characteristicUuid ${HexUtil.formatHexString(bs, true)}")
            BleLog.addLog(
              "write",
              serviceUuid,
              newCharacteristicUuid,
              bs
            )
            MobiDeviceBus.send(BleRawData("$characteristicUuid ", bs))
            writeSuccess.invoke(bs)
            emitter.onNext(true)
          }
        }

        // The failure is written to the local log and the crash log, and no handler runs, which
        // ends the write retry chain.
        override fun onWriteFailure(e: BleException) {
          LOG.E("123", "onWriteFailure2 $characteristicUuid $e")
          getAuto(ICrashReport::class)?.addCustomLog(
            "onWriteFailure2 $characteristicUuid $e"
          )
          emitter.onNext(false)
        }
      })
  }

// Expands a short UUID to the full Bluetooth base UUID.
fun String.getToUuid(): String = "0000$this-0000-1000-8000-00805f9b34fb"
