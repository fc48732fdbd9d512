/*
 * Paints two rounded rectangles before the text. The first covers the full width in the second
 * colour. The second is shortened to fraction() of the width in the background colour, and then
 * super.onDraw draws the text over both. Each setter invalidates, and only state 1 shows a partial
 * fill.
 */
package com.garvefen.sport.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button that also shows a download's progress: a rounded background in the second colour,
 * filled from the left in the background colour as far as progress goes between the min and max
 * progress, under its current text. State 0 is idle, 1 downloading, 2 finished.
 */
public class ProgressButton extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private int maxProgress = 100;
    private int minProgress;
    private int state;
    private float buttonRadius;
    private int backgroundColor = Color.GRAY;
    private int backgroundSecondColor = Color.DKGRAY;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    /**
     * The same radius is used for both corner axes.
     */
    public void setmButtonRadius(int radius) {
        buttonRadius = radius;
        invalidate();
    }

    public void setProgressBtnBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setProgressBtnBackgroundSecondColor(int color) {
        backgroundSecondColor = color;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
        invalidate();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    /** The filled share of the width, 0 to 1. */
    public float fraction() {
        // Outside state 1, or when the range is empty or inverted, the button is fully filled,
        // which also avoids dividing by zero.
        if (state != 1 || maxProgress <= minProgress) {
            return 1f;
        }
        // For example, min 0, max 100 and progress 45 give 0.45, while progress 130 is clamped to
        // 1.
        return Math.max(0f, Math.min(1f, (progress - minProgress) / (maxProgress - minProgress)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(backgroundSecondColor);
        canvas.drawRoundRect(rect, buttonRadius, buttonRadius, paint);
        // The rectangle is reused with only its right edge moved, so the fill is rounded at its
        // own right end as well.
        rect.right = getWidth() * fraction();
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, buttonRadius, buttonRadius, paint);
        // The text is drawn last so it appears above both fills.
        super.onDraw(canvas);
    }
}
