package com.garvefen.fitnessbase.oldbase

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import jd.g_2
import jd.h_2

/**
 * The item view is created once, here, by ui.createView.
 */
class ViewHolder<T : g_2<Context?>>(var ctx: Context, var ui: T) : RecyclerView.ViewHolder(ui.createView(h_2.b(ctx)))
