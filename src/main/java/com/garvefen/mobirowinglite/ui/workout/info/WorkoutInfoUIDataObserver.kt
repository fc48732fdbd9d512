/*
 * Rebuilds the workout summary whenever the riding adapter's data changes: it copies the sections
 * into workoutInfo.content, sums each section's estimated seconds by device type into an mm:ss
 * total in ui.time, and joins one sentence per section into ui.description. Unknown device or
 * section types throw NotImplementedError.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import androidx.recyclerview.widget.RecyclerView
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import org.jetbrains.anko.AnkoContext
import kotlin.math.roundToInt

class WorkoutInfoUIDataObserver(
    private val ankoContext: AnkoContext<*>,
    private val ui: WorkoutInfoUI,
    private val uiContext: AnkoContext<*>
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        // Clear then refill so content mirrors the adapter without duplicates.
        ui.workoutInfo.content.clear()
        ui.workoutInfo.content.addAll(ui.ridingAdapter.data)
        var sDes = ""
        var sTime = 0.0
        ui.ridingAdapter.data.forEach {
            // Estimated duration of the section in seconds
            when (SportStateMachine.deviceType) {
                DeviceType.ROWING_MACHINE -> when (it.type) {
                    1 -> it.value
                    // Metres at 180 s per 500 m, so 1000 gives 360 s; type 4 counts strokes at 3 s
                    // each, so 20 gives 60 s.
                    2 -> it.value * 180 / 500
                    3 -> it.value
                    4 -> it.value * 3
                    else -> throw NotImplementedError()
                }
                // Bike metres divide by 5, so 1000 gives 200 s; the elliptical divides by 1.25, so
                // 1000 gives 800 s.
                DeviceType.BIKE -> it.value.let { time ->
                    if (it.type == 2) time.div(5) else time
                }
                DeviceType.ELLIPTICAL_MACHINE -> it.value.let { time ->
                    if (it.type == 2) time.div(1.25) else time
                }
                else -> throw NotImplementedError()
            }.let { time ->
                sTime += time
            }
            sDes += when (SportStateMachine.deviceType) {
                DeviceType.ROWING_MACHINE -> when (it.type) {
                    // Types 1 and 3 hold seconds; minutes truncate, so 150 gives 2.
                    1 -> "以${it.spm}桨频划${it.value.roundToInt().div(60)}分钟；"
                    2 -> "以${it.spm}桨频划${it.value.roundToInt()}米；"
                    3 -> "轻松划${it.value.roundToInt().div(60)}分钟；"
                    4 -> "以${it.spm}桨频划${it.value.roundToInt()}桨；"
                    else -> throw NotImplementedError()
                }
                else -> when (it.type) {
                    1 -> "以${it.res}阻力骑${it.value.roundToInt().div(60)}分钟；"
                    2 -> "以${it.res}阻力骑${it.value.roundToInt()}米；"
                    3 -> "轻松骑${it.value.roundToInt().div(60)}分钟；"
                    else -> throw NotImplementedError()
                }
            }
        }
        (String.format("%02d:%02d", sTime.roundToInt().div(60), sTime.roundToInt() % 60)).apply {
            // Minutes are not wrapped at 60: 3725 s shows as 62:05.
            ui.time.text = this
        }
        ui.description.text = sDes.let {
            // Drops the trailing separator; an empty sDes gives an empty description.
            if (it.length > 1) it.substring(0, it.length - 1)
            else ""
        }
    }
}
