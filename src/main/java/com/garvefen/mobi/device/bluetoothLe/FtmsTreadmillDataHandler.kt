/*
 * Decodes a treadmill data notification into a TreadmillData seeded with the current shared
 * treadmill state and reports it. Each non-empty payload switches the service's FTMS device type.
 * TreadmillDataFlags then yields named values, which a when copies into the record. Heart rate
 * goes to the service. The record goes through FtmsTreadmillMotionNotifier, which drops it when
 * the speed is zero.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.FtmsHandler
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.ftms.TreadmillDataFlags
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.device.tools.isNotNull
import timber.log.Timber

internal class FtmsTreadmillDataHandler(private val service: FtmsHandler) : (ByteArray)-> Unit {

    override fun invoke(data: ByteArray) {
        Timber.d("BluetoothLeService-Treadmill_Data 2ACD")
        if (data.isNotEmpty()) {
            service.renewFTMSDeviceType(DeviceType.TREADMILL.ordinal)
            val motionDataFlags = TreadmillDataFlags.convertBytesToData(data)
            if (motionDataFlags.isNotEmpty()) {
                // TreadmillConstant.treadmillState is read at decode time, so the record carries
                // whatever state was current when this notification arrived.
                val nowData = TreadmillData(TreadmillConstant.treadmillState)
                for (flag in motionDataFlags) {
                    Timber.i("Treadmill_Data:" + flag.name + "-" + flag.value)
                    when (flag.name) {
                        TreadmillDataFlags.InstantaneousSpeed.name -> {
                            // Stored as received, with no km/h to m/s conversion, unlike the cross
                            // trainer handler.
                            nowData.speed = flag.value
                        }
                        TreadmillDataFlags.TotalDistance.name -> {
                            nowData.distance = flag.value
                        }
                        TreadmillDataFlags.Incline.name -> {
                            // toInt truncates, so 2.7 becomes 2.
                            nowData.incline = flag.value.toInt()
                        }
                        TreadmillDataFlags.TotalEnergy.name -> {
                            nowData.calories = flag.value
                        }
                        TreadmillDataFlags.ElapsedTime.name -> {
                            nowData.duration = flag.value.toInt()
                        }
                        TreadmillDataFlags.HeartRate.name -> {
                            if (flag.value > 0.0) {
                                service.postHeartData(flag.value.toInt())
                            }
                        }
                    }
                }
                isNotNull(service.deviceMotionDataCallBack, FtmsTreadmillMotionNotifier(nowData))
            }
        }
    }
}
