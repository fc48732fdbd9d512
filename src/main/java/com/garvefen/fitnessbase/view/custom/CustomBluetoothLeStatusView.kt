/*
 * Draws a fixed-size Bluetooth status icon whose look follows the BluetoothStatus passed to
 * changBluetoothStatus. That call stores the status and schedules a redraw, and onDraw then picks
 * a drawable and one of three draw routines. The searching and connected-with-data routines
 * animate by calling invalidate at the end of every frame, while the plain routine draws once. The
 * two animations share alphaList and startWidthList, which hold the alpha and radius of each ring
 * as strings parsed on every frame.
 */
package com.garvefen.fitnessbase.view.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.utils.ScreenUtils
import org.jetbrains.anko.dip
import androidx.core.content.ContextCompat
import kotlin.properties.Delegates

class CustomBluetoothLeStatusView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private var paint = Paint()
    private var bitmapPaint = Paint()
    /**
     * Entries at the same index as startWidthList describe one ring; the list starts with a single
     * ring whose alpha is dip(50).
     */
    private val alphaList = ArrayList<String>()
    private val startWidthList = ArrayList<String>()

    enum class BluetoothStatus {
        UN_CONNECT,
        SEARCHING,
        CONNECT_SUCCESS,
        CONNECT_HAS_DATA,
        CONNECT_HAS_SPORT_DATA
    }


    private var currentBluetoothStatus: BluetoothStatus by Delegates.observable(BluetoothStatus.UN_CONNECT) { _, _, _ ->
    }

    init {
        paint.isDither = true
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.strokeWidth = getContext().dip(1F).toFloat()

        alphaList.add(context.dip(50).toString())
        startWidthList.add("0")

        bitmapPaint.isDither = true
        bitmapPaint.isAntiAlias = true
        bitmapPaint.style = Paint.Style.FILL
    }


    /**
     * Draws the icon at its intrinsic size at the top-left, then a stroked circle just inside the
     * view edge for each ring, fading each by 2 per frame. A front ring at zero or below is
     * replaced by one at 255, which is drawn for 128 frames (255, 253, … 1). drawable must not be
     * null.
     */
    private fun drawConnectSuccess(canvas: Canvas?, drawable: Drawable?, color: Int) {
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ScreenUtils.dip2px(1F).toFloat()

        val bitmap = Bitmap.createBitmap(drawable?.intrinsicWidth!!, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val bitCanvas = Canvas(bitmap)
        drawable.setBounds(0, 0, bitCanvas.width, bitCanvas.height)
        drawable.draw(bitCanvas)
        canvas?.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
        for (i in alphaList.indices) {
            paint.alpha = alphaList[i].toInt()
            canvas?.drawCircle(width / 2F, height / 2F, (width / 2F - context.dip(1)), paint)
            if (alphaList[i].toInt() > 0) {
                alphaList[i] = (alphaList[i].toInt() - 2).toString()
            }
        }

        if (alphaList[0].toInt() <= 0) {
            alphaList.removeAt(0)
            alphaList.add("255")
        }
        // Requesting another draw from inside onDraw keeps the fade running while this status
        // stays set.
        invalidate()
    }


    /**
     * Each ring grows 1 px and loses 1 alpha per frame while its alpha is above 0 and its radius
     * is below width, but it is painted only while its radius is under dip(15).
     */
    private fun drawCorrugation(canvas: Canvas?, drawable: Drawable?) {
        setBackgroundColor(0)
        val bitmap = Bitmap.createBitmap(drawable?.intrinsicWidth!!, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val bitCanvas = Canvas(bitmap)
        drawable.setBounds(0, 0, bitCanvas.width, bitCanvas.height)
        drawable.draw(bitCanvas)
        canvas?.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
        paint.color = ContextCompat.getColor(context, R.color.dodger_blue_26)
        for (i in alphaList.indices) {
            var tempAlpha = alphaList[i].toInt()
            var tempStartWidth = startWidthList[i].toInt()
            paint.alpha = tempAlpha
            if (tempStartWidth < context.dip(15)
) {
                canvas?.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), tempStartWidth.toFloat(), paint)
            }

            if (tempAlpha > 0 && tempStartWidth < width) {
                tempAlpha--
                alphaList[i] = tempAlpha.toString()
                tempStartWidth++
                startWidthList[i] = tempStartWidth.toString()
            }
        }

        // With a width of 120 px, a new ring is added every 60 frames, starting at radius 0 with
        // an alpha equal to the width in pixels.
        if (startWidthList[startWidthList.lastIndex].toInt() == width / 2) {
            alphaList.add(width.toString())
            startWidthList.add("0")
        }

        // Removes the oldest pair from both lists together, which caps the rings at seven and
        // keeps both lists the same length.
        if (startWidthList.size == 8) {
            startWidthList.removeAt(0)
            alphaList.removeAt(0)
        }

        invalidate()
    }


    /**
     * This routine never calls invalidate, so it draws once per outside redraw; alpha is reset to
     * 255 because the animations leave paint faded.
     */
    private fun drawNorBitmap(canvas: Canvas?, drawable: Drawable?) {
        canvas?.save()
        val bitmap = Bitmap.createBitmap(drawable?.intrinsicWidth!!, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val bitCanvas = Canvas(bitmap)
        drawable.setBounds(0, 0, bitCanvas.width, bitCanvas.height)
        drawable.draw(bitCanvas)
        paint.alpha = 255
        canvas?.drawBitmap(bitmap, 0f, 0f, paint)
        canvas?.restore()
    }


    /**
     * postInvalidate lets callers outside the UI thread request the redraw.
     */
    fun changBluetoothStatus(blouthStatus: BluetoothStatus) {
        currentBluetoothStatus = blouthStatus
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.translate(0f, 0f)
        // This drawable serves the three connected states, while UN_CONNECT and SEARCHING load
        // ic_icon_bluetooth_1 instead.
        val color =    ContextCompat.getDrawable(context,R.drawable.ic_icon_bluetooth_2)
        when (currentBluetoothStatus) {
            BluetoothStatus.UN_CONNECT -> {
                val color = ContextCompat.getDrawable(context,R.drawable.ic_icon_bluetooth_1)
                drawNorBitmap(canvas,color)
            }
            BluetoothStatus.SEARCHING -> {
                val color = ContextCompat.getDrawable(context,R.drawable.ic_icon_bluetooth_1)
                drawCorrugation(canvas,color)
            }

            BluetoothStatus.CONNECT_SUCCESS -> {
                drawNorBitmap(canvas, color)
            }

            BluetoothStatus.CONNECT_HAS_DATA -> {
                // The two data states share one animation and differ only in ring colour.
                drawConnectSuccess(canvas, color, Color.parseColor("#269BFF"))
            }
            else -> {
                drawConnectSuccess(canvas, color, Color.parseColor("#FF7055"))
            }
        }

    }

    /**
     * Replaces whatever size the parent allowed with a square of ScreenUtils.dip2px(40F) on each
     * side.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(ScreenUtils.dip2px(40F), ScreenUtils.dip2px(40F))
    }

}
