// Stand-in for Anko's dialog functions (org.jetbrains.anko, facades AndroidDialogsKt and
// SelectorsKt; Anko is not served by the registry): alerts and item pickers as platform
// AlertDialogs.
@file:JvmName("AndroidDialogsKt")

package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

fun Context.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<AlertDialog> =
    AndroidAlertBuilder(this).apply { init() }

inline fun AnkoContext<*>.alert(noinline init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<AlertDialog> =
    ctx.alert(init)
