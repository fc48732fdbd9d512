/*
 * Runs the custom training screen: a banner carousel, a strip of recently used workouts and a
 * tabbed workout list hosted in a routed fragment. onCreate runs initViewEvent, which sets up the
 * title, tabs, pull-to-refresh and fragment, and then initDataEvent, which starts the view-model
 * requests and observes their results. A tab change resets page, switches dataType and asks the
 * fragment to reload through IWorkOutListFragmentListener. The app bar offset and the banner's
 * paging both write to the refresh layout's enabled flag, using mViewModel.appBarState as the
 * shared state.
 */
package com.garvefen.sport.ui.main.pratice

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.R
import com.garvefen.sport.data.event.PracticeEvent
import com.garvefen.sport.data.event.RefreshWorkoutListBus
import com.garvefen.sport.data.event.RefreshWorkoutListEvent
import com.garvefen.sport.data.response.PraticeItemBannerBean
import com.garvefen.sport.databinding.SportActivityPracticeBinding
import com.garvefen.sport.ui.main.customview.CustomPotIndicator
import com.garvefen.sport.ui.main.workout.CreateWorkoutActivity
import com.garvefen.sport.ui.main.workout.WorkoutDetailActivity
import com.garvefen.sport.utils.radiusShape
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.horizontalPadding

@AndroidEntryPoint
@PageChineseName(name = "定制训练", traceMode = TraceMode.Auto)
@Route(path = "/training/main")
class PracticeActivity :
    Hilt_PracticeActivity(),
    AppBarLayout.OnOffsetChangedListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * The first access inflates the layout and calls setContentView, so whichever init step
     * touches mBinding first attaches the view tree.
     */
    internal val mBinding by lazy { SportActivityPracticeBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val mViewModel by viewModels<PraticeViewModel>()
    /**
     * Reset to 1 on every tab change and on pull-to-refresh, then passed to the fragment with each
     * list request.
     */
    private var page = 1
    /**
     * Tab mapping in onCheckedChanged: radio_01 sets 3, radio_02 sets 4, radio_03 sets 1 and
     * radio_04 sets 2.
     */
    private var dataType = 3 // 1 :收藏的训练，2：我创建的训练，3：官方推荐，4，用户端创建的训练
    /**
     * Assigned only at the end of initViewEvent by casting the fragment, so list requests made
     * before that go through the null-safe call and do nothing.
     */
    private var mIWorkOutListFragmentListener: IWorkOutListFragmentListener? = null
    private var mWorkOutListFragment: WorkOutListFragment? = null
    private val recentAdapter : RecentPracticeAdapter by lazy{ RecentPracticeAdapter() }//最近使用的训练adpater
    /**
     * When the "no_banner" extra is true, the collapsing toolbar is hidden and the flag is
     * forwarded to the list fragment.
     */
    private val isPlan by lazy { this.intent.getBooleanExtra("no_banner", false) }
    /**
     * The order must match radio01 to radio04, because each tab's text and referer are read from
     * this list by index.
     */
    private val mulistTitle = listOf<String>( R.string.fitness_offical_recommend.getString(),
    R.string.sport_user_share.getString(),
    R.string.sport_my_like.getString(),
    R.string.sport_my_create.getString());
    /**
     * Starts as the referer supplied by the util, then becomes the title of each tab the user
     * selects.
     */
    private var mReferer = UmengEventUtil.getRefererPage()
    private var mPageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Falls back to the official key for any unmapped value; for example, dataType 5 returns
     * "train_list_cfficial_pve".
     */
    private fun getPrEventByDataType(dataType :Int):String
    {
        var axValue = "train_list_cfficial_pve";
        when(dataType)
        {
            1->{
                axValue = "train_list_collect_pve"

            }
            2->{
                axValue = "train_list_mine_pve";
            }
            3->{
                axValue = "train_list_cfficial_pve";
            }
            4->{
                axValue = "train_list_user_pve";

            }
        }
        return axValue;
    }
    fun getWorkOutList() {
        mIWorkOutListFragmentListener?.getWorkOutList(
            dataType,
            getPreferences().deviceType,
            page
        )
    }

    /**
     * Builds the fragment through ARouter, carrying the current page, dataType, banner flag and
     * stored device type. A route that returns a different type makes the cast throw.
     */
    private fun getWorkOutListFragment(): WorkOutListFragment {
        return ARouter.getInstance()
            .build("/training/workout_list_Fragment")
            .withBoolean("no_banner", isPlan)
            .withInt("page", page)
            .withInt("dataType", dataType)
            .withInt("deviceType", com.garvefen.fitnessbase.ext.getPreferences().deviceType)
            .navigation(this) as WorkOutListFragment
    }

    /**
     * The workout is serialized to JSON, and the sport mode is passed as its enum ordinal.
     */
    private fun goSportPage(info: WorkoutInfo) {
        ARouter.getInstance().build("/sport/main")
            .withString("workout_info_str", info.toJson())
            .withInt("extra_sport_mode", SportMode.WORKOUT.ordinal)
            .navigation(this)
    }

    private fun initDataEvent() {

        mViewModel.getWorkBanner()
        mViewModel.getRecentWorkOut();
        mViewModel.workoutInfoPlay.safeObserve(this) {
            goSportPage(it)
        }
        mViewModel.courseInfo.safeObserve(this) {
            ARouter.getInstance().build("/course/detail").withInt("id", it.id).navigation()
        }
        // launchWhenResumed delays the reload until the activity is resumed, so a refresh event
        // received in the background runs when the user returns.
        RefreshWorkoutListBus.receive(this) {
            when (it) {
                is RefreshWorkoutListEvent -> {
                    lifecycleScope.launchWhenResumed {
                        getWorkOutList()
                    }
                }
            }
        }
        // A null or empty banner list hides both the pager and its dot row; otherwise the pager is
        // rebuilt with the new items.
        mViewModel.praticeBannerData.safeObserve(this) {
            if (it.isNullOrEmpty()) {
                mBinding.viewpager2.isVisible = false
                mBinding.linearPot.isVisible = false
            } else {
                mBinding.viewpager2.isVisible = true
                mBinding.linearPot.isVisible = true
                initViewPager(it)
            }
        }
        //最近训练
        mViewModel.recentWorkoutList.observe(this){
            if(it.isNullOrEmpty())
            {
                mBinding.linearRecentTrain?.apply { gone()};
            }
            else{
                mBinding.linearRecentTrain?.apply { visible()};
                recentAdapter.setList(it);
                // The click listener is set again on each emission and captures that emission's
                // list, so each position is looked up in the latest data.
                recentAdapter.setOnItemClickListener { adapter, view, position ->
                    ARouter.getInstance()
                        .build("/training/workout_info")
                        .withInt(WorkoutDetailActivity.WORKOUT_ID, it[position].id)
                        .navigation()
                }
            }
        }

        mViewModel.eventCount.safeObserve(this) {
            // Any positive count shows the refresh spinner, and zero hides it.
            mBinding.swipRefreshLayout.isRefreshing = (it > 0)
        }
        //点击进入定制训练
        mBinding?.let {
            it.textCreateWorkout?.setOnClickListener {
                startActivity(Intent(this, CreateWorkoutActivity::class.java))
            }
        }

    }




    private fun initTitle() {
        hideNavBar()
        mBinding.sportActionbarMine.textTitle.setText(R.string.fitness_sport_mode_custom_training.getString())
        if (isPlan)
            mBinding.ctl.gone()
        mBinding.appBarLayout.addOnOffsetChangedListener(this)
        mBinding.sportActionbarMine.frameActionbarLeft.setOnClickListener {
            finish()
        }

    }
    private fun initViewEvent() {
        initTitle()
        mBinding.sportRadioTitleLayout.radioGroupTitle.setOnCheckedChangeListener(this)

        // On tablets the list uses two columns and the course entry gets a rounded background.
        if (isTabletDevice) {
            mBinding.recycleView?.layoutManager=GridLayoutManager(this,2);
            mBinding.frameCourse.background=this.radiusShape(10, R.color.white_ea)
        }
        mBinding?.recyclerRecentTrain?.let {
            it.isNestedScrollingEnabled = false
            it.adapter = recentAdapter
        }
        // PracticeEvent posts on RxBus reload the list on the main thread, and bindLifecycle ties
        // the subscription to this activity.
        RxBus.toObservable(PracticeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe {
                getWorkOutList()
            }
        // The course entry is shown only when the stored device type matches the rowing machine
        // ordinal.
        if (getPreferences().deviceType == DeviceType.ROWING_MACHINE.ordinal) {
            mBinding.frameCourse.isVisible = true
            mBinding.frameCourse.setOnClickListener {
                ARouter.getInstance().build("/course/main").navigation(this)
            }
        } else {
            mBinding.frameCourse.isVisible = false
        }

        //设置tab标题
        mBinding.sportRadioTitleLayout.apply {
            radio01.setText(mulistTitle[0])
            radio02.setText(mulistTitle[1])
            radio03.setText(mulistTitle[2])
            radio04.setText(mulistTitle[3])
        }
         // Checking a radio fires onCheckedChanged, which sets dataType. A position of 0 or a
         // missing extra selects the first tab, 1 the second, 2 the third, and any other value the
         // fourth.
         when(intent.getIntExtra("position",0))
         {
             1->{
                 mBinding.sportRadioTitleLayout.radio02.setChecked(true);
             }
             2->{
                 mBinding.sportRadioTitleLayout.radio03.setChecked(true);
             }
             0->{
                 mBinding.sportRadioTitleLayout.radio01.setChecked(true);
             }
             else->{
                 mBinding.sportRadioTitleLayout.radio04.setChecked(true);
             }
         }
        // Measures the layout before moving the spinner so that it travels from 250 px above the
        // top to 300 px down. Refreshing is set to true so the spinner shows while the first load
        // runs.
        mBinding.swipRefreshLayout.measure(0, 0)
        mBinding.swipRefreshLayout.setProgressViewOffset(true, -250, 300)
        mBinding.swipRefreshLayout.isRefreshing = true
        mBinding.appBarLayout.addOnOffsetChangedListener(this)
        // Stops the banner's auto-turning before the banner reloads, then requests the banner and
        // the first page of the current tab again.
        mBinding.swipRefreshLayout.setOnRefreshListener {
            mViewModel.isLoadMore = true
            page = 1
            mBinding.viewpager2.stopAutoTurning()
            mViewModel.getWorkBanner()
            getWorkOutList()
        }
        // Runs after the initial tab check, so the fragment receives the dataType chosen from the
        // position extra.
        mWorkOutListFragment = getWorkOutListFragment()
        mIWorkOutListFragmentListener = mWorkOutListFragment as IWorkOutListFragmentListener
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentContainerView,
            mWorkOutListFragment as WorkOutListFragment
        ).commit()

    }

    /**
     * Recreates the adapter for each new banner list and auto-turns every 3000 ms.
     */
    private fun initViewPager(list: List<PraticeItemBannerBean>) {
        val adapter = PracticeModePagerAdapter(this, list)
        mBinding.viewpager2.adapter = adapter
        mBinding.viewpager2.setIndicator(null)
        mBinding.viewpager2.setAutoTurning(3000L)
        if (isTabletDevice) {
            (mBinding.viewpager2.getChildAt(0) as RecyclerView).apply {
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(metrics)
                // Centers one page of width realHeight*351/500 by padding both sides. For example,
                // a measured width of 2000 and a height of 1600 give 1123, so the padding is
                // (2000-1123)/2 = 438.
                horizontalPadding = ((mBinding.viewpager2.measuredWidth).minus((metrics.heightPixels * 351 / 500)) / 2)
                clipToPadding = false
            }
        }
        val indicator = CustomPotIndicator(mBinding.linearPot, list.size)
        indicator.selectPos(0)
        mBinding.viewpager2.currentItem = 0
        // Removes the previous callback so that repeated banner emissions do not stack handlers on
        // the pager.
        mPageCallback?.let { mBinding.viewpager2.unregisterOnPageChangeCallback(it) }
        mPageCallback = object :
            ViewPager2.OnPageChangeCallback() {
            // While the app bar is expanded (state 0), refresh is disabled only during a drag
            // (state 1), which keeps a horizontal swipe from starting pull-to-refresh. When the
            // app bar is collapsed, refresh stays disabled.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                val appBarState = mViewModel.appBarState
                if (appBarState == 0)
                    mBinding.swipRefreshLayout.isEnabled = state != 1
                else
                    mBinding.swipRefreshLayout.isEnabled = false
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The modulo maps a pager position to a dot; for example, with 3 items position 4
                // selects dot 1.
                indicator.selectPos(position % list.size)
            }
        }
        mBinding.viewpager2.registerOnPageChangeCallback(mPageCallback!!)
        // Type 1 loads course info, and the courseInfo observer then opens the course detail.
        // Every other type opens the workout detail directly.
        adapter.clickDetails = { id, type ->
            if (type == 1) {
                mViewModel.getCourseInfo(id)
            } else {
                ARouter.getInstance()
                    .build("/training/workout_info")
                    .withInt(WorkoutDetailActivity.WORKOUT_ID, id)
                    .navigation()
            }
        }
        // The view model fetches the workout, and the workoutInfoPlay observer then opens the
        // sport page.
        adapter.clickPlay = {
            mViewModel.getWorkOutInfoPlay(it)
        }
    }

    /**
     * Depth is read from the fragment only when both references are set and defaults to 0
     * otherwise. getPositionOrder converts it into the reported attribute.
     */
    private fun upLoadPrvEvent(){
        var depth = 0;
        if(mWorkOutListFragment != null && mIWorkOutListFragmentListener != null){
            depth = mIWorkOutListFragmentListener!!.depth;
        }
        val createEvent = UMengEventManager.getBuilder(getPrEventByDataType(dataType)).setWeekday();
        //从上个页面跳转过来的 添加referer属性，没有就是异常
        createEvent.setAttribute("referer",mReferer ?: "异常")
            .setAttribute("depth", UmengEventUtil.getPositionOrder(depth))
            .upLoad();
    }
    /**
     * Collapses the app bar with animation, then reloads the list from page 1 for the chosen tab.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        mBinding.appBarLayout.setExpanded(false, true)
        page = 1
        when (checkedId) {
            R.id.radio_01 -> {
                // The event is uploaded before dataType and mReferer change, so it reports the tab
                // being left.
                upLoadPrvEvent();
                dataType = 3
                mReferer = mulistTitle[0];
                mBinding.textCreateWorkout?.apply { gone()};
            }
            R.id.radio_02 -> {
                upLoadPrvEvent();
                dataType = 4
                mReferer = mulistTitle[1];
                mBinding.textCreateWorkout?.apply { gone()};
            }
            R.id.radio_03 -> {
                upLoadPrvEvent();
                dataType = 1
                mReferer = mulistTitle[2];
                mBinding.textCreateWorkout?.apply { gone()};
            }
            R.id.radio_04 -> {
                upLoadPrvEvent();
                dataType = 2
                mReferer = mulistTitle[3];
                mBinding.textCreateWorkout?.apply { visible()};
            }
            else -> {
                // An unknown id switches to dataType 1 without uploading an event or changing the
                // create button.
                dataType = 1
            }
        }
        getWorkOutList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewEvent()
        initDataEvent()
    }

    override fun onDestroy() {
        // Reports the event for the tab that is open when the screen closes, before the base class
        // tears down.
        upLoadPrvEvent()
        super.onDestroy()


    }

    override fun onResume() {
        super.onResume()
        // Auto-turning runs only between onResume and onStop.
        mBinding.viewpager2.startAutoTurning()
    }

    override fun onStop() {
        super.onStop()
        mBinding.viewpager2.stopAutoTurning()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // An offset of 0 means the app bar is fully expanded, so pull-to-refresh is allowed. A
        // negative offset means it has collapsed, and appBarState records this for the banner
        // callback.
        if (verticalOffset >= 0) {
            mBinding.swipRefreshLayout.isEnabled = true
            mViewModel.appBarState = 0
        } else {
            mBinding.swipRefreshLayout.isEnabled = false
            mViewModel.appBarState = 1
        }
    }
}
