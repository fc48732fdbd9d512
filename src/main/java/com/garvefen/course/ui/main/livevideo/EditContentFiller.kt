/*
 * Fills an EditText with a string, first setting a single space, then moves the cursor to the end.
 */
package com.garvefen.course.ui.main.livevideo

import android.widget.EditText

class EditContentFiller(private val editContent: EditText) : (String) -> Unit {
    override fun invoke(it: String) {
        editContent.setText(" ")
        editContent.setText(it)
        editContent.setSelection(it.length)
    }
}
