// Stand-in for Anko's view DSL (org.jetbrains.anko, facade Sdk27ViewsKt; Anko is not served by the
// registry): each function creates the platform view, runs `init` on it and adds it to the
// ViewManager (a ViewGroup or an AnkoContext) it is called on.
@file:JvmName("Sdk27ViewsKt")

package org.jetbrains.anko

import android.app.Activity
import android.view.View
import android.view.ViewManager
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.Space
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.view(init: View.() -> Unit = {}): View =
    ankoView({ View(it) }, theme = 0, init = init)

inline fun ViewManager.textView(init: TextView.() -> Unit = {}): TextView =
    ankoView({ TextView(it) }, theme = 0, init = init)

inline fun ViewManager.imageView(init: ImageView.() -> Unit = {}): ImageView =
    ankoView({ ImageView(it) }, theme = 0, init = init)

inline fun ViewManager.button(init: Button.() -> Unit = {}): Button =
    ankoView({ Button(it) }, theme = 0, init = init)

inline fun ViewManager.editText(init: EditText.() -> Unit = {}): EditText =
    ankoView({ EditText(it) }, theme = 0, init = init)

inline fun ViewManager.seekBar(init: SeekBar.() -> Unit = {}): SeekBar =
    ankoView({ SeekBar(it) }, theme = 0, init = init)

inline fun ViewManager.space(init: Space.() -> Unit = {}): Space =
    ankoView({ Space(it) }, theme = 0, init = init)

inline fun ViewManager.radioButton(init: RadioButton.() -> Unit = {}): RadioButton =
    ankoView({ RadioButton(it) }, theme = 0, init = init)

inline fun ViewManager.horizontalProgressBar(init: ProgressBar.() -> Unit = {}): ProgressBar =
    ankoView({ ProgressBar(it, null, android.R.attr.progressBarStyleHorizontal) }, theme = 0, init = init)

inline fun ViewManager.datePicker(init: DatePicker.() -> Unit = {}): DatePicker =
    ankoView({ DatePicker(it) }, theme = 0, init = init)

inline fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit = {}): TextView =
    ankoView({ TextView(it) }, theme = 0) {
        // The given text is set before init runs here, so a text set inside init replaces it; Anko
        // runs init first and sets the given text afterwards, so there the argument wins. The
        // textView and button overloads below that take a text follow the same order.
        setText(text)
        init()
    }

inline fun ViewManager.textView(@StringRes text: Int, init: TextView.() -> Unit = {}): TextView =
    ankoView({ TextView(it) }, theme = 0) {
        setText(text)
        init()
    }

inline fun ViewManager.imageView(@DrawableRes imageResource: Int, init: ImageView.() -> Unit = {}): ImageView =
    ankoView({ ImageView(it) }, theme = 0) {
        // The resource is set before init runs here, so an image set inside init replaces it; Anko
        // runs init first and sets the resource afterwards.
        setImageResource(imageResource)
        init()
    }

inline fun ViewManager.button(text: CharSequence?, init: Button.() -> Unit = {}): Button =
    ankoView({ Button(it) }, theme = 0) {
        setText(text)
        init()
    }

inline fun ViewManager.button(@StringRes text: Int, init: Button.() -> Unit = {}): Button =
    ankoView({ Button(it) }, theme = 0) {
        setText(text)
        init()
    }

inline fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, theme = 0, init = init)

inline fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it) }, theme = 0, init = init)

inline fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit = {}): FrameLayout =
    ankoView({ _FrameLayout(it) }, theme = 0, init = init)

inline fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit = {}): RelativeLayout =
    ankoView({ _RelativeLayout(it) }, theme = 0, init = init)

inline fun ViewManager.tableLayout(init: _TableLayout.() -> Unit = {}): TableLayout =
    ankoView({ _TableLayout(it) }, theme = 0, init = init)

inline fun ViewManager.tableRow(init: _TableRow.() -> Unit = {}): TableRow =
    ankoView({ _TableRow(it) }, theme = 0, init = init)

inline fun ViewManager.gridLayout(init: _GridLayout.() -> Unit = {}): GridLayout =
    ankoView({ _GridLayout(it) }, theme = 0, init = init)

inline fun ViewManager.scrollView(init: _ScrollView.() -> Unit = {}): ScrollView =
    ankoView({ _ScrollView(it) }, theme = 0, init = init)

inline fun ViewManager.radioGroup(init: _RadioGroup.() -> Unit = {}): RadioGroup =
    ankoView({ _RadioGroup(it) }, theme = 0, init = init)

inline fun Activity.verticalLayout(init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, theme = 0, init = init)

inline fun Activity.frameLayout(init: _FrameLayout.() -> Unit = {}): FrameLayout =
    ankoView({ _FrameLayout(it) }, theme = 0, init = init)
