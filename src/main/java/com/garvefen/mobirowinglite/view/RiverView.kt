/*
 * Draws a river as a stroked path, with a front stroke for the part already covered, and moves a
 * boat along it as progress grows. Quest markers sit where chapters end. On every draw of the
 * window's view tree, fooDraw turns the elapsed time into new progress. update then redraws the
 * front stroke, places the boat and calls checkQuest. When the boat passes an unstarted quest, the
 * view freezes and opens QuestActivity, and the quest's finishAction later calls finishQuest to
 * resume. The companion views are shared by all instances and must be assigned before load or
 * showDefaultItem runs.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.Size
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.bumptech.glide.Glide

import kotlin.math.max
import kotlin.random.Random

/**
 * adventureTypeInfo must be non-null, because construction force-unwraps it for the scene view and
 * for mapBean.
 */
class RiverView(context: Context,val adventureMapInfo: AdventureMapInfo? = null,adventureTypeInfo: AdventureTypeInfo? = null):ViewGroup(context) {
    private var riverBack = ShapeView(context)
    private var riverFront = ShapeView(context)
    private var boat = BoatView(context)
    private var sceneView = RiverSceneView(context, adventureTypeInfo!!)
    /**
     * Receives the boat's y on the path after every update.
     */
    var action: ((y: Float) -> Unit)? = null
    /**
     * Fires once per quest, when the boat first passes it.
     */
    var eventAction:((quest: Quest)->Unit)? = null
    companion object {
        /**
         * Static, so every RiverView writes to the same panel views; itemImageView is
         * force-unwrapped in showDefaultItem.
         */
        var itemImageView: ImageView? = null
        var eventImageView:ImageView? = null
        var itemTitleView:TextView? = null
        var eventTitleView:TextView? = null
        var itemDetailView:TextView? = null
        var eventDetailView:TextView? = null
    }

    /**
     * While true the draw listener stops advancing progress; checkQuest sets it and finishQuest
     * clears it.
     */
    var isFreezed = false
    var mapBean: AdventureTypeInfo = adventureTypeInfo!!
    var quests: MutableList<Quest> = ArrayList()
    var distance = 500f                 //距离
    var speed    = 3f                   //速度

    private var speedBoost = 1f       //速度增益
    private var autoSpeed  = 0f       //自动划速
    private var debugSpeed = 0f
    var waterSpeed = 0f

    /**
     * Fraction of the river covered, from 0 at the start toward 1 at the end; a Distance item can
     * push it further, since nothing here clamps it.
     */
    var progress = 0f           //河流进度
    private var aspectRatio = 0f        //宽高比
    private var creator = RiverCreator()//河流创建器
    /**
     * Zero means the next frame only records the time, so a frozen pause is not counted as travel.
     */
    private var lastT   = 0L            //上一个 draw 时间
    var bounds = RectF(0f, 0f, 1080f, 1080f)

    private var scale = 1f       //包络框缩放倍率
    private var strokeWidth = 1f //河流线宽
    private var curveRadius = 1f //拐角圆角半径
    private var path = Path()
    /**
     * Runs on every draw pass of the whole view tree, not only this view's own.
     */
    private val drawListener = ViewTreeObserver.OnDrawListener {
        if (!isFreezed) {
            fooDraw()
        }
    }

    init {
        this.clipChildren = false
        this.setBackgroundColor(Color.parseColor("#${mapBean.adventure_info.background_color}"))

        addView(riverBack)
        addView(riverFront)

        riverFront.paint.color = Color.parseColor("#5BB363")
        riverFront.paint.color = Color.parseColor("#${mapBean.adventure_info.riverway_done_color}")
        riverFront.paint.style = Paint.Style.STROKE

        riverBack.paint.color = Color.parseColor("#437A48")
        riverBack.paint.color = Color.parseColor("#${mapBean.adventure_info.riverway_color}")
        riverBack.paint.style = Paint.Style.STROKE

        path = creator.riverPath()
        riverBack.path = path

        addView(boat)
        addView(sceneView)


        this.setWillNotDraw(false)

        // Each chapter end becomes a quest progress: with a record distance of 1000 and chapter
        // ends at 300, 700 and 1000, the quests sit at 0.3 and 0.7, and the end itself is skipped.
        if (adventureMapInfo != null){
            val list = mutableListOf<Float>()
            adventureMapInfo.chapter.forEach {

                if (it.end_distance != adventureMapInfo.record.distance) {
                    list.add(it.end_distance.toFloat() / adventureMapInfo.record.distance)

                }

            }
            list.forEachIndexed { index,f ->
                val quest = Quest()
                // The upper bound is exclusive, so the level is 1, 2 or 3.
                quest.level = Random.nextInt(1,4)
                quest.progress = f
                quest.eventType = Quest.Event.values().random()
                quest.itemType = (Quest.Item.all.random())
                // The length up to the next quest, or to the end for the last one: (0.7-0.3)*1000
                // = 400, then (1-0.7)*1000 = 300.
                quest.distance = ((if (index == list.size-1) 1f else list[index+1]) -f) * adventureMapInfo.record.distance.toFloat()
                // Takes the following chapter's water flow, falling back to the same chapter when
                // there is no next one.
                quest.waterSpeed = (adventureMapInfo.chapter.getOrNull(index + 1) ?: adventureMapInfo.chapter[index]).waterflow.toFloat()
                this.quests.add(quest)
            }
        }
        Quest.bean = mapBean
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnDrawListener(drawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // Re-runs update and re-places the quest markers after each layout pass, so they follow
        // size changes.
        update()
        riverFront.layout(l, t, r, b)
        riverBack.layout(l, t, r, b)
        sceneView.layout(l, t, r, b)

        setupQuests()
    }

    fun update() {

        riverFront.invalidate()
        val (path, point, rotation) = creator.foo(
                                      this.path, progress)
        riverFront.path = path //画前景

        val size = Size(200, 200)//计算小船位置

        // The boat is laid out centred on the origin, so translating it to the path point centres
        // it there.
        val boatY = -size.height / 2 + this.top
        boat.layout(-size.width / 2, boatY, size.width / 2, boatY + size.height)
        boat.translationX = point.x
        boat.translationY = point.y
        boat.rotation = rotation
        checkQuest()
        action?.invoke(point.y)
    }

    fun fooDraw() {

        // This is the first frame after a reset, so it only stamps the time.
        if (lastT == 0L) {
            lastT = System.currentTimeMillis()
            return
        }
        val now = System.currentTimeMillis()
        val t   = (now - lastT).toFloat() / 1000
        // Auto speed acts as a floor under the boosted rower speed, and water speed is added on
        // top. For example, speed 3, boost 1, auto 0, water 0.5, distance 500 and 0.016 s give
        // 0.016*3.5/500 = 0.000112.
        progress += t *((  max(SportStateMachine.instant.speed.toFloat() * speedBoost, autoSpeed) + waterSpeed)  / distance)
        lastT = now
        update()

    }

    /**
     * Must run before the river is meaningful: it sizes the creator, rebuilds the path and sets
     * the stroke widths.
     */
    fun load(distance: Float) {
        this.distance = distance //总长度
        //一: 设置包络框
        //1.设置基础参数
        val dm = resources.displayMetrics
        creator.setup(distance, dm.widthPixels.toFloat())
        //2.初始化河流
        path = creator.riverPath()              //生成河流
        aspectRatio = creator.rect.width() / creator.rect.height()
        //3.初始基准尺寸等
        val rect = RectF(0f, 0f, dm.widthPixels.toFloat(), dm.heightPixels.toFloat())//包络框
        // Leaves the bottom at width/aspectRatio: a width of 1080 with an aspect of 0.5 gives a
        // height of 2160, whatever the screen height is.
        rect.bottom -= (rect.height() - rect.width() / aspectRatio)    //按河流宽高比裁剪包络框高度
        rect.left = 0f
        rect.top  = 0f                                                          //矫正到零点开始计算
        // A width of 1080 gives a scale of about 2.315, so the stroke is about 97 px.
        scale = rect.width() / 933 * 2          //有效宽度933
        strokeWidth = 42 * scale
        curveRadius = creator.r *rect.width() //拐角圆角半径
        //二: 初始化河面 + 河岸
        riverBack.paint.strokeWidth = strokeWidth
        riverFront.paint.strokeWidth = strokeWidth
        riverBack.path = this.path
        //四: 放置小船
        val size = Size(184, 40)                                  //小船体积参数
        val boatY = -size.height / 2 + this.top       //小船位置计算
        boat.layout(-size.width / 2, boatY, size.width / 2, boatY + size.height)
        //五:放置水平面
        sceneView.layout(0,0,rect.right.toInt(),rect.bottom.toInt())
        sceneView.setup(rect,curveRadius,strokeWidth,creator)
        setupQuests()
        bounds = creator.rect
        showDefaultItem()

    }

    fun setupQuests(){
        quests.forEach {
            // Each quest's marker is created once and cached in quest.imageView; later calls only
            // move it.
            val questView = if (it.imageView == null){
                ImageView(context).also {imageView->
                    addView(imageView)
                    imageView.setImageResource(R.mipmap.ques)
                    // Puts the 100 px tall marker above its anchor point, 10 px left of it.
                    imageView.layout(-10,-100,90,0)
                    it.imageView = imageView
                }
            }else it.imageView!!

            val (_, point, _) = creator.foo(path, it.progress)
            questView.translationX = point.x
            questView.translationY = point.y + this.top
        }
    }

    fun checkQuest(){
        // Picks the earliest quest in list order that lies ahead; the list is built in chapter
        // order.
        val next = quests.firstOrNull { it.progress > progress }

        next?.let {
            // For example, the next quest at 0.7, progress at 0.5 and distance 1000 show 200.
            val rest = ((next.progress - progress)* distance)
            eventTitleView?.text = "${rest.toInt()}"
        }?:let {
            val rest = (1- progress)* distance
            eventTitleView?.text = "${rest.toInt()}"
            eventDetailView?.text = "到达终点"
        }

        val nextProgress = if (next == null){
            1f
        }else{
            next.progress
        }

        // Shows the item of the latest quest already passed, but only if that quest succeeded,
        // along with the distance to the next quest.
        quests.reversed().find { it.progress <= this.progress }?.takeIf { it.finished == true }?.let {
            val pair = it.detailInfo(   (nextProgress - progress) * distance    )
            itemImageView?.setImageResource(it.itemType.imageId())
            itemTitleView?.text = pair.second
            itemDetailView?.text    = pair.first
        }


        // A finished value of null marks a quest that has never started; setting it to false keeps
        // it from triggering again on later frames.
        quests.find { it.progress < this.progress && it.finished == null }?.let {quest->
            Quest.current = quest
            quest.finished = false

            eventAction?.invoke(quest)
            waterSpeed = quest.waterSpeed
            isFreezed = true
            // Resetting lastT, the boost and the auto speed here means that time spent in the
            // quest adds nothing to progress.
            lastT = 0L
            speedBoost = 1f
            this.autoSpeed = debugSpeed
            showQuest()
            // The callback's Boolean is the quest's outcome.
            quest.finishAction = {
                finishQuest(quest,it)
            }
            showDefaultItem()
        }
    }

    /**
     * Needs itemImageView and adventureMapInfo to be set, because both are force-unwrapped.
     */
    fun showDefaultItem() {

        Glide.with(itemImageView!!).load(mapBean.adventure_info.relay_icon).into(itemImageView!!)
        itemTitleView?.text     = mapBean.adventure_info.name
        itemDetailView?.text    = "${adventureMapInfo!!.record.distance.toString()}m关卡"
    }

    fun finishQuest(quest: Quest, success: Boolean) {
        isFreezed = false
        quest.imageView?.background = null
        quest.finished = success
        quest.imageView?.setImageResource(if (success) R.mipmap.props_05_02 else R.mipmap.props_05_03)
        // Restores the quest's water speed on both outcomes; a Water item may then override it.
        this.waterSpeed = quest.waterSpeed

        // A failed quest stops here, with its marker showing the failure image and no item
        // applied.
        if (!success) return
        val value = quest.itemEffect()
        when (quest.itemType) {
            // Jumps forward by a length: a value of 50 with a distance of 500 adds 0.1.
            Quest.Item.Distance ->  progress += value / distance
            Quest.Item.Water    ->  waterSpeed   = value
            Quest.Item.Speed    ->  speedBoost   = value
            Quest.Item.Auto     ->  autoSpeed    = value
            else -> { }
        }

        if (success){
            itemImageView?.setImageResource(quest.itemType.imageId())
            itemTitleView?.text = quest.itemType.name
            itemDetailView?.text = quest.itemType.text()
            eventTitleView?.text = "${quest.distance}"
        }
    }

    /**
     * Quest.current already holds the triggering quest when the activity starts.
     */
    fun showQuest() {
        val intent = Intent()
        intent.setClass(context, QuestActivity::class.java)
        context.startActivity(intent)
    }
}
