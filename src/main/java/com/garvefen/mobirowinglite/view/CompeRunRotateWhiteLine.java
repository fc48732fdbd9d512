/*
 * Builds a RelativeLayout that inflates a layout of five track containers, five track-current rows
 * and five plain views, binds them through ButterKnife and then tilts itself back. Every
 * constructor stores the context and calls initViews. The order of inflating, binding and rotating
 * matters there, because binding needs the inflated children and the rotation needs the view
 * reference set by inflation. getRotate3D separately builds a 500 ms Rotate3dAnimation for a
 * caller to start.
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

public class CompeRunRotateWhiteLine extends RelativeLayout {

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
     * Receives what inflate returns, which is this layout itself because a root is attached.
     */
    private View view;

    public CompeRunRotateWhiteLine(Context context) {
        this(context, null);
    }

    public CompeRunRotateWhiteLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public CompeRunRotateWhiteLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        view = LayoutInflater.from(context).inflate(R.layout.view_compe_rotate_white_line, this);
        ButterKnife.bind(this);
        initRotate();
    }

    private void initRotate() {
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        // widthPixels / 2 is integer division, so 1081 pixels gives 540; with a height of 1920 and
        // dip2px returning 300, the pivot is (540, 1620).
        float xPos = dm.widthPixels / 2;
        float yPos = dm.heightPixels - Utils.dip2px(context, 100);

        // Tilt the layout back around a pivot near the bottom of the screen
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationX", 35f);
        // Pivot coordinates are local to the view, so they equal the screen point only while the
        // view's top-left sits at the screen's top-left.
        view.setPivotX(xPos);
        view.setPivotY(yPos);
        // The animator was given only the end value 35, so it turns from the current rotationX,
        // zero right after construction, at a constant speed.
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Pivots at half the display width and the full display height, and fill-after keeps the final
     * angle after the 500 ms run.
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
