/*
 * RecyclerView holder that builds its item view by calling the Anko component's createView,
 * keeping the context and component for binding.
 */
package com.garvefen.mobirowinglite.kt

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

class ViewHolder<T: AnkoComponent<Context>>(var ctx: Context, var ui: T) : RecyclerView.ViewHolder(ui.createView(AnkoContext.create(ctx)))
