/*
 * Turns a touch point into a character offset of the spannable and finds the clickable span there.
 * A press highlights that span through the text selection, a release runs its onClick, and a touch
 * outside any span clears the selection.
 */
package com.garvefen.community.ui.dynamic.richtext

import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.TextView

/**
 * 富文本点击监听事件类
 */
class TouchTextView(private val spannable: Spannable) : OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val action = event.action
        if (view !is TextView) {
            return false
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Touch coordinates are made relative to the text by removing padding and adding the
            // scroll offset, so the layout can map them to a line and offset.
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= view.totalPaddingLeft
            y -= view.totalPaddingTop
            x += view.scrollX
            y += view.scrollY
            val layout = view.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val links = spannable.getSpans(off, off, ClickableSpan::class.java)
            // Ellipsized characters on the last line are subtracted: with 120 characters and 30
            // ellipsized, visibleEnd is 90, so a span ending at 95 is not clicked.
            val visibleEnd = view.length() - view.layout.getEllipsisCount(view.lineCount-1)
            // With overlapping spans only the first one returned is used.
            if (links.isNotEmpty()) {
                if (action==MotionEvent.ACTION_UP && spannable.getSpanEnd(links[0])<= visibleEnd ) {
                    links[0].onClick(view)
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(spannable,
                            spannable.getSpanStart(links[0]),
                            spannable.getSpanEnd(links[0]))
                }
                // Returning true consumes the press, so the later release also reaches this
                // listener; a release over a hidden span is consumed without a click.
                return true
            } else {
                Selection.removeSelection(spannable)
            }
        }
        return false
    }
}
