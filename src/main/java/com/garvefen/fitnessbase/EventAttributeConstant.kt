/*
 * Holds attribute key strings as const val fields, sorted by field name in ASCII order. Each value
 * is lowercase snake_case. A double underscore joins several attribute names into one composite
 * key, so source__page_name stands for source and page_name together.
 */
package com.garvefen.fitnessbase

object EventAttributeConstant {
    const val bluetoothType: String = "bluetooth_type"
    const val clickTimes: String = "click_times"
    const val commentType: String = "comment_type"
    const val competitorType: String = "competitor_type"
    const val completion: String = "completion"
    const val contentFrame: String = "content_frame"
    const val contentType: String = "content_type"
    const val depth: String = "depth"
    const val deviceType: String = "device_type"
    /**
     * The value joins device_type, mode and do_have_record; the last part also appears alone as
     * EventConstants.doHaveRecord.
     */
    const val deviceTypeModeDoGaveRecord: String = "device_type__mode__do_have_record"
    /**
     * Although it shares the prefix of the field above, this value joins device_type, mode,
     * picture_type and share_to, and has no do_have_record part.
     */
    const val deviceTypeModeDoGaveRecordShareTo: String = "device_type__mode__picture_type__share_to"
    /**
     * Four names are joined here: device_type, target_type, method and target_value.
     */
    const val deviceTypeTargetTypeMethodTargetValue: String = "device_type__target_type__method__target_value"
    const val doHaveComment: String = "do_have_comment"
    const val filter: String = "filter"
    const val groupId: String = "group_id"
    const val haveNewMessage: String = "have_new_message"
    const val head: String = "head"
    const val isCaptain: String = "is_captain"
    const val isConnected: String = "is_connected"
    const val isFirstMessage: String = "is_first_message"
    const val isPreservered: String = "is_preservered"
    const val isReplied: String = "is_replied"
    const val medalName: String = "medal_name"
    const val medalType: String = "medal_type"
    const val method: String = "method"
    const val number: String = "number"
    /**
     * The double underscore separates order from to_channel, so there are two parts, not three.
     */
    const val orderToChannel: String = "order__to_channel"
    const val pageName: String = "page_name"
    const val pageNameAndOrder: String = "page_name__order"
    const val pageNameFilterOrder: String = "page_name__filter__order"
    const val pageNameLockName: String = "page_name__lock_name"
    const val period: String = "period"
    /**
     * The CAL part is the only uppercase text among these keys.
     */
    const val planStageTargetCAL: String = "plan_stage__target_CAL"
    const val positionFrom: String = "position_from"
    const val posterType: String = "poster_type"
    const val referer: String = "referer"
    /**
     * This is the same string as EventConstants.refererContent, so both objects yield
     * referer__content.
     */
    const val refererContent: String = "referer__content"
    const val shareTo: String = "share_to"
    const val source: String = "source"
    const val sourcePageName: String = "source__page_name"
    const val sourcePosition: String = "source__position"
    const val summaryType: String = "summary_type"
    const val tagDeviceTypeIsIncluded: String = "tag__device_type__is_included"
    const val tagName: String = "tag_name"
    const val typeHead: String = "type__head"
    const val userRole: String = "user_role"
    const val weekday: String = "weekday"
}
