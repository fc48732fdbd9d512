/*
 * Asks the user to confirm ending a workout or leaving a season. setType turns the completion
 * fraction, or the season state when no target bean is given, into one of the companion type codes
 * and then calls updateUI, which picks the message and wires the buttons. Button listeners exist
 * only after setType has run, so call it before the dialog is used. Confirm runs seasonLeave for
 * the season_leave type and confirm otherwise, the know button runs know, and each button
 * dismisses afterwards.
 */
package com.garvefen.sport.ui.main.target

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.WindowManager
import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.sport.R
import com.garvefen.sport.data.response.SaveTargetBean
import com.garvefen.sport.databinding.SportCompetitionDialogBinding

class FinishTargetDialog constructor(context: Context) : Dialog(context) {

    private var type = 0
    var confirm: (() -> Unit)? = null
    var cancel: (() -> Unit)? = null
    var know: (() -> Unit)? = null
    var seasonLeave: (() -> Unit)? = null

    private var mBinding: SportCompetitionDialogBinding? = null

    init {
        initWindow()
    }

    /**
     * Runs from init, before any setType call; the transparent background and full-screen size
     * leave only the inflated layout visible.
     */
    private fun initWindow() {
        val window = window
        mBinding = SportCompetitionDialogBinding.inflate(layoutInflater, null, false)
        window!!.setContentView(mBinding!!.root)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun updateUI() {
        // complete and leave have no branch of their own, so they fall to the default end text.
        val tvinfo = when (type) {
            0 -> "还未完成目标，确定结束运动？"
            1 -> "剩余目标不到一半，确定结束运动？"
            2 -> "马上就要完成目标，确定现在放弃？"
            finish_sport -> "确定结束运动？"
            season_leave -> {
                // The img src is the drawable resource id written as a decimal number, and the
                // image getter parses it back with toInt to load the star.
                Html.fromHtml(
                    "为保证赛季体验，此时退出将扣除你两颗胜星 <img src='${R.drawable.star_select_icon}'/>，确定退出？",
                    {
                        val drawable = context.resources.getDrawable(it.toInt())
                        // Html image spans draw nothing without bounds, so the star is sized to
                        // its intrinsic width and height.
                        drawable.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        drawable
                    },
                    null
                )
            }
            else -> "确定结束运动？"
        }
        mBinding?.tvInfo?.let {
            when (type) {
                season_leave -> {
                    it.text = tvinfo
                }
                else -> {
                    it.text = tvinfo
                }
            }
        }
        mBinding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvConfirm?.setOnClickListener {
            if (type == season_leave)
                seasonLeave?.invoke()
            else
                confirm?.invoke()
            dismiss()
        }
        mBinding?.tvKnow?.setOnClickListener {
            know?.invoke()
            dismiss()
        }
    }

    /**
     * donepercent is read only when bean is non-null; season_leave is read only when bean is null
     * and OfficialBean.isOfficial is true.
     */
    fun setType(donepercent: Double, bean: SaveTargetBean?, season_leave: Boolean) {
        if (bean == null) {
            type =
                if (OfficialBean.isOfficial) {
                    // State 2 gives the leave type and state 0 the plain end text; any other
                    // state, or season_leave false, gives the season_leave type with its star
                    // message.
                    if (season_leave && OfficialBean.state == 2)
                        leave
                    else if (season_leave && OfficialBean.state == 0)
                        finish_sport
                    else
                        FinishTargetDialog.season_leave
                } else finish_sport
        } else {
            // Exactly 0.5 or 0.9 starts the higher range. Values from 1.0 up count as complete,
            // for example 1.3 gives toInt 1. The complete type shows the default end text.
            type = if (donepercent < 0.5) {
                percent_less_half
            } else if (donepercent >= 0.5 && donepercent < 0.9) {
                percent_more_half
            } else if (donepercent >= 0.9 && donepercent < 1) {
                percent_more_ninety
            } else if (donepercent.toInt() >= 1) {
                complete
            } else {
                // any other value keeps the previous type
                type
            }
        }
        updateUI()
    }

    companion object {
        // 还未完成目标
        const val percent_less_half = 0

        //剩余目标不到一半
        const val percent_more_half = 1

        //马上就要完成目标
        const val percent_more_ninety = 2

        //目标已完成
        const val complete = 3

        //结束运动
        const val finish_sport = 4

        //退出赛季，扣除两颗胜星
        const val season_leave = 5

        //退出赛季,不扣除胜星
        const val leave = 6
    }
}
