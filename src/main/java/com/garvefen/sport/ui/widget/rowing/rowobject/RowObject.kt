/*
 * Base class for the rowing drawables, holding the position, size, screen and state fields that
 * subclasses fill in and draw from.
 */
package com.garvefen.sport.ui.widget.rowing.rowobject

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint

abstract class RowObject(var resources: Resources) {
    var paint = Paint()
    var mScreenWidth = 0f // 屏幕宽度

    var mScreenHeight = 0f // 屏幕高度

    /**
     * Whole-number pace. MarkObject recomputes it in logic and steps x by a sixtieth of it per
     * call.
     */
    var speed = 0 // 移动速度

    var currentFrame = 0

    var mObjectWidth = 0f // 物体宽度

    var mObjectHeight = 0f // 物体高度

    var mObjectX = 0f // x 坐标

    var mObjectY = 0f // y 坐标

    var isAlive = false // 是否存活

    /**
     * Does nothing by default. Subclasses call it first and then store their own values.
     */
    open fun initial(
        speedTime: Int,
        x: Float,
        y: Float
    ) {
    } // 初始化物体数据

    abstract fun drawSelf(canvas: Canvas?) // 绘制自身

    abstract fun initBitmap() // 初始化 Bitmap

    open fun logic() {}

    /**
     * 资源回收
     */
    abstract fun release()

    /**
     * 设置屏幕宽高
     */
    fun setScreenWH(
        width: Float,
        height: Float
    ) {
        mScreenWidth = width
        mScreenHeight = height
    }

    /**
     * By default this reports a collision for any argument, null included.
     */
    open fun isCollide(rowObject: RowObject?): Boolean {
        return true
    }

}
