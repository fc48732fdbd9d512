/*
 * Displays a weekly sports summary for one device type, with a header, a week chart, a list of
 * records and a share action. The device type is read once from the arguments, falling back to the
 * stored preference, and the same value feeds the adapter, the binding, the chart and every
 * summary request. onViewCreated wires the views, observes the view model's summary, and then
 * sends the first request. Each emitted summary refills the views and ends the pull-to-refresh
 * spinner. A swipe repeats the request with the same arguments.
 */
package com.garvefen.home.ui.records.week

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.isNormalDevice
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.home.R
import com.garvefen.home.databinding.HomeWeekFragmentBinding
import com.garvefen.home.ui.records.RecordsViewModel
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import com.garvefen.user.data.response.SportsSummary
import imaging.ScreenshotUtils
import javax.inject.Inject
import kotlin.math.roundToInt

@PageChineseName(name = "我的周报", traceMode = TraceMode.Auto)
@Route(path = "/profile/week")
class WeekFragment : Hilt_WeekFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView, so any view code that runs before that would throw on this
     * lateinit.
     */
    private lateinit var binding: HomeWeekFragmentBinding

    @Inject
    lateinit var recordAdapter: RecordAdapter

    private val viewModel by viewModels<RecordsViewModel>()

    /**
     * Lazy, so the arguments are read on first use in onViewCreated rather than at construction.
     * The elvis branch covers a null arguments bundle, where getInt with a default cannot be
     * reached.
     */
    private val mDeviceType: Int by lazy {
        arguments?.getInt(
            "device_type",
            preferences.deviceType
        ) ?: preferences.deviceType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.home_week_fragment,
            container,
            false
        )
        return binding.root
    }

    /**
     * Fails if the fragment has no arguments or no "month_day" string, because requireArguments
     * and !! both throw.
     */
    override fun onRefresh() {
        val summaryType = requireArguments().getInt("summary")
        val monthDay = requireArguments().getString("month_day")!!
        viewModel.summary(summaryType, monthDay, mDeviceType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter receives the device type before it is attached, so its first layout pass
        // already uses that type.
        recordAdapter.setDeviceType(mDeviceType)
        binding.records.adapter = recordAdapter
        binding.back.setOnClickListener {
            requireActivity().finish()
        }
        binding.headImgPath = Mobi.avatar
        binding.nickname = Mobi.nickname
        binding.deviceType = mDeviceType
        binding.swipe.setOnRefreshListener(this)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.summary.observe(viewLifecycleOwner, object : Observer<SportsSummary> {
            override fun onChanged(summary: SportsSummary) {
                // roundToInt rounds to the nearest whole number, so 12.5 kcal shows as "13".
                binding.tvKcal.text = summary.calorie.roundToInt().toString()
                binding.summary = summary
                binding.week.update(summary, deviceType = mDeviceType)
                // The whole list is replaced and not merged, so a refresh never duplicates
                // records.
                recordAdapter.dataSet.clear()
                recordAdapter.dataSet.addAll(summary.records)
                recordAdapter.notifyDataSetChanged()
                // This is the only place in this code that stops the spinner, so it keeps spinning
                // until a summary is emitted.
                binding.swipe.isRefreshing = false
            }
        })
        // The observer is registered above before this first request is sent.
        val summaryType = requireArguments().getInt("summary")
        val monthDay = requireArguments().getString("month_day")!!
        viewModel.summary(summaryType, monthDay, mDeviceType)
        // Label shown for the device type; unknown types fall back to the generic name
        binding.device.text = when (mDeviceType) {
            0 -> R.string.rowing_machine.getString()
            1 -> R.string.cycling_bike.getString()
            2 -> R.string.elliptical_machine.getString()
            3 -> R.string.treadmill_machine.getString()
            10 -> R.string.small_machine.getString()
            11 -> R.string.no_machine.getString()
            else -> "莫比机"
        }
        binding.share.setOnClickListener {
            // The shared image is captured from needShare at the moment of the click, so it shows
            // whatever is drawn then.
            val bitmap = ScreenshotUtils.viewToBitmap(binding.needShare)
            ShareDialog.newBuilder()
                .setShareChannel(listOf(ShareChannel.SAVE,ShareChannel.DYNAMIC, ShareChannel.CHAT, ShareChannel.FRIENDS, ShareChannel.WEIBO))
                .setTitle(" ")
                .setSubTitle(" ")
                .setReportShareType(ShareType.SHARING_CENTER)
                .setReportData(Mobi.id.toString())
                .setBitmap(bitmap)
                .setNeedPreview(true)
                .setNeedLogo(true)
                .setOnShareChannelSelectedCallBack(object :
                    ShareDialog.OnShareChannelSelectedCallBack {
                    // Runs when the user picks a channel and logs an analytics event that carries
                    // the channel's description.
                    override fun onSelected(shareChannel: ShareChannel) {
                        UMengEventManager.getBuilder("my_sportdata_record_share_click")
                            .setAttribute("summary_type", "周报")
                            .setAttribute("share_to", shareChannel.des)
                            .upLoad()
                    }
                })
                .create()
                .showNow(parentFragmentManager, WeekFragment::class.java.name)
        }
        // Exactly one of the two layouts is visible, chosen by isNormalDevice on the device type.
        if (mDeviceType.isNormalDevice()){
            binding.clNormal.visible()
            binding.clNoNormal.gone()
        }else{
            binding.clNormal.gone()
            binding.clNoNormal.visible()
        }
    }

}
