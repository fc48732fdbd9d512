/*
 * Picks a competition preset (distance and level) for the current machine kind. The enum pairs
 * each preset with a distance in metres and a level code from 1 to 3, matching the companion's
 * three constants. competitionInfoEnum first branches on the requested level and then on
 * preferences.deviceType, which it reads at every call. So the same level gives different presets
 * on different machines.
 */
package com.garvefen.sport.ui.main

import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences

/**
 * Entries are singletons, and distance and type are var, so assigning either one changes it for
 * every caller that uses that entry.
 */
enum class CompetitionInfoEnum(var distance: Int, var type: Int) {
    ROWING_FIVE_HUNDRED_METRES(500, 1),
    ROWING_ONE_THOUSAND_METRES(1000, 2),
    ROWING_TWO_THOUSAND_METRES(2000, 3),
    BIKE_TWO_THOUSAND_METRES_PLANE_EARTH(2000, 1),
    BIKE_TWO_THOUSAND_METRES_BARRIER(2000, 2),
    BIKE_FIVE_THOUSAND_METRES(5000, 3),
    ELLIPTICAL_FIVE_HUNDRED_METRES_PLANE_EARTH(2000, 1),
    ELLIPTICAL_FIVE_HUNDRED_METRES_BARRIER(2000, 2),
    ELLIPTICAL_ONE_THOUSAND_TWO_HUNDRED_AND_FIFTY_METRES(5000, 3);

    companion object {
        const val primaryCompetitionType = 1
        const val middleCompetitionType = 2
        const val advancedCompetitionType = 3

        /**
         * The device type is compared with DeviceType ordinals. Example: type 2 on a device whose
         * stored type equals DeviceType.BIKE.ordinal returns BIKE_TWO_THOUSAND_METRES_BARRIER,
         * which carries distance 2000 and type 2.
         */
        fun competitionInfoEnum(type: Int) : CompetitionInfoEnum {
            // Any level outside 1..3, including 0 or a negative value, reaches the final branch
            // and returns the rowing 2000 m preset whatever the device is.
            when (type) {
                primaryCompetitionType -> {
                    return when (preferences.deviceType) {
                        DeviceType.ROWING_MACHINE.ordinal -> {
                            //划船机
                            ROWING_FIVE_HUNDRED_METRES
                        }

                        DeviceType.BIKE.ordinal -> {
                            //动感单车
                            BIKE_TWO_THOUSAND_METRES_PLANE_EARTH
                        }

                        DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                            //椭圆机
                            ELLIPTICAL_FIVE_HUNDRED_METRES_PLANE_EARTH
                        }

                        else -> {
                            // An unrecognised device type falls back to the rowing preset of the
                            // same level.
                            ROWING_FIVE_HUNDRED_METRES
                        }
                    }
                }
                middleCompetitionType -> {
                    return when (preferences.deviceType) {
                        DeviceType.ROWING_MACHINE.ordinal -> {
                            //划船机
                            ROWING_ONE_THOUSAND_METRES
                        }

                        DeviceType.BIKE.ordinal -> {
                            //动感单车
                            BIKE_TWO_THOUSAND_METRES_BARRIER
                        }

                        DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                            //椭圆机
                            ELLIPTICAL_FIVE_HUNDRED_METRES_BARRIER
                        }

                        else -> {
                            ROWING_ONE_THOUSAND_METRES
                        }
                    }
                }
                advancedCompetitionType -> {
                    return when (preferences.deviceType) {
                        DeviceType.ROWING_MACHINE.ordinal -> {
                            //划船机
                            ROWING_TWO_THOUSAND_METRES
                        }

                        DeviceType.BIKE.ordinal -> {
                            //动感单车
                            BIKE_FIVE_THOUSAND_METRES
                        }

                        DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                            //椭圆机
                            ELLIPTICAL_ONE_THOUSAND_TWO_HUNDRED_AND_FIFTY_METRES
                        }

                        else -> {
                            ROWING_TWO_THOUSAND_METRES
                        }
                    }
                }
                else -> {
                    //未知类型
                    return ROWING_TWO_THOUSAND_METRES
                }
            }
        }
    }
}
