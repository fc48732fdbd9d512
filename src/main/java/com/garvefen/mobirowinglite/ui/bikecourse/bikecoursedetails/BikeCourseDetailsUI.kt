/*
 * Builds, with Anko's view DSL, a screen for one bike course that is read from the launching
 * intent. The screen has a header with a back button, the course image, a card with the name,
 * duration and date, the description, a coach row and a bottom action button. createView must
 * store the Anko context before anything else, because the lazy course and origin-type properties
 * read the owner activity's intent through it. The action button behaves in one of two ways,
 * chosen by the origin type. It either switches the sport state machine to course mode, or posts
 * plan-editing events on RxBus and closes the activity.
 */
package com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails

import androidx.core.content.ContextCompat
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout

import com.garvefen.mobirowinglite.R
import com.garvefen.sport.utils.cornerRadiiBottom
import com.garvefen.sport.utils.radiusShape
import com.garvefen.mobirowinglite.data.response.BikeCourse
import com.garvefen.mobirowinglite.res.black
import com.garvefen.mobirowinglite.res.ebony_clay
import com.garvefen.mobirowinglite.res.gray_course
import com.garvefen.mobirowinglite.res.white
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.event.SelectUiEvent
import com.garvefen.mobirowinglite.event.TrainPlanEditEvent
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import javax.inject.Inject

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk27.coroutines.onClick

class BikeCourseDetailsUI @Inject constructor() : BikeCourseDetailsContract.BikeCourseDetailsView {
    /**
     * Set at the start of createView. Reading bikeCourse or fromType before then throws, because
     * this lateinit field is still unset.
     */
    private lateinit var ui: AnkoContext<BikeCourseDetailsActivity>

    companion object {
        // Intent extra keys under which the caller puts the Parcelable course and the integer
        // origin type.
        const val ITEM_BEAN = "BIKECOURSEDETAILSUI_ITEM_BEAN"
        const val FROM_TYPE = "BIKECOURSEDETAILSUI_FROM_TYPE"
    }

    /**
     * Resolved once, on first access, from the owner activity's intent. Later reads return the
     * same object, so the changes made by showStar and showUnstar stay on it.
     */
    internal val bikeCourse: BikeCourse by lazy { ui.owner.intent.getParcelableExtra<BikeCourse>(ITEM_BEAN)}
    /**
     * Defaults to -1 when the extra is missing. -1 selects the start-training path, and any other
     * value is forwarded unchanged in TrainPlanEditEvent.
     */
    internal val fromType: Int by lazy{ui.owner.intent.getIntExtra(FROM_TYPE,-1)}

    override fun createView(ui: AnkoContext<BikeCourseDetailsActivity>) = with(ui) {
        // Must come first: every later reference to bikeCourse or fromType in this builder
        // triggers the lazy intent lookup through this field.
        this@BikeCourseDetailsUI.ui= ui
        verticalLayout {
            backgroundColor = ebony_clay
            frameLayout {
                backgroundColor = ebony_clay
                imageView(R.drawable.ic_icon_top_01) {
                    horizontalPadding = dip(12)
                    onClick { ui.owner.onBackPressed() }
                }.lparams {
                    gravity = Gravity.CENTER_VERTICAL
                }
                textView(bikeCourse.name) {
                    textColorResource = R.color.white
                    textSize = 16f
                }.lparams {
                    gravity = Gravity.CENTER
                }
            }.lparams(matchParent, dip(40)) {
                // Converts the status bar height from pixels to dp and back with dip, so the 40dp
                // header starts below the status bar.
                topMargin = dip(ScreenUtils.px2dip(QMUIDisplayHelper.getStatusBarHeight(context)))
                bottomMargin = dip(10)
            }
            relativeLayout {
                imageView {
                    scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(this)
                        .load(bikeCourse.course_img_url)
                        .into(this)
                }.lparams(matchParent, dip(135))
                // A 10dp black strip pinned to the bottom of the 135dp container. It lies over the
                // lower edge of the image, next to the black card that follows.
                view { backgroundColor = black }.lparams(matchParent, dip(10)) {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }.lparams(matchParent, dip(135)) {
                leftMargin = dip(10)
                rightMargin = dip(10)
            }
            verticalLayout {
                // Rounds only the bottom corners, so the card reads as a continuation of the image
                // block above it.
                background = ui.cornerRadiiBottom(dip(5f).toFloat(), R.color.black)
                linearLayout {
                    textView {
                        textSize = 16f
                        textColor = white
                        text = bikeCourse.name
                    }.lparams {
                        topMargin = dip(5)
                        leftMargin = dip(16)
                    }

                    textView {
                        textSize = 16f
                        textColor = white
                        // Duration text is length multiplied by 15. For example, a length of 3
                        // gives "45min".
                        text = "${bikeCourse.length * 15}min"
                        gravity = Gravity.RIGHT
                    }.lparams(matchParent, wrapContent) {
                        rightMargin = dip(16)
                        topMargin = dip(5)
                    }
                }.lparams(matchParent, wrapContent)
                textView {
                    textSize = 10f
                    textColor = gray_course
                    // Keeps the first ten characters and turns dashes into slashes, so text shaped
                    // like yyyy-MM-dd HH:mm:ss shows as yyyy/MM/dd. A null add_time fails at !!,
                    // and text shorter than ten characters makes substring throw.
                    text = bikeCourse.add_time!!.substring(0,10).replace("-","/")
                }.lparams(matchParent, wrapContent) {
                    topMargin = dip(5)
                    leftMargin = dip(16)
                }
            }.lparams(matchParent, dip(50)) {
                leftMargin = dip(10)
                rightMargin = dip(10)
            }

            textView {
                textSize = 12f
                textColor = ContextCompat.getColor(ui.owner,R.color.white_02)
                text = "课程介绍"
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(15)
                bottomMargin = dip(15)
                leftMargin = dip(15)
            }
            textView {
                textSize = 16f
                textColor = white
                text = bikeCourse.description
            }.lparams(matchParent, wrapContent) {
                bottomMargin = dip(20)
                leftMargin = dip(15)
                rightMargin = dip(15)
            }
            linearLayout {
                imageView {
                    Glide.with(this)
                        .load(bikeCourse.coach_img_url)
                        .circleCrop()
                        .into(this)
                }.lparams(dip(48), dip(48)) {
                    rightMargin = dip(12)
                    leftMargin = dip(15)
                }
                verticalLayout {
                    textView {
                        textColor = white
                        textSize = 16f
                        text = bikeCourse.coach_name
                    }.lparams(matchParent, wrapContent)
                    textView {
                        textColor = ContextCompat.getColor(ui.owner,R.color.color_9B)
                        textSize = 16f
                        text = "来自"+bikeCourse.coach_from
                    }.lparams(matchParent, wrapContent) {
                        topMargin = dip(5)
                    }
                }.lparams(matchParent, wrapContent) {
                    gravity = Gravity.CENTER
                }
            }.lparams(matchParent, wrapContent)
            // A zero-height view with weight 1 takes the leftover vertical space and pushes the
            // action button to the bottom.
            view {}.lparams(matchParent, 0) {
                weight = 1f
            }
            textView {
                background = ui.radiusShape(dip(8f).toFloat(), R.color.color_delete)
                // The label and the click behaviour below both branch on the same fromType == -1
                // test, so they always match.
                text = if(fromType==-1)"开始训练" else "添加到计划"
                textSize = 16f
                gravity = Gravity.CENTER
                textColor = white
                // With fromType -1, only SportStateMachine.mode is set and the activity stays
                // open. Otherwise, SelectUiEvent(1) is posted first, then TrainPlanEditEvent
                // carries the course name, the id as a string and the origin type, and only after
                // both posts does finish close the screen.
                onClick {
                    if(fromType==-1)
                        SportStateMachine.mode = SportStateMachine.Mode.COURSE
                    else {
                        RxBus.post(SelectUiEvent(1))
                        RxBus.post(TrainPlanEditEvent(5,bikeCourse.name,bikeCourse.id.toString(),fromType))
                        ui.owner.finish()
                    }
                }
            }.lparams(dip(285), dip(60)) {
                bottomMargin = dip(20)
                gravity = Gravity.CENTER
            }
        }
        ui.view
    }

    override fun showStar() {
        // 1 - valid swaps 0 and 1. Only the in-memory course object changes; no view is redrawn
        // here.
        bikeCourse.valid = 1 - bikeCourse.valid
    }

    override fun showUnstar() {
        bikeCourse.valid = 1 - bikeCourse.valid
    }

}
