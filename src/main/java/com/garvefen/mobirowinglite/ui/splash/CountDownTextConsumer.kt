/*
 * Writes each countdown tick into a TextView through a formatted string resource.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.widget.TextView

import com.garvefen.mobirowinglite.R

import io.reactivex.functions.Consumer

class CountDownTextConsumer<T> constructor(private val view: TextView) : Consumer<Long> {
    override fun accept(l: Long) {
        view.apply {
            // abs makes a tick of -5 show as 5.
            text = resources.getString(R.string.verify_count_down, Math.abs(l))
        }
    }
}
