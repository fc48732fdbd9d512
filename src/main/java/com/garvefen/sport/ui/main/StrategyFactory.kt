/*
 * Chooses the mode strategy for the current session by looking up a key built from a SportMode
 * name and a DeviceType ordinal. The init block fills one shared map the first time the object is
 * used. creator then reads MotionStateMachine's current sport mode and device type to build the
 * same kind of key. Each key maps to a single instance, so repeated creator calls for the same
 * mode and device return the same strategy object.
 */
package com.garvefen.sport.ui.main

import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.sport.ui.main.bike.competition.BikeCompetitionModeStrategy
import com.garvefen.sport.ui.main.bike.ease.BikeEaseModeStrategy
import com.garvefen.sport.ui.main.bike.smart.BikeSmartModeStrategy
import com.garvefen.sport.ui.main.bike.workout.BikeWorkoutModeStrategy
import com.garvefen.sport.ui.main.elliptical.competition.EllipticalCompetitionModeStrategy
import com.garvefen.sport.ui.main.elliptical.ease.EllipticalEaseModeStrategy
import com.garvefen.sport.ui.main.elliptical.smart.EllipticalSmartModeStrategy
import com.garvefen.sport.ui.main.elliptical.workout.EllipticalWorkoutModeStrategy
import com.garvefen.sport.ui.main.rowing.competition.CompetitionModeStrategy
import com.garvefen.sport.ui.main.rowing.ease.RowingEaseModeStrategy
import com.garvefen.sport.ui.main.rowing.workout.RowingWorkoutModeStrategy
import com.garvefen.sport.ui.main.treadmill.competition.TreadmillCompetitionModeStrategy
import com.garvefen.sport.ui.main.treadmill.ease.TreadmillEaseModeStrategy
import com.garvefen.sport.ui.main.treadmill.workout.TreadmillWorkoutModeStrategy

object StrategyFactory {

    /**
     * Each key is the SportMode name followed by the DeviceType ordinal as text, for example SMART
     * followed by the bike's ordinal; each value is created once and shared.
     */
    private val strategyMap = hashMapOf<String, IModeStrategy>()

    /**
     * Fourteen pairs are registered. Rowing and treadmill have no SMART entry, so creator returns
     * null for SMART on either device, and also for any device ordinal not listed here.
     */
    init {
        strategyMap[SportMode.EASE.name + DeviceType.ROWING_MACHINE.ordinal] =
            RowingEaseModeStrategy()
        strategyMap[SportMode.WORKOUT.name + DeviceType.ROWING_MACHINE.ordinal] =
            RowingWorkoutModeStrategy()
        strategyMap[SportMode.COMPETITION.name + DeviceType.ROWING_MACHINE.ordinal] =
            CompetitionModeStrategy()


        strategyMap[SportMode.EASE.name + DeviceType.BIKE.ordinal] = BikeEaseModeStrategy()
        strategyMap[SportMode.SMART.name + DeviceType.BIKE.ordinal] = BikeSmartModeStrategy()
        strategyMap[SportMode.WORKOUT.name + DeviceType.BIKE.ordinal] = BikeWorkoutModeStrategy()
        strategyMap[SportMode.COMPETITION.name + DeviceType.BIKE.ordinal] =
            BikeCompetitionModeStrategy()

        strategyMap[SportMode.EASE.name + DeviceType.ELLIPTICAL_MACHINE.ordinal] =
            EllipticalEaseModeStrategy()

        strategyMap[SportMode.SMART.name + DeviceType.ELLIPTICAL_MACHINE.ordinal] =
            EllipticalSmartModeStrategy()
        strategyMap[SportMode.WORKOUT.name + DeviceType.ELLIPTICAL_MACHINE.ordinal] =
            EllipticalWorkoutModeStrategy()
        strategyMap[SportMode.COMPETITION.name + DeviceType.ELLIPTICAL_MACHINE.ordinal] =
            EllipticalCompetitionModeStrategy()


        strategyMap[SportMode.COMPETITION.name + DeviceType.TREADMILL.ordinal] =
            TreadmillCompetitionModeStrategy()

        strategyMap[SportMode.EASE.name + DeviceType.TREADMILL.ordinal] =
            TreadmillEaseModeStrategy()

        strategyMap[SportMode.WORKOUT.name + DeviceType.TREADMILL.ordinal] =
            TreadmillWorkoutModeStrategy()
    }

    /**
     * MotionStateMachine.sportMode indexes SportMode.values(), so it must be a valid ordinal or
     * the call throws. deviceType is appended as it is, so it must print as the same digits as a
     * DeviceType ordinal used above.
     */
    fun creator(): IModeStrategy? {
        return if (!OfficialBean.isOfficial) strategyMap[SportMode.values()[MotionStateMachine.sportMode].name + MotionStateMachine.deviceType]
        else {
            // When OfficialBean.isOfficial is set, the device type is ignored and the
            // rowing-machine key is always used, so a bike in EASE mode gets
            // RowingEaseModeStrategy.
            strategyMap[SportMode.values()[MotionStateMachine.sportMode].name + DeviceType.ROWING_MACHINE.ordinal]
        }
    }
}
