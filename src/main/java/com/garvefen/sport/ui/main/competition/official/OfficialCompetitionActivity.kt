/*
 * Shows a season's home screen and starts season matches from it. initView reads the season id and
 * state from the extras, wires clicks, LiveData observers, pull-to-refresh and a disconnect
 * listener. onResume calls request, which asks SeasonViewModel for the season data and all levels.
 * The arenaBean observer fills the screen and sets the isClick, isAchieveMedal, isMatch, time and
 * state fields that onClick and joinRoom read later. A match tap passes joinRoom's checks before
 * createSeason is sent, and the createSeason observer either opens the match page or shows a wait
 * toast.
 */
package com.garvefen.sport.ui.main.competition.official

import android.annotation.SuppressLint
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.util.DateUtils
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ClickUtil
import com.garvefen.fitnessbase.LoadResources
import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.utils.DeepLinkUtil
import com.garvefen.im_interface.ImBus
import com.garvefen.im_interface.event.SeasonCloseEvent
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.motionData.RxTimer
import com.garvefen.sport.R
import com.garvefen.sport.data.request.CreateSeasonRequest
import com.garvefen.sport.data.request.SeasonDetailRequest
import com.garvefen.sport.data.request.SeasonIdRequest
import com.garvefen.sport.databinding.SportActivityOfficialCompetitionBinding
import com.garvefen.sport.ui.main.competition.room.CompetitionDialog
import com.hyphenate.chat.EMClient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "赛季首页", traceMode = TraceMode.Auto)
@Route(path = "/season/main")
class OfficialCompetitionActivity : Hilt_OfficialCompetitionActivity(), View.OnClickListener {
    /**
     * All results from this view model reach the screen only through the observers registered in
     * initObserve.
     */
    private val mViewModel: SeasonViewModel by viewModels()
    /**
     * Sent with every request and navigation. It is also copied into OfficialBean.season_id in
     * initView.
     */
    private var seasonId: Int = 0
    private var seasonLevelDialog: SeasonLevelDialog? = null
    /**
     * The value 3 is treated as "season ended" both in the arenaBean observer and in onClick.
     */
    private var state: Int = 0
    private lateinit var mBinding: SportActivityOfficialCompetitionBinding


    /**
     * Gates the match button. Only the arenaBean observer sets it.
     */
    private var isClick = false
    /**
     * Only ever set to true, so once a medal state has been seen it stays true for the life of the
     * activity.
     */
    private var isAchieveMedal = false
    /**
     * 2 means the initial level is already unlocked. Any other value shows the unlock hint, and
     * the first match goes through SeasonLevelDialog.
     */
    private var isMatch: Int = 0
    /**
     * Remaining competition count out of 5. At 0 joinRoom opens the exchange dialog instead of
     * matching, and below 5 the exchange tap is allowed.
     */
    private var time: Int=0
    /**
     * Counted down once per tick by startTime().
     */
    private var startTime: Long = 0
    /**
     * One dialog instance is shared by the exchange tap and joinRoom's zero-count case. Its
     * confirm callback triggers a star exchange.
     */
    private val dialog = CompetitionDialog()

    @SuppressLint("SetTextI18n")
    private fun initObserve() {
        mViewModel.arenaBean.observe(this) {
            // A full count of 5 hides the add icon, since nothing can be exchanged.
            if (it.competition_available_time == 5) {
                mBinding.imAdd.gone()
            } else {
                mBinding.imAdd.visible()
            }
            state = it.season_state
            isMatch = it.rank_initial_state
            mBinding.imTop.loadImageUrl(it.competition_type_image_top)
            mBinding.imMiddle.loadImageUrl(it.competition_type_image_mid)
            mBinding.imBottom.loadImageUrl(it.competition_type_image_bottom)
            mBinding.imSeason.loadImageUrl(it.season_image)
            time = it.competition_available_time
            mBinding.tvSeason.text = it.season_title
            mBinding.tvStarCount.text = "${it.competition_available_time}/5"
            if ( it.competition_type==1){
                mBinding.imCompetition.setBackgroundResource(R.drawable.elite_season_bg)
            }else{
                mBinding.imCompetition.setBackgroundResource(R.drawable.peak_season_bg)
            }
            if (isMatch == 2)
                // listMap is keyed by level id. An id missing from it passes null to loadImageUrl.
                mBinding.imLevel.loadImageUrl(LoadResources.listMap[it.competition_level_id]?.image_url)
            if (isMatch != 2) {
                mBinding.tvLevel.text = "首次匹配可解锁初始等级"
                mBinding.tvDescribe.gone()

            }else{
                mBinding.tvDescribe.visible()
                mBinding.tvLevel.text = LoadResources.listMap[it.competition_level_id]?.title
            }
            // Levels above 48 show a plain star number equal to the score minus 240, e.g. score
            // 253 shows 13. Lower levels show the score modulo 5 on the rating bar, e.g. 17
            // selects 2.
            if (it.competition_level_id > 48) {
                mBinding.tvStar.text = (it.competition_level_score - 240).toString()
                mBinding.llStarBg.visible()
                mBinding.crb.gone()
            } else {
                mBinding.llStarBg.gone()
                mBinding.crb.visible()
                mBinding.crb.setSelectedNumber(it.competition_level_score % 5)
            }
            // Only ids up to 14 set a bonus text. For higher ids the text keeps whatever it held
            // before.
            if (it.competition_level_id<=7){
                mBinding.tvDescribe.text = "(原木完赛福利：⭐️X2)"
            }else  if (it.competition_level_id in 8..14){
                mBinding.tvDescribe.text = "(黑铁完赛福利：⭐️X1)"

            }
            // When the season is open the button is enabled and shows the match label. Otherwise
            // the label depends on whether the season has ended.
            if (it.is_open) {
                mBinding.tvMatch.setTextColor(resources.getColor(R.color.white))
                mBinding.tvMatch.text = getString(R.string.season_matcher)
                isClick = it.is_open

            } else {
                if (state == 3) {
                    // medal_confirm_state 0 disables the button. Any other value enables it and
                    // routes taps to the medal page: 1 asks for submission, and other values show
                    // it as submitted.
                    if (it.medal_confirm_state == 0) {
                        mBinding.tvMatch.text = "赛季已结束"
                        isClick = false
                        mBinding.tvMatch.setTextColor(resources.getColor(R.color.white_03))
                    } else {
                        isClick = true
                        isAchieveMedal = true
                        if (it.medal_confirm_state == 1) {
                            mBinding.tvMatch.text = "提交信息领取实物奖牌"
                        } else {
                            mBinding.tvMatch.text = "已提交"
                        }
                        mBinding.tvMatch.setTextColor(resources.getColor(R.color.white))
                    }
                } else {
                    // Not open and not ended: the button shows the opening hours and stays
                    // disabled.
                    mBinding.tvMatch.text = "开放时间：每日19:00~21:59"
                    isClick = false
                    mBinding.tvMatch.setTextColor(resources.getColor(R.color.white_03))
                }
            }

        }
        // An exchange updates the count and the add icon the same way the arenaBean observer does.
        // A success and a failure each get their own toast.
        mViewModel.exchangeBean.observe(this) {
            if (it.success) Toast.makeText(this, "兑换成功", Toast.LENGTH_SHORT).show()
            if (it.competition_available_time == 5) {
                mBinding.imAdd.gone()
            } else {
                mBinding.imAdd.visible()
            }
            time = it.competition_available_time
            mBinding.tvStarCount.text = "${it.competition_available_time}/5"
            if (!it.success) {
                Toast.makeText(this, "兑换失败", Toast.LENGTH_SHORT).show()

            }
        }
        mViewModel.createSeason.observe(this) {
            // A room that already has users opens the match page, which receives the whole
            // createSeason result as a parcelable.
            if ( it.data.room_info.user_list.size>0){
                ARouter.getInstance().build("/season/match")
                    .withParcelable("season_data", it)
                    .navigation(this)
            }else{
                // start_timestamp is multiplied by 1000 before it is compared with the current
                // time in milliseconds. If it lies in the past and the difference is under 300,
                // the toast shows 310 minus that difference, e.g. 120 gives 190. Otherwise nothing
                // is shown.
                if (it.data.start_timestamp*1000<System.currentTimeMillis()){
                    val time =DateUtils.getDiffTime(DateUtils.formatTime(it.data.start_timestamp*1000, "yyyy-MM-dd HH:mm:ss"),   DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")).toInt()
                    var t =time%300
                    if ( time<300){
                        seasonShow("上一场未正式结束,预计等待${310-t}秒")
                    }
                }
            }
        }
    }

    private fun initOnClick() {
        mBinding.tvMatch.setOnClickListener(this)
        mBinding.llExchange.setOnClickListener(this)
        mBinding.llHistory.setOnClickListener(this)
        mBinding.llRank.setOnClickListener(this)
        mBinding.imDetail.setOnClickListener(this)
        // Runs when the shared dialog is confirmed. The result arrives in the exchangeBean
        // observer.
        dialog.confirm = {

                mViewModel.starExchange()

        }
    }

    private fun initRefreshLayout() {
        // request only starts the view-model fetches, and the new data reaches the screen through
        // the observers.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mBinding.swipeRefreshLayout.isRefreshing = true
            request()
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun getContentView(): View {
        // mBinding is lateinit and assigned only here, so any binding access before this runs
        // throws.
        mBinding = SportActivityOfficialCompetitionBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.sport_activity_official_competition
    }

    override fun initView() {
        // Both values default to 0 when absent. state is overwritten once arenaBean arrives. The
        // Sports and Profile tabs pass the season id as the text the backend gives, the result page
        // as a number.
        intent.extras?.let {
            seasonId = it.get("season_id")?.toString()?.toIntOrNull() ?: 0
            state = it.getInt("state", 0)
        }

        // Created once and reused for every first-match tap.
        seasonLevelDialog = SeasonLevelDialog(this)
        initOnClick()
        initObserve()
        initRefreshLayout()

        // A SeasonCloseEvent from the IM bus shows a centered toast asking the user to match
        // again.
        ImBus.receive(this, SeasonCloseEvent::class.java) {
            seasonShow("你已掉线,请重新匹配对手")
        }
        OfficialBean.season_id = seasonId

    }
    /**
     * Inflates a custom centered toast layout with the application context and shows the given
     * text for a short duration.
     */
    private fun seasonShow(tv: String) {
        val toast = Toast(BaseApplication.instance().applicationContext)
        val view = LayoutInflater.from(BaseApplication.instance().applicationContext)
            .inflate(com.garvefen.base.R.layout.season_toast_layout, null)
        view.findViewById<TextView>(com.garvefen.base.R.id.toast_tv).text = tv
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = view
        toast.show()
    }

    /**
     * The checks run in this order: fast double tap, IM connection, connected device, remaining
     * count, and whether the initial level is unlocked. Only the last branches send createSeason.
     */
    fun joinRoom() {
        if (!ClickUtil.isFastDoubleClick()) {
            if (EMClient.getInstance().isConnected) {
                if (MobiDeviceInfo.currentMobiDeviceEntity!=null) {
                    if ( time==0){
                        dialog.setType(4, seasonType = 1)
                        dialog.showNow(supportFragmentManager, "javaClass")
                        return
                    }
                    if (isMatch != 2) {
                        // On a first match the request is sent only when the user acknowledges the
                        // level dialog through its know callback.
                        seasonLevelDialog?.setType(mViewModel.arenaBean.value!!)
                        seasonLevelDialog?.show()
                        seasonLevelDialog?.know = {
                            mViewModel.createSeason(
                                CreateSeasonRequest(preferences.deviceType,Mobi.id)
                            )
                        }

                    } else {
                        mViewModel.createSeason(
                            CreateSeasonRequest(preferences.deviceType, Mobi.id)
                        )
                    }
                } else {
                    // Without a connected device, an alert names the device type from preferences
                    // and offers navigation to the scan page.
                    showAlert(
                        R.drawable.base_bluetooth,
                        this.getString(R.string.season_device_bluetooth, when (preferences.deviceType) {
                            DeviceType.ROWING_MACHINE.ordinal -> "划船机"
                            DeviceType.BIKE.ordinal -> "健身车"
                            DeviceType.ELLIPTICAL_MACHINE.ordinal -> "椭圆机"
                            else -> "设备"
                        }),
                        { navigation("/device/scan") },
                        null,
                        "去连接",
                        null,
                        true
                    )
                }
            } else {
                // Shown when the IM client reports no connection.
                Toast.makeText(this, "网络异常,请重新登录", Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_match -> {
                // While isClick is false every tap on the button is ignored.
                if (!isClick) return
                // A season that has ended and has a medal state routes to the medal page instead
                // of matching.
                if (state == 3 && isAchieveMedal && isClick) {
                    navigation("/season/medal_achieve", "season_id" to seasonId)
                    return
                }
                joinRoom()
            }
            R.id.ll_exchange -> {
                // The exchange dialog is offered only while the count is below 5.
                if (time <5){
                    dialog.setType(4, seasonType = 0)
                    dialog.showNow(supportFragmentManager, "javaClass")
                }

            }
            R.id.ll_history -> {
                // The history page also receives isMatch, so it knows whether the initial level
                // has been unlocked.
                navigation(
                    "/season/data",
                    "season_id" to seasonId,
                    "season_match" to isMatch
                )
            }
            R.id.ll_rank -> {
                navigation("/season/rank", "season_id" to seasonId)
            }
            R.id.im_detail -> {
                var url =
                    "mobisport://mobi/app/web?url=http://api.fitness-app.example/edith/activity/lanya/Season_1.html"
                // Opens the season detail web page through the app's deep-link handler.
                DeepLinkUtil.handleUrlApp(this, Uri.parse(url))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the screen reflects changes made on the match or medal
        // pages.
        request()

    }

    fun request() {
        // Both fetches use the current seasonId. The device type comes from preferences.
        mViewModel.fetchArenaBean(SeasonIdRequest(preferences.deviceType,seasonId))
        mViewModel.seasonAllLevel(SeasonDetailRequest())
    }

    var autoTimer: RxTimer = RxTimer()
    /**
     * Each tick decrements startTime. Once the value is below zero the timer is cancelled, and
     * that tick still decrements it once more.
     */
    fun startTime() {
        autoTimer.interval(
            1
        ) {
            if (startTime < 0) {
                autoTimer.cancel()
            }
            startTime--
        }
    }

}
