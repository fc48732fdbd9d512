/*
 * Builds a RelativeLayout that inflates a layout holding five track containers, five track-current
 * rows and five plain views, then binds them all to fields through ButterKnife when constructed.
 * Every constructor stores the context and runs initViews, which inflates first and binds second.
 * Two private helpers prepare tilts around points taken from the display size: initRotate runs a
 * 500 ms rotationX animation on the layout itself, and getRotate3D builds a Rotate3dAnimation for
 * the caller to start.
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
import com.garvefen.mobirowinglite.utils.Rotate3dAnimation;
import com.garvefen.mobirowinglite.utils.Utils;

public class CompeRun2DWhiteLine extends RelativeLayout {

    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.view_4)
    View view4;
    @BindView(R.id.view_5)
    View view5;
    @BindView(R.id.rl_run_track_1)
    RelativeLayout rlRunTrack1;
    @BindView(R.id.ll_run_track_current_1)
    LinearLayout llRunTrackCurrent1;
    @BindView(R.id.rl_run_track_2)
    RelativeLayout rlRunTrack2;
    @BindView(R.id.ll_run_track_current_2)
    LinearLayout llRunTrackCurrent2;
    @BindView(R.id.rl_run_track_3)
    RelativeLayout rlRunTrack3;
    @BindView(R.id.ll_run_track_current_3)
    LinearLayout llRunTrackCurrent3;
    @BindView(R.id.rl_run_track_4)
    RelativeLayout rlRunTrack4;
    @BindView(R.id.ll_run_track_current_4)
    LinearLayout llRunTrackCurrent4;
    @BindView(R.id.rl_run_track_5)
    RelativeLayout rlRunTrack5;
    @BindView(R.id.ll_run_track_current_5)
    LinearLayout llRunTrackCurrent5;

    private Context context;
    /**
     * Holds what inflate returns; because a root is passed and attached, this is the layout
     * itself, so animating it tilts the whole widget.
     */
    private View view;

    public CompeRun2DWhiteLine(Context context) {
        this(context, null);
    }

    public CompeRun2DWhiteLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public CompeRun2DWhiteLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Binding must follow inflation, because the lookups search this layout's children, and a
     * missing id throws during binding.
     */
    private void initViews() {
        view = LayoutInflater.from(context).inflate(R.layout.view_compe_2d_white_line, this);
        ButterKnife.bind(this);
    }

    private void initRotate() {
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        // The width is halved in integer math before widening, so an odd width of 1081 gives a
        // pivot x of 540.
        float xPos = dm.widthPixels / 2;
        float yPos = dm.heightPixels - Utils.dip2px(context, 100);

        // Tilt the layout back around a pivot near the bottom of the screen
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationX", 35f);
        // Pivots are in the view's own coordinates, so they match the screen point only while the
        // view's top-left sits at the screen's top-left.
        view.setPivotX(xPos);
        view.setPivotY(yPos);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Unlike initRotate, the pivot y is the full display height, and fill-after keeps the final
     * angle once the 500 ms run ends.
     */
    private Rotate3dAnimation getRotate3D(float to) {
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        float xPos = dm.widthPixels / 2;
        float yPos = dm.heightPixels;

        Rotate3dAnimation rotation = new Rotate3dAnimation(to, xPos, yPos);
        rotation.setDuration(500);
        rotation.setFillAfter(true);
        return rotation;
    }

}
