package com.garvefen.course.ui.main.livevideo

/**
 * States the live page can be in; each constant's trailing note names the screen it shows.
 */
enum class LivePageCoachStatus {
    PAGE_COACH,// 住教练
    PAGE_RAISE_HANDS,// 住举手
    PAGE_RAISE_HANDS_VIDEO,// 住举手上麦视频
    PAGE_RAISE_HANDS_AUDIO,// 住举手上麦语音
    PAGE_SUCCESS_VIDEO,// 发言视频
    PAGE_SUCCESS_AUDIO,// 发言语音
    PAGE_VIDEO_AUDIO, //  视频和语言通话
    PAGE_MINI_UN_START,
    PAGE_MINI_STARTING,// 小比赛开始
    PAGE_ANSWERS,// 住答题卡片
    PAGE_EMPTY, // 无数据状态
    PAGE_UN_START, //直播未开始
    PAGE_PLAY,// 直播
    PAGE_PLAY_END,// 直播结束
    PAGE_LE_LINK// 连线状态
}
