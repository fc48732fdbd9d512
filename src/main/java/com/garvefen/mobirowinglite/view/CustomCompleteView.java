/*
 * Draws a horizontal bar with a rounded track, a fill covering sendProgressValue / progressValue
 * of the width, evenly spaced thin dividers and a target label. Width follows the parent's measure
 * spec, while height is pinned to the bar thickness except in UNSPECIFIED mode. Each draw
 * recomputes divider spacing from the current width, then paints track and fill, dividers and text
 * in that order, so later layers sit on top. Setters other than setSecondColor only store values;
 * refreshLayout re-measures and redraws.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.utils.ScreenUtils;

public class CustomCompleteView extends View {
    private static final String TAG = "CustomCompleteView";
    private Paint paintbg;
    private Paint paint;
    /**
     * Bar thickness, 24dp in pixels; it sets both the measured height and the drawn track height.
     */
    private int indicatorHeight = ScreenUtils.dip2px(24);
    private int secondColor;
    /**
     * Four dividers split the width into verticalLineCount + 1 = 5 equal parts.
     */
    private int verticalLineCount = 4;//4条竖线  4等分
    private String targetText = "1000m";
    /**
     * Numerator of the fill ratio; with the defaults, 2000 / 5000 fills 40% of the width.
     */
    private float sendProgressValue = 2000;
    private float progressValue = 5000;
    /**
     * Recomputed on every draw, so a width change moves the dividers without extra calls.
     */
    private float everyWidth; //每等份的距离
    private Context context;

    public float getProgressValue() {
        return progressValue;
    }

    public int getSecondColor() {
        return secondColor;
    }

    /**
     * Redraws at once; drawBaseLine applies this color to the fill on each pass.
     */
    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        invalidate();
    }

    public void setProgressValue(float progressValue) {
        this.progressValue = progressValue;
    }

    public float getSendProgressValue() {
        return sendProgressValue;
    }

    public void setSendProgressValue(float sendProgressValue) {
        this.sendProgressValue = sendProgressValue;
    }

    public String getTargetText() {
        return targetText;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public CustomCompleteView(Context context) {
        this(context, null);
    }

    public CustomCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_progressbar);
        // Falls back to opaque red when index 0 of custom_progressbar is not set.
        secondColor = typedArray.getColor(0, 0XFFFF0000);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        paintbg = new Paint();
        paintbg.setAntiAlias(true);
        paintbg.setDither(true);
        paintbg.setStrokeWidth(indicatorHeight);

        paintbg.setStyle(Paint.Style.FILL);
        paintbg.setColor(context.getColor(R.color.color_end_35));

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        // This paint serves both the dividers and the text, so each draw step sets its color
        // before use.
        paint.setColor(context.getColor(R.color.color_end_52));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The suggested minimum only matters in UNSPECIFIED mode, where it is compared with the
        // spec size.
        int width = getSuggestedMinimumWidth();
        int height = getSuggestedMinimumHeight();

        width = measureWidth(width, widthMeasureSpec);
        height = measureHeight(height, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    private int measureWidth(int width, int widthMeasureSpec) {
        int specMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int specSize = View.MeasureSpec.getSize(widthMeasureSpec);

        switch (specMode) {
            case View.MeasureSpec.AT_MOST://表示子布局限制在一个最大值内
                // AT_MOST and EXACTLY both take the full spec size, so a wrap_content width still
                // fills the space the parent offers.
                width = specSize;
                break;
            case View.MeasureSpec.EXACTLY://表示设置为一个精确值
                width = specSize;
                break;
            case View.MeasureSpec.UNSPECIFIED://表示子布局想要多大就多大
                width = Math.max(width, specSize);
                break;

        }
        Log.e(TAG, "宽度==" + specSize + "默认的宽度==" + width);

        return width;
    }

    private int measureHeight(int height, int heightMeasureSpec) {
        int specMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int specSize = View.MeasureSpec.getSize(heightMeasureSpec);

        switch (specMode) {
            case View.MeasureSpec.AT_MOST://表示子布局限制在一个最大值内
                // specSize is ignored in AT_MOST and EXACTLY, so the view is exactly as tall as
                // the bar there, even under match_parent.
                height = indicatorHeight;
                break;
            case View.MeasureSpec.EXACTLY://表示设置为一个精确值
                height = indicatorHeight;
                break;
            case View.MeasureSpec.UNSPECIFIED://表示子布局想要多大就多大
                height = Math.max(indicatorHeight, specSize);
                break;

        }
        Log.e(TAG, "高度==" + specSize + "默认的高度==" + height);
        return height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division: a 503 px width over 5 parts gives 100, not 100.6.
        everyWidth = getWidth() / (verticalLineCount + 1);
        drawBaseLine(canvas);
        drawVerticalLine(canvas);
        drawTargetText(canvas);
    }

    private void drawBaseLine(Canvas canvas) {
        RectF rectF = new RectF(0, 0, getWidth(), indicatorHeight);
        // The fill step below leaves paintbg set to secondColor, so the track color is restored at
        // the start of each pass.
        paintbg.setColor(ContextCompat.getColor(context, R.color.color_end_35));

        // An offscreen layer bounded by the bar lets the SRC_IN draw below blend only with the
        // rounded track, not with the rest of the view.
        int drawId = canvas.saveLayer(rectF, null, Canvas.ALL_SAVE_FLAG);

        canvas.drawRoundRect(rectF, ScreenUtils.dip2px(12), ScreenUtils.dip2px(12), paintbg);
        paintbg.setColor(secondColor);

        // SRC_IN keeps the fill only where the track already has pixels, so the fill's left
        // corners follow the track's rounding.
        paintbg.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // On a 500 px view, 2000 / 5000 of the width gives a 200 px fill; a progressValue of 0
        // makes the float ratio infinite or NaN.
        canvas.drawRect(new RectF(0, 0, (sendProgressValue / progressValue) * getWidth(), indicatorHeight), paintbg);

        // Cleared before restoring so this paint blends normally on the next pass.
        paintbg.setXfermode(null);

        // Composites the layer back onto the view.
        canvas.restoreToCount(drawId);

    }

    //绘制竖线
    private void drawVerticalLine(Canvas canvas) {
        canvas.save();
        paint.setColor(getContext().getColor(R.color.color_end_52));
        for (int i = 0; i < verticalLineCount; i++) {
            // Divider i sits at (i + 1) * everyWidth as a 1dp strip spanning the bar; with
            // everyWidth 100 they land at 100, 200, 300 and 400 px.
            canvas.drawRect(new RectF((i + 1) * everyWidth, 0, (i + 1) * everyWidth + ScreenUtils.dip2px(1), indicatorHeight), paint);
        }
        canvas.restore();
    }

    //绘制目标文本
    private void drawTargetText(Canvas canvas) {
        canvas.save();
        paint.setColor(Color.WHITE);
        paint.setTextSize(ScreenUtils.sp2px(16));
        paint.descent();
        paint.ascent();
        // The baseline sits 6dp below the bar's middle line.
        float baseY = indicatorHeight / 2 + ScreenUtils.dip2px(6);
        // The text starts at the last divider, inside the final part.
        canvas.drawText(targetText, verticalLineCount * everyWidth, baseY, paint);
        canvas.restore();
    }


    /**
     * Re-runs measurement and then redraws, so values stored by the setters become visible.
     */
    public void refreshLayout() {
        requestLayout();
        invalidate();
    }
}
