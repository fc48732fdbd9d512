/*
 * A plain holder for one workout: start and end as strings, a device type code, and an optional
 * list of measurements. Each SportData names its kind with SportDataType and carries nullable max,
 * mean, value and csv, which converters read according to that kind.
 */
package com.garvefen.hihealth.bean

data class SportDataBean(
    var startTime: String,
    var endTime: String,
    var deviceType: Int,
    var dataList: List<SportData>?
) {

    data class SportData(
        var type: SportDataBean.Companion.SportDataType, var max: Double?, var mean: Double?, var value: Double?, var csv: String?
    )

    companion object {
        enum class SportDataType {
            DATA_TYPE_SPEED, //速度
            DATA_TYPE_FREQ,//频率
            DATA_TYPE_RESISTANCE,//阻力
            DATA_TYPE_INCLINE,//坡度
            DATA_TYPE_HEART_RATE,//心率

            //ROWING
            DATA_TYPE_STROKE,//冲程
            DATA_TYPE_DISTANCE,//距离
            DATA_TYPE_CALORIE,//卡路里
        }
    }

}
