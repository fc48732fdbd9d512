/*
 * Wraps one RiverView in a ScrollView and drives it through RiverView.model, which is reached
 * through the class and so is shared by every MobiView. refresh writes a 0 to 1 progress into the
 * model and redraws the river. The river's action callback scrolls this view, and onLayout sizes
 * the river to the model's bounds.
 */
package com.garvefen.sport.ui.play

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.widget.ScrollView
import android.widget.Toast
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.fitnessbase.data.response.QuestResponse
import com.garvefen.result.data.response.AdventureMapInfo
import com.garvefen.sport.ui.main.customview.river.RiverView
import kotlin.math.roundToInt
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip

class MobiView(
    adventureMapInfo: AdventureMapInfo,
    adventureTypeInfo: AdventureTypeInfo,
    checkQuestAction: (List<QuestResponse>, Float, Float) -> Unit,
    questSuccessAction: (QuestResponse) -> Unit,
    ctx: Context
) : ScrollView(ctx) {

    init {
        clipChildren = false
    }

    var rv: RiverView

    init {
        rv = RiverView(
            ctx,
            adventureMapInfo,
            adventureTypeInfo,
            checkQuestAction,
            questSuccessAction
        )
        // Reads the first map record, so an empty record list throws here.
        rv.load(adventureMapInfo.record[0].distance.toFloat())
        addView(rv)
        // Replaces eventAction on the shared model, so the last MobiView built receives the
        // events.
        RiverView.model.eventAction = { triggerEvent(it) }
        setBackgroundColor(Color.parseColor("#1E4621"))
        // background_color must be hex digits without the leading #, or parseColor throws
        // IllegalArgumentException.
        backgroundColor = Color.parseColor("#" + adventureTypeInfo.adventure_info.background_color)
        // Scrolls so that the position the river reports lands 200 dp below the top of the
        // viewport.
        rv.action = {
            scrollTo(0, (it - dip(200)).toInt())
        }
    }

    var progress: Float = 0f

    fun refresh(percent: Int) {
        // For example, percent 45 gives 0.45.
        progress = percent.toFloat() / 100
        RiverView.model.progress = progress
        rv.invalidate()
        rv.update()
    }


    val h = Handler()

    fun triggerEvent(quest: QuestResponse) {
        h.postDelayed({

        }, (3 * 1000).toLong())
    }

    fun doneEvent(quest: QuestResponse, isSuccess: Boolean) {
        Toast.makeText(context, "got: ${quest.itemType} $isSuccess", Toast.LENGTH_SHORT)
            .show()
        RiverView.model.finishQuest(quest, isSuccess)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // With model bounds 1200.4 px tall, the river gets 1200 px plus 100 dp. translationY then
        // shifts it down 100 dp without changing its laid-out bounds.
        val h = RiverView.model.bounds.height().roundToInt() + dip(100)
        rv.layoutParams.height = h
        rv.layout(0, 0, width, h)
        rv.translationY = dip(100).toFloat()
    }
}
