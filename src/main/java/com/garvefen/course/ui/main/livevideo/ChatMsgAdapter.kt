/*
 * Shows a fixed list of four preset chat messages from string resources and passes the text of
 * whichever one is tapped to the onClick callback. The item count and the position-to-string
 * mapping in onBindViewHolder must stay in step.
 */
package com.garvefen.course.ui.main.livevideo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseChatMsgItemLayoutBinding

class ChatMsgAdapter : RecyclerView.Adapter<ChatMsgAdapter.MyViewHolder>() {

    /**
     * Must be assigned before any item is tapped, because a tap while this lateinit property is
     * unset throws.
     */
    lateinit var onClick: (String) -> Unit

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bing.apply {

            // Position 0 maps to des1 through position 3 to des4. Any other position falls back to
            // an empty string.
            textMsg.text = when (position) {
                0 -> {
                    textMsg.context.getString(R.string.course_chat_msg_des1)
                }
                1 -> {
                    textMsg.context.getString(R.string.course_chat_msg_des2)
                }
                2 -> {
                    textMsg.context.getString(R.string.course_chat_msg_des3)
                }
                3 -> {
                    textMsg.context.getString(R.string.course_chat_msg_des4)
                }
                else -> {
                    ""
                }
            }

            textMsg.setOnClickListener {
                // Reads the text back from the view, so the callback receives exactly what is
                // displayed.
                onClick.invoke(textMsg.text.toString())
            }
        }
    }

    inner class MyViewHolder(var bing: CourseChatMsgItemLayoutBinding) :
        RecyclerView.ViewHolder(bing.root)

    override fun getItemCount(): Int {
        /**
         * Fixed at four to match the four string branches in onBindViewHolder.
         */
        return 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CourseChatMsgItemLayoutBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.course_chat_msg_item_layout, parent, false)
        )
        return MyViewHolder(binding)
    }

}
