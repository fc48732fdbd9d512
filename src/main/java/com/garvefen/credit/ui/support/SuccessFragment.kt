/*
 * Shows a completion screen opened through its route. onCreateView inflates the binding, and
 * onViewCreated then wires the buttons and shows the "no" argument. Back and ok both close the
 * hosting activity, while history opens the "/support/history" route.
 */
package com.garvefen.credit.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.credit.databinding.CreditSupportSuccessFragmentBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/support/success")
class SuccessFragment : Hilt_SuccessFragment() {
    /**
     * Assigned in onCreateView. Any access before that throws, so onViewCreated depends on that
     * call order.
     */
    private lateinit var mBinding: CreditSupportSuccessFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CreditSupportSuccessFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.back.onClick {
            requireActivity().finish()
        }
        mBinding.history.onClick {
            navigation("/support/history")
        }
        mBinding.ok.onClick {
            requireActivity().finish()
        }
        mBinding.no.text = arguments?.getString("no")
    }
}
