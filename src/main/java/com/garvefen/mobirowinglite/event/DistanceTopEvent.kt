/*
 * Holds an integer type together with a reference to an Android TextView.
 */
package com.garvefen.mobirowinglite.event

import android.widget.TextView

data class DistanceTopEvent(val type: Int, val textView: TextView)
