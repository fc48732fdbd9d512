package com.garvefen.user.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.fitnessbase.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.core.bus.receiveEvent
import com.garvefen.database.db.AppDatabase
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.event.CourseLikeEvent
import com.garvefen.fitnessbase.event.DynamicLikeEvent
import com.garvefen.fitnessbase.event.WorkoutLikeEvent
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.message.MessageBus
import com.garvefen.user.data.request.IntegralHeadRequest
import com.garvefen.user.data.request.MyCampaignRequest
import com.garvefen.user.databinding.UserProfileFragmentBinding
import com.hyphenate.chat.EMClient
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * @property mSeasonState Int
 * @property mSeasonId String
 */
@AndroidEntryPoint
@Route(path = "/user/main")
@PageChineseName(name = "个人中心", traceMode = TraceMode.Manual)
class ProfileFragment : Hilt_ProfileFragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding:UserProfileFragmentBinding
    private val viewModel: ProfileViewModel by viewModels()
    private var mSeasonId = ""
    private var mSeasonState = 0
    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    private val activityAdapter: MyActivityAdapter by lazy {
        MyActivityAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UserProfileFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Layout and adapter are set up first, then observers are registered, and only then are
        // the requests started.
        initView()
        initObserver()
        initData()
        setViewListener()
    }

    private fun initData() {
        viewModel.getProfile(Mobi.userId)
        viewModel.getSportData(Mobi.userId)
        viewModel.getMyStore(Mobi.userId)
        viewModel.fetchCampaignList(MyCampaignRequest(0, 2))
        viewModel.fetchMedalCount()
        viewModel.getDeviceList()
        viewModel.getIntegralHeadData(IntegralHeadRequest(0, 20))
        // The download count is read only once the fragment is resumed. The query runs on IO,
        // deleted videos are left out, and the text is set back on the lifecycle scope.
        lifecycleScope.launchWhenResumed {
            val count = withContext(Dispatchers.IO) {
                val videos = AppDatabase.database().videoDao().loadVideos().filter {
                    !it.is_delete
                }.map {
                    it to false
                }
                videos.size.toString()
            }
            mBinding.textDownloadCount.text = count
        }
        viewModel.fetchSeasonDetail()
    }

    private fun initObserver() {
        viewModel.profile.observe(viewLifecycleOwner) {
            // The refresh spinner is cleared only when the profile arrives, even if the other
            // requests are still loading.
            mBinding.swipeRefresh.isRefreshing = false
            mBinding.imageAvatar.loadImageUrl(it.avatar)
            mBinding.textName.text = it.nickname
            mBinding.textUserId.text = "ID: " + it.mobi_id
            mBinding.textJoinDay.text = it.join_days.toString()
        }
        viewModel.sportData.observe(viewLifecycleOwner) {
            mBinding.textConsumeCalorie.text = it.total_calorie?.roundToInt().toString()
            // Treats total_duration as seconds and shows hours, so 5400 gives 1.5 before
            // formatting; a null duration counts as zero.
            mBinding.textMoveDuration.text = format(((it.total_duration ?: 0.0) / 3600.0), 1)
            mBinding.textMoveDays.text = it.sport_day.toString()
        }
        viewModel.myStore.observe(viewLifecycleOwner) {
            mBinding.textDynamicCount.text = it.feedmark.toString()
            mBinding.textWorkoutCount.text = it.workout.toString()
            mBinding.textCourseCount.text = it.episode.toString()
        }
        viewModel.campaignList.observe(viewLifecycleOwner) { data ->
            if (data.isNullOrEmpty()) {
                mBinding.recyclerView.gone()
            } else {
                // The activity count text is hidden only when there is at least one campaign.
                mBinding.textActivityCount.gone()
                mBinding.recyclerView.visible()
                activityAdapter.setList(data)
            }
            // The listener is set again on every emission so it indexes the latest list; with
            // empty data the list is hidden, so it cannot be tapped.
            activityAdapter.setOnItemClickListener { adapter, view, position ->
                val realPosition = position
                this@ProfileFragment.navigation(data[realPosition].router)
            }
        }
        viewModel.notificationBean.observe(viewLifecycleOwner) {
            // The chat count comes from the local chat client, not from the notification response.
            preferences.chatNum = EMClient.getInstance().chatManager().unreadMessageCount
            preferences.commentNum = it.comment
            preferences.praiseNum = it.feedlike
            preferences.followNum = it.concern
            preferences.notificationNum = it.inform
            preferences.atNum = it.at
            // The red dot hides only when all six counts are zero, including the unread chat count
            // read from the chat SDK.
            if (preferences.chatNum == 0 && preferences.commentNum == 0 && preferences.praiseNum == 0 && preferences.followNum == 0 && preferences.notificationNum == 0 && preferences.atNum == 0) mBinding.ivCircleRed.gone()
            else mBinding.ivCircleRed.visible()
        }
        // Every bus message reloads the unread chat count and shows or hides the dot from that
        // count alone.
        MessageBus.receive(viewLifecycleOwner) {
            preferences.chatNum = EMClient.getInstance().chatManager().unreadMessageCount
            if (preferences.chatNum != 0) mBinding.ivCircleRed.visible() else mBinding.ivCircleRed.gone()
        }
        viewModel.integralHeadCode.observe(viewLifecycleOwner) {
            // toInt drops any fraction of a floating value, so 12.9 shows as 12.
            mBinding.textIntegral.text = it.credit_total.toInt().toString()
        }
        viewModel.medalCount.observe(viewLifecycleOwner) {
            mBinding.textMedals.text = it.total_medals.toString()
        }
        viewModel.deviceLists.observe(viewLifecycleOwner) {
            mBinding.textDeviceCount.text = it.size.toString()
        }
        // Likes made elsewhere change the collection counts, so the store summary is reloaded on
        // each like event.
        receiveEvent<CourseLikeEvent> {
            viewModel.getMyStore(Mobi.userId)
        }
        receiveEvent<WorkoutLikeEvent> {
            viewModel.getMyStore(Mobi.userId)
        }
        receiveEvent<DynamicLikeEvent> {
            viewModel.getMyStore(Mobi.userId)
        }
        viewModel.seasonDetail.observe(viewLifecycleOwner){
            // These are kept for the season entry, which passes whatever values were last
            // received.
            mSeasonId = it.id
            mSeasonState = it.state
        }
    }

    private fun initView() {
        mBinding.swipeRefresh.setOnRefreshListener(this)
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        mBinding.recyclerView.adapter = activityAdapter
        // The TW flavor hides the message, favorite dynamics and my-activity entries.
        if (Config.isFlavorTW()) {
            mBinding.rlMessage.gone()
            mBinding.relativeFavoriteDynamic.gone()
            mBinding.relativeMineActivity.gone()
        }
    }

    /**
     * isSport is 0 for the info header and 1 for the sport data block.
     */
    private fun profileDetail(isSport: Int) {
        this.navigation("/user/profile",
            "mobi_id" to viewModel.mobiId, "is_sport" to isSport
        )
    }

    private fun setViewListener() {
        mBinding.imageAvatar.setOnClickListener {
            this.navigation("/user/profile",
                "mobi_id" to viewModel.mobiId,
                "user_id" to viewModel.userId,
                "is_sport" to 0
            )
        }
        mBinding.imageScan.setOnClickListener {
            this.navigation("/user/scan_fragment")
        }
        mBinding.llInfo.setOnClickListener {
            this.navigation("/user/profile",
                "mobi_id" to viewModel.mobiId,
                "user_id" to viewModel.userId,
                "is_sport" to 0
            )
        }
        mBinding.imageSetting.setOnClickListener {
            this.navigation("/setting/settings")
        }
        mBinding.imageMessage.setOnClickListener {
            this.navigation("/user/social")
        }
        mBinding.llInfo.setOnClickListener {
            profileDetail(0)
        }
        mBinding.llSportData.setOnClickListener {
            profileDetail(1)
        }
        mBinding.relativeFavoriteDynamic.setOnClickListener {
            // tab_position selects the collection tab: 2 for dynamics, 1 for workouts, 0 for
            // courses.
            this.navigation("/user/my_collection",
                "tab_position" to 2
            )
        }
        mBinding.relativeFavoriteWorkout.setOnClickListener {
            this.navigation("/user/my_collection",
                "tab_position" to 1
            )
        }

        mBinding.relativeFavoriteCourse.setOnClickListener {
            this.navigation("/user/my_collection",
                "tab_position" to 0
            )
        }
        mBinding.relativeMineDevice.setOnClickListener {
            this.navigation("/user/device"
            )
        }
        mBinding.relativeMineActivity.setOnClickListener {
            this.navigation("/user/my_campaign")
        }
        mBinding.relativeMineDownload.setOnClickListener {
            this.navigation("/download/management")
        }
        mBinding.linearIntegral.setOnClickListener {
            this.navigation("/user/record"
            )
        }
        mBinding.linearMedal.setOnClickListener {
            this.navigation("/user/medal_list"
            )
        }
        mBinding.clTaskCenter.setOnClickListener {
            this.navigation("/task/main")
            UMengEventManager.getBuilder("mission_main_pv")
                .setAttribute("referer__content", "个人中心主页-无")
                .setWeekday()
                .upLoad()
        }
        mBinding.relativeMineSeason.setOnClickListener {
            // A tap before the season detail arrives sends the initial id and state.
            this.navigation("/season/main", "season_id" to mSeasonId, "state" to mSeasonState)
        }
    }

    /**
     * Notification counts are fetched here as well because initData does not request them.
     */
    override fun onRefresh() {
        mBinding.swipeRefresh.isRefreshing = true
        viewModel.fetchNotificationNum()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Notification counts are reloaded on every resume so the dot stays current after
        // returning from other screens.
        viewModel.fetchNotificationNum()
        // The task center is hidden for the small-equipment device type.
        if (preferences.deviceType == DeviceType.SMALL_EQUIPMENT.value) {
            mBinding.clTaskCenter.gone()
        } else {
            mBinding.clTaskCenter.visible()
        }
    }
}
