/*
 * Shows a week-by-week training plan that the user can edit and then upload. Plans from
 * TemplateViewModel.trainingPlans are grouped by week into the adapter's lists. Tapping an add
 * action remembers a week and slot before opening the selection screen. The chosen course comes
 * back through PlanBus or onActivityResult and is written into that slot. The next button uploads
 * every entry through the view model and, on success, navigates to the plan screen.
 */
package com.garvefen.home.ui.plan

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions

import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.PlanBus
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.home.R
import com.garvefen.home.data.response.TrainingPlanTemplate
import com.garvefen.home.databinding.HomeTemplateFragmentBinding

import javax.inject.Inject

import org.jetbrains.anko.backgroundColorResource

import org.jetbrains.anko.sdk27.coroutines.onClick

class TemplateFragment : Hilt_TemplateFragment() {
    private lateinit var binding: HomeTemplateFragmentBinding

    @Inject
    lateinit var templateAdapter: TemplateAdapter
    private val viewModel: TemplateViewModel by viewModels()
    private val args: TemplateFragmentArgs by navArgs()
    /**
     * Index into templateAdapter.dataSet of the week being edited; -1 until an add action fires.
     */
    private var position = -1
    /**
     * Slot within that week to replace; a value at or past the week's size appends instead.
     */
    private var itemPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_template_fragment, container, false)
        binding.recyclerView.adapter = templateAdapter
        // The coordinates must be stored before navigating, because the result handlers read them
        // later to find the target week and slot.
        templateAdapter.addAction = { position, itemPosition ->
            this.position = position
            this.itemPosition = itemPosition
            navigation("/template/select")
        }
        // A course picked elsewhere arrives as (intensity, name, id) and replaces or extends the chosen week
        PlanBus.receive(this) {
            // Nothing is written until an add action has set a week.
            if (position < 0) return@receive
            it.apply {
                val intensity = first
                val courseName = second
                val courseId = third
                val deviceType = preferences.deviceType
                val mobiId = Mobi.user!!.mobiId
                // Sign and week are copied from the week's first entry, so the week list must not
                // be empty here.
                val sign = templateAdapter.dataSet[position].first().sign
                val week = templateAdapter.dataSet[position].first().week
                val data = templateAdapter.dataSet[position]
                // An intensity below 1 empties the week first; the size then becomes 0, so any
                // itemPosition appends. For example, with two entries and itemPosition 1,
                // intensity 0 leaves one entry, while intensity 2 replaces index 1.
                if (intensity < 1) {
                    data.clear()
                }
                if (itemPosition >= data.size) {
                    data.add(
                        TrainingPlanTemplate(courseId, deviceType, mobiId, courseName, sign, intensity, week)
                    )
                } else {
                    data[itemPosition] = TrainingPlanTemplate(
                        courseId,
                        deviceType,
                        mobiId,
                        courseName,
                        sign,
                        intensity,
                        week
                    )
                }
                templateAdapter.notifyDataSetChanged()
            }
        }
        binding.back.onClick {
            activity?.finish()
        }
        // This value is captured once and also decides below whether a title is passed on
        // navigation.
        val intensity = args.intensity
        if (intensity != null) {
            // When an intensity argument is present, a description that includes it is shown;
            // otherwise the text view is hidden.
            binding.needWhat.text =
                "我们已根据你的个人数据生成了一套以周为单位的${intensity}运动计划，你也可以自由点击修改其中的任何一项，每天最多可配置两项"
        } else {
            binding.needWhat.gone()
        }
        TemplateViewModel.trainingPlans.observe(viewLifecycleOwner) {
            // A null list is ignored, leaving the current data and the disabled next button
            // unchanged.
            it ?: return@observe
            templateAdapter.dataSet.clear()
            // Entries are grouped by week and sorted by week key, so each adapter position holds
            // one week's mutable list in ascending week order.
            templateAdapter.dataSet.addAll(it.groupBy { it.week }.toSortedMap().values.map { it.toMutableList() })
            templateAdapter.notifyDataSetChanged()
            // The next button is enabled only after the first plan list arrives.
            binding.next.backgroundColorResource = R.color.java
            binding.next.isEnabled = true
            // Each emission installs a new click handler in place of the old one.
            binding.next.onClick {
                // Only the latest tap keeps an observer, and a result left from an earlier tap is skipped.
                viewModel.add.removeObservers(viewLifecycleOwner)
                // A non-null value here is a result from an earlier upload.
                var stale = viewModel.add.value != null
                if (args.isEdit) {
                    // All weeks are flattened into one list in week order for the upload.
                    val allTemplates = arrayListOf<TrainingPlanTemplate>()
                    templateAdapter.dataSet.forEach {
                        allTemplates.addAll(it)
                    }
                    viewModel.add(allTemplates)
                } else {
                    val allTemplates = arrayListOf<TrainingPlanTemplate>()
                    templateAdapter.dataSet.forEach {
                        allTemplates.addAll(it)
                    }
                    viewModel.add(allTemplates)
                }
                // A true result means the upload succeeded; false shows a failure toast.
                viewModel.add.observe(viewLifecycleOwner) {
                    if (stale) {
                        stale = false
                        return@observe
                    }
                    if (it) {
                        // Navigation happens only for a male or female user; any other gender or a
                        // missing user leaves the screen as it is.
                        when (com.garvefen.fitnessbase.base.Mobi.user?.gender) {
                            com.garvefen.fitnessbase.data.bean.Gender.MALE -> {
                                // The title is set only when the intensity argument was given;
                                // launchSingleTop avoids stacking a second copy of the
                                // destination.
                                if (intensity != null) {
                                    findNavController().navigate(
                                        TemplateFragmentDirections.templatePlan()
                                            .setTitle("男生自由划船训练").setDeep(args.deep),
                                        navOptions { launchSingleTop = true })
                                } else {
                                    findNavController().navigate(
                                        TemplateFragmentDirections.templatePlan()
                                            .setDeep(args.deep),
                                        navOptions { launchSingleTop = true })
                                }
                            }
                            com.garvefen.fitnessbase.data.bean.Gender.FEMALE -> {
                                if (intensity != null) {
                                    findNavController().navigate(
                                        TemplateFragmentDirections.templatePlan()
                                            .setTitle("女生自由划船训练").setDeep(args.deep),
                                        navOptions { launchSingleTop = true })
                                } else {
                                    findNavController().navigate(
                                        TemplateFragmentDirections.templatePlan()
                                            .setDeep(args.deep),
                                        navOptions { launchSingleTop = true })
                                }
                            }
                            else -> {}
                        }
                    } else {
                        Toast.makeText(requireActivity(), "上传失败", Toast.LENGTH_SHORT).show()
                    }
                }
                // The flag is cleared once observe returns, so it can skip only a value delivered
                // during that call.
                stale = false
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be focusable and focused to receive the key events below.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // The hardware back key behaves like the back button in the layout
        view.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Only the key release triggers the back action and is consumed; the key press
                    // returns false.
                    if (event.action == KeyEvent.ACTION_UP) {
                        binding.back.callOnClick()
                        true
                    } else false
                }
                else -> false
            }
        }
    }

    /**
     * Handles the same slot update as the PlanBus receiver, for a result delivered through an
     * activity result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code and result code are paired so that both must match in one comparison.
        if (requestCode to resultCode == 1024 to RESULT_OK) {
            data ?: kotlin.run {
                Toast.makeText(requireActivity(), "data == null", Toast.LENGTH_SHORT).show()
                return
            }
            // Missing name or id extras become empty strings, and a missing type becomes 0, which
            // clears the week before appending.
            val courseName = data.getStringExtra("name") ?: ""
            val intensity = data.getIntExtra("type", 0)
            val courseId = data.getStringExtra("id") ?: ""
            val deviceType = preferences.deviceType
            val mobiId = Mobi.user!!.mobiId
            // Unlike the bus receiver, this path does not check position first, so it relies on an
            // add action having set a valid week.
            val sign = templateAdapter.dataSet[position].first().sign
            val week = templateAdapter.dataSet[position].first().week
            val data = templateAdapter.dataSet[position]
            if (intensity < 1) {
                data.clear()
            }
            if (itemPosition >= data.size) {
                data.add(
                    TrainingPlanTemplate(courseId, deviceType, mobiId, courseName, sign, intensity, week)
                )
            } else {
                data[itemPosition] = TrainingPlanTemplate(
                    courseId,
                    deviceType,
                    mobiId,
                    courseName,
                    sign,
                    intensity,
                    week
                )
            }
            // The whole list is redrawn, since a clear or an append can change how many entries
            // the week has.
            templateAdapter.notifyDataSetChanged()
        }
    }
}
