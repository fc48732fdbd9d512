/*
 * Drives a bottom-sheet header of live workout metrics, using views handed in by the host screen.
 * It finds its controls by child position, fills a row of metric cells from a slot list chosen per
 * device and sport mode, and refreshes their values from MotionData every second. Tapping
 * resistance, incline or speed opens a plus/minus panel that sends commands through
 * MobiDeviceModule, and isFlush keeps the refresh from overwriting a value being adjusted. The
 * slot list is edited from a RecyclerView catalog, saved to a file per device and mode, and kept
 * in RowingLiveVideoViewModel along with the sheet state.
 */
package com.garvefen.course.ui.main.sportdata

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.toJson
import com.garvefen.base.util.ScreenUtils
import com.garvefen.core.bus.receiveEvent
import com.garvefen.course.R
import com.garvefen.course.data.event.IntroduceEvent
import com.garvefen.course.data.event.MiniSport
import com.garvefen.course.databinding.CourseHeaderDataLayoutBinding
import com.garvefen.course.ui.main.customView.CourseFView
import com.garvefen.course.ui.main.livevideo.RowingLiveVideoActivity
import com.garvefen.course.ui.main.livevideo.RowingLiveVideoViewModel
import com.garvefen.course.utils.ArithUtil
import com.garvefen.course.utils.RxBus
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.TaskKeyEnum
import com.garvefen.fitnessbase.TaskManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.constant.Constant
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.async
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.InclineConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.tools.isWillTreadmill
import com.garvefen.mobi.device.tools.realValue2ShowValue
import com.garvefen.mobi.device.tools.showValue2RealValue
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachine.get1Digits
import com.garvefen.result.data.event.LiveVideoEvent
import com.garvefen.result.ext.radiusStroke
import com.garvefen.result.ext.spannableChangTextColorAndSize
import com.garvefen.base.ext.toString
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor

/**
 * linearBehavior must be the bottom-sheet container, with a fixed child order that init walks by
 * index. frameTime is the small time badge shown while the sheet is hidden. mContext is cast to
 * LifecycleOwner in initData, so it must be an activity or other lifecycle owner. Only a
 * RowingLiveVideoActivity with a RowingLiveVideoViewModel gets the saved-slot, sheet-state and
 * graph features.
 */
class CustomSportDataView(private val mContext:Context
                          , private val mViewModel:ViewModel
                          ,private val linearBehavior:LinearLayout
                          ,private val frameTime:FrameLayout
) {
    /**
     * Number of header cells in use. initData first sets it to 5 in landscape and 3 in portrait,
     * and loadTabData resets it. notifyTabData loops over 0 until count, so it must never exceed
     * the number of cells currently in linearContent.
     */
    private var count: Int =0

    /**
     * Curve views for the tension cell. fView comes from the header cells through
     * tensionCurveView, and fView2 comes from the catalog adapter through tensionViewLister. The
     * graphValue observer refreshes both.
     */
    private var fView: CourseFView? = null
    private var fView2: CourseFView? = null

    /**
     * 最大阻力 0- [maxRes]
     */
    private val maxRes: Int
        get() = ResistanceConstant.resistanceMax


    /**
     * Resistance level being set from the panel, starting from MotionData.resistance when the
     * object is built. While isFlush is true, addTextIcon copies the live value back into it, so a
     * plus or minus press always starts from the latest device value.
     */
    private var currentRes: Int = MotionData.resistance

    //阻力值百分比
    private fun res2Percent(res: Int): Int {
        // Integer percentage of maxRes, truncated rather than rounded. For example, level 5 with
        // maxRes 32 gives 15.625, which shows as 15. With maxRes 0 the division gives Infinity or
        // NaN, and toInt turns these into Int.MAX_VALUE or 0.
        return (res * 1.0 / maxRes * 100).toInt()
    }

    /**
     * Captured once at construction from MotionStateMachine. saveData compares it with
     * preferences.deviceType and skips saving when the two differ.
     */
    private val deviceType: Int = MotionStateMachine.deviceType

    /**
     * Incline value shown on the panel's progress bar and sent to the device. On the treadmill
     * path it is also re-sent when the panel closes.
     */
    private var inclineProgress: Int = 0
    /**
     * Treadmill target speed in km/h. The panel rounds it to one decimal when it opens, and the
     * buttons keep it between 1.0 and TreadmillConstant.highSpeed.
     */
    private var speedProgress : Double = 0.0

    /**
     * Text views that show the rounded average force. textView1 comes from the header tension cell
     * and textView2 from the catalog adapter.
     */
    private var textView1: TextView? = null
    private var textView2: TextView? = null
    /**
     * While true, the one-second refresh writes live MotionData values into the speed, incline and
     * resistance cells. It is set false when a plus/minus panel opens, so the user's pending value
     * stays visible, and set true again when the panel closes or the sheet is expanded or hidden.
     */
    private var isFlush : Boolean = true

    /**
     * Index of the selected header slot, or -1 when none is selected. The catalog click handler
     * edits subList only when this is not -1. Collapsing the sheet resets it.
     */
    private var currentClickPos = -1
    /**
     * Slots shown in the header, in display order. SportDataModelEnum.EMPTY marks a free slot.
     * Edits compact the real entries to the front and pad with EMPTY up to 5.
     */
    private var subList: MutableList<SportDataModelEnum> = mutableListOf()
    /**
     * Catalog of every metric the current device can show, listed in the RecyclerView so the user
     * can pick one for the selected slot. initMutableData clears and refills this same list
     * object.
     */
    private var mutableData: MutableList<SportDataModelEnum> = mutableListOf()
    /**
     * Replaced in initData by a new adapter built on the same mutableData list.
     */
    private var itemAdapter = CourseItemAdapter(mutableData)

    //框内控制部分的ui
    private lateinit var linearChange: LinearLayout
    /**
     * Panel row with the 0.1-step buttons, used only for treadmill speed. frameReduce1 is at child
     * 0 and frameAdd1 at child 2.
     */
    private lateinit var linearOne: LinearLayout
    private lateinit var frameReduce1: FrameLayout
    private lateinit var textReduce1: TextView
    private lateinit var frameAdd1: FrameLayout
    private lateinit var textAdd1: TextView
    /**
     * Panel row with the whole-step buttons and the progress bar. It is used for speed, incline
     * and resistance, and the bar's secondaryProgress shows the pending value.
     */
    private lateinit var linearTwo: LinearLayout
    private lateinit var frameReduce2: FrameLayout
    private lateinit var textReduce2: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var frameAdd2: FrameLayout
    private lateinit var textAdd2: TextView
    //数据部分的ui
    private lateinit var linearContent: LinearLayout
    /**
     * Catalog RecyclerView, taken from child 2 of linearBehavior.
     */
    private lateinit var list:RecyclerView
    private lateinit var textTime :TextView
    /**
     * Bottom-sheet behaviour of linearBehavior. Its state decides the peek height, whether cells
     * show adjust icons, and which sheet-state number is stored in the view model.
     */
    private lateinit var behavior:BottomSheetBehavior<LinearLayout>

    /**
     * Binds every control by child index. The layout must be: child 0 a FrameLayout holding
     * linearChange at 0 and a LinearLayout of linearOne and linearTwo at 1, child 1 linearContent,
     * and child 2 the RecyclerView. Reordering the layout makes these casts throw
     * ClassCastException.
     */
    init {
        val frameLayout = linearBehavior.getChildAt(0) as FrameLayout
        linearChange = frameLayout.getChildAt(0) as LinearLayout
        val linearOneTwo = frameLayout.getChildAt(1) as LinearLayout
        linearOne = linearOneTwo.getChildAt(0) as LinearLayout
        frameReduce1 = linearOne.getChildAt(0) as FrameLayout
        textReduce1 = frameReduce1.getChildAt(0) as TextView
        frameAdd1 = linearOne.getChildAt(2) as FrameLayout
        textAdd1 = frameAdd1.getChildAt(0) as TextView
        linearTwo = linearOneTwo.getChildAt(1) as LinearLayout
        frameReduce2 = linearTwo.getChildAt(0) as FrameLayout
        textReduce2 = frameReduce2.getChildAt(0) as TextView
        progressBar = linearTwo.getChildAt(1) as ProgressBar
        frameAdd2 = linearTwo.getChildAt(2) as FrameLayout
        textAdd2 = frameAdd2.getChildAt(0) as TextView

        linearContent = linearBehavior.getChildAt(1) as LinearLayout

        // The live-video screen gets a lighter translucent background for both the cell row and
        // the change bar than other hosts.
        if(mContext is RowingLiveVideoActivity){
            linearContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_04))
            linearChange.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_04))
        }else{
            linearContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_08))
            linearChange.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_08))
        }

        list = linearBehavior.getChildAt(2) as RecyclerView

        // The time text is looked up inside child 1 of frameTime, so frameTime needs at least two
        // children.
        textTime = frameTime.getChildAt(1).findViewById(R.id.text_time)


        // BottomSheetBehavior.from throws if linearBehavior is not a child of a CoordinatorLayout
        // with this behaviour set.
        behavior = BottomSheetBehavior.from(linearBehavior)

        // Must run after every lateinit view above is bound, because initData loads cells and
        // installs listeners that use them.
        initData()

        // The empty listeners make both panel rows clickable, so taps on a row's background are
        // consumed there instead of reaching the views below.
        linearOne.setOnClickListener {

        }

        linearTwo.setOnClickListener {

        }
    }

    /**
     * Attaches the adjust behaviour to one metric cell, chosen by the cell's description text.
     * Adjustable cells get an up-arrow icon while the sheet is collapsed, and tapping the value
     * toggles the plus/minus panel. showDeviceData calls it every second for every cell, passing
     * the slot index as integer, so the click listeners are reinstalled on each tick. integer is
     * null when called from initTensionView.
     */
    private fun addTextIcon(textDes:TextView, textContent:TextView, integer:Int ?= null){
        // Reads the device type from preferences, not from the deviceType field, so it follows the
        // type currently stored there.
        val deviceType = preferences.deviceType
        if( deviceType == DeviceType.ROWING_MACHINE.ordinal || deviceType == DeviceType.BIKE.ordinal || deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal){
            if(textDes.text == SportDataModelEnum.SLOPE.lable){
                // For these machines, incline modes 1 and 3 are adjustable from the panel. Mode 2
                // only clears the icon. Any other mode clears the icon and replaces the value with
                // a fixed text.
                when(InclineConstant.inclineAdjustmentMethod){
                    1,3->{
                        // Keeps the panel's incline in step with the device only while no panel is
                        // open.
                        if(isFlush){
                            inclineProgress = MotionData.incline
                            progressBar.secondaryProgress = MotionData.incline
                        }
                        if (behavior.state ==BottomSheetBehavior.STATE_COLLAPSED){
                            textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext, R.drawable.course_icon_top_18_3), null)
                        }
                        textContent.setOnClickListener {
                            // The visibility of linearTwo serves as the panel-open flag. If it is
                            // hidden the tap opens the incline panel, and otherwise the tap closes
                            // whichever panel is open.
                            if(linearTwo.visibility == View.GONE){
                                // When called from the refresh loop, opening the panel also
                                // selects this cell, so notifyTabData draws it highlighted.
                                if(integer != null){
                                    currentClickPos = integer
                                    notifyTabData()
                                }
                                // Freezes the refresh for the adjusted cells, then raises the peek
                                // height from 140 to 156 dp so the single control row fits.
                                isFlush = false
                                behavior.setPeekHeight(mContext.dip(156))
                                linearOne.visibility = View.GONE
                                linearTwo.visibility = View.VISIBLE
                                progressBar.visibility = View.GONE
                                progressBar.visibility = View.VISIBLE
                                textAdd1.text = ""
                                textReduce2.text = ""
                                // The bar is ranged to the device's incline limits, and it starts
                                // from the current live incline.
                                progressBar.min = InclineConstant.inclineMin
                                progressBar.max = InclineConstant.inclineMax
                                inclineProgress = MotionData.incline
                                progressBar.secondaryProgress = inclineProgress
                                // Each press moves the incline by one within inclineMin to
                                // inclineMax, shows it, and sends it to the device. Nothing
                                // happens when no device entity is connected. A press at the limit
                                // still re-sends the unchanged value.
                                frameAdd2.setOnClickListener {
                                    if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                        if (inclineProgress < InclineConstant.inclineMax) {
                                            progressBar.secondaryProgress = ++inclineProgress
                                        }
                                        textContent.text = "$inclineProgress"
                                        MobiDeviceModule.controlTreadmillIncline(inclineProgress)
                                    }
                                }
                                frameReduce2.setOnClickListener {
                                    if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                        if (inclineProgress > InclineConstant.inclineMin) {
                                            progressBar.secondaryProgress = --inclineProgress
                                        }
                                        textContent.text = "$inclineProgress"
                                        MobiDeviceModule.controlTreadmillIncline(inclineProgress)
                                    }
                                }
                            }else{
                                // Closing restores the refresh, hides both rows, returns to the
                                // 140 dp peek and clears the slot selection.
                                isFlush = true
                                linearOne.visibility = View.GONE
                                linearTwo.visibility = View.GONE
                                behavior.setPeekHeight(mContext.dip(140))
                                currentClickPos = -1
                            }
                        }
                    }
                    2->{
                        textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null)
                    }
                    else->{
                        // In any incline mode other than 1, 2 or 3, the cell shows a fixed text
                        // and gets no icon.
                        textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null)
                        textContent.text = "手动"
                    }
                }
            }else if(textDes.text == SportDataModelEnum.RES.lable &&
                    (MotionStateMachine.getSportMode() == SportMode.SMART.ordinal || MotionStateMachine.getSportMode() == SportMode.COMPETITION.ordinal)
            ){
                // In SMART and COMPETITION sport modes, resistance is shown without the adjust
                // icon or tap handler.
                textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null)
            }else if(textDes.text == SportDataModelEnum.RES.lable){
                // Resistance modes 1 and 3 are adjustable. Mode 2 only clears the icon, and other
                // modes show a fixed text.
                when(ResistanceConstant.resistanceMode){
                    1,3->{
                        if(behavior.state ==BottomSheetBehavior.STATE_COLLAPSED){
                            textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext, R.drawable.course_icon_top_18_3), null)
                        }
                        // Syncs the bar with the live resistance while no panel is open. This runs
                        // before the listener is set, so the listener's reads start from current
                        // data.
                        if (isFlush) {
                            currentRes = MotionData.resistance
                            progressBar.secondaryProgress = currentRes
                        }
                        // Opens the resistance panel when linearTwo is hidden, and closes it
                        // otherwise. Unlike the incline path, it does not change the slot
                        // selection.
                        textContent.setOnClickListener {
                            if(linearTwo.visibility == View.GONE){
                                isFlush = false
                                behavior.setPeekHeight(mContext.dip(156))
                                linearOne.visibility = View.GONE
                                linearTwo.visibility = View.VISIBLE
                                // The bar maximum is set before secondaryProgress so that the
                                // current level is not limited by an earlier smaller maximum. The
                                // bar minimum keeps whatever value was set before.
                                progressBar.max = ResistanceConstant.resistanceMax
                                currentRes = MotionData.resistance
                                progressBar.secondaryProgress = currentRes
                                // Plus raises the level by one, capped at maxRes, then sends it to
                                // the device, writes the raw level into the description, and
                                // writes the percentage into the value. For example, from 31 with
                                // maxRes 32 it goes to 32 and shows 100%. A further press stays at
                                // 32.
                                frameAdd2.setOnClickListener {
                                    if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                        currentRes++
                                        if (currentRes > maxRes) {
                                            currentRes = maxRes
                                        }
                                        progressBar.secondaryProgress = currentRes
                                        MobiDeviceModule.controlDeviceRes(currentRes)
                                        val string = "阻力 ${currentRes}"
                                        textDes.text =spannableChangTextColorAndSize(string, ContextCompat.getColor(mContext, R.color.white),12f,2,string.length)
                                        textContent.text = "${res2Percent(currentRes)}%"
                                    }
                                }

                                // Minus lowers the level by one, floored at
                                // ResistanceConstant.resistanceMin, and updates the device and
                                // both texts in the same way as plus.
                                frameReduce2.setOnClickListener {
                                    if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                        currentRes--
                                        if (currentRes <= ResistanceConstant.resistanceMin) {
                                            currentRes = ResistanceConstant.resistanceMin
                                        }
                                        progressBar.secondaryProgress = currentRes
                                        MobiDeviceModule.controlDeviceRes(currentRes)
                                        val string = "阻力 ${currentRes}"
                                        textDes.text =spannableChangTextColorAndSize(string, ContextCompat.getColor(mContext, R.color.white),12f,2,string.length)
                                        textContent.text = "${res2Percent(currentRes)}%"
                                    }
                                }
                            }else{
                                // Closing lets the refresh overwrite the cells again. The
                                // selection (currentClickPos) is not cleared here, unlike on the
                                // incline path.
                                isFlush = true
                                linearOne.visibility = View.GONE
                                linearTwo.visibility = View.GONE
                                behavior.setPeekHeight(mContext.dip(140))
                            }
                        }
                    }
                    2->{
                        textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null)
                    }
                    else->{
                        textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null)
                        textContent.text = "手动"
                    }
                }
            }else if(textDes.text == SportDataModelEnum.RES.lable){
                textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null)
            }
        }else if(deviceType == DeviceType.TREADMILL.ordinal){
            // Treadmill incline. The bar tracks the live incline only when a device is connected
            // and no panel is open.
            if(textDes.text == SportDataModelEnum.SLOPE.lable){
                if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                    if(isFlush) progressBar.secondaryProgress = MotionData.incline
                }

                if (behavior.state ==BottomSheetBehavior.STATE_COLLAPSED){
                    textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext, R.drawable.course_icon_top_18_3), null)
                }
                // Both the opening and the closing tap work only through linearTwo, and linearOne
                // stays hidden for incline.
                textContent.setOnClickListener {
                    if(linearTwo.visibility == View.GONE){
                        isFlush = false
                        behavior.setPeekHeight(mContext.dip(156))
                        linearOne.visibility = View.GONE
                        linearTwo.visibility = View.VISIBLE
                        textAdd1.text = ""
                        textReduce2.text = ""
                        // The result of isWillTreadmill picks between two incline scales. On true,
                        // the bar and text use values converted by realValue2ShowValue from the
                        // device's scale. On false, they use device values directly.
                        val realValue2 = isWillTreadmill()

                            if (realValue2) {
                                progressBar.max = realValue2ShowValue(TreadmillConstant.inclineMax)
                                progressBar.secondaryProgress = MotionData.incline
                                inclineProgress = MotionData.incline
                                frameAdd2.setOnClickListener {
                                    if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                        // Each press converts the live incline back to the device
                                        // scale, steps it by one, and converts the result for
                                        // display. The command carries the stepped device-scale
                                        // value, so every press starts from MotionData.incline and
                                        // not from the last value shown.
                                        inclineProgress = realValue2ShowValue(showValue2RealValue(MotionData.incline) + 1)
                                        progressBar.secondaryProgress = inclineProgress
                                        textContent.text = "$inclineProgress"
                                        MobiDeviceModule.controlTreadmillIncline(showValue2RealValue(MotionData.incline) +1)
                                    }
                                }
                                frameReduce2.setOnClickListener {
                                    if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                        inclineProgress = realValue2ShowValue(showValue2RealValue(MotionData.incline) - 1)
                                        progressBar.secondaryProgress = inclineProgress
                                        textContent.text = "$inclineProgress"
                                        MobiDeviceModule.controlTreadmillIncline(showValue2RealValue(MotionData.incline) -1)
                                    }
                                }
                            } else if (!realValue2) {
                                progressBar.max = TreadmillConstant.inclineMax
                                progressBar.secondaryProgress = MotionData.incline
                                inclineProgress = MotionData.incline
                                frameAdd2.setOnClickListener {
                                    if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                        // Plus raises the bar by one with no explicit check. Minus
                                        // stops at TreadmillConstant.inclineMin. In both cases the
                                        // bar value becomes the incline that is shown and sent.
                                        progressBar.secondaryProgress += 1
                                        inclineProgress = progressBar.secondaryProgress
                                        textContent.text = "$inclineProgress"
                                        MobiDeviceModule.controlTreadmillIncline(inclineProgress)
                                    }
                                }
                                frameReduce2.setOnClickListener {
                                    if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                        if (progressBar.secondaryProgress > TreadmillConstant.inclineMin) {
                                            progressBar.secondaryProgress -= 1
                                        }
                                        inclineProgress = progressBar.secondaryProgress
                                        textContent.text = "$inclineProgress"
                                        MobiDeviceModule.controlTreadmillIncline(inclineProgress)
                                    }
                                }
                            }
                    }else{
                        isFlush = true
                        // Closing sends the last panel value to the device once more before the
                        // rows are hidden.
                        MobiDeviceModule.controlTreadmillIncline(inclineProgress)
                        linearOne.visibility = View.GONE
                        linearTwo.visibility = View.GONE
                        behavior.setPeekHeight(mContext.dip(140))
                    }
                }
            }else if(textDes.text == SportDataModelEnum.SPEED.lable){
                // Treadmill speed. MotionData.speed is multiplied by 3.6 to get km/h, and the bar
                // holds whole km/h while no panel is open.
                if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                   if(isFlush) progressBar.secondaryProgress = (MotionData.speed * 3.6).toInt()
                }

                if (behavior.state ==BottomSheetBehavior.STATE_COLLAPSED){
                    textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext, R.drawable.course_icon_top_18_3), null)
                }
                // isFirst and isSecond track whether the bar has been switched to tenths. The
                // first 0.1-step press after a 1-step press multiplies the bar by 10 and clears
                // one flag. Any 1-step press sets both flags back to true.
                var isFirst = true
                var isSecond = true
                // The step labels read 0.1 on the fine row and 1 on the coarse row, using the app
                // typeface.
                textAdd1.typeface = Mobi.type
                textReduce1.typeface = Mobi.type
                textAdd2.typeface = Mobi.type
                textReduce2.typeface = Mobi.type
                textAdd1.text = "0.1"
                textReduce1.text = "0.1"
                textAdd2.text = "1"
                textReduce2.text = "1"
                // This catalog entry's content is updated with the bar value on each fine-step
                // press.
                var sdme = subList.firstOrNull{it.lable == SportDataModelEnum.SPEED.lable}
                textContent.setOnClickListener {
                    if(linearOne.visibility == View.GONE){
                        isFlush = false
                        // Speed opens both rows, so the peek grows to 232 dp. The bar starts on
                        // the whole km/h scale.
                        behavior.setPeekHeight(mContext.dip(232))
                        linearOne.visibility = View.VISIBLE
                        linearTwo.visibility = View.VISIBLE
                        progressBar.max = TreadmillConstant.highSpeed
                        progressBar.secondaryProgress = (MotionData.speed * 3.6).toInt()
                        // The speed target starts from the live speed in km/h, rounded to one
                        // decimal. For example, 1.5 m/s gives 5.4 km/h.
                        speedProgress =(MotionData.speed * 3.6).get1Digits()
                        frameAdd2.setOnClickListener {
                            if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                isFirst = true
                                isSecond = true
                                progressBar.max = TreadmillConstant.highSpeed
                                // Returns the bar from tenths to whole km/h before stepping. A
                                // value above highSpeed can only be on the tenths scale, so 51
                                // becomes 5 and then 6 after the increment. The target is capped
                                // at highSpeed, and the display is fed in m/s.
                                if(progressBar.secondaryProgress>TreadmillConstant.highSpeed){
                                    progressBar.secondaryProgress /= 10
                                }
                                progressBar.secondaryProgress++
                                speedProgress = if(ArithUtil.add(speedProgress,1.0) > TreadmillConstant.highSpeed) TreadmillConstant.highSpeed.toDouble() else ArithUtil.add(speedProgress,1.0)
                                // detailsSpeed expects m/s, so the km/h target is divided by 3.6.
                                // The device command itself is sent in km/h.
                                detailsSpeed(textContent,SportDataModelEnum.SPEED,speedProgress/3.6)
                                MobiDeviceModule.controlTreadmillSpeed(speedProgress)
                            }
                        }
                        frameReduce2.setOnClickListener {
                            if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                isFirst = true
                                isSecond = true
                                progressBar.max = TreadmillConstant.highSpeed
                                if(progressBar.secondaryProgress>TreadmillConstant.highSpeed){
                                    progressBar.secondaryProgress /= 10
                                }
                                progressBar.secondaryProgress--
                                speedProgress = if(ArithUtil.sub(speedProgress,1.0) < 1) 1.0 else ArithUtil.sub(speedProgress,1.0)
                                detailsSpeed(textContent,SportDataModelEnum.SPEED,speedProgress/3.6)
                                MobiDeviceModule.controlTreadmillSpeed(speedProgress)
                            }
                        }
                        // Fine plus switches the bar to a maximum of highSpeed times 10. On the
                        // first fine press the bar is multiplied by 10, so 5 becomes 50 and then
                        // 51 after the increment. The target moves by 0.1, for example from 5.0 to
                        // 5.1, capped at highSpeed.
                        frameAdd1.setOnClickListener {
                            if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                progressBar.max = TreadmillConstant.highSpeed*10
                                if(isFirst){
                                    if(isSecond){
                                        progressBar.secondaryProgress *= 10
                                    }
                                    isFirst = false
                                }
                                // ArithUtil is used for the 0.1 steps, and each result is compared
                                // against the cap before it is stored.
                                progressBar.secondaryProgress++
                                sdme?.let { it.content = "${progressBar.secondaryProgress}" }
                                speedProgress = if(ArithUtil.add(speedProgress,0.1) > TreadmillConstant.highSpeed) TreadmillConstant.highSpeed.toDouble() else ArithUtil.add(speedProgress,0.1)
                                detailsSpeed(textContent,SportDataModelEnum.SPEED,speedProgress/3.6)
                                MobiDeviceModule.controlTreadmillSpeed(speedProgress)
                            }
                        }
                        // Fine minus mirrors fine plus, and the target never drops below 1.0 km/h.
                        // Because the flags are cleared in a different order, a fine minus
                        // followed by a fine plus does not multiply the bar a second time.
                        frameReduce1.setOnClickListener {
                            if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                progressBar.max = TreadmillConstant.highSpeed*10
                                if(isSecond){
                                    if(isFirst){
                                        progressBar.secondaryProgress *= 10
                                    }
                                    isSecond = false
                                }
                                progressBar.secondaryProgress--
                                sdme?.let { it.content = "${progressBar.secondaryProgress}" }
                                speedProgress = if(ArithUtil.sub(speedProgress,0.1) < 1) 1.0 else ArithUtil.sub(speedProgress,0.1)
                                detailsSpeed(textContent,SportDataModelEnum.SPEED,speedProgress/3.6)
                                MobiDeviceModule.controlTreadmillSpeed(speedProgress)
                            }
                        }
                    }else{
                        // Closing restores the refresh, returns to the 140 dp peek and hides both
                        // rows.
                        isFlush = true
                        behavior.setPeekHeight(mContext.dip(140))
                        linearOne.visibility = View.GONE
                        linearTwo.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Formats a speed given in m/s for the unit that SPEED reports. With "/500m" it gives pace as
     * minutes:seconds, with "m/s" it gives one decimal, and for any other unit it gives km/h with
     * one decimal.
     */
    private fun detailsSpeed(textContent: TextView, sdme: SportDataModelEnum, speed: Double) {
        // NaN, and speeds below 0.01 m/s in pace mode, show a dash placeholder, which avoids a
        // division that would be huge or infinite.
        if (speed.isNaN()) {
            textContent.text = "-:--"
        } else if (sdme.getSpeedUnit() == "/500m") {
            if (speed < 0.01) {
                textContent.text = "-:--"
            } else {
                // Pace example: 2.5 m/s gives 500 / 2.5 = 200 s, which is 3 minutes and 20
                // seconds, shown as 3:20. The seconds are zero-padded, so 185 s shows as 3:05.
                val value = 500.0 / speed
                val avg = value.roundToInt()
                val level = avg / 60
                val scecond = avg % 60
                textContent.text = String.format("%d:%02d", level, scecond)
            }
        } else if (sdme.getSpeedUnit() == "m/s") {
            textContent.text = (speed).toString(1)
        } else {
            // For example, 2.5 m/s shows as 9.0.
            textContent.text = (speed*3.6).toString(1)
        }
    }

    /**
     * Appends the default slot layout for the stored device type and the current sport mode. It
     * appends without clearing, so callers must clear first. Device types and modes not listed
     * here add nothing, and loadTabData then returns early because subList is empty.
     */
    private fun detailsSubList() {
        when (preferences.deviceType) {
            // Rowing EASE and LIVE fill six real slots. The other rowing modes pad with EMPTY, for
            // example PHYSICAL_TEST gives three metrics and two free slots.
            DeviceType.ROWING_MACHINE.ordinal -> when (MotionStateMachine.getSportMode()) {
                SportMode.EASE.ordinal -> {
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.CALORIE)
                    subList.add(SportDataModelEnum.RES)
                    subList.add(SportDataModelEnum.SPEED)
                    subList.add(SportDataModelEnum.SPM)
                }
                SportMode.PHYSICAL_TEST.ordinal -> {
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.SPM)
                    subList.add(SportDataModelEnum.EMPTY)
                    subList.add(SportDataModelEnum.EMPTY)
                }
                SportMode.WORKOUT.ordinal -> {
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.SPEED)
                    subList.add(SportDataModelEnum.SPM)
                    subList.add(SportDataModelEnum.RES)
                    subList.add(SportDataModelEnum.EMPTY)
                    subList.add(SportDataModelEnum.EMPTY)

                }
                SportMode.COMPETITION.ordinal -> {
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.SPM)
                    subList.add(SportDataModelEnum.RES)
                    subList.add(SportDataModelEnum.EMPTY)
                    subList.add(SportDataModelEnum.EMPTY)
                }
                SportMode.ADVENTURE.ordinal -> {
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.SPEED)
                    subList.add(SportDataModelEnum.SPM)
                    subList.add(SportDataModelEnum.RES)
                    subList.add(SportDataModelEnum.EMPTY)
                    subList.add(SportDataModelEnum.EMPTY)
                }
                SportMode.COURSE.ordinal->{
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.SPM)
                    subList.add(SportDataModelEnum.RES)
                    subList.add(SportDataModelEnum.EMPTY)
                    subList.add(SportDataModelEnum.EMPTY)
                }
                SportMode.LIVE.ordinal -> {
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.CALORIE)
                    subList.add(SportDataModelEnum.SPEED)
                    subList.add(SportDataModelEnum.RES)
                    subList.add(SportDataModelEnum.SPM)
                }
            }
            // Bike and elliptical share one layout table. Most modes start with resistance, while
            // GAME and COURSE do not include it.
            DeviceType.ELLIPTICAL_MACHINE.ordinal, DeviceType.BIKE.ordinal -> when (MotionStateMachine.getSportMode()) {
                SportMode.EASE.ordinal -> {
                    subList.add(SportDataModelEnum.RES)
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.CALORIE)
                    subList.add(SportDataModelEnum.STEFREQUENCY)

                }
                SportMode.WORKOUT.ordinal -> {
                    subList.add(SportDataModelEnum.RES)
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.STEFREQUENCY)
                    subList.add(SportDataModelEnum.EMPTY)
                    subList.add(SportDataModelEnum.EMPTY)
                }
                SportMode.COMPETITION.ordinal -> {
                    subList.add(SportDataModelEnum.RES)
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.EMPTY)
                    subList.add(SportDataModelEnum.EMPTY)
                }
                SportMode.SMART.ordinal -> {
                    subList.add(SportDataModelEnum.RES)
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.STEFREQUENCY)
                    subList.add(SportDataModelEnum.EMPTY)
                    subList.add(SportDataModelEnum.EMPTY)
                }
                SportMode.GAME.ordinal -> {
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.CALORIE)
                    subList.add(SportDataModelEnum.EMPTY)
                    subList.add(SportDataModelEnum.EMPTY)
                }
                SportMode.LIVE.ordinal -> {
                    subList.add(SportDataModelEnum.RES)
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.CALORIE)
                    subList.add(SportDataModelEnum.STEFREQUENCY)
                }
                SportMode.COURSE.ordinal -> {
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.CALORIE)
                    subList.add(SportDataModelEnum.SPEED)
                    subList.add(SportDataModelEnum.STEFREQUENCY)
                }
            }
            // Only four treadmill modes are covered. EASE and LIVE include incline (SLOPE).
            DeviceType.TREADMILL.ordinal -> when (MotionStateMachine.getSportMode()) {
                SportMode.EASE.ordinal -> {
                    subList.add(SportDataModelEnum.SPEED)
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.CALORIE)
                    subList.add(SportDataModelEnum.SLOPE)

                }
                SportMode.WORKOUT.ordinal -> {
                    subList.add(SportDataModelEnum.SPEED)
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.EMPTY)
                    subList.add(SportDataModelEnum.EMPTY)
                }
                SportMode.COMPETITION.ordinal -> {
                    subList.add(SportDataModelEnum.SPEED)
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.EMPTY)
                    subList.add(SportDataModelEnum.EMPTY)
                }
                SportMode.LIVE.ordinal -> {
                    subList.add(SportDataModelEnum.SPEED)
                    subList.add(SportDataModelEnum.TIME)
                    subList.add(SportDataModelEnum.DISTANCE)
                    subList.add(SportDataModelEnum.CALORIE)
                    subList.add(SportDataModelEnum.SLOPE)
                }
            }
        }
    }

    /**
     * Connects the view model's LiveData to the tension cells, only on the live-video screen.
     * Observers are tied to mContext as lifecycle owner, so they stop when that owner is
     * destroyed.
     */
    private fun freshTensionView() {
        if (mContext is RowingLiveVideoActivity) {
            (mViewModel as RowingLiveVideoViewModel).avgF.observe(mContext, {

                val deviceType = preferences.deviceType

                // Only rowing shows the average force. NaN or infinite values show 0, and other
                // values are rounded, so 12.6 shows as 13.
                if (deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                    textView1?.text =
                            if (it.isNaN() || it.isInfinite()) "0" else it.roundToInt().toString()

                    textView2?.text =
                            if (it.isNaN() || it.isInfinite()) "0" else it.roundToInt().toString()
                }else if(deviceType == DeviceType.TREADMILL.ordinal){

                }
            })
            (mViewModel as RowingLiveVideoViewModel).graphValue.observe(mContext, {
                // A null graph resets both curve views to their background, and any other value is
                // drawn into both.
                if (it == null) {
                    fView?.generateBackground()
                    fView2?.generateBackground()
                } else {
                    fView?.refresh(it)
                    fView2?.refresh(it)
                }
            })
        }
    }

    /**
     * Returns the names of the plain files directly under path. listFiles returns null for a path
     * that is not a readable directory, which gives an empty list.
     */
    private fun getFileName(path: String): List<String> {
        val fileNames = mutableListOf<String>()
        File(path).listFiles()?.forEach {
            if (!it.isDirectory) {
                fileNames.add(it.name)
            }
        }
        return fileNames
    }

    /**
     * Builds the catalog, subscribes to bus and timer events, restores the slot list and sheet
     * state, and installs every sheet and cell handler. It runs once from init, after the views
     * are bound.
     */
    @SuppressLint("CheckResult")
    private fun initData() {
        initMutableData()
        //小屏切大屏
        val miniDisposable = RxBus.toObservable(MiniSport::class.java).subscribe {
            // A MiniSport event stores the current distance and time as offsets. When miniType is
            // 1, showDeviceData subtracts them so the counts restart from that moment.
            if (mViewModel is RowingLiveVideoViewModel) {
                mViewModel.mOldDistance = MotionData.distance.toInt()
                mViewModel.mOldTime = MotionData.sportTime
                mViewModel.miniType = it.type
            }
        }
        //上升引导图
        val introduceDisposable = RxBus.toObservable(IntroduceEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // IntroduceEvent type 1 expands a collapsed sheet, and any other type hides it. A
            // sheet that is not collapsed is left as it is.
            if (it.type == 1) {
                if(behavior.state==BottomSheetBehavior.STATE_COLLAPSED){
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            } else {
                if(behavior.state == BottomSheetBehavior.STATE_COLLAPSED){
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
        }
        (mContext as LifecycleOwner).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Both RxBus subscriptions are disposed when the owner is destroyed. The
                // one-second timer is bound separately through bindLifecycle.
                miniDisposable.dispose()
                introduceDisposable.dispose()
            }
        })
        if (mContext is RowingLiveVideoActivity) {
            // A slot list already kept in the view model wins, for example after the activity is
            // recreated. Otherwise the list is read from the saved file or the defaults.
            val saveSubList = (mViewModel as RowingLiveVideoViewModel).saveSubList
            if (saveSubList.isNotEmpty()) {
                subList = saveSubList
            } else {
                initSubListData()
            }
            if(PreferenceManager.getDefaultSharedPreferences(mContext).getInt("introduce_two",0)!=0){
                PreferenceManager.getDefaultSharedPreferences(mContext).getInt("introduce_two",0)
            }
            // Restores the layout for the sheet-state number that zheDieStatus stored: 3 when it
            // was expanded, 4 when collapsed and 5 when hidden.
            when((mViewModel as RowingLiveVideoViewModel).sportStates){
                3->{
                    linearChange.visibility = View.VISIBLE
                    frameTime.visibility = View.GONE
                    linearOne.visibility = View.GONE
                    linearTwo.visibility = View.GONE
                }
                4->{
                    frameTime.visibility = View.GONE
                    linearChange.visibility = View.INVISIBLE
                }
                5->{frameTime.visibility = View.VISIBLE}
            }
        }

        // Landscape gets a five-column catalog and portrait a three-column one. loadTabData later
        // recomputes count for the header row.
        count = if(ScreenUtils.screenWidth(mContext) > ScreenUtils.screenHeight(mContext)) 5 else 3
        list.layoutManager = GridLayoutManager(mContext,count)
        itemAdapter = CourseItemAdapter(mutableData)
        list.adapter = itemAdapter

        itemAdapter.tensionViewLister = {vi1,vi2->
            textView2 = vi1
            fView2 = vi2
        }
        // The tension text views and curve in the catalog are handed over by the adapter, so the
        // LiveData observers can update them as well.
        textTime.typeface = Mobi.type
        // Picking a catalog entry puts it into the selected slot. If the entry is already in
        // another slot the two swap, so no metric appears twice.
        itemAdapter.onItemClick = {
            if (currentClickPos != -1) {
                // Swap example: with [TIME, DISTANCE, SPM] and slot 0 selected, picking SPM gives
                // [SPM, DISTANCE, TIME]. Picking CALORIE, which is absent, replaces TIME instead.
                val index = subList.indexOf(it)
                if (index == -1) {
                    subList[currentClickPos] = it
                } else {
                    subList[index] = subList[currentClickPos]
                    subList[currentClickPos] = it
                }
                // initMutableData refills the catalog, so the adapter sees a fresh list before
                // loadTabData redraws the header.
                initMutableData()
                val filter = subList.filter { it != SportDataModelEnum.EMPTY }
                subList.clear()
                subList.addAll(filter)
                // Compacts the real entries and pads with EMPTY up to 5. For example, [SPM,
                // DISTANCE, TIME] becomes [SPM, DISTANCE, TIME, EMPTY, EMPTY]. With more than five
                // real entries the padding count is negative and the loop adds nothing.
                val intNum = 5 - filter.size
                for (c in 0 until intNum) {
                    subList.add(filter.size + c, SportDataModelEnum.EMPTY)
                }
                loadTabData()
            }
        }
        //收起高度
        behavior.setPeekHeight(mContext.dip(140))
        // Hideable is needed for the HIDDEN state that IntroduceEvent and hide() request. Tapping
        // the change bar or the time badge collapses the sheet again.
        behavior.setHideable(true)
        linearChange.setOnClickListener {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        frameTime.setOnClickListener{
            it.visibility = View.GONE
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        // The header cells are built before the tension observers start, so that tensionCurveView
        // has already captured textView1 and fView.
        loadTabData()
        freshTensionView()
        behavior.addBottomSheetCallback(object :BottomSheetBehavior.BottomSheetCallback(){
            // Forwards the slide offset to other listeners as a LiveVideoEvent with code 101.
            // State changes go out with code 100 and a state name.
            override fun onSlide(bottomSheet: View, howFarSlide: Float) {
                RxBus.post(LiveVideoEvent(101,howFarSlide))
            }
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState) {
                    // Collapsing clears the selection and rebuilds the cells, which brings back
                    // adjust icons and the cell count used in collapsed landscape. zheDieStatus
                    // then records state 4.
                    BottomSheetBehavior.STATE_COLLAPSED->{
                        behavior.setPeekHeight(mContext.dip(140))
                        frameTime.visibility = View.GONE
                        linearChange.visibility = View.INVISIBLE
                        currentClickPos = -1
                        loadTabData()
                        RxBus.post(LiveVideoEvent(100,"collapsed"))
                        zheDieStatus()
                    }
                    // Expanding re-enables the refresh, closes any panel and shows the change bar,
                    // then rebuilds the cells dimmed for editing.
                    BottomSheetBehavior.STATE_EXPANDED ->{
                        isFlush = true
                        linearChange.visibility = View.VISIBLE
                        frameTime.visibility = View.GONE
                        linearOne.visibility = View.GONE
                        linearTwo.visibility = View.GONE
                        loadTabData()
                        zheDieStatus()
                        zheDieStatus()
                        RxBus.post(LiveVideoEvent(100,"expanded"))
                    }
                    // Hiding shows the time badge in place of the sheet. hide() later undoes this
                    // after a delay.
                    BottomSheetBehavior.STATE_HIDDEN->{
                        isFlush = true
                        frameTime.visibility = View.VISIBLE
                        RxBus.post(LiveVideoEvent(100,"hide"))
                        zheDieStatus()
                    }
                    else -> {}
                }
            }
        })

        // Ticks once per second for as long as the owner's lifecycle lasts, and each tick
        // refreshes every visible cell and the time badge.
        Observable.interval(1, TimeUnit.SECONDS).async().bindLifecycle(mContext as LifecycleOwner).subscribe {
            showDeviceData()
        }
        (mContext as LifecycleOwner).receiveEvent<RowingInstantData> {
            // Maps the instant rowing state to graph data: state 1 clears the graph, state 2
            // pushes the current curve, and state 3 clears the graph and publishes the completed
            // stroke's average force.
            if(mContext is RowingLiveVideoActivity){
                when(MotionData.nowInstant.state){
                    1->{
                        (mViewModel as RowingLiveVideoViewModel).graphValue.value = null
                    }
                    2-> {
                        (mViewModel as RowingLiveVideoViewModel).graphValue.value = MotionData.nowInstant.graphValue
                    }
                    3->{
                        (mViewModel as RowingLiveVideoViewModel).graphValue.value = null
                        (mViewModel as RowingLiveVideoViewModel).avgF.value = MotionData.completeInstant.avgF
                    }
                }
            }
        }
    }



    /**
     * Records the current sheet state in the view model as 3, 4 or 5 so that initData can restore
     * it. Reaching the expanded state also marks the SPORT_CUSTOM series task as complete.
     */
    private fun zheDieStatus(){
        if(mContext is RowingLiveVideoActivity){
            when(behavior.state){
                BottomSheetBehavior.STATE_EXPANDED ->{
                    (mViewModel as RowingLiveVideoViewModel).sportStates = 3
                    TaskManager.completeSeriesSecondTask(TaskKeyEnum.SPORT_CUSTOM.key)
                }
                BottomSheetBehavior.STATE_COLLAPSED ->{
                    (mViewModel as RowingLiveVideoViewModel).sportStates = 4
                }
                BottomSheetBehavior.STATE_HIDDEN->{
                    (mViewModel as RowingLiveVideoViewModel).sportStates = 5
                }
            }
        }
    }



    /**
     * Rebuilds the catalog for MotionStateMachine.deviceType. Rowing lists ten metrics, including
     * stroke count, tension and power. Bike and elliptical share the same eight. The treadmill has
     * eight of its own. Other device types leave the catalog empty.
     */
    private fun initMutableData() {
        mutableData.clear()
        when (MotionStateMachine.deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                mutableData.add(SportDataModelEnum.TIME)
                mutableData.add(SportDataModelEnum.DISTANCE)
                mutableData.add(SportDataModelEnum.CALORIE)
                mutableData.add(SportDataModelEnum.BPM)
                mutableData.add(SportDataModelEnum.SPM)
                mutableData.add(SportDataModelEnum.SPEED)
                mutableData.add(SportDataModelEnum.RES)
                mutableData.add(SportDataModelEnum.SPMCOUNT)
                mutableData.add(SportDataModelEnum.TENSION)
                mutableData.add(SportDataModelEnum.POWER)
            }
            DeviceType.BIKE.ordinal -> {
                mutableData.add(SportDataModelEnum.TIME)
                mutableData.add(SportDataModelEnum.DISTANCE)
                mutableData.add(SportDataModelEnum.CALORIE)
                mutableData.add(SportDataModelEnum.BPM)
                mutableData.add(SportDataModelEnum.STEFREQUENCY)
                mutableData.add(SportDataModelEnum.SPEED)
                mutableData.add(SportDataModelEnum.RES)
                mutableData.add(SportDataModelEnum.POWER)
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                mutableData.add(SportDataModelEnum.TIME)
                mutableData.add(SportDataModelEnum.DISTANCE)
                mutableData.add(SportDataModelEnum.CALORIE)
                mutableData.add(SportDataModelEnum.BPM)
                mutableData.add(SportDataModelEnum.STEFREQUENCY)
                mutableData.add(SportDataModelEnum.SPEED)
                mutableData.add(SportDataModelEnum.RES)
                mutableData.add(SportDataModelEnum.POWER)
            }
            DeviceType.TREADMILL.ordinal -> {
                mutableData.add(SportDataModelEnum.TIME)
                mutableData.add(SportDataModelEnum.DISTANCE)
                mutableData.add(SportDataModelEnum.CALORIE)
                mutableData.add(SportDataModelEnum.SPEED)
                mutableData.add(SportDataModelEnum.SLOPE)
                mutableData.add(SportDataModelEnum.STRIDE)
                mutableData.add(SportDataModelEnum.STEPDISTANCE)
                mutableData.add(SportDataModelEnum.BPM)
            }
        }
    }

    /**
     * Loads the saved slot list for the stored device type and current mode from a file named like
     * "2_5.txt", built from the device and mode numbers. A missing directory, a missing file or an
     * empty or null list falls back to detailsSubList.
     */
    private fun initSubListData() {
        subList.clear()
        val mobiFile = File(Constant.SAVE_SPORT_DATA_MODE)
        if (mobiFile.exists()) {
            val fileName = getFileName(mobiFile.path)
            if (fileName.contains(preferences.deviceType.toString() + "_" + MotionStateMachine.getSportMode() + ".txt")) {
                val inputStream = FileInputStream(mobiFile.path + "/" + preferences.deviceType.toString() + "_" + MotionStateMachine.getSportMode() + ".txt")
                val inputStreamReader = InputStreamReader(inputStream, Charsets.UTF_8)
                val bufferedReader = BufferedReader(inputStreamReader)
                // Only the first line is read, and it must hold a JSON array of labels as written
                // by saveData.
                val r = bufferedReader.readLine()
                val json = Gson()
                val lisType = object : TypeToken<MutableList<String>>() {}.type
                val list = json.fromJson<MutableList<String>>(r, lisType)
                if (list == null || list.isEmpty()) {
                    detailsSubList()
                } else {
                    // Each label is mapped back to its enum. The !! throws if a saved label no
                    // longer matches any entry.
                    subList = list.map { SportDataModelEnum.TIME.loanSportDataModelEnum(it)!! }.toMutableList()
                }
                inputStream.close()
            } else {
                detailsSubList()
            }
        } else {
            detailsSubList()
        }
    }

    /**
     * Sets up one header cell for its slot. TENSION shows the curve and captures its views, EMPTY
     * shows the add icon, and any other metric shows label, unit and value. Adjust icons are added
     * only while the sheet is collapsed, and are removed when it is not.
     */
    private fun initTensionView(sdme: SportDataModelEnum, tensionView: ConstraintLayout, textDes: TextView, textUnit: TextView, textContent: TextView, frameImg: FrameLayout) {
        when (sdme) {
            SportDataModelEnum.TENSION -> {
                (tensionView).visibility = View.VISIBLE
                textDes.visibility = View.GONE
                textUnit.visibility = View.GONE
                textContent.visibility = View.GONE
                frameImg.visibility = View.GONE
                tensionCurveView(tensionView)
            }
            // A free slot shows only the add image, with its clear image hidden.
            SportDataModelEnum.EMPTY -> {
                textDes.visibility = View.GONE
                textUnit.visibility = View.GONE
                textContent.visibility = View.GONE
                tensionView.visibility = View.GONE
                frameImg.visibility = View.VISIBLE
                frameImg.findViewById<ImageView>(R.id.img_add).visibility = View.VISIBLE
                frameImg.findViewById<ImageView>(R.id.img_clear).visibility = View.GONE
            }
            else -> {
                frameImg.visibility = View.GONE
                textDes.visibility = View.VISIBLE
                textUnit.visibility = View.VISIBLE
                textContent.visibility = View.VISIBLE
                tensionView.visibility = View.GONE
                textDes.text = sdme.lable
                // Fills in current values immediately. The refresh is posted, so it runs after
                // this cell setup finishes.
                showDeviceData()
                textUnit.text = sdme.unit
                // The speed unit comes from SPEED's own unit, except on a treadmill, which always
                // shows km/h. This matches the km/h conversion in detailsSpeed.
                if (sdme.lable == SportDataModelEnum.SPEED.lable) {
                    textUnit.text = sdme.getSpeedUnit()
                    if (preferences.deviceType == DeviceType.TREADMILL.ordinal) {
                        textUnit.text = "km/h"
                    }
                }
                // While the sheet is not collapsed, the icon and tap handler of adjustable cells
                // are removed, so tapping a cell while editing selects it instead of opening a
                // panel.
                if (behavior.state ==BottomSheetBehavior.STATE_COLLAPSED) {
                    addTextIcon(textDes,textContent)
                }else{
                    when(preferences.deviceType){
                        DeviceType.BIKE.ordinal,DeviceType.ELLIPTICAL_MACHINE.ordinal,DeviceType.ROWING_MACHINE.ordinal->{
                            if(textDes.text == SportDataModelEnum.RES.lable){
                                textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null)
                                textContent.setOnClickListener (null)
                            }
                        }
                        DeviceType.TREADMILL.ordinal->{
                            if(textDes.text == SportDataModelEnum.SLOPE.lable || textDes.text == SportDataModelEnum.SPEED.lable){
                                textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null)
                                textContent.setOnClickListener (null)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Restyles the cells that loadTabData created: the selected slot gets a stroked background and
     * white value, and the others are dimmed while the sheet is expanded. In landscape with more
     * than three real metrics, the selected cell also gets a clear button. The adapter is then
     * told which entry is selected.
     */
    private fun notifyTabData() {
        //每一个模块的控制
        for (i in 0 until count) {
            // This reads cells 0 until count and subList[i], so subList must have at least count
            // entries.
            val linearItem = linearContent.getChildAt(i)
            val linearData = linearItem.findViewById<LinearLayout>(R.id.linear_data)
            val textDes = linearData.findViewById<TextView>(R.id.text_des)
            val textContent = linearData.findViewById<TextView>(R.id.text_content)
            val textUnit = linearData.findViewById<TextView>(R.id.text_unit)
            val frameImg = linearItem.findViewById<FrameLayout>(R.id.frame_img)
            val tensionView = linearItem.findViewById<ConstraintLayout>(R.id.constraint_tension_view)
            val sdme = subList[i]
            initTensionView(sdme, tensionView, textDes, textUnit, textContent, frameImg)
            // The selected cell gets a rounded blue stroke, and every other cell has its
            // background cleared.
            if (i == currentClickPos) {
                linearItem.background = mContext.radiusStroke(5,2,R.color.cornflower_blue_3f)
                textContent.textColor = ContextCompat.getColor(mContext, R.color.white)
            } else {
                when(behavior.state){
                    BottomSheetBehavior.STATE_EXPANDED->{
                        textContent.textColor = ContextCompat.getColor(mContext, R.color.white_05)
                    }
                    else->{
                        textContent.textColor = ContextCompat.getColor(mContext, R.color.white)
                    }
                }
                linearItem.background = null
            }
            // Editing with add and clear buttons is offered only in landscape, and only while more
            // than three non-empty slots exist, so the clear button is absent once three remain.
            if (ScreenUtils.screenWidth(mContext) > ScreenUtils.screenHeight(mContext)) {
                val filter = subList.filter { it != SportDataModelEnum.EMPTY }
                if (filter.size > 3) {
                    val sportDataModelEnum = subList[i]
                    val imgAdd = frameImg.findViewById<ImageView>(R.id.img_add)
                    val imgClear = frameImg.findViewById<ImageView>(R.id.img_clear)
                    when (sportDataModelEnum) {
                        SportDataModelEnum.EMPTY -> {
                            frameImg.visibility = View.VISIBLE
                            imgAdd.visibility = View.VISIBLE
                            imgClear.visibility = View.GONE
                            textDes.visibility = View.GONE
                            textUnit.visibility = View.GONE
                            textContent.visibility = View.GONE

                        }
                        SportDataModelEnum.TENSION -> {
                            //活动数据数据部分
                            tensionView.visibility = View.VISIBLE
                            textDes.visibility = View.GONE
                            textUnit.visibility = View.GONE
                            textContent.visibility = View.GONE
                            frameImg.visibility = View.GONE
                            if (i == currentClickPos) {
                                frameImg.visibility = View.VISIBLE
                                imgAdd.visibility = View.GONE
                                imgClear.visibility = View.VISIBLE
                                // Clearing turns the selected slot into EMPTY, then compacts and
                                // pads to 5. For example, with slot 1 selected, [TIME, DISTANCE,
                                // SPM, RES, EMPTY] becomes [TIME, SPM, RES, EMPTY, EMPTY], and the
                                // header is rebuilt.
                                imgClear.setOnClickListener {
                                    if (currentClickPos != -1) {
                                        subList[currentClickPos] = SportDataModelEnum.EMPTY
                                        val sList = subList.filter { it != SportDataModelEnum.EMPTY }
                                        subList.clear()
                                        subList.addAll(sList)
                                        val num = 5 - sList.size
                                        for (c in 0 until num) {
                                            subList.add(sList.size + c, SportDataModelEnum.EMPTY)
                                        }
                                        loadTabData()
                                    }
                                }
                            }
                        }
                        else -> {
                            //活动数据数据部分
                            frameImg.visibility = View.GONE
                            textDes.visibility = View.VISIBLE
                            textUnit.visibility = View.VISIBLE
                            textContent.visibility = View.VISIBLE
                            tensionView.visibility = View.GONE
                            if (i == currentClickPos) {
                                frameImg.visibility = View.VISIBLE
                                imgAdd.visibility = View.GONE
                                imgClear.visibility = View.VISIBLE
                                imgClear.setOnClickListener {
                                    if (currentClickPos != -1) {
                                        subList[currentClickPos] = SportDataModelEnum.EMPTY
                                        val sList = subList.filter { it != SportDataModelEnum.EMPTY }
                                        subList.clear()
                                        subList.addAll(sList)
                                        val num = 5 - sList.size
                                        for (c in 0 until num) {
                                            subList.add(sList.size + c, SportDataModelEnum.EMPTY)
                                        }
                                        loadTabData()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Tells the catalog adapter about the current slots and the selected entry, with null when
        // no slot is selected, so the catalog can color its items.
        itemAdapter.upDataColor(subList, if (currentClickPos != -1) subList[currentClickPos] else null, mViewModel,list)
    }

    /**
     * Writes live values into every header cell. Posting to linearContent runs the update on the
     * UI thread after pending layout work, because the timer that calls it may emit off that
     * thread.
     */
    private fun showDeviceData() {
        linearContent.post{
            // After a MiniSport event with type 1, the badge shows time since the stored offset,
            // and otherwise it shows total sport time.
            if (mViewModel is RowingLiveVideoViewModel) {
                if (mViewModel.miniType == 1) {
                    textTime.text=(MotionData.sportTime - mViewModel.mOldTime).hourMinuteSecond()
                } else {
                    textTime.text=(MotionData.sportTime).hourMinuteSecond()
                }
            } else {
                textTime.text=(MotionData.sportTime).hourMinuteSecond()
            }
            // This iterates the actual child count and indexes subList with it, so loadTabData
            // must never create more cells than subList has entries.
            val count = linearContent.childCount
            for(i in 0 until count){
                val linearItem = linearContent.getChildAt(i)
                val textContent = linearItem.findViewById<TextView>(R.id.text_content)
                val textDes = linearItem.findViewById<TextView>(R.id.text_des)
                val textUnit = linearItem.findViewById<TextView>(R.id.text_unit)
                val tensionView = linearItem.findViewById<ConstraintLayout>(R.id.constraint_tension_view)
                // Called on every tick so that adjust icons and panel listeners follow the current
                // sheet state and device settings.
                addTextIcon(textDes,textContent,i)
                if (subList[i] == SportDataModelEnum.EMPTY) {
                    textContent.visibility = View.GONE
                    textUnit.visibility = View.GONE
                    textDes.visibility = View.GONE
                    tensionView.visibility = View.GONE
                } else if (subList[i] == SportDataModelEnum.TENSION) {
                    textContent.visibility = View.GONE
                    textUnit.visibility = View.GONE
                    textDes.visibility = View.GONE
                    tensionView.visibility = View.VISIBLE

                } else {
                    textContent.visibility = View.VISIBLE
                    textUnit.visibility = View.VISIBLE
                    textDes.visibility = View.VISIBLE
                    tensionView.visibility = View.GONE
                }
                // Values are matched by label. Speed, incline and resistance are skipped while
                // isFlush is false, so the number the user is adjusting stays on screen.
                when (subList[i].lable) {
                    SportDataModelEnum.TIME.lable -> textContent.text = MotionData.sportTime.hourMinuteSecond()
                    SportDataModelEnum.CALORIE.lable -> textContent.text = MotionData.calories.roundToInt().toString()
                    SportDataModelEnum.DISTANCE.lable -> {
                        if (mViewModel is RowingLiveVideoViewModel) {
                            if (mViewModel.miniType == 1) {
                                textContent.text = (MotionData.distance - mViewModel.mOldDistance).roundToInt().toString()
                            } else {
                                textContent.text = MotionData.distance.roundToInt().toString()
                            }
                        } else {
                            textContent.text = MotionData.distance.roundToInt().toString()
                        }
                    }
                    SportDataModelEnum.SPM.lable -> textContent.text = MotionData.spm.roundToInt().toString()
                    SportDataModelEnum.STRIDE.lable -> textContent.text = MotionData.frequency.roundToInt().toString()
                    // A heart rate of -1 shows a dash.
                    SportDataModelEnum.BPM.lable -> if (MotionData.heartRate == -1) {
                        textContent.text = "-"
                    } else {
                        textContent.text = MotionData.heartRate.toString()
                    }
                    SportDataModelEnum.SPEED.lable -> {
                        if (isFlush) {
                            detailsSpeed(textContent, SportDataModelEnum.SPEED, MotionData.speed)
                        }
                    }
                    SportDataModelEnum.RES.lable -> {
                        // Resistance is shown only when the resistance mode is not 0 and a device
                        // is connected. Otherwise a fixed text replaces the value.
                        if (ResistanceConstant.resistanceMode != 0 && MobiDeviceInfo.currentMobiDeviceEntity != null) {
                            if (isFlush) {
                                // Shows the level as a percentage, with the raw level in the
                                // description. For example, level 8 with a maximum of 32 shows
                                // 25%. A level of 0 shows 1.
                                textContent.text = if (MotionData.resistance.toString() == "0") "1" else "${res2Percent(MotionData.resistance)}%"
                                val string = "阻力 ${MotionData.resistance}"
                                textDes.text =
                                    spannableChangTextColorAndSize(string, ContextCompat.getColor(mContext, R.color.white),12f,2,string.length)
                            }
                        } else {
                            textContent.text = "手动"
                        }
                    }
                    SportDataModelEnum.SPMCOUNT.lable -> textContent.text = "${MotionData.strokes}"
                    SportDataModelEnum.STEFREQUENCY.lable -> textContent.text = MotionData.rpm.roundToInt().toString()
                    SportDataModelEnum.STEPDISTANCE.lable -> textContent.text = MotionData.stepDistance.roundToInt().toString()
                    SportDataModelEnum.SLOPE.lable -> {
                        if(isFlush) textContent.text = MotionData.incline.toString()
                    }
                    SportDataModelEnum.POWER.lable -> textContent.text = "${MotionData.power}"
                    SportDataModelEnum.TENSION.lable -> {
                        textContent.visibility = View.GONE
                        textUnit.visibility = View.GONE
                        textDes.visibility = View.GONE
                        tensionView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }



    //拉力曲线
    private fun tensionCurveView(tensionView: ConstraintLayout) {
        // Captures the header tension cell's text and curve views for the LiveData observers. Each
        // call replaces the previously captured ones, so only the last TENSION cell built is
        // updated.
        textView1 = tensionView.findViewById(R.id.text_power)
        textView1?.typeface = Mobi.type
        val frameLayout = tensionView.findViewById<FrameLayout>(R.id.frame_layout)
        val textLali = tensionView.findViewById<TextView>(R.id.text_lali)
        val deviceType = preferences.deviceType
        // The caption differs by device type: one text for rowing, another for treadmill, and a
        // third for every other type.
        textLali.text = if (deviceType == DeviceType.ROWING_MACHINE.ordinal) {
            "拉力"
        } else if (deviceType == DeviceType.TREADMILL.ordinal) {
            "心率"
        } else {
            "功率"
        }
        fView = frameLayout.findViewById(R.id.course_view)
    }




    /**
     * Rebuilds the header cells from subList. In portrait it uses 3 cells. In landscape it uses 5
     * while the sheet is open, and only the non-empty slots while it is collapsed. Each cell is
     * one equal share of the screen width. Ends by calling notifyTabData to apply selection
     * styling.
     */
    fun loadTabData() {

        // An empty list leaves the old cells in place. This happens when no saved or default
        // layout matches the device and mode.
        if (subList.isEmpty()) return
        linearContent.removeAllViews()
        val datas = subList.filter { it != SportDataModelEnum.EMPTY }
        // For example, in collapsed landscape with [TIME, SPM, RES, EMPTY, EMPTY], count is 3, so
        // only the first three slots are drawn. This relies on the real entries being compacted to
        // the front.
        count = if (ScreenUtils.screenWidth(mContext) > ScreenUtils.screenHeight(mContext)) {
            if(behavior.state == BottomSheetBehavior.STATE_COLLAPSED) datas.size else 5
        } else {
            3
        }
        for (i in 0 until count) {
            val binding = CourseHeaderDataLayoutBinding.inflate(LayoutInflater.from(mContext))
            linearContent.addView(binding.root)
            binding.linearItem.layoutParams = binding.linearItem.layoutParams.apply {
                // Integer division. For a 2400 px wide screen and 5 cells, each cell is 480 px
                // wide.
                width = ScreenUtils.screenWidth(mContext) / count
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            //绘制
            val sportDataModelEnum = subList[i]
            initTensionView(sportDataModelEnum, binding.constraintTensionView.root, binding.textDes, binding.textUnit, binding.textContent, binding.frameImg)
            // The tag stores the slot index so that the click handler can recover it without
            // closing over the loop variable.
            binding.linearItem.tag = i
            binding.textContent.typeface = Mobi.type
            //开启点击事件
            binding.linearItem.setOnClickListener {
                // A cell tap selects that slot, and opens a collapsed sheet so the catalog is
                // reachable. notifyTabData redraws the highlight after the state change request.
                currentClickPos = it.tag as Int
                if (behavior.state ==BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
                notifyTabData()
            }
        }
        // The catalog grid follows the current orientation each time the cells are rebuilt.
        this.list.layoutManager =if(ScreenUtils.screenWidth(mContext) > ScreenUtils.screenHeight(mContext)) GridLayoutManager(mContext,5) else GridLayoutManager(mContext,3)
        notifyTabData()
    }

    /**
     * Normalises subList to the real metrics followed by EMPTY padding up to 5, stores it in the
     * view model, and writes its labels as a JSON array to the per-device, per-mode file that
     * initSubListData reads. Any exception, including a failed cast of mViewModel, is caught and
     * only printed.
     */
    fun saveData() {
        try {
            // Skips saving when the stored device type differs from the one this view was built
            // for, so one device's layout never overwrites another's file.
            if (deviceType != preferences.deviceType) return
            val datas = subList.filter { it != SportDataModelEnum.EMPTY }
            subList.clear()
            subList.addAll(datas)
            // With more than five real metrics the count is negative and nothing is padded, so the
            // saved list can be longer than 5.
            val num = 5 - datas.size
            for (c in 0 until num) {
                subList.add(datas.size + c, SportDataModelEnum.EMPTY)
            }
            (mViewModel as RowingLiveVideoViewModel).saveSubList = subList
            // The directory and file are created on first save. FileOutputStream then overwrites
            // any earlier content.
            val mobiFile = File(Constant.SAVE_SPORT_DATA_MODE)
            if (!mobiFile.exists()) {
                mobiFile.mkdirs()
            }
            val file = File(mobiFile.path + "/" + preferences.deviceType.toString() + "_" + MotionStateMachine.getSportMode() + ".txt")
            if (!file.exists()) {
                file.createNewFile()
            }
            val fos = FileOutputStream(file)
            // Only labels are written, and initSubListData maps them back to enums with
            // loanSportDataModelEnum.
            fos.write(((mViewModel as RowingLiveVideoViewModel).saveSubList.map { it.lable }.toMutableList().toJson()).toByteArray())
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the sheet and takes the time badge away with it. The badge's click handler is removed
     * first, so a tap during the transition cannot collapse the sheet again.
     */
    fun hide() {
        frameTime.setOnClickListener(null)
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        // The HIDDEN state callback makes the badge visible. This delayed call runs 500 ms later
        // and hides it again.
        frameTime.postDelayed({
           frameTime.visibility = View.GONE
        },500)
    }

    /**
     * Collapses the sheet, then simulates a tap on the SPEED cell's value, which opens the speed
     * panel when addTextIcon has installed a listener there. Nothing happens if no slot holds
     * SPEED.
     */
    fun showChangeSpeedEvent() {
        showBottomBehavior()
        val indexOfFirst = subList.firstOrNull{ it.lable == SportDataModelEnum.SPEED.lable}
        if(indexOfFirst !=null){
            val indexOf = subList.indexOf(indexOfFirst)
            // The slot index is used as the child index, so this requires the SPEED slot to be
            // among the cells currently built.
            linearContent.getChildAt(indexOf).findViewById<TextView>(R.id.text_content).performClick()
        }
    }

    /**
     * Collapsing triggers the COLLAPSED callback, which rebuilds the cells and clears the
     * selection.
     */
    fun showBottomBehavior(){
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }
}
