/*
 * Shows the list of games. initView sets up the toolbar and the adapter and then asks
 * GameListViewModel to load games. initObserver hands each emitted gameList to the adapter.
 * Tapping an item opens the /game/detail route with the game's id, its name, an adventureId and a
 * source tag.
 */
package com.garvefen.sport.ui.main.gamedetails

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.observe
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportActivityGameListBinding
import dagger.hilt.android.AndroidEntryPoint

@PageChineseName(name = "游戏列表", traceMode = TraceMode.Auto)
@AndroidEntryPoint
@Route(path = "/game/list")
class GameListActivity : Hilt_GameListActivity<SportActivityGameListBinding>() {

    private val mViewModel by viewModels<GameListViewModel>()
    /**
     * The adapter is built on first use, in initView, and its callback receives the tapped item.
     */
    private val mAdapter by lazy { GameListAdapter {
        navigation(
            "/game/detail",
            "id" to it.id.toString(),
            "title" to it.name,
            "adventureId" to if (it.name != "宇宙塔塔开") 2 else 0,
            "um_params" to "快捷入口"
        )
    } }

    override fun initData() {

    }

    override fun initObserver() {
        observe(mViewModel.gameList) {
            mAdapter.setData(it)
        }
    }

    override fun initView() {
        hideNavBar()
        initToolbar(mBinding.gameListTb, getString(R.string.game))
        mBinding.gameListRv.adapter = mAdapter
        mViewModel.getGameList()
    }


}
