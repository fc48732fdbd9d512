/*
 * Hosts a scrollable race scene: a river layer, a tail layer and one BoatShipView per user, all
 * built on the first layout. After that, a draw listener runs before every frame. It first adjusts
 * a zoom value from the host user's gap to the rival just ahead. It then advances each user's
 * progress along that user's river path, places and rotates the boat there, reports the host's x
 * through action and passes the point to TrackView. Indexes in userList line up with boatArr, the
 * river's path array and the TrackView slots. The listener is registered only after layout sets
 * isInit, and is removed on detach or by destroyView.
 */
package com.garvefen.sport.ui.main.sport

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.utils.MeasureUtils
import kotlin.math.abs
import kotlin.math.atan2

@SuppressLint("DrawAllocation")
class SportRiverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private var mScreenWx: Int = 0
    private var mScreenHx: Int = 0
    private var isInit = false
    private val riverView = CompetitionRiverView(context)
    private val trackView = TrackView(context)

    init {
        this.setClipChildren(false)//子view完全超出父view区域依然绘制
        this.setWillNotDraw(false)//是否允许绘制
        addView(riverView)       //添加水面
        addView(trackView)       //添加尾巴
    }

    var userList: MutableList<RoomSync.User> = mutableListOf()
    /**
     * Reordered every frame by scaleXY; within this class it is read only for the zoom decision.
     */
    var userRankList: MutableList<RoomSync.User> = mutableListOf() // 根据距离终点的先后顺序进行
    var boatArr: MutableList<BoatShipView> = mutableListOf()
    /**
     * Index of the local user in userList, set in onLayout; if several users match, the last one
     * wins, and it stays 0 if none match.
     */
    var hostIndex = 0
    var multiple: Int = 1  //mWidth * multiple
    /**
     * True while in shrinking mode and false while growing back; it flips at 0.5 and at 1, so the
     * zoom has hysteresis.
     */
    private var isScale = true
    private var scaleXY = 1.0f
    /**
     * Used only in the ranking key of finished users, as |endTime - 100000|.
     */
    private val fakeMaxDistance = 100000
    var action: ((startX: Float) -> Unit)? = null
    var scale: ((scale: Float) -> Unit)? = null
    private val drawListener = ViewTreeObserver.OnDrawListener { scaleXY(); updateBoat() }

    /**
     * Finds the point at fraction progress of the whole path, walking contours in turn: each pass
     * asks for start = length * stop on the current contour, then subtracts that contour's share.
     * Example: total 1000, first contour 300, progress 0.5; pass one asks for 500, which
     * PathMeasure pins to the contour end, and stop becomes 0.2; pass two lands at 200 on the
     * second contour.
     */
    private fun calculatePoint(path: Path, progress: Float): Triple<Path, PointF, Float> {
        val length = totalLength(path)
        var stop = progress
        val dst = Path()
        val d = PathMeasure()
        val pathMeasure = PathMeasure(path, false);

        var start: Float
        val posMatrix = android.graphics.Matrix()
        val point1 = FloatArray(2) {0f}
        val tan = FloatArray(2) {0f}
        do {
            pathMeasure.length
            val segmentPath = Path()
            start = length * stop
            //截取一段path
            pathMeasure.getSegment(0f, start, dst, true)
            pathMeasure.getMatrix(start, posMatrix, 0)
            pathMeasure.getPosTan(start, point1, tan)
            stop -= pathMeasure.length / length
        } while (pathMeasure.nextContour() && stop * length > 0)
        //角度
        val degree = atan2(
            tan[1].toDouble(), tan[0].toDouble()
        ) * 180 / Math.PI
        return Triple(dst, PointF(point1[0], point1[1]), degree.toFloat())
    }

    /**
     * While the user ranked just ahead of the host leads by more than 30 in nextDistance, zooms
     * out by 1/120 per frame until 0.5; then, while that lead is under 10, zooms back in by 1/120
     * per frame until 1. From 1.0, 60 shrinking frames reach 0.5. Nothing changes with fewer than
     * two users or while the host ranks first.
     */
    private fun scaleXY() {
        if (userRankList.size <= 1) return
        // Sorts in descending order of the key: |endTime - 100000| when endTime > 0, otherwise
        // nextDistance.
        userRankList.sortWith(Comparator { res1, res2 ->
            val path1 = if (res2.endTime > 0) abs(res2.endTime - fakeMaxDistance.toFloat()) else res2.nextDistance
            val path2 = if (res1.endTime > 0) abs(res1.endTime - fakeMaxDistance.toFloat()) else res1.nextDistance
            path1.compareTo(path2)
        })
        userRankList.forEachIndexed { i, user ->
            if (user.mobi_id == Mobi.id) {
                if (isScale && i >= 1) {
                    if (userRankList[i - 1].nextDistance - user.nextDistance > 30f) {
                        scaleXY -= 1 / 120f // 缩小
                        scale?.invoke(scaleXY)
                        if (scaleXY <= 0.5f) {
                            isScale = false
                        }
                    }
                }
                if (!isScale && i >= 1) {
                    if (userRankList[i - 1].nextDistance - user.nextDistance < 10f) {
                        scaleXY += 1 / 120f // 放大
                        scale?.invoke(scaleXY)
                        if (scaleXY >= 1) {
                            isScale = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds up every contour, since PathMeasure.length covers only the current one.
     */
    private fun totalLength(path: Path): Float {
        var length = 0f
        val measure = PathMeasure(path, false)
        do {
            length += measure.length
        } while (measure.nextContour())
        return length
    }

    /**
     * Progress grows by averageSpeed per frame until it reaches targetProgress, so a new target is
     * approached over several frames instead of jumped to.
     */
    private fun updateBoat() {
        userList.forEachIndexed { i, user ->
            if (i >= boatArr.size) return
            if (user.progress < user.targetProgress) {
                user.progress += user.averageSpeed
            }
            val (temp, point, rotate) = calculatePoint(riverView.pathArr[i], user.progress)
            boatArr[i].translationX = point.x
            boatArr[i].translationY = point.y
            boatArr[i].rotation = rotate
            if (user.mobi_id == Mobi.id) {
                // multiple/2 is integer division: with multiple 1 the threshold is half the screen
                // width, and with 3 it is mWidth plus half the screen width.
                if(point.x < multiple/2 * mWidth + resources.displayMetrics.widthPixels/2){
                    action?.invoke(point.x)
                }
            }

            user.curX = point.x
            user.curY = point.y
            trackView.setLinePoint(i, user)
            // Stored after setLinePoint, so the next frame can skip a point whose x has not
            // changed.
            user.lastX = point.x
        }
    }

    fun destroyView() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        this.removeAllViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before the first layout, registration is left to onLayout.
        if (isInit) viewTreeObserver.addOnDrawListener(drawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mScreenWx = resources.displayMetrics.widthPixels
        mScreenHx = resources.displayMetrics.heightPixels
        mWidth = MeasureUtils.measureView(widthMeasureSpec, mScreenWx)
        mHeight = MeasureUtils.measureView(heightMeasureSpec, mScreenHx)

        // In landscape the sides are swapped: a 2000x1000 measurement with multiple 2 gives 2000
        // wide and 2000 tall.
        if(mWidth > mHeight){
            setMeasuredDimension(mHeight * multiple,mWidth)
            Log.e("onMeasureH", (mHeight*multiple).toString())
        }else{
            setMeasuredDimension(mWidth*multiple, mHeight)
            Log.e("onMeasureW", (mHeight*multiple).toString())
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        LOG.E("123", "onLayout~~isInit=$isInit   userList=${userList.map { it.mobi_id }}     boatArr=$boatArr  childSize=$childCount  \nchild=${children.toList().map { "${it::class.simpleName} : ${it.hashCode()}" }}")
        // Only the first layout builds the children; later passes leave the boats where
        // translation placed them.
        if (!isInit) {
            riverView.layout(l, t, r, b)
            trackView.layout(l, t, r, b)

            // 记录本机用户在列表中的下标
            userList.forEachIndexed { index, user -> if (user.mobi_id == Mobi.id) hostIndex = index }
            userList.forEachIndexed { index, user ->
                val boatView = BoatShipView(context, user, index, hostIndex)
                boatArr.add(boatView)
                // A fixed box; the real position comes from translationX/Y in updateBoat.
                boatView.layout(-100, -100, 100, 100)
                boatView.miniCircleView.setUser(user)
                boatView.tailFireView.setUser(user)
                addView(boatView)
            }
            trackView.setPaintColor(userList)
            // 挂载期间监听，每次绘制时更新缩放与船的位置
            post { viewTreeObserver.addOnDrawListener(drawListener) }
            isInit = true
        }
    }
}
