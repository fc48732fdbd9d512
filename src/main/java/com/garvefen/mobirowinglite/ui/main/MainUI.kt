/*
 * Builds the main screen as an Anko view tree: a fragment container fills the height left over,
 * and below it sits a tab bar with a faint divider, a highlight image and three tabs (social,
 * sport, mine). Tapping a tab puts that tab's fragment into the container, records the choice in
 * `now`, and recolours the tab icons. The sport tab and the contract methods all choose the sport
 * icon from SportStateMachine.deviceType. createView must run before tollegePos or
 * updateDeviceType, because they use the lateinit `ui` and the view fields it assigns.
 */
package com.garvefen.mobirowinglite.ui.main

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.ext.mobiBackground
import com.garvefen.base.ext.setDrawableTop
import com.garvefen.mobirowinglite.ui.main.circle.messages.CircleFragment
import com.garvefen.mobirowinglite.ui.main.my.MyFragment
import com.garvefen.mobirowinglite.ui.main.sport.SportFragment
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.opaque
import org.jetbrains.anko.padding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import javax.inject.Inject

class MainUI @Inject constructor() : MainContract.View {

    /**
     * Kept from createView so the later contract calls can reach the owner activity's
     * supportFragmentManager. Reading it before createView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ui: AnkoContext<MainActivity>
    override fun createView(ui: AnkoContext<MainActivity>): View {
        this.ui = ui
        ui.verticalLayout {
            clipChildren=false
            background = ui.mobiBackground();
            // Height 0 with weight 1 makes the container take whatever height the tab bar leaves.
            // Every tab switch replaces the fragment in R.id.fragment.
            fl=frameLayout {
                id = R.id.fragment
            }.lparams(width = matchParent,height = 0,weight = 1f)

                frameLayout {
                // A 1dp white line at 10% alpha forms a thin divider along the top of the bar.
                view {
                    alpha=0.1f
                    backgroundColorResource=R.color.white
                }.lparams(
                        width = matchParent,height = dip(1)
                )
                // Visible only while the sport tab is selected. The -15dp top margin moves it up
                // past the bar's top edge.
                sportBackground =imageView {
                    imageResource = R.drawable.ic_bg_tbbar_01
                }.lparams{
                    gravity=Gravity.CENTER_HORIZONTAL
                    topMargin=dip(-15)
                }

                // Each tab has width 0 and weight 1, so the three tabs share the bar's width
                // equally.
                linearLayout {
                    group = textView {
                        setText(R.string.social)
                        textColorResource = R.color.white
                        textSize=10f
                        setDrawableTop(R.drawable.ic_tab_a1)
                        gravity = Gravity.CENTER_HORIZONTAL
                        padding=dip(2)
                        onClick {
                            ui.owner.supportFragmentManager.beginTransaction()
                                    .replace(R.id.fragment, CircleFragment())
                                    .commit()
                            // -1 marks the social tab, matching the field's own comment.
                            now=-1
                            // Tints this tab amber and resets the other two to white. The sport
                            // highlight image is hidden because it belongs only to the sport tab.
                            compoundDrawableTintList = ColorStateList.valueOf(0xFFC135.opaque)
                            sport.compoundDrawableTintList = ColorStateList.valueOf(0xFFFFFF.opaque)
                            mine.compoundDrawableTintList = ColorStateList.valueOf(0xFFFFFF.opaque)
                            sportBackground.visibility=View.INVISIBLE
                        }
                    }.lparams(width = 0, height = wrapContent, weight = 1f)

                    sport = textView {
                        setText(R.string.sport)
                        textColorResource = R.color.white
                        textSize=10f
                        // The sport icon follows the current device type: a rowing machine gets
                        // b2, a bike gets d2 and any other value gets e2. tollegePos and
                        // updateDeviceType repeat the same mapping, so all three must be kept in
                        // sync.
                        when(SportStateMachine.deviceType){
                            DeviceType.ROWING_MACHINE->setDrawableTop(R.drawable.ic_tab_b2)
                            DeviceType.BIKE->setDrawableTop(R.drawable.ic_tab_d2)
                            else->setDrawableTop(R.drawable.ic_tab_e2)
                        }
                        gravity = Gravity.CENTER_HORIZONTAL
                        padding=dip(2)
                        onClick {
                           // Selecting sport goes through updateDeviceType, so the icon is
                           // refreshed and a new SportFragment is shown even when sport is already
                           // selected.
                           updateDeviceType()
                        }
                    }.lparams(width = 0, height = wrapContent, weight = 1f)

                    mine = textView {
                        setText(R.string.my)
                        textColorResource = R.color.white
                        textSize=10f
                        setDrawableTop(R.drawable.ic_tab_c1)
                        gravity = Gravity.CENTER_HORIZONTAL
                        padding=dip(2)
                        onClick {
                            ui.owner.supportFragmentManager.beginTransaction()
                                    .replace(R.id.fragment, MyFragment())
                                    .commit()
                            now=1
                            // Tints this tab green and resets the others to white, hiding the
                            // sport highlight image as the social tab does.
                            compoundDrawableTintList = ColorStateList.valueOf(0x37DDA1.opaque)
                            group.compoundDrawableTintList = ColorStateList.valueOf(0xFFFFFF.opaque)
                            sport.compoundDrawableTintList = ColorStateList.valueOf(0xFFFFFF.opaque)
                            sportBackground.visibility=View.INVISIBLE
                        }
                    }.lparams(width = 0, height = wrapContent, weight = 1f)
                }.lparams{
                    gravity=Gravity.BOTTOM
                    width = matchParent
                }
            }
        }
        return ui.view
    }

    private lateinit var group:TextView
    private lateinit var mine:TextView
    private lateinit var sport:TextView
    private lateinit var fl:FrameLayout
    private lateinit var sportBackground:ImageView

    // Selected tab: -1 social, 0 sport, 1 mine
    private var now=0
    /**
     * Selects the sport tab from code. The transaction is built first, the icons are reset, and
     * the commit comes last. Because of the safe calls, nothing is committed if that chain yields
     * null.
     */
    override fun tollegePos() {
        val transaction = ui.owner.supportFragmentManager?.beginTransaction()?.replace(R.id.fragment,SportFragment())
        now=0
        // Restores the mine icon, whose tint is reset to white below.
        mine.setDrawableTop(R.drawable.ic_tab_c1)
        when(SportStateMachine.deviceType){
            DeviceType.ROWING_MACHINE-> sport.setDrawableTop(R.drawable.ic_tab_b2)
            DeviceType.BIKE->sport.setDrawableTop(R.drawable.ic_tab_d2)
            else-> sport.setDrawableTop(R.drawable.ic_tab_e2)
        }
        // Clearing the tint lets the sport drawable show its own colours instead of the white tint
        // the other tabs set.
        sport.compoundDrawableTintList=null
        group.compoundDrawableTintList = ColorStateList.valueOf(0xFFFFFF.opaque)
        mine.compoundDrawableTintList = ColorStateList.valueOf(0xFFFFFF.opaque)
        sportBackground.visibility=View.VISIBLE

        // commitAllowingStateLoss lets the switch go ahead even after the activity has saved its
        // state, but the change may be lost if that state is restored.
        transaction?.commitAllowingStateLoss()
    }

    override fun updateDeviceType() {
        // Always replaces the container with a new SportFragment. The commit only schedules the
        // swap, so it happens after this method returns.
        ui.owner.supportFragmentManager.beginTransaction().replace(R.id.fragment,SportFragment())
            .apply {
                now=0
                commitAllowingStateLoss()
            }
        when(SportStateMachine.deviceType){
            DeviceType.ROWING_MACHINE-> sport.setDrawableTop(R.drawable.ic_tab_b2)
            DeviceType.BIKE->sport.setDrawableTop(R.drawable.ic_tab_d2)
            else-> sport.setDrawableTop(R.drawable.ic_tab_e2)
        }
        // Leaves sport untinted and the other two tabs white, the same state tollegePos sets.
        sport.compoundDrawableTintList=null
        group.compoundDrawableTintList = ColorStateList.valueOf(0xFFFFFF.opaque)
        mine.compoundDrawableTintList = ColorStateList.valueOf(0xFFFFFF.opaque)
        sportBackground.visibility=View.VISIBLE
    }
}
