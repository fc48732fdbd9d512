/*
 * Shows a five-column grid of images from the view model's chat data and sends the image the user
 * taps to a group. Setup runs in the same order as ChatListFragment: restore groupId, attach the
 * adapter, observe, set the click handler, then request data. It reads the image list instead of
 * the text list. A tap posts an image SeasonMessage to DanMuBus and passes the same URL to
 * SendMessageManger.
 */
package com.garvefen.sport.ui.main.competition.official

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garvefen.sport.data.response.SeasonMessage
import com.garvefen.sport.databinding.SportCompetitionExpressionFragmentBinding
import com.garvefen.sport.ui.main.competition.event.DanMuBus
import com.garvefen.sport.util.SendMessageManger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpressionFragment : Hilt_ExpressionFragment() {
    companion object {
        /**
         * As in ChatListFragment.instance, groupId lives only in this field and in the saved state
         * bundle, not in fragment arguments.
         */
        fun instance(groupId: String): ExpressionFragment {
            return ExpressionFragment().apply {
                this.groupId = groupId
            }
        }
    }

    private lateinit var mBinding: SportCompetitionExpressionFragmentBinding
    val expressionAdapter = ExpressionAdapter()
    private val mViewModel: SeasonViewModel by viewModels()
    private var groupId: String = ""


    private fun initData() {
        mViewModel.seasonChatList()
    }

    private fun initObserve() {
        // Each emission replaces the grid contents with its image entries, and the observer is
        // removed together with the view.
        mViewModel.seasonChatMessage.observe(viewLifecycleOwner) {
            expressionAdapter.setList(it.image)
        }
    }

    /**
     * Unlike the text message, this SeasonMessage carries no sender fields, only cmd, content and
     * groupID.
     */
    private fun initOnclick() {
        // Show the picked image as a local danmu, then send it to the group
        expressionAdapter.itemOnClick = {
            DanMuBus.send(
                SeasonMessage(
                    cmd = "image",
                    content = it,
                    groupID = groupId
                )
            )
            SendMessageManger.sendCmdImageMessage(it, groupId)
        }
    }

    private fun initRecycleView() {
        mBinding.rvExpression.apply {
            layoutManager = GridLayoutManager(mContext, 5)
            adapter = expressionAdapter
        }
    }

    private fun initView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SportCompetitionExpressionFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key leaves groupId as it was.
        savedInstanceState?.let { groupId = it.getString("groupId", groupId) }
        initView()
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
