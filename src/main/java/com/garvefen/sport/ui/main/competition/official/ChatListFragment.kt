/*
 * Shows a list of preset chat phrases for one group and sends the phrase the user taps.
 * onViewCreated restores groupId, attaches the adapter, starts observing the view model, sets the
 * click handler and then asks for the chat data. Each emission replaces the adapter's list with
 * its text entries. A tap both posts a SeasonMessage to DanMuBus for local display and hands the
 * phrase to SendMessageManger for the group.
 */
package com.garvefen.sport.ui.main.competition.official

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.sport.data.response.SeasonMessage
import com.garvefen.sport.databinding.SportCompetitionChatFragmentBinding
import com.garvefen.sport.ui.main.competition.event.DanMuBus
import com.garvefen.sport.util.SendMessageManger
import com.library.flowlayout.FlowLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatListFragment : Hilt_ChatListFragment() {
    companion object {
        /**
         * groupId is set straight on the new instance rather than through arguments, so after
         * recreation it comes back only through onSaveInstanceState. For example, instance("42")
         * starts with groupId "42", while a recreated fragment starts with "" until the saved
         * value is read back.
         */
        fun instance(groupId: String): ChatListFragment {
            return ChatListFragment().apply {
                this.groupId = groupId
            }
        }
    }

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: SportCompetitionChatFragmentBinding
    private val flowAdapter = FlowAdapter()
    private val mList = mutableListOf<String>()
    /**
     * viewModels() scopes this view model to this fragment, so its data is separate from
     * ExpressionFragment's own instance.
     */
    private val mViewModel: SeasonViewModel by viewModels()

    private var groupId: String = ""

    private fun initData() {
        mViewModel.seasonChatList()
    }

    private fun initObserve() {
        mViewModel.seasonChatMessage.observe(viewLifecycleOwner) {
            flowAdapter.setList(it.text)
        }
    }

    private fun initOnclick() {
        // Show the picked phrase as a local danmu, then send it to the group
        flowAdapter.itemOnClick = {
            DanMuBus.send(
                SeasonMessage(
                    cmd = "text",
                    mobi_id = Mobi.id.toString(),
                    nickname = Mobi.nickname,
                    avatar = Mobi.avatar,
                    content_color = "#28FFA3",
                    content = it,
                    groupID = groupId
                )
            )
            SendMessageManger.sendCmdTextMessage(it, groupId)
        }
    }

    private fun initRecycleView() {
        mBinding.rvChat.layoutManager = FlowLayoutManager()
        mBinding.rvChat.adapter = flowAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SportCompetitionChatFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the bundle lacks the key, the current groupId is kept as the default.
        savedInstanceState?.let { groupId = it.getString("groupId", groupId) }
        initRecycleView()
        initObserve()
        initOnclick()
        initData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("groupId", groupId)
    }
}
