/*
 * Lists sport data fields, each with a label, a starting content string and a unit; the properties
 * are var, so a change to one entry is seen everywhere that constant is used.
 */
package com.garvefen.course.ui.main.sportdata

import com.garvefen.fitnessbase.ext.preferences

import java.io.Serializable

enum class SportDataModelEnum(var lable: String, var content: String, var unit: String) :
    Serializable {
    TIME("时间", "00:00 ", " "),
    DISTANCE("里程", "0", "m"),
    SPM("桨频", "0", "spm"),
    CALORIE("热量", "0", "kcal"),
    BPM("心率", "0", "bpm"),
    SPEED("速度", "0.0", "km/h"),
    RES("阻力", "1", ""),
    SPMCOUNT("桨数", "0", " "),
    TENSION("拉力", "0", "N"),
    STEFREQUENCY("踏频", "0", "rpm"),
    SLOPE("坡度", "0", " "),
    STRIDE("步频", "-", "spm"),
    STEPDISTANCE("步距", "-", "cm"),
    TARGET_SPM("目标桨频", "0", "spm"),
    POWER("功率", "0", "w"),
    EMPTY("空", "", " ");

    /**
     * Scans entries in declaration order and returns the first whose label matches exactly, or
     * null when none does.
     */
    fun loanSportDataModelEnum(lable: String): SportDataModelEnum? {
        SportDataModelEnum.values().forEach {
            if (lable == it.lable) {
                return it
            }
        }
        return null
    }

    /**
     * Throws if the stored speed unit preference is null.
     */
    fun getSpeedUnit(): String = preferences.speedUnit!!
}
