/*
 * Stacks three children on a RelativeLayout: a looping full-screen Lottie background, a
 * TailFireView and a half-scaled looping Lottie rocket. Children added earlier are drawn beneath
 * later ones, so the background stays behind. The tail and rocket are kept in workoutViews. After
 * the normal layout, onLayout re-centers each LottieAnimationView in that list on the screen
 * center and rotates it. changeSection is passed through to the tail view, and a configuration
 * change resizes the background to the new screen size.
 */
package com.garvefen.sport.ui.widget.elliptical

import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.ScreenUtils

class EllipticalWorkoutViewGroup @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attr, defStyleAttr){

    /**
     * Holds the tail and the rocket, the children that onLayout re-centers and rotates by hand.
     */
    private val workoutViews: MutableList<View> = mutableListOf()
    /**
     * Serves as the rocket's Lottie scale and as the half-extent factor in onLayout. With 0.5, a
     * view spans exactly its measured size around the center.
     */
    private val mScale: Float = 0.5f
    /**
     * Created on first access in addBackground during init and already playing at one-fifth speed,
     * repeating forever.
     */
    val backgroundView: LottieAnimationView by lazy {
            LottieAnimationView(context).apply {
            setAnimation("rocket_background.json")
            speed = 0.2f
            repeatCount = LottieDrawable.INFINITE
            scaleType = ImageView.ScaleType.CENTER_CROP
            playAnimation()
        }
    }

    private val tailView: TailFireView by lazy {
        TailFireView(context)
    }

    /**
     * The background must be added first so that the tail and the rocket are drawn on top of it.
     */
    init {
        addBackground()
        addTail()
        addRocket()
    }

    private fun addBackground(){
        addView(
            backgroundView,
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight())
        )
    }

    private fun addRocket(){
        val lottieView = LottieAnimationView(context).also {
            it.setScale(mScale)
            it.setAnimation("workout_rocket.json")
            it.repeatCount = LottieDrawable.INFINITE
            it.playAnimation()
        }
        workoutViews.add(lottieView)
        addView(lottieView)
    }

    private fun addTail(){
        workoutViews.add(tailView)
        addView(tailView)
    }

    /**
     * Uses integer division before converting to float, so a 1081-pixel width gives 540.0.
     */
    private fun getMCenterPoint():PointF{
        return PointF((ScreenUtils.getScreenWidth()/2).toFloat(), (ScreenUtils.getScreenHeight()/2).toFloat())
    }

    /**
     * Measures the angle from the screen center to the bottom-left corner and rounds it to whole
     * degrees. On a 1080 by 1920 screen the center is (540, 960) and the offsets are -540 and 960.
     * The distance is about 1101.5, and acos(-0.490) is about 119.4 degrees. The corner lies below
     * the center, so the sign stays positive and 119 is returned.
     */
    private fun rotateAngle():Float{

        val angleContact =
            PointF(
                0.0f,
                ScreenUtils.getScreenHeight().toFloat()
            ) //获取点
        val tDist = angleContact.x - getMCenterPoint().x //以矩形中心为原点的 x 轴 (距离)
        val tDist2 = angleContact.y - getMCenterPoint().y //以矩形中心为原点的 y 轴 (距离)
        val tVal = tDist2 * tDist2 // y
        val dist = Math.sqrt((tDist * tDist + tVal).toDouble())
            .toFloat() //获取点 到 矩形中心的距离
        val d = Math.acos(tDist / dist.toDouble()) //点 分别以 x 轴为 点旋转 一个π 形成的 角度的 反余弦值
        val transformVal = (d * (if (angleContact.y < getMCenterPoint().y) (-1) else (1)) / Math.PI) * 180
        //获取 当前旋转角度
        var currentDrawAngle:Float = Math.round(transformVal).toFloat()

        //如果负数转成正数 方便计算
        if (currentDrawAngle >= 0) {
            return currentDrawAngle
        }
        currentDrawAngle = 360 + currentDrawAngle
        return currentDrawAngle
    }

    fun changeSection(section: Int) {
        tailView.changeSection(section)
    }

    /**
     * Screen width and height change on rotation, so the background's layout params are rewritten
     * to fill the new screen.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        backgroundView.run {
            val params = layoutParams
            params.width = ScreenUtils.getScreenWidth()
            params.height = ScreenUtils.getScreenHeight()
            layoutParams = params
        }
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        workoutViews.forEach { view ->
            val viewWidth = view.measuredWidth
            val viewHeight = view.measuredHeight
            if (view is LottieAnimationView) {
                // Centers the view on the screen center, for example a 400 by 300 view at (540,
                // 960) gets bounds 340, 810, 740, 1110.
                view.layout(
                    (getMCenterPoint().x - viewWidth * mScale).toInt(),
                    (getMCenterPoint().y - viewHeight * mScale).toInt(),
                    (getMCenterPoint().x + viewWidth * mScale).toInt(),
                    (getMCenterPoint().y + viewHeight * mScale).toInt()
                )
                // Subtracts 180 from the corner angle, so on the 1080 by 1920 example the rotation
                // is -61 degrees.
                view.rotation = rotateAngle() - 180
            }
        }
    }

}
