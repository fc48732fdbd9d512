/*
 * Holder that keeps any data binding, so one adapter can serve several layouts.
 */
package com.garvefen.message.ui.conversation

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
