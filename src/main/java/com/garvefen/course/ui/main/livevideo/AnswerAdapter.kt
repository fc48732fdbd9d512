/*
 * Shows the answer options of the current live question as selectable cards, where the current
 * question is the one whose id is the last entry of mutableQuestion. The item count and each bind
 * look that question up again, so the list must not be empty when either runs. A click reports the
 * option's position and id through onSelectListener. The selection is drawn only after the caller
 * passes that position back through notifyTab, which stores it and rebinds every card. The
 * RecyclerView passed in is handed back by providerRecycle, so a caller can reach the bound option
 * views.
 */
package com.garvefen.course.ui.main.livevideo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseAnswerDetailsLayoutBinding
import com.garvefen.course.data.response.LiveQuestionBean
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.result.ext.radiusShape
import com.garvefen.result.ext.radiusShapeAndStroke

class AnswerAdapter(
    private val liveQuestionBean: LiveQuestionBean,
    private val recycleAnswer: RecyclerView,
    private var mutableQuestion: MutableList<Int>
) :
    RecyclerView.Adapter<AnswerAdapter.MyViewHolder>() {

    /**
     * Receives the clicked position and the option's id. Null means clicks are ignored.
     */
    var onSelectListener: ((Int, Int) -> Unit)? = null

    /**
     * Counts the options of the question whose id is the last id in mutableQuestion. For example,
     * with [3, 7] it counts question 7's options. If no question has that id, the count is 0 and
     * nothing is shown.
     */
    override fun getItemCount() =
        liveQuestionBean.questions.find { it.id == mutableQuestion[mutableQuestion.size - 1] }?.answer_opions?.size
            ?: 0

    /**
     * Stays -1 until notifyTab is called, so no card starts out highlighted.
     */
    private var currentPos = -1

    /**
     * Rebinds every card so the old highlight is cleared and the new one is drawn in the same
     * pass.
     */
    fun notifyTab(currentPos: Int) {
        this.currentPos = currentPos
        notifyDataSetChanged()
    }
    fun providerRecycle(): RecyclerView {
        return recycleAnswer
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val findQuestion =
            liveQuestionBean.questions.find { it.id == mutableQuestion[mutableQuestion.size - 1] }
        // If the question is not found, the holder keeps whatever it showed before.
        findQuestion?.let {
            val answerOpion = it.answer_opions[i]

            holder.binding.apply {
                // A landscape screen (wider than tall) stacks the letter above the text. Portrait
                // places them side by side, with different paddings for each.
                if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
                    linearItem.orientation = LinearLayout.VERTICAL
                    textChoice.setPadding(0, ScreenUtils.dip2px(15f), 0, 0)
                    textChoiceContent.setPadding(
                        ScreenUtils.dip2px(20f), ScreenUtils.dip2px(5f), ScreenUtils
                            .dip2px(
                                20f
                            ), ScreenUtils.dip2px(15f)
                    )
                } else {
                    linearItem.orientation = LinearLayout.HORIZONTAL
                    textChoice.setPadding(
                        ScreenUtils.dip2px(20f), ScreenUtils.dip2px(15f),
                        0, ScreenUtils.dip2px(15f)
                    )
                    textChoiceContent.setPadding(ScreenUtils.dip2px(10f), 0, ScreenUtils.dip2px(20f), 0)
                }
                // Captures this bind's position and option id, so a recycled view reports its
                // latest binding.
                linearItem.setOnClickListener {
                    onSelectListener?.invoke(i, answerOpion.id)
                }
                // Only the card at currentPos gets the stroked background. All others get the
                // plain rounded shape, which also clears a stale highlight on recycled views.
                if (currentPos == i)
                    linearItem.apply {
                        background =
                            context.radiusShapeAndStroke(
                                10, R.color.mine_shaft,
                                R.color.yellow_3e, 1
                            )
                    } else
                    linearItem.apply {
                        background = context.radiusShape(10, R.color.mine_shaft)
                    }
                textChoice.typeface = Mobi.type
                textChoiceContent.text = answerOpion.content
                // Positions 0 to 2 get labels A to C. Every later position falls to the else
                // branch and gets the D label, so a fifth option would also show D.
                when (i) {
                    0 -> {
                        textChoice.text = textChoice.context.getString(R.string.course_a)
                    }
                    1 -> {
                        textChoice.text = textChoice.context.getString(R.string.course_b)
                    }
                    2 -> {
                        textChoice.text = textChoice.context.getString(R.string.course_c)
                    }
                    else -> {
                        textChoice.text = textChoice.context.getString(R.string.course_d)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ) = MyViewHolder(
        CourseAnswerDetailsLayoutBinding.bind(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.course_answer_details_layout, viewGroup, false)
        )
    )

    inner class MyViewHolder(var binding: CourseAnswerDetailsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
