/*
 * Shows a square, non-cancelable countdown dialog whose length in seconds comes from the fragment
 * arguments. A 16 ms RxJava interval started in onCreateDialog drives a ring view and a seconds
 * label. When the count nears zero, or on a back press, the dialog dismisses itself and calls the
 * matching lambda stored by registerListener, so registerListener must run before either can
 * happen.
 */
package com.garvefen.sport.ui.widget.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garvefen.fitnessbase.ext.async
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.sport.R
import com.garvefen.sport.ui.widget.SportCountDownView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class SportCountDownDialogFragment : DialogFragment() {

    /**
     * Lateinit, so reading it before registerListener has been called throws.
     */
    private lateinit var mListener: ListenerBuilder

    /**
     * Runs time*1000/16 + 2 ticks in integer math: for time = 3 that is 187 + 2, so ticks 0..188.
     * With time = 0 the first tick already gives current = 0 and closes the dialog.
     */
    private fun countDown(time: Int, view: View) {
        // Ticks every 16 ms until the countdown (in seconds) has run out
        Observable.interval(16, TimeUnit.MILLISECONDS)
            .takeWhile { it < time * 1000 / 16 + 2 }
            .async()
            .bindLifecycle(this)
            .subscribe {
                // Milliseconds left. The fraction passed to refresh falls from 1 toward 0, and the
                // label rounds up, so 2984 ms shows "3".
                val current = (time * 1000 - it * 16).toInt()
                view.findViewById<SportCountDownView>(R.id.countDownView).refresh(current / (time.toFloat() * 1000f))
                view.findViewById<TextView>(R.id.tvTime).text = ((current / 1000) + 1).toString()
                // Closes half a second early: for time = 3, tick 157 gives 3000 - 2512 = 488.
                if (current < 500) {
                    dismiss()
                    mListener.mCloseAction?.invoke()
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val rootView = View.inflate(context, R.layout.sport_count_down_dialog, null)
        // A missing argument means a zero-length countdown.
        val time = arguments?.getInt(TIME, 0) ?: 0
        countDown(time, rootView)
        dialog.setContentView(rootView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Back is consumed and routed to the dismiss action, and menu is swallowed. Other keys
        // fall through to default handling.
        dialog.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    dismiss()
                    mListener.mDismissAction?.invoke()
                    true
                }
                KeyEvent.KEYCODE_MENU -> true
                else -> false
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null && dialog.window != null) {
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            // The square's side is the shorter screen edge, e.g. 1080 on a 1080x2340 display.
            val size = dm.widthPixels.coerceAtMost(dm.heightPixels)
            dialog.window?.setLayout(size, size)
            // The alpha byte is zero, so the window background is fully transparent.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0x0000000))
        }
    }

    /**
     * Builds a fresh listener set on each call and replaces any earlier one; actions left unset
     * stay null and are skipped.
     */
    fun registerListener(listenerBuilder: ListenerBuilder.() -> Unit) {
        ListenerBuilder().apply(listenerBuilder).also {
            mListener = it
        }
    }

    inner class ListenerBuilder {
        internal var mCloseAction: (() -> Unit)? = null
        internal var mDismissAction: (() -> Unit)? = null
        fun closeAction(action: () -> Unit) {
            mCloseAction = action
        }

        fun dismissAction(action: () -> Unit) {
            mDismissAction = action
        }
    }

    companion object {
        const val TIME = "time"
        /**
         * Stores the seconds in arguments under TIME so that onCreateDialog can read them back.
         */
        fun instance(time: Int): SportCountDownDialogFragment {
            return SportCountDownDialogFragment().apply {
                arguments = Bundle().apply { putInt(TIME, time) }
            }
        }
    }
}
