/*
 * Shows one live quiz card: the current question's text and number, plus a nested grid of its
 * options served by AnswerAdapter. The current question is found by matching the last id in
 * mutableQuestion. Each bind makes a new AnswerAdapter and keeps it, so notifyCurrentOption can
 * act on the options it shows. An option pick highlights that option and reports the question id
 * and option id through onResultListener. The close button reports through onDismissListener.
 */
package com.garvefen.course.ui.main.livevideo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.LiveQuestionBean
import com.garvefen.course.databinding.CourseAnswerItemLayoutBinding
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.result.ext.radiusShape

class AnswerQuestionAdapter(
    private val liveQuestionBean: LiveQuestionBean,
    private var mutableQuestion: MutableList<Int>
) :
    RecyclerView.Adapter<AnswerQuestionAdapter.MyViewHolder>() {

    /**
     * Invoked with the question id and the chosen option's id.
     */
    var onResultListener: ((Int, Int) -> Unit)? = null

    private var binding: CourseAnswerItemLayoutBinding? = null
    /**
     * The adapter always holds exactly one card.
     */
    override fun getItemCount() = 1

    /**
     * Replaced on every bind. It stays null until the first bind, and notifyCurrentOption does
     * nothing while it is null.
     */
    private var answerAdapter: AnswerAdapter? = null
    var onDismissListener: ((Any) -> Unit)? = null

    /**
     * Selects an option by its letter. "A", "B" and "C" map to 0, 1 and 2, and any other string,
     * including lowercase, maps to 3. The matching child view is clicked so its click handling
     * runs, then highlighted. Indexes beyond the currently attached children are ignored. For
     * example, "D" does nothing when only three options are shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyCurrentOption(name: String) {
        val optionIndex = when (name) {
            "A" -> {
                0
            }
            "B" -> {
                1
            }
            "C" -> {
                2
            }
            else -> {
                3
            }
        }
        answerAdapter?.let {
            if (optionIndex < it.providerRecycle().childCount) {
                (it.providerRecycle().getChildAt(optionIndex) as LinearLayout).performClick()
                it.notifyTab(optionIndex)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val findQuestion =
            liveQuestionBean.questions.find { it.id == mutableQuestion[mutableQuestion.size - 1] }
        findQuestion?.let { questionBean ->
            val question = questionBean.content
            holder.binding.apply {
                val layoutParams = linearLayout.layoutParams
                linearLayout.apply {
                    background = context.radiusShape(10, R.color.color_mine_shaft)
                }
                // Landscape fixes the card at 500dp wide and centres it with equal side margins.
                // For example, if 500dp is 1000px on a 2000px-wide screen, each side gets (2000 -
                // 1000) / 2 = 500px. Options use four columns, and the close button is shown.
                if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
                    layoutParams.width = ScreenUtils.dip2px(500f)
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    imgClose.visibility = View.VISIBLE
                    recycleAnswer.layoutManager =
                        GridLayoutManager(textPos.context, 4)
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        val horizontalMargin =
                            ((ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(500f)) / 2)
                        layoutParams.setMargins(
                            horizontalMargin,
                            0, horizontalMargin, 0
                        )
                    }
                } else {
                    recycleAnswer.layoutManager =
                        GridLayoutManager(textPos.context, 2)
                    layoutParams.width =
                        ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(24f)
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        val marginOffset = ScreenUtils.dip2px(12f)
                        layoutParams.setMargins(marginOffset, marginOffset, marginOffset, 0)
                    }
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    imgClose.visibility = View.INVISIBLE
                }
                // The question number is the size of mutableQuestion, so the third asked question
                // reads as number 3.
                textPos.text =
                    textPos.context.getString(R.string.course_question_des, mutableQuestion.size)

                textQuestion.text = question
                answerAdapter = AnswerAdapter(liveQuestionBean, recycleAnswer, mutableQuestion)
                recycleAnswer.adapter = answerAdapter
                // The highlight is set here before the result is reported. AnswerAdapter's click
                // only reports the option, so this is what makes the pick visible.
                answerAdapter?.onSelectListener = { pos, optionId ->
                    answerAdapter?.notifyTab(pos)
                    onResultListener?.invoke(questionBean.id, optionId)
                }

                imgClose.setOnClickListener {
                    // Passes the bound position, which is always 0 since there is one item.
                    onDismissListener?.invoke(i)
                }
                val mobiDeviceInfo = MobiDeviceInfo.currentMobiDeviceEntity
                // With no current device entity, the voice-option view keeps its layout
                // visibility. Otherwise its flag decides between VISIBLE and GONE.
                if (mobiDeviceInfo != null) {
                    if (mobiDeviceInfo.supportTmall) {
                        textVoiceOption.visibility = View.VISIBLE
                    } else {
                        textVoiceOption.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        binding = CourseAnswerItemLayoutBinding.bind(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.course_answer_item_layout, viewGroup, false)
        )
        return MyViewHolder(binding!!)
    }

    inner class MyViewHolder(var binding: CourseAnswerItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
