/*
 * Turns a horizontal seek bar upright by swapping width and height in measuring and sizing, and by
 * rotating the canvas before the base class draws. Touches are mapped from y to progress by hand.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar standing upright, its minimum at the bottom; setStopTouch(true) makes it show-only.
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    private boolean stopTouch;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStopTouch(boolean stopTouch) {
        this.stopTouch = stopTouch;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class receives the sizes swapped, so it lays out its track along the view's
        // height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The base class measured a horizontal bar, so its result is swapped back to an upright
        // one.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // Rotating by -90 about the origin moves the drawing above the view. Shifting it by the
        // height brings it back, with the minimum at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (stopTouch || !isEnabled()) {
            // Returning false lets touches pass to the parent while the bar is show-only or
            // disabled.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The top maps to max and the bottom to 0. With max 100 and height 400, y = 100
                // gives 100 − 25 = 75.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                // Replays the size change so the base class re-lays out the thumb at the new
                // progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
        }
        return true;
    }
}
