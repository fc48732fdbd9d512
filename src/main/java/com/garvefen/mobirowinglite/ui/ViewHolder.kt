/*
 * Wraps an Anko component as a RecyclerView row, building its view once at construction without
 * attaching it to a parent.
 */
package com.garvefen.mobirowinglite.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

class ViewHolder<T : AnkoComponent<in Context>>(var ctx: Context, var ui: T) :
        RecyclerView.ViewHolder(ui.createView(AnkoContext.create(ctx, false)))
