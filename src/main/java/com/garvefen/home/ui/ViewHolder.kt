/*
 * The holder keeps the row's binding, so BaseAdapter can set the item variable again when the row
 * is reused.
 */
package com.garvefen.home.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
