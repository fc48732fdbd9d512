package com.garvefen.base.ui.dialog

import android.app.Dialog
import android.content.Context
import com.garvefen.base.databinding.BaseDialogBinding

/**
 * The app's two-button dialog (layout base_dialog).
 */
object DialogHelper {
    /**
     * Shows message with Cancel and OK; OK closes the dialog and runs onConfirm (which opens the
     * settings page the message asks for).
     */
    @JvmStatic
    fun showOpenAppSettingDialog(context: Context, message: String, onConfirm: () -> Unit): Dialog {
        val dialog = Dialog(context)
        val binding = BaseDialogBinding.inflate(dialog.layoutInflater)
        binding.title.text = message
        binding.negative.setOnClickListener { dialog.dismiss() }
        binding.positive.setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog
    }
}
