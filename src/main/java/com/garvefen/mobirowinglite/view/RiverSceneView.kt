/*
 * Places bank decoration images along each horizontal run of a river built by RiverCreator. setup
 * walks creator.shapes using the same width fractions as riverPath and fills each run with
 * 180-pixel views from _createObj. It spreads the unused space as margins between the views.
 * Children are positioned by translation and explicit layout calls.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.math.abs
import kotlin.math.max
import kotlin.random.Random


class RiverSceneView(context: Context, val adventureTypeInfo: AdventureTypeInfo) : ViewGroup(context) {

    init {
        ImageView(context).setImageResource(R.mipmap.rowing_01_a)
    }

    /**
     * r and w are pixel values: r pulls each run's ends inward, and half of w plus 16 pixels lifts
     * the images above the run's y.
     */
    fun setup(rect: RectF, r: Float, w: Float, creator: RiverCreator) {
        val point = PointF(.0f, rect.bottom - r)
        creator.shapes.forEach { (direction, value) ->
            if (direction == RiverCreator.Direction.horizon) {
                var next = rect.width() * value
                if (next > point.x) {
                    next -= r
                } else {
                    next += r
                }

                val sceneWidth = abs(point.x - next)
                val views = mutableListOf<ImageView>()
                //填充岸边
                var len = .0f
                // Every view is 180 wide, so the view whose width would reach sceneWidth is
                // dropped and len becomes the leftover space; e.g. sceneWidth 500 keeps two views
                // and leaves 140.
                while (len < sceneWidth) {
                    val obj = _createObj(point, sceneWidth - len)

                    len += obj.width.toFloat()
                    obj.pivotY
                    obj.translationY = point.y - obj.height - w / 2 - 16

                    // 无法创建drawable对象了
                    if (obj.resources == null || len >= sceneWidth) {
                        len = sceneWidth - (len - obj.width)
                        break
                    }
                    views.add(obj)
                }

                // Leftover space is shared between the gaps, so 140 over two views gives a margin
                // of 140.
                val margin = len / max(1, views.size - 1)
                // Places views in random order from point.x toward next, taking left edges when
                // moving right and right edges when moving left.
                views.shuffled().forEach { view ->
                    // 摆放
                    val tran = if (point.x < next) {
                        val left = point.x.toInt()
                        point.x += (view.width + margin)
                        left
                    } else {
                        val left = point.x.toInt() - view.width
                        point.x -= (view.width + margin)
                        left
                    }
                    view.translationX = tran.toFloat()
                    addView(view)
                    view.layout(
                        view.left, view.top, view.left + view.width, view.top + view.height
                    )
                }

                //恢复
                point.x = rect.width() * value
            } else {
                point.y -= rect.width() * value
            }
        }
    }

    /**
     * Empty because setup positions every child itself.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    /**
     * Returns a 180 by 180 view. An image loads only when 180 is below maxWidth; it comes from a
     * random map_element of type 0, and random throws if none exists.
     */
    fun _createObj(p: PointF, maxWidth: Float): ImageView {
        val typedValue = TypedValue()
        resources.openRawResource(R.mipmap.bank, typedValue).close()

        val size = Size(180, 180)
        val view = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            foregroundGravity = Gravity.BOTTOM
        }
        if (size.width < maxWidth) {
            val uri = adventureTypeInfo.map_element.filter { it.type == 0 }.random().element_icon

            // Returning false lets Glide still set the drawable, and the layout call centres it at
            // the bottom of the 180 box.
            Glide.with(context).load(uri).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource != null) {
                        view.layout(
                            (size.width - resource.intrinsicWidth) / 2,
                            size.height - resource.intrinsicHeight,
                            (size.width + resource.intrinsicWidth) / 2,
                            size.height
                        )
                    }
                    return false
                }

            }).into(view)
        }
        // Mirrors about half the views horizontally.
        if (Random.nextBoolean()) {
            view.scaleX = -1.0f
        }

        // Gives width and height of 180 at once, before any image arrives, which setup's width
        // sums rely on.
        view.layout(0, 0, size.width, size.height)

        return view
    }
}
