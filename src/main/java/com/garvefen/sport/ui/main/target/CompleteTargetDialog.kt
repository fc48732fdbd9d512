/*
 * Shows a target-completed dialog whose champion image pulses while the background image turns.
 * onCreateView inflates the view binding, and processUI builds and starts one AnimatorSet from
 * that binding. onDismiss pauses that set, so processUI has to run after onCreateView has set
 * mBinding.
 */
package com.garvefen.sport.ui.main.target

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.garvefen.fitnessbase.base.BaseDialogFragment
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportCompleteTargetDialogBinding

class CompleteTargetDialog : BaseDialogFragment() {

    var cancel: (() -> Unit)? = null
    var confirm: (() -> Unit)? = null
    private lateinit var mBinding: SportCompleteTargetDialogBinding
    var animatorSet: AnimatorSet? = null
    override fun getLayoutResOrView(): Any = com.garvefen.sport.R.layout.sport_complete_target_dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SportCompleteTargetDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The three animators repeat forever, so without this they would keep running after the
        // dialog closes.
        animatorSet?.pause()
    }
    override fun processUI() {
        animatorSet = AnimatorSet()
        // Each cycle scales from 0.8 up to full size and back to 0.8, so the pulse starts and ends
        // at the same size.
        val scaleX = ObjectAnimator.ofFloat(mBinding.imChampion, "scaleX", 0.8f, 1f, 0.8f) // 缩放
        val scaleY = ObjectAnimator.ofFloat(mBinding.imChampion, "scaleY", 0.8f, 1f, 0.8f) // 缩放
        val rotation = ObjectAnimator.ofFloat(mBinding.imBg, "rotation", 0f, 120f) // 旋转
        rotation.repeatCount = ValueAnimator.INFINITE
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        animatorSet?.apply {
            // The set's duration overrides each child's, so one cycle of every animator lasts 3 s;
            // the rotation reaches 120 degrees and then restarts from 0.
            duration = 3000
            interpolator = DecelerateInterpolator()
            play(scaleX).with(scaleY).with(rotation)
        }
        animatorSet?.start()
    }

}
