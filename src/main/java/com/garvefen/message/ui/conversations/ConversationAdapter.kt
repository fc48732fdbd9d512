/*
 * Conversation list adapter that relies on BaseAdapter for inflating message_conversation_item and
 * binding data. After the base binding, each row's avatar reports that row's mobiId and nickname
 * through onClick.
 */
package com.garvefen.message.ui.conversations

import com.garvefen.im.data.Conversation
import com.garvefen.credit.ui.support.BaseAdapter
import com.garvefen.message.R
import com.garvefen.credit.ui.support.ViewHolder
import com.garvefen.message.databinding.MessageConversationItemBinding
import javax.inject.Inject

class ConversationAdapter @Inject constructor() :
    BaseAdapter<Conversation>(R.layout.message_conversation_item) {

    /**
     * Receives a mobiId and a nickname; while it is null, avatar taps do nothing.
     */
    var onClick: ((Int, String) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as MessageConversationItemBinding).avatar.setOnClickListener {
            // The position captured at bind time is used to read dataSet when the click happens.
            onClick?.invoke(dataSet[position].mobiId, dataSet[position].nickname)
        }
    }

}
