/*
 * Places decorative icons in rows along the horizontal runs of a RiverCreator route. `setup`
 * clears the children, then walks the creator's shapes from the same start point as `riverPath`.
 * Each horizontal step hands `createRow` one run, which fills it with fixed-size ImageViews from
 * `_createObj` and spreads the spare space between them; each rise moves the cursor up. Icons come
 * from type-0 map elements loaded through Glide. Children are placed by their own layout and
 * translation, so `onLayout` does nothing.
 */
package com.garvefen.sport.ui.main.customview.river

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.sport.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import kotlin.math.abs
import kotlin.math.max
import kotlin.random.Random

class RiverSceneView(context: Context,var mapElements: List<AdventureTypeInfo.MapElement>) : ViewGroup(context) {
    @SuppressLint("ResourceType")
    fun _createObj(p:PointF,space:Float): ImageView {
        resources.openRawResource(R.drawable.sport_bank, TypedValue()).close()
        val size = Size(180, 180)
        val view = ImageView(context)
        view.scaleType = ImageView.ScaleType.CENTER_INSIDE
        view.foregroundGravity = Gravity.BOTTOM

        if (size.width < space) {
            // randomOrNull() gives no url when no element has type 0; setup's early return only
            // covers an empty list.
            val url = mapElements.filter { it.type==0 }.randomOrNull()?.element_icon
            Glide.with(context)
                .load(url)
                .listener(object : com.bumptech.glide.request.RequestListener<Drawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure in its usual way.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource != null) {
                            view.layout(
                                (size.width - resource.intrinsicWidth) / 2,
                                size.height - resource.intrinsicHeight,
                                (size.width + resource.intrinsicWidth) / 2,
                                (size.height)
                            )
                        }
                        // Returning false leaves Glide to set the drawable on the view.
                        return false
                    }

                })
                .into(view)
        }

        if (Random.nextBoolean()) {
            view.scaleX = -1f
        }

        view.layout(0, 0, size.width, size.height)

        return view
    }

    /**
     * Fills the stretch from p.x toward `end` with slots. Each slot is counted before it is kept,
     * and the one that would reach dx is dropped, with the leftover spread over the gaps. For dx
     * 500, slots at 180 and 360 fit but 540 does not, so espace is 140; two slots stay, the second
     * 320 after the first, ending exactly at `end`.
     */
    fun createRow(rect:RectF,height:Float,distance:Float,x:Float,p:PointF,width:Float){
        val lineSpace = 16

        // the row stops `height` short of the target x
        val end = if (width > p.x) width - height else width + height
        val dx = abs(p.x-end)

        val objs = mutableListOf<ImageView>()
        var totalWidth = 0f

        var espace = 0f
        while (totalWidth < dx) {
            val view = _createObj(p,dx-totalWidth)
            view.pivotY
            // The bottom of each slot sits distance / 2 + 16 pixels above the run's y.
            view.translationY = p.y - view.height - distance / 2 - lineSpace

            totalWidth += view.width.toFloat()

            if (view.resources == null || totalWidth>=dx) {
                espace =dx- (totalWidth-view.width)
                break
            }
            objs.add(view)
        }
        espace /= max(1,objs.size-1)

        // Lays slots out from p.x in the run's direction, advancing p.x each time, then resets p.x
        // to the run's target.
        objs.reversed().forEach {
            var left = 0
            if(p.x < end){
                left = p.x.toInt()
                p.x += it.width + espace
            }else{
                left = p.x.toInt()-it.width
                p.x -= it.width + espace
            }
            it.translationX = left.toFloat()
            addView(it)
            it.layout(it.left, it.top, it.left + it.width, it.top + it.height)
            it.left;it.top
        }
        p.x = rect.width()*x
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    /**
     * Needs the creator set up first; rises are scaled by rect.width() while the start point uses
     * creator.width.
     */
    fun setup(rect:RectF,height:Float,distance:Float,creator: RiverCreator){
        if (mapElements.isEmpty()) return
        // Copies the children first, so removing views does not change the sequence being
        // iterated.
        children.toList().forEach{
            removeView(it)
        }

        val p = PointF(0f,rect.bottom)
        p.x += creator.firstPoint.x*creator.width
        p.y -= creator.firstPoint.y*creator.width

        for(shape in creator.shapes){
            if(shape.first == RiverCreator.Direction.horizon){
                val width = rect.width()*shape.second

                createRow(rect,height,distance,shape.second,p,width)

                p.x = width
            }else{
                // A vertical 0 leaves y unchanged here, while `riverPath` runs it to the top.
                p.y -= rect.width()*shape.second
            }
        }
    }
}
