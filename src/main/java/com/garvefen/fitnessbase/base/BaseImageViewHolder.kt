/*
 * Plain ViewHolder that only wraps the inflated item view.
 */
package com.garvefen.fitnessbase.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseImageViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView)
