/*
 * Shows a full-screen, non-touch-modal introduction dialog with one of two pages, chosen by a
 * count stored under "introduce_two" in the default shared preferences. A count of 0 shows the
 * first page and a tap posts IntroduceEvent(1). Any other count shows the second page and a tap
 * posts IntroduceEvent(2). Every tap raises and saves the count before dismissing, so the next
 * showing moves on to the second page. The show override removes an earlier fragment with the same
 * tag and does nothing once the manager's state is saved.
 */
package com.garvefen.sport.ui.main.sportperform.real

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garvefen.base.event.RxBus
import com.garvefen.base.util.ScreenUtils
import com.garvefen.sport.data.event.IntroduceEvent
import com.garvefen.sport.databinding.SportFragmentIntroduceBinding

private const val ARG_PARAM1 = "param1"

class IntroduceFragment : DialogFragment() {
    private var param1: String? = null


    private lateinit var mBinding: SportFragmentIntroduceBinding

    companion object {

        @JvmStatic
        fun newInstance(param1: String) =
            IntroduceFragment().apply {
                // onCreate reads this argument back; if no arguments are set, param1 stays null.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is lateinit and is only assigned here, so onViewCreated and the click listeners
        // depend on this having run first.
        mBinding = SportFragmentIntroduceBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // This flag lets touches outside the dialog window pass to the windows behind it
            // instead of being held by the dialog.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            // A transparent background with no decor padding lets the layout fill the full screen
            // width and height set below.
            setBackgroundDrawable(ColorDrawable(0))
            decorView.setPadding(0, 0, 0, 0)
            val attr = attributes
            setGravity(Gravity.TOP) // 设置布局属性
            attr.width = ScreenUtils.screenWidth(requireContext()) // 设置布局宽度
            attr.height = ScreenUtils.screenHeight(requireContext()) // 设置布局高度
            attr.dimAmount = 0.6f
            // The edited attributes are written back here; only then do the width, height and dim
            // amount take effect.
            this.attributes = attr
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key is absent on first use, so the default 0 selects the first page. The local count
        // is shared by both click listeners below.
        var count = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getInt("introduce_two", 0)
        if (count == 0) {
            mBinding.textTop.text = "数据自由配置，点一下试试！"
            mBinding.textDes.text =
                "自由、训练、比赛...每个模式都可以独立配置，互不影响，在不同模式下选择最适合自己的数据呈现方式吧！"
            mBinding.imgAnswer.setAnimation("introduce_02.json")
            mBinding.imgAnswer.repeatCount = Animation.INFINITE
            mBinding.imgAnswer.playAnimation()

        }else{
            mBinding.textTop.text = "数据极简显示，向下滑试试！"
            mBinding.textDes.text =
                "极简模式下只显示时间，如果你想自由自在运动，不受数据的束缚，那就赶紧试试吧（极简模式下点击时间切换回默认模式）"
            mBinding.imgAnswer.setAnimation("introduce_01.json")
            mBinding.imgAnswer.repeatCount = Animation.INFINITE
            mBinding.imgAnswer.playAnimation()
        }

        mBinding.linearBottom.setOnClickListener {
            if (count == 0) {
                RxBus.post(IntroduceEvent(1))
            } else {
                RxBus.post(IntroduceEvent(2))
            }
            // For example, count 0 becomes 1 and is saved with apply(). Any later showing reads 1
            // and shows the second page, and every count above 0 behaves the same.
            count++
            PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit().putInt("introduce_two",count).apply()
            dismiss()
        }

        // The animation view repeats the bottom bar's action exactly, so tapping either one posts
        // the event and advances the count.
        mBinding. imgAnswer.setOnClickListener {
            if (count == 0) {
                RxBus.post(IntroduceEvent(1))
            } else {
                RxBus.post(IntroduceEvent(2))
            }
            count++
            PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit().putInt("introduce_two",count).apply()
            dismiss()
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing after the state is saved would throw an IllegalStateException, so the call is
        // dropped silently.
        if (manager.isStateSaved) return

        // A stale fragment with the same tag is removed in its own transaction before super.show
        // adds this one, so repeated calls do not stack dialogs.
        manager.beginTransaction().apply {
            manager.findFragmentByTag(tag)?.let {
                remove(it)
            }
            commit()
        }
        super.show(manager, tag)

    }
}
