package com.garvefen.community.ui.dynamic.richEditText

import android.text.Editable
import android.text.SpanWatcher
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Makes the editor's Editables with the given watchers spanning the whole text, so they hear of
 * every span change, the selection's included.
 */
class DynamicEditableFactory(private val spanWatchers: List<SpanWatcher>) : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        val editable = SpannableStringBuilder(source)
        spanWatchers.forEach {
            editable.setSpan(it, 0, source.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE or Spanned.SPAN_PRIORITY)
        }
        return editable
    }
}
