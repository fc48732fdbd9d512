/*
 * Wraps the LelinkSourceSDK singleton to cast this course's video to a selected receiver. On
 * construction it registers itself as the SDK play listener and binds the SDK; startPlayMedia then
 * picks a URL from the view model and hands it to the SDK. SDK callbacks come back through the
 * ILelinkPlayerListener methods, which post toasts and forward status strings and position to the
 * single registered LeLinkPlayStatusListener on the UI thread. The view model's isPause flag is
 * shared state: onPause sets it, onLoading clears it, and startPlayMedia reads it to choose
 * between resuming and starting afresh. Callbacks that arrive before setLeLinkPlayStatusListener
 * is called reach no listener.
 */
package com.garvefen.course.ui.main.livevideo

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.hpplay.sdk.source.api.ILelinkPlayerListener
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import timber.log.Timber

class LeLinkManger(private val context: Context, private val mViewModel: RowingLiveVideoViewModel) :
    ILelinkPlayerListener {

    /**
     * Only one listener is kept; each set call replaces it, and while it is null the status and
     * position forwards do nothing.
     */
    private var mLeLinkPlayStatusListener: LeLinkPlayStatusListener? = null

    private var lelinkPlayerInfo: LelinkPlayerInfo? = null

    /**
     * Public field holding the last message built by onError, overwritten on every error and read
     * by the toast posted afterwards.
     */
    var text: String? = null

    init {
        // The listener and init info are set on the singleton before bindSdk in one chain, so
        // binding happens with this object already registered.
        LelinkSourceSDK.getInstance().setPlayListener(this).setSdkInitInfo(
            context,
            "YOUR_LELINK_APP_ID",
            "YOUR_LELINK_APP_SECRET"
        ).bindSdk()
        // startPlayMedia builds a fresh info object for each call.
        lelinkPlayerInfo = LelinkPlayerInfo()
    }


    override fun onCompletion() {
        ThreadUtils.runOnUiThread {
            Toast.makeText(context, "播放完成", Toast.LENGTH_SHORT).show()
            mLeLinkPlayStatusListener?.playStatus("onCompletion")
        }
    }

    override fun onError(what: Int, extra: Int) {
        Timber.d("onError what:$what extra:$extra")
        // what picks an error group and extra the detail. The 210000 group falls back to its own
        // text for an unmatched extra. Any other unmatched case gives the generic retry message.
        text = "投屏失败，请重试"
        // For example, what 211000 with extra 211002 matches an inner case and replaces the text,
        // while what 211000 with extra 211003 matches none and keeps the retry text set above.
        when (what) {
            211000 -> when (extra) {
                211001 -> text = "不支持镜像"
                211002 -> text = "镜像权限拒绝"
                211004 -> text = "设备不支持镜像"
                211026 -> text = "请输入投屏码"
            }
            210000 -> when (extra) {
                210001 -> text = "文件不存在"
                210002 -> {
                }
                210003 -> text = "IM不支持的媒体类型"
                210004 -> text = "IM TV不在线"
                else -> text = "未知"
            }
            211005 -> when (extra) {
                211030 -> text = "镜像被抢占"
                211031 -> text = "接收端断开"
            }
            211020 -> when (extra) {
                211036 -> text = "镜像网络断开"
            }
            211010 -> when (extra) {
                211012 -> text = "获取镜像信息出错"
                211011 -> text = "获取镜像端口出错"
            }
            210010 -> when (extra) {
                210012 -> text = "播放无响应"
                211026 -> text = "请输入投屏码"
                211027 -> text = "投屏码模式不支持抢占"
                22100 -> text = "老乐联不支持数据透传,请升级接收端的版本！"
            }
            210030 -> when (extra) {
                210012 -> text = "退出 播放无响应"
            }
            210020 -> when (extra) {
                210012 -> text = "暂停无响应"
            }
            210040 -> when (extra) {
                210012 -> text = "恢复无响应"
            }
            else -> text = "投屏失败，请重试"
        }
        // Posting through ThreadUtils.runOnUiThread keeps the Toast and the listener call on the
        // main thread whichever thread delivers the callback.
        ThreadUtils.runOnUiThread {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            mLeLinkPlayStatusListener?.playStatus("onError")
        }
    }

    override fun onInfo(what: Int, extra: Int) {
        ThreadUtils.runOnUiThread {
            // Only what 300005 is handled; extra 300006 or 300007 picks one of two toasts, and
            // every other code shows nothing.
            if (what == 300005) {
                when (extra) {
                    300006 -> Toast.makeText(
                        context,
                        "镜像暂停",
                        Toast.LENGTH_SHORT
                    ).show()
                    300007 -> Toast.makeText(
                        context,
                        "镜像恢复",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onLoading() {
        // Cleared before the UI post, so once loading has begun a later startPlayMedia builds a
        // new session rather than resuming.
        mViewModel.isPause = false
        ThreadUtils.runOnUiThread {
            mLeLinkPlayStatusListener?.playStatus("onLoading")
        }
    }

    override fun onPause() {
        // Set so the next startPlayMedia call resumes instead of rebuilding the player info.
        mViewModel.isPause = true
        ThreadUtils.runOnUiThread {
            Toast.makeText(context, "暂停播放", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPositionUpdate(duration: Long, position: Long) {
        ThreadUtils.runOnUiThread {
            // Only position is forwarded, under the listener's getCurrentDuration name; duration
            // appears only in the log.
            mLeLinkPlayStatusListener?.getCurrentDuration(position)
        }
        Timber.d("当前得视屏进度==========" + duration + "==视频得总长度=====" + position)
    }

    override fun onSeekComplete(p0: Int) {

    }

    override fun onStart() {
        ThreadUtils.runOnUiThread {
            Toast.makeText(context, "开始播放", Toast.LENGTH_SHORT).show()
            mLeLinkPlayStatusListener?.playStatus("onStart")
        }
    }

    override fun onStop() {
        ThreadUtils.runOnUiThread {
            Toast.makeText(context, "退出投屏", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onVolumeChanged(p0: Float) {

    }

    /**
     * The parameter shadows the constructor's view model, so every read below uses the one passed
     * in.
     */
    fun startPlayMedia(mViewModel: RowingLiveVideoViewModel) {
        Timber.d("当前得状态了" + mViewModel.liveCourseItemBean.value?.state)
        // With no selected receiver there is nowhere to cast, so the call does nothing.
        if (mViewModel.mSelectInfo == null) {
            return
        }
        // A paused session is resumed in place and the flag cleared; no URL is recomputed.
        if (mViewModel.isPause) {
            LelinkSourceSDK.getInstance().resume()
            mViewModel.isPause = false
            return
        }
        // Course state picks the source: 1 uses preheat_url, 2 rtmp_url, 4 record_url, and any
        // other state or a missing room bean gives null. When video_distributing is 1,
        // currentArcti picks a label (0 gives 480p, 1 gives 720p, anything else 1080p) and the
        // first distributing entry of that type supplies the URL, so currentArcti 1 with no 720p
        // entry yields null.
        val url = when (mViewModel.liveCourseItemBean.value?.state) {
            1 -> mViewModel.liveRoomBean.value?.preheat_url
            2 -> mViewModel.liveRoomBean.value?.run {
                if (video_distributing == 1) {
                    val type =
                        when (mViewModel.currentArcti) {
                            0 -> "480p"
                            1 -> "720p"
                            else -> "1080p"
                        }
                    video_distributing_types.firstOrNull { it.type == type }?.rtmp_url
                } else {
                    rtmp_url
                }
            }
            4 -> mViewModel.liveRoomBean.value?.run {
                if (video_distributing == 1) {
                    val type =
                        when (mViewModel.currentArcti) {
                            0 -> "480p"
                            1 -> "720p"
                            else -> "1080p"
                        }
                    video_distributing_types.firstOrNull { it.type == type }?.record_url
                } else {
                    record_url
                }
            }
            else -> null
        }
        // playerPos is divided by 1000 before use, so 65400 becomes 65.
        Timber.d("start play url:$url type:NetVideo pos=====" + (mViewModel.playerPos / 1000).toInt())
        lelinkPlayerInfo = LelinkPlayerInfo()
        lelinkPlayerInfo?.lelinkServiceInfo = mViewModel.mSelectInfo
        lelinkPlayerInfo?.url = url
        // State 1 also loops; states 1 and 4 start at the saved position, while state 2 sets
        // neither a loop mode nor a start position.
        if (mViewModel.liveCourseItemBean.value?.state == 1) {
            lelinkPlayerInfo?.loopMode = 1
            lelinkPlayerInfo?.startPosition = (mViewModel.playerPos / 1000).toInt()
            LelinkSourceSDK.getInstance().seekTo((mViewModel.playerPos / 1000).toInt())
        } else if (mViewModel.liveCourseItemBean.value?.state == 4) {
            lelinkPlayerInfo?.startPosition = (mViewModel.playerPos / 1000).toInt()
            LelinkSourceSDK.getInstance().seekTo((mViewModel.playerPos / 1000).toInt())//回放播放
            Timber.d("当前得进度值===" + mViewModel.playerPos.toInt())
        }
        lelinkPlayerInfo?.type = 102
        LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo)
    }

    /**
     * Does not touch isPause itself; the flag changes only when onPause is delivered.
     */
    fun pausePlayMedia() {
        LelinkSourceSDK.getInstance().pause()
    }

    fun stopPlayMedia() {
        LelinkSourceSDK.getInstance().stopPlay()
    }

    fun setLeLinkPlayStatusListener(listener: LeLinkPlayStatusListener) {
        this.mLeLinkPlayStatusListener = listener
    }


    /**
     * Every call shows a toast with extra appended, whatever type is.
     */
    override fun onInfo(type: Int, extra: String?) {
        ThreadUtils.runOnUiThread {
            Toast.makeText(context, "当前倍率是：$extra", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * playStatus receives one of onCompletion, onError, onLoading or onStart; getCurrentDuration
     * receives the position from onPositionUpdate.
     */
    interface LeLinkPlayStatusListener {
        fun playStatus(status: String)
        fun getCurrentDuration(duration: Long)
    }

}
