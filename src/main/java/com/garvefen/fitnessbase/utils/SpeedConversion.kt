/*
 * Formats a speed in metres per second for display in the unit chosen in the preferences: pace per
 * 500 m as minutes:seconds, m/s, or km/h. The three methods share the speedUnits list and differ
 * in their placeholders, decimal places and default unit.
 */
package com.garvefen.fitnessbase.utils

import com.garvefen.base.ext.toString
import com.garvefen.fitnessbase.ext.getPreferences
import kotlin.math.roundToInt

object SpeedConversion {

    private val speedUnits = mutableListOf("/500m", "m/s", "km/h")

    /**
     * With no stored unit the pace format is used. Example: 2.5 m/s gives 500/2.5 = 200 s, shown
     * as "3:20". m/s shows one decimal, and any unit outside the first two is treated as km/h via
     * the factor 3.6f.
     */
    fun calculateRowingSpeed(
        speedUnit: String = getPreferences().speedUnit ?: speedUnits[0],
        speed: Double
    ): String {
        return when (speedUnit) {
            speedUnits[0] -> {
                // A NaN or near-zero speed would give an infinite or meaningless pace, so a
                // placeholder is shown.
                if (speed < 0.01 || speed.isNaN()) {
                    "-:--"
                } else {
                    val num500: Int = (500 / speed).roundToInt()
                    String.format("%1\$d:%2\$02d", num500 / 60, num500 % 60)
                }
            }
            speedUnits[1] -> {
                speed.toString(1)
            }
            else -> {
                (speed * 3.6f).toString(1)
            }
        }
    }

    /**
     * Same conversion with two decimals and a "--:--" placeholder; a null preference matches
     * neither entry and falls to km/h, e.g. 2.5 gives "9.00".
     */
    fun detailsSpeed(speed: Double): String {
        return when (getPreferences().speedUnit) {
            speedUnits[0] -> {
                if (speed < 0.01 || speed.isNaN()) {
                    "--:--"
                } else {
                    val num500: Int = (500 / speed).roundToInt()
                    String.format("%d:%02d", num500 / 60, num500 % 60)
                }
            }
            speedUnits[1] -> {
                speed.toString(2)
            }
            else -> {
                (speed * 3.6).toString(2)
            }
        }
    }

    /**
     * The input is divided into 500 just like a speed, so 2.0 gives 250 s, shown as "4:10"; zero
     * or negative input yields a placeholder in every unit.
     */
    fun km2SpeedUnit(distanceKM: Double, speedUnit: String? = getPreferences().speedUnit) =
        when (speedUnit) {
            speedUnits[0] -> {
                if (distanceKM <= 0) "--:--"
                else {
                    val num500 = (500 / distanceKM).roundToInt()
                    String.format("%d:%02d", num500 / 60, num500 % 60)
                }
            }
            speedUnits[1] -> {
                if (distanceKM <= 0) "0.0"
                else
                    distanceKM.toString(2)
            }
            else -> {
                if (distanceKM <= 0) "0.0"
                else (distanceKM * 3.6).toString(2)
            }
        }
}
