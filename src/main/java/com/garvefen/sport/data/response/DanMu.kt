/*
 * Plain mutable class, without data-class equality, for one DanMu's text, position, duration,
 * colours and images.
 */
package com.garvefen.sport.data.response

class DanMu(
    var content: String = "",             // 文字内容
    var distanceToTop: Float = 0f,  // 到屏幕上方的距离
    var duration: Int = 0,      // 弹幕移动时长
    var textColor: Int = 0,       // 文字颜色
    var bgColor: Int = 0,
    var url: String = "",
    var headImage: String = ""
)
