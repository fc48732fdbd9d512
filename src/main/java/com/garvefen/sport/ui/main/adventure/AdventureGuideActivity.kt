/*
 * Lists adventures and starts one on request. initData sets up the list and its adapter, wires the
 * play callback, calls doStart on MainGameViewModel and then observes its results. gameResult
 * fills the list. A play tap asks the view model for adventure info, and when that info arrives in
 * adventureInfo, the screen navigates to the play route with it as JSON.
 */
package com.garvefen.sport.ui.main.adventure

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.string
import com.garvefen.base.ext.toJson
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.widget.SpaceItemDecoration
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.sport.R
import com.garvefen.sport.data.response.Game
import com.garvefen.sport.databinding.SportAdventureGuideActivityBinding
import com.garvefen.sport.ui.main.maingame.AdventureItemAdapter
import com.garvefen.sport.ui.main.maingame.MainGameViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "冒险列表", traceMode = TraceMode.Auto)
@Route(path = "/adventure/guide")
class AdventureGuideActivity : Hilt_AdventureGuideActivity() {

    private val mViewModel by viewModels<MainGameViewModel>()
    private lateinit var mBinding:SportAdventureGuideActivityBinding
    /**
     * Time of the last accepted play tap, in milliseconds; starting at 0 lets the first tap
     * through.
     */
    private var lastTime:Long = 0

    override fun getContentView(): View {
        mBinding = SportAdventureGuideActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? = R.layout.sport_adventure_guide_activity

    private var adventureItemAdapter: AdventureItemAdapter? = null

    override fun initData() {
        super.initData()
        UMengEventManager.getBuilder("adventure_list_pv").setWeekday().upLoad()

        mBinding.recycleAdventure.run {
            layoutManager = LinearLayoutManager(this@AdventureGuideActivity)
            addItemDecoration(SpaceItemDecoration(12.dp, 20.dp, false, 0))

            adventureItemAdapter = AdventureItemAdapter(this@AdventureGuideActivity)
            adapter = adventureItemAdapter
        }

        // Taps within 2000 ms of the last accepted one are dropped; for example, taps at 10000 and
        // 11500 ms send only the first. The value passed in is increased by one before it is sent.
        adventureItemAdapter?.onPlayClick = {
            if ((System.currentTimeMillis() - lastTime) > 2000){
                lastTime = System.currentTimeMillis()
                mViewModel.getAdventureInfo(it + 1)
            }
        }
        mViewModel.doStart()
        initModelData()
    }

    private fun initModelData() {
        // Runs only when the pair's first value is true and its list is not null. Every game in
        // each category is marked type 1002 and given its category's title.
        mViewModel.gameResult.safeObserve(this) { result ->
            if (result.first) result.second?.run {
                forEachIndexed { index, gameResponse ->
                    kotlin.run {
                        gameResponse.game_list.forEach {
                            it.type = 1002
                            it.category_title = this[index].category_title
                        }
                    }
                }
                // Only the games of the second category, at index 1, reach the adapter, so the
                // list must hold at least two categories.
                mutableListOf<Game>().apply {
                    addAll(this@run[1].game_list)
                }.let {
                    adventureItemAdapter?.notifyData(it)
                }
            }
        }

        // Both parts of the pair are sent as JSON strings, along with the ADVENTURE ordinal as the
        // sport mode.
        mViewModel.adventureInfo.safeObserve(this) {
            // 跳游戏
            ARouter.getInstance().build("/sport/play")
                .withString(
                    "adventureTypeInfo",
                    it.first.toJson()
                )
                .withString(
                    "adventureMapInfo",
                    it.second.toJson()
                )
                .withInt("extra_sport_mode", SportMode.ADVENTURE.ordinal).navigation()
        }
    }

    override fun initView() {
        super.initView()
        hideNavBar()
        initToolBar(R.string.adventure.string)
    }
}
