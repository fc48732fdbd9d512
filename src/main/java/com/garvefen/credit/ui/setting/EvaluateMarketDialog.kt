/*
 * Shows a rating dialog with a pulsing image and turns one tap on a five-option radio group into
 * either a feedback signal or a store-page launch. The secondary constructor wires everything: it
 * builds the looping animation, registers the radio-group listener, then calls initWindow to
 * attach the layout and size the window. Each choice locks the other four buttons, waits one
 * second, re-enables all five through canClick, runs its action, stops the animation and
 * dismisses. The one AnimatorSet is shared by the show and dismiss listeners and by every delayed
 * action.
 */
package com.garvefen.credit.ui.setting

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.garvefen.base.ext.radiusShape
import com.garvefen.base.util.ScreenUtils
import com.garvefen.credit.R
import com.garvefen.credit.databinding.CreditEvluateMarketLayoutBinding
import com.garvefen.credit.utils.MarketUtil
import com.garvefen.fitnessbase.base.bus.FeedbackBus
import com.garvefen.fitnessbase.base.bus.FlutterBus
import imaging.DisplayUtils

/**
 * Rating dialog with five choices. Choices 1–3 send their number to FeedbackBus and "feedback" to
 * FlutterBus. Choices 4–5 open the store page for "com.garvefen.mobirowinglite".
 */
class EvaluateMarketDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Inflated during construction from the dialog's own layoutInflater; initWindow later makes
     * its root the window content, so every view reference below is usable before the dialog is
     * shown.
     */
    private val mBinding = CreditEvluateMarketLayoutBinding.inflate(layoutInflater)

    /**
     * Only this constructor sets up listeners, animation and window; building through the primary
     * constructor with a theme id alone inflates the layout but attaches nothing.
     */
    constructor(context: Context) : this(context, R.style.draw_dialog) {

        mBinding.linearBg.background = context.radiusShape(10f, R.color.color_window_bg)

        mBinding.textRejectEvaluate.setOnClickListener { dismiss() }

        // 透明度渐变
        val alpha = ObjectAnimator.ofFloat(mBinding.imgEvaluate, "alpha", 1f, 0f)
        // 宽度不停变大
        val scaleX = ObjectAnimator.ofFloat(mBinding.imgEvaluate, "scaleX", 1f, 2.8f)
        // 高度不停变大
        val scaleY = ObjectAnimator.ofFloat(mBinding.imgEvaluate, "scaleY", 1f, 2.8f)

        // 设置无限循环
        alpha.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE

        // 设置多个动画一起执行
        val animSet = AnimatorSet()
        // The three animators run in lockstep, so each 700 ms cycle fades the image from opaque to
        // invisible while it grows to 2.8 times its size, then restarts from the beginning.
        animSet.playTogether(alpha, scaleX, scaleY)
        animSet.duration = 700 //动画周期
        animSet.interpolator = LinearInterpolator()  // 匀速
        animSet.start()
        // The set is already running from construction, so this only restarts it when a previous
        // dismiss cancelled it and the same dialog is shown again.
        setOnShowListener { if (!animSet.isStarted) animSet.start() }
        // Cancelling here stops the infinite repeat while the dialog is hidden, whether it closed
        // by a choice, the reject text, the back key or an outside touch.
        setOnDismissListener { animSet.cancel() }

        // All five branches follow the same sequence; only the chosen button, the value sent and
        // the final action differ.
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radio_button_01) {
                // 禁止点击
                mBinding.radioButton02.isEnabled = false
                mBinding.radioButton03.isEnabled = false
                mBinding.radioButton04.isEnabled = false
                mBinding.radioButton05.isEnabled = false

                // The action is posted on the chosen button's handler, so the checked state stays
                // visible for 1000 ms before anything is sent or the dialog closes.
                mBinding.radioButton01.postDelayed(Runnable {
                    mBinding.radioButton01.isChecked = true
                    canClick()
                    // 反馈和评分选择
                    FeedbackBus.send(1)
                    FlutterBus.send("feedback")
                    // 取消动画
                    animSet.cancel()
                    dismiss()
                }, 1000)

            } else if (checkedId == R.id.radio_button_02) {

                // 禁止点击
                mBinding.radioButton01.isEnabled = false
                mBinding.radioButton03.isEnabled = false
                mBinding.radioButton04.isEnabled = false
                mBinding.radioButton05.isEnabled = false


                mBinding.radioButton02.postDelayed(Runnable {

                    mBinding.radioButton02.isChecked = true
                    // 恢复可以点击
                    canClick()
                    FeedbackBus.send(2)
                    FlutterBus.send("feedback")
                    // 取消动画
                    animSet.cancel()
                    dismiss()
                }, 1000)

            } else if (checkedId == R.id.radio_button_03) {

                // 禁止点击
                mBinding.radioButton01.isEnabled = false
                mBinding.radioButton02.isEnabled = false
                mBinding.radioButton04.isEnabled = false
                mBinding.radioButton05.isEnabled = false


                mBinding.radioButton03.postDelayed(Runnable {
                    mBinding.radioButton03.isChecked = true
                    // 恢复可以点击
                    canClick()
                    FeedbackBus.send(3)
                    FlutterBus.send("feedback")
                    // 取消动画
                    animSet.cancel()
                    dismiss()
                }, 1000)

            } else if (checkedId == R.id.radio_button_04) {

                // 禁止点击
                mBinding.radioButton01.isEnabled = false
                mBinding.radioButton02.isEnabled = false
                mBinding.radioButton03.isEnabled = false
                mBinding.radioButton05.isEnabled = false


                // Choices 4 and 5 send nothing on the buses; they open the store page through
                // MarketUtil with the dialog's context before dismissing.
                mBinding.radioButton04.postDelayed(Runnable {
                    mBinding.radioButton04.isChecked = true
                    // 恢复可以点击
                    canClick()
                    // 跳转到应用市场评论
                    // 跳转页面
                    MarketUtil.launchAppDetail(context, "com.garvefen.mobirowinglite", "")
                    // 取消动画
                    animSet.cancel()
                    dismiss()

                }, 1000)

            } else if (checkedId == R.id.radio_button_05) {

                // 禁止点击
                mBinding.radioButton01.isEnabled = false
                mBinding.radioButton02.isEnabled = false
                mBinding.radioButton03.isEnabled = false
                mBinding.radioButton04.isEnabled = false

                mBinding.radioButton05.postDelayed(Runnable {
                    mBinding.radioButton05.isChecked = true
                    // 恢复可以点击
                    canClick()
                    // 跳转到应用市场评论
                    // 跳转页面
                    MarketUtil.launchAppDetail(context, "com.garvefen.mobirowinglite", "")
                    // 取消动画
                    animSet.cancel()
                    dismiss()

                }, 1000)

            }
        }

        initWindow()

    }

    /**
     * Undoes the locking done in the listener, so a dialog shown again after a choice starts with
     * all five buttons enabled.
     */
    private fun canClick() {
        mBinding.radioButton01.isEnabled = true
        mBinding.radioButton02.isEnabled = true
        mBinding.radioButton03.isEnabled = true
        mBinding.radioButton04.isEnabled = true
        mBinding.radioButton05.isEnabled = true
    }


    private fun initWindow() {

        val window = window
        // Attaching the layout here, during construction, rather than in onCreate is what lets the
        // constructor's view setup apply before the first show.
        window!!.setContentView(mBinding.root)

        val layoutParams = window.attributes


        // Landscape leaves 354 dp of margin, portrait 24 dp; if dpToPx converts at density 3, a
        // 1080-px-wide portrait screen gives 1080 − 72 = 1008 px and a 2340-px-wide landscape one
        // gives 2340 − 1062 = 1278 px.
        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            layoutParams.width = ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(context, 354f)
        } else {
            layoutParams.width = ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(context, 24f)
        }

        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Reassigning the attributes is what applies the new width and height to the window.
        window.attributes = layoutParams

        setCanceledOnTouchOutside(true) //外部点击取消
        setCancelable(true) //按退出键可以取消
    }


}
