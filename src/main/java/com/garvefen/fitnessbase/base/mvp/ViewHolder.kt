/*
 * Builds a RecyclerView holder by inflating the given Anko UI in a new AnkoContext for ctx, and
 * keeps both.
 */
package com.garvefen.fitnessbase.base.mvp

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

class ViewHolder<T : AnkoComponent<Context>>(var ctx: Context, var ui: T) :
    RecyclerView.ViewHolder(ui.createView(AnkoContext.create(ctx)))
