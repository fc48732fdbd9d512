package com.garvefen.mobirowinglite.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/**
 * Draws a list of points as one smooth curve: each pair of neighbours is joined by a cubic Bezier
 * whose control points sit halfway between them, at each end's height.
 */
public class BezierDrawMethod {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BezierDrawMethod() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    public void preparePoints(List<PointF> points) {
        path.reset();
        if (points.isEmpty()) {
            return;
        }
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            PointF from = points.get(i - 1);
            PointF to = points.get(i);
            float midX = (from.x + to.x) / 2;
            path.cubicTo(midX, from.y, midX, to.y, to.x, to.y);
        }
    }

    public void drawPoints(Canvas canvas, List<PointF> points) {
        canvas.drawPath(path, paint);
    }
}
