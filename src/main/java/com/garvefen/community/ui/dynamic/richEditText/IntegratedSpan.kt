/*
 * Holds the common state of tag spans: the key proxy sets showBackground and adds the span from
 * createBackgroundSpan, and SpanChangedWatcher calls removeBackground.
 */
package com.garvefen.community.ui.dynamic.richEditText

import android.graphics.Color
import android.text.Spannable
import android.text.style.BackgroundColorSpan

interface IntegratedSpan {
    var showBackground: Boolean

    var backgroundColorSpan: BackgroundColorSpan?

    fun createBackgroundSpan(): BackgroundColorSpan {
        // Kept so that removeBackground can remove this exact span object later.
        backgroundColorSpan = generateBackgroundSpan()
        return backgroundColorSpan!!
    }

    fun generateBackgroundSpan(): BackgroundColorSpan {
        return BackgroundColorSpan(Color.argb(20, 38, 155, 255))
    }

    fun removeBackground(text: Spannable) {
        showBackground = false
        backgroundColorSpan?.let {
            text.removeSpan(it)
        }
    }
}
