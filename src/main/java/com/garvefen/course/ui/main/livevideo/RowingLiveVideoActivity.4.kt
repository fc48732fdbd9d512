package com.garvefen.course.ui.main.livevideo

import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import colors.ColorResCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getSdp
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.course.R
import com.garvefen.course.data.response.LiveQuestionBean
import com.garvefen.course.data.response.LiveRoomBean
import com.garvefen.course.data.response.RecordUserBean
import com.garvefen.course.ui.main.dialog.CustomPersonMsgDialog
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.net.bean.BooleanBean
import com.garvefen.result.data.response.MineMessageBean
import com.garvefen.result.ext.radiusShape
import com.garvefen.result.ext.radiusStroke
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import me.jessyan.autosize.internal.CancelAdapt
import viewext.DensityUtil2
import viewext.applyTextColor

@Route(path = "/live/play")
@PageChineseName(name = "直播录播课", traceMode = TraceMode.Auto)
class RowingLiveVideoActivity : Hilt_RowingLiveVideoActivity(), PagerStatusManger.ChangePageStatusViewListener,
    PlVideoManger.TextureListener,
    QNRTCEngineEventListener, ToggleLocalLayoutManger.OnVideoAndAudioChangListener,
    LeLinkManger.LeLinkPlayStatusListener, CancelAdapt {


    private lateinit var customPersonMsgDialog: CustomPersonMsgDialog
    private lateinit var imm: InputMethodManager


    /**
     * Builds the layout manager only while isJoinChatRoom is set, then clears the flag, so later
     * room loads reuse the manager held in the view model instead of opening another socket
     * manager.
     */
    private fun onLiveRoomLoaded(bean: LiveRoomBean) {
        Mobi.easemodim_room = bean.easemodim_room
        if (mViewModel.isJoinChatRoom) {
            val toggleLocalLayoutManger = ToggleLocalLayoutManger(this@RowingLiveVideoActivity, mViewModel.liveCourseItemBean.value)
            mViewModel.socketManger.value = toggleLocalLayoutManger.provideSocketManger()
            mViewModel.toggleLocalLayoutManger.value = toggleLocalLayoutManger
            mViewModel.isJoinChatRoom = false
        }
        mViewModel.toggleLocalLayoutManger.value?.let { manger ->
            manger.setonVideoAndAudioChangListener(this@RowingLiveVideoActivity)
            mViewModel.currentItemPageStatus = manger.currentItemPageStatus
            // The status passed here is the one copied from the same manager on the line above.
            manger.toggleItemPageStatus(mViewModel.currentItemPageStatus!!, mBinding.linearVideo)
        }
        detailPageStatus()
    }

    private fun onNoPermission(bene: Boolean) {
        handleNoPermission()
    }

    private fun onJoinResult(result: Boolean) {
        if (!result) {
            Toast.makeText(this, getString(R.string.course_fail_jion_live), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * isOpen is cleared after showing, so later emissions of the same data don't reopen the dialog
     * until the flag is set again.
     */
    private fun onPersonalMsg(msg: MineMessageBean) {
        if (mViewModel.isOpen) {
            showPersonalMsgDialog(msg)
            mViewModel.isOpen = false
        }
    }

    /**
     * Success finishes with the default argument only when endType is 1. Failure always finishes
     * with 0. Success with any other endType does nothing.
     */
    private fun onBooleanResult(result: BooleanBean) {
        if (result.success && mViewModel.endType == 1) {
            finishRowingActivity()
        } else if (!result.success) {
            finishRowingActivity(0)
        }
    }

    private fun onFinishRequested(fileFinish: Boolean) {
        finishRowingActivity(0)
    }

    private fun onConcernOn(concernOn: Boolean) {
        // The dialog state changes before the cached bean. A null bean returns early, but only
        // after the dialog is updated.
        if (::customPersonMsgDialog.isInitialized && customPersonMsgDialog.isShowing) {
            customPersonMsgDialog.changState(1)
            (mViewModel.mineMessageBean.value ?: return).concern_status = true
        } else {
            mViewModel.mineMessageBean.value?.concern_status = false
        }
    }

    private fun onConcernOff(state: Boolean) {
        if (::customPersonMsgDialog.isInitialized && customPersonMsgDialog.isShowing) {
            customPersonMsgDialog.changState(0)
            (mViewModel.mineMessageBean.value ?: return).concern_status = false
        } else {
            mViewModel.mineMessageBean.value?.concern_status = true
        }
    }

    private fun onQuestionUpdated(bean: LiveQuestionBean) {
    }

    /**
     * A null or empty list returns before the condition label is updated.
     */
    private fun onRecordUsers(users: RecordUserBean) {
        if (users.list.isNullOrEmpty()) return
        mBinding.textCondition.text = mViewModel.mutableListCondition[mViewModel.currentCondition]
        // isRemoveCoach lets only the first list have the coach taken out. If no course item is
        // loaded yet, coachBean becomes null, nothing is removed, and the flag still blocks later
        // attempts.
        if (!mViewModel.isRemoveCoach) {
            // The coach is kept apart from the listed users
            mViewModel.coachBean = users.list.find {
                val courseItem = mViewModel.liveCourseItemBean.value
                courseItem != null && it.mobi_id == courseItem.coach_id
            }
            users.list.remove(mViewModel.coachBean)
            mViewModel.isRemoveCoach = true
        }
    }



    /**
     * Duration is re-read from the player on every tick. While casting, the position comes from
     * playerPos rather than the local player.
     */
    private fun onTimerTick(timer: Long) {
        mBinding.videoView.player?.let { player ->
            mViewModel.duration = player.duration
        }

        if (mViewModel.isLeLink) {
            handleRecordSport(mViewModel.playerPos, mViewModel.duration, mViewModel.coachBean)
            handleRecordChat(mViewModel.playerPos)
        } else {
            // With no local position available, nothing is recorded for this tick.
            mBinding.videoView?.player?.currentPosition?.let { position ->
                handleRecordSport(position, mViewModel.duration, mViewModel.coachBean)
                handleRecordChat(position)
            }
        }
    }


    private fun onVideoVertical(videoIsVertical: Boolean) {
        LOG.I("123", "videoIsVertical=$videoIsVertical")
        // A vertical video fills the parent height. Otherwise the frame uses the fixed
        // course_live_video_height dimension.
        if (videoIsVertical) mBinding.frameVideo?.layoutParams?.height =
            ViewGroup.LayoutParams.MATCH_PARENT
        else mBinding.frameVideo?.layoutParams?.height =
            getSdp(R.dimen.course_live_video_height)
    }

    private fun initVerticalView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ColorResCompat.getColor(this, R.color.black)


        with(mBinding) {

            textUserNumber.textSize=14f
            frameTab?.background =
                radiusStroke(this@RowingLiveVideoActivity, 15, 1, R.color.white_02)
            imgTab?.background =
                radiusShape(
                    this@RowingLiveVideoActivity,
                    15,
                    R.color.white_02
                )
            // The tab indicator slides between 1dp and 79dp over 200ms at a linear rate, e.g. 3px
            // to 237px at density 3. objectAnimator2 plays the same path in reverse.
            val objectAnimator1 = ObjectAnimator.ofFloat(
                mBinding.imgTab, "x",
                DensityUtil2.dpToPx(
                    this@RowingLiveVideoActivity,
                    1
                ).toFloat(),
                DensityUtil2.dpToPx(
                    this@RowingLiveVideoActivity,
                    79
                ).toFloat()
            )

            val objectAnimator2 = ObjectAnimator.ofFloat(
                mBinding.imgTab, "x",
                DensityUtil2.dpToPx(
                    this@RowingLiveVideoActivity,
                    79
                ).toFloat(),
                DensityUtil2.dpToPx(
                    this@RowingLiveVideoActivity,
                    1
                ).toFloat()
            )
            objectAnimator1.interpolator = LinearInterpolator()
            objectAnimator1.duration = 200
            objectAnimator2.interpolator = LinearInterpolator()
            objectAnimator2.duration = 200

            textChatTab?.setOnClickListener {
                objectAnimator1.start()
                textUserTab?.applyTextColor(
                    ColorResCompat.getColor(
                        this@RowingLiveVideoActivity,
                        R.color.white_03
                    )
                )
                textChatTab?.applyTextColor(
                    ColorResCompat.getColor(
                        this@RowingLiveVideoActivity,
                        R.color.white
                    )
                )

                recycleChat.visibility = View.VISIBLE
                frameItem?.visibility = View.VISIBLE
                textChat.visibility = View.VISIBLE
                // In state 4 the chat input stays hidden even though the chat list is shown.
                if (mViewModel.liveCourseItemBean.value?.state == 4) textChat.visibility = View.GONE
                recycleUser.visibility = View.GONE
                linearVerticalUser?.visibility = View.GONE
                recycleMini.visibility = View.GONE
            }

            textUserTab?.setOnClickListener {
                objectAnimator2.start()
                textUserTab?.applyTextColor(
                    ColorResCompat.getColor(
                        this@RowingLiveVideoActivity,
                        R.color.white
                    )
                )
                textChatTab?.applyTextColor(
                    ColorResCompat.getColor(
                        this@RowingLiveVideoActivity,
                        R.color.white_03
                    )
                )
                recycleUser.visibility = View.VISIBLE
                linearVerticalUser?.visibility = View.VISIBLE
                frameItem?.visibility = View.VISIBLE
                recycleMini.visibility = View.GONE
                recycleChat.visibility = View.GONE
                textChat.visibility = View.GONE
            }

            textChat.setOnClickListener {
                // The soft keyboard is toggled before the input dialog opens.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                showSoftInPutDialog()
            }
        }

    }


    /**
     * DeviceType is compared by ordinal, so reordering that enum changes which devices match. A
     * null is_import counts as 0.
     */
    private fun isTargetDevice(): Boolean =
        if (mViewModel.liveCourseItemBean.value?.state == 4 &&
            (deviceType == DeviceType.ROWING_MACHINE.ordinal ||
                    deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) &&
            (mViewModel.liveCourseItemBean.value?.is_import ?: 0 == 0)
        ) true
        else false

    /**
     * Leaves the room only when both the track manager and its engine are present. Otherwise this
     * does nothing.
     */
    private fun onLeaveQiNiu() {
        mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.leaveRoom()
    }

    private fun loadDifferentAdapter() {
        // On the answers page the question is shown open or ended, depending on isEndAnswer.
        // Otherwise the mini adapter is created once and reused on later calls.
        if (mViewModel.toggleLocalLayoutManger.value?.currentItemPageStatus == LivePageCoachStatus.PAGE_ANSWERS) {
            if (mViewModel.isEndAnswer) {
                endAnswer(mViewModel.questionId)
            } else {
                showAnswer(mViewModel.questionId)
            }

        } else {
            if (mViewModel.miniItemAdapter == null) {
                mViewModel.miniItemAdapter = MiniItemsAdapter()
            }
            mBinding.recycleMini.adapter = mViewModel.miniItemAdapter
        }
    }

}
