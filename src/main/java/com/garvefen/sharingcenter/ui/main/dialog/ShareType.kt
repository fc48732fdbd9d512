package com.garvefen.sharingcenter.ui.main.dialog

/**
 * Each value equals its declaration position, SCREENSHOT 0 through Medals 9.
 */
enum class ShareType(val value: Int) {
    SCREENSHOT(0),//截屏分享，
    RESULT(1),//训练结果分享，
    SHARING_CENTER(2),//分享中心，
    COURSE(3),//课程详情分享，
    H5(4),//分享h5，
    ARTICLE(5),//文章列表
    CALENDAR(6),//分享日历
    DYNAMIC(7),//分享动态
    QR(8),//二维码名片
    Medals(9),//勋章页面
}
