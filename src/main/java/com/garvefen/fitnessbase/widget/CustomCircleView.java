/*
 * Draws a ring-shaped progress indicator: a full background circle in oneColor with an arc in
 * secondColor laid over it. The arc starts at 12 o'clock and runs clockwise for sweepAngle
 * degrees. The view always measures as a circleWidth square, whatever the parent allows.
 * reFreshLayout and reFreshBg recolor a paint and redraw. setSweepAngle and setCircleWidth only
 * store the value and take effect on the next draw or layout.
 */
package com.garvefen.fitnessbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.base.R;
import com.garvefen.base.util.ScreenUtils;

import androidx.core.content.ContextCompat;

public class CustomCircleView extends View {
    private Paint paintbg;

    /**
     * Ring stroke thickness, shared by both paints.
     */
    private int indicatorHeight = ScreenUtils.dip2px(8);
    private int secondColor;
    private int oneColor;


    public CustomCircleView(Context context) {
        this(context, null);
    }

    public CustomCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.custom_progressbar);
        secondColor = array.getColor(R.styleable.custom_progressbar_Secondcolor, Color.RED);
        // The base ring defaults to the white_03 color resource when onecolor is absent.
        oneColor = array.getColor(R.styleable.custom_progressbar_onecolor, ContextCompat.getColor(context, R.color.white_03));
        array.recycle();
        initPaint(context);
    }

    private void initPaint(Context context) {
        /*
            第一根线的paint
         */
        paintbg = new Paint();
        paintbg.setAntiAlias(true);
        paintbg.setDither(true);
        paintbg.setStrokeWidth(indicatorHeight);
        paintbg.setStyle(Paint.Style.STROKE);
        paintbg.setColor(oneColor);
        /*
            第二根线的paint
         */
        paintSecond = new Paint(paintbg);
        // paintSecond was copied from paintbg, so it keeps the stroke width, STROKE style and
        // anti-aliasing; only its color differs.
        paintSecond.setColor(secondColor);

    }


    /**
     * Side length of the square view and outer diameter of the ring.
     */
    int circleWidth = ScreenUtils.dip2px(230);

    /**
     * Progress arc length in degrees; 0 draws no arc and 360 closes the ring.
     */
    float sweepAngle = 0;

    private float radius;

    private Paint paintSecond;

    /**
     * 画底部圆环
     *
     * @param canvas
     */
    private void drawCircle(Canvas canvas) {
        canvas.save();
        // Centered at the origin, which onDraw has already moved to the view's center.
        canvas.drawCircle(0, 0, radius, paintbg);
        canvas.restore();
    }

    /**
     * 画进度圆弧
     *
     * @param canvas
     */

    private void drawProgressCircle(Canvas canvas) {
        canvas.save();
        // An angle of -90 places the start at the top, and positive sweeps run clockwise; for
        // example, 90 covers the top-right quarter.
        canvas.drawArc(new RectF(-radius, -radius, radius, radius), -90, sweepAngle, false, paintSecond);
        canvas.restore();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves the origin to the view center so both drawings can use 0,0.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // The stroke is centered on the path, so the stroke width is subtracted: (230dp - 8dp) / 2
        // = 111dp radius, whose outer edge lands at 115dp, the view edge.
        radius = (circleWidth - indicatorHeight) / 2;
        drawCircle(canvas);
        drawProgressCircle(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure spec is ignored; the view always reports circleWidth by
        // circleWidth.
        setMeasuredDimension(circleWidth, circleWidth);
    }


    public void reFreshLayout(int color) {
        paintSecond.setColor(color);
        invalidate();

    }

    public void reFreshBg(int color) {
        paintbg.setColor(color);
        invalidate();
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    /**
     * Does not trigger a new layout; the new size appears only after the next measure pass.
     */
    public void setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
    }
}
