/*
 * Shows a three-column wheel picker for building a rule and returns the chosen strings through a
 * callback. The caller fills firstList and may pass starting selections, which initView copies
 * into the mSelected fields before any wheel is built. setViewShow takes the first column's
 * position and uses it to choose the list behind the second wheel, to show or hide the third row,
 * and to set the unit label. Each wheel's listener writes its chosen string back into the matching
 * mSelected field, and a new first choice resets the other two. onDoneClick hands all three
 * current strings to onResultCallBck.
 */
package com.garvefen.community.ui.dialog

import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.fitnessbase.base.BaseActionDialog
import com.garvefen.fitnessbase.view.custom.WheelView

/**
 * 规则选择
 */
class RuleSelectDialog(
    private val selectFirst: String = "",
    private val selectSecond: String = "",
    private var selectThird: String = "",
    private var limitDay: Int = 1
) : BaseActionDialog(R.layout.community_dialog_rule_select_layout) {

    /**
     * Receives the first, second and third selections in that order, and only from onDoneClick.
     */
    var onResultCallBck: Function3<String?, String?, String?, Unit>? = null

    /**
     * Must be filled before initView runs, because the first wheel and the first setViewShow call
     * read it; positions 0, 1 and 2 select the branches in setViewShow.
     */
    var firstList: MutableList<String> = mutableListOf()

    private var secondList: MutableList<String> = getEquipmentList()
    private var thirdList: MutableList<String> = getMileageList()

    private var secondWheel: WheelView? = null
    private var thirdWheel: WheelView? = null
    private var thirdLinear: LinearLayout? = null
    private var secondUnit: TextView? = null
    private var thirdUnit: TextView? = null


    /**
     * These defaults are replaced in initData by the constructor arguments before any wheel reads
     * them.
     */
    private var mSelectedFirst: String = "累计里程数"
    private var mSelectedSecond: String = getEquipmentList()[0]
    private var mSelectedThird: String = ""

    /**
     * 卡路里
     */
    private fun getCalorieList(): MutableList<String> {
        val list: MutableList<String> = mutableListOf()
        // Yields 100, 200, … 5000, which is 50 entries, because until excludes 5100.
        val progression = 100 until 5100 step 100
        for (index in progression) {
            list.add(index.toString())
        }
        return list
    }

    /**
     * 持续运动天数
     */
    private fun getDaysList(): MutableList<String> {
        val list: MutableList<String> = mutableListOf()
        // Gives "1" through limitDay, so a limitDay of 3 yields "1", "2", "3"; initData keeps
        // limitDay at least 1, so the list always has a first entry.
        val progression = 1 until limitDay + 1 step 1
        for (index in progression) {
            list.add(index.toString())
        }
        return list
    }

    /**
     * 运动种类
     */
    private fun getEquipmentList(): MutableList<String> {
        return mutableListOf("划船机", "单车", "椭圆机", "跑步机")
    }

    /**
     * 获取运动里程数  千米
     */
    private fun getMileageList(): MutableList<String> {
        val list: MutableList<String> = mutableListOf()
        // Steps through 1000, 1500, … 50000, which is 99 values; dividing by 1000.0 turns them
        // into 1.0 to 50.0 before format(1) is applied.
        val progression = 1000 until 50500 step 500
        for (index in progression) {
            list.add((index / 1000.0).format(1))
        }
        return list
    }


    /**
     * Replaces the second wheel's list with the one for the first column's position and then
     * reselects by text; setViewShow updates mSelectedSecond first, so the lookup uses the value
     * that fits the new list.
     */
    private fun handleSecond(index: Int) {
        secondList.clear()
        when (index) {
            0 -> secondList = getEquipmentList()
            1 -> secondList = getCalorieList()
            2 -> secondList = getDaysList()
        }
        secondWheel?.setList(secondList)
        secondWheel?.setSelectedPosition(secondList.indexOf(mSelectedSecond))
    }

    /**
     * Rebuilds the mileage list and reselects mSelectedThird by its text.
     */
    private fun handleThird() {
        thirdList.clear()
        thirdList = getMileageList()
        thirdWheel?.setList(thirdList)
        thirdWheel?.setSelectedPosition(thirdList.indexOf(mSelectedThird))
    }

    private fun initData() {
        mSelectedFirst = selectFirst
        mSelectedSecond = selectSecond
        mSelectedThird = selectThird
        // A zero or negative limit becomes 1, so getDaysList is never empty.
        limitDay = if (limitDay>0) limitDay else 1
    }

    override fun initView() {
        // Runs before any wheel is set up, so the caller's selections replace the field defaults
        // and setViewShow sees them.
        initData()
        val firstListWheel: WheelView? = getView(R.id.wheel_rule_first)
        secondWheel = getView(R.id.wheel_rule_second)
        thirdWheel = getView(R.id.wheel_rule_third)
        secondUnit = getView(R.id.text_second_unit)
        thirdUnit = getView(R.id.text_third_unit)
        thirdLinear = getView(R.id.linear_third)
        //初始化操作
        setViewShow(firstList.indexOf(mSelectedFirst), false);
        //初始化 ui
        firstListWheel?.run {
            // setViewShow has already run with isNew false, so the passed selections were kept
            // while the second and third lists were chosen.
            setList(firstList)
            setSelectedPosition(firstList.indexOf(mSelectedFirst))
            setWheelSelectedListener(object : WheelView.WheelSelectedListener {
                override fun onSelected(position: Int) {
                    // A user change passes isNew true, so the second and third selections reset to
                    // the first entries of their new lists.
                    mSelectedFirst = firstList[position]
                    setViewShow(position,true);
                }
            })
        }
        secondWheel?.run {
            setList(secondList)
            setSelectedPosition(secondList.indexOf(mSelectedSecond))
            setWheelSelectedListener(object : WheelView.WheelSelectedListener {
                override fun onSelected(position: Int) {
                    // Reads the secondList field when the wheel fires, so it follows whichever
                    // list handleSecond installed last.
                    mSelectedSecond = secondList[position]
                }
            })
        }
        thirdWheel?.run {
            setList(thirdList)
            setSelectedPosition(thirdList.indexOf(mSelectedThird))
            setWheelSelectedListener(object : WheelView.WheelSelectedListener {
                override fun onSelected(position: Int) {
                    mSelectedThird = thirdList[position]
                }
            })
        }
    }

    override fun onCancelClick() {

    }

    override fun onDoneClick() {
        // The third value is sent as it stands, even when positions 1 and 2 hide the third row.
        onResultCallBck?.invoke(mSelectedFirst,  mSelectedSecond, mSelectedThird)
    }

    /**
     * index is the first column's position; isNew is true for a user change, which resets to
     * defaults, and false for the first call, which keeps the passed values.
     */
    private fun setViewShow(index: Int,isNew: Boolean){
        when (index) {
            0 -> {
                thirdLinear?.let { it.visible() }
                secondUnit?.let { it.gone() }
                thirdUnit?.let { it.text = "km" }
                if (isNew) {
                    mSelectedSecond = getEquipmentList()[0]
                    mSelectedThird = getMileageList()[0]
                }
                handleThird()
            }

            1 -> {
                thirdLinear?.let { it.gone() }
                secondUnit?.let { it.visible() }
                secondUnit?.run {
                    text = "kcal"
                }
                if (isNew) mSelectedSecond = getCalorieList()[0]
            }
            2 -> {
                thirdLinear?.let { it.gone() }
                secondUnit?.let { it.visible() }
                secondUnit?.run {
                    text = "天"
                }
                if (isNew) {
                    mSelectedSecond = getDaysList()[0]
                    if (mSelectedSecond.toInt() > limitDay) {
                        mSelectedSecond = getDaysList()[0]
                    }
                }else if ( mSelectedSecond.toInt() > limitDay){
                    mSelectedSecond = getDaysList()[0]
                }
            }
        }
        // Runs after the branch, so the second wheel is rebuilt and reselected with the value the
        // branch just chose.
        handleSecond(index)
    }

}
