/*
 * Runs the home screen. initData asks the view model for IP validity, banners, an advice answer,
 * preferences and the home list, and the observers turn each result into UI: banner data fills the
 * adapter and preloads videos through BannerPlayerHelper, notification counts go into preferences
 * and switch a red dot, and quest lists are copied into Mobi. onResume, onPause and
 * onHiddenChanged share mEnterTime and mReferer to time each visit for the "home_pve" analytics
 * event and to play or pause banner video. If location permission is already granted, one location
 * fix is geocoded and uploaded.
 */
package com.garvefen.home.ui.home

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.hasCellularTransport
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.NavigationBus
import com.garvefen.fitnessbase.base.bus.RefreshMainPageBus
import com.garvefen.fitnessbase.base.bus.TrackingBus
import com.garvefen.fitnessbase.ext.HomeLayoutType
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.utils.GpsUtil
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.home.R
import com.garvefen.home.data.request.Extra
import com.garvefen.home.data.request.UploadLocationRequest
import com.garvefen.home.databinding.HomeNewFragmentBinding
import com.garvefen.message.MessageBus
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.isTrue
import com.garvefen.mobi.sportstatemachineInterface.ISportStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.hyphenate.chat.EMClient
import fr.quentinklein.slt.LocationTracker
import fr.quentinklein.slt.ProviderError

/**
 * Registering this ARouter path lets other modules build the fragment by path string without a
 * compile-time reference to the class.
 */
@Route(path = "/home/home_fragment")
@PageChineseName(name = "首页", traceMode = TraceMode.Manual)
internal class NewHomeFragment : Hilt_NewHomeFragment<HomeNewFragmentBinding>() {

    /**
     * The view model is scoped to this fragment, so every observer below reads streams from one
     * shared instance.
     */
    private val mViewModel by viewModels<NewHomeViewModel>()
    /**
     * Must be set before initView runs, because initBanner, the banner observer and playBanner use
     * it without a check; only the network observer tests isInitialized first.
     */
    lateinit var mBannerAdapter: BannerAdapter

    private var mHomeAdapter: HomeAdapter? = null
    /**
     * Stays true until the first onResume, so the first resume counts as an app open and the BLE
     * connect starts only once.
     */
    private var mIsFirstOpen: Boolean = true
    /**
     * Set on each resume or reveal; uMengEventUpLoad passes it to getDuration to get the visit
     * length.
     */
    private var mEnterTime: Long = 0
    private var mReferer: String = "打开App"//上一页面 当前页面

    override fun initClickListener() {
        mBinding.imageMessage.setOnClickListener {
            navigation("/user/social")
        }
    }

    /**
     * Also runs again on every RefreshMainPageBus event; notification counts and quest lists are
     * not loaded here but from onResume and pull-to-refresh.
     */
    override fun initData() {
        mViewModel.checkIP()
        mViewModel.fetchBanner()
        mViewModel.fetchAnswerAdvise()
        mViewModel.getPreference()
        mViewModel.fetchHomeData()
    }


    override fun initObserver() {
        RefreshMainPageBus.receive(this) {
            initData()
        }

        // isNotNull skips a null result; only an explicit false closes the host activity, which
        // shuts the whole screen.
        mViewModel.validateIp.observe(this){ isValid ->
            isNotNull(isValid){
                if (!isValid){
                    requireActivity().finish()
                }
            }
        }

        // A null value returns before removeObservers, so observing goes on until real content
        // arrives; after that the dialog is shown once and this owner stops listening.
        mViewModel.answerAdvise.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val dialog = AlertDialog.Builder(context).setView(R.layout.home_developer).setCancelable(false).show()

            val hi = dialog.findViewById<View>(R.id.hi)
            hi as TextView
            hi.text = getString(R.string.home_hi, Mobi.user?.nickname)

            val answer = dialog.findViewById<View>(R.id.answer)
            answer as TextView
            answer.text = it.content

            val ok = dialog.findViewById<View>(R.id.ok)
            ok.setOnClickListener {
                dialog.dismiss()
            }
            mViewModel.answerAdvise.removeObservers(viewLifecycleOwner)
        }

        mViewModel.banner.observe(this) {
            // An empty list returns early, so any banners already shown stay in place.
            if (it.isEmpty()) return@observe
            LOG.I("123", "banner1  adapter set data ${it.map { it.title }}")
            mBannerAdapter.setData(it)

            val videoUrls = it.map { it.video_url }
            // Only non-empty URLs are preloaded. The callback maps the URL back to an adapter
            // index, and the video auto-plays only if that index is the page now shown, so loads
            // that finish in the background never start a hidden page.
            videoUrls.filter { url -> !url.isNullOrEmpty() }.forEach { url ->
                BannerPlayerHelper.addVideo(requireContext(), url) { isOk, u ->
                    val updateIdx = mBannerAdapter.updateVideoPlayable(u, isOk)
                    LOG.I("123", "banner1 onAddVideo  isOk=$isOk   updateIdx=$updateIdx  realCurrentItem=${mBinding.vpBanner.realCurrentItem}  u=$u")
                    if (isOk && updateIdx == mBinding.vpBanner.realCurrentItem) {
                        BannerPlayerHelper.onlyPlayVideo(u)
                    }
                }
            }

            if (mBinding.vpBanner != null) {
                // All old decorations are removed before one LooperDecoration sized to the new
                // list is added, so repeated banner updates never stack decorations.
                while (mBinding.vpBanner.viewPager2.itemDecorationCount > 0) {
                    mBinding.vpBanner.viewPager2.removeItemDecorationAt(0)
                }
                mBinding.vpBanner.viewPager2.addItemDecoration(LooperDecoration(it.size))
                // Jumps without animation to position 1, which onPageSelected maps to data index
                // 0, the first real banner.
                mBinding.vpBanner.setCurrentItem(1, false)
            }
        }

        NetworkLiveData.get(requireContext())?.observe(viewLifecycleOwner) {
            it ?: return@observe
            // This observer can fire before the adapter is assigned, so it refreshes only an
            // initialised adapter.
            if (::mBannerAdapter.isInitialized) {
                mBannerAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.homeData.observe(this) {
            // The spinner is stopped for every load, whether it came from initData, the bus or a
            // pull.
            mBinding.swipeRefresh.isRefreshing = false
            LOG.I("123", "home list=$it")
            mHomeAdapter?.setList(it)
            mBinding.rvHome.adapter = mHomeAdapter
        }

        mViewModel.notificationBean.observe(viewLifecycleOwner) {
            getPreferences().chatNum = EMClient.getInstance().chatManager().unreadMessageCount
            getPreferences().commentNum = it.comment
            getPreferences().praiseNum = it.feedlike
            getPreferences().followNum = it.concern
            getPreferences().atNum = it.at
            getPreferences().notificationNum = it.inform
            // The unread chat count from EMClient and five counts from the bean are cached first.
            // The dot shows if any of the six is non-zero: with only atNum = 2, it becomes
            // visible.
            if (getPreferences().chatNum != 0 || getPreferences().commentNum != 0 || getPreferences().praiseNum != 0 || getPreferences().followNum != 0 || getPreferences().notificationNum != 0 || getPreferences().atNum != 0) {
                mBinding.tvCircleRed.visible()
            } else {
                mBinding.tvCircleRed.gone()
            }
        }

        MessageBus.receive(viewLifecycleOwner) {
            getPreferences().chatNum = EMClient.getInstance().chatManager().unreadMessageCount
            // On this path only chatNum is refreshed, and the dot depends on chatNum alone.
            if (getPreferences().chatNum != 0) {
                mBinding.tvCircleRed.visible()
            } else {
                mBinding.tvCircleRed.gone()
            }
        }
        mViewModel.taskList.observe(this) {
            // A missing daily list is replaced with an empty list; among special quests only
            // series 1 and 2 are stored, and a series that is absent keeps its earlier value.
            Mobi.dailyTasks = it.quests?.daily_quests ?: mutableListOf()
            it.quests?.special_quests?.forEach { questType ->
                when (questType.info.series) {
                    1 -> Mobi.seriesFirstTasks = questType.data_list
                    2 -> Mobi.seriesSecondTasks = questType.data_list
                }
            }
        }
    }

    override fun initView() {
        // The adapter is built before with(mBinding) because rvHome needs it right away.
        val homeAdapter = HomeAdapter(this@NewHomeFragment)
        mHomeAdapter = homeAdapter
        homeAdapter.setEmptyView(
            layoutInflater.inflate(
                com.garvefen.user.R.layout.user_message_empty_layout,
                null
            )
        )
        mHomeAdapter?.setList(listOf())
        mHomeAdapter?.onWorkOutCollectClickCallback = { id, isCollect ->
            if (isCollect) mViewModel.goUnStore(id) else mViewModel.goStore(id)
        }
        mHomeAdapter?.setOnItemClickListener { adapter, view, position ->
            val homeItem2 = mHomeAdapter?.getItem(position)
            // Only SPORT_DATA rows respond to a tap: they send a tracking event, then open the
            // ranking list.
            if (homeItem2?.itemType == HomeLayoutType.SPORT_DATA.value) {
                TrackingBus.send("rank_home", mapOf())
                ARouter.getInstance().build("/user/ranking_list").navigation(context)
            }
        }
        with(mBinding) {
            initBanner()
            rvHome.layoutManager = LinearLayoutManager(requireContext())
            rvHome.adapter = mHomeAdapter
            initBleTab()
            initRefreshLayout()
            if (Config.isFlavorTW) {
                rlMessage.gone()
            }
            checkLocation()
        }
    }

    private fun checkLocation() {
        // This only checks the permission and never asks for it, so without permission no location
        // is sent.
        isTrue(PermissionUtil.hasLocationPermission(requireContext())){
            getLocation()
        }
    }

    /**
     * Lets only the first fix of a getLocation call be uploaded; it is reset to true each time
     * getLocation starts.
     */
    var requestLocation = true

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        requestLocation = true
        val locationProvider = LocationTracker(1000, 1.0f, true, true, true)
        locationProvider.addListener(object : LocationTracker.Listener {
            override fun onLocationFound(location: Location) {
                // Listening stops on the first fix or on a provider error, so each call reads one
                // location at most.
                locationProvider.stopListening(true)
                if (requestLocation) {
                    LOG.I("123", "reqLocation  location=$location")
                    requestLocation(location)
                }
                requestLocation = false
            }

            override fun onProviderError(providerError: ProviderError) {
                locationProvider.stopListening(true)
            }
        })
        // The MissingPermission lint warning is suppressed because this is reached only through
        // checkLocation's permission test.
        locationProvider.startListening(requireActivity())
    }

    private fun initBanner() {
        // The indicator and auto-turning are off; page changes alone decide which single banner
        // video plays.
        with(mBinding.vpBanner) {
            setAdapter(mBannerAdapter)
            setIndicator(null)
            stopAutoTurning()
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    LOG.E("123", "banner onPageSelected pos=$position")
                    if (mBannerAdapter.dataSet.size == 0) return
                    // The pager position is shifted by one and clamped to the data range. With 3
                    // banners, position 0 gives -1 and maps to 0, position 2 maps to 1, and
                    // position 4 gives 3, which is clamped to 2.
                    var pos = position - 1
                    pos = if (pos <= 0) 0 else pos
                    pos = if (pos >= mBannerAdapter.dataSet.size) {
                        Math.max(mBannerAdapter.dataSet.size - 1, 0)
                    } else {
                        pos
                    }
                    val curBanner = mBannerAdapter.dataSet[pos]
                    BannerPlayerHelper.onlyPlayVideo(curBanner.video_url)
                }
            })
        }
    }

    private fun initBleTab() {
        (ARouter.getInstance().build("/device/bleToolbar").navigation(context) as? Fragment)?.let {
            childFragmentManager.commit { add(com.garvefen.course.R.id.ble_toolbar, it) }
        }
    }

    private fun initRefreshLayout() {
        // Reloads the same data as initData, without the IP check and advice answer, and also
        // fetches notification counts and quest lists.
        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.fetchBanner()
            mViewModel.getPreference()
            mViewModel.fetchHomeData()
            mViewModel.fetchNotificationNum()
            mViewModel.fetchTaskList()
        }
    }

    // 处理fragment出现或消失 回调
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            //界面停留时长
            if (UmengEventUtil.getRefererPage() == "首页") {//表明退出Home后还未进入过其他界面 或闪屏页
                uMengEventUpLoad()
            }
        } else {
            // When the page becomes visible, the referer is taken from UmengEventUtil if it has
            // one, and the timer restarts.
            UmengEventUtil.getRefererPage()?.let {
                mReferer = it
            }

            mEnterTime = System.currentTimeMillis()
        }

        if (!hidden) {//其他页进入首页
            // Each time home becomes visible, the sport state machine is forced to STOP; if
            // getAuto returns null, this is skipped.
            getAuto<ISportStateMachine>()?.apply {
                if (status() != SportState.STOP) {
                    setStatus(SportState.STOP)
                }
            }
        }
    }

    private fun uMengEventUpLoad() {
        // A splash-page referer is reported as an app open; period is the time since mEnterTime.
        UMengEventManager.getBuilder("home_pve")
            .setAttribute("referer", if (mReferer == "闪屏页") "打开App" else mReferer)
            .setWeekday()
            .setAttribute("period", UmengEventUtil.getDuration(mEnterTime)).upLoad()
    }

    fun requestLocation(location: Location) {
        GpsUtil.getAddress(location.latitude, location.longitude) {
            val request = UploadLocationRequest(
                location.latitude,
                location.longitude,
                location.accuracy,
                if (it == null) Extra() else Extra(
                    province = it.adminArea,
                    city = it.locality,
                    area = it.subLocality,
                    address = it.getAddressLine(0)
                )
            )
            mViewModel.getLocation(request)
        }
    }

    override fun onPause() {
        super.onPause()
        // All banner videos pause on every pause; the visit is reported only when lastClassAppPage
        // is the home page.
        BannerPlayerHelper.playAllPause()
        if (getPreferences().lastClassAppPage == "首页") {
            uMengEventUpLoad()//页面停留时长、页面属性（工作日）
        }
    }

    override fun onResume() {
        super.onResume()
        mEnterTime = System.currentTimeMillis()
        if (mIsFirstOpen) {
            mIsFirstOpen = false
            mReferer = "打开App"
            if (PermissionUtil.hasBluetoothPermission(requireActivity())) {
                MobiDeviceModule.startBleConnect()
            }
        } else {
            // On later resumes, a return from outside the app is reported as an app open and its
            // flag is cleared; otherwise the top page becomes the referer.
            if (UmengEventUtil.getIsResumeApp()) {//表明退出应用后再次进入时
                mReferer = "打开App"
                UmengEventUtil.reSetResumeAppNot()
            } else {//表明从其它界面跳转到首页来
                UmengEventUtil.getTopPage()?.let { mReferer = it }
            }
        }

        // Runs after the referer is set, on every resume, including the first.
        playBanner()
        mViewModel.fetchNotificationNum()
        NavigationBus.send(true)
    }

    private fun playBanner() {
        val dataSet = mBannerAdapter.dataSet
        if (!dataSet.isNullOrEmpty()) { // 非移动网络时播放视频
            // Video plays only when hasCellularTransport is false; a null result also skips it.
            if (hasCellularTransport() == false) {
                val realCurrentItem = mBinding.vpBanner.realCurrentItem
                LOG.I("123", "banner1 resume idx=$realCurrentItem")
                // realCurrentItem is used as the data index directly, and values outside the list
                // skip playback.
                if (realCurrentItem >= 0 && realCurrentItem < mBannerAdapter.dataSet.size) {
                    val curBanner = mBannerAdapter.dataSet[realCurrentItem]
                    LOG.I("123", "banner1 resume curBanner = ${curBanner.title}")
                    BannerPlayerHelper.onlyPlayVideo(curBanner.video_url)
                }
            }
        }
    }
}
