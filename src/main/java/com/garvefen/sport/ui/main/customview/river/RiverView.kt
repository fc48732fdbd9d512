/*
 * Draws a river path as two stroked ShapeView layers, with a boat, a scene view, quest markers and
 * ripples placed along that path. All geometry comes from the companion AdventureModel. load or
 * load2 has the model build the path, and update asks model.creator.foo for a path, point and
 * angle at model.progress. While attached, each frame calls fooDraw, which runs model.fooDraw and
 * then update. In cell mode there are no quest markers or ripples, and the view redraws only when
 * progress changes.
 */
package com.garvefen.sport.ui.main.customview.river

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.DisplayMetrics
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.fitnessbase.data.response.QuestResponse
import com.garvefen.result.data.response.AdventureMapInfo
import com.garvefen.sport.R
import com.garvefen.sport.ui.main.quest.QuestActivity
import org.jetbrains.anko.backgroundColor

class RiverView(
        context: Context?,
        info: AdventureMapInfo? = null,
        mapBean: AdventureTypeInfo? = null,
        checkQuestAction: ((List<QuestResponse>, Float, Float) -> Unit)? = null,
        questSuccessAction: ((QuestResponse) -> Unit)? = null,
        cellMode: Boolean = false
) : ViewGroup(context) {
    companion object {
        /**
         * One model is shared by every RiverView and Ripple, so setup, load or load2 from any
         * instance changes what all of them draw.
         */
        var model: AdventureModel = AdventureModel()

        /**
         * The cell is built first and then loaded; load2 passes i - 1 to the model but gives i to
         * updateTheme.
         */
        fun createCell(context: Context?, size: SizeF, i: Int): RiverView {
            return RiverView(context, cellMode = true).apply {
                load2(size, i)
            }
        }
    }

    private var cellMode = cellMode

    /**
     * Receives the boat's y position on each update.
     */
    var action: ((Float) -> Unit)? = null

    private var riverBack = ShapeView(context)
    private var riverFront = ShapeView(context)
    lateinit var boat: BoatView
    lateinit var sceneView: RiverSceneView

    lateinit var path: Path
    var fullRippleMode = false

    private val checkQuestAction = checkQuestAction

    var mapBean: AdventureTypeInfo? = null

    /**
     * Guards against adding the listener twice, since both onAttachedToWindow and the posted init
     * block call startDrawListening.
     */
    private var drawListening = false
    private val drawListener = ViewTreeObserver.OnDrawListener {
        if (!model.isFreezed)
            fooDraw()
    }

    private fun startDrawListening() {
        if (!drawListening) {
            viewTreeObserver.addOnDrawListener(drawListener)
            drawListening = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startDrawListening()
    }

    override fun onDetachedFromWindow() {
        if (drawListening) {
            viewTreeObserver.removeOnDrawListener(drawListener)
            drawListening = false
        }
        super.onDetachedFromWindow()
    }

    init {
        // context must be non-null here, or the !! throws.
        boat = BoatView(context!!)
        sceneView = RiverSceneView(context!!, mapBean?.map_element ?: listOf())
        clipChildren = false
        addView(riverBack)
        addView(riverFront)

        riverFront.paint.color = Color.parseColor("#5BB363")
        riverFront.paint.style = Paint.Style.STROKE
        riverBack.paint.color = Color.parseColor("#437A48")
        riverBack.paint.style = Paint.Style.STROKE

        this.mapBean = mapBean
        // adventure_info must be non-null, and its colour fields must be hex strings without '#',
        // or parseColor throws.
        if (this.mapBean != null) {
            backgroundColor = Color.parseColor("#${this.mapBean?.adventure_info!!.background_color}")
            riverFront.paint.color =
                    Color.parseColor("#${this.mapBean?.adventure_info!!.riverway_done_color}")
            riverBack.paint.color =
                    Color.parseColor("#${this.mapBean?.adventure_info!!.riverway_color}")
        } else {
            backgroundColor = Color.DKGRAY
            riverBack.paint.color = Color.LTGRAY
        }

        addView(boat)
        addView(sceneView)
        setWillNotDraw(false)
        // Deferred with post; while attached, the draw listener advances the model and calls
        // update on every frame unless the shared model is frozen.
        post {
            startDrawListening()
        }
        info?.let {
            model.setup(it)
        }
        // Static slot, overwritten by every construction, including cells where mapBean is null.
        QuestResponse.bean = mapBean
        model.questSuccessAction = questSuccessAction
        path = model.path
    }

    var isFreezed = false

    fun fooDraw() {
        model.fooDraw()
        update()
    }


    fun load(progress: Float) {
        val dm: DisplayMetrics = resources.displayMetrics;//将运行时窗口信息装入Dm内
        // Swaps the display sides in landscape, so the model always gets portrait-shaped bounds: a
        // 2340x1080 landscape metric becomes SizeF(1080, 2340).
        val o = context.resources.configuration.orientation
        if (o == Configuration.ORIENTATION_PORTRAIT)
            model.load(progress, SizeF(dm.widthPixels.toFloat(), dm.heightPixels.toFloat()))
        else
            model.load(
                progress,
                SizeF(dm.heightPixels.toFloat(), dm.widthPixels.toFloat())
            )
        path = model.path
        riverBack.paint.strokeWidth = model.w
        riverFront.paint.strokeWidth = model.w
        riverBack.path = model.path

        val size = Size(184, 40)
        // Centres the boat box on the origin; with top 0 it is laid out at (-92, -20, 92, 20)
        // until update lays it out again at 200x200.
        val top = -size.height / 2 + top
        boat.layout(-size.width / 2, top, size.width / 2, top + size.height)
        sceneView.layout(0, 0, model.bounds.right.toInt(), model.bounds.bottom.toInt())
        sceneView.setup(model.bounds, model.r, model.w, model.creator)

        setupQuests()
        showDefaultItem()
    }

    fun load2(size: SizeF, i: Int) {
        val dm: DisplayMetrics = resources.displayMetrics;//将运行时窗口信息装入Dm内
        model.load2(size, i - 1)
        path = model.path
        riverBack.paint.strokeWidth = model.w
        // The front layer is made fully transparent, so a cell shows only the back path.
        riverFront.paint.color = Color.argb(0, 0, 0, 0)
        riverBack.path = model.path

        val s = Size(184, 40)
        val top = -s.height / 2 + top
        boat.layout(-s.width / 2, top, s.width / 2, top + s.height)
        updateTheme(i)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // update runs before the layers are laid out over the view's bounds; outside cell mode,
        // quest markers are repositioned on each layout.
        update()
        riverFront.layout(left, top, right, bottom)
        riverBack.layout(left, top, right, bottom)
        sceneView.layout(left, top, right, bottom)
        if (!cellMode)
            setupQuests()
    }

    fun setupQuests() {
        // Creates at most one ImageView per quest, on first sight only, so an icon does not change
        // if finished changes later.
        model.quests.forEach { q ->
            var imageView = q.imageView
            if (imageView == null) {
                imageView = ImageView(context)
                addView(imageView)
                // null finished shows the question icon; true and false pick the two props icons.
                if (q.finished == null)
                    imageView.setImageResource(R.drawable.sport_ques)
                else
                    imageView.setImageResource(
                        if (q.finished!!)
                            R.drawable.sport_props_05_02
                        else
                            R.drawable.sport_props_05_03
                    )
                // The 100x100 box ends at y 0, so after translation the marker sits just above its
                // path point.
                imageView.layout(-10, -100, 90, 0)
                q.imageView = imageView
            }
            val (_, p) = model.creator.foo(path, q.progress)
            imageView.translationX = p.x
            imageView.translationY = p.y + top
        }
    }

    fun checkQuest() {
        // A null result from the model means no quest is due; otherwise QuestActivity starts. This
        // runs on every update.
        model.checkQuest() ?: return

        showQuest()
        showDefaultItem()
    }

    fun showDefaultItem() {
    }

    fun showQuest() {
        val intent = Intent()
        intent.setClass(context, QuestActivity::class.java)
        context.startActivity(intent)
    }

    var lastProgress = 0F
    fun update() {
        if (cellMode) {
            // lastProgress caches the progress of the previous update, so a cell skips frames
            // where nothing moved or where the boat is hidden.
            if (lastProgress == model.progress || boat.visibility != View.VISIBLE)
                return
        }
        lastProgress = model.progress
        /**
         * 计算：1.Path，
         * 2.P
         * 3.r
         */
        val (p, point, floatValue) = model.creator.foo(path, model.progress)
        // riverFront is drawn over riverBack, which holds the whole model path.
        riverFront.path = p
        val size = Size(200, 200)
        val top = -size.height / 2 + top
        // With top 0 the box is (-100, -100, 100, 100), so rotation about the default centre pivot
        // and translation to point keep the boat centred on the path.
        boat.layout(-size.width / 2, top, size.width / 2, top + size.height)
        boat.translationX = point.x
        boat.translationY = point.y
        boat.rotation = floatValue
        checkQuestAction?.invoke(model.quests, model.progress, model.distance)
        checkQuest()
        action?.invoke(point.y)
        checkRipples()
    }

    /**
     * A marker that slides back along the path as it ages; its starting progress is fixed at
     * construction.
     */
    class Ripple(context: Context, progress: Float) : AppCompatImageView(context) {
        init {
            setImageResource(R.drawable.sport_ripple2)

            // The marker is 18 px wide and as tall as the river width w, centred on the origin.
            model.w.toInt().let {
                layout(-9, -it / 2, 9, it / 2)
            }
        }

        val rippleDistance = 300F
        var life = 0F

        private var _progress = progress

        var progress: Float
            get() {
                // For example, a start of 0.5 with distance 3000 and life 0.5 gives 0.5 -
                // 0.5*300/3000 = 0.45.
                return _progress - life * rippleDistance / model.distance
            }
            set(value) {

            }
    }

    fun updateRipples() {
        ripples.forEach {
            val (p, point, floatValue) = model.creator.foo(path, it.progress)
            it.translationX = point.x
            it.translationY = point.y
            it.rotation = floatValue
            // Each call ages a ripple by 1/1800, so a ripple reaches life 1 after 1800 updates.
            it.life += 1f / 1800
            if (fullRippleMode) {
                if (it.life > 1)
                    // In full mode life wraps back below 1, so ripples cycle forever instead of
                    // dying.
                    it.life--
            }
            if (!fullRippleMode)
                // Fades quadratically: life 0.5 gives alpha 0.75.
                it.alpha = 1 - it.life * it.life
        }
    }

    private var nextRippleCount = 1
    fun checkRipples() {
        if (cellMode)
            return
        // Full mode fills the path once and then only animates the ripples.
        if (fullRippleMode) {
            if (ripples.isEmpty()) {
                addAllRipple()
            }
            updateRipples()
            return
        }
        // A new ripple appears every 90th call, starting at the boat's current progress.
        if (nextRippleCount % 90 == 0) {
            addRipple()
        }
        nextRippleCount++

        val dead = ripples.firstOrNull { it.life > 1 || it.progress < 0 }
        dead?.let {
            removeView(it)
            ripples.remove(it)
        }

        updateRipples()
    }

    fun addAllRipple() {
        // count is the distance over 20, truncated, and the loop makes count + 1 ripples at
        // (k+1)/count; distance 100 gives starts 0.2, 0.4, ..., 1.2.
        val count = (model.distance / 20).toInt()
        (0..count).forEach {
            val ripple = Ripple(context, (it + 1f) / count)
            // Inserting at the boat's index draws the ripples above both river layers but beneath
            // the boat and the scene view.
            addView(ripple, indexOfChild(boat))
            ripples.add(ripple)
        }
    }

    fun addRipple() {
        val ripple = Ripple(context, model.progress)
        addView(ripple, indexOfChild(boat))
        ripples.add(ripple)
    }

    private val ripples: MutableList<Ripple> = mutableListOf()

    fun updateTheme(i: Int) {
        val riverColors = listOf("#60C77D", "#43A4EB", "#E0C26A", "#FFD478", "#FF6C4B")
        val backColors = listOf("#4DAA67", "#1877BB", "#AA803A", "#FB9D31", "#F72C00")
        // Only indices 0 to 4 have a paired river and background colour; larger indices keep the
        // current colours.
        if (i < riverColors.size) {
            riverBack.paint.color = Color.parseColor(riverColors[i])
            backgroundColor = Color.parseColor(backColors[i])
        }

        // The model's creator is switched by whether i is even, then the scene is resized and
        // rebuilt from the model's bounds.
        model.creator.setup3(i % 2 == 0)
        sceneView.layout(0, 0, model.bounds.right.toInt(), model.bounds.bottom.toInt())
        sceneView.setup(model.bounds, model.r, model.w, model.creator)
    }
}
