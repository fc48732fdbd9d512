/*
 * Renders one card for live quiz results: a row of tabs, one per question id in mutableQuestion,
 * the selected question's text, and a nested ConditionResultAdapter listing that question's answer
 * options. On bind, the card is sized for landscape or portrait, the tab row is rebuilt and the
 * last id in the list is selected. Tapping a tab calls choiceTabResult, which recolours the tabs
 * and swaps in a new ConditionResultAdapter for that index. Tab tags hold list indices, so the
 * child order in linearTitle must match the order of mutableQuestion.
 */
package com.garvefen.course.ui.main.livevideo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.LiveQuestionBean
import com.garvefen.course.databinding.CourseConditionDetailsLayoutBinding
import com.garvefen.result.ext.radiusShape

class ConditionAdapter(
    private val liveQuestionBean: LiveQuestionBean,
    private var mutableQuestion: MutableList<Int>
) : RecyclerView.Adapter<ConditionAdapter.MyViewHolder>() {


    inner class MyViewHolder(var binding: CourseConditionDetailsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * The whole card is a single cell.
         */
        return 1
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.binding.apply {

            val layoutParams = linearLayout.layoutParams

            linearLayout.background = linearLayout.context.radiusShape(10, R.color.color_mine_shaft)

            // Landscape is taken as width greater than height. It uses a 500dp card centred by
            // equal side margins: on a 2400px-wide screen where 500dp is 1500px, each margin is
            // 450px. Portrait uses the full width less 24dp, with 12dp margins on the left, right
            // and top.
            if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
                layoutParams.width = ScreenUtils.dip2px(500f)

                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                // These grid managers are replaced by a LinearLayoutManager further down whenever
                // the last question is found, so they stay only when it is not.
                recycleAnswer.layoutManager = GridLayoutManager(linearTitle.context, 4)

                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin =
                        (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(500f)) / 2
                    layoutParams.setMargins(margin, 0, margin, 0)
                }
            } else {
                recycleAnswer.layoutManager = GridLayoutManager(linearTitle.context, 2)

                layoutParams.width =
                    ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(24f)
                if (layoutParams is ViewGroup.MarginLayoutParams) {

                    layoutParams.setMargins(
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(12f),
                        0
                    )
                }
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // Cleared first so that rebinding does not append a duplicate set of tabs.
            linearTitle.removeAllViews()

            mutableQuestion.forEachIndexed { index, _ ->
                val textView = TextView(linearTitle.context)
                // Added before reading layoutParams because the LinearLayout assigns
                // LinearLayout.LayoutParams on addView, which the cast below relies on.
                linearTitle.addView(textView)
                val llParams = textView.layoutParams as LinearLayout.LayoutParams

                llParams.leftMargin = ScreenUtils.dip2px(16f)

                textView.textSize = 12f

                // Labels are 1-based: index 0 is shown as question 1.
                textView.text = linearTitle.context.getString(R.string.course_question_des, index+1)

                // The tag carries the list index to the click handler.
                textView.tag = index

                // Only the last tab is white, matching the question shown by default below. The
                // others use the dimmer white_04.
                if (mutableQuestion.size - 1 == index) {
                    textView.setTextColor(ContextCompat.getColor(linearLayout.context, R.color.white))
                } else {
                    textView.setTextColor(ContextCompat.getColor(linearTitle.context, R.color.white_04))
                }

                textView.setOnClickListener {
                    choiceTabResult(
                        it.tag as Int,
                        linearTitle,
                        textQuestion,
                        recycleAnswer
                    )
                }
            }

            // Shows the question whose id is last in mutableQuestion. If no question has that id,
            // the text and answer list keep their previous state.
            liveQuestionBean.questions?.let { list ->

                val bean =
                    list.find { it.id == mutableQuestion[mutableQuestion.size - 1] } ?: return@let

                textQuestion.text = bean.content

                recycleAnswer.layoutManager =
                    LinearLayoutManager(recycleAnswer.context)

                recycleAnswer.adapter = ConditionResultAdapter(
                    liveQuestionBean,
                    mutableQuestion.size - 1,
                    mutableQuestion
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CourseConditionDetailsLayoutBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.course_condition_details_layout, parent, false)
        )
        return MyViewHolder(binding)
    }


    private fun choiceTabResult(
        pos: Int,
        linearTitle: LinearLayout,
        textQuestion: TextView,
        recycleAnswer: RecyclerView
    ) {
        // pos is a tab's tag, which equals its child index because tabs are added in list order.
        val view = linearTitle.getChildAt(pos) as TextView

        (0 until linearTitle.childCount).forEach { p ->

            val childView = linearTitle.getChildAt(p) as TextView

            childView.setTextColor(ContextCompat.getColor(childView.context, R.color.white_04))
        }

        view.setTextColor(ContextCompat.getColor(view.context, R.color.white))

        // If no question matches the id, the highlight still moves but the text and answers stay
        // as before.
        val questionBean = liveQuestionBean.questions.find { it.id == mutableQuestion[pos] }

        questionBean?.let { b ->
            textQuestion.text = b.content

            // A fresh adapter is created per selection. It reuses whatever layout manager
            // onBindViewHolder last set.
            recycleAnswer.adapter = ConditionResultAdapter(liveQuestionBean, pos, mutableQuestion)
        }

    }

}
