/*
 * Draws a fixed-size circular progress ring: a full background circle in one color, overlaid by an
 * arc in a second color that starts at the top and runs sweepAngle degrees, clockwise when
 * positive. Both colors come from styled attributes at construction and can be swapped later
 * through the two refresh methods, each of which redraws. The view always measures itself as a
 * circleWidth square and draws around its center.
 */
package com.garvefen.result.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.base.util.ScreenUtils;
import com.garvefen.result.R;

import androidx.core.content.ContextCompat;

public class CustomCircleView extends View {

    private int indicatorHeight = ScreenUtils.dip2px(8); //圆环的宽度

    int circleWidth = ScreenUtils.dip2px(230); //圆环直径

    private int secondColor;
    private Paint paintbg;
    private Paint paintSecond;
    private float radius;
    float sweepAngle = 0;
    private int oneColor;

    public CustomCircleView(Context context) {
        this(context, null);
    }

    public CustomCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When an attribute is absent the colors fall back to red for the arc and white_03 for the
        // background.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.course_custom_progressbar);
        secondColor = array.getColor(R.styleable.course_custom_progressbar_Secondcolor, Color.RED);
        oneColor = array.getColor(R.styleable.course_custom_progressbar_onecolor, ContextCompat.getColor(context, R.color.white_03));
        array.recycle();
        // Must come after the colors are read, because initPaint copies them into the paints.
        initPaint(context);
    }

    private void drawCircle(Canvas canvas) {
        canvas.save();
        canvas.drawCircle(0, 0, radius, paintbg);
        canvas.restore();
    }

    private void drawProgressCircle(Canvas canvas) {
        canvas.save();
        RectF oval2 = new RectF(-radius, -radius, radius, radius);
        // A start of -90 degrees is 12 o'clock; sweepAngle 90 fills the top-right quarter and 360
        // the whole ring. useCenter false draws only the arc, not a pie wedge.
        canvas.drawArc(oval2, -90, sweepAngle, false, paintSecond);
        canvas.restore();
    }

    private void initPaint(Context context) {
        paintbg = new Paint();
        paintbg.setAntiAlias(true);
        paintbg.setDither(true);
        paintbg.setStrokeWidth(indicatorHeight);
        paintbg.setStyle(Paint.Style.STROKE);
        paintbg.setColor(oneColor);
        // The copy carries over stroke width, style, anti-alias and dither, so the arc lies
        // exactly on the background circle and only the color differs.
        paintSecond = new Paint(paintbg);
        paintSecond.setColor(secondColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(getWidth() / 2, getHeight() / 2); //将坐标原点移到视图中心
        // Subtracting the stroke width keeps the stroke, which is centered on the radius, inside
        // the box: with circleWidth 460 and indicatorHeight 16, radius is 222 and the stroke spans
        // 214 to 230 from the center. The int division truncates odd differences.
        radius = (circleWidth - indicatorHeight) / 2;
        //画大圆
        drawCircle(canvas);
        //圆环
        drawProgressCircle(canvas);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever the parent's measure spec allowed, so the view is always circleWidth
        // by circleWidth.
        setMeasuredDimension(circleWidth,circleWidth);

    }

    public void reFreshBg(int resc){
        paintbg.setColor(resc);
        invalidate();
    }

    public void reFreshLayout(int resc){
        paintSecond.setColor(resc);
        invalidate();
    }
    /**
     * Only stores the value; it is used on the next measure and draw pass.
     */
    public void setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }
}
