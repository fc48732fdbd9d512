/*
 * Decodes a cross trainer data notification into a GeneralSportData tagged as an elliptical
 * machine and reports it. Each non-empty payload first switches the service's FTMS device type.
 * CrossTrainerDataFlags then turns the bytes into named values, and a when on the flag name copies
 * them into the record. Heart rate and resistance go straight to the service. The record goes
 * through FtmsCrossTrainerSportNotifier, which drops it when no step rate was set.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.FtmsHandler
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.bluetoothLe.ftms.CrossTrainerDataFlags
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.tools.isNotNull
import timber.log.Timber
import kotlin.math.roundToInt

internal class FtmsCrossTrainerDataHandler(private val service: FtmsHandler) : (ByteArray)-> Unit {

    override fun invoke(data: ByteArray) {
        Timber.d("BluetoothLeService-Cross_Trainer_Data 2ACE")
        // An empty notification is ignored entirely, so the device type is left unchanged.
        if (data.isNotEmpty()) {
            service.renewFTMSDeviceType(DeviceType.ELLIPTICAL_MACHINE.ordinal) // 修改为椭圆机类型
            val motionDataFlags = CrossTrainerDataFlags.convertBytesToData(data)
            if (motionDataFlags.isNotEmpty()) {
                // A fresh record is built for each notification, and fields with no matching flag
                // keep whatever GeneralSportData starts them with.
                val sportData = GeneralSportData(DeviceType.ELLIPTICAL_MACHINE.ordinal)
                for (flag in motionDataFlags) {
                    Timber.i("Cross_Trainer_Data:" + flag.name + "-" + flag.value)
                    when (flag.name) {
                        // Example: 18 km/h becomes 5.0 m/s.
                        CrossTrainerDataFlags.InstantaneousSpeed.name -> {
                            // km/h to m/s
                            sportData.speed = if (flag.value == 0.0) 0.0 else (flag.value / 3.6)
                        }
                        CrossTrainerDataFlags.TotalDistance.name -> {
                            sportData.distance = flag.value
                        }
                        CrossTrainerDataFlags.StepPerMinute.name -> {
                            sportData.frequency = flag.value
                        }
                        // Stride count is parsed but not stored.
                        CrossTrainerDataFlags.StrideCount.name -> { }
                        // toInt truncates, so 2.7 becomes 2.
                        CrossTrainerDataFlags.Incline.name -> {
                            sportData.incline = flag.value.toInt()
                        }
                        // Rounded to the nearest integer, so 120.6 becomes 121.
                        CrossTrainerDataFlags.InstantaneousPower.name -> {
                            sportData.power = flag.value.roundToInt()
                        }
                        CrossTrainerDataFlags.TotalEnergy.name -> {
                            sportData.calories = flag.value
                        }
                        CrossTrainerDataFlags.ElapsedTime.name -> {
                            sportData.duration = flag.value.toInt()
                        }
                        // Only positive readings reach the service; a zero value is dropped.
                        CrossTrainerDataFlags.HeartRate.name -> {
                            if (flag.value > 0.0) {
                                service.postHeartData(flag.value.toInt())
                            }
                        }
                        // Resistance is applied to the service at once, even if the record is
                        // later not sent.
                        CrossTrainerDataFlags.ResistanceLevel.name -> {
                            service.updateResistance(flag.value.toInt())
                        }
                    }
                }
                isNotNull(service.deviceMotionDataCallBack, FtmsCrossTrainerSportNotifier(sportData))
            }
        }
    }
}
