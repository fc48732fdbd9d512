/*
 * Shows the user's devices in a swipe-to-refresh list backed by ProfileEditViewModel.
 * onViewCreated sets up the toolbar, list and observers, then requests the list. Each list
 * emission stops the spinner and replaces the adapter data. A tap opens the device's detail_url. A
 * long press confirms, then deletes. A successful delete or a RefreshDeviceListEvent re-requests
 * the list through onRefresh.
 */
package com.garvefen.user.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.ext.getDeviceName
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.user.R
import com.garvefen.user.data.event.RefreshDeviceListBus
import com.garvefen.user.data.event.RefreshDeviceListEvent
import com.garvefen.user.data.request.DeleteDeviceRequest
import com.garvefen.user.databinding.UserFragmentMyDeviceLayoutBinding
import com.garvefen.user.databinding.UserProfileEmptyLayoutBinding
import com.garvefen.user.ui.profileedit.ProfileEditViewModel

@PageChineseName(name = "我的设备", traceMode = TraceMode.Auto)
@Route(path = "/user/device")
class MyDeviceListFragment :
    Hilt_MyDeviceListFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView; any access before that throws, so the init methods only run from
     * onViewCreated.
     */
    private lateinit var mBinding: UserFragmentMyDeviceLayoutBinding

    /**
     * Lazy, so one adapter lives per fragment instance and is reattached to each new RecyclerView
     * when the view is recreated.
     */
    private val deviceAdapter: MyDeviceAdapter by lazy {
        MyDeviceAdapter()
    }

    private val mViewModel by viewModels<ProfileEditViewModel>()

    private fun initData() {
        mViewModel.getDeviceList()
    }

    private fun initObserver() {
        mViewModel.deviceLists.observe(viewLifecycleOwner) {
            mBinding.swipeRefresh.isRefreshing = false
            deviceAdapter.setList(it)
            // Listeners are rebound on every emission so their lambdas capture the list just
            // passed to setList, keeping positions aligned with the shown rows.
            deviceAdapter.setOnItemClickListener { _, _, position ->
                if (it[position].detail_url.isNotEmpty())
                    navigation(it[position].detail_url)
            }
            // Deletion runs only from the alert's confirm callback.
            deviceAdapter.setOnItemLongClickListener { _, _, position ->
                showAlert(R.drawable.base_other, "确定删除设备？") {
                    mViewModel.deleteDevice(DeleteDeviceRequest(it[position].id))
                }
                // Returning true consumes the long press.
                true
            }
        }
        mViewModel.deleteDevice.observe(viewLifecycleOwner) {
            // A false result is ignored, with no toast and no reload.
            if (it) {
                toast("删除设备成功")
                onRefresh()
            }
        }
        RefreshDeviceListBus.receive(viewLifecycleOwner) {
            if (it is RefreshDeviceListEvent) {
                // launchWhenResumed holds the reload until the fragment is resumed, so an event
                // received in the background refreshes on return.
                lifecycleScope.launchWhenResumed {
                    onRefresh()
                }
            }
        }
    }

    private fun initToolbar() {
        activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.text = R.string.user_my_device.getString()
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.setOnClickListener {
            activity?.finish()
        }
        val rightView = activity?.findViewById<ImageView>(R.id.ivToolbarRight)
        rightView?.visible()
        rightView!!.loadImageUrl(R.drawable.user_ic_white_add)
        rightView.setOnClickListener {
            // The add button opens the serial-number page with is_show_add set to true.
            navigation("/device/deviceSerialNumber", "is_show_add" to true)
        }
    }

    private fun initView() {
        // Pull-to-refresh calls onRefresh, which re-runs initData.
        mBinding.swipeRefresh.setOnRefreshListener(this)
        mBinding.recyclerDevice.adapter = deviceAdapter
        val emptyLayoutBinding = UserProfileEmptyLayoutBinding.inflate(layoutInflater).apply {
            textEmptyTitle.text = getString(R.string.device_empty_txt)
            // the layout's 60% white is for dark pages; this page is light
            textEmptyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_555860))
        }
        // The adapter shows this view whenever the list is empty.
        deviceAdapter.setEmptyView(emptyLayoutBinding.root)
    }

    private fun setViewListener() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = UserFragmentMyDeviceLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Pull-to-refresh, a successful delete and the bus event all reload the list through this
     * method.
     */
    override fun onRefresh() {
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
        initObserver()
        initData()
        setViewListener()

        // A page-view event tagged with the stored device type is sent each time the view is
        // created.
        UMengEventManager.getBuilder("myecquipment_pv").setWeekday()
            .setAttribute("device_type", getDeviceName(getPreferences().deviceType))
            .upLoad()
    }
}
