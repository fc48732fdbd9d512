/*
 * Draws a horizontal progress bar as two round-capped lines across the view's vertical middle. A
 * full-width track is drawn in the background color, then a progress line in the fill color runs
 * from the left end to the fraction set by setPercentData. The bar shows half full until
 * setPercentData is first called.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.utils.Utils;

public class LinePercentHorizontal extends View {
    private Context mContext;
    private Paint arcCirclePaint, arcPaint;
    // 当前完成的百分比
    private float mPercent = 0.5f;
    private int mLineColorBg;
    private int mLineColorColour;
    private int mLineHeight;

    private int startX;
    private int endX;

    public LinePercentHorizontal(Context context) {
        this(context, null);
    }

    public LinePercentHorizontal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePercentHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // When constructed from code, attrs is null and every read below falls back to its
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.LinePercentHorizontal, defStyleAttr, 0);

        // Attributes are read by index in the styleable's declared order. The defaults are opaque
        // red over a faint red track, so unset colors still draw visibly and apart.
        mLineColorBg = typedArray.getColor(0, 0x40FF0000);
        mLineColorColour = typedArray.getColor(1, 0xFFFF0000);

        // The default thickness is 10dp, converted to pixels by Utils.dip2px.
        mLineHeight = typedArray.getDimensionPixelSize(2,
                Utils.dip2px(context, 10));
        // The TypedArray is recycled only after all three reads, since it cannot be used
        // afterwards.
        typedArray.recycle();
        initPaint();
    }

    /*
     * 初始化画笔
     */
    private void initPaint() {
        // The two paints differ only in color; both take the line height as stroke width and use
        // round caps, which reach half a stroke past each end point.
        arcCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcCirclePaint.setStyle(Paint.Style.STROKE);
        arcCirclePaint.setStrokeWidth(mLineHeight);
        arcCirclePaint.setColor(mLineColorBg);
        arcCirclePaint.setStrokeCap(Paint.Cap.ROUND);

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(mLineHeight);
        arcPaint.setColor(mLineColorColour);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        //画线，用圆
        startX = mLineHeight/2;
        // Insetting both ends by half the stroke keeps the round caps inside the view: with a line
        // height of 10 and a width of 200, startX is 5, endX is 195, and the caps reach 0 and 200.
        endX = getWidth()-mLineHeight/2;
        // getHeight() / 2 is integer division, so an odd height puts the line half a pixel above
        // the true middle.
        canvas.drawLine(startX, getHeight() / 2, endX, getHeight() / 2, arcCirclePaint);
        // The progress end is interpolated between startX and endX, so 0.5 on the example above
        // ends at 100, midway between 5 and 195.
        canvas.drawLine(startX, getHeight() / 2, startX + (endX - startX) * mPercent, getHeight() / 2, arcPaint);
    }

    public void setPercentData(float curData, float totalData) {
        // The ratio is stored without clamping, so 30 of 120 gives 0.25; at a width of 200 and a
        // line height of 10, the progress then ends at 5 + 190 * 0.25 = 52.5.
        mPercent = curData / totalData;
        // postInvalidate may be called from any thread, and the redraw happens later on the UI
        // thread.
        postInvalidate();
    }

}
