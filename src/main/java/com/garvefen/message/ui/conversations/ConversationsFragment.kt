/*
 * Lists the user's conversations. onActivityCreated wires the injected ConversationAdapter so that
 * an avatar tap navigates to the conversation screen with that row's id and nickname. It then
 * observes the view model's conversations and online-check results, starts both requests and
 * attaches the adapter. Observers use viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.garvefen.message.ui.conversations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garvefen.message.databinding.MessageConversationsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConversationsFragment : Hilt_ConversationsFragment() {

    companion object {
        fun newInstance() = ConversationsFragment()
    }

    @Inject
    lateinit var conversationAdapter: ConversationAdapter

    private lateinit var mBinding: MessageConversationsFragmentBinding
    private val viewModel: ConversationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = MessageConversationsFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        conversationAdapter.onClick = { id: Int, nickname: String ->
            findNavController().navigate(
                ConversationsFragmentDirections
                    .conversationsConversation(id, nickname)
            )
        }
        // The result is cast to a map from id to boolean, but nothing is done with it yet.
        viewModel.onlineCheck.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            val map = it as Map<Int, Boolean>

        }
        viewModel.conversations.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole list instead of appending to it.
            conversationAdapter.dataSet.clear()
            conversationAdapter.dataSet.addAll(it as MutableList)
            conversationAdapter.notifyDataSetChanged();
        }
        // Starts the online check for these two ids; its result arrives through the onlineCheck
        // observer above.
        viewModel.onlineCheck(listOf(1099, 33))
        // Results reach the adapter only through the conversations observer.
        viewModel.loadConversations()
        mBinding.conversations.adapter = conversationAdapter
    }

}
