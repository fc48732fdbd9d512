package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A video view that fills the space it is given instead of keeping the video's aspect.
 */
public class FullVideoView extends VideoView {

    public FullVideoView(Context context) {
        super(context);
    }

    public FullVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
