/*
 * Draws a grey full ring as the track, then a green arc over it whose sweep is the stored
 * fraction. setPercentData sets that fraction and requests a redraw.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top by the share done/total (the way to the next level).
 */
public class CirclePercentBar extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float percent;

    public CirclePercentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPercentData(float done, float total) {
        // Clamped to 0–1, and a total of zero or less gives 0. For example, done 30 of total 120
        // gives 0.25, which is a 90° sweep.
        percent = total <= 0 ? 0 : Math.max(0, Math.min(1, done / total));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side. The oval is inset by one stroke width so the
        // stroke, which straddles the oval's edge, stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        ring.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        ring.setColor(Color.DKGRAY);
        canvas.drawArc(bounds, 0, 360, false, ring);
        ring.setColor(Color.GREEN);
        // An angle of -90 starts the arc at the top, because 0° is three o'clock.
        canvas.drawArc(bounds, -90, 360 * percent, false, ring);
    }
}
