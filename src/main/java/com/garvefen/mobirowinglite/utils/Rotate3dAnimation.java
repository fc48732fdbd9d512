/*
 * On each frame, a camera turns about the x axis by the elapsed share of the angle, and the pivot
 * is moved to the given center.
 */
package com.garvefen.mobirowinglite.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Tilts a view back about the horizontal line through (centerX, centerY), from upright to the
 * angle given in degrees.
 */
public class Rotate3dAnimation extends Animation {
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final Camera camera = new Camera();

    public Rotate3dAnimation(float toDegrees, float centerX, float centerY) {
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        // At interpolatedTime 0.5 with 60 degrees, this turns 30.
        camera.rotateX(toDegrees * interpolatedTime);
        camera.getMatrix(matrix);
        // Restoring the camera keeps each frame's turn from adding onto the turn of the frame
        // before.
        camera.restore();
        // Moving the center to the origin before the turn, and back after it, makes the center the
        // pivot.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
