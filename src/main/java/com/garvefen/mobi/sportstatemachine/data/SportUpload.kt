/*
 * Models one workout record for upload, turned to and from JSON by Gson, with each annotated
 * property mapped to a snake_case key. Totals such as time span, distance, duration and calorie
 * sit at the top level. Each of four machine blocks holds per-metric sample series plus their max
 * and mean. Dumbbell and training sections are nullable and start null. Every nested type is
 * Serializable, so the whole record can also go through Java serialization.
 */
package com.garvefen.mobi.sportstatemachine.data

import com.garvefen.net.bean.BaseDataRes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class SportUpload(
    @SerializedName("start_time") var startTime: String = "",
    @SerializedName("end_time") var endTime: String = "",
    @SerializedName("device_type") var deviceType: Int = 0,
    @SerializedName("device_sub_type") var deviceSubType: Int = 0,
    @SerializedName("fitness_device_name") var fitnessDeviceName: String = "",
    @SerializedName("device_token") var deviceToken: String = "",
    var mode: Int = 0,
    var distance: Double = 0.0,
    var duration: Int = 0,
    var calorie: Double = 0.0,
    @SerializedName("rowing_machine") var rowingData: DeviceSportData = DeviceSportData(),
    @SerializedName("bike_machine") var bikeData: DeviceSportData = DeviceSportData(),
    @SerializedName("elliptical_machine") var ellipticalData: DeviceSportData = DeviceSportData(),
    @SerializedName("treadmill_machine") var treadmillData: DeviceSportData = DeviceSportData(),
    @SerializedName("dumb_bell") var dumbbellData: DumbbellData? = null,
    @SerializedName("training_info") var trainingInfo: TrainingInfo? = null,
    @SerializedName("extras") var extras: String? = null,
    @Expose(serialize = false, deserialize = false)
    var smallEqData: DeviceSportData = DeviceSportData()
) : BaseDataRes(), Serializable {

    /**
     * Leaves out extras and smallEqData, so the log text does not show those two fields.
     */
    override fun toString(): String {
        return "SportUpload(startTime='$startTime', endTime='$endTime', deviceType=$deviceType, deviceSubType=$deviceSubType, fitnessDeviceName='$fitnessDeviceName', deviceToken='$deviceToken', mode=$mode, distance=$distance, duration=$duration, calorie=$calorie, rowingData=$rowingData, bikeData=$bikeData, ellipticalData=$ellipticalData, treadmillData=$treadmillData, dumbbellData=$dumbbellData, trainingInfo=$trainingInfo)"
    }

    /**
     * Reused for rowing, bike, elliptical and treadmill data; strokes, steps and rounds all start
     * at zero, and each metric series starts empty.
     */
    class DeviceSportData(
        @SerializedName("spm_hash") var spmHash: DataDoubleHash = DataDoubleHash(),
        @SerializedName("resistance_hash") var resistanceHash: DataDoubleHash = DataDoubleHash(),
        @SerializedName("normalized_resistance_hash") var normalizedResistanceHash: DataDoubleHash = DataDoubleHash(),
        @SerializedName("speed_hash") var speedHash: DataDoubleHash = DataDoubleHash(),
        @SerializedName("heartrate_hash") var heartrateHash: DataDoubleHash = DataDoubleHash(),
        @SerializedName("incline_hash") var inclineHash: DataDoubleHash = DataDoubleHash(),
        @SerializedName("rpm_hash") var rpmHash: DataDoubleHash = DataDoubleHash(),
        var strokes: Int = 0,
        var steps: Int = 0,
        var rounds: Int = 0,
    ) : Serializable {
        override fun toString(): String {
            return "DeviceSportData(spmHash=$spmHash, resistanceHash=$resistanceHash, normalizedResistanceHash=$normalizedResistanceHash, speedHash=$speedHash, heartrateHash=$heartrateHash, inclineHash=$inclineHash, rpmHash=$rpmHash, strokes=$strokes, steps=$steps, rounds=$rounds)"
        }
    }

    /**
     * Max and mean are stored as given and not worked out from list, so a caller must keep all
     * three consistent.
     */
    open class DataDoubleHash(
        var list: List<Double> = ArrayList<Double>(),
        var max: Double = 0.0,
        var mean: Double = 0.0
    ) : Serializable {

        override fun toString(): String {
            return "DataDoubleHash(list=$list, max=$max, mean=$mean)"
        }
    }

    /**
     * Unlike the other nested types, strokeHash and strokes have no defaults and must always be
     * passed. Being a data class, it gets value-based equals and copy. weightHash holds a list of
     * integer lists.
     */
    data class DumbbellData(
        @SerializedName("stroke_hash") var strokeHash: List<Int>,
        @SerializedName("strokes") var strokes: Int,
        @SerializedName("sport_record_id") var sportRecordId: Int? = null,
        @SerializedName("extras") var extras: Extras? = null,
        @SerializedName("weight_hash") var weightHash: List<List<Int>>? = null,
        @SerializedName("max_weight") var maxWeight: Double = 0.0,        // 最大重量
        @SerializedName("avg_weight") var avgWeight: Double = 0.0        // 平均重量
    ) : Serializable

    /**
     * Both properties are required and non-null, so a TrainingInfo always has an id and a detail
     * list.
     */
    data class TrainingInfo(
        @SerializedName("training_id") var trainingId: Int,
        @SerializedName("detail") var detail: List<TrainingHistoryDetail>
    ) : Serializable

    data class TrainingHistoryDetail(
        @SerializedName("finish_strokes") var finishStrokes: Int = 0,           // 训练完成力量次数
        @SerializedName("training_strokes") var trainingStrokes: Int = 0,	    // 训练完成总次数
        @SerializedName("score") var score: Int = 0,                     // 训练分数
    ) : Serializable

    /**
     * Wraps one string that defaults to empty.
     */
    class Extras(var data: String = "") : Serializable
}
