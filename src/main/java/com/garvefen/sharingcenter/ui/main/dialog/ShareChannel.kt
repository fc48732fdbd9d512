/*
 * Share targets, each with a numeric value and a display label in des.
 */
package com.garvefen.sharingcenter.ui.main.dialog

enum class ShareChannel(val value: Int, val des: String) {
    SAVE(0, "保存"),
    DYNAMIC(1, "动态"),
    CHAT(2, "微信聊天"),
    FRIENDS(3, "微信朋友圈"),
    WEIBO(4, "微博")
}
