/*
 * Holds the rocket artwork and positions and draws one frame of the rocket scene onto a canvas
 * from RocketSurfaceView. The init block decodes the rocket bitmaps into RocketBean models spread
 * evenly down the height and decodes five three-frame flame sets. It then works out the flame's
 * vertical offset and builds the RocketRandomUtil. draw() picks the lined-up READY layout or the
 * running layout. Both layouts choose a flame strength per rocket from nextFire(), a flame set
 * from the current rpm and a rocket frame from one counter shared by all rockets. While running,
 * calculateEndXY() updates each rocket's end point and speed before its x position advances.
 */
package com.garvefen.sport.ui.widget.elliptical

import kotlin.math.roundToInt
import timber.log.Timber
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint

import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.scaleBitmap
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.sport.R
import com.garvefen.sport.data.response.RocketBean


import kotlin.math.abs


class SurfaceRocketUtil(
    mContext: Context,
    var mScreenWidth: Int,
    mScreenHeight: Int
) {
    /**
     * The constructor parameter of the same name shadows this property, so it stays 0 until init
     * copies the value in.
     */
    var mScreenHeight: Int = 0
    private val mRocketModels = arrayListOf<RocketBean>()

    /**
     * Holds one entry, so one RocketBean is built and each draw loop runs once; its size also sets
     * the vertical spacing of the rockets.
     */
    private val mRocketIds = intArrayOf(
        R.drawable.sport_rocket_00000
    )

    private val mFireBitmaps = arrayOfNulls<Bitmap?>(3)
    private val mRocketRandomUtil: RocketRandomUtil
    /**
     * While this is empty, calculateEndXY keeps re-randomising targets; once it holds rocket
     * numbers, a rocket's index in it sets its finishing x.
     */
    private var mEndResultList: List<Int> = ArrayList()
    private val TAG = "SurfaceRocketUtil"
    private var mOffsetY: Int = 0
    private var mRocketWidth: Float
    private var mRocketHeight: Float
    /**
     * Set to whichever flame set getFireBitmap last chose from the rpm; each set holds three
     * frames.
     */
    private var mBitmaps = arrayOfNulls<Bitmap?>(3)
    private val mMiniFireBitmaps = arrayOfNulls<Bitmap?>(3)
    private val mMiddleFireBitmaps = arrayOfNulls<Bitmap?>(3)
    private val mBigFireBitmaps = arrayOfNulls<Bitmap?>(3)
    private val mLargeFireBitmaps = arrayOfNulls<Bitmap?>(3)

    /**
     * The flame's vertical offset from a rocket's top, read only by drawReady.
     */
    private var mFirePosY: Float = 0f

    private var mContext: Context? = null
    /**
     * One frame counter for all rockets, advanced by every getRocketDrawable call.
     */
    private var rocketIndex = 0

    init {
        this.mScreenWidth = mScreenWidth
        this.mScreenHeight = mScreenHeight

        val options = BitmapFactory.Options()
        // RGB_565 has no alpha channel and uses two bytes per pixel; only the rocket bitmaps
        // decoded in initRocketBitmaps use these options.
        options.inPreferredConfig = Bitmap.Config.RGB_565

        // Runs after mScreenHeight is set, because the models take their y from it; it uses the
        // constructor's context because the field is assigned only on the next line.
        initRocketBitmaps(mContext, this.mScreenWidth, options)
        this.mContext = mContext

        // Needs initRocketBitmaps to have produced at least one model; the first rocket's size
        // stands for all of them.
        val rocketBitmap = mRocketModels[0].bitmap
        mRocketWidth = rocketBitmap.width.toFloat()
        mRocketHeight = rocketBitmap.height.toFloat()

        val miniFireIds = intArrayOf(
            R.drawable.sport_fire_00001, R.drawable.sport_fire_00003,
            R.drawable.sport_fire_00005
        )
        for (i in 0..2) {
            // Every flame frame in all five sets goes through scaleBitmap with the same 200 by 80
            // dp.
            mMiniFireBitmaps[i] = BitmapFactory.decodeResource(mContext.resources, miniFireIds[i]).scaleBitmap(200.getDp(), 80.getDp())
        }

        val fireIds = intArrayOf(
            R.drawable.sport_fire_00007, R.drawable.sport_fire_00009,
            R.drawable.sport_fire_00011
        )

        for (i in 0..2) {
            mFireBitmaps[i] = BitmapFactory.decodeResource(mContext.resources, fireIds[i]).scaleBitmap(200.getDp(), 80.getDp())
        }


        val middleFireIds = intArrayOf(
            R.drawable.sport_fire_00013, R.drawable.sport_fire_00015,
            R.drawable.sport_fire_00017
        )
        for (i in 0..2) {
            mMiddleFireBitmaps[i] = BitmapFactory.decodeResource(mContext.resources, middleFireIds[i]).scaleBitmap(200.getDp(), 80.getDp())
        }

        val bigFireIds = intArrayOf(
            R.drawable.sport_fire_00019, R.drawable.sport_fire_00021,
            R.drawable.sport_fire_00023
        )
        for (i in 0..2) {
            mBigFireBitmaps[i] = BitmapFactory.decodeResource(mContext.resources, bigFireIds[i]).scaleBitmap(200.getDp(), 80.getDp())
        }

        val largeFireIds = intArrayOf(
            R.drawable.sport_fire_00025, R.drawable.sport_fire_00027,
            R.drawable.sport_fire_00029
        )
        for (i in 0..2) {
            mLargeFireBitmaps[i] =
                BitmapFactory.decodeResource(mContext.resources, largeFireIds[i]).scaleBitmap(200.getDp(), 80.getDp())
        }
        val rocketHeight = rocketBitmap.height
        val rocketMeasureHeight = rocketHeight / 2.0f

        val fireHeight = mFireBitmaps[0]!!.height
        // Centres the flame on the rocket's middle, plus 3 pixels: a 200-pixel rocket and an
        // 80-pixel flame give 100 - 40 + 3 = 63.
        mFirePosY = rocketMeasureHeight - fireHeight / 2f + 3

        mRocketRandomUtil = RocketRandomUtil(
            this.mScreenWidth,
            this.mScreenHeight,
            mRocketWidth
        )
    }

    /**
     * An endX of 0 means no target yet, so one is randomised. Until the result list holds numbers,
     * the target is re-randomised every frame. A rocket that has already passed its previous
     * target in its direction of travel is randomised once more, and the sign of that result is
     * logged. Once the list is filled, each rocket gets a finishing target one time and is then
     * sent off the left edge after reaching it.
     */
    private fun calculateEndXY(rocketModel: RocketBean) {
        // end point as it was before any re-randomising below
        val endX = rocketModel.endX
        if (endX == 0f) {
            mRocketRandomUtil.random(rocketModel)
        } else {//计算轨迹
            if (mEndResultList.isEmpty()) {
                if (rocketModel.speed > 0) { //判断火箭是正在跑
                    mRocketRandomUtil.random(rocketModel)
                    if (rocketModel.curX > endX) { //正在跑 已经经过了终点。
                        if (mRocketRandomUtil.random(rocketModel) > 0) {
                            Timber.d("号码：" + rocketModel.number + " ->往后")
                        } else {
                            Timber.d("号码：" + rocketModel.number + " ->往前")
                        }
                    }
                } else {//如果火箭已经往回走
                    mRocketRandomUtil.random(rocketModel)
                    if (rocketModel.curX < endX) {//往回走 已经经过了终点。
                        if (mRocketRandomUtil.random(rocketModel) > 0) {
                            Timber.d("号码：" + rocketModel.number + " ->往后")
                        } else {
                            Timber.d("号码：" + rocketModel.number + " ->往前")
                        }
                    }
                }
            } else {
                if (!rocketModel.isEnd) {
                    rocketModel.isEnd = true
                    val indexOf = mEndResultList.indexOf(rocketModel.number)
                    // The list position sets the target: with width 1000 and rocket width 100,
                    // index 0 gives 0.1 × 900 + 125 = 215. A number missing from the list gives
                    // index -1, so endX becomes width/8.
                    rocketModel.endX = (getRangeEndX((indexOf + 1).toFloat())+mScreenWidth/8.0f).toFloat()
                    // The speed points from curX toward the new endX and is capped at 30.
                    rocketModel.speed = getOptimumSpeed(rocketModel)
                } else {
                    // Speed 0 marks a rocket that has already left the screen.
                    if (rocketModel.speed == 0f) return
                    if (rocketModel.curX > -mRocketWidth) {
                        // Passing endX in the current direction counts as arriving; the rocket is
                        // then aimed left until it is fully off-screen at -mRocketWidth.
                        if ((rocketModel.speed < 0 && rocketModel.curX < rocketModel.endX) ||
                            (rocketModel.speed > 0 && rocketModel.curX > rocketModel.endX)
                        ) {
                            Timber.d("号码：" + rocketModel.number + " ->到终点")
                            rocketModel.speed = -10f
                            rocketModel.endX = -mRocketWidth
                            Timber.d("${rocketModel.endX}")
                        }
                    } else rocketModel.speed = 0f
                }
            }
        }
    }

    /**
     * Moves and draws each rocket in the running layout. x grows by mDistance every frame, and by
     * MotionData.speed while the sport state is START; y is kept. The rocket frame is decoded from
     * resources on every call.
     */
    private fun drawRunway(
        canvas: Canvas,
        pageSize: Int,
        mRocketModels: MutableList<RocketBean>,
        itemSpace: Float,
        offsetY: Int,
        mPaint: Paint,
        mDistance: Int,
    ) {
        for (i in 0 until pageSize) {
            val rocketModel = mRocketModels[i]
            val bitmap = rocketModel.bitmap
            var ix = rocketModel.curX
            var iy = rocketModel.curY
            calculateEndXY(rocketModel)
            ix += mDistance
            if (MotionStateMachine.sportStatus==SportState.START)
                ix += MotionData.speed.toFloat()
            // Integer division of the width: a width of 1081 caps x at 540.
            if (ix > mScreenWidth/2) {
                ix = (mScreenWidth/2).toFloat()
            }
            rocketModel.curX = ix
            rocketModel.curY = iy
            val rocketFire = getRocketFire(rocketModel)
            val drawable = getRocketDrawable(rocketFire, rocketModel)
            val mBitmap = BitmapFactory.decodeResource(mContext!!.resources, drawable)
            Timber.d("$ix  $iy ${rocketModel.speed}")
            if (rocketFire != IRocketFire.NONE) {
                val fire = getFireBitmap(rocketFire)
                canvas.save()
                // Rotating 180° about (ix, iy) mirrors the offsets, so a 200-pixel-wide flame
                // drawn at ix - 50 lands flipped from ix - 150 to ix + 50 and is centred on iy.
                // save/restore keeps the rotation off the rocket drawn next.
                canvas.rotate(180f, ix, iy)
                canvas.drawBitmap(fire, ix - fire.width / 4, iy - fire.height / 2, mPaint)
                canvas.restore()
                Timber.d("${rocketModel.height + iy} ${fire.height}")
            }
            // The rocket's left edge sits at ix and its middle at iy, so the flame overlaps its
            // left side by a quarter of the flame's width.
            canvas.drawBitmap(mBitmap, ix, iy - mBitmap.height / 2, mPaint)

        }
    }

    /**
     * 跑道上是排列样式
     */
    private fun drawReady(
        canvas: Canvas,
        pageSize: Int,
        mRocketModels: MutableList<RocketBean>,
        itemSpace: Float,
        offsetY: Int,
        mPaint: Paint,
    ) {
        for (i in 0 until pageSize) {
            val rocketModel = mRocketModels[i]
            val bitmap: Bitmap = rocketModel.bitmap
            // The rocket sits on the bottom edge at x = W/5·(i+1), and its flame is placed from
            // that same position.
            val scaleX = mScreenWidth / 5
            val rate = getRocketFire(rocketModel)
            val drawable = getRocketDrawable(rate, rocketModel)
            val rocketBitmap = BitmapFactory.decodeResource(mContext!!.resources, drawable)
            // Integer division of the width: at width 1000 the first rocket sits at x 200 and a
            // second would sit at 400.
            val rocketX = (scaleX + scaleX * i).toFloat()
            // Bottom-aligned using the height of the frame just decoded, not the model's bitmap.
            val rocketY = mScreenHeight - rocketBitmap.height.toFloat()
            canvas.drawBitmap(
                rocketBitmap,
                rocketX,
                rocketY,
                mPaint
            )
            //画尾部火焰
            if (rate != IRocketFire.NONE) {
                val fire = getFireBitmap(rate)
                // Integer arithmetic: a 200×80 flame lands 133 - 15 = 118 pixels right of the
                // rocket and mFirePosY + 53 + 20 pixels below its top.
                canvas.drawBitmap(
                    fire,
                    rocketX + fire.width * 2 / 3 - 15,
                    rocketY + mFirePosY + fire.height * 2 / 3 + 20,
                    mPaint
                )
            }
        }
    }

    /**
     * The rounded rpm picks the flame set, and the when takes the first branch that matches. The
     * shared bounds therefore go to the larger set: rpm 40 uses the big set and 30 the middle one.
     * A value of 0 uses the mini set, and anything below 0 or above 70 falls back to the large
     * set. The flame strength then picks the frame.
     */
    private fun getFireBitmap(it: IRocketFire): Bitmap {
        val rank: Int = MotionData.rpm.roundToInt()
        mBitmaps = when (rank) {
            in 50..70 -> {
                mLargeFireBitmaps
            }
            in 40..50 -> {
                mBigFireBitmaps
            }
            in 30..40 -> {
                mMiddleFireBitmaps
            }
            in 1..30 -> {
                mFireBitmaps
            }
            0 -> {
                mMiniFireBitmaps
            }
            else -> {
                mLargeFireBitmaps
            }
        }

        // MINI and NONE both take the third frame.
        return if (it == IRocketFire.LARGE) {
            mBitmaps[0]!!
        } else if (it == IRocketFire.MIDDLE) {
            mBitmaps[1]!!
        } else {
            mBitmaps[2]!!
        }
    }

    /**
     * The speed is the gap to the target as a percentage of the width, capped at 30 and signed
     * toward the target. With width 1000, curX 500 and endX 215 the result is 28.5, returned as
     * -28.5; a 400-pixel gap would give 40, capped to 30.
     */
    private fun getOptimumSpeed(it: RocketBean): Float {
        val cur = it.curX
        val end = it.endX
        var speed = abs(cur - end) / mScreenWidth * 100
        if (speed > 30) {
            speed = 30f
        }
        return if (end < cur) {
            -speed
        } else {
            speed
        }
    }

    /**
     * Maps a rank out of 10 onto the x range that keeps the rocket inside the screen: rank 1 with
     * width 1000 and rocket width 100 gives 90.
     */
    private fun getRangeEndX(float: Float): Float {
        return ((float / 10.0) * (mScreenWidth - mRocketWidth)).toFloat()
    }

    /**
     * The same mapping for y, over the height less the rocket height.
     */
    private fun getRangeEndY(float: Float): Float {
        return ((float / 10.0) * (mScreenHeight - mRocketHeight)).toFloat()
    }

    /**
     * Ignores the flame strength. The counter advances before it is read, so with five files a
     * fresh start returns indexes 1, 2, 3, 4, 0 and repeats; several rockets would each take the
     * next frame in turn.
     */
    private fun getRocketDrawable(it: IRocketFire, rocketModel: RocketBean): Int {
        rocketIndex++
        if (rocketIndex>rocketModel.files.lastIndex) rocketIndex = 0
        return rocketModel.files[rocketIndex]
    }

    private fun getRocketFire(it: RocketBean): IRocketFire {
        val nextFire = it.nextFire()
        // A nextFire() value above 20 gives LARGE, above 10 and up to 20 gives MIDDLE, and
        // anything else gives MINI.
        return if (nextFire > 20) {
            IRocketFire.LARGE
        } else if (nextFire > 10) {
            IRocketFire.MIDDLE
        } else {
            IRocketFire.MINI
        }
    }

    private fun initRocketBitmaps(
        mContext: Context,
        screenWidth: Int,
        options: BitmapFactory.Options?,
    ) {
        val drawables = intArrayOf(
            R.drawable.sport_rocket_00000,
            R.drawable.sport_rocket_00004,
            R.drawable.sport_rocket_00008,
            R.drawable.sport_rocket_00012,
            R.drawable.sport_rocket_00016
        )
        // Builds one model per entry in mRocketIds, numbered from 1, and each gets the same
        // five-frame drawables list.
        for ((index, id) in mRocketIds.withIndex()) {

            val curIndex = index + 1
            val bitmap: Bitmap = BitmapFactory.decodeResource(mContext.resources, id, options)
                .scaleBitmap(100, 200)!!
            // Spreads the rockets evenly down the height: with one rocket and height 600, curY is
            // 600 × 1 / 2 = 300.
            val random = mScreenHeight * curIndex / (mRocketIds.size + 1).toFloat()
            val bean = RocketBean(curIndex, 0f, random, 0f, 0f, 0f, bitmap, drawables, null)
            mRocketModels.add(bean)
        }
    }

    fun draw(
        canvas: Canvas?,
        currentRocketState: ISurfaceRocketState,
        mPaint: Paint,
        mDistance: Int,
    ) {
        val mRocketModels = mRocketModels
        val pageSize = mRocketIds.size
        val offsetY = mOffsetY

        // Reads the first model before the null check, so the list must not be empty even when
        // there is no canvas.
        val itemSpace = (mRocketModels[0].bitmap.height / 0.78).toFloat()

        if (canvas != null) {
            // READY draws the lined-up layout; START and every other state draw the running one.
            when (currentRocketState) {
                ISurfaceRocketState.READY -> {
                    drawReady(canvas, pageSize, mRocketModels, itemSpace, offsetY, mPaint)
                }
                else -> {
                    drawRunway(canvas, pageSize, mRocketModels, itemSpace, offsetY, mPaint, mDistance)
                }
            }
        }
    }

    /**
     * Re-spaces the rockets vertically with the same formula as initRocketBitmaps; x positions and
     * end points keep their values.
     */
    fun setNewSize(screenWidth: Int, screenHeight: Int) {
        this.mScreenWidth = screenWidth
        this.mScreenHeight = screenHeight
        //火箭初始化位置
        mRocketModels.withIndex().forEach { value ->
            val curIndex = value.index + 1
            val random = mScreenHeight * curIndex / (mRocketIds.size + 1).toFloat()
            value.value.curY = random
        }
    }

}
