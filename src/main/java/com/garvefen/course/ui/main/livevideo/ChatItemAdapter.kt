/*
 * Lists live chat messages, each showing the nickname followed by the content in one styled text.
 * notifyData replaces the whole list with a copy of the given messages and rebinds everything.
 * Each message slides in from the side the first time its position is shown. After that the
 * position is remembered in a set that notifyData never clears, so later messages at an already
 * animated position appear without sliding.
 */
package com.garvefen.course.ui.main.livevideo

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.LiveChatItemBean
import com.garvefen.course.databinding.CourseChatItemLayoutBinding
import com.garvefen.result.ext.radiusShape
import com.garvefen.result.ext.spannableChangTextColor
import com.garvefen.result.ext.spannableChangTextColorAndSize
import com.garvefen.result.ext.spannableChangTextSize
import androidx.core.content.ContextCompat
import org.jetbrains.anko.textColor

class ChatItemAdapter : RecyclerView.Adapter<ChatItemAdapter.MyViewHolder>() {
    /**
     * 加载过的动画
     */
    private var mutableList = mutableListOf<Int>()
    /**
     * Owned by the adapter. It only changes through notifyData, so changes to the caller's list do
     * not show.
     */
    private var daChatList = mutableListOf<LiveChatItemBean>()

    override fun getItemCount() = daChatList.size

    @SuppressLint("NotifyDataSetChanged")
    fun notifyData(dataChat: MutableList<LiveChatItemBean>) {
        daChatList.clear()
        daChatList.addAll(dataChat)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bing.apply {
            val linearChatBg = linearChat.radiusShape(10, R.color.black_06)
            linearChat.background = linearChatBg
            val bean = daChatList[position]
            // The two spaces separate the name from the content. For example, "Ann" and "hi" give
            // "Ann  hi", seven characters long.
            val text = "${bean.nickname}  ${bean.content}"
            // In landscape the base text colour is left alone. A type 0 message colours only the
            // nickname, characters 0 to 3 of "Ann  hi", and any other type colours the whole line.
            val spannableString = if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
                if (bean.type == 0) {
                    text.spannableChangTextColor(ContextCompat.getColor(textName.context, R.color.sunglow_fe), 0, bean.nickname.length
                    )
                } else {
                    text.spannableChangTextColor(ContextCompat.getColor(textName.context, R.color.sunglow_fe), 0, text.length
                    )
                }
            } else {
                // In portrait the whole view is tinted first. The span from nickname.length to the
                // end (the two spaces plus the content, characters 3 to 7 in the example) is then
                // set to 16f, and also turned white for type 0.
                if (bean.type == 0) {
                    textName.textColor = ContextCompat.getColor(textName.context, R.color.sunglow_fe)
                    spannableChangTextColorAndSize(text, ContextCompat.getColor(textName.context, R.color.white),
                        16f,
                        bean.nickname.length,
                        text.length
                    )
                } else {
                    textName.textColor = ContextCompat.getColor(textName.context, R.color.sunglow_fe)
                    spannableChangTextSize(text, 16f, bean.nickname.length, text.length
                    )
                }
            }
            textName.text = spannableString
        }
        // Positions are recorded only when the slide ends, so a rebind during the 300ms slide
        // starts it again. A cancelled slide is never recorded.
        if (!mutableList.contains(position)) {
            // Moves the bubble's x from 168dp to 0. AccelerateInterpolator makes it start slowly
            // and speed up.
            ObjectAnimator.ofFloat(
                holder.bing.linearChat, "x", ScreenUtils.dip2px(168f).toFloat(), 0f
            ).apply {
                duration = 300
                interpolator = AccelerateInterpolator()
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mutableList.add(position)
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }

                })
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = MyViewHolder(
        CourseChatItemLayoutBinding.bind(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.course_chat_item_layout, viewGroup, false)
        )
    )

    inner class MyViewHolder(var bing: CourseChatItemLayoutBinding) : RecyclerView.ViewHolder(bing.root)
}
