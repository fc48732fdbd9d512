/*
 * Wraps any data-binding layout as a RecyclerView holder that keeps its binding.
 */
package com.garvefen.result.ui.second

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)
