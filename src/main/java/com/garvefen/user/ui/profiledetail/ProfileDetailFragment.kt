/*
 * Shows one user's profile page. It works out which user to show from the arguments, `mobi_id`
 * and/or `user_id`, and asks the view model to look up whichever id is missing. Once both are
 * known, it builds the tab pager from pages obtained through ARouter and fills the header from the
 * profile LiveData. `onViewCreated` attaches observers before reading arguments, so the lookup
 * result is observed. The profile is fetched again on each resume, on pull-to-refresh and on any
 * blacklist change. The click listeners read the same id and ownership fields the observers write.
 */
package com.garvefen.user.ui.profiledetail

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.sdp
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.observe
import com.garvefen.base.ext.radiusShape
import com.garvefen.base.ext.setDrawableLeft
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ext.visible
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.LoadResources
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.event.ProfileDetailRefreshEvent
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.user.R
import com.garvefen.user.data.request.MobiUserRequest
import com.garvefen.user.databinding.UserProfileDetailFragmentBinding
import com.garvefen.user.ui.profileedit.NewProfileViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.padding

/**
 * Reachable through ARouter at `/user/profile`; `instance()` builds the same `mobi_id`, `user_id`
 * and `is_sport` arguments for direct creation.
 */
@PageChineseName(name = "个人信息详情", traceMode = TraceMode.Auto)
@Route(path = "/user/profile")
class ProfileDetailFragment : Hilt_ProfileDetailFragment() {
    /**
     * Holds the profile and id-lookup LiveData. It also keeps `mobiId` and `userId` copies that
     * this fragment sets before the pager is built.
     */
    private val mViewModel: NewProfileViewModel by viewModels()

    // 初始化择默认页面的参数
    private var mIsSport = 0
    /**
     * Set from each profile and read only by `updateMenu()` to pick the blacklist menu title.
     */
    private var mIsInBlackList = false
    /**
     * Follow state shown on the follow button. A click flips it at once, and the next profile
     * emission overwrites it with `is_follow`.
     */
    private var mIsoFollow = false
    /**
     * Passed to the season data page. Only own profiles can open that page.
     */
    private var seasonId = 0
    /**
     * 1 when the profile has at least one competition match, else 0; passed on as `season_match`.
     */
    private var isMatch = 0
    /**
     * -1 means not known yet. `initData` replaces it, either with the current user's id or with
     * the value from the lookup result.
     */
    private var mMobiId = -1

    /**
     * Assigned in `onCreateView`, so every `init*` method must run after that.
     */
    private lateinit var mBinding: UserProfileDetailFragmentBinding

    /**
     * Null until given as an argument or returned by the `mobiUser` lookup. Most requests and
     * navigations are skipped while it is null.
     */
    private var mUserId: String? = null

    /**
     * Starts true and is recomputed once the ids are resolved. It decides own-profile behaviour
     * such as the edit icon, season access and club navigation.
     */
    private var mIsOwn = true

    private var mClubId = 0

    /**
     * Only `updateMenu()` reads it, and that method does nothing while it is null.
     */
    private var mMenu: Menu? = null

    /**
     * Builds the feed-list page for this user through ARouter and casts the result to a Fragment.
     * The cast throws if the route yields something else.
     */
    private fun getDynamicListFragment(): Fragment {
        return ARouter.getInstance().build("/feed/dynamic_list_fragment")
            .withBoolean("is_collection", true)
            .withInt("mode_id", 2)
            .withString("user_id", mUserId)
            .navigation(requireActivity()) as Fragment
    }

    /**
     * Builds the sports-data page, passing both ids. It must run after both ids are resolved,
     * which `initView`'s callers ensure.
     */
    private fun getPersonalSportsDataFragment(): Fragment {
        return ARouter.getInstance().build("/home/profile_sports_data_fragment")
            .withInt("mobi_id", mMobiId)
            .withBoolean("is_collection", true)
            .withString("user_id", mUserId)
            .navigation(requireActivity()) as Fragment
    }

    private fun initClickListener() {
        // The season section opens its detail page only on the viewer's own profile; on other
        // profiles the click does nothing.
        mBinding.clSeason.setOnClickListener {
            if (mIsOwn) {
                navigation(
                    "/season/data",
                    "season_id" to seasonId,
                    "season_match" to isMatch
                )
            }
        }
        // Compares against the signed-in `Mobi.id`, not `mIsOwn`, so editing opens only for the
        // current account.
        mBinding.clProfile.setOnClickListener {
            if (mMobiId == Mobi.id) {
                navigation("/user/profile_edit")
            }
        }
        // Fans and follow lists share one page. `concern_type` 1 selects fans and 0 selects
        // follows. The pronoun argument falls back to "她" whenever the gender is not 1, including
        // while no profile is loaded yet.
        mBinding.clFans.setOnClickListener {
            val uid = mUserId
            if (uid != null) {
                // When a fans click arrives before any profile has loaded, it posts a custom log
                // with the user id. Navigation still goes ahead.
                if (mViewModel.profile.value == null) {
                    getAuto(ICrashReport::class)?.postCustomLog("profileDetailFragment mViewModel.profile=null  userId=$uid")
                }
                val profile = mViewModel.profile.value
                navigation(
                    "/user/fans_follow_activity",
                    "user_id" to uid,
                    "concern_type" to 1,
                    "gender" to if (profile?.gender == 1) "他" else "她"
                )
            }
        }
        mBinding.clFollow.setOnClickListener {
            val uid = mUserId
            if (uid != null) {
                val profile = mViewModel.profile.value
                navigation(
                    "/user/fans_follow_activity",
                    "user_id" to uid,
                    "concern_type" to 0,
                    "gender" to if (profile?.gender == 1) "他" else "她"
                )
            }
        }
        // Own profile goes to the club home. On another profile it opens club detail only when
        // `club_id` is non-zero; a missing profile counts as 0.
        mBinding.clSportsTeam.setOnClickListener {
            if (mIsOwn) {
                navigation("/club/main")
            } else {
                val clubId = mViewModel.profile.value?.club_id
                if ((clubId ?: 0) != 0) {
                    navigation(
                        "/club/detail",
                        "club_id" to (clubId ?: 0)
                    )
                }
            }
        }

        // Uses the view model's `mobiId` rather than the field, and empty strings when no profile
        // has loaded. The `referer` value marks the other-user page.
        mBinding.tvActionChat.setOnClickListener {
            val userName = mViewModel.profile.value?.nickname ?: ""
            val avatar = mViewModel.profile.value?.avatar ?: ""
            navigation(
                "/message/chat",
                "mobi_id" to mViewModel.mobiId,
                "nickname" to userName,
                "avatar" to avatar,
                "referer" to "他人主页"
            )
        }
        // The analytics event is named after the state before the toggle, `unfollow_click` when
        // already following. Its attribute names the current tab, with 0 mapped to "动态" and any
        // other index to "数据".
        mBinding.tvActionFollow.setOnClickListener {
            UMengEventManager.getBuilder(if (mIsoFollow) "unfollow_click" else "follow_click")
                .setAttribute(
                    "page_name__order",
                    "他人主页-${if (mBinding.viewPager2.currentItem == 0) "动态" else "数据"}+0"
                ).upLoad()
            // Flips the local state first, then sends the matching request. The button is redrawn
            // immediately, without waiting for the request to finish.
            mIsoFollow = !mIsoFollow
            val uid = mUserId
            if (uid != null) {
                if (mIsoFollow) {
                    mViewModel.concernUser(uid)
                } else {
                    mViewModel.unConcernUser(uid)
                }
            }
            if (mIsoFollow) {
                mBinding.tvActionFollow.text = R.string.group_followed.getString()
                mBinding.tvActionFollow.setDrawableLeft(R.drawable.user_ic_followed)
            } else {
                mBinding.tvActionFollow.text = R.string.group_following.getString()
                mBinding.tvActionFollow.setDrawableLeft(R.drawable.user_ic_not_follow)
            }
        }

    }

    /**
     * Resolves the two ids. With neither given, it falls back to the current account's mobi id.
     * With both given, it builds the view directly and leaves the profile fetch to `onResume`.
     * With one given, it asks the view model for the other and lets the `mobiUser` observer finish
     * the setup.
     */
    private fun initData() {
        // Example: opened with no arguments, so `mMobiId` becomes `Mobi.id` and the lookup below
        // runs by mobi id.
        if (mMobiId == -1 && mUserId == null) {
            mMobiId = Mobi.id
        }
        if (mUserId != null && mMobiId != -1) {
            mIsOwn = mMobiId == Mobi.id
            mViewModel.mobiId = mMobiId
            mUserId?.let {
                mViewModel.userId = it
            }
            initView()
        } else {
            // A mobi id is preferred as the lookup key; otherwise the lookup goes by user id.
            if (mMobiId != -1) {
                mViewModel.mobiUser(MobiUserRequest(mobi_id = mMobiId))
            } else {
                mViewModel.mobiUser(MobiUserRequest(user_id = mUserId))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        // Redraws the whole header on each profile emission and stops any refresh spinner started
        // by a pull or a blacklist change.
        mViewModel.profile.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout?.isRefreshing = false
            LOG.I("123", "isInBackList=${it.isInBackList}")
            // A full mask over the page when the profile is flagged. Tapping it closes the host
            // activity.
            mBinding.userMask.setVisible(it.isInBackList)
            mBinding.userMask.setOnClickListener {
                requireActivity().finish()
            }
            seasonId = it.season_id
            // A count of 0 or less hides the season section and sets `isMatch` to 0; any positive
            // count shows it and sets 1.
            if (it.competition_match_count <= 0) {
                mBinding.clSeason.gone()
                isMatch = 0
            } else {
                mBinding.clSeason.visible()
                isMatch = 1
            }
            mBinding.tvSeasonName.text = it.season_title
            mBinding.tvSeasonCount.text = "${it.competition_match_count}"
            // `toInt()` drops any fraction of the rate, so 66.7 shows as "66%".
            mBinding.tvWinPercent.text = "${it.competition_win_rate.toInt()}%"
            // Type 0 hides the title badge, 1 picks one icon, and every other value picks the
            // other icon.
            when (it.user_title_type) {
                0 -> mBinding.imTab.gone()
                1 -> mBinding.imTab.setImageResource(R.drawable.light_speed_icon)
                else -> mBinding.imTab.setImageResource(R.drawable.sonic_icon)
            }
            // Looks up the level's image in the preloaded map; a level id missing from the map
            // passes a null URL to the loader.
            val item = LoadResources.listMap[it.competition_level_id]
            mBinding.imSeason.loadImageUrl(item?.image_url)
            // Above level id 48, the star count is shown as a number: a score of 247 shows "7".
            // Otherwise the rating bar shows `score % 5`, so 13 selects 3.
            if (it.competition_level_id > 48) {
                mBinding.tvStar.text = "${it.competition_level_score - 240}"
                mBinding.llStarBg.visible()
                mBinding.crb.gone()
            } else {
                mBinding.llStarBg.gone()
                mBinding.crb.visible()
                mBinding.crb.setSelectedNumber(it.competition_level_score % 5)
            }
            mBinding.ivAvatar.loadImageUrl(it.avatar)
            mBinding.tvNickname.text = it.nickname
            mBinding.textTitle.text = it.nickname
            mBinding.tvFansNum.text = "${it.fans}"
            mBinding.tvFollowNum.text = "${it.concern}"
            // The official label replaces the mobi id only when the signed-in account is official
            // and the page is its own.
            mBinding.tvTag.text = "${it.province} · ${if (Mobi.isOfficial && mIsOwn) "莫比官方" else "${it.mobi_id}"}"
            mClubId = it.club_id
            // With no club, the owner sees an empty level and an add icon, while others see "未加入"
            // at 12sp. A club shows "LV." plus its level at 16sp.
            if (it.club_id == 0) {
                if (mIsOwn) {
                    mBinding.tvSportsTeamLevel.text = ""
                    mBinding.ivAdd.visible()
                } else {
                    mBinding.tvSportsTeamLevel.textSize = 12.toFloat()
                    mBinding.tvSportsTeamLevel.text = "未加入"
                }
            } else {
                mBinding.tvSportsTeamLevel.textSize = 16.toFloat()
                mBinding.tvSportsTeamLevel.text = "LV.${it.club_level}"
            }
            mBinding.ivGender.loadImageUrl(
                if (it.gender == 1) {
                    R.drawable.user_ic_gender_man
                } else {
                    R.drawable.user_ic_gender_woman
                }
            )
            mIsoFollow = it.is_follow
            if (mIsoFollow) {
                mBinding.tvActionFollow.text = R.string.group_followed.getString()
                mBinding.tvActionFollow.setDrawableLeft(R.drawable.user_ic_followed)
            } else {
                mBinding.tvActionFollow.text = R.string.group_following.getString()
                mBinding.tvActionFollow.setDrawableLeft(R.drawable.user_ic_not_follow)
            }

            // A null blacklist flag counts as not blacklisted.
            mIsInBlackList = it.isInBlackList ?: false
            updateMenu()
        }
        // Completes `initData`'s lookup by filling in whichever id the result carries.
        mViewModel.mobiUser.observe(viewLifecycleOwner) {
            val userId = it?.user_id
            userId?.let { uid ->
                mIsOwn = mMobiId == Mobi.id
                mUserId = uid
            }
            // The lookup result carries `mobi_id` in a type that needs `toInt()` to fit the Int
            // field.
            val mobiId = it?.mobi_id?.toInt()
            mobiId?.let { mid ->
                mIsOwn = mUserId == preferences.userId
                mMobiId = mid
            }
            // Runs only once both ids are known. It builds the pager, passes the mobi id to the
            // view model and fetches the profile.
            if (mMobiId != -1 && mUserId != null) {
                initView()
                mViewModel.mobiId = mMobiId
                mViewModel.getProfile(mUserId)
            }
        }
        // After any blacklist change, shows the spinner, reloads the profile and posts a
        // `ProfileDetailRefreshEvent` for any subscriber.
        observe(mViewModel.getBlackList()) {
            mBinding.swipeRefreshLayout?.isRefreshing = true
            mViewModel.getProfile(mUserId)
            LiveEventBus.get(ProfileDetailRefreshEvent::class.java).post(ProfileDetailRefreshEvent())
        }
    }

    /**
     * Missing arguments leave the "unknown" defaults: -1 for the mobi id, null for the user id and
     * tab 0.
     */
    private fun initParams() {
        mMobiId = arguments?.getInt("mobi_id", -1) ?: -1
        mUserId = arguments?.getString("user_id")
        mIsSport = arguments?.getInt("is_sport", 0) ?: 0
    }

    /**
     * A pull reloads the profile and posts the same refresh event as a blacklist change.
     */
    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout?.setOnRefreshListener {
            mViewModel.getProfile(mUserId)
            LiveEventBus.get(ProfileDetailRefreshEvent::class.java).post(ProfileDetailRefreshEvent())
        }
        // The app bar offset is 0 when fully expanded and negative while collapsing, so
        // pull-to-refresh works only at the top.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            mBinding.swipeRefreshLayout?.isEnabled = verticalOffset >= 0
        })
    }

    /**
     * The back icon finishes the host activity instead of popping this fragment.
     */
    private fun initToolbar() {
        mBinding.toolbar.apply {
            setNavigationIcon(com.garvefen.user.R.drawable.fitness_ic_back)
            setNavigationOnClickListener {
                requireActivity().finish()
            }
        }
        mBinding.textTitle.padding = R.dimen._45sdp.sdp
    }


    /**
     * Must run only after both ids are known, because the pages it creates capture them as
     * arguments.
     */
    private fun initView() {
        // 控制进入的页面
        if (mIsSport == 1) {
            // Opening on the sports tab collapses the header with animation.
            mBinding.appBarLayout.setExpanded(false, true)
        }
        // 根据是否为自己修正页面
        if (mIsOwn) {
            mBinding.ivEdit.visible()
            mBinding.clChart.gone()
            UMengEventManager.getBuilder("my_hp_pv")
                .setReferer()
                .setWeekday()
                .upLoad()
        } else {
            // Other users' pages show the chart section on a rounded background with a 40 radius.
            mBinding.clChart.background =
                requireContext().radiusShape(40f, R.color.shark_1e)
            mBinding.ivEdit.gone()
            mBinding.clChart.visible()
        }
        // The CN flavor gets the feed page and then the sports-data page; every other flavor gets
        // only sports data.
        val fragments = ArrayList<Fragment>()
        if (Config.isFlavorCN()) {
            fragments.add(getDynamicListFragment())
        }
        fragments.add(getPersonalSportsDataFragment())
        // Returns the prebuilt page instances, so page creation does no routing.
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        mBinding.viewPager2.adapter = adapter
        // Source tab for page-view events; it falls back to "异常" when no referer page is known.
        var refererPage = UmengEventUtil.getRefererPage() ?: "异常"
        // When opening on the sports tab, the programmatic `select()` below must not upload a page
        // view. That selection only clears this flag, and after that `refererPage` records the
        // tab just left.
        var isFirst = mIsSport == 1
        // Keeps up to two pages alive on each side, which covers both possible pages.
        mBinding.viewPager2.offscreenPageLimit = 2
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val eventName = if (it.position == 0) {
                        "my_momment_hp_pv"
                    } else {
                        "my_sportdata_all_pv"
                    }
                    // Example with `mIsSport` = 1: the programmatic selection of tab 1 clears
                    // `isFirst` without uploading, and later tab changes upload with the tab just
                    // left as source.
                    if (!isFirst) {
                        UMengEventManager.getBuilder(eventName)
                            .setAttribute("source", refererPage)
                            .setWeekday()
                            .upLoad()
                    } else if (it.position == mIsSport) {
                        // Only the first selection of the starting tab clears the flag. A
                        // selection of any other tab while the flag is set is ignored.
                        isFirst = false
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The source is updated only after start-up, so the first real event keeps the
                    // external referer.
                    if (!isFirst) {
                        refererPage = if (it.position == 0) {
                            R.string.user_dynamic.getString()
                        } else {
                            R.string.user_sport_data.getString()
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Titles are indexed by page position. The TW flavor has one title, so it must also get a
        // single page.
        val array = if (Config.isFlavorTW()) {
            listOf(
                R.string.user_sport_data.getString()
            )
        } else {
            listOf(
                R.string.user_dynamic.getString(),
                R.string.user_sport_data.getString()
            )
        }
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            tab.text = array[position]
        }.attach()
        // Selects the starting tab by index. `getTabAt` returns null for an index beyond the tabs,
        // and then nothing is selected.
        mBinding.tabLayout.getTabAt(mIsSport)?.select()
        // Recolours the status bar, header row and toolbar for the expanded, collapsed and
        // in-between states. Only the collapsed state shows the title.
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // Collapse callbacks can arrive after detachment, and `requireActivity()` would
                // throw there.
                if (!isAdded) {
                    return
                }
                when (state) {
                    State.EXPANDED -> {
                        requireActivity().window.setStatusBarColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.black_02
                            )
                        )
                        mBinding.itemLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.black_02
                            )
                        )
                        mBinding.textTitle.setTextColor(Color.TRANSPARENT)
                        mBinding.toolbar.backgroundColor = ContextCompat.getColor(requireActivity(), R.color.transparent)
                    }

                    State.COLLAPSED -> {
                        requireActivity().window.setStatusBarColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_window_bg
                            )
                        )
                        mBinding.textTitle.setTextColor(Color.WHITE)
                        mBinding.itemLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_window_bg
                            )
                        )
                        mBinding.toolbar.backgroundColor = ContextCompat.getColor(requireActivity(), R.color.color_window_bg)
                    }

                    else -> {
                        mBinding.itemLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.black_02
                            )
                        )
                        requireActivity().window.setStatusBarColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.black_02
                            )
                        )
                        mBinding.textTitle.setTextColor(Color.TRANSPARENT)
                        mBinding.toolbar.backgroundColor = ContextCompat.getColor(requireActivity(), R.color.transparent)
                    }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through a cloned inflater wrapped in the profile theme, so the layout uses that
        // theme instead of the host activity's.
        mBinding =
            UserProfileDetailFragmentBinding.inflate(
                inflater.cloneInContext(
                    ContextThemeWrapper(
                        requireContext(),
                        com.garvefen.user.R.style.userProfileDetailTheme
                    )
                ), container, false
            )
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after `onViewCreated`, so arguments are already read. A user id still awaiting
        // lookup is passed as null.
        mViewModel.getProfile(mUserId)
    }

    /**
     * Observers are attached before `initData` starts a lookup, and the click listeners read
     * fields that `initParams` and `initData` fill later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initObserver()
        initRefreshLayout()
        initClickListener()
        initParams()
        initData()
        if (Config.isFlavorTW()) {
            mBinding.clSportsTeam.gone()
        }
    }

    /**
     * Sets the blacklist item title inside the "more" submenu to match `mIsInBlackList`.
     */
    private fun updateMenu() {
        mMenu?.apply {
            findItem(R.id.menu_more)?.subMenu?.findItem(R.id.menu_black_list_btn)
                ?.title = (if (mIsInBlackList) "取消拉黑" else "拉黑")
        }
    }


    companion object {
        /**
         * Only non-null ids are put into the arguments, so omitted ones read back as -1 or null in
         * `initParams`.
         */
        fun instance(mobiId: Int? = null, userId: String? = null, isSport: Int = 0): ProfileDetailFragment {
            val fragment = ProfileDetailFragment()

            val args = Bundle().apply {
                mobiId?.apply {
                    putInt("mobi_id", mobiId)
                }
                userId?.apply {
                    putString("user_id", userId)
                }
                putInt("is_sport", isSport)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
