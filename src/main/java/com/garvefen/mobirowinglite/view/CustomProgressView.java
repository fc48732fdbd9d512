/*
 * Draws a rounded bar track with a fill covering sendProgressValue / progressValue of the width,
 * then a label at each end inside the bar. There is no onMeasure override, so View's default
 * measuring decides the size, while the track is always indicatorHeight tall and drawn from the
 * top. Setters only store values; refreshLayout replaces the fill color and redraws.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.utils.ScreenUtils;

public class CustomProgressView extends View {


    private static final String TAG = "CustomProgressView";
    private Paint paintbg;
    private Paint paint;
    /**
     * Track height, 16dp in pixels; it also sets the vertical position of the labels.
     */
    private int indicatorHeight = ScreenUtils.dip2px(16);
    private int secondColor;
    private String startTargetText = "1000m";
    private String endTargetText = "1000m";
    /**
     * Numerator of the fill ratio; the defaults 2000 / 5000 give 40%.
     */
    private float sendProgressValue = 2000;
    private float progressValue = 5000;
    private RectF rectF;
    private int drawId;
    private Context context;

    public String getStartTargetText() {
        return startTargetText;
    }

    public void setStartTargetText(String startTargetText) {
        this.startTargetText = startTargetText;
    }

    public String getEndTargetText() {
        return endTargetText;
    }

    public void setEndTargetText(String endTargetText) {
        this.endTargetText = endTargetText;
    }

    public float getProgressValue() {
        return progressValue;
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

    public CustomProgressView(Context context) {
        this(context, null);
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        paintbg = new Paint();
        paintbg.setAntiAlias(true);
        paintbg.setDither(true);
        paintbg.setStrokeWidth(indicatorHeight);
        paintbg.setStyle(Paint.Style.FILL);
        paintbg.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Initial fill color; refreshLayout later replaces it.
        secondColor = context.getColor(R.color.color_9B);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getColor(R.color.white));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBaseLine(canvas);
        drawTargetText(canvas);
    }

    private void drawBaseLine(Canvas canvas) {
        // rectF and drawId are rebuilt on every draw, so these fields carry nothing between
        // passes.
        rectF = new RectF(0, 0, getWidth(), indicatorHeight);

        // An offscreen layer lets the SRC_IN fill below blend only with the track.
        drawId = canvas.saveLayer(rectF, null, Canvas.ALL_SAVE_FLAG);
        // The track color is reset first because the fill step leaves paintbg set to secondColor.
        paintbg.setColor(ContextCompat.getColor(context, R.color.white_03));
        canvas.drawRoundRect(rectF, ScreenUtils.dip2px(8), ScreenUtils.dip2px(8), paintbg);
        paintbg.setColor(secondColor);

        // SRC_IN clips the fill to the rounded track; with the defaults on a 300 px view the fill
        // covers 0 to 120 px.
        paintbg.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(new RectF(0, 0, (sendProgressValue / progressValue) * getWidth(), indicatorHeight), paintbg);

        // Cleared so later draws with paintbg use normal blending.
        paintbg.setXfermode(null);

        canvas.restoreToCount(drawId);

    }


    //绘制目标文本
    private void drawTargetText(Canvas canvas) {
        canvas.save();
        paint.setColor(Color.WHITE);
        paint.setTextSize(ScreenUtils.sp2px(11));
        // The baseline sits 4dp below the bar's middle, 12dp from the top.
        float baseY = indicatorHeight / 2 + ScreenUtils.dip2px(4);
        paint.setColor(Color.BLACK);
        // The start label is left-aligned 8dp in from the left edge.
        canvas.drawText(startTargetText, ScreenUtils.dip2px(8), baseY, paint);

        paint.setColor(Color.WHITE);
        // The end label is right-aligned: its measured width plus 8dp is subtracted from the view
        // width, so on a 300 px view a 40 px label starts at 260 px minus 8dp.
        canvas.drawText(endTargetText, getWidth() - getTextWidth(endTargetText, paint) - ScreenUtils.dip2px(8), baseY, paint);
        canvas.restore();
    }


    /**
     * Stores the fill color and redraws immediately.
     */
    public void refreshLayout(int secondColor) {
        this.secondColor = secondColor;
        invalidate();
    }

    //获取文本的宽度
    private int getTextWidth(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    //获取文本的高度
    private int getTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

}
