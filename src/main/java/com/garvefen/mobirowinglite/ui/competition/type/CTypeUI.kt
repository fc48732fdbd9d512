/*
 * Builds the competition-type screen with Anko and acts as the view half of CTypeContract.
 * createView reads intent extras into inviteId and tranPlanId and asks the presenter for a
 * competition list: kind 1 when the "skill" extra is true, else 0. It then lays out a title bar
 * and a list backed by cTypeAdapter. The presenter answers through showCompetitionList, which
 * fills the adapter and may create a room at once. showRoomCreateResponse then opens RoomActivity.
 * createView must run before either callback, because both read the lateinit ui field.
 */
package com.garvefen.mobirowinglite.ui.competition.type

import androidx.recyclerview.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.response.RoomCreateResponse
import com.garvefen.mobirowinglite.event.SelectUiEvent
import com.garvefen.mobirowinglite.event.TrainPlanEditEvent
import com.garvefen.sport.utils.radiusShape
import com.garvefen.mobirowinglite.ui.competition.Competition
import com.garvefen.mobirowinglite.ui.competition.room.RoomActivity
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListActivity
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import javax.inject.Inject

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalGravity
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class CTypeUI @Inject constructor() :CTypeContract.View{
    @Inject
    lateinit var cTypeAdapter: CTypeAdapter
    /**
     * Assigned only in showCompetitionList, so reading it before the presenter has answered throws
     * UninitializedPropertyAccessException.
     */
    lateinit var competitions: List<Competition>
    lateinit var ui: AnkoContext<CTypeActivity>
    /**
     * -1 means the screen was not opened from an invitation. Any other value hides the join button
     * and is forwarded to RoomActivity.
     */
    var inviteId:Int = -1
    /**
     * -1 means no training plan was given. Otherwise showCompetitionList creates a room of type
     * tranPlanId + 1, so 2 gives type 3.
     */
    var tranPlanId:Int = -1
    companion object {
        const val FROM_INTENT: String = "CTYPEUI_FROM_INTENT"
        const val TRAINPLANID: String = "CTYPEUI_TRAINPLANID"
        const val FROM_ID: String = "CTYPEUI_FROM_ID"
    }
    override fun createView(ui: AnkoContext<CTypeActivity>): View =with(ui){
        // Kept so the later presenter callbacks can reach the owning activity and its context.
        this@CTypeUI.ui = ui
        inviteId = owner.intent.getIntExtra("invite_id",-1)
        tranPlanId = owner.intent.getIntExtra(TRAINPLANID,-1)
        // The request goes out before the layout exists. The answer comes back through
        // showCompetitionList, which only needs the injected adapter and this stored ui.
        if (owner.intent.getBooleanExtra("skill",false)){
            owner.presenter.competitionList(1)
        }else{
            owner.presenter.competitionList(0)
        }
        verticalLayout {
            background = ui.radiusShape(0f,R.color.ebony_clay)
            frameLayout {
                backgroundColorResource = R.color.ebony_clay
                imageView {
                    horizontalPadding = dip(10)
                    onClick { owner.onBackPressed() }
                    imageResource = R.drawable.ic_icon_top_01
                }.lparams{
                    width = wrapContent
                    height = wrapContent
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
                textView {
                    // Only the rowing machine switches the title on the "skill" extra. Bike,
                    // elliptical and every other device type get the same default title.
                    text = when(SportStateMachine.deviceType){
                        DeviceType.BIKE,DeviceType.ELLIPTICAL_MACHINE ->{
                            "比赛模式"
                        }
                        DeviceType.ROWING_MACHINE ->{
                            if (owner.intent.getBooleanExtra("skill",false)){
                                "技巧比赛"
                            }else{
                                "竞速比赛"
                            }
                        }else ->{
                            "比赛模式"
                        }
                    }
                    textColorResource = R.color.white
                    textSize =16F
                }.lparams{
                    width = wrapContent
                    height = wrapContent
                    gravity = Gravity.CENTER
                }
                // The join button appears only when there is no invitation.
                if (inviteId == -1){
                    textView {
                        text = "加入比赛"
                        textColorResource = R.color.white
                        textSize =16f
                        onClick {
                            // Passes the current skill flag on, so the room list matches this
                            // screen's mode.
                            startActivity<RoomListActivity>("skill" to owner.intent.getBooleanExtra("skill",false))
                        }
                        horizontalPadding = dip(16)
                    }.lparams{
                        width = wrapContent
                        height = wrapContent
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    }
                }
            }.lparams{
                width = matchParent
                height = dip(40)
                // Converts the status-bar height from px to dip, and dip() turns it back into px.
                // This pushes the bar below the status bar.
                topMargin = dip(ScreenUtils.px2dip(QMUIDisplayHelper.getStatusBarHeight(context)))
            }
            linearLayout {
                recyclerView {
                    // Receives the clicked position i. Without FROM_INTENT it creates a room,
                    // adding 4 in skill mode and 1 otherwise, so i = 2 gives type 6 or 3. With
                    // FROM_INTENT it hands the choice back through events instead.
                    cTypeAdapter.trainPlanClick = { i: Int, id: String, title: String ->
                        if (owner.intent.getIntExtra(FROM_INTENT,-1) == -1){
                            if (owner.intent.getBooleanExtra("skill",false)){
                                owner.presenter.competitionRoomCreate(i+4)
                            }else{
                                owner.presenter.competitionRoomCreate(i+1)
                            }
                        }else{
                            // SelectUiEvent(1) is posted before TrainPlanEditEvent. The second
                            // event carries the item's title and id plus the FROM_INTENT value,
                            // and then the screen closes.
                            RxBus.post(SelectUiEvent(1))
                            RxBus.post(TrainPlanEditEvent(3,title,id,owner.intent.getIntExtra(FROM_INTENT,-1)))
                            owner.finish()
                        }
                    }
                    adapter = cTypeAdapter
                    layoutManager = LinearLayoutManager(ui.ctx)
                }.lparams{
                    // A width of 0 with weight 1 makes the list take all the row's remaining
                    // width.
                    width = 0
                    height = wrapContent
                    weight = 1f
                    verticalGravity = Gravity.CENTER
                }
            }.lparams{
                width = matchParent
                height = matchParent
            }
        }
    }

    override fun showCompetitionList(competitions: List<Competition>) {
        this.competitions = competitions
        cTypeAdapter.addAll(competitions)
        // Opened from a training plan: create the room right away
        if (tranPlanId != -1){
            // Uses the same +1 offset as a non-skill item click, whatever the "skill" extra says.
            ui.owner.presenter.competitionRoomCreate(tranPlanId + 1)
        }
    }
    override fun showRoomCreateResponse(roomCreateResponse: RoomCreateResponse) {
        // Forwards the room id and type from the response, along with inviteId and the skill flag.
        ui.ctx.startActivity<RoomActivity>("id" to roomCreateResponse.id,"type" to roomCreateResponse.type
                ,"invite_id" to inviteId,"skill" to ui.owner.intent.getBooleanExtra("skill",false))
        // The screen closes only when it was opened with a training plan id. Otherwise it stays
        // under RoomActivity in the back stack.
        if (ui.owner.intent.getIntExtra(TRAINPLANID,-1) != -1){
            ui.owner.finish()
        }
    }
}
