package com.garvefen.fitnessbase.oldbase

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.AnkoComponent as g_2
import org.jetbrains.anko.AnkoContext as h_2

/**
 * The item view is created once, here, by ui.createView.
 */
class ViewHolder<T : g_2<Context>>(var ctx: Context, var ui: T) : RecyclerView.ViewHolder(ui.createView(h_2.create(ctx)))
