/*
 * Turns an indoor bike data notification into a GeneralSportData and into side effects on the
 * FtmsHandler. Any non-empty packet first marks the FTMS device type as bike.
 * IndoorBikeDataFlags.convertBytesToData then yields named fields, which are matched by name.
 * Speed, distance, power, energy and elapsed time fill the sport data, while heart rate and
 * resistance go straight to the handler. The filled data is handed on only when the parse yields
 * at least one field.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.FtmsHandler
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.bluetoothLe.ftms.IndoorBikeDataFlags
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.tools.isNotNull
import timber.log.Timber

/**
 * 0x2AD2 室内单车数据
 */
internal class FtmsIndoorBikeDataHandler(
    private val service: FtmsHandler,
) : (ByteArray) -> Unit {

    fun handleIndoorBikeData(data: ByteArray) {
        Timber.v("BluetoothLeService-Indoor_Bike_Data 2AD2 ")
        if (data.isNotEmpty()) {
            service.renewFTMSDeviceType(DeviceType.BIKE.ordinal)
            val deviceData = DeviceType.BIKE.ordinal
            val indoorBikeDataFlags = IndoorBikeDataFlags.convertBytesToData(data)
            if (indoorBikeDataFlags.isNotEmpty()) {
                val generalSportData = GeneralSportData(deviceData)
                indoorBikeDataFlags.forEachIndexed { _, it ->
                    Timber.d("Indoor_Bike_Data:${it.name}-${it.value}")
                    when (it.name) {
                        IndoorBikeDataFlags.InstantaneousSpeed.name -> {
                            // Dividing by 3.6 turns a reported 36.0 into a speed of 10.0; zero is
                            // assigned directly.
                            when (it.value == 0.0) {
                                true -> generalSportData.speed = 0.0
                                false -> generalSportData.speed = it.value / 3.6
                            }
                        }
                        IndoorBikeDataFlags.TotalDistance.name -> {
                            generalSportData.distance = it.value
                        }
                        IndoorBikeDataFlags.InstantaneousPower.name -> {
                            generalSportData.power = it.value.toInt()
                        }
                        IndoorBikeDataFlags.TotalEnergy.name -> {
                            generalSportData.calories = it.value
                        }
                        IndoorBikeDataFlags.ElapsedTime.name -> {
                            generalSportData.duration = it.value.toInt()
                        }
                        IndoorBikeDataFlags.HeartRate.name -> {
                            // Only a positive heart rate is posted, while the resistance level
                            // below is forwarded whatever its value.
                            if (it.value > 0) {
                                service.postHeartData(it.value.toInt())
                            }
                        }
                        IndoorBikeDataFlags.ResistanceLevel.name -> {
                            service.updateResistance(it.value.toInt())
                        }
                    }
                }
                // Fields missing from the packet keep GeneralSportData's defaults; the bundle goes
                // to isNotNull with the motion callback, wrapped in a FtmsRowerSportNotifier.
                isNotNull(service.deviceMotionDataCallBack, FtmsRowerSportNotifier(generalSportData))
            }
        }
    }

    override fun invoke(data: ByteArray) {
        handleIndoorBikeData(data)
    }
}
