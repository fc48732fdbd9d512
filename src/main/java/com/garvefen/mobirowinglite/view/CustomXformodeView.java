/*
 * Draws a filled circle and clears one quarter of it with a rectangle drawn in CLEAR mode. About
 * 30 ms after construction, a background thread sets a 2-degree rotation, which turns that cleared
 * quarter.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.mobirowinglite.R;

public class CustomXformodeView extends View {
    private Paint paint;
    private int sweepAngel = 0;

    public CustomXformodeView(Context context) {
        this(context, null);
    }

    public CustomXformodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.color_9B));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);


        // The worker waits 30 ms, sets the angle and calls postInvalidate, which may be called off
        // the UI thread, to schedule a redraw.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                sweepAngel = 2;
                postInvalidate();
            }
        }).start();


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves the origin to a fixed (400, 400) px, whatever the view's size; the circle radius
        // is 200 px.
        canvas.translate(400, 400);
        canvas.drawCircle(0, 0, 200, paint);

        // CLEAR makes every pixel the next shape covers transparent, so the red color set next
        // does not show.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(Color.RED);
        // Rotates clockwise by sweepAngel degrees, so the 400 px square starting at the center
        // covers the lower-right quarter, turned 2 degrees once the thread has run.
        canvas.rotate(sweepAngel);
        canvas.drawRoundRect(new RectF(0, 0, 400, 400), 0, 0, paint);

        // The mode and color are reset so the next pass draws the circle normally again.
        paint.setXfermode(null);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_9B));
    }
}
