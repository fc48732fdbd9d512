/*
 * RecyclerView adapter for a single conversation's messages, held in a plain mutable list that the
 * caller fills. Each row's view type comes from comparing the message's toId with
 * MobiMessage.mobiId. onCreateViewHolder maps that type to the to or from layout. onBindViewHolder
 * sets the generic binding variable first and then fills the concrete layout's views.
 */
package com.garvefen.message.ui.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.toast
import com.garvefen.im.data.Message
import com.garvefen.message.BR
import com.garvefen.message.MobiMessage
import com.garvefen.message.R
import com.garvefen.message.databinding.MessageFromItemBinding
import com.garvefen.message.databinding.MessageToItemBinding
import javax.inject.Inject

class MessageAdapter @Inject constructor() : RecyclerView.Adapter<ViewHolder>() {

    var goProfile : ((Int) -> Unit)? = null

    /**
     * Callers modify this list directly and must call a notify method afterwards.
     */
    val dataSet = mutableListOf<Message>()

    override fun getItemCount() = dataSet.size
    /**
     * toId is a string, so mobiId is converted before comparing. For example, with mobiId 42, toId
     * "42" gives type 0 and toId "7" gives type 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (dataSet[position].toId != MobiMessage.mobiId.toString()) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Sets the layout's item variable and flushes the binding right away, before the explicit
        // view assignments below.
        holder.binding.setVariable(BR.item, dataSet[position])
        holder.binding.executePendingBindings()

        val message = dataSet[position]
        when (val binding = holder.binding) {
            is MessageToItemBinding -> {
                binding.time.text = message.time
                binding.message.text = message.message
                // The challenge view is hidden when there is no redirection text, and it is reset
                // on each bind because rows are recycled.
                if (message.redirectionText.isNullOrEmpty()) {
                    binding.challenge.visibility = View.GONE
                } else {
                    binding.challenge.visibility = View.VISIBLE
                    binding.challenge.text = message.redirectionText
                }
                binding.challenge.setOnClickListener {
                    // A null redirectionUrl is shown as the text "null".
                    toast(message.redirectionUrl.toString())
                }
            }
            else -> {
                // Every non-"to" binding is treated as the "from" layout, which matches the two
                // layouts chosen in onCreateViewHolder.
                binding as MessageFromItemBinding
                binding.time.text = message.time
                binding.message.text = message.message
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                if (viewType == 0) R.layout.message_to_item else R.layout.message_from_item,
                parent,
                false
            )
        )

}
