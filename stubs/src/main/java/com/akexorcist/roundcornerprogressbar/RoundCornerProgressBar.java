// Stand-in for RoundCornerProgressBar (com.akexorcist.roundcornerprogressbar, not served by the
// registry): a bar with round ends, filled from the left by progress out of max (100), over a grey
// track.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundCornerProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private static final float MAX = 100f;
    private float progress;

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFF757575);
        progressPaint.setColor(0xFF547AB0);
    }

    public float getProgress() {
        return progress;
    }

    /** Kept between 0 and max. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0) {
            rect.right = Math.max(2 * radius, getWidth() * progress / MAX);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
