/*
 * Lets the user pick one competition from a fetched list and then opens the join page for it.
 * initView attaches the list and registers the observer and click handlers, and initData starts
 * the fetch. Each emitted list fills the adapter and preselects its first entry. Item taps change
 * the selection, and the invite icon flips the selected bean's private flag. Create sends that
 * bean to "/race/join" and closes this page.
 */
package com.garvefen.sport.ui.main.competition.room

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getString
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.sport.R
import com.garvefen.sport.data.request.DeviceTypeRequest
import com.garvefen.sport.data.response.CompetitionItemResponse
import com.garvefen.sport.databinding.SportActivityRoomCreateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/race/create")
@PageChineseName(name = "创建比赛页", traceMode = TraceMode.Auto)
class CreateRoomActivity : Hilt_CreateRoomActivity(), View.OnClickListener {

    private val mViewModel: CompetitionViewModel by viewModels()
    private lateinit var mBinding: SportActivityRoomCreateBinding
    private val mCreateGameAdapter = CreateGameAdapter()
    /**
     * This is the current selection, shared by the observer, the item callback and onClick. It
     * stays null until a non-empty list arrives.
     */
    private var competitionInfo: CompetitionItemResponse? = null

    private fun initObserve() {
        // An empty list sets the selection to null, so Create and invite taps then do nothing
        // except send the analytics event.
        mViewModel.competitionLists.observe(this) {
            // Preselect the first competition so Create works without a tap. At most the first three
            // entries are listed.
            competitionInfo = it.firstOrNull()
            mCreateGameAdapter.setList(it.subList(0, minOf(3, it.size)))
        }
    }

    private fun initOnClick() {
        // A tap on an item makes that item's bean the selection, and notifyData(position)
        // refreshes the adapter for that position.
        mCreateGameAdapter.itemView = { position, bean ->
            competitionInfo = bean
            mCreateGameAdapter.notifyData(position)
        }
        mBinding.tvCreateRoom.setOnClickListener(this)
        mBinding.imInvite.setOnClickListener(this)
    }

    private fun initRecycleView() {
        mBinding.rvGameType.adapter = mCreateGameAdapter
        mBinding.rvGameType.layoutManager = LinearLayoutManager(this)
        mCreateGameAdapter.notifyDataSetChanged()
    }

    private fun request() {
        mViewModel.fetchCompetitionList(DeviceTypeRequest())
    }

    override fun getContentView(): View {
        mBinding = SportActivityRoomCreateBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? = R.layout.sport_activity_room_create

    override fun initData() {
        request()
    }

    override fun initView() {
        hideNavBar()
        initToolBar(R.string.sport_create_room.getString())
        initRecycleView()
        // The observer is registered after the adapter is attached, so every emitted list is shown
        // by a list view that already exists.
        initObserve()
        initOnClick()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_create_room -> {
                competitionInfo?.let {
                    // from_activity is 1 and the selected bean travels as a parcelable. This page
                    // finishes only when a selection exists.
                    ARouter.getInstance().build("/race/join").withInt("from_activity", 1)
                            .withParcelable("competition_bean", it).navigation()
                    finish()
                }
                // The click event is uploaded on every Create tap, whether or not a competition is
                // selected.
                UMengEventManager.getBuilder("competition_create_click")
                    .setWeekday().upLoad()
            }
            R.id.im_invite -> {
                competitionInfo?.let {
                    // The flag is changed on the selected bean itself, so the new value is carried
                    // in the parcelable when Create is tapped.
                    it.is_private = !it.is_private

                        mBinding.imInvite.isSelected = it.is_private

                }
            }
        }
    }
}
