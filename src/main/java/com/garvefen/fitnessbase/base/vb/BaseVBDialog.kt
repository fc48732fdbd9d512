/*
 * Dialog base that inflates the ViewBinding named by its type argument in onCreate and shows its
 * root. binding is usable only after onCreate, and themeResId defaults to 0.
 */
package com.garvefen.fitnessbase.base.vb

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.garvefen.base.ext.inflateWithGeneric
import androidx.viewbinding.ViewBinding


abstract class BaseVBDialog<VB : ViewBinding> : Dialog {

    lateinit var binding: VB

    constructor(context: Context, themeResId: Int = 0) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateWithGeneric(layoutInflater)
        setContentView(binding.root)
    }

}
