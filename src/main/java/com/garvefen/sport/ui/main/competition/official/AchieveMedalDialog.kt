/*
 * Shows a transparent dialog sized to its content, built from a view binding, and forwards its
 * cancel and confirm taps to optional callbacks. Callers can assign the callbacks any time after
 * construction, because each is read only when its button is tapped. Both buttons close the dialog
 * after their callback runs.
 */
package com.garvefen.sport.ui.main.competition.official

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import com.garvefen.sport.databinding.SportAchieveMedalDialogBinding

class AchieveMedalDialog(context: Context) : Dialog(context) {

    var cancel: (() -> Unit)? = null
    var confirm: (() -> Unit)? = null
    var know: (() -> Unit)? = null
    private val mBinding by lazy {
        SportAchieveMedalDialogBinding.inflate(layoutInflater)
    }

    /**
     * initWindow is the first to touch mBinding, so it triggers the lazy inflation and sets the
     * root as content; updateUI then wires listeners on that same instance.
     */
    init {
        initWindow()
        updateUI()
    }

    private fun initWindow() {
        window!!.let {
            with(it) {
                setContentView(mBinding.root)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val params = attributes
                // Wrap-content sizing lets the inflated layout decide the dialog size, and the
                // transparent background lets the layout's own shape show.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }
    }

    private fun updateUI() {
        with(mBinding) {
            // A null callback is skipped and the dialog still dismisses.
            tvCancel.setOnClickListener {
                cancel?.invoke()
                dismiss()
            }
            tvConfirm.setOnClickListener {
                confirm?.invoke()
                dismiss()
            }
        }
    }

}
