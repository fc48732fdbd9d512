package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The place the training screen keeps for its jumping-cube animation.
 */
public class CubeJumpVew extends View {

    public CubeJumpVew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
