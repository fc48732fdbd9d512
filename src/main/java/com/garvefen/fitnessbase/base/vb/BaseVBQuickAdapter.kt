/*
 * BaseQuickAdapter base whose default holders wrap a ViewBinding inflated from the VB type
 * argument against the parent. BaseBindingHolder stores the binding and returns it cast to
 * whatever type the caller asks for. The cast is unchecked, so a wrong type shows up only where
 * the result is used.
 */
package com.garvefen.fitnessbase.base.vb

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvefen.base.ext.inflateWithGeneric
import androidx.viewbinding.ViewBinding


/**
 * ViewBinding BaseQuickAdapter基类
 */
abstract class BaseVBQuickAdapter<T, VB : ViewBinding>(@LayoutRes layoutResId: Int = -1) :
    BaseQuickAdapter<T, BaseVBQuickAdapter.BaseBindingHolder>(layoutResId) {

    class BaseBindingHolder : BaseViewHolder {

        private val binding: ViewBinding

        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> getViewBinding(): VB = binding as VB

        constructor(binding: ViewBinding) : super(binding.root) {
            this.binding = binding
        }

        // Wraps a plain view in a binding whose root is that view
        constructor(itemView: View) : this(ViewBinding { itemView })
    }

    /**
     * Ignores viewType, so every default holder uses the same VB.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        return BaseBindingHolder(inflateWithGeneric<VB>(parent))
    }
}
