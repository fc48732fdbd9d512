/*
 * Builds a RelativeLayout that inflates a background layout of five tracks, each a RelativeLayout
 * paired with a LinearLayout, binds them through ButterKnife and then tilts itself back. Every
 * constructor stores the context and calls initViews, which runs inflation, binding and rotation
 * in that order, so the tilt starts as soon as the view is created. The running animator is kept
 * in a field.
 */
package com.garvefen.mobirowinglite.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.utils.Utils;

public class CompeRunRotateView extends RelativeLayout {

    private Context context;
    private LinearLayout ll_run_bg_all;
    private LinearLayout ll_current_position;

    private ObjectAnimator objectAnimator;
    /**
     * Set from inflate, which returns this layout because a root is attached, so the rotation
     * applies to the whole widget.
     */
    private View view;

    @BindView(R.id.ll_run_track_1)
    LinearLayout llRunTrack1;
    @BindView(R.id.rl_run_track_1)
    RelativeLayout rlRunTrack1;
    @BindView(R.id.ll_run_track_2)
    LinearLayout llRunTrack2;
    @BindView(R.id.rl_run_track_2)
    RelativeLayout rlRunTrack2;
    @BindView(R.id.ll_run_track_3)
    LinearLayout llRunTrack3;
    @BindView(R.id.rl_run_track_3)
    RelativeLayout rlRunTrack3;
    @BindView(R.id.ll_run_track_4)
    LinearLayout llRunTrack4;
    @BindView(R.id.rl_run_track_4)
    RelativeLayout rlRunTrack4;
    @BindView(R.id.ll_run_track_5)
    LinearLayout llRunTrack5;
    @BindView(R.id.rl_run_track_5)
    RelativeLayout rlRunTrack5;

    public CompeRunRotateView(Context context) {
        this(context, null);
    }

    public CompeRunRotateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public CompeRunRotateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        view = LayoutInflater.from(context).inflate(R.layout.view_compe_rotate_bg, this);
        ButterKnife.bind(this);
        initRotate();
    }


    private void initRotate() {
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        // With 1080x1920 pixels and a dip2px result of 300 for the 100 passed, the pivot lands at
        // (540, 1620); the width is halved in integer math first.
        float xPos = dm.widthPixels / 2;
        float yPos = dm.heightPixels - Utils.dip2px(context, 100);

        // Tilt the layout back around a pivot near the bottom of the screen
        objectAnimator = ObjectAnimator.ofFloat(view, "rotationX", 35f);
        view.setPivotX(xPos);
        view.setPivotY(yPos);
        // Only the end value 35 is given, so the animator runs from the current rotationX (zero
        // for a fresh view) to 35 degrees over 500 ms at constant speed.
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

}
