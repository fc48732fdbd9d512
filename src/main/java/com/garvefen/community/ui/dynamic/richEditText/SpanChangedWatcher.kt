/*
 * Keeps the selection edges out of the middle of tags: when either edge moves onto a tag span, it
 * snaps to the tag's nearer boundary. Any move of a collapsed cursor also clears every tag's
 * background, which cancels a pending two-step deletion.
 */
package com.garvefen.community.ui.dynamic.richEditText

import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import kotlin.math.abs

/**
 *  标签自定义span，光标即删除标签span，也在光标移动变化过程中调整
 */
class SpanChangedWatcher : SpanWatcher {
    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanChanged(
        text: Spannable,
        what: Any?,
        oStart: Int,
        oEnd: Int,
        nStart: Int,
        nEnd: Int
    ) {
        // 调整选择区域
        if (what === Selection.SELECTION_END && oEnd != nStart) {
            // A point query also returns tags that merely touch the new position; there the
            // distance is zero, so the edge stays where it is.
            val spans = text.getSpans(
                nStart,
                nEnd, IntegratedSpan::class.java
            )
            if (spans != null && spans.isNotEmpty()) {
                val span = spans[0]
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                val distEnd = abs(nStart - spanEnd)
                val distStart = abs(nStart - spanStart)
                // The nearer boundary wins and ties go to the end: for a tag at 3..7, a move to 4
                // snaps to 3 and a move to 5 snaps to 7.
                val newEnd = if (distEnd > distStart) spanStart else spanEnd
                Selection.setSelection(text, Selection.getSelectionStart(text), newEnd)
            }
        }
        // 调整选择区域
        if (what === Selection.SELECTION_START && oEnd != nStart) {
            val spans = text.getSpans(
                nStart,
                nEnd, IntegratedSpan::class.java
            )
            if (spans != null && spans.isNotEmpty()) {
                val span = spans[0]
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                val distEnd = abs(nStart - spanEnd)
                val distStart = abs(nStart - spanStart)
                val newStart =
                    if (distEnd > distStart) spanStart else spanEnd
                // Only the start edge moves; the current selection end is kept.
                Selection.setSelection(text, newStart, Selection.getSelectionEnd(text))
            }
        }
        // 移动光标时取消标签背景色
        if (what === Selection.SELECTION_START && oEnd != nStart && nStart == nEnd) {
            for (span in text.getSpans(
                0,
                text.length, IntegratedSpan::class.java
            )) {
                span.removeBackground(text)
            }
        }
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}
}
