/*
 * Plays a downloaded video in a loop on the ExoPlayer held by PlayService while this fragment's
 * view exists. At activity creation it attaches that player to the binding's playerView. It then
 * looks up the file by the download id stored under "rowing_id" in the default shared preferences,
 * and prepares it when DownloadManager returns a URI. onDestroyView pauses playback and detaches
 * the player before the view goes away.
 */
package com.garvefen.sport.ui.main.rowing.liveaction

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentRowingLiveActionBinding
import com.garvefen.sport.service.PlayService
import com.garvefen.sport.ui.main.BaseSportModeFragment
import com.google.android.exoplayer2.Player

class RowingLiveActionFragment : BaseSportModeFragment() {


    override fun getLayoutId(): Int = R.layout.sport_fragment_rowing_live_action

    override fun setTitle(): String = getString(R.string.sport_play_real_title)
    private lateinit var mBinding: SportFragmentRowingLiveActionBinding

    override fun getLayoutView(): View? {
        mBinding = SportFragmentRowingLiveActionBinding.inflate(layoutInflater)
        return mBinding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        playVideo()
    }

    /**
     * 播放视频
     */
    private fun playVideo() {
        val playerView = mBinding.playerView
        playerView.player = PlayService.exoPlayer
        val dm = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val preferences = PreferenceManager.getDefaultSharedPreferences(mContext)
        // A missing key yields -1. When no completed download matches the id,
        // getUriForDownloadedFile returns null and nothing is prepared, but play-when-ready is
        // still set below.
        val uriForDownloadedFile = dm.getUriForDownloadedFile(preferences.getLong("rowing_id", -1L))
        uriForDownloadedFile?.apply {
            PlayService.prepare(this)
        }
        PlayService.exoPlayer.setPlayWhenReady(true)
        // REPEAT_MODE_ONE replays the current item again and again.
        PlayService.exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
    }

    override fun onDestroyView() {
        // The player belongs to PlayService rather than this fragment, so it is paused and
        // unlinked from the view before the view is destroyed.
        PlayService.exoPlayer.setPlayWhenReady(false)
        mBinding.playerView.player = null
        super.onDestroyView()
    }

}
