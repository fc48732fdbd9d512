/*
 * Saves the edited workout. It checks for a title and at least one section, estimates total
 * seconds from the adapter's sections, derives a level from the minutes, shows the time and passes
 * the workout to the activity's presenter. Either failed check shows a toast and returns before
 * anything changes.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import android.widget.TextView
import android.widget.Toast
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import org.jetbrains.anko.AnkoContext
import kotlin.math.roundToInt

class WorkoutInfoUISaveAction(private val textView:TextView,
                              private val ankoContext: AnkoContext<*>,
                              private val ui: WorkoutInfoUI,
                              private val uiAnkoContext: AnkoContext<*>) {
    operator fun invoke() {
        if (ui.title.text.isEmpty()) {
            Toast.makeText(ankoContext.ctx,"训练名称不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        if (ui.workoutInfo.content.isEmpty()){
            Toast.makeText(ankoContext.ctx,"请至少添加一个小节", Toast.LENGTH_SHORT).show()
            return
        }
        // Estimated seconds per section, depending on device and section type
        val duration = ui.ridingAdapter.data.map {
            // The per-section conversion depends on the global device type; for example, a rowing
            // section of type 2 with value 1000 gives 1000*180/500 = 360 seconds.
            when (SportStateMachine.deviceType) {
                DeviceType.ROWING_MACHINE -> when(it.type){
                    1->it.value
                    2->it.value*180/500
                    3->it.value
                    4->it.value*3
                    else -> TODO()
                }
                DeviceType.BIKE -> when(it.type){
                    2->it.value/5
                    else -> it.value
                }
                DeviceType.ELLIPTICAL_MACHINE ->when(it.type){
                    2->it.value*4/5
                    else -> it.value
                }
                else -> TODO()
            }
        }.sum().roundToInt()
        // Level by total minutes: under 20, up to 40, above 40
        val level = when {
            // Integer division truncates, so 1199 seconds is 19 minutes (level 1), 2400 is 40
            // (level 2) and 2460 is 41 (level 3).
            duration / 60 < 20 -> {
                1
            }
            duration / 60 <= 40 -> {
                2
            }
            else -> {
                3
            }
        }

        // Minutes are not wrapped into hours, so 3725 seconds shows as 62:05.
        ui.time.text = String.format("%02d:%02d", duration / 60, duration % 60)
        ((ankoContext.owner as WorkoutInfoActivity).presenter).add(ui.title.text.toString(),
                ui.description.text.toString(), ui.workoutInfo.content, level)
        // Disabling the save view stops further taps from adding the same workout again.
        textView.isEnabled=false
    }

}
