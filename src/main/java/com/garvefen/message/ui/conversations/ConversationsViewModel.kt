/*
 * Exposes chat conversations and user online status to the UI through two LiveData fields.
 * loadConversations posts the list that MobiMessage returns. onlineCheck runs
 * messageModel.onlineCheck inside the base class's launch coroutine and posts the data of its
 * response.
 */
package com.garvefen.message.ui.conversations

import androidx.lifecycle.MutableLiveData
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.im.data.Conversation
import com.garvefen.message.MobiMessage
import com.garvefen.message.data.MessageModel

class ConversationsViewModel(
    private val messageModel: MessageModel
) : BaseViewModel() {

    /**
     * Holds the data map from the latest onlineCheck response, and stays unset until the first
     * request finishes.
     */
    val onlineCheck: MutableLiveData<Map<String, Boolean>> = MutableLiveData<Map<String, Boolean>>()
    val conversations: MutableLiveData<MutableList<Conversation>> =
        MutableLiveData<MutableList<Conversation>>()

    fun loadConversations() {
        conversations.postValue(MobiMessage.getAllChatConversations())
    }

    fun onlineCheck(ids: List<Int>) {
        launch {
            // postValue can be called from any thread, so it is safe to use from the coroutine.
            onlineCheck.postValue(messageModel.onlineCheck(ids).data)
        }
    }
}
