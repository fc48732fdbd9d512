/*
 * Handles backspace in two steps when the cursor sits right after a tag span. The first DEL press
 * only highlights the tag with a background, and the next press removes the whole tag text.
 * Returning true consumes the key, so the editor deletes nothing itself.
 */
package com.garvefen.community.ui.dynamic.richEditText

import android.text.Editable
import android.text.Selection
import android.text.Spanned
import android.view.KeyEvent

class DynamicEditTextKeyEventProxy : KeyEventProxy {

    override fun onKeyEvent(keyEvent: KeyEvent, text: Editable): Boolean {
        if (keyEvent.keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN
        ) {
            val selectionStart = Selection.getSelectionStart(text)
            val selectionEnd = Selection.getSelectionEnd(text)
            // With a range selected, the range is deleted the normal way.
            if (selectionEnd != selectionStart) {
                return false
            }

            val tagSpans = text.getSpans<IntegratedSpan>(
                selectionStart,
                selectionEnd,
                IntegratedSpan::class.java
            )
            tagSpans?.let {
                // Only a tag ending exactly at the cursor counts. For example, after inserting
                // "Ann " the first backspace removes the space normally, and the second one
                // highlights the tag.
                it.find { span -> text.getSpanEnd(span) == selectionStart }?.let { tagSpan ->
                    val tagStart = text.getSpanStart(tagSpan)
                    val tagEnd = text.getSpanEnd(tagSpan)
                    if (tagSpan.showBackground) {
                        text.replace(tagStart, tagEnd, "")
                    } else {
                        tagSpan.showBackground = true
                        text.setSpan(
                            tagSpan.createBackgroundSpan(),
                            tagStart,
                            tagEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
}
