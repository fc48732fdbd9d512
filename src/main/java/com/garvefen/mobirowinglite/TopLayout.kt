/*
 * Adds a FrameLayout built with Anko to the receiving ViewManager and returns it. An image with
 * 12dp side padding sits at the start edge, centred vertically, and a white 16sp text is centred
 * both ways.
 */
package com.garvefen.mobirowinglite

import android.app.Activity
import android.view.Gravity
import android.view.ViewManager
import android.widget.FrameLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/**
 * The screens' title bar: the back arrow, which goes back through the activity, and the title in
 * the middle.
 */
fun ViewManager.topLayout(title: String): FrameLayout = frameLayout {
    imageView {
        imageResource = R.drawable.ic_icon_top_01
        horizontalPadding = dip(12)
        // as? gives null when the context is not itself an Activity, such as a wrapper context,
        // and the tap then does nothing.
        onClick { (context as? Activity)?.onBackPressed() }
    }.lparams(wrapContent, wrapContent) {
        gravity = Gravity.CENTER_VERTICAL
    }
    textView {
        text = title
        textColorResource = R.color.white
        textSize = 16f
    }.lparams(wrapContent, wrapContent) {
        gravity = Gravity.CENTER
    }
}
