/*
 * Wraps a data binding, using its root view as the row's item view.
 */
package com.garvefen.user.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root)
