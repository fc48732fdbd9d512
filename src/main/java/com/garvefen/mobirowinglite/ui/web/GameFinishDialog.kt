/*
 * A full-screen, transparent dialog that asks the user to confirm ending a game. Its content
 * container is animated to a 90 degree rotation. The confirm and know lambdas are read only when a
 * button is clicked, so they can be assigned after construction; each button dismisses the dialog
 * after running its lambda.
 */
package com.garvefen.mobirowinglite.ui.web

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvefen.mobirowinglite.R

class GameFinishDialog(context: Context) : Dialog(context) {

    /**
     * Declared before the init block so that initWindow and updateUI find it already inflated;
     * Kotlin runs initializers in declaration order.
     */
    private var view = layoutInflater.inflate(R.layout.game_finish_dialog, null)

    var confirm: (() -> Unit)? = null
    var cancel: (() -> Unit)? = null
    var know: (() -> Unit)? = null

    init {
        initWindow()
        updateUI()
    }

    private fun initWindow() {
        window!!.let {
            it.setContentView(view)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = it.attributes
            // MATCH_PARENT on both sides, together with the transparent background, lets the
            // layout cover the whole screen.
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            it.attributes = params

            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // animate() rotates from the current angle to 90 degrees instead of setting the
            // rotation at once.
            view.findViewById<ConstraintLayout>(R.id.cl_game).animate().rotation(90f)
        }
    }

    private fun updateUI() {
        view.findViewById<TextView>(R.id.tv_info).text = "确定结束游戏？"
        // The cancel button only dismisses; it does not call any of the lambdas.
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            confirm?.invoke()
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_know).setOnClickListener {
            know?.invoke()
            dismiss()
        }
    }
}
