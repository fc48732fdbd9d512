/*
 * Shows a dialog with a single confirm button whose layout is inflated through view binding in
 * onCreateView. Tapping the button runs the optional confirm callback first and then dismisses the
 * dialog.
 */
package com.garvefen.sport.ui.main.competition.room

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvefen.fitnessbase.base.BaseDialogFragment
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportNetWorkDialogBinding

class NetWorkDialog : BaseDialogFragment() {
    private lateinit var mBinding: SportNetWorkDialogBinding

    override fun getLayoutResOrView(): Any {
        return R.layout.sport_net_work_dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = SportNetWorkDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The callback must be set before the tap. If it is null, the button only dismisses the
     * dialog.
     */
    var confirm: (() -> Unit)? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun processUI() {
        mBinding.apply {
            tvConfirm.setOnClickListener {
                confirm?.invoke()
                // dismissAllowingStateLoss does not throw when the tap comes after the host has
                // saved its state.
                dismissAllowingStateLoss()
            }
        }
    }
}
