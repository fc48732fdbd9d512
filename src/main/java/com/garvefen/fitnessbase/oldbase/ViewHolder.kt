/*
 * Builds a RecyclerView holder whose item view is created by the given Anko component from a
 * context wrapping ctx.
 */
package com.garvefen.fitnessbase.oldbase

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

class ViewHolder<T : AnkoComponent<Context>>(var ctx: Context, var ui: T) : RecyclerView.ViewHolder(ui.createView(AnkoContext.create(ctx)))
