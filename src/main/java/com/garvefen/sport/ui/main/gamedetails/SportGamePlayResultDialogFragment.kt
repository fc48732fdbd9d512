/*
 * Builds the stage-end dialog from one boolean passed through instance(), which onCreateView reads
 * back to choose the result text. The close icon dismisses it.
 */
package com.garvefen.sport.ui.main.gamedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.garvefen.sport.databinding.SportFragmentGamePlaySuccessDialogBinding

/**
 * The dialog a motion game shows when a stage ends: cleared or failed.
 */
class SportGamePlayResultDialogFragment : DialogFragment() {

    companion object {
        private const val SUCCESS = "success"

        /**
         * The flag goes into arguments so the framework restores it when it recreates the dialog.
         */
        fun instance(success: Boolean) = SportGamePlayResultDialogFragment().apply {
            arguments = bundleOf(SUCCESS to success)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SportFragmentGamePlaySuccessDialogBinding.inflate(inflater, container, false)
        // A missing bundle or key reads as false, so the dialog shows the failure text.
        binding.tvGameResult.text = if (arguments?.getBoolean(SUCCESS) == true) "恭喜通关！" else "挑战失败"
        binding.ivClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
