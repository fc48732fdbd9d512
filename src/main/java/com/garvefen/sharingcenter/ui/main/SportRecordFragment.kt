/*
 * Builds the share-type picker and the preview pane above it for one of three record types passed
 * in at creation. Type 1 fills the picker from image paths in the host activity's intent, while
 * types 2 and 3 ask the view model for image configs and fill it when the observed result arrives.
 * Each path ends in initTopFragment, which creates one detail fragment from the first list entry
 * and adds it to frameLayout. Picker clicks mark a single entry checked and post an RxBus event,
 * or open the share-image route for entries without an image URL.
 */
package com.garvefen.sharingcenter.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.visible
import com.garvefen.base.util.FragmentArgumentDelegate
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.data.response.ShareTypeBean
import com.garvefen.sharingcenter.databinding.SharingFragmentSportRecordBinding
import com.garvefen.sharingcenter.event.ShareImageEven
import com.garvefen.sharingcenter.event.ShareTypeEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SportRecordFragment : Hilt_SportRecordFragment() {
    /**
     * Created at most once, from whatever entry is at index 0 at that time; later list changes do
     * not rebuild it.
     */
    private var detailFragment: Fragment? = null
    /**
     * Lateinit, so any access before onCreateView assigns it throws.
     */
    private lateinit var mBinding: SharingFragmentSportRecordBinding
    private val viewModel: SharingSportViewModel by viewModels()
    /**
     * The adapter built in initView holds this exact list, so the list must be final before
     * initView runs. Later changes show only after notifyDataSetChanged.
     */
    private var shareTypeDataList: MutableList<ShareTypeBean> = mutableListOf()
    /**
     * Chooses every branch below; values other than 1, 2 or 3 skip all of them.
     */
    private var recordType by FragmentArgumentDelegate<Int>()

    companion object {
        // Sets the type on a new fragment before it is returned, so every later callback can read
        // it.
        fun instance(type: Int): SportRecordFragment {
            return SportRecordFragment().apply {
                recordType = type
            }
        }
    }

    private fun goShareImage() {
        // Passes the record type as ShareImageFrom and uses request code 2 so the host activity
        // can match the result.
        ARouter.getInstance().build("/sharingcenter/share_image")
            .withInt("ShareImageFrom", recordType)
            .navigation(requireActivity(), 2)
    }

    private fun initData() {
        when (recordType) {
            1 -> {
                setSportRecordData()
                initTopFragment()
            }
            2 -> {
                // Types 2 and 3 only trigger the request here; the list is filled later by the
                // observer in initObservable.
                viewModel.getShareImageConfig()
            }
            3 -> {
                viewModel.getShareImageConfig()
            }
        }
    }

    private fun initObservable() {
        if (recordType == 3 ||
            recordType == 2
        ) {
            // Rebuilds the list on every emission. For example, two configs give three entries:
            // the two images with the first checked, then the custom entry.
            viewModel.shareImageConfigField.observe(viewLifecycleOwner) {
                shareTypeDataList.clear()
                it.forEachIndexed { index, shareImage ->
                    shareTypeDataList.add(
                        ShareTypeBean(
                            shareType = recordType,
                            imageId = shareImage.id,
                            imageUrl = shareImage.img_path,
                            checked = index == 0
                        )
                    )
                }
                // 添加自定义Type
                shareTypeDataList.add(
                    ShareTypeBean(
                        shareType = recordType
                    )
                )
                // The adapter may not exist yet, hence the safe call.
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
                // Index 0 always exists here because the custom entry was just appended. With zero
                // configs, index 0 is the custom entry itself.
                initTopFragment()
            }
        }
    }

    private fun initTopFragment() {
        when (recordType) {
            1 -> {
                if (shareTypeDataList.isNotEmpty()) {
                    // The detail fragment is built once from the first entry and added once.
                    if (detailFragment == null) {
                        detailFragment = ShareChartCalendarFragment.instance(shareTypeDataList[0])
                    }
                } else if (shareTypeDataList.isEmpty()) {
                    // With no intent paths, type 1 gets no detail fragment, only the empty-state
                    // view.
                    mBinding.tvEmpty.visible()
                }
            }
            2 -> {
                if (detailFragment == null) {
                    detailFragment = SingleSportModeFragment.instance(shareTypeDataList[0])
                }
            }
            3 -> {
                if (detailFragment == null) {
                    detailFragment = ModeRecordFragment.instance(shareTypeDataList[0])
                }
            }
        }
        // A null fragment makes the left side null, not false, so no transaction runs. An already
        // added fragment is not replaced again.
        if (detailFragment?.isAdded == false)
            childFragmentManager.beginTransaction().replace(R.id.frameLayout, detailFragment!!)
                .commit()
    }

    private fun initView() {
        val adapter = ShareTypeAdapter(shareTypeDataList)
        mBinding.recyclerView.adapter = adapter
        // Every branch that selects an entry first clears all checked flags, so exactly one entry
        // stays checked.
        adapter.setOnItemClickListener { _, _, position ->
            when (recordType) {
                1 -> {
                    shareTypeDataList.forEach {
                        it.checked = false
                    }
                    shareTypeDataList[position].checked = true
                    RxBus.post(ShareTypeEvent(shareTypeDataList[position]))
                }
                2 -> {
                    if (shareTypeDataList[position].imageUrl.isEmpty()) {
                        // An entry without an image URL opens the share-image screen instead of
                        // being selected; the early return also skips the refresh at the end.
                        goShareImage()
                        return@setOnItemClickListener
                    } else {
                        shareTypeDataList.forEach {
                            it.checked = false
                        }
                        shareTypeDataList[position].checked = true
                        // 发送RxBus事件，更换分享图片
                        RxBus.post(
                            ShareImageEven(
                            shareTypeDataList[position].imageUrl,
                            shareTypeDataList[position].imageId,
                            requireActivity().intent!!.getIntExtra(
                                "ShareImageFrom",
                                2)
                        ))
                    }
                }
                3 -> {
                    if (shareTypeDataList[position].imageUrl.isEmpty()) {
                        goShareImage()
                        return@setOnItemClickListener
                    } else {
                        shareTypeDataList.forEach {
                            it.checked = false
                        }
                        shareTypeDataList[position].checked = true
                        // 发送RxBus事件，更换分享图片
                        RxBus.post(
                            ShareImageEven(
                            shareTypeDataList[position].imageUrl,
                            shareTypeDataList[position].imageId,
                            requireActivity().intent!!.getIntExtra(
                                "ShareImageFrom",
                                3
                            )
                        ))
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun setSportRecordData() {
        // Replaces the list object rather than clearing it. This is only safe because initData
        // runs before initView hands the list to the adapter.
        shareTypeDataList = mutableListOf<ShareTypeBean>()

        val radarChartPath = activity?.intent?.getStringExtra("radar_chart_path")
        if (!radarChartPath.isNullOrEmpty()) {
            shareTypeDataList.add(
                ShareTypeBean(
                    name = getString(R.string.sharing_capacity_image),
                    shareType = recordType,
                    imageId = R.drawable.sharing_ic_capacity,
                    imageSelectedId = R.drawable.sharing_ic_capacity_selected,
                    imageUrl = activity?.intent?.getStringExtra("radar_chart_path") ?: "",
                    sportCalendarMode = "0",
                    checked = true
                )
            )
        }

        // The calendar entry uses mode "1" and the capacity entry mode "0". Either may be missing,
        // so the list holds zero, one or two entries.
        val sportDaysListPath = activity?.intent?.getStringExtra("sport_days_list_path")
        if (!sportDaysListPath.isNullOrEmpty()) {
            shareTypeDataList.add(
                ShareTypeBean(
                    name = getString(R.string.sharing_sport_calendar),
                    shareType = recordType,
                    imageId = R.drawable.sharing_ic_sport_calendar,
                    imageSelectedId = R.drawable.sharing_ic_sport_calendar_selected,
                    imageUrl = activity?.intent?.getStringExtra("sport_days_list_path") ?: "",
                    sportCalendarMode = "1"
                )
            )
        }
        if (!shareTypeDataList.isEmpty()) {
            mBinding.recyclerView.setBackgroundResource(R.drawable.sharing_adapter_bg)
            // Makes the first entry the selected one even when the capacity entry, which sets its
            // own checked flag, was skipped.
            shareTypeDataList[0].checked = true
        }
    }

    override fun getViewId(): Int {
        return R.layout.sharing_fragment_sport_record
    }

    override fun initUI(view: View) {
        super.initUI(view)
        // Order matters: the data must exist before initView builds the adapter, and the adapter
        // before initObservable refreshes it.
        initData()
        initView()
        initObservable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = SharingFragmentSportRecordBinding.inflate(inflater, container, false)
        return mBinding.root
    }
}
