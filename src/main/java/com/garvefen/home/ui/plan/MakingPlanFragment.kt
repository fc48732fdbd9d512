/*
 * Runs a step-by-step wizard that builds a training plan. The fields trainingType,
 * intensiveTrainingType, intensity and daysInWeek record the answers, and whichever one is still
 * unset decides which question the screen shows. The injected adapter holds the option list
 * (dataSet) and the selection (currentItem, currentItems). The Next and Back handlers clear that
 * list, refill it for the new step and then reset the selection. Type 1 asks for an ability and
 * then weekdays before creating the plan and navigating; type 0 asks only for an intensity.
 */
package com.garvefen.home.ui.plan

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.fitnessbase.base.bus.NavigationBus
import com.garvefen.home.R
import com.garvefen.home.databinding.HomeMakingPlanFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import javax.inject.Inject
import org.jetbrains.anko.include
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

@Route(path = "/making/plan")
class MakingPlanFragment : Hilt_MakingPlanFragment() {

    /**
     * Supplies trainingType (a negative value means the user must pick the type here) and deep,
     * which is passed on to every destination and changes how Back exits.
     */
    private val args by navArgs<MakingPlanFragmentArgs>()

    /**
     * Null until chosen; 1 leads to the ability and weekday steps, 0 to the intensity step.
     */
    private var trainingType: Int? = null
    /**
     * Set from the ability step to one of five keys; it also picks the title of the plan screen
     * when navigating.
     */
    var intensiveTrainingType: String? = null
    /**
     * Selected index plus one, so 1 to 3.
     */
    private var intensity: Int? = null
    /**
     * Filled only once, at the final type-1 step, so that the emptiness check in Next's
     * when-branch marks the step as done.
     */
    private var daysInWeek = mutableListOf<Int>()

    private lateinit var binding: HomeMakingPlanFragmentBinding
    private val viewModel by viewModels<TemplateViewModel>()
    @Inject
    lateinit var makingPlanAdapter: MakingPlanAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.home_making_plan_fragment, container, false
        )
        binding.recyclerView.adapter = makingPlanAdapter
        // Next stays disabled, in a dimmed colour, until currentItem holds a choice.
        makingPlanAdapter.currentItem.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.next.textColorResource = R.color.white_30
                binding.next.isEnabled = false
            } else {
                binding.next.textColorResource = R.color.java
                binding.next.isEnabled = true
            }
        }
        binding.next.onClick {
            // Each branch refills the list, and the chart button stays hidden unless a branch
            // shows it again.
            makingPlanAdapter.dataSet.clear()
            binding.chart.visibility = View.GONE
            // Branches are tried in order, so the first unanswered question decides which step is
            // being completed.
            when {
                trainingType == null -> {
                    // The first option selects type 1, the second type 0
                    trainingType = 1 - (makingPlanAdapter.currentItem.value ?: 1)
                    updateTrainingType()
                }
                intensiveTrainingType == null && trainingType == 1 -> {
                    // Maps the option index to a key; for example, index 2 gives "skill".
                    intensiveTrainingType = when (makingPlanAdapter.currentItem.value) {
                        0 -> "speed"
                        1 -> "endurance"
                        2 -> "skill"
                        3 -> "explosive"
                        4 -> "spurt"
                        else -> null
                    }
                    binding.needWhat.text = "希望每周什么时间运动？"
                    // One label per weekday, Monday first, using the last character of the
                    // locale's short day name.
                    makingPlanAdapter.dataSet.addAll(DayOfWeek.values()
                        .map { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()).last().toString() })
                    // Switches the adapter to multiple selection and shows two columns, so several
                    // days can be picked.
                    makingPlanAdapter.single = false
                    (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 2
                    binding.next.text = "完成"
                }
                // Final type-1 step: it creates the plan, forwards each value of the shared
                // trainingPlans LiveData to viewModel.add, and then navigates on success or shows
                // a toast on failure.
                daysInWeek.isEmpty() && trainingType == 1 -> {
                    daysInWeek.addAll(makingPlanAdapter.currentItems)
                    viewModel.create(trainingType!!, intensiveTrainingType, daysInWeek, intensity)
                    TemplateViewModel.trainingPlans.observe(viewLifecycleOwner) {
                        viewModel.add(it)
                    }
                    viewModel.add.observe(viewLifecycleOwner) {
                        if (it) {
                            findNavController().navigate(
                                MakingPlanFragmentDirections.makingPlanPlan().setTitle(
                                    when (intensiveTrainingType) {
                                        "speed" -> "速度强化训练"
                                        "endurance" -> "体力强化训练"
                                        "skill" -> "技巧强化训练"
                                        "explosive" -> "爆发强化训练"
                                        "spurt" -> "冲刺强化训练"
                                        else -> "莫比强化训练"
                                    }
                                ).setDeep(args.deep)
                            )
                        } else {
                            Toast.makeText(requireActivity(), "上传失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // Intensity is the index plus one; for example, index 1 gives 2 and the label
                // "中强度". With no selection it stays null and the fallback label is used.
                intensity == null && trainingType != null && trainingType == 0 -> {
                    intensity = makingPlanAdapter.currentItem.value?.plus(1)
                    viewModel.create(trainingType!!, intensiveTrainingType, daysInWeek, intensity)
                    findNavController().navigate(MakingPlanFragmentDirections.makingPlanTemplate()
                        .setIsEdit(false).setIntensity(
                            when (intensity) {
                                1 -> "低强度"
                                2 -> "中强度"
                                3 -> "高强度"
                                else -> "莫比强度"
                            }
                        ).setDeep(args.deep))
                    // Skips the selection reset below, because the wizard is being left.
                    return@onClick
                }
            }
            // Clearing the selection disables Next again until the user chooses an option on the
            // new step.
            makingPlanAdapter.currentItem.value = null
            makingPlanAdapter.currentItems.clear()
            makingPlanAdapter.notifyDataSetChanged()
        }
        binding.back.onClick {
            makingPlanAdapter.dataSet.clear()
            binding.chart.visibility = View.GONE
            when {
                // Going back from the weekday step restores the ability list, the chart button and
                // single selection in one column.
                intensiveTrainingType != null && trainingType == 1 -> {
                    intensiveTrainingType = null
                    binding.needWhat.text = "想要强化哪项能力？"
                    binding.chart.visibility = View.VISIBLE
                    makingPlanAdapter.dataSet.addAll(listOf("速度", "体力", "技巧", "爆发", "冲刺"))
                    makingPlanAdapter.single = true
                    (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 1
                    binding.next.text = "下一步"
                }
                // Returns to the type question only when the arguments did not fix a type;
                // otherwise Back leaves the wizard.
                trainingType != null && args.trainingType < 0 -> {
                    trainingType = null
                    binding.needWhat.text = "需要什么类型的计划？"
                    makingPlanAdapter.dataSet.addAll(listOf("能力强化", "自由训练"))
                }
                args.deep -> {
                    activity?.finish()
                }
                else -> {
                    // Without deep, it also signals true on NavigationBus after finishing the
                    // activity.
                    activity?.finish()
                    NavigationBus.send(true)
                }
            }
            makingPlanAdapter.currentItem.value = null
            makingPlanAdapter.currentItems.clear()
            makingPlanAdapter.notifyDataSetChanged()
        }
        // Requests the average and user chart data, then shows them in a full-width dialog with a
        // black background.
        binding.chart.onClick {
            viewModel.chartAverage()
            viewModel.chartInfo()
            val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
            val layout = FrameLayout(requireActivity()).apply {
                include<View>(R.layout.home_profile)
            }
            val alertDialog = dialog.setView(layout).create()
            alertDialog.window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                attributes = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                decorView.setBackgroundColor(Color.BLACK)
            }
            alertDialog.show()
            // Removing earlier observers first keeps repeated taps from stacking observers that
            // all write into older dialogs.
            viewModel.averageChart.removeObservers(viewLifecycleOwner)
            viewModel.userChart.removeObservers(viewLifecycleOwner)
            // Each value hides the ques view and is handed to the radar chart; LiveData delivers
            // its latest value to a new observer, so data that is already loaded still appears.
            viewModel.averageChart.observe(viewLifecycleOwner) {
                alertDialog.findViewById<View>(R.id.ques)?.visibility = View.INVISIBLE
                alertDialog.findViewById<RadarChartView>(R.id.pentagon)?.average(it)
            }
            viewModel.userChart.observe(viewLifecycleOwner) {
                alertDialog.findViewById<View>(R.id.ques)?.visibility = View.INVISIBLE
                alertDialog.findViewById<RadarChartView>(R.id.pentagon)?.user(it)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets every answer so a recreated view starts again from the first step for the type
        // given in the arguments.
        trainingType = args.trainingType
        intensiveTrainingType = null
        intensity = null
        daysInWeek.clear()
        // The view must hold focus to receive the hardware Back key. Only ACTION_UP is handled, so
        // one press triggers one Back step.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    binding.back.callOnClick()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        updateTrainingType()
    }

    /**
     * Fills the list for the current type, adding to dataSet without clearing it. Any value other
     * than 0 or 1, such as a negative argument, becomes null and brings up the type question.
     */
    private fun updateTrainingType() {
        when (trainingType) {
            0 -> {
                binding.needWhat.text = "能够接受的运动强度？"
                makingPlanAdapter.dataSet.addAll(listOf("低强度", "中强度", "高强度"))
            }
            1 -> {
                binding.needWhat.text = "想要强化哪项能力？"
                makingPlanAdapter.dataSet.addAll(listOf("速度", "体力", "技巧", "爆发", "冲刺"))
                binding.chart.visibility = View.VISIBLE
            }
            else -> {
                trainingType = null
                binding.needWhat.text = "需要什么类型的计划？"
                makingPlanAdapter.dataSet.addAll(listOf("能力强化", "自由训练"))
            }
        }
    }
}
