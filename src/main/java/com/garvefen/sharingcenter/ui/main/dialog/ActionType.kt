package com.garvefen.sharingcenter.ui.main.dialog

/**
 * Codes are explicit, so reordering entries keeps each value unchanged.
 */
enum class ActionType(val value: Int) {
    SCREENSHOT(0),//截屏分享
    SAVE(1),//保存海报分享
    CHAT(2),//微信聊天分享
    FRIENDS(3),//朋友圈
    DYNAMIC(4),//动态
    WEIBO(5)//微博
}
