/*
 * Builds the week-slot picker entirely in createView with Anko and returns its root view, while
 * showAdventureList fills the injected adventure adapter whenever data arrives. Rest and the four
 * training rows are added for every device; the race, adventure, game, smart-control and course
 * rows depend on SportStateMachine.deviceType, read once while the tree is built. The week extra
 * is read once at the start of createView and captured by every click handler, so all of them see
 * the value from build time. Any SelectUiEvent posted on RxBus finishes the owning activity,
 * whatever code posts it. adventureItemAdapter has to be injected before either createView or
 * showAdventureList runs.
 */
package com.garvefen.mobirowinglite.ui.training.select

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDisposeWhenOnDestroy
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.sport.utils.radiusShape
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.response.AdventureType
import com.garvefen.mobirowinglite.event.SelectUiEvent
import com.garvefen.mobirowinglite.res.ebony_clay
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.space
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.nestedScrollView

/**
 * Screen for picking what a week slot holds. Every row either posts the plan edit for the week
 * or opens another screen, through the SelectUi* actions beside this class. Each row passes along
 * the same week value read from the launching intent.
 */
class SelectUI @Inject constructor() : SelectContract.View {

    /**
     * Shared by the adventure list built in createView and by showAdventureList, which writes into
     * it. Because it is lateinit, reaching either path before injection throws
     * UninitializedPropertyAccessException rather than failing quietly.
     */
    @Inject
    lateinit var adventureItemAdapter: AdventureItemAdapter
   /**
    * Assigned only inside the rowing-machine branch of createView; for bike, elliptical and any
    * other device type it stays null after the build.
    */
   private var recyclerView:RecyclerView?=null

  /**
   * Holds the AnkoContext from the most recent createView call, and stays null until the first
   * call.
   */
  private var ui: AnkoContext<SelectActivity>?=null

    /**
     * Sets up the close-on-event subscription first, then builds the whole tree in a single pass.
     * Device-specific rows are picked once here, so a later change of SportStateMachine.deviceType
     * does not alter a screen that is already built.
     */
    override fun createView(ui: AnkoContext<SelectActivity>): View {
        this.ui=ui

        // Read once per build. If the launching intent carries no "week" extra, -1 is what every
        // row passes on, because nothing here checks the value before handing it out.
        val week = ui.owner.intent.getIntExtra("week", -1)


        // Any SelectUiEvent finishes the activity, and its content is never read. observeOn moves
        // the finish onto the main thread, so an event posted from a background thread still
        // closes the screen on the UI thread. Each createView call adds one more subscription.
        RxBus.toObservable(SelectUiEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposeWhenOnDestroy(ui.owner)
                .subscribe {
                    ui.owner.finish()
                }


        // apply runs the DSL with ui as receiver, so every view created below is added to its
        // tree. The trailing .view hands the root vertical layout back to the caller.
        return ui.apply {
            verticalLayout {
                // The root and the title bar both use ebony_clay, the root through radiusShape
                // with a 0F radius and the bar through backgroundColor, so the two shades match.
                background = ui.radiusShape(0F,   R.color.ebony_clay)
                frameLayout () {
                    backgroundColor = ebony_clay
                    // The 12dp horizontal padding keeps the icon in line with the 12dp inset used
                    // by the section headers and the row icons further down.
                    imageView(R.drawable.ic_icon_top_01) {
                        horizontalPadding = dip(12)
                        // In the Anko coroutines onClick the clicked view arrives as View?, hence
                        // it!!, and this inside the block is the handler's coroutine scope, passed
                        // as the first argument. The cast of ui to AnkoContext<ViewGroup> is
                        // unchecked and generic types are erased, so it does not fail at runtime.
                        onClick {
                            // The top-left icon goes back through the activity.
                            selectUiGoBack(this, it!!, ui, week, this@SelectUI, ui as AnkoContext<ViewGroup>)
                        }
                    }.lparams {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    // Both children sit in the same FrameLayout, so the title is centred over the
                    // full bar width no matter where the icon sits at the start edge.
                    textView("选择运动方式") {
                        textColorResource = R.color.white
                        textSize = 16f
                    }.lparams {
                        gravity = Gravity.CENTER
                    }
                }.lparams {
                    width = matchParent
                    height = dip(40)
                    var statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(context)
                    // Converts the status bar height from pixels to dp, and dip() converts it back
                    // to pixels for the margin. For example, if px2dip turns 72 px into 24 at
                    // density 3, dip(24) gives 72 px, which puts the 40dp bar just below the
                    // status bar.
                    topMargin = dip(ScreenUtils.px2dip(statusBarHeight))
                }

                // A 1dp white_02 rule under the title bar. It spans the full width, unlike the
                // list dividers below, which start at 60dp.
                view {
                    backgroundColorResource = R.color.white_02
                }.lparams {
                    width = matchParent
                    height = dip(1)
                }
                // Only the rows scroll, so the title bar stays fixed. The adventure RecyclerView
                // is nested inside this same scroll view in the rowing-machine branch.
                nestedScrollView {
                    verticalLayout {
                        // onClick is set on the whole LinearLayout, so a tap on the icon, on the
                        // label or on the empty part of the row all trigger the same handler.
                        linearLayout {
                            gravity = Gravity.CENTER_VERTICAL
                            // Only the rest icon is dimmed to half opacity; every other row icon
                            // draws at full alpha.
                            imageView(R.drawable.ic_my_04){
                                alpha = 0.5f
                            }.lparams(width = dip(32), height = dip(32)) {
                                // margin sets all four sides, so the icon column is 12 + 32 + 12 =
                                // 56dp wide and each row is at least 56dp tall.
                                margin = dip(12)
                            }
                            verticalLayout {
                                textView("休息") {
                                    textColorResource = R.color.white
                                    textSize = 16f
                                    padding = dip(2)
                                }
                            }
                            onClick {
                                // Rest is posted as the week's plan edit, with no further screen.
                                SelectUiCreateViewLambda2(ui, week, this@SelectUI, ui)(it!!)
                            }
                        }

                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            // The divider starts at 60dp, 4dp past the 56dp icon column, so the
                            // line runs under the label and not under the icon.
                            marginStart=dip(60)
                        }

                        // 训练
                        textView("训练") {
                            // Section headers are text-only, dimmed to 0.3 alpha, with 12dp
                            // horizontal padding. That padding matches the icon margin, so header
                            // text lines up with the left edge of the icons.
                            alpha = 0.3f
                            textColorResource = R.color.white
                            horizontalPadding = dip(12)
                        }

                        linearLayout {
                            gravity = Gravity.CENTER_VERTICAL

                            imageView(R.drawable.ic_icon_sport_a_03).lparams(width = dip(32), height = dip(32)) {
                                        margin = dip(12)
                            }

                            verticalLayout {
                                textView("官方训练") {
                                    textColorResource = R.color.white
                                    textSize = 16f
                                    padding = dip(2)
                                }
                            }
                            onClick {
                                // ui is passed twice here without a cast. The call's result is
                                // invoked straight away with the clicked view, and the same shape
                                // repeats for the other SelectUiCreateViewLambda handlers below.
                                SelectUiCreateViewLambda3(ui, week, this@SelectUI, ui)(it!!)
                            }
                        }
                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart=dip(60)
                        }

                        linearLayout {
                            gravity = Gravity.CENTER_VERTICAL

                            imageView(R.drawable.ic_icon_sport_a_04).lparams(width = dip(32), height = dip(32)) {
                                margin = dip(12)
                            }

                            verticalLayout {
                                textView("用户分享") {
                                    textColorResource = R.color.white
                                    textSize = 16f
                                    padding = dip(2)
                                }
                            }
                            onClick {
                                // Same argument set as the official-training row: both contexts,
                                // the captured week and this SelectUI, followed by the clicked
                                // view.
                                SelectUiCreateViewLambda4(ui, week, this@SelectUI, ui)(it!!)
                            }
                        }

                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart=dip(60)
                        }

                        linearLayout {
                            gravity = Gravity.CENTER_VERTICAL

                            imageView(R.drawable.ic_icon_sport_a_02).lparams(width = dip(32), height = dip(32)) {
                                margin = dip(12)
                            }

                            verticalLayout {
                                textView("我的收藏") {
                                    textColorResource = R.color.white
                                    textSize = 16f
                                    padding = dip(2)
                                }
                            }
                            onClick {
                                // The favourites handler follows the same pattern, invoked with
                                // the non-null clicked view.
                                SelectUiCreateViewLambda5(ui, week, this@SelectUI, ui)(it!!)

                            }
                        }

                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart=dip(60)
                        }



                        linearLayout {
                            gravity = Gravity.CENTER_VERTICAL

                            imageView(R.drawable.ic_icon_sport_a_01).lparams(width = dip(32), height = dip(32)) {
                                margin = dip(12)
                            }

                            verticalLayout {
                                textView("我的训练") {
                                    textColorResource = R.color.white
                                    textSize = 16f
                                    padding = dip(2)
                                }

                            }
                            onClick {
                                // Unlike the rows above, this one creates a click object and calls
                                // its onClick with the view, instead of invoking the call's result
                                // directly.
                                SelectUiWorkoutListClick(ui, week, this@SelectUI, ui).onClick(it!!)
                            }
                        }
                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart=dip(60)
                        }


                        // This race header is added before the device switch, so it appears for
                        // every device type, including types the else branch leaves with no rows
                        // under it.
                        textView("比赛") {
                            alpha = 0.3f
                            textColorResource = R.color.white
                            horizontalPadding = dip(12)
                        }
                    // Rowing machine gets speed race, skill race, the adventure list and three
                    // course rows. Bike gets speed race, smart control and all courses. Elliptical
                    // gets speed race, a game and smart control. Any other type adds nothing here.
                    when (SportStateMachine.deviceType) {
                        DeviceType.ROWING_MACHINE ->{
                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL

                                imageView(R.drawable.ic_icon_sport_c_01).lparams(width = dip(32), height = dip(32)) {
                                    margin = dip(12)
                                }

                                verticalLayout {
                                    textView("竞速比赛") {
                                        textColorResource = R.color.white
                                        textSize = 16f
                                        padding = dip(2)
                                    }

                                }
                                onClick {
                                    // The rowing-machine speed race goes through
                                    // SelectUiCTypeClick, while bike and elliptical use
                                    // SelectUiCreateViewLambda16 for the row with the same label.
                                    SelectUiCTypeClick(ui, week, this@SelectUI, ui).onClick(it!!)

                                }
                            }

                            view {
                                backgroundColorResource = R.color.white_02
                            }.lparams {
                                width = matchParent
                                height = dip(1)
                                marginStart=dip(60)
                            }




                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL

                                imageView(R.drawable.ic_icon_sport_c_02).lparams(width = dip(32), height = dip(32)) {
                                    margin = dip(12)
                                }


                                verticalLayout {
                                    textView("技巧比赛") {
                                        textColorResource = R.color.white
                                        textSize = 16f
                                        padding = dip(2)
                                    }

                                }
                                onClick {
                                    // The skill race row exists only in the rowing-machine branch,
                                    // and SelectUiCTypeSkillClick is called nowhere else in this
                                    // file.
                                    SelectUiCTypeSkillClick(ui, week, this@SelectUI, ui).onClick(it!!)
                                }
                            }

                            view {
                                backgroundColorResource = R.color.white_02
                            }.lparams {
                                width = matchParent
                                height = dip(1)
                                marginStart=dip(60)
                            }
                            textView("冒险") {
                                alpha = 0.3f
                                textColorResource = R.color.white
                                horizontalPadding = dip(12)
                            }
                            // The RecyclerView that Anko creates here is also stored in the
                            // recyclerView field. lparams returns the same view, so the field
                            // holds the list itself.
                            recyclerView=recyclerView {
                                // LinearLayoutManager with only a context lays the adventure items
                                // out vertically, one under another, like the rows around them.
                                layoutManager= LinearLayoutManager(ctx)
                                // With nested scrolling off and a wrapContent height, the list
                                // lays out all its items and moves with the enclosing
                                // NestedScrollView instead of scrolling on its own.
                                isNestedScrollingEnabled=false
                                // This is the same injected instance that showAdventureList writes
                                // into. If data arrived before this build, the list shows it as
                                // soon as it is attached.
                                adapter=adventureItemAdapter
                                // position indexes adapter.data directly, so the click must come
                                // from the same list that showAdventureList filled.
                                // The tapped adventure opens with its name as the title and this week.
                                adventureItemAdapter.onItemClickListener = SelectUiAdventureItemClick(ui, week, this@SelectUI, ui)
                            }.lparams {
                                width= matchParent
                                height= wrapContent
                            }
                        //课程
                            textView("课程") {
                                alpha = 0.3f
                                textColorResource = R.color.white
                                horizontalPadding = dip(12)
                            }
                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                // Course icons are 36dp, so 12 + 36 + 12 = 60dp, and the 60dp
                                // divider start lines up exactly with the start of the label here.
                                imageView(R.drawable.ic_icon_sport_e_01).lparams(width = dip(36), height = dip(36)) {
                                    margin = dip(12)
                                }
                                verticalLayout {
                                    textView("初级入门") {
                                        textColorResource = R.color.white
                                        textSize = 16f
                                        padding = dip(2)
                                    }

                                }
                                onClick {
                                    // The three course rows differ only in which function they
                                    // call: selectUiStartCourseListSelect1, 2 or 3. The scope,
                                    // view, both contexts and week are the same in each.
                                    selectUiStartCourseListSelect1(this, it!!, ui, week, this@SelectUI, ui as AnkoContext<ViewGroup>)
                                }
                            }

                            view {
                                backgroundColorResource = R.color.white_02
                            }.lparams {
                                width = matchParent
                                height = dip(1)
                                marginStart=dip(60)
                            }

                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                imageView(R.drawable.ic_icon_sport_e_02).lparams(width = dip(36), height = dip(36)) {
                                    margin = dip(12)
                                }
                                verticalLayout {
                                    textView("中级进阶") {
                                        textColorResource = R.color.white
                                        textSize = 16f
                                        padding = dip(2)
                                    }

                                }
                                onClick {
                                    // Intermediate level uses selectUiStartCourseListSelect2 and
                                    // the same cast context as the beginner row.
                                    selectUiStartCourseListSelect2(this, it!!, ui, week, this@SelectUI, ui as AnkoContext<ViewGroup>)
                                }
                            }
                            view {
                                backgroundColorResource = R.color.white_02
                            }.lparams {
                                width = matchParent
                                height = dip(1)
                                marginStart=dip(60)
                            }

                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                imageView(R.drawable.ic_icon_sport_e_03).lparams(width = dip(36), height = dip(36)) {
                                    margin = dip(12)
                                }
                                verticalLayout {
                                    textView("高级课程") {
                                        textColorResource = R.color.white
                                        textSize = 16f
                                        padding = dip(2)
                                    }

                                }
                                onClick {
                                    // Advanced level uses selectUiStartCourseListSelect3, the last
                                    // of the three course handlers.
                                    selectUiStartCourseListSelect3(this, it!!, ui, week, this@SelectUI, ui as AnkoContext<ViewGroup>)
                                }
                            }

                            view {
                                backgroundColorResource = R.color.white_02
                            }.lparams {
                                width = matchParent
                                height = dip(1)
                                marginStart=dip(60)
                            }



                        }
                        // The bike branch swaps the rowing race pair, the adventure list and the
                        // leveled courses for one speed race, a smart-control row and a single
                        // all-courses row.
                        DeviceType.BIKE ->{
                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL

                                imageView(R.drawable.ic_icon_sport_f_02).lparams(width = dip(32), height = dip(32)) {
                                    margin = dip(12)
                                }

                                verticalLayout {
                                    textView("竞速比赛") {
                                        textColorResource = R.color.white
                                        textSize = 16f
                                        padding = dip(2)
                                    }

                                }
                                onClick {
                                    // Bike and elliptical speed race rows call the same
                                    // SelectUiCreateViewLambda16 with identical arguments, so a
                                    // change there affects both devices.
                                    SelectUiCreateViewLambda16(ui, week, this@SelectUI, ui)(it!!)
                                }
                            }

                            view {
                                backgroundColorResource = R.color.white_02
                            }.lparams {
                                width = matchParent
                                height = dip(1)
                                marginStart=dip(60)
                            }
                            textView("智控") {
                                alpha = 0.3f
                                textColorResource = R.color.white
                                horizontalPadding = dip(12)
                            }

                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL

                               // The smart-control icon ic_icon_sport_f_03 also appears on the
                               // elliptical game row.
                               imageView(R.drawable.ic_icon_sport_f_03).lparams(width = dip(32), height = dip(32)) {
                                margin = dip(12)
                                                              }

                                verticalLayout {
                                    textView("智控") {
                                        textColorResource = R.color.white
                                        textSize = 16f
                                        padding = dip(2)
                                    }

                                }
                                onClick {
                                    // The bike and elliptical smart-control rows both call
                                    // selectUiFinish with the same argument list.
                                    selectUiFinish(this, it!!, ui, week, this@SelectUI, ui as AnkoContext<ViewGroup>)
                                }
                            }

                            view {
                                backgroundColorResource = R.color.white_02
                            }.lparams {
                                width = matchParent
                                height = dip(1)
                                marginStart=dip(60)
                            }

                            textView("课程") {
                                alpha = 0.3f
                                textColorResource = R.color.white
                                horizontalPadding = dip(12)
                            }

                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL

                                // The all-courses icon is 32dp, unlike the 36dp rowing course
                                // icons, so this divider starts 4dp past the icon column instead
                                // of flush with it.
                                imageView(R.drawable.ic_icon_sport_e_01).lparams(width = dip(32), height = dip(32)) {
                                margin = dip(12)
                                }

                                verticalLayout {
                                    textView("全部课程") {
                                        textColorResource = R.color.white
                                        textSize = 16f
                                        padding = dip(2)
                                    }

                                }
                                onClick {
                                    // selectUiStartBikeCourses is reached only from the bike
                                    // branch; the elliptical branch has no course row at all.
                                    selectUiStartBikeCourses(this, it!!, ui, week, this@SelectUI, ui as AnkoContext<ViewGroup>)
                                }
                            }

                            view {
                                backgroundColorResource = R.color.white_02
                            }.lparams {
                                width = matchParent
                                height = dip(1)
                                marginStart=dip(60)
                            }
                        }
                        // The elliptical branch reuses the bike race row's icon and handler, then
                        // adds a game section and the same smart-control row the bike has.
                        DeviceType.ELLIPTICAL_MACHINE->{
                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL

                                imageView(R.drawable.ic_icon_sport_f_02).lparams(width = dip(32), height = dip(32)) {
                                    margin = dip(12)
                                }

                                verticalLayout {
                                    textView("竞速比赛") {
                                        textColorResource = R.color.white
                                        textSize = 16f
                                        padding = dip(2)
                                    }

                                }
                                onClick {
                                    SelectUiCreateViewLambda16(ui, week, this@SelectUI, ui)(it!!)
                                }
                            }

                            view {
                                backgroundColorResource = R.color.white_02
                            }.lparams {
                                width = matchParent
                                height = dip(1)
                                marginStart=dip(60)
                            }

                            textView("游戏") {
                                alpha = 0.3f
                                textColorResource = R.color.white
                                horizontalPadding = dip(12)
                            }

                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL

                                imageView(R.drawable.ic_icon_sport_f_03).lparams(width = dip(32), height = dip(32)) {
                                    margin = dip(12)
                                }

                                verticalLayout {
                                    textView("星空漫步") {
                                        textColorResource = R.color.white
                                        textSize = 16f
                                        padding = dip(2)
                                    }

                                }
                                onClick {
                                    // The starry-walk game row is the only caller of
                                    // SelectUiCreateViewLambda17 in this file.
                                    SelectUiCreateViewLambda17(ui, week, this@SelectUI, ui)(it!!)
                                }
                            }

                            view {
                                backgroundColorResource = R.color.white_02
                            }.lparams {
                                width = matchParent
                                height = dip(1)
                                marginStart=dip(60)
                            }


                            textView("智控") {
                                alpha = 0.3f
                                textColorResource = R.color.white
                                horizontalPadding = dip(12)
                            }

                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL

                                imageView(R.drawable.ic_icon_sport_f_03).lparams(width = dip(32), height = dip(32)) {
                                   margin = dip(12)
                                }

                                verticalLayout {
                                    textView("智控") {
                                        textColorResource = R.color.white
                                        textSize = 16f
                                        padding = dip(2)
                                    }

                                }
                                onClick {
                                    // Same call as the bike smart-control row, so both devices
                                    // share whatever selectUiFinish does with week.
                                    selectUiFinish(this, it!!, ui, week, this@SelectUI, ui as AnkoContext<ViewGroup>)
                                }
                            }

                            view {
                                backgroundColorResource = R.color.white_02
                            }.lparams {
                                width = matchParent
                                height = dip(1)
                                marginStart=dip(60)
                            }
                        }
                        else->{ }
                    }
                        // Added after the device switch for every device type, leaving 8dp of
                        // blank space below the last row inside the scroll area.
                        space().lparams{
                            width= wrapContent
                            height= dip(8)
                        }
                    }
                }
            }
        }.view
    }


    /**
     * Appends and never replaces. Calling it twice with the same 3 items leaves 6 rows, and an
     * empty list adds nothing but still triggers a refresh. Only the rowing-machine branch
     * attaches this adapter to a list, so on other device types the items are kept but not shown.
     */
    override fun showAdventureList(data: List<AdventureType>) {
        adventureItemAdapter.data.addAll(data)
        // A full-data refresh rather than a range notice, so every bound row rebinds after each
        // call. Like any RecyclerView adapter notification, it belongs on the main thread once the
        // adapter is attached.
        adventureItemAdapter.notifyDataSetChanged()
    }
}
