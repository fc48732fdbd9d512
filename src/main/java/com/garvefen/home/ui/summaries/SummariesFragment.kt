/*
 * Shows the list of weekly and monthly sports summaries and sends a tap to the matching detail
 * page. onCreateView must run first, because it creates the binding and gives the adapter the
 * device type before onViewCreated observes the view model and starts the load. The device type
 * and mobi_id come from the fragment arguments, with Preferences and Mobi as fallbacks. Each
 * detail tap and the list itself log a page-view event.
 */
package com.garvefen.home.ui.summaries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.Preferences
import com.garvefen.home.R
import com.garvefen.home.databinding.HomeSummariesFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/profile/summaries")
@PageChineseName(name = "运动小结", traceMode = TraceMode.Auto)
class SummariesFragment : Hilt_SummariesFragment() {

    private lateinit var binding: HomeSummariesFragmentBinding
    private val viewModel: SummariesViewModel by viewModels()

    @Inject
    lateinit var summaryAdapter: com.garvefen.home.ui.summaries.SummaryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_summaries_fragment, container, false)
        binding.recycler.adapter = summaryAdapter
        summaryAdapter.setDeviceType(mDeviceType)
        return binding.root
    }

    /**
     * Lazy, so arguments are read on first use in onCreateView. The default applies when the key
     * is missing, and the elvis applies when arguments is null.
     */
    private val mDeviceType by lazy {
        arguments?.getInt("device_type", Preferences.deviceType) ?: Preferences.deviceType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { activity?.finish() }

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. A null or
        // empty result shows the empty-state view and leaves the adapter list as it was.
        viewModel.summaries.observe(viewLifecycleOwner){
            if (it == null || it.isEmpty()){
                binding.none.visible()
            }else{
                summaryAdapter.setList(it)
            }
        }
        // Falls back to Mobi.id when there are no arguments or "mobi_id" is absent.
        viewModel.summaries(arguments?.getInt("mobi_id", Mobi.id) ?: Mobi.id,mDeviceType)
        // Only summary 0 counts as weekly; every other value, negatives included, goes to the
        // monthly route.
        summaryAdapter.setOnItemClickListener { _, _, position ->
            val item = summaryAdapter.getItem(position)
            if (item.summary == 0) {
                navigation("/profile/week", "summary" to item.summary, "month_day" to item.monthDay,"device_type" to mDeviceType)
                UMengEventManager.getBuilder("my_sportdata_summary_detail_pv").setReferer().setWeekday().setAttribute("summary_type","周报").upLoad()
            } else {
                navigation("/profile/month", "summary" to item.summary, "month_day" to item.monthDay,"device_type" to mDeviceType)
                UMengEventManager.getBuilder("my_sportdata_summary_detail_pv").setReferer().setWeekday().setAttribute("summary_type","月报").upLoad()
            }
        }
        UMengEventManager.getBuilder("my_sportdata_summary_list_pv").setWeekday().setReferer().upLoad()
    }
}
