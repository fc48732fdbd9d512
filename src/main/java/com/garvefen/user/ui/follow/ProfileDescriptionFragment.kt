/*
 * Shows a fixed help list of six fitness attributes, each a label paired with a description.
 * onCreateView inflates the layout and fills the injected adapter. onViewCreated then wires the
 * back button to close the host activity, and shows the re-evaluation control only for
 * rowing-machine devices.
 */
package com.garvefen.user.ui.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.user.R
import com.garvefen.user.databinding.UserFragmentProfileDescriptionBinding
import javax.inject.Inject

@Route(path = "/nav_app/pd")
class ProfileDescriptionFragment : Hilt_ProfileDescriptionFragment() {
    /**
     * Assigned in onCreateView, so onViewCreated and anything later can read it only after that
     * call has run.
     */
    lateinit var binding: UserFragmentProfileDescriptionBinding

    @Inject
    lateinit var itemAdapter: ItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.user_fragment_profile_description,
            container,
            false
        )
        binding.recycler.adapter = itemAdapter
        // Cleared first so that, if the same adapter instance serves a recreated view, the six
        // pairs are not appended a second time.
        itemAdapter.dataSet.clear()
        itemAdapter.dataSet.addAll(
            arrayOf(
                "体力" to "体力是基本的运动能力，体力好的人身体能够源源不断提供能量。尝试更高的运动里程能带来体力的提升。",
                "速度" to "长时间保持较高速度的运动能体现身体对抗疲劳的能力。合理的阶梯式提高平均速度，能为身体带来较大的提升。",
                "爆发" to "像火药爆炸一样，爆发强的人能在一瞬间崩发出巨大的能量。试试突破自己的极限，在一瞬间爆发最高速度吧。",
                "冲刺" to "高速冲刺的表现是心脏输血能力、肺部摄入氧气能力等的综合体现。在平缓的运动中插入高速冲刺，身体越不容易气喘吁吁。",
                "技巧" to "掌握了标准的运动姿势能使运动事半功倍。运动姿势越标准、与指导速度越匹配，技巧分越高，运动效率越高。",
                "衰退" to "随着运动能力变强，相同运动量带来的提升会越来越小，体质的提升需要不断突破自己。\n" +
                        "一段时间不运动也会使各项身体素质衰退。"
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { requireActivity().finish() }
        binding.tvReEvaluation.apply {
            // Compares the stored device type with the rowing-machine value; any other stored
            // value hides the control instead of showing it.
            if (preferences.deviceType == DeviceType.ROWING_MACHINE.value) visible()
            else gone()
        }
    }
}
