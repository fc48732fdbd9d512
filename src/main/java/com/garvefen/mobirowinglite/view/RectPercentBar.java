/*
 * Draws a horizontal progress bar: a rounded background rectangle covering the whole view, with a
 * second rounded rectangle on top whose width is the fraction set through setPercentData. Colors
 * and corner radius come from XML attributes; the size comes from layout.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.mobirowinglite.R;

public class RectPercentBar extends View {
    private Paint arcPaint;//弧形paint
    /**
     * Reused on every draw: the first spans the full view, the second only the filled part.
     */
    private RectF arcRectF1,arcRectF2;//弧形轮廓尺寸


    private Paint arcCirclePaint;//弧形paint
    private int mWidth;//view宽度
    /**
     * Stays 100 until the first layout reports a real height.
     */
    private int mHeight = 100;//view高度
    private Context mContext;

    private int mRectColorBg;//进度条背景
    private int mRectColorColour;//进度条颜色
    private int mRectRadius;//角半径

    /**
     * Fraction of the width to fill, 0 until setPercentData is called; it is not clamped to the 0
     * to 1 range.
     */
    private float mPercent=0;

    public RectPercentBar(Context context) {
        this(context, null);
    }

    public RectPercentBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectPercentBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectPercentBar, defStyle, 0);

        // Indexes 0, 1 and 2 read the RectPercentBar styleable entries in their declared order, so
        // reordering those attributes changes which value lands in which field.
        mRectColorBg = a.getColor(0, 0xff0000);
        mRectColorColour = a.getColor(1, 0xff0000);
        mRectRadius = a.getDimensionPixelSize(2, 0);
        a.recycle();
        initPaint();

    }

    private void initPaint() {

        arcCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        arcCirclePaint.setStyle(Paint.Style.FILL);
        arcCirclePaint.setColor(mRectColorBg);

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(mRectColorColour);

        arcRectF1 = new RectF();
        arcRectF2 = new RectF();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        arcRectF1.set(0f, 0f, mWidth, mHeight);
        // Example: a width of 300 and a percent of 0.25 give a filled rectangle 75 pixels wide; a
        // percent above 1 makes it wider than the view.
        arcRectF2.set(0f, 0f, mWidth*mPercent, mHeight);
        // Background first, so the filled bar paints over it.
        canvas.drawRoundRect(arcRectF1, mRectRadius, mRectRadius, arcCirclePaint);
        canvas.drawRoundRect(arcRectF2, mRectRadius, mRectRadius, arcPaint);
    }

    /**
     * Example: curData 30 of totalData 120 stores 0.25; a totalData of 0 gives Infinity through
     * float division, or NaN for 0/0. postInvalidate lets this be called from a thread other than
     * the UI thread.
     */
    public void setPercentData(float curData,float totalData) {
        mPercent = curData / totalData;
        postInvalidate();
    }

}
