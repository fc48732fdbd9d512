/*
 * A two-step guide dialog whose progress is an integer kept in the default SharedPreferences under
 * "introduce_two". When the view is created the counter is read: 0 shows the first step's text and
 * looping animation, and any other value shows the second step. Tapping the bottom bar or the
 * animation posts IntroduceEvent(1) or IntroduceEvent(2) on RxBus, then increments and saves the
 * counter and dismisses, so the next showing moves on. onStart makes the window full-screen,
 * transparent, top-aligned and dimmed. show() skips entirely once the state is saved and removes
 * any fragment already holding the tag.
 */
package com.garvefen.course.ui.main.sportdata

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.data.event.IntroduceEvent
import com.garvefen.course.databinding.CourseFragmentIntroduceBinding
import com.garvefen.course.utils.RxBus

private const val ARG_PARAM1 = "param1"

/**
 *   引导弹窗
 */
class IntroduceFragment : DialogFragment() {

    private var param1: String? = null
    private lateinit var mBinding: CourseFragmentIntroduceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CourseFragmentIntroduceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // With NOT_TOUCH_MODAL, touches outside the dialog window pass through to the windows
            // behind it.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Clearing the decor padding lets the content reach the screen edges at the full width
            // set below.
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            // 设置窗口重力
            setGravity(android.view.Gravity.TOP)
            lp.width = ScreenUtils.getScreenWidth()
            lp.height = ScreenUtils.getScreenHeight()
            // 设置背景变暗程度
            lp.dimAmount = 0.6f
            // Assigning attributes back applies the edits; changing lp alone does not update the
            // window.
            attributes = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both click listeners capture and increment this same local. Trace: a stored 0 shows step
        // one, a tap posts event 1 and stores 1; the next showing displays step two, and a tap
        // posts 2 and stores 2; every later value keeps showing step two.
        var i = 0
        i =
            PreferenceManager.getDefaultSharedPreferences(requireActivity())
                .getInt("introduce_two", 0)
        if (i == 0) {
            mBinding.textTop.text = "数据自由配置，点一下试试！"
            mBinding.textDes.text =
                "自由、训练、比赛...每个模式都可以独立配置，互不影响，在不同模式下选择最适合自己的数据呈现方式吧！"
            mBinding.imgAnswer.setAnimation("introduce_02.json")
            mBinding.imgAnswer.repeatCount = ValueAnimator.INFINITE
            mBinding.imgAnswer.playAnimation()
        } else {
            mBinding.textTop.text = "数据极简显示，向下滑试试！"
            mBinding.textDes.text =
                "极简模式下只显示时间，如果你想自由自在运动，不受数据的束缚，那就赶紧试试吧（极简模式下点击时间切换回默认模式）"
            mBinding.imgAnswer.setAnimation("introduce_01.json")
            mBinding.imgAnswer.repeatCount = ValueAnimator.INFINITE
            mBinding.imgAnswer.playAnimation()
        }
        mBinding.linearBottom.setOnClickListener {
            if (i == 0) {
                RxBus.post(IntroduceEvent(1))
            } else {
                RxBus.post(IntroduceEvent(2))
            }
            i += 1
            // apply() writes asynchronously, and dismiss() follows without waiting for the write.
            PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit()
                .putInt("introduce_two", i).apply()
            dismiss()
        }
        // Same handling as the bottom bar, so tapping either one advances the guide.
        mBinding.imgAnswer.setOnClickListener {
            if (i == 0) {
                RxBus.post(IntroduceEvent(1))
            } else {
                RxBus.post(IntroduceEvent(2))
            }
            i += 1
            PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit()
                .putInt("introduce_two", i).apply()
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing after the state is saved would throw, so in that case the dialog is simply
        // not shown.
        if (manager.isStateSaved) {
            return
        }
        var fragmentTransaction = manager.beginTransaction()
        var fragment = manager.findFragmentByTag(tag)
        if (fragment != null)
            // Removing an existing fragment with this tag stops a second copy of the dialog from
            // stacking on top.
            fragmentTransaction.remove(fragment)
        fragmentTransaction.commitAllowingStateLoss()
        super.show(manager, tag)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment IntroduceFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            IntroduceFragment().apply {
                // Stored under the same "param1" key that onCreate reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
