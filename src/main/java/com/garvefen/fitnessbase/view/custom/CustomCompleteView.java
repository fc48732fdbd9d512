/*
 * Draws a horizontal progress bar of fixed height with a rounded translucent track and a filled
 * part in secondColor. The filled width is the fraction sendProgressValue / progressValue of the
 * view width. Evenly spaced 1dp vertical dividers split the bar into verticalLineCount + 1
 * segments, and targetText is drawn starting at the last divider. Width comes from the measure
 * spec, while height is normally pinned to indicatorHeight. Only setSecondColor redraws by itself,
 * so changes to the values or text need refreshLayout() afterwards.
 */
package com.garvefen.fitnessbase.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.garvefen.fitnessbase.R;
import com.garvefen.fitnessbase.utils.ScreenUtils;

import androidx.core.content.ContextCompat;

public class CustomCompleteView extends View {
    private static final String TAG = "CustomCompleteView";

    private Context context;
    /**
     * Both the bar's drawn height and the height onMeasure normally reports.
     */
    private int indicatorHeight = ScreenUtils.dip2px(24);
    private int secondColor;
    /**
     * Number of dividers; the width is split into this many plus one equal segments.
     */
    private int verticalLineCount = 4;
    private String targetText = "1000m";
    /**
     * With the defaults 2000 / 5000 the filled part covers 0.4 of the width.
     */
    private float sendProgressValue = 2000;
    private float progressValue = 5000;
    /**
     * Segment width, recomputed in every onDraw from the current width.
     */
    private float everyWidth;
    private Paint paintbg;
    private Paint paint;
    public CustomCompleteView(Context context) {
        this(context, null);
    }

    public CustomCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.custom_progressbar);
        // Falls back to red when the layout gives no Secondcolor attribute.
        secondColor = array.getColor(R.styleable.custom_progressbar_Secondcolor, Color.RED);
        array.recycle();
        initView(context);
    }


    /*
    划线 ————=====
     */
    private void drawBaseLine(Canvas canvas) {
        // Track and fill are drawn into an offscreen layer bounded to the bar's rectangle, then
        // composited on restore.
        RectF rectF = new RectF(0, 0, getWidth(), indicatorHeight);
        // The color set in initView is replaced here on every draw.
        paintbg.setColor(ContextCompat.getColor(context, R.color.white_10));
        int saveCount = canvas.saveLayer(rectF, null, Canvas.ALL_SAVE_FLAG);

        canvas.drawRoundRect(rectF, ScreenUtils.dip2px(12), ScreenUtils.dip2px(12), paintbg);
        paintbg.setColor(secondColor);
        // Filled width example: a 500 px view with the default values gives 500 * 0.4 = 200 px,
        // with the same 12dp corner radius as the track.
        canvas.drawRoundRect(new RectF(0, 0, getWidth() * (sendProgressValue / progressValue), indicatorHeight), ScreenUtils.dip2px(12), ScreenUtils.dip2px(12), paintbg);
        paintbg.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }




    private void drawTargetText(Canvas canvas) {
        canvas.save();
        paint.setColor(Color.WHITE);
        paint.setTextSize(ScreenUtils.sp2px(16));
        paint.descent();
        paint.ascent();
        // Text baseline: half the bar height, using integer division, plus 6dp; for 24dp this is
        // 18dp, which roughly centres a 16sp line in the bar.
        float offY = indicatorHeight / 2 + ScreenUtils.dip2px(6);
        // x equals the left edge of the last divider, so the text starts there and runs into the
        // final segment.
        canvas.drawText(targetText, everyWidth * verticalLineCount, offY, paint);
        canvas.restore();
    }

    /**
     * 竖线
     *
     * @param canvas
     */
    private void drawVerticalLine(Canvas canvas) {
        canvas.save();

        // The divider color is set again on each draw because drawTargetText switches this shared
        // paint to white.
        paint.setColor(getContext().getColor(R.color.color_end_52));
        for (int i = 0; i < verticalLineCount; i++) {
            // Divider i starts at (i + 1) * everyWidth and is 1dp wide; with everyWidth 100 the
            // dividers sit at 100, 200, 300 and 400.
            canvas.drawRect(new RectF((i + 1) * everyWidth, 0, (i + 1) * everyWidth + ScreenUtils.dip2px(1), indicatorHeight), paint);
        }
        canvas.restore();

    }


    private void initView(Context context) {
        paintbg = new Paint();
        paintbg.setAntiAlias(true);
        paintbg.setDither(true);
        // Stroke width has no effect on the FILL-style round rects this paint draws.
        paintbg.setStrokeWidth(indicatorHeight);
        paintbg.setStyle(Paint.Style.FILL);
        paintbg.setColor(context.getColor(R.color.color_end_35));

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getColor(R.color.color_end_52));
    }



    public float getProgressValue() {
        return progressValue;
    }

    public int getSecondColor() {
        return secondColor;
    }

    public float getSendProgressValue() {
        return sendProgressValue;
    }

    public String getTargetText() {
        return targetText;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division happens before the float assignment, so a width of 503 gives 503 / 5 =
        // 100, not 100.6.
        everyWidth = getWidth() / (verticalLineCount + 1);
        /*
        划线
         */
        drawBaseLine(canvas);
        /*
        划竖线
         */
        drawVerticalLine(canvas);
        /*
        划最后的文本：1000m
         */
        drawTargetText(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth = getSuggestedMinimumWidth();
        int defaultHeight = getSuggestedMinimumHeight();
        //宽度
        int realWidth = measureWidth(defaultWidth, widthMeasureSpec);
        //高度
        int realHeight = measureHeight(defaultHeight, heightMeasureSpec);

        setMeasuredDimension(realWidth, realHeight);
    }

    /**
     * Re-measures and redraws; call it after setProgressValue, setSendProgressValue or
     * setTargetText, since those setters do not redraw.
     */
    public void refreshLayout() {
        requestLayout();
        invalidate();
    }

    private int measureHeight(int defaultHeight, int heightMeasureSpec) {
        int realHeight = defaultHeight;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                // Even an exact height from the layout is ignored; the view stays indicatorHeight
                // tall.
                realHeight = indicatorHeight;
                break;
            case MeasureSpec.UNSPECIFIED://取默认值
                // Only in this mode can the view grow taller than the bar, in which case the area
                // below the bar stays blank.
                realHeight = Math.max(indicatorHeight, size);
                break;
            case MeasureSpec.AT_MOST:
                realHeight = indicatorHeight;
                break;
        }
        // Logs on every measure pass.
        Log.e(TAG, "高度==" + size + "默认的高度==" + realHeight);
        return realHeight;
    }




    private int measureWidth(int defaultWidth, int widthMeasureSpec) {
        int realWidth = defaultWidth;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);

        switch (mode) {
            case MeasureSpec.EXACTLY://match_parent 或者精确值
                realWidth = size;
                break;
            case MeasureSpec.UNSPECIFIED://取默认值
                realWidth = Math.max(defaultWidth, size);
                break;
            case MeasureSpec.AT_MOST://wrap_content
                // wrap_content takes all the offered width, the same as match_parent.
                realWidth = size;
                break;
        }
        Log.e(TAG, "宽度==" + size + "默认的宽度==" + realWidth);
        return realWidth;
    }


    /**
     * The new value takes effect only on the next draw.
     */
    public void setProgressValue(float progressValue) {
        this.progressValue = progressValue;
    }

    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        // Redraw alone is enough here because color does not affect size.
        invalidate();
    }

    public void setSendProgressValue(float sendProgressValue) {
        this.sendProgressValue = sendProgressValue;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }
}
