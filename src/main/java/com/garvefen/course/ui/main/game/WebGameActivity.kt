/*
 * The game type from the intent picks the title, the icon and the detail request. The response
 * arrives through GameViewModel.gameDetail, fills the level row and the total score, and selects a
 * level. selectLevel keeps the chosen level in mGame, which the start button reads, and start
 * opens the H5 page only for an unlocked level.
 */
package com.garvefen.course.ui.main.game

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.course.R
import com.garvefen.course.data.request.GameDetailRequest
import com.garvefen.course.data.response.GameDetailResponse
import com.garvefen.course.databinding.CourseActivityWebGameBinding
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.ext.preferences
import dagger.hilt.android.AndroidEntryPoint

/**
 * A balance-board game of the Sports tab ("type": 0 eater, 1 hunter, 2 shuttle): its levels with
 * the best score, rank and difficulty of the chosen one, the total score, the ranking, and the
 * start of the chosen level in the H5 game page.
 */
@PageChineseName(name = "平衡游戏", traceMode = TraceMode.Auto)
@AndroidEntryPoint
@Route(path = "/h5game/balance")
class WebGameActivity : Hilt_WebGameActivity() {

    private val mViewModel: GameViewModel by viewModels()

    private val mBinding by lazy { CourseActivityWebGameBinding.inflate(layoutInflater) }

    /**
     * A missing extra gives 0, so the screen falls back to the first game type.
     */
    private val mGameType by lazy { intent.getIntExtra("type", 0) }

    private val mAdapter = ChooseLevelAdapter()

    private var mGame: GameDetailResponse.Game? = null

    override fun initView() {
        // A type past the end of the array gives an empty title instead of throwing.
        val name = resources.getStringArray(R.array.game_item).getOrElse(mGameType) { "" }
        mBinding.toolbar.tvToolbarTitle.text = name
        mBinding.toolbar.toolbarBackLayout.setOnClickListener { finish() }
        mBinding.tvGameName.text = name
        mBinding.imGame.setImageResource(
            when (mGameType) {
                1 -> R.drawable.course_ic_small_game_hunter
                2 -> R.drawable.course_ic_small_game_shuttle
                else -> R.drawable.course_ic_small_game_eat
            }
        )
        mBinding.rvLevel.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvLevel.adapter = mAdapter
        // A tapped level goes through selectLevel, the same path as the first load.
        mAdapter.turnWeb = { selectLevel(it) }
        mBinding.llRank.setOnClickListener {
            ARouter.getInstance().build("/h5game/game_rank").withInt("gameType", mGameType).navigation(this)
        }
        mBinding.tvStartGame.text = getString(R.string.course_start)
        // Does nothing until a detail response has selected a level.
        mBinding.llStartGame.setOnClickListener { mGame?.let { start(it) } }
        // Each posted detail replaces the list and selects again: levels 1 to 3 open and 4 locked
        // selects 3, all locked selects 1, and an empty list selects nothing.
        mViewModel.gameDetail.observe(this) { detail ->
            mBinding.tvTotalScore.text = detail.total_score.toString()
            mAdapter.setList(detail.list)
            // The last open level is chosen first.
            (detail.list.lastOrNull { !it.is_lock } ?: detail.list.firstOrNull())?.let { selectLevel(it) }
        }
    }

    override fun initData() {
        mViewModel.fetchGameDetail(GameDetailRequest(mGameType, preferences.deviceType))
    }

    private fun selectLevel(game: GameDetailResponse.Game) {
        mGame = game
        // The adapter is told the level number, not its list position.
        mAdapter.notifyData(game.level)
        mBinding.tvCurrentScore.text = game.max_score.toString()
        mBinding.tvRank.text = game.user_rank.toString()
        mBinding.ratingBar.rating = game.extras.difficulty.toFloat()
        mBinding.tvGameStatue.text = getString(if (game.is_lock) R.string.course_game_locked else R.string.course_game_unlocked)
        // A locked level stays tappable but dimmed; start shows a toast for it instead.
        mBinding.llStartGame.alpha = if (game.is_lock) 0.6f else 1f
    }

    private fun start(game: GameDetailResponse.Game) {
        if (game.is_lock) {
            Toast.makeText(this, getString(R.string.course_game_locked), Toast.LENGTH_SHORT).show()
            return
        }
        // The extras carry the level, the type and the chapter id.
        checkBluetooth {
            ARouter.getInstance().build("/app/web_H5")
                .withString("url", game.url)
                .withInt("game_level", game.level)
                .withInt("gameType", mGameType)
                .withInt("game_id", game.game_chapter_id)
                .withBoolean("game_back_show", false)
                .navigation(this)
        }
    }

    override fun getContentView(): View = mBinding.root
}
