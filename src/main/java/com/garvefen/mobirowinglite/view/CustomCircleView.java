/*
 * Draws a circular progress ring. A full background ring is drawn in a fixed color, and a
 * round-capped arc in a styled color starts at 12 o'clock and runs clockwise for sweepAngle
 * degrees. The view always measures itself as a circleWidth-by-circleWidth square. onDraw moves
 * the origin to the center, so both rings are drawn around (0, 0). Callers change sweepAngle or
 * the arc color, and the next draw picks up the new value.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.utils.ScreenUtils;

public class CustomCircleView extends View {

    private static final String TAG = "CustomCircleView";
    private Paint paintbg;
    private Paint paintSecond;
    /**
     * Stroke width of both rings, 8dp in pixels.
     */
    private int indicatorHeight = ScreenUtils.dip2px(8);
    private int secondColor;
    private float radius;
    private int circleWidth = ScreenUtils.dip2px(230);
    /**
     * Degrees swept by the progress arc from the top; positive values run clockwise and negative
     * ones counter-clockwise.
     */
    private float sweepAngle = 0;

    public float getSweepAngle() {
        return sweepAngle;
    }

    /**
     * Stores the angle only; it shows once something calls invalidate.
     */
    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public int getCircleWidth() {
        return circleWidth;
    }

    /**
     * The width is read only in onMeasure and onDraw, so a new size applies at the next measure
     * and draw.
     */
    public void setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
    }

    public CustomCircleView(Context context) {
        this(context, null);
    }

    public CustomCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_progressbar);
        // Uses the color at index 0 of custom_progressbar, falling back to opaque red when that
        // attribute is unset.
        secondColor = typedArray.getColor(0, 0XFFFF0000);
        typedArray.recycle();
        initPaint(context);
    }


    private void initPaint(Context context) {
        paintbg = new Paint();
        paintbg.setAntiAlias(true);
        paintbg.setDither(true);
        paintbg.setStrokeWidth(indicatorHeight);
        paintbg.setStyle(Paint.Style.STROKE);
        paintbg.setColor(ContextCompat.getColor(context, R.color.white_03));

        // Copying the background paint keeps the stroke width and style, so both rings stay
        // equally thick.
        paintSecond = new Paint(paintbg);
        paintSecond.setColor(secondColor);
        paintSecond.setStrokeCap(Paint.Cap.ROUND);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs entirely.
        setMeasuredDimension(circleWidth, circleWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(getWidth() / 2, getHeight() / 2);

        //减去线段的宽度
        radius = (circleWidth - indicatorHeight) / 2;

        // The radius computed above reaches the middle of the stroke, so half the stroke lies
        // outside it: with 230dp and an 8dp stroke the radius is 111dp and the outer edge lands at
        // 115dp, exactly the view edge.
        drawCircle(canvas);

        drawProgressCircle(canvas);
    }

    //绘制bg环形
    private void drawCircle(Canvas canvas) {
        canvas.save();
        canvas.drawCircle(0, 0, radius, paintbg);
        canvas.restore();
    }

    //绘制progress环形
    private void drawProgressCircle(Canvas canvas) {
        canvas.save();
        RectF rectF = new RectF(-radius, -radius, radius, radius);
        // Angle -90 is 12 o'clock; useCenter false draws only the stroked arc, not a pie wedge.
        canvas.drawArc(rectF, -90, sweepAngle, false, paintSecond);
        canvas.restore();
    }

    /**
     * Recolors the arc paint directly and redraws; the secondColor field keeps its old value.
     */
    public void reFreshLayout(int secondColor) {
        paintSecond.setColor(secondColor);
        invalidate();
    }
}
