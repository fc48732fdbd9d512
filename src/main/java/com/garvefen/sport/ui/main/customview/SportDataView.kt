/*
 * Drives that sheet from two sources: the list of chosen items, saved in default shared
 * preferences as a Gson list of labels, and the global MotionData values, read through valueOf. A
 * MotionDataRefresh event from SportStateMachineBus redraws the time and every cell, while the +/-
 * buttons send commands through MobiDeviceModule. deviceType is read from preferences on each use,
 * so the preference key, the defaults and the button behaviour all follow its current value.
 */
package com.garvefen.sport.ui.main.customview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import android.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportHeaderDataLayoutBinding
import com.garvefen.sport.ui.sportchange.SportDataModelEnum
import com.google.gson.Gson
import kotlin.math.roundToInt

/**
 * The live-data sheet at the bottom of the workout screens: one cell per chosen data item
 * (SportDataModelEnum) with its current value from MotionData, the workout time in frameTime, and
 * the controls that change the machine's resistance, or a treadmill's speed and incline. The
 * chosen items are kept per device type across workouts (saveData / loadTabData).
 */
class SportDataView(
    private val activity: FragmentActivity,
    val viewModel: ViewModel,
    private val linearBehavior: LinearLayout,
    private val frameTime: FrameLayout
) {
    /**
     * The chosen items in display order; the adapter reads this list directly, so each change must
     * be followed by a notify call, as loadTabData does.
     */
    private val items = mutableListOf<SportDataModelEnum>()
    private val adapter = DataAdapter()
    /**
     * A getter, not a stored value: each use reads preferences again, so the key and the defaults
     * follow a device type that was changed elsewhere.
     */
    private val deviceType get() = preferences.deviceType

    init {
        linearBehavior.findViewById<RecyclerView>(R.id.list)?.let {
            it.layoutManager = GridLayoutManager(activity, 3)
            it.adapter = adapter
        }
        linearBehavior.findViewById<ImageView>(R.id.im_drop_down)?.setOnClickListener {
            linearBehavior.findViewById<View>(R.id.linear_content)?.let { content ->
                content.visibility = if (content.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
        // The second pair acts only on a treadmill; on other machines control ignores its clicks.
        control(R.id.frame_add_1, 1)
        control(R.id.frame_reduce_1, -1)
        control(R.id.frame_add_2, 1, second = true)
        control(R.id.frame_reduce_2, -1, second = true)
        // loadTabData also runs refresh, so the time and cells show the current MotionData before
        // any bus event arrives.
        loadTabData()
        SportStateMachineBus.receive(activity) {
            if (it is MotionDataRefresh) refresh()
        }
    }

    /** Reads the chosen items for the current device type, or its defaults, and shows them. */
    fun loadTabData() {
        val saved = PreferenceManager.getDefaultSharedPreferences(activity).getString(key(), null)
        // A saved empty JSON array yields an empty list rather than null, so the sheet stays empty
        // instead of falling back to defaults.
        val labels: List<String>? = saved?.let { Gson().fromJson(it, StringListToken().type) }
        items.clear()
        // Labels that loanSportDataModelEnum maps to null are dropped by mapNotNull, so an unknown
        // saved label just removes that cell.
        items.addAll(labels?.mapNotNull { SportDataModelEnum.EMPTY.loanSportDataModelEnum(it) } ?: defaults())
        adapter.notifyDataSetChanged()
        refresh()
    }

    /** Keeps the chosen items of the current device type for the next workout. */
    fun saveData() {
        // Writes under the device type current at save time, so it must run before that type
        // changes or the list lands under the new type's key; apply writes in the background.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString(key(), Gson().toJson(items.map { it.lable })).apply()
    }

    fun showBottomBehavior() {
        linearBehavior.visibility = View.VISIBLE
    }

    fun hide() {
        linearBehavior.visibility = View.GONE
    }

    /** Shows the controls that change the treadmill's speed. */
    fun showChangeSpeedEvent() {
        showBottomBehavior()
        linearBehavior.findViewById<View>(R.id.linear_change)?.visibility = View.VISIBLE
    }

    private fun key() = "sport_data_tabs_$deviceType"

    /**
     * Used when nothing is saved under the key; each list has six items, TIME first and BPM last.
     */
    private fun defaults() = when (deviceType) {
        DeviceType.TREADMILL.value -> listOf(
            SportDataModelEnum.TIME, SportDataModelEnum.DISTANCE, SportDataModelEnum.SPEED,
            SportDataModelEnum.CALORIE, SportDataModelEnum.SLOPE, SportDataModelEnum.BPM
        )
        DeviceType.BIKE.value, DeviceType.ELLIPTICAL_MACHINE.value -> listOf(
            SportDataModelEnum.TIME, SportDataModelEnum.DISTANCE, SportDataModelEnum.STEFREQUENCY,
            SportDataModelEnum.CALORIE, SportDataModelEnum.RES, SportDataModelEnum.BPM
        )
        else -> listOf(
            SportDataModelEnum.TIME, SportDataModelEnum.DISTANCE, SportDataModelEnum.SPM,
            SportDataModelEnum.CALORIE, SportDataModelEnum.RES, SportDataModelEnum.BPM
        )
    }

    /**
     * A +/- control: a treadmill's first pair changes its speed by 0.1 m/s, the second its
     * incline; other machines' first pair changes the resistance.
     */
    private fun control(id: Int, step: Int, second: Boolean = false) {
        linearBehavior.findViewById<View>(id)?.setOnClickListener {
            // On a treadmill the second pair sends incline plus step, and the first sends
            // MotionData.speed times 3.6 plus 0.1 per step, e.g. speed 2.5 gives 9.0 + 0.1 = 9.1,
            // the same scale SPEED shows.
            if (deviceType == DeviceType.TREADMILL.value) {
                if (second) MobiDeviceModule.controlTreadmillIncline(MotionData.incline + step)
                else MobiDeviceModule.controlTreadmillSpeed(MotionData.speed * 3.6 + step * 0.1)
            } else if (!second) {
                // only levels 1..resistanceMax go to the machine, as FactoryDataActivity sends them
                (MotionData.resistance + step).takeIf { it in 1..ResistanceConstant.resistanceMax }?.let { MobiDeviceModule.controlDeviceRes(it) }
            }
        }
    }

    private fun refresh() {
        // The time goes to frameTime's own TextView outside the grid, and every cell is rebound
        // because any MotionData value may have changed.
        frameTime.findViewById<TextView>(R.id.text_time)?.text = valueOf(SportDataModelEnum.TIME)
        adapter.notifyDataSetChanged()
    }

    /**
     * Kept in the companion so it needs no instance; it reads only the global MotionData and falls
     * back to item.content for items with no live value.
     */
    companion object {
        /** The text of [item] for the current MotionData. */
        fun valueOf(item: SportDataModelEnum): String = when (item) {
            // sportTime is split into minutes and seconds, e.g. 125 gives 02:05; past 99 minutes
            // the minute field grows to three digits.
            SportDataModelEnum.TIME -> "%02d:%02d".format(MotionData.sportTime / 60, MotionData.sportTime % 60)
            SportDataModelEnum.DISTANCE -> MotionData.distance.roundToInt().toString()
            SportDataModelEnum.SPM, SportDataModelEnum.TARGET_SPM, SportDataModelEnum.STRIDE -> MotionData.spm.roundToInt().toString()
            SportDataModelEnum.CALORIE -> MotionData.calories.roundToInt().toString()
            SportDataModelEnum.BPM -> if (MotionData.heartRate < 0) "--" else MotionData.heartRate.toString()
            // Speed times 3.6 with one decimal, e.g. 2.5 shows 9.0.
            SportDataModelEnum.SPEED -> "%.1f".format(MotionData.speed * 3.6)
            SportDataModelEnum.RES -> MotionData.resistance.toString()
            SportDataModelEnum.SPMCOUNT -> MotionData.strokes.toString()
            SportDataModelEnum.STEFREQUENCY -> MotionData.rpm.roundToInt().toString()
            SportDataModelEnum.SLOPE -> MotionData.incline.toString()
            SportDataModelEnum.STEPDISTANCE -> MotionData.stepDistance.roundToInt().toString()
            SportDataModelEnum.POWER -> MotionData.power.roundToInt().toString()
            else -> item.content
        }
    }

    /**
     * An inner class so it reads the enclosing items list; it has one view type and keeps no data
     * of its own.
     */
    private inner class DataAdapter : RecyclerView.Adapter<DataAdapter.Holder>() {
        inner class Holder(val binding: SportHeaderDataLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(SportHeaderDataLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.textDes.text = item.text
            // The value text is recomputed from MotionData on every bind, so notifyDataSetChanged
            // is all that refresh needs.
            holder.binding.textContent.text = valueOf(item)
            holder.binding.textUnit.text = item.unit
        }
    }
}
