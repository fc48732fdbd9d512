// Stand-in for Anko's generated view properties (org.jetbrains.anko, facade Sdk27PropertiesKt; Anko
// is not served by the registry). A property that the platform can't read back is write-only: its
// getter throws.
@file:JvmName("Sdk27PropertiesKt")

package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.jetbrains.anko.internals.AnkoInternals

/**
 * In Anko these getters carry a deprecation at error level, so a read of any property in this file
 * fails to compile; this stub has no such mark, so a read compiles and throws AnkoException only
 * at run time.
 */
var View.backgroundColor: Int
    get() = AnkoInternals.noGetter()
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    get() = AnkoInternals.noGetter()
    set(v) = setBackgroundResource(v)

var ImageView.imageResource: Int
    get() = AnkoInternals.noGetter()
    set(v) = setImageResource(v)

var ImageView.imageDrawable: Drawable?
    get() = AnkoInternals.noGetter()
    set(v) = setImageDrawable(v)

var ImageView.imageURI: Uri?
    get() = AnkoInternals.noGetter()
    set(v) = setImageURI(v)

var TextView.textColor: Int
    get() = AnkoInternals.noGetter()
    set(v) = setTextColor(v)

var TextView.textResource: Int
    get() = AnkoInternals.noGetter()
    set(v) = setText(v)

var TextView.hintResource: Int
    get() = AnkoInternals.noGetter()
    set(v) = setHint(v)

var TextView.singleLine: Boolean
    get() = AnkoInternals.noGetter()
    set(v) = setSingleLine(v)

var TextView.lines: Int
    get() = AnkoInternals.noGetter()
    set(v) = setLines(v)

var LinearLayout.verticalGravity: Int
    get() = AnkoInternals.noGetter()
    set(v) = setVerticalGravity(v)
