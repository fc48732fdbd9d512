/*
 * Shows a training plan screen made of a twelve-page month pager and a card that summarises one
 * chosen day. onCreateView fills trainingPlanMonthMap with twelve null slots, so the adapter has
 * one placeholder per page, and picks the starting page. Each page selection asks viewModel.month
 * for that position. The trainingPlanMonth observer then writes the returned month into its slot
 * and rebuilds the adapter list from the map. A tap on a day goes to viewModel.date, and the
 * trainingPlanDate observer fills the card with the first item and an optional second. planAdapter
 * must be assigned before onCreateView runs.
 */
package com.garvefen.home.ui.plan

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.garvefen.base.ext.ymd
import com.garvefen.fitnessbase.base.bus.NavigationBus
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.home.R
import com.garvefen.home.data.response.TrainingPlanMonth
import com.garvefen.home.databinding.HomePlanFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.threeten.bp.LocalDate

@AndroidEntryPoint
class PlanFragment : Hilt_PlanFragment() {
    /**
     * Scoped to this fragment; every request (month, date, settings, delete, list) and every
     * observed result goes through this one instance.
     */
    private val viewModel: PlanViewModel by viewModels()
    private lateinit var binding: HomePlanFragmentBinding
    /**
     * The deep and title arguments are read later, when the screen closes and when the entry alert
     * is shown.
     */
    private val args by navArgs<PlanFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the container attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_plan_fragment, container, false)
        // deviceType values 1, 2 and 3 each pick their own drawable; any other value, including an
        // unset one, falls back to home_rowing.
        val icon = when (preferences.deviceType) {
            1 -> R.drawable.home_bike
            2 -> R.drawable.home_e
            3 -> R.drawable.home_t
            else -> R.drawable.home_rowing
        }

        binding.deviceType.setImageResource(icon)
        // recyclerView is a ViewPager2 here, because setCurrentItem and
        // registerOnPageChangeCallback are called on it; the adapter has to be set before a page
        // can be selected.
        binding.recyclerView.adapter = planAdapter
        binding.recyclerView.addItemDecoration(CirclePagerIndicatorDecoration(12))
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Replaces the inflated params so the root fills its parent in both directions.
        binding.root.layoutParams = layoutParams

        // mutableMapOf keeps insertion order, so values come out in key order 0..11 and the
        // adapter position equals the map key; later writes to an existing key keep its position.
        for (index in 0 until 12) {
            trainingPlanMonthMap[index] = null
        }

        // Twelve null entries act as placeholders until month data arrives through the
        // trainingPlanMonth observer.
        planAdapter.dataSet.addAll(trainingPlanMonthMap.values)
        planAdapter.notifyDataSetChanged()
        // The clicked value is handed straight to viewModel.date, whose result is rendered by the
        // trainingPlanDate observer.
        planAdapter.onItemClickAction = {
            viewModel.date(it)
        }

        // Pick the initial month page
        if (LocalDate.now().plusDays(7).month == LocalDate.now().month) {
            // Page 11 is the last of the twelve. For example, on day 20 of a 30-day month, seven
            // days later is still the same month, so page 11 is chosen; on day 26 it lands in the
            // next month, so page 10 is chosen.
            binding.recyclerView.setCurrentItem(11, false)
        } else {
            binding.recyclerView.setCurrentItem(10, false)
        }
        // The callback is registered after the initial selection, and onViewCreated requests the
        // starting month itself; after that, each selected page triggers its own month request.
        binding.recyclerView.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.month(position)
            }
        })

        // Finishes the host activity instead of popping the navigation stack, the same as the
        // hardware back handler below.
        binding.back.onClick {
            activity?.finish()
        }

        binding.delete.onClick {
            // The first lambda runs on confirm and the empty one on cancel; the two trailing
            // strings label those buttons in the same order.
            showAlert(
                R.drawable.base_other,
                "要放弃当前训练计划吗？",
                {
                    var requested = false
                    // Clearing earlier observers before adding a new one keeps repeated confirms
                    // from stacking handlers on the delete LiveData, so each tap leaves exactly
                    // one.
                    viewModel.delete.removeObservers(viewLifecycleOwner)
                    // The result observer is attached before delete() is called and ignores any
                    // earlier result. Success and failure each show a toast.
                    viewModel.delete.observe(viewLifecycleOwner) {
                        if (!requested) return@observe
                        if (it) {
                            requireActivity().let {
                                Toast.makeText(it, "放弃成功", Toast.LENGTH_SHORT).show()
                            }
                            // Both branches finish the activity; only the non-deep branch also
                            // posts true on NavigationBus.
                            if (args.deep) {
                                activity?.finish()
                            } else {
                                activity?.finish()
                                NavigationBus.send(true)
                            }
                        } else {
                            requireActivity().let {
                                Toast.makeText(it, "放弃失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    requested = true
                    viewModel.delete()
                },
                {},
                "立即放弃", "下次再说"
            )
        }

        binding.edit.onClick {
            // viewModel.list() is requested before navigating, and the template screen is opened
            // with isEdit set to true.
            viewModel.list()
            findNavController().navigate(PlanFragmentDirections.planTemplate().setIsEdit(true))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without focus the root view would not receive key events, so the back handler below
        // would never fire.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Only ACTION_UP of the back key is consumed (returns true); every other key event returns
        // false and passes on.
        view.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                activity?.finish()
                true
            } else false
        }
        // A non-null title argument makes the alert appear on entry; its confirm closes the screen
        // by the same deep rule as delete, and its cancel leaves the user here.
        if (args.title != null) {
            showAlert(
                R.drawable.base_other,
                "已为你生成运动计划",
                {
                    if (args.deep) {
                        activity?.finish()
                    } else {
                        activity?.finish()
                        NavigationBus.send(true)
                    }
                },
                {},
                "立即开始", "查看计划"
            )
        }
        // Repeats the starting-page rule from onCreateView so that the page selected there gets
        // its month data without waiting for a swipe.
        if (LocalDate.now().plusDays(7).month == LocalDate.now().month) {
            viewModel.month(11)
        } else {
            viewModel.month(10)
        }

        val date = LocalDate.now()
        // Loads today's entry into the card on entry, before the user taps any day.
        viewModel.date(date.ymd())
        viewModel.settings()
        // A training_type above zero hides the edit button; zero or below shows it.
        viewModel.settings.observe(viewLifecycleOwner) {
            if (it.training_type > 0) {
                binding.edit.visibility = View.GONE
            } else {
                binding.edit.visibility = View.VISIBLE
            }
        }

        // Each result is a pair of page index and month. Example: a result with first = 10
        // replaces slot 10 while the other slots keep their current values. The whole list is then
        // re-added in key order and fully refreshed. A key outside 0..11 would add a new entry at
        // the end of the map.
        viewModel.trainingPlanMonth.observe(viewLifecycleOwner) {
            planAdapter.dataSet.clear()
            trainingPlanMonthMap[it.first] = it.second
            planAdapter.dataSet.addAll(trainingPlanMonthMap.values)
            planAdapter.notifyDataSetChanged()
        }

        viewModel.trainingPlanDate.observe(viewLifecycleOwner) {
            // A failed response or an empty or null list hides both the plan layout and the rest
            // view.
            if (it.success && !it.list.isNullOrEmpty()) {
                binding.title.text = it.title
                val item = it.list.first()
                // Type 0 shows the rest view in place of the plan layout.
                if (item.type == 0) {
                    binding.planLayout.visibility = View.GONE
                    binding.rest.visibility = View.VISIBLE
                } else {
                    binding.planLayout.visibility = View.VISIBLE
                    binding.rest.visibility = View.GONE
                    // item.type is used as an ordinal into SportMode.values(), so it must be a
                    // valid ordinal; modes not listed fall to the else label.
                    when (SportMode.values()[item.type]) {
                        SportMode.WORKOUT -> {
                            binding.firstTitle.text = getString(R.string.training)
                        }
                        SportMode.COMPETITION -> {
                            binding.firstTitle.text = getString(R.string.competition)
                        }
                        SportMode.ADVENTURE -> {
                            binding.firstTitle.text = getString(R.string.adventure)
                        }
                        SportMode.COURSE -> {
                            binding.firstTitle.text = getString(R.string.teaching)
                        }
                        SportMode.SMART -> {
                            binding.firstTitle.text = getString(R.string.smart)
                        }
                        SportMode.GAME -> {
                            binding.firstTitle.text = getString(R.string.game)
                        }
                        SportMode.LIVE -> {
                            binding.firstTitle.text = getString(R.string.course)
                        }
                        else -> {
                            binding.firstTitle.text = getString(R.string.funny)
                        }
                    }
                    binding.firstName.text = item.name
                    // A state above zero gets the ic_icon_yiwancheng start drawable and white_30
                    // text; zero or below gets ic_icon_weiwancheng and plain white.
                    if (item.state > 0) {
                        binding.firstTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_icon_yiwancheng,
                            0,
                            0,
                            0
                        )
                        binding.firstTitle.setTextColor(
                            requireContext().getColor(R.color.white_30))
                        binding.firstName.setTextColor(
                            requireContext().getColor(R.color.white_30))
                    } else {
                        binding.firstTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_icon_weiwancheng,
                            0,
                            0,
                            0
                        )
                        binding.firstTitle.setTextColor(
                            requireContext().getColor(R.color.white))
                        binding.firstName.setTextColor(
                            requireContext().getColor(R.color.white))
                    }
                    // A second item shows the second row; otherwise that row is made INVISIBLE,
                    // which keeps its space in the layout.
                    if (it.list.size > 1) {
                        binding.second.visibility = View.VISIBLE
                        val itemTow = it.list[1]
                        when (SportMode.values()[itemTow.type]) {
                            SportMode.WORKOUT -> {
                                binding.secondTitle.text = "训练"
                            }
                            SportMode.COMPETITION -> {
                                binding.secondTitle.text = "比赛"
                            }
                            SportMode.ADVENTURE -> {
                                binding.secondTitle.text = "冒险"
                            }
                            SportMode.COURSE -> {
                                binding.secondTitle.text = "教学"
                            }
                            SportMode.SMART -> {
                                binding.secondTitle.text = "智控"
                            }
                            SportMode.GAME -> {
                                binding.secondTitle.text = "游戏"
                            }
                            SportMode.LIVE -> {
                                binding.secondTitle.text = "课程"
                            }
                            else -> {
                                binding.secondTitle.text = "有趣"
                            }
                        }
                        binding.secondName.text = itemTow.name
                        if (itemTow.state > 0) {
                            binding.secondTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_icon_yiwancheng,
                                0,
                                0,
                                0
                            )
                            binding.secondTitle.setTextColor(
                                requireContext().getColor(R.color.white_30))
                            binding.secondName.setTextColor(
                                requireContext().getColor(R.color.white_30))
                        } else {
                            binding.secondTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_icon_weiwancheng,
                                0,
                                0,
                                0
                            )
                            binding.secondTitle.setTextColor(requireContext().getColor(R.color.white))
                            binding.secondName.setTextColor(requireContext().getColor(R.color.white))
                        }
                        // The title's end drawable depends on the sum of both states. Example:
                        // states 1 and 0 sum to 1 and show ic_icon_plan_14; 1 and 1 give
                        // ic_icon_plan_3. A sum with no branch leaves the drawable as it was.
                        when (item.state + itemTow.state) {
                            0 -> {
                                // plan_time is read by fixed positions through inclusive ranges:
                                // characters 0–3 are the year, 5–6 the month and 8–9 the day, so a
                                // yyyy-MM-dd prefix is expected; a non-numeric field falls back to
                                // the default shown.
                                val timeArr = item.plan_time
                                val year = timeArr.substring(0..3).toIntOrNull() ?: 2020
                                val month = timeArr.substring(5..6).toIntOrNull() ?: 12
                                val day = timeArr.substring(8..9).toIntOrNull() ?: 31
                                // When both items are unfinished and the plan day is before today,
                                // the title shows ic_icon_plan_10; otherwise its drawables are
                                // cleared.
                                if (LocalDate.of(year, month, day).isBefore(LocalDate.now())) {
                                    binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        0,
                                        0,
                                        R.drawable.ic_icon_plan_10,
                                        0
                                    )
                                } else {
                                    binding.title.setCompoundDrawables(
                                        null,
                                        null,
                                        null,
                                        null
                                    )
                                }
                            }
                            1 -> {
                                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_icon_plan_14,
                                    0
                                )
                            }
                            2 -> {
                                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_icon_plan_3,
                                    0
                                )
                            }
                        }
                        binding.second.onClick {

                        }
                    } else {
                        binding.second.visibility = View.INVISIBLE
                        // With one item, state 0 clears the title drawable and state 1 shows
                        // ic_icon_plan_3; any other state leaves the drawable unchanged.
                        when (item.state) {
                            0 -> {
                                binding.title.setCompoundDrawables(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                            1 -> {
                                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_icon_plan_3,
                                    0
                                )
                            }
                        }
                    }
                }
            } else {
                binding.planLayout.visibility = View.GONE
                binding.rest.visibility = View.GONE
            }
        }
    }

    /**
     * Must be assigned before onCreateView, because the first read of an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var planAdapter: PlanAdapter
    /**
     * Keyed by pager position; the values, in key order, are the adapter's data set.
     */
    private val trainingPlanMonthMap = mutableMapOf<Int, TrainingPlanMonth?>()
}
