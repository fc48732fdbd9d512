/*
 * Declares the app's persisted values as delegated properties. Each property hands its get and set
 * to a delegate chosen by type: the imported string delegate for strings, and the Int, Long and
 * Boolean delegate classes for the others. Each delegate is built with the value a property starts
 * from. The functions at the end give Java callers separately named getters and setters for a few
 * of these properties.
 */
package com.garvefen.fitnessbase.utils

import com.garvefen.fitnessbase.utils.SharedPreferencesPersistenceUtil.SharedPreferenceDelegates.string

/**
 * The user's settings and counters (the `preferences` of fitnessbase.ext). Each value is kept in
 * the preferences file of SharedPreferencesPersistenceUtil under its property name.
 */
class SharedPreferencesUtil : SharedPreferencesPersistenceUtil() {
    // the user and the device
    var userId by string("")
    var phone by string("")
    var areaCode by string("")
    var isOfficial by SharedPreferenceBooleanDelegate(false)
    var deviceType by SharedPreferenceIntDelegate(0)
    var planId by SharedPreferenceIntDelegate(0)

    // sport settings
    var speedUnit by string("/500m")
    var readyTime by SharedPreferenceIntDelegate(3)
    var autoPauseTime by SharedPreferenceIntDelegate(60)
    var autoStopTime by SharedPreferenceIntDelegate(600)
    var keepDistance by SharedPreferenceIntDelegate(0)
    var caloriesCalculateType by SharedPreferenceIntDelegate(0)
    var orientationTypeIndex by SharedPreferenceIntDelegate(0)
    var easeTTS by SharedPreferenceIntDelegate(1)
    var competitionTTS by SharedPreferenceIntDelegate(1)
    var customWorkoutTTS by SharedPreferenceIntDelegate(1)
    var h5GameAutoNext by SharedPreferenceBooleanDelegate(false)
    var bluetoothLog by SharedPreferenceBooleanDelegate(false)
    var bluetoothLogAutoUpload by SharedPreferenceBooleanDelegate(false)
    var settingBean by string("")
    var competitionBean by string("")
    var lastClassAppPage by string("")

    // unread message counters
    var chatNum by SharedPreferenceIntDelegate(0)
    var commentNum by SharedPreferenceIntDelegate(0)
    var praiseNum by SharedPreferenceIntDelegate(0)
    var followNum by SharedPreferenceIntDelegate(0)
    var notificationNum by SharedPreferenceIntDelegate(0)
    var atNum by SharedPreferenceIntDelegate(0)

    // community and club
    var clubId by SharedPreferenceIntDelegate(0)
    var clubLevel by SharedPreferenceIntDelegate(0)
    var clubCredit by SharedPreferenceIntDelegate(0)
    var clubCurrentMember by SharedPreferenceIntDelegate(0)
    var ownerId by string("")
    var isOwner by SharedPreferenceBooleanDelegate(false)
    var isClubRuleRead by SharedPreferenceBooleanDelegate(false)
    var knowDynamic by SharedPreferenceBooleanDelegate(true)
    var tempFeed by string("")
    var tempFeedContent by string("")
    var userBlackList by string("")
    /**
     * Its starting value is null, unlike the other string properties, which start from the empty
     * string.
     */
    var dynamicBlackList by string(null)
    var userLastBlackListTime by SharedPreferenceLongDelegate(0L)

    // tasks
    var userUnlockLevel by SharedPreferenceIntDelegate(0)
    var isDailyTaskTipExist by SharedPreferenceBooleanDelegate(true)
    var isWeeklyTaskTipExist by SharedPreferenceBooleanDelegate(true)
    var isCampaignTaskTipExist by SharedPreferenceBooleanDelegate(true)

    // The accessor forms that some callers use for the properties above.
    @JvmName("deviceTypeValue") fun getDeviceType() = deviceType
    @JvmName("speedUnitValue") fun getSpeedUnit() = speedUnit
    @JvmName("orientationTypeIndexValue") fun getOrientationTypeIndex() = orientationTypeIndex
    /**
     * Taking a String? compiles because the string delegate's properties are nullable, as
     * dynamicBlackList's null default also shows.
     */
    @JvmName("putPhone") fun setPhone(value: String?) { phone = value }
    @JvmName("putOwnerId") fun setOwnerId(value: String?) { ownerId = value }
    @JvmName("putEaseTTS") fun setEaseTTS(value: Int) { easeTTS = value }
    @JvmName("putCompetitionTTS") fun setCompetitionTTS(value: Int) { competitionTTS = value }
    @JvmName("putCustomWorkoutTTS") fun setCustomWorkoutTTS(value: Int) { customWorkoutTTS = value }
    /**
     * owner holds nothing itself: it reads and writes isOwner, with its accessors renamed
     * ownerValue and putOwner for Java.
     */
    var owner: Boolean
        @JvmName("ownerValue") get() = isOwner
        @JvmName("putOwner") set(value) { isOwner = value }
}
