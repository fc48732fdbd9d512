/*
 * Builds, with Anko, the screen where a user picks an exercise mode for a training-plan week, and
 * hands the pick back to whatever opened the activity. createView first reads the week from the
 * intent and subscribes to TrainPlanEditEvent on RxBus, then lays out a header and a scrolling
 * list of rows chosen by the stored device type. Rows either open another screen, passing the week
 * along, or post a TrainPlanEditEvent themselves. The subscriber forwards each such event to
 * PlanBus, sets it as the activity result and finishes. showAdventureList fills the adapter behind
 * the rowing layout's list, so adventureItemAdapter must be assigned before either method runs.
 */
package com.garvefen.sport.ui.main.select

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.navigation
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.bus.PlanBus
import com.garvefen.fitnessbase.data.response.TrainPlanEditEvent
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.radiusShape
import com.garvefen.sport.R
import com.garvefen.sport.data.event.SelectUiEvent
import com.garvefen.sport.data.response.AdventureItemBean
import com.garvefen.sport.ui.main.gamedetails.GameDetailsActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.space
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.support.v4.nestedScrollView
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Acts as the view side of SelectContract for SelectActivity. Its only state is the Anko context,
 * the adventure list and its adapter, all set during or before createView.
 */
class SelectUI : SelectContract.View {
    /**
     * Set at the start of createView and null before that call.
     */
    private var ui: AnkoContext<SelectActivity>? = null
    /**
     * Assigned only when the rowing-machine layout is built; on any other device type it stays
     * null.
     */
    private var recyclerView:RecyclerView?=null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. createView
     * reads it only on rowing machines, while showAdventureList reads it on every call.
     */
    lateinit var adventureItemAdapter: AdventureItemAdapter

    /**
     * Builds and returns the root view, and wires the result subscription as a side effect, so it
     * should run once per activity instance.
     */
    override fun createView(ui: AnkoContext<SelectActivity>): View {
        this.ui = ui
        // Falls back to 1 when the starting intent carries no "week" extra. The same value goes
        // into every route and every posted event below, so all targets see the same week.
        val week = ui.owner.intent.getIntExtra("week", 1)
        // The subscription is made before any row exists, so it is in place before a tap can post
        // an event. observeOn moves delivery to the main thread, because setResult and finish
        // touch the activity. bindLifecycle ties the stream to the owning activity.
        RxBus.toObservable(TrainPlanEditEvent::class.java).observeOn(AndroidSchedulers.mainThread()).bindLifecycle(ui.owner).subscribe {
            // PlanBus receives the same three values that go into the result extras. Listeners in
            // the process and the caller waiting on the result therefore get the same pick.
            PlanBus.send(Triple(it.type,it.name,it.id))
            // The caller must read the keys "type", "name" and "id" from the returned intent. The
            // result code is always RESULT_OK on this path.
            ui.owner.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("type",it.type)
                putExtra("name",it.name)
                putExtra("id",it.id)
            })
            // Runs after setResult, because Android hands back only a result that was set before
            // the activity finishes.
            ui.owner.finish()
        }
        // The root column holds the fixed header and the scroll area below it; only the scroll
        // area moves.
        return ui.verticalLayout {
            background = radiusShape(0f, R.color.shark_25)
            // The header is a 40dp frame, so the back icon and the title overlap in one cell.
            // Gravity keeps the icon at the left and the title in the centre.
            frameLayout {
                backgroundResource = R.color.shark_25
                imageView {
                    imageResource = R.drawable.fitness_ic_back
                    padding = dip(12)
                    // Goes back without calling setResult, so the caller receives Android's
                    // default RESULT_CANCELED and no extras.
                    onClick { ui.owner.onBackPressed() }
                }.lparams {
                    width = wrapContent
                    height = wrapContent
                    gravity = Gravity.CENTER_VERTICAL
                }
                textView {
                    text = "选择运动方式"
                    textColorResource = R.color.white
                    textSize = 16f
                }.lparams {
                    width = wrapContent
                    height = wrapContent
                    gravity = Gravity.CENTER
                }
            }.lparams {
                width = matchParent
                height = dip(40)
            }
            // NestedScrollView accepts one direct child, so every section below lives inside a
            // single vertical layout.
            nestedScrollView {
                verticalLayout {
                    view {
                        backgroundColorResource = R.color.white_02
                    }.lparams {
                        width = matchParent
                        height = dip(1)
                        marginStart = dip(60)
                    }
                    // Section headers use 0.3 alpha to set them apart from the tappable rows
                    // beneath them.
                    textView {
                        setAlpha(0.3f)
                        text = "训练"
                        textColorResource = R.color.white
                        padding = dip(12)
                    }
                    // Each row is a horizontal layout of icon and label, and its click handler
                    // sits on the whole row, not only on the text.
                    linearLayout{
                        gravity = Gravity.CENTER_VERTICAL
                        imageView {
                            imageResource = R.drawable.ic_icon_sport_a_03
                        }.lparams {
                            width = dip(32)
                            height = dip(32)
                            margin = dip(12)
                        }
                        textView {
                            // This label comes from a string resource through the base getString
                            // extension, while the other labels in this file are literals.
                            text = getString(R.string.fitness_offical_recommend)
                            textColorResource = R.color.white
                            textSize = 16f
                            padding = dip(2)
                        }
                        // Opens the training list on tab position 0. The week travels under the
                        // key "WORKOUTLISTUI_PRATICE_TYE" exactly as spelled, and no_banner is
                        // true. The next three rows differ only in position, which is 1, 2 and 3
                        // in turn.
                        onClick {
                            ARouter.getInstance().build("/training/main")
                                    .withInt("position", 0)
                                    .withInt("WORKOUTLISTUI_PRATICE_TYE", week)
                                    .withBoolean("no_banner", true)
                                    .navigation()
                        }
                    }
                    view {
                        backgroundColorResource = R.color.white_02
                    }.lparams {
                        width = matchParent
                        height = dip(1)
                        marginStart = dip(60)
                    }
                    linearLayout{
                        gravity = Gravity.CENTER_VERTICAL
                        imageView {
                            imageResource = R.drawable.ic_icon_sport_a_04
                        }.lparams {
                            width = dip(32)
                            height = dip(32)
                            margin = dip(12)
                        }
                        textView {
                            text = "用户分享"
                            textColorResource = R.color.white
                            textSize = 16f
                            padding = dip(2)
                        }
                        // Same route as the row above, but with position 1.
                        onClick {
                            ARouter.getInstance().build("/training/main")
                                    .withInt("position", 1)
                                    .withInt("WORKOUTLISTUI_PRATICE_TYE", week)
                                    .withBoolean("no_banner", true)
                                    .navigation()
                        }
                    }
                    view {
                        backgroundColorResource = R.color.white_02
                    }.lparams {
                        width = matchParent
                        height = dip(1)
                        marginStart = dip(60)
                    }
                    linearLayout{
                        gravity = Gravity.CENTER_VERTICAL
                        imageView {
                            imageResource = R.drawable.ic_icon_sport_a_02
                        }.lparams {
                            width = dip(32)
                            height = dip(32)
                            margin = dip(12)
                        }
                        textView {
                            text = "已收藏"
                            textColorResource = R.color.white
                            textSize = 16f
                            padding = dip(2)
                        }
                        // Same route with position 2.
                        onClick {
                            ARouter.getInstance().build("/training/main")
                                    .withInt("position", 2)
                                    .withInt("WORKOUTLISTUI_PRATICE_TYE", week)
                                    .withBoolean("no_banner", true)
                                    .navigation()
                        }
                    }
                    view {
                        backgroundColorResource = R.color.white_02
                    }.lparams {
                        width = matchParent
                        height = dip(1)
                        marginStart = dip(60)
                    }
                    linearLayout{
                        gravity = Gravity.CENTER_VERTICAL
                        imageView {
                            imageResource = R.drawable.ic_icon_sport_a_01
                        }.lparams {
                            width = dip(32)
                            height = dip(32)
                            margin = dip(12)
                        }
                        textView {
                            text = "已创建"
                            textColorResource = R.color.white
                            textSize = 16f
                            padding = dip(2)
                        }
                        // Same route with position 3, the last of the four training tabs.
                        onClick {
                            ARouter.getInstance().build("/training/main")
                                    .withInt("position", 3)
                                    .withInt("WORKOUTLISTUI_PRATICE_TYE", week)
                                    .withBoolean("no_banner", true)
                                    .navigation()
                        }
                    }
                    // The stored device type is compared with an enum ordinal, so reordering the
                    // DeviceType entries would change which branch runs for a saved value. This
                    // block adds the game section only for rowing machines; the chain that follows
                    // adds the remaining sections.
                    if (preferences.getDeviceType() == DeviceType.ROWING_MACHINE.ordinal){
                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart = dip(60)
                        }
                        textView {
                            setAlpha(0.3f)
                            text = "游戏"
                            textColorResource = R.color.white
                            padding = dip(12)

                        }
                        linearLayout {
                            gravity = Gravity.CENTER_VERTICAL
                            imageView {
                                imageResource = R.drawable.ic_sport_b_01
                            }.lparams {
                                width = dip(32)
                                height = dip(32)
                                margin = dip(12)
                            }
                            textView {
                                text = "星际探险"
                                textColorResource = R.color.white
                                textSize = 16f
                                padding = dip(2)
                            }
                            onClick {
                                // Starts GameDetailsActivity with plan set to true. It does not
                                // post a TrainPlanEditEvent and does not wait for a result, so
                                // this screen stays open behind the game screen.
                                ui.ctx.startActivity<GameDetailsActivity>("plan" to true)
                            }
                        }
                    }

                    // At most one branch of this chain runs: rowing, bike or elliptical. For any
                    // other stored value all of them are skipped, and the screen shows only the
                    // training rows and the bottom spacer.
                    if (preferences.getDeviceType() == DeviceType.ROWING_MACHINE.ordinal){
                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart = dip(60)
                        }
                        textView {
                            setAlpha(0.3f)
                            text = "直播"
                            textColorResource = R.color.white
                            padding = dip(12)
                        }
                        linearLayout {
                            gravity = Gravity.CENTER_VERTICAL
                            imageView {
                                imageResource = R.drawable.ic_all_course
                            }.lparams {
                                width = dip(32)
                                height = dip(32)
                                margin = dip(12)
                            }
                            textView {
                                text = "全部课程"
                                textColorResource = R.color.white
                                textSize = 16f
                                padding = dip(2)
                            }
                            onClick {
                                // Goes through the base navigation helper to the live list, with
                                // type "device_course" and is_plan true. The bike and elliptical
                                // branches use the same call.
                                navigation("/live/list", "type" to "device_course", "is_plan" to true)
                            }
                        }
                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart = dip(60)
                        }
                        textView {
                            setAlpha(0.3f)
                            text = "冒险"
                            textColorResource = R.color.white
                            padding = dip(12)
                        }
                        // The list view is stored in the field so it can be reached after the
                        // layout is built.
                        recyclerView = recyclerView {
                            layoutManager = LinearLayoutManager(ui.ctx, RecyclerView.VERTICAL, false)
                            // With nested scrolling off, the list moves with the outer
                            // NestedScrollView. Its wrap_content height then lays out every item
                            // inline instead of as a separate scroll region.
                            isNestedScrollingEnabled = false
                            // This reads the lateinit adapter during layout, so building the
                            // rowing layout requires the adapter to be assigned already.
                            adapter = adventureItemAdapter
                            // The listener looks up data[position].name at click time, so it sees
                            // items that showAdventureList added after layout. The week goes to
                            // the adventure detail route alongside the title.
                            adventureItemAdapter.onItemClickListener = { position ->
                                ARouter.getInstance().build("/adventure/detail")
                                        .withInt("ADVENTURE_ACTIVITY_WEEK", week)
                                        .withString("ADVENTURE_ACTIVITY_TITLE", adventureItemAdapter.data[position].name)
                                        .navigation()
                            }
                        }.lparams {
                            width = matchParent
                            height = wrapContent
                        }

                    }else if (preferences.getDeviceType() == DeviceType.BIKE.ordinal){
                        // Bike branch: a smart-control row that returns a pick directly, then a
                        // course row that opens the live list.
                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart = dip(60)
                        }
                        textView {
                            setAlpha(0.3f)
                            text = "智控"
                            textColorResource = R.color.white
                            padding = dip(12)
                        }
                        linearLayout {
                            gravity = Gravity.CENTER_VERTICAL
                            imageView {
                                imageResource = R.drawable.ic_icon_sport_f_03
                            }.lparams {
                                width = dip(32)
                                height = dip(32)
                                margin = dip(12)
                            }
                            textView {
                                text = "智控"
                                textColorResource = R.color.white
                                textSize = 16f
                                padding = dip(2)
                            }
                            // Picking this row returns type 6 to the caller instead of opening
                            // another screen: the subscriber at the top of createView sends the
                            // posted event to PlanBus and the result, and finishes, as for the
                            // picks of the other screens.
                            onClick {
                                RxBus.post(SelectUiEvent(1))
                                RxBus.post(TrainPlanEditEvent(6, "智控", " ", week))
                            }
                        }
                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart = dip(60)
                        }
                        textView {
                            setAlpha(0.3f)
                            text = "课程"
                            textColorResource = R.color.white
                            padding = dip(12)
                        }
                        linearLayout {
                            gravity = Gravity.CENTER_VERTICAL
                            imageView {
                                imageResource = R.drawable.ic_icon_sport_e_01
                            }.lparams {
                                width = dip(32)
                                height = dip(32)
                                margin = dip(12)
                            }
                            textView {
                                text = "全部课程"
                                textColorResource = R.color.white
                                textSize = 16f
                                padding = dip(2)
                            }
                            onClick {
                                // Same live-list route as the rowing branch uses.
                                navigation("/live/list", "type" to "device_course", "is_plan" to true)
                            }
                        }
                        // Closes the bike section with a divider, so its last row has a line
                        // beneath it as the others do.
                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart = dip(60)
                        }
                    }else if (preferences.getDeviceType() == DeviceType.ELLIPTICAL_MACHINE.ordinal){
                        // Elliptical branch: live courses, a game row and a smart-control row.
                        // Unlike the rowing game row, its game row posts a TrainPlanEditEvent
                        // rather than opening a screen.
                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart = dip(60)
                        }
                        textView {
                            setAlpha(0.3f)
                            text = "直播"
                            textColorResource = R.color.white
                            padding = dip(12)
                        }
                        linearLayout {
                            gravity = Gravity.CENTER_VERTICAL
                            imageView {
                                imageResource = R.drawable.ic_all_course
                            }.lparams {
                                width = dip(32)
                                height = dip(32)
                                margin = dip(12)
                            }
                            textView {
                                text = "全部课程"
                                textColorResource = R.color.white
                                textSize = 16f
                                padding = dip(2)
                            }
                            onClick {
                                navigation("/live/list", "type" to "device_course", "is_plan" to true)
                            }
                        }
                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart = dip(60)
                        }
                        // Game section header for elliptical machines.
                        textView {
                            setAlpha(0.3f)
                            text = "游戏"
                            textColorResource = R.color.white
                            padding = dip(12)
                        }
                        linearLayout {
                            gravity = Gravity.CENTER_VERTICAL
                            imageView {
                                imageResource = R.drawable.ic_icon_sport_f_03
                            }.lparams {
                                width = dip(32)
                                height = dip(32)
                                margin = dip(12)
                            }
                            textView {
                                text = "星空漫步"
                                textColorResource = R.color.white
                                textSize = 16f
                                padding = dip(2)
                            }
                            // Same result path as the smart-control row, but with type 7.
                            onClick {
                                RxBus.post(SelectUiEvent(1))
                                RxBus.post(TrainPlanEditEvent(7, "星空漫步", " ", week))
                            }
                        }
                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart = dip(60)
                        }
                        textView {
                            setAlpha(0.3f)
                            // A smart-control header follows, built exactly like the bike branch's
                            // version.
                            text = "智控"
                            textColorResource = R.color.white
                            padding = dip(12)
                        }
                        linearLayout {
                            gravity = Gravity.CENTER_VERTICAL
                            imageView {
                                imageResource = R.drawable.ic_icon_sport_f_03
                            }.lparams {
                                width = dip(32)
                                height = dip(32)
                                margin = dip(12)
                            }
                            textView {
                                text = "智控"
                                textColorResource = R.color.white
                                textSize = 16f
                                padding = dip(2)
                            }
                            // Same as the bike branch's smart-control row: type 6 goes into the
                            // event, which the subscriber sends to PlanBus and the result.
                            onClick {
                                RxBus.post(SelectUiEvent(1))
                                RxBus.post(TrainPlanEditEvent(6, "智控", " ", week))
                            }
                        }
                        // Closing divider of the elliptical section.
                        view {
                            backgroundColorResource = R.color.white_02
                        }.lparams {
                            width = matchParent
                            height = dip(1)
                            marginStart = dip(60)
                        }
                    }
                    // Adds 8dp of empty space below whichever sections were built, so the last
                    // divider is not flush with the bottom of the scroll area.
                    space {
                    }.lparams {
                        width = wrapContent
                        height = dip(8)
                    }
                }
            }
        }
    }

    /**
     * Fills the adapter that the rowing layout's list displays. On other device types no list
     * shows the data, but the adapter is still updated.
     */
    override fun showAdventureList(data: List<AdventureItemBean>) {
        // Appends and never clears, so repeated calls stack up. For example, two calls with the
        // same three items leave six rows, and clicks then resolve names by the combined
        // positions.
        adventureItemAdapter.data.addAll(data)
        // notifyDataSetChanged redraws the whole list, since no inserted range is reported.
        adventureItemAdapter.notifyDataSetChanged()
    }
}
