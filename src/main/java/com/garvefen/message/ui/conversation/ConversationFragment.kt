/*
 * Shows one conversation, using the mobiId and nickname passed as navigation arguments.
 * onCreateView inflates the data-binding layout. onViewCreated then fills the injected
 * MessageAdapter with MobiMessage's messages for that id, shows the nickname and moves the list to
 * its last entry. The binding must therefore exist before onViewCreated runs.
 */
package com.garvefen.message.ui.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.garvefen.base.ui.base.BaseFragment
import com.garvefen.message.MobiMessage
import com.garvefen.message.R
import com.garvefen.message.databinding.MessageConversationFragmentBinding
import javax.inject.Inject

class ConversationFragment : BaseFragment() {

    companion object {
        fun newInstance() = ConversationFragment()
    }

    @Inject
    lateinit var messageAdapter: MessageAdapter

    private lateinit var binding: MessageConversationFragmentBinding

    /**
     * Generated navigation arguments; both mobiId and nickname are read in onViewCreated.
     */
    private val args : ConversationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.message_conversation_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back finishes the whole hosting activity rather than popping the navigation stack.
        binding.back.setOnClickListener { requireActivity().finish() }
        // addAll appends to whatever the adapter already holds rather than replacing it.
        messageAdapter.dataSet.addAll(MobiMessage.getMessages(args.mobiId))
        messageAdapter.notifyDataSetChanged()
        binding.nickname.setText(args.nickname)
        // Targets the last index so the newest message is in view.
        binding.messages.scrollToPosition(messageAdapter.dataSet.size - 1)
        binding.messages.adapter = messageAdapter
    }

}
