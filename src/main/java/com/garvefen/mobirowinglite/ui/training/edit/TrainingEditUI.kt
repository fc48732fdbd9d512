/*
 * Builds the training-plan edit screen with Anko: a title bar with a back icon, a title and a done
 * action, then a divider, a hint text and a list of plan cards drawn by the injected adapter.
 * createView must run before either show method, because it stores the AnkoContext that they read
 * for the context and the owning activity. showTrainingPlanList swaps the adapter's rows and makes
 * a tapped card open SelectActivity with its week. On a successful edit, showTrainPalnEditResult
 * calls the owner's presenter and posts a TrainUiEvent on RxBus.
 */
package com.garvefen.mobirowinglite.ui.training.edit

import androidx.recyclerview.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.response.TrainingPlan
import com.garvefen.mobirowinglite.event.TrainUiEvent
import com.garvefen.sport.utils.radiusShape
import com.garvefen.mobirowinglite.res.ebony_clay
import com.garvefen.mobirowinglite.ui.training.select.SelectActivity
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.opaque
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import javax.inject.Inject

class TrainingEditUI @Inject constructor(): TrainingEditContract.View {
    @Inject
    lateinit var trainingAdapter: TrainingEditAdapter

    /**
     * Set by createView; if a show method runs first, reading it throws an uninitialized-property
     * exception.
     */
    private lateinit var ui : AnkoContext<TrainingEditActivity>

    /**
     * Inside with(ui), dip and the view builders resolve against the AnkoContext, so the layout is
     * attached to it.
     */
    override fun createView(ui: AnkoContext<TrainingEditActivity>): View = with(ui) {
        this@TrainingEditUI.ui = ui
        verticalLayout {
            background = ui.radiusShape(0f, R.color.ebony_clay)
            frameLayout {
                backgroundColor = ebony_clay

                imageView(R.drawable.ic_icon_top_01) {
                    horizontalPadding = dip(12)
                    onClick {
                        // The back icon goes through the activity's back handling, while the done
                        // text below finishes the activity directly.
                        ui.owner.onBackPressed()
                    }
                }.lparams(wrapContent, wrapContent){
                    gravity = Gravity.CENTER_VERTICAL
                }

                textView("运动计划") {
                    textColorResource = R.color.white
                    textSize = 16f
                }.lparams(wrapContent,  wrapContent) {
                    gravity = Gravity.CENTER
                }

                textView("完成") {
                    textColor = 0x2de28b.opaque
                    textSize = 16f
                    horizontalPadding = dip(16)
                    onClick {
                        ui.owner.finish()
                    }
                }.lparams(wrapContent, wrapContent) {
                    // END combined with CENTER_VERTICAL keeps the done action at the right edge,
                    // centered in the 40dp bar.
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
            }.lparams(matchParent, dip(40)){
                // keeps the title bar below the status bar
                topMargin = dip(ScreenUtils.px2dip(QMUIDisplayHelper.getStatusBarHeight(context)))
            }
            view {
                backgroundColorResource = R.color.white_02
            }.lparams(matchParent, dip(1))

            textView {
                text = "mobi依据你的往期划行记录，为你设置了以周为单位的运动计划。\n" +
                        "想要调整本周与之后时间的运动计划？很简单，点击训练卡即可轻松修改。"
                textColor = 0x2de28b.opaque
                textSize = 14f
                leftPadding = dip(20)
                rightPadding = dip(20)
                topPadding = dip(16)
                bottomPadding = dip(25)
            }

            // A matchParent height makes the list fill whatever space is left under the hint text.
            recyclerView {
                adapter = trainingAdapter
                layoutManager = LinearLayoutManager(ui.ctx)
            }.lparams(matchParent, matchParent)
        }
        // The root that verticalLayout adds to the AnkoContext is returned as the screen's view.
        view
    }

    override fun showTrainingPlanList(trainingPlanList: List<TrainingPlan>) {
        // Clearing and then adding replaces the whole list, and notifyDataSetChanged redraws every
        // row; an empty list leaves no cards.
        trainingAdapter.data.clear()
        trainingAdapter.data.addAll(trainingPlanList)
        trainingAdapter.notifyDataSetChanged()
        // The listener is set again on each call, and the tapped week goes to SelectActivity as
        // the "week" extra.
        trainingAdapter.onItemClickListener = { week ->
            ui.ctx.startActivity<SelectActivity>("week" to week)
        }
    }

    override fun showTrainPalnEditResult(isSucess: Boolean) {
        // A failed edit changes nothing on screen.
        if (isSucess) {
            // The presenter call runs before the event is posted, so subscribers hear of the
            // change only after template has been called.
            ui.owner.presenter.template()
            RxBus.post(TrainUiEvent(1))
        }
    }

}
