// Stand-in for Anko's system-service properties (org.jetbrains.anko, facade ServicesKt; Anko is not
// served by the registry).
@file:JvmName("ServicesKt")

package org.jetbrains.anko

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager

val Context.layoutInflater: LayoutInflater
    get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
