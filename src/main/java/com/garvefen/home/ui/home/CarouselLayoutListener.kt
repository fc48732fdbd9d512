/*
 * Scales each carousel item and shifts it by its distance from the center position. Both values go
 * back as the transformation that the carousel layout manager applies after layout.
 */
package com.garvefen.home.ui.home

import android.view.View
import com.azoft.carousellayoutmanager.CarouselLayoutManager
import com.azoft.carousellayoutmanager.ItemTransformation
import kotlin.math.abs
import kotlin.math.atan

class CarouselLayoutListener : CarouselLayoutManager.PostLayoutListener {

    override fun transformChild(child: View, itemPositionToCenterDiff: Float, orientation: Int): ItemTransformation {
        var translationX = 0f
        var translationY = 0f
        /**
         * Items shrink as they move away from the center and are shifted along the layout orientation
         */
        val maxRotation = 2.0
        // Used as the scale for both axes. A diff of 0 gives 2·(1−atan(1)·2/π) = 1.0, a diff of 3
        // gives about 0.59, and far items approach 0.
        val rotation = (maxRotation * (-atan(abs(itemPositionToCenterDiff / 3).toDouble() + 1) * maxRotation / Math.PI + 1)).toFloat()
        if (1 == orientation) {
            val rotationRatio = 1.37f
            // The shift grows as the item shrinks and points away from the center by the sign of
            // diff: scale 0.59 and height 200 px give about 200·0.41·1.37 ≈ 112 px.
            translationY = child.measuredHeight * (1 - rotation) * rotationRatio.toFloat() * Math.signum(itemPositionToCenterDiff)
        } else {
            val rotationRatio = 1.37f
            translationX = child.measuredWidth * (1 - rotation) * rotationRatio.toFloat() * Math.signum(itemPositionToCenterDiff)
        }
        return ItemTransformation(rotation, rotation, translationX, translationY)
    }
}
