/*
 * Shows one adventure's levels in a horizontal RecyclerView and, for the selected level, its
 * expected time, score, rank and a start, unlock or add-to-plan button. onCreate wires views and
 * observers, then asks the view model for the level list. When the list arrives, the selection is
 * set to the level before the first locked one, the beans are recolored, and after a delay the
 * selection is shown and scrolled to. Every later selection change, from an item tap or the
 * delayed scroll, goes through smoothScrollToPosition, which refreshes the detail panel from the
 * shared currentPos and the view model's LiveData values.
 */
package com.garvefen.sport.ui.main.gamedetails

import com.garvefen.base.ext.bindView
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.TrainPlanEditEvent
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.sport.R
import com.garvefen.sport.data.event.SelectUiEvent
import com.garvefen.sport.data.request.AdventureMapRequest
import com.garvefen.sport.data.request.AdventureTypeRequest
import com.garvefen.sport.data.request.UnloackGameRequest
import com.garvefen.sport.data.response.GameItemBean
import com.garvefen.sport.databinding.SportActivityGameDetailsBinding
import com.garvefen.sport.ui.main.customview.CustomLayoutManger
import com.garvefen.sport.utils.checkCredit
import com.garvefen.sport.utils.radiusShape
import com.garvefen.sport.utils.spannableChangTextColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/game/detail")
@PageChineseName(name = "游戏详情", traceMode = TraceMode.Auto)
class GameDetailsActivity : Hilt_GameDetailsActivity() {
    private val mBinding by bindView<SportActivityGameDetailsBinding>()
    internal val mViewModel by viewModels<GameDetailsViewModel>()
    private var mAdapter: GameLevelAdapter? = null
    /**
     * Falls back to "其他" when the intent has no um_params extra; it is only used as the source
     * attribute of the page-view event sent in onCreate.
     */
    private val mSource by lazy {
        intent?.getStringExtra("um_params") ?: "其他"
    }
    /**
     * Expected play times indexed by level position, read as mutableList[pos] in
     * setGameDetailData; it holds nine entries.
     */
    private var mutableList = mutableListOf(
        "1:00",
        "2:00",
        "3:00",
        "2:00",
        "3:00",
        "4:00",
        "3:00",
        "4:00",
        "5:00"
    )
    /**
     * Index of the selected level, shared by the click handler, the rank observer, goPlayGame and
     * the unlock observer to pick the same bean and rank entry.
     */
    private var currentPos: Int = 0
    /**
     * Defaults to GAME_TYPE_H5 when the intent has no adventureId extra, so mIsH5 is then false.
     */
    internal val gameType by lazy {
        intent.getIntExtra("adventureId", GAME_TYPE_H5)
    }
    internal val mGameId by lazy {
        intent.getIntExtra("id", 0)
    }
    private val mGameName: String by lazy {
        intent.getStringExtra("title") ?: "星球探险"
    }
    /**
     * When true, the start button adds the level to a training plan instead of launching it.
     */
    private val isPlan: Boolean by lazy {
        intent.getBooleanExtra("plan", false)
    }
    /**
     * Picks the header image by comparing the title text; levels 0..2 reuse this image in
     * setGameDetailData.
     */
    private val mGameTitleBackground: Int by lazy {
        when (mGameName) {
            "宇宙塔塔开" -> R.mipmap.sport_game_2_bk
            else -> R.drawable.sport_ic_mars_saga_1_3_bg
        }
    }
    private lateinit var customLayoutManger: CustomLayoutManger
    /**
     * True for every gameType other than GAME_TYPE_H5. It selects the web route in goPlayGame, the
     * stricter enable rule in handleResouce and hides the time label.
     */
    private val mIsH5: Boolean by lazy {
        gameType != GAME_TYPE_H5
    }

    companion object {
        const val GAME_TYPE_NATIVE = 1
        const val GAME_TYPE_H5 = 2
    }

    /**
     * Posts two RxBus events and closes the page. The plan title uses bean.id - 1 as the level
     * number: id 5 gives "星际探险第4关".
     */
    private fun addPlan(bean: GameItemBean) {
        RxBus.post(SelectUiEvent(1))
        RxBus.post(
            TrainPlanEditEvent(
                7,
                "星际探险第" + (bean.id - 1) + "关",
                bean.id.toString(),
                6
            )
        )
        finish()
    }

    /**
     * Both branches run only inside the checkBluetooth callback.
     */
    private fun goPlayGame(bean: GameItemBean) {
        checkBluetooth {
            if (mIsH5) {
                // The URL arrives through a callback, so navigation to the web page happens
                // whenever H5Config delivers it.
                H5Config.getUrl(mGameId, bean.level) {
                    ARouter.getInstance()
                        .build("/app/web_H5")
                        .withString("url", it)
                        .withInt("game_level", bean.level)
                        .withInt("gameType", H5Config.getGameType(mGameId))
                        .withInt("game_id", mGameId)
                        .withBoolean("game_back_show", false)
                        .navigation(this)
                }
            } else {
                // The bean is changed before it is parcelled, so the play screen receives the
                // selected position and the rank entry's score, or "0" when rank data is missing.
                bean.gameLevel = currentPos
                bean.highestScore = mViewModel.gameRankData.value?.get(currentPos)?.score ?: "0"
                ARouter.getInstance()
                    .build("/game/play")
                    .withParcelable("game_item", bean)
                    .navigation(this)
                UMengEventManager.getBuilder("game_sport_pv").setWeekday().upLoad()
            }
        }
    }

    /**
     * Sets the start button's background and enabled state and the level background. current is
     * the index of the first locked level, or -1 when none is locked.
     */
    private fun handleResouce(current: Int?, pos: Int, color: Int, res: Int) {
        if (current == -1) {
            mBinding.textStart.background = radiusShape(25f, color)
            mBinding.textStart.isEnabled = true
        } else {
            // With the first locked index 4, the mIsH5 rule enables positions 0..3, while the
            // other rule also enables 4, so the first locked level stays pressable for unlocking.
            if (if (mIsH5) pos < current!! else pos <= current!!) {
                mBinding.textStart.background = radiusShape(25f, color)
                mBinding.textStart.isEnabled = true
            } else {
                mBinding.textStart.background = radiusShape(25f, R.color.lynch_6a)
                mBinding.textStart.isEnabled = false
            }
        }
        mBinding.imgBg.setImageResource(res)
    }

    /**
     * Selects the last unlocked level. With the first lock at index 3, currentPos becomes 2; with
     * the first level locked (0) or nothing locked (-1), it becomes 0.
     */
    private fun initCurrentLevel(list: List<GameItemBean>) {
        val index = list.indexOfFirst { it.is_lock == 1 }
        currentPos = if (index - 1 < 0) 0 else index - 1
    }

    /**
     * Must run before the first data arrives, because smoothScrollToPosition uses
     * customLayoutManger and the observers use mAdapter.
     */
    private fun initDataView() {
        mBinding.sportActionbarMine.textTitle.text = mGameName
        mBinding.sportActionbarMine.frameActionbarLeft.setOnClickListener {
            finish()
        }
        mBinding.sportActionbarMine.imgRight.visibility = View.VISIBLE
        mBinding.sportActionbarMine.imgRight.setImageResource(R.drawable.sport_ic_icon_top_31)
        // The help button opens a web page for the "宇宙塔塔开" title and GameIntroActivity for any
        // other title.
        mBinding.sportActionbarMine.imgRight.setOnClickListener {
            when (mGameName) {
                "宇宙塔塔开" -> {
                    ARouter.getInstance()
                        .build("/app/web")
                        .withString(
                            "url",
                            "http://api.sportapp.example/edith/activity/lanya/UniverseTower.html"
                        )
                        .navigation()
                }
                else -> {
                    startActivity(Intent(this, GameIntroActivity::class.java))
                }
            }
        }
        mBinding.imgBg.setImageResource(mGameTitleBackground)
        customLayoutManger = CustomLayoutManger(this, 0, false, 0)
        mBinding.recycleView.layoutManager = customLayoutManger
        mBinding.textLevel.text = "1"
        mBinding.textLevel.typeface = Mobi.type
        mBinding.textStart.background = radiusShape(25f, R.color.dodger_blue)
        // Starts empty; the gameTypeInfoData observer fills it through setNewData.
        mAdapter = GameLevelAdapter(mutableListOf())
        mBinding.recycleView.adapter = mAdapter
        mAdapter?.run {
            // Recolors the adapter's own beans for the new selection, redraws every item and then
            // updates the details and scrolls.
            setOnItemClickListener { _, _, position ->
                currentPos = position
                initGamesData(data)
                this.notifyDataSetChanged()
                smoothScrollToPosition(data, currentPos)
            }
        }
        // The bean comes from the view model's list at currentPos; a missing list ends the click
        // without action.
        mBinding.textStart.setOnClickListener {
            val bean = mViewModel.gameTypeInfoData.value?.get(currentPos) ?: return@setOnClickListener
            // A locked level triggers an unlock request priced at bean.credit; the result comes
            // back through lockGameData.
            if (mViewModel.gameTypeInfoData.value?.get(currentPos)?.is_lock == 1) {
                checkCredit({
                    mViewModel.lockGame(UnloackGameRequest(bean.id, gameType, bean.credit))
                }, bean.credit)
            } else {
                if (!isPlan) {
                    goPlayGame(bean)
                } else {
                    addPlan(bean)
                }
            }
        }
        // invisible rather than gone, so the label keeps its space in the layout.
        if (mIsH5) mBinding.textTime.invisible()
    }

    /**
     * Only the bean at currentPos gets a band color: 0..2 blue, 3..5 orange, otherwise purple.
     * Every other bean gets a translucent white. The beans are changed in place.
     */
    private fun initGamesData(list: MutableList<GameItemBean>) {
        list.forEachIndexed { index, i ->
            if (currentPos == index) {
                if (currentPos in 0..2) {
                    list[currentPos].color = "#47A5FF"
                } else if (currentPos in 3..5) {
                    list[currentPos].color = "#EA6C32"
                } else {
                    list[currentPos].color = "#7759FF"
                }
            } else {
                i.color = "#4DFFFFFF"
            }
        }
    }

    /**
     * Each observer reads currentPos at the time its value arrives, so its output follows the
     * current selection.
     */
    private fun initModelData() {
        mViewModel.gameTypeInfoData.safeObserve(this) {
            initCurrentLevel(it)
            // toMutableList copies only the list; the beans are the same objects, so the colors
            // set here are also present in the list given to the adapter.
            initGamesData(it.toMutableList())
            mAdapter?.setNewData(it.toMutableList())
            // The first detail refresh and scroll wait 1000 ms after the list arrives.
            mBinding.recycleView.postDelayed({
                smoothScrollToPosition(it.toMutableList(), currentPos)
            }, 1000)
        }

        mViewModel.gameRankData.safeObserve(this) {
            if (!it.isNullOrEmpty()) {
                // A score or rank that does not parse, or is not above zero, shows as "-".
                if ((it[currentPos].score.toDoubleOrNull()
                        ?: 0.0) > 0.0
                ) mBinding.textValue.text = it[currentPos].score
                else mBinding.textValue.text =
                    "-"

                if ((it[currentPos].rank.toDoubleOrNull()
                        ?: 0.0) > 0.0
                ) mBinding.textRank.text = it[currentPos].rank
                else mBinding.textRank.text =
                    "-"
            }
        }

        // On failure the level is marked locked again and nothing else changes. On success it is
        // marked unlocked, the lock icon is removed and onResume is called directly.
        mViewModel.lockGameData.safeObserve(this) {
            val bean = mViewModel.gameTypeInfoData.value?.get(currentPos)
            if (!it.success) {
                bean?.is_lock = 1
                return@safeObserve
            }
            bean?.is_lock = 0
            mBinding.textStart.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            mBinding.textStart.text = R.string.fitness_start_game.getString()
            bean?.let {
                onResume()
            }
        }
    }

    /**
     * Rebuilds the whole detail panel for position pos and then asks the view model for map info
     * on every level id in the list.
     */
    private fun setGameDetailData(list: MutableList<GameItemBean>, pos: Int) {
        "预计用时：${mutableList[pos]}".apply {
            // The label "预计用时：" is five characters long, so the range 5..length covers only the
            // duration.
            mBinding.textTime.text = spannableChangTextColor(
                this,
                ContextCompat.getColor(this@GameDetailsActivity, R.color.white),
                5,
                this.length
            )
        }
        if (list[pos].state == 0) mBinding.imgState.gone() else mBinding.imgState.visible()
        // Uses the view model's list, not the list parameter, to find the first locked index; it
        // is -1 when nothing is locked.
        val current = mViewModel.gameTypeInfoData.value?.indexOfFirst {
            it.is_lock == 1
        }
        when (pos) {
            in 0..2 -> {
                handleResouce(current, pos, R.color.dodger_blue, mGameTitleBackground)
            }
            in 3..5 -> {
                handleResouce(current, pos, R.color.tango, R.drawable.sport_ic_mars_saga_4_6_bg)
            }
            else -> {
                handleResouce(current, pos, R.color.color_77, R.drawable.sport_ic_mars_season_gk_03)
            }
        }
        // Outside plan mode the button reads start or unlock, with a lock icon on the left for a
        // locked level.
        if (!isPlan) {
            if (list[pos].is_lock == 0) {
                mBinding.textStart.text = R.string.fitness_start_game.getString()
                mBinding.textStart.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            } else {
                mBinding.textStart.text = "解锁关卡 ";
                mBinding.textStart.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.sport_ic_icon_lock),
                    null,
                    null,
                    null
                )
            }
        } else {
            mBinding.textStart.text = "添加计划"
            // This only disables the button for locked levels; for other levels the state set by
            // handleResouce is kept.
            if (list[pos].is_lock == 1) {
                mBinding.textStart.isEnabled = false
                mBinding.textStart.background = radiusShape(25f, R.color.lynch_6a)
            }
        }

        // Uses the same "-" rule as the rank observer, but indexed by pos instead of currentPos.
        if (mViewModel.gameRankData.value.isNullOrEmpty()) {
            mBinding.textValue.text = "-"
            mBinding.textRank.text = "-"
        } else {
            if ((mViewModel.gameRankData.value?.get(pos)?.score?.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) {
                mBinding.textValue.text =
                    mViewModel.gameRankData.value?.get(pos)?.score
            } else {
                mBinding.textValue.text =
                    "-"
            }
            if ((mViewModel.gameRankData.value?.get(pos)?.rank?.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) {
                mBinding.textRank.text =
                    mViewModel.gameRankData.value?.get(pos)?.rank
            } else {
                mBinding.textRank.text =
                    "-"
            }
        }
        mBinding.textLevel.text = (pos + 1).toString()
        mViewModel.getMapInfo(AdventureMapRequest(gameType, list.map { it.id }.toMutableList()))
    }

    /**
     * Updates the details before the scroll begins; a fresh RecyclerView.State is passed to the
     * custom layout manager.
     */
    private fun smoothScrollToPosition(mutableList: MutableList<GameItemBean>, pos: Int) {
        setGameDetailData(mutableList, pos)
        customLayoutManger.smoothScrollToPosition(mBinding.recycleView, RecyclerView.State(), pos)
    }

    /**
     * Views and observers are set up before getTypeInfo is called, so the response finds the
     * adapter and layout manager ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavBar()
        initDataView()
        initModelData()
        mViewModel.getTypeInfo(AdventureTypeRequest(gameType).apply {
            gameId = mGameId
        })
        UMengEventManager.getBuilder("game_list_pv").setAttribute("source__position", mSource)
            .upLoad()
    }
}
