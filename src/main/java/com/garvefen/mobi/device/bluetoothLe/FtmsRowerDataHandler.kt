/*
 * Decodes a rower data notification into a GeneralSportData tagged as a rowing machine and reports
 * it. Each non-empty payload switches the service's FTMS device type. RowerDataFlags then turns
 * the bytes into named values, and a when on the flag name fills the record. Heart rate and
 * resistance go directly to the service. The record goes through FtmsRowerSportNotifier, which
 * sends it without any frequency check.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.FtmsHandler
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.bluetoothLe.ftms.RowerDataFlags
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.tools.isNotNull
import timber.log.Timber
import kotlin.math.roundToInt

internal class FtmsRowerDataHandler(private val service: FtmsHandler) : (ByteArray)-> Unit {

    override fun invoke(data: ByteArray) {
        Timber.d("BluetoothLeService-Rower_Data 2AD1")
        // Empty payloads are ignored without touching the device type.
        if (data.isNotEmpty()) {
            service.renewFTMSDeviceType(DeviceType.ROWING_MACHINE.ordinal)
            val motionDataFlags = RowerDataFlags.convertBytesToData(data)
            if (motionDataFlags.isNotEmpty()) {
                val sportData = GeneralSportData(DeviceType.ROWING_MACHINE.ordinal)
                for (flag in motionDataFlags) {
                    Timber.i("Rower_Data:" + flag.name + " " + flag.value)
                    when (flag.name) {
                        // Example: a pace of 120 gives 500/120×10 = 41.67, which rounds to 42 and
                        // then becomes 4.2. A zero pace yields 0.0 instead of being divided.
                        RowerDataFlags.InstantaneousPace.name -> {
                            // pace per 500 m to speed, rounded to one decimal
                            sportData.speed = if (flag.value == 0.0) 0.0 else (500 / flag.value * 10).roundToInt()/10.0
                        }
                        RowerDataFlags.StrokeRate.name -> {
                            sportData.frequency = flag.value
                        }
                        RowerDataFlags.StrokeCount.name -> {
                            // toInt truncates toward zero.
                            sportData.strokes = flag.value.toInt()
                        }
                        RowerDataFlags.TotalDistance.name -> {
                            sportData.distance = flag.value
                        }
                        RowerDataFlags.InstantaneousPower.name -> {
                            // Rounded to the nearest integer, so 120.6 becomes 121.
                            sportData.power = flag.value.roundToInt()
                        }
                        RowerDataFlags.TotalEnergy.name -> {
                            sportData.calories = flag.value
                        }
                        RowerDataFlags.ElapsedTime.name -> {
                            sportData.duration = flag.value.toInt()
                        }
                        RowerDataFlags.HeartRate.name -> {
                            // A zero heart rate is not posted.
                            if (flag.value > 0.0) {
                                service.postHeartData(flag.value.toInt())
                            }
                        }
                        RowerDataFlags.ResistanceLevel.name -> {
                            // Applied to the service at once, independently of the record.
                            service.updateResistance(flag.value.toInt())
                        }
                    }
                }
                isNotNull(service.deviceMotionDataCallBack, FtmsRowerSportNotifier(sportData))
            }
        }
    }
}
