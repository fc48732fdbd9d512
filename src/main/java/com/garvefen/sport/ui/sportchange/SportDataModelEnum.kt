/*
 * Defines the sport metrics a data panel can show. Each entry carries a lookup label, a title read
 * from string resources, a placeholder value shown before data arrives, and a unit. Entries are
 * found again by matching that label.
 */
package com.garvefen.sport.ui.sportchange

import com.garvefen.base.ext.getString
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sport.R

import java.io.Serializable

enum class SportDataModelEnum(var lable:String, var text:String, var content:String, var unit:String):
    Serializable {
    /**
     * The titles are resolved once, when the enum class is first initialized.
     */
    TIME("时间",R.string.sport_time.getString(),"00:00 "," "),
    DISTANCE("里程", R.string.sport_distance.getString(),"0","m"),//米
    SPM("桨频",R.string.sport_stroke_frequency.getString(),"0","spm"),
    CALORIE("热量",R.string.sport_calories.getString(),"0","kcal"),
    BPM("心率",R.string.sport_heart_rate.getString(),"0","bpm"),
    SPEED("速度",R.string.sport_speed.getString(),"0.0","km/h"),
    RES("阻力",R.string.sport_resistance.getString(),"1",""),
    SPMCOUNT("桨数",R.string.sport_strokes.getString(),"0"," "),
    TENSION("拉力",R.string.sport_tension.getString(),"0","N"),
    STEFREQUENCY("踏频",R.string.sport_rpm.getString(),"0","rpm"),
    SLOPE("坡度",R.string.sport_incline.getString(),"0"," "),
    STRIDE("步频",R.string.sport_stride.getString(),"-","spm"),
    STEPDISTANCE("步距",R.string.sport_stride_length.getString(),"-","cm"),
    TARGET_SPM("目标桨频",R.string.sport_target_spm.getString(),"0","spm"),
    POWER("功率",R.string.sport_power2.getString(),"0","w"),
    EMPTY("空","","", " ");

    /**
     * The !! throws a NullPointerException when the stored speed unit is null.
     */
    fun getSpeedUnit(): String = preferences.speedUnit!!

    /**
     * Scans the entries in declaration order and returns the first whose lable equals the
     * argument, or null when none match. As an instance method it needs some entry, such as EMPTY,
     * as its receiver.
     */
    fun loanSportDataModelEnum(lable:String):SportDataModelEnum? {
        for (sdme in values()){
            if (lable == sdme.lable){
                return sdme
            }
        }
        return null
    }
}
