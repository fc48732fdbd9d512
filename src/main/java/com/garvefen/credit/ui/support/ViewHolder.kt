/*
 * Row holder whose item view is the binding's root, so adapters bind through the binding.
 */
package com.garvefen.credit.ui.support

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
