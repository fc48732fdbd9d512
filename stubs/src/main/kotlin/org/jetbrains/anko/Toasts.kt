// Stand-in for Anko's toasts (org.jetbrains.anko, facade ToastsKt; Anko is not served by the
// registry).
@file:JvmName("ToastsKt")

package org.jetbrains.anko

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.toast(@StringRes message: Int): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

fun Context.toast(message: CharSequence): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

inline fun AnkoContext<*>.toast(@StringRes message: Int): Toast = ctx.toast(message)

inline fun AnkoContext<*>.toast(message: CharSequence): Toast = ctx.toast(message)
