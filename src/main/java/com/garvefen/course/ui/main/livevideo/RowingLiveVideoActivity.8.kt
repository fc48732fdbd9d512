package com.garvefen.course.ui.main.livevideo

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.request.AnswerQuesRequest
import com.garvefen.course.data.response.AnswerOpion
import com.garvefen.course.data.response.LiveChatItemBean
import com.garvefen.course.data.response.LiveEventItemBean
import com.garvefen.course.data.response.Question
import com.garvefen.course.databinding.CourseActivityRowingLiveVideoBinding
import com.garvefen.course.ui.main.course.CustomLayoutManger
import com.garvefen.course.ui.main.dialog.CommInputDialog
import com.garvefen.course.ui.main.dialog.CustomPersonMsgDialog
import com.garvefen.fitnessbase.base.BaseActivity
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.result.data.response.MineMessageBean
import com.garvefen.result.ext.hourMinuteSecond
import com.garvefen.result.ext.radiusStroke
import com.qiniu.droid.rtc.QNRTCEngineEventListener

import dagger.hilt.android.AndroidEntryPoint

import density.DensityUtil2

import java.util.Calendar

import me.jessyan.autosize.internal.CancelAdapt

@PageChineseName(name = "直播录播课", traceMode = TraceMode.Auto)
@Route(path = "/live/play")
@AndroidEntryPoint
class RowingLiveVideoActivity : BaseActivity<CourseActivityRowingLiveVideoBinding>(),
    CancelAdapt, PagerStatusManger.ChangePageStatusViewListener, PlVideoManger.TextureListener,
    QNRTCEngineEventListener, ToggleLocalLayoutManger.OnVideoAndAudioChangListener,
    LeLinkManger.LeLinkPlayStatusListener {
    private lateinit var imm: InputMethodManager
    private var commInputDialog: CommInputDialog? = null
    private lateinit var customPersonMsgDialog: CustomPersonMsgDialog
    private var customLayoutManger: CustomLayoutManger? = null
    private var answerQuestionAdapter: AnswerQuestionAdapter? = null
    private var conditionAdapter: ConditionAdapter? = null
    private var pauseDialog: AlertDialog? = null

    private fun sendChatMessage(text: EditText) {
        // TextUtils.isEmpty only checks length, so text of only spaces is still sent.
        if (!TextUtils.isEmpty(text.text.toString())) {
            val bean =
                LiveChatItemBean(
                    text.text.toString(),
                    courseId,
                    Mobi.id,
                    Mobi.nickname,
                    DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    0,
                )
            mViewModel.toggleLocalLayoutManger.value?.provideSocketManger()
                ?.sendMessage(bean)
            // Cleared before dismissing, so the dialog reopens with empty input.
            text.text?.clear()
            commInputDialog?.dismiss()
        } else {
            Toast.makeText(this, getString(R.string.course_msg_empty_hint), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun setRecycleChatMargin(i: Int) {
        val layoutParams = mBinding.recycleChat.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // i is in dp and is converted to pixels for the bottom margin.
            layoutParams.setMargins(0, 0, 0, DensityUtil2.dp2px(this, i))
        }
        mBinding.recycleChat.layoutParams = layoutParams
        // Posted so the scroll runs after the new margin is laid out. It is skipped while the user
        // is scrolling. chatItemAdapter must be set before this is called.
        mBinding.recycleChat.post {
            if (mBinding.recycleChat.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                mBinding.recycleChat.scrollToPosition(mViewModel.chatItemAdapter!!.itemCount - 1)
            }
        }
    }

    private fun setRecycleUserMargin(i: Int) {
        val layoutParams = mBinding.recycleUser.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(
                0,
                if (ScreenUtils.screenWidth(this) > ScreenUtils.screenHeight(
                        this
                    )
                )
                    DensityUtil2.dp2px(this, 60) else
                    0,
                0,
                DensityUtil2.dp2px(
                    this,
                    i
                )
            )
        }
        mBinding.recycleUser.layoutParams = layoutParams
        mBinding.recycleUser.post {
            if (mBinding.recycleUser.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                mBinding.recycleUser.scrollToPosition(mViewModel.userItemAdapter!!.itemCount - 1)
            }
        }
    }

    private fun setTextChatMargin(i: Int) {
        val layoutParams = mBinding.textChat.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(
                0,
                0,
                DensityUtil2.dp2px(
                    this,
                    8
                ),
                DensityUtil2.dp2px(this, i)
            )
        }
        mBinding.textChat.layoutParams = layoutParams
    }

    private fun showAnimation() {
        mBinding.clRollCall.visible()
        // Fades alpha from 1 to 0.8 over three seconds and then hides the view.
        val objectAnimator = ObjectAnimator.ofFloat(mBinding.clRollCall, "alpha", 1f, 0.8f)
        objectAnimator.duration = 3 * 1000L
        objectAnimator.start()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            // Also runs after a cancel, because Android calls onAnimationEnd after
            // onAnimationCancel, so the next queued roll call is still fetched.
            override fun onAnimationEnd(animation: Animator) {
                mBinding.clRollCall.gone()
                getRollCallQueue()
            }

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    private fun showAnswer(i: Int) {
        mBinding.recycleMini.visibility = View.VISIBLE
        if (i < 0) {
            // A negative id appends a coach question with four blank options
            val list = mutableListOf<AnswerOpion>()
            // Option ids run -1 to -4, each with a single-space label.
            for (option in 1..4) {
                list.add(AnswerOpion(" ", -option, true))
            }
            mViewModel.paperList.value?.questions?.add(
                Question(
                    list,
                    getString(R.string.course_live_answer_coach_des),
                    i
                )
            )
        }
        mViewModel.paperList.value?.let { live ->
            if (live.success) {
                if (!live.questions.isNullOrEmpty()) {
                    // Built only when the paper succeeded and has questions; otherwise recycleMini
                    // is shown with its previous adapter.
                    answerQuestionAdapter =
                        AnswerQuestionAdapter(live, mViewModel.mutableQuestion).apply {
                            mBinding.recycleMini.adapter = this
                            setOnResultListener { first, second ->
                                conditionAdapter =
                                    ConditionAdapter(
                                        live,
                                        mViewModel.mutableQuestion
                                    )
                                mBinding.recycleMini.adapter = conditionAdapter

                                // Only the first result is submitted and sent as a "vote" event;
                                // the flag is then set on every result, so later results only swap
                                // in the result view.
                                if (!mViewModel.isEndAnswer) {
                                    mViewModel.pushAnswer(
                                        AnswerQuesRequest(
                                            live.id,
                                            first,
                                            second
                                        )
                                    )
                                    // Payload is "first/second", e.g. 12 and 3 become "12/3".
                                    mViewModel.toggleLocalLayoutManger.value?.sendAnswer(
                                        LiveEventItemBean(
                                            "vote",
                                            Mobi.id,
                                            "quiz",
                                            "$first/$second"
                                        )
                                    )
                                }
                                mViewModel.isEndAnswer = true
                            }
                            setOnDismissListener {
                                mBinding.recycleMini.visibility = View.GONE
                            }
                        }
                }
            }
        }
    }

    private fun showExitDialog() {
        // Captured by the confirm callback and reset on each call, so the first confirm of every
        // dialog always ends the course; only a repeat on the same dialog within 2000 ms is turned
        // into a hint.
        var lastClickTime = 0L
        showAlert(
            this,
            R.drawable.base_stop,
            getString(R.string.course_live_sure_exit_des)
        ) {
            // Clears the answer data and stops cast playback before ending the course, and does so
            // even on a repeat confirm that only shows the hint.
            LiveAnswerManger.datas.clear()
            mViewModel.leLinkManger?.stopPlayMedia()
            val instance: Calendar = Calendar.getInstance()
            val mills: Long = instance.timeInMillis
            // A second confirm within two seconds only shows a hint
            if (mills - lastClickTime > 2000L) {
                lastClickTime = mills
                endCourse()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.course_click_hint),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showMiniData() {
        mBinding.recycleMini.visibility =
            if (mBinding.recycleMini.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun showMintuteTime(s: String) {
        mBinding.textMinute.visibility = View.VISIBLE
        // Cancels any running countdown first so two animators never write textMinute at once.
        if (mViewModel.valueAnimator != null && mViewModel.valueAnimator!!.isRunning) {
            mViewModel.valueAnimator?.cancel()
        }
        // s must be an integer string, or toInt throws. For "90" the value counts 90 down to 0
        // over 90,000 ms at a linear rate.
        if (s.toInt() > 0) {
            mViewModel.valueAnimator = ValueAnimator.ofInt(s.toInt(), 0)
            mViewModel.valueAnimator?.interpolator = LinearInterpolator()
            mViewModel.valueAnimator?.duration = s.toInt() * 1000L
            mViewModel.valueAnimator?.start()
        } else {
            mBinding.textMinute.text =
                "热场中，请等待  ${hourMinuteSecond(0)}"
        }
        // Added after start(); the first update frame comes later on the animation loop, so no
        // value is missed.
        mViewModel.valueAnimator?.addUpdateListener { t ->
            val currentPlayTime =
                t.animatedValue as Int
            mBinding.textMinute.text =
                "热场中，请等待  ${hourMinuteSecond(currentPlayTime)}"
        }
    }

    private fun showPauseDialog() {
        // Built once and reused. It is not cancelable, so only code can dismiss it.
        // ColorDrawable(0) gives the window a transparent background.
        if (pauseDialog == null) {
            pauseDialog = AlertDialog.Builder(this).setView(pauseDialogView)
                .setCancelable(false)
                .create()
            pauseDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        }
        pauseDialog?.show()
    }

    private fun showPersonalMsgDialog(bean: MineMessageBean) {
        // A second trigger while the dialog is open is ignored, and a bean without sport_record
        // never opens it.
        if (::customPersonMsgDialog.isInitialized) {
            if (customPersonMsgDialog.isShowing) return
        }
        if (bean.sport_record == null) return
        customPersonMsgDialog =
            CustomPersonMsgDialog(this, PersonalMsgListener(bean, this), bean)
        customPersonMsgDialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showSoftInPutDialog() {
        // Built once. The height, 100 dp in portrait and 75 dp otherwise, is fixed from the
        // orientation at the first build.
        if (commInputDialog == null) {
            val inflate =
                layoutInflater.inflate(R.layout.course_rowing_input_dialog_layout, null)
            val textSend = inflate.findViewById<TextView>(R.id.text_send)
            val evaluateView = inflate.findViewById<EditText>(R.id.ed_evaluate_live)
            val recycler = inflate.findViewById<RecyclerView>(R.id.recycle_chat_msg)
            recycler.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val chatMsgAdapter = ChatMsgAdapter()
            recycler.adapter = chatMsgAdapter
            evaluateView.background = radiusStroke(
                this,
                18f,
                1,
                R.color.sunglow_fe
            )
            chatMsgAdapter.setOnClick(EditContentFiller(evaluateView))
            commInputDialog = CommInputDialog(
                this,
                inflate,
                DensityUtil2.dp2px(this, if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) 100 else 75)
            )
            textSend.setOnClickListener {
                // A tap sends only while the input method is active.
                if (imm.isActive) {
                    sendChatMessage(evaluateView)
                }
            }
            evaluateView.requestFocus()
        }
        commInputDialog?.show()
        if (commInputDialog?.isShowing == true && mBinding.textChat.visibility == View.VISIBLE) {
            // INVISIBLE keeps textChat's space in the layout while the input dialog covers it; the
            // dismiss listener restores it.
            mBinding.textChat.visibility = View.INVISIBLE
        }
        commInputDialog?.setOnDismissListener {
            if (mBinding.textChat.visibility != View.VISIBLE) {
                mBinding.textChat.visibility = View.VISIBLE
            }
        }
    }


}
