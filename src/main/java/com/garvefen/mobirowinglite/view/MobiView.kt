/*
 * Hosts a RiverView inside a vertical scroll container and wires up its callbacks. On creation,
 * the RiverView is loaded with the record distance. Its event callback shows a toast, and its
 * position callback scrolls the container. refresh turns a 0–100 percentage into a fraction for
 * the river and redraws it. onLayout sizes the child itself instead of using normal layout.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.widget.ScrollView
import android.widget.Toast
import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import kotlin.math.roundToInt

class MobiView(adventureMapInfo: AdventureMapInfo,adventureTypeInfo: AdventureTypeInfo,ctx: Context) : ScrollView(ctx) {
    var progress: Float = 0F;
    val h = Handler() ;
    var rv = RiverView(ctx,adventureMapInfo=adventureMapInfo,adventureTypeInfo = adventureTypeInfo)
    init {
        setClipChildren(false)
        rv.load(adventureMapInfo.record.distance.toFloat())
        addView(rv)
        rv.eventAction = {
            triggerEvent(it)
        }
        // The next line replaces this color. parseColor throws IllegalArgumentException if
        // background_color is not a valid hex color.
        setBackgroundColor(Color.parseColor("#1E4621"))
        backgroundColor = Color.parseColor("#"+adventureTypeInfo.adventure_info.background_color )
        // Scrolls so the reported y sits 200dp below the top. For example, y 1000px at density 2
        // scrolls to 600px.
        rv.action = {
            scrollTo(0,(it - context.dip(200)).toInt())
        }
    }

    fun triggerEvent(quest: Quest){
        Toast.makeText(context,"begin: ${quest.eventType}",Toast.LENGTH_SHORT).show()
        h.postDelayed({
        },3000L)
    }

    fun doneEvent(quest: Quest,success: Boolean){
        Toast.makeText(context,"got: ${quest.itemType} $success",Toast.LENGTH_SHORT).show()
        rv.finishQuest(quest,success)

    }

    /**
     * Super is not called, so only the river is laid out. Its height is its bounds plus 100dp, and
     * it is drawn shifted down by 100dp.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        val h = rv.bounds.height().roundToInt() + context.dip(100)

        rv.layoutParams.height = h
        rv.layout(0,0,width,h)

        rv.translationY = context.dip(100).toFloat()

    }


    fun refresh(progress: Int){
        // For example, 45 becomes 0.45.
        this.progress = progress.toFloat() / 100
        rv.progress = this.progress
        rv.invalidate()
        rv.update()
    }


}
