/*
 * Wires the play screen's top status popup. Mode selections set the view model's rowing mode, and
 * the orientation action rotates the activity. Mode 2 needs a downloaded scene video. Its
 * DownloadManager id is kept in default shared preferences under rowing_id, and the mode is set
 * only once that id resolves to a downloaded file. The isDownloading helper checks the download's
 * status, so a new download is offered only when none is under way.
 */
package com.garvefen.sport.ui.play

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.preference.PreferenceManager
import android.widget.Toast

import androidx.core.content.edit

import com.garvefen.base.ext.changeOrientation
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.sport.R
import com.garvefen.sport.ui.widget.PlayTopStatusPopupWindow

import org.jetbrains.anko.AnkoContext

class PlayTopStatusListener(private val playUI: PlayUI,private val thisApply : AnkoContext<PlayActivity>,private val ui:AnkoContext<PlayActivity>) {

    fun configureListener(listenerBuilder: PlayTopStatusPopupWindow.ListenerBuilder) {
        listenerBuilder.modeAction {
            when (it) {
                0 -> {
                    playUI.viewModel.rowingMode.value = 0
                }
                1 -> {
                    playUI.viewModel.rowingMode.value = 1
                }
                2 -> {
                    //真实场景视频
                    val manager = thisApply.owner
                        .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // With no stored key the id is -1. No download matches -1, so the uri is null
                    // and isDownloading returns false, which leads to the download prompt.
                    val id = PreferenceManager.getDefaultSharedPreferences(ui.ctx)
                        .getLong("rowing_id", -1)
                    val uri = manager.getUriForDownloadedFile(id)
                    // While the download is still pending, running or paused, neither branch
                    // applies and the selection is ignored.
                    if (null != uri){
                        playUI.viewModel.rowingMode.value=2
                    } else if (!manager.isDownloading(id)) {
                        //清除原来id
                        PreferenceManager.getDefaultSharedPreferences(ui.ctx).edit(commit = true){
                            // The stale id is removed synchronously (commit = true), before the
                            // user is asked about a new download.
                            remove("rowing_id")
                        }
                        // The download is enqueued only if the user confirms the alert. Its new id
                        // is stored under rowing_id, so a later mode-2 selection can find the
                        // file.
                        thisApply.ctx.showAlert(R.drawable.base_other,thisApply.ctx.getString(R.string.sport_play_real_message)){
                            val request = DownloadManager.Request(Uri.parse("http://video-resource.example/rowing-25min.mp4"))
                            PreferenceManager.getDefaultSharedPreferences(ui.ctx).edit()
                                .putLong("rowing_id", manager.enqueue(request)).apply()
                            Toast.makeText(ui.ctx, "开始下载实景视频", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
        listenerBuilder.changeOrientationAction {
            (ui.ctx as Activity).changeOrientation()
        }
    }
}

/** Whether the download [id] is still under way (pending, running or paused). */
internal fun DownloadManager.isDownloading(id: Long): Boolean {
    // A null cursor or a missing row means the id is unknown, so it counts as not downloading.
    val cursor = query(DownloadManager.Query().setFilterById(id)) ?: return false
    cursor.use {
        if (!it.moveToFirst()) return false
        val status = it.getInt(it.getColumnIndex(DownloadManager.COLUMN_STATUS))
        return status == DownloadManager.STATUS_RUNNING ||
            status == DownloadManager.STATUS_PENDING ||
            status == DownloadManager.STATUS_PAUSED
    }
}
