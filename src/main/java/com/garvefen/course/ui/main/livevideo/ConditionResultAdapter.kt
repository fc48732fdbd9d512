/*
 * Lists the answer options of the question whose id is mutableQuestion[currentPos]. Each row shows
 * that option's answer count, its share of all answers to the question, and a bar scaled against
 * the most-chosen option. Answers come from LiveAnswerManger.datas, filtered first by question id
 * and then by option id. maxSize persists across binds as the largest option count seen so far. It
 * starts at 1 and only grows, so the width division never divides by zero.
 */
package com.garvefen.course.ui.main.livevideo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.dp
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.LiveAllAnswerBean
import com.garvefen.course.data.response.LiveQuestionBean
import com.garvefen.course.databinding.CourseConditionResultLayoutBinding
import com.garvefen.fitnessbase.base.Mobi
import java.math.BigDecimal

class ConditionResultAdapter(
    private val liveQuestionBean: LiveQuestionBean,
    private var currentPos: Int,
    private var mutableQuestion: MutableList<Int>
) :
    RecyclerView.Adapter<ConditionResultAdapter.MyViewHolder>() {

    var maxSize = 1

    inner class MyViewHolder(var binding: CourseConditionResultLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rows equal the matching question's option count, or 0 when no question matches or its
     * options are null.
     */
    override fun getItemCount(): Int {

        var itemCount = 0

        liveQuestionBean.questions.find { it.id == mutableQuestion[currentPos] }?.let {

            itemCount = it.answer_opions?.size ?: 0
        }

        return itemCount
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val question =
            liveQuestionBean.questions.find { it.id == mutableQuestion[currentPos] } ?: return

        val questionBean =
            question.answer_opions[position]

        val answerArray = question.answer_opions

        holder.binding.apply {

            val progressBarParam = progressBar.layoutParams

            // Bar height is fixed at 8dp. Full width is 157dp in landscape and 110dp in portrait.
            progressBarParam.height = 8.dp

            val warm =
                if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) 157.dp else 110.dp

            // When there is no answer data, the count, percent and bar width keep whatever the
            // layout or an earlier bind left.
            LiveAnswerManger.datas?.let { list ->

                if (list.isEmpty()) return@let

                val allList = list.filter {
                    it.questionId == question.id
                } as MutableList<LiveAllAnswerBean>

                allList.let { al ->
                    // 获取统计的最大值的数量
                    repeat(answerArray.size) {

                        val count = al.filter { a ->
                            a.optionId == answerArray[it].id
                        }

                        if (count.size > maxSize) {
                            maxSize = count.size
                        }
                    }

                    // Stops when nobody answered this question, which keeps al.size from being
                    // zero in the percent below.
                    if (al.isEmpty()) return@let
                    // 获取选择当前选项的答案
                    val childArray =
                        allList.filter {
                            it.optionId == questionBean.id
                        } as MutableList<LiveAllAnswerBean>



                    // 选择当前选项的用户id

                    val countList = childArray.map { it.mobi_id }.distinct()

                    // 当前选项的作答数量

                    textCount.text = childArray.size.toString()

                    // Gives the share of this question's answers that chose this option, rounded
                    // half up to a whole number. For example, 1 of 3 gives 33.33 and shows
                    // "(33%)", while 2 of 3 gives 66.67 and shows "(67%)".
                    textPercent.text =
                        "(" + (BigDecimal((childArray.size.toDouble() / al.size.toDouble() * 100).toString()).setScale(
                            0,
                            BigDecimal.ROUND_HALF_UP
                        )).toString() + "%)"


                    // Uses a different bar drawable when the current user's mobiId is among the
                    // users who chose this option.
                    if (countList.contains(Mobi.user?.mobiId)) {
                        progressBar.progressDrawable =
                            ContextCompat.getDrawable(progressBar.context, R.drawable.course_progress_gray_bg)
                    } else {
                        progressBar.progressDrawable =
                            ContextCompat.getDrawable(progressBar.context, R.drawable.course_progress_gray_bg_02)
                    }
                    // Width is relative to the top option: 2 answers with maxSize 4 in portrait
                    // give 0.5 × 110dp, which is 55dp.
                    progressBarParam.width =
                        ((childArray.size.toDouble() / maxSize.toDouble()) * warm).toInt()

                }

            }


            // Row 0 uses course_intro_a, row 1 course_intro_b, row 2 course_intro_c, and rows 3
            // and beyond course_intro_d, each formatted with the option content.
            when (position) {
                0 -> {
                    textChoice.text =
                        textChoice.context.getString(R.string.course_intro_a, questionBean.content)
                }
                1 -> {
                    textChoice.text =
                        textChoice.context.getString(R.string.course_intro_b, questionBean.content)
                }
                2 -> {
                    textChoice.text =
                        textChoice.context.getString(R.string.course_intro_c, questionBean.content)
                }
                else -> {
                    textChoice.text =
                        textChoice.context.getString(R.string.course_intro_d, questionBean.content)
                }
            }

            // Reassigned so that the height and width changes take effect.
            progressBar.layoutParams = progressBarParam
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CourseConditionResultLayoutBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.course_condition_result_layout, parent, false)
        )
        return MyViewHolder(binding)
    }

}
