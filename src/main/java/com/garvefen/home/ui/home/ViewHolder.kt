/*
 * Holds a row's data binding so RecyclerView adapters can rebind recycled views.
 */
package com.garvefen.home.ui.home

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
