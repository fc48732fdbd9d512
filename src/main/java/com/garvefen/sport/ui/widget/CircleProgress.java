/*
 * Draws a ring and two lines of text in a square whose side is the view's shorter dimension,
 * anchored at the top-left. Each setter stores a field and invalidates, and onDraw rebuilds the
 * whole picture from those fields on every frame. The arc and the hint share hintColor, and the
 * value text in the middle comes from valueText.
 */
package com.garvefen.sport.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring that shows how much of a workout section is left: value out of maxValue. The middle
 * shows the value, as minutes:seconds in mode 1 (a time section) or as a number with its unit in
 * mode 2, and under it the hint (the sections still to go) in hintColor.
 */
public class CircleProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxValue = 100f;
    private float value;
    private int mode = 1;
    private String hint = "";
    private int hintColor = Color.WHITE;
    private String unit = "";

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        // Null is stored as an empty string, so drawText never receives null.
        this.hint = hint == null ? "" : hint;
        invalidate();
    }

    public int getHintColor() {
        return hintColor;
    }

    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
        invalidate();
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    /** The middle text: m:ss in mode 1, the rounded value with its unit otherwise. */
    public String valueText() {
        int whole = Math.round(value);
        if (mode == 1) {
            // For example, a value of 125.4 rounds to 125 and shows as "2:05".
            return String.format("%d:%02d", whole / 60, whole % 60);
        }
        // Any mode other than 1 lands here. For example, 12.6 with the unit "km" shows as "13km".
        return whole + unit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by a full stroke width, so the stroke, which is centred on the oval,
        // stays inside the square. For example, a side of 240 gives a stroke of 20 and an oval
        // from 20 to 220.
        float stroke = size / 12f;
        oval.set(stroke, stroke, size - stroke, size - stroke);
        ringPaint.setStrokeWidth(stroke);
        // The full translucent circle is the track, and the coloured arc is drawn over it.
        ringPaint.setColor(0x33FFFFFF);
        canvas.drawArc(oval, 0f, 360f, false, ringPaint);
        ringPaint.setColor(hintColor);
        // The share is clamped to 0..1, and a maxValue of 0 or less draws no arc. For example, 30
        // of 120 sweeps 90°.
        float sweep = maxValue > 0 ? Math.max(0f, Math.min(1f, value / maxValue)) * 360f : 0f;
        // The arc starts at the top (-90°) and runs clockwise.
        canvas.drawArc(oval, -90f, sweep, false, ringPaint);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(size / 5f);
        // The y coordinate is the text baseline, so the value sits just above the centre.
        canvas.drawText(valueText(), size / 2f, size / 2f, textPaint);
        textPaint.setColor(hintColor);
        textPaint.setTextSize(size / 8f);
        canvas.drawText(hint, size / 2f, size * 0.7f, textPaint);
    }
}
