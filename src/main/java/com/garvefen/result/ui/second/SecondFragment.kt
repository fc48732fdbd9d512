/*
 * Shows a list of result cards. When the view is created, it asks SecondViewModel to load entries
 * for an episode and sport mode taken from the arguments. Each non-empty list that arrives
 * rebuilds the injected SecondAdapter's dataSet, adds an activity card and, when there is an
 * episode, a scan card whose position follows the stored "close_scan" flag. Both the back press
 * and the home button lead to the "/app/main" route.
 */
package com.garvefen.result.ui.second

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.base.ext.navigation
import com.garvefen.ihome.IHome
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.result.R
import com.garvefen.result.data.response.SecondResponse
import com.garvefen.result.databinding.ResultSecondFragmentBinding
import javax.inject.Inject

@Route(path = "/result/second")
class SecondFragment : Hilt_SecondFragment() {

    private val viewModel: SecondViewModel by viewModels()

    private lateinit var binding: ResultSecondFragmentBinding

    @Inject
    lateinit var secondAdapter: SecondAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.result_second_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // Enabled from the start and tied to viewLifecycleOwner, so it handles back
                // presses only while this view exists, in place of the default back handling.
                override fun handleOnBackPressed() {
                    this.navigation("/app/main")
                }
            })
        // Goes through the activity's back dispatch, so it reaches the callback above and ends in
        // the same navigation.
        binding.goHome.setOnClickListener {
            (activity as? ComponentActivity)?.onBackPressed()
        }
        binding.recycler.adapter = secondAdapter
        // A missing or zero episode_id is sent as null, and a missing mode falls back to the
        // current sport mode.
        val episodeID = arguments?.getInt("episode_id") ?: 0
        viewModel.second(
            if (episodeID > 0) episodeID else null,
            arguments?.getInt("mode", MotionStateMachine.getSportMode()) ?: MotionStateMachine.getSportMode()
        )
        // A null or empty result is ignored and leaves the current list as it is.
        viewModel.seconds.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                secondAdapter.dataSet.clear()
                secondAdapter.dataSet.addAll(it.filter { second -> second?.type != "good" }.filterNotNull())
                val second = secondAdapter.dataSet.find { second -> second.type == "good" }
                second?.score = arguments?.getDouble("score")?.toInt().toString()
                // The activity card is added only when the home module gives a score; its first,
                // second and third parts become the image, title and subtitle.
                getAuto(IHome::class)?.activityScore()?.let { third ->
                    secondAdapter.dataSet.add(
                        SecondResponse(
                            type = "activity",
                            image = third.first,
                            title = third.second,
                            subtitle = third.third
                        )
                    )
                }
                // With three entries, the scan card goes in at index 1, in second place; once
                // closed, it goes in at index 3, the end.
                if (episodeID > 0) {
                    // Once the scan card has been closed, it goes to the end of the list
                    secondAdapter.dataSet.add(
                        if (getDefaultSharedPreferences().getBoolean("close_scan", false))
                            secondAdapter.dataSet.size else 1,
                        SecondResponse(
                            type = "scan",
                            image = arguments?.getString("avatar"),
                            url = arguments?.getString("url"),
                        )
                    )
                }
                secondAdapter.notifyDataSetChanged()
                // Saves close_scan so later loads put the card last, then moves the tapped entry
                // to the end: [A, S, B] at position 1 becomes [A, S, B, S], then [A, B, S].
                secondAdapter.closeAction = { position ->
                    getDefaultSharedPreferences()
                        .edit {
                            putBoolean("close_scan", true)
                        }
                    secondAdapter.dataSet.add(secondAdapter.dataSet[position])
                    secondAdapter.dataSet.removeAt(position)
                    secondAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
