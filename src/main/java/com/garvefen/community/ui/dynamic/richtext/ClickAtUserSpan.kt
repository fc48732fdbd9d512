/*
 * Marks a mentioned user in text: draws it in the given color with no underline, and passes its
 * bean to the callback when tapped.
 */
package com.garvefen.community.ui.dynamic.richtext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.garvefen.community.data.request.AtUserBean

class ClickAtUserSpan(private val userBean: AtUserBean, private val color: Int, private val spanClickCallBack: SpanAtUserCallBack?) : ClickableSpan() {
    override fun onClick(view: View) {
        // With no callback the tap does nothing.
        spanClickCallBack?.userClick(userBean)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
