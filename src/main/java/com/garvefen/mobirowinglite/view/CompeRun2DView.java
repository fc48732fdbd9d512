/*
 * Inflates the five-lane track background layout into this RelativeLayout and binds a LinearLayout
 * and a RelativeLayout for each lane. initRotate tilts the whole widget about the X axis to 35
 * degrees over 500 ms, pivoting at the display's horizontal centre and at a point measured up from
 * the display's bottom edge.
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

public class CompeRun2DView extends RelativeLayout {

    private LinearLayout ll_run_bg_all;
    private LinearLayout ll_current_position;
    private View view;
    private ObjectAnimator objectAnimator;
    private Context context;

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

    public CompeRun2DView(Context context) {
        this(context, null);
    }

    public CompeRun2DView(Context context, @Nullable AttributeSet attrs) {
        // This constructor calls super itself instead of chaining, so each constructor path has to
        // call initViews on its own.
        super(context, attrs);
        this.context = context;

        initViews();
    }

    public CompeRun2DView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }


    private void initViews() {
        // Inflating with a root returns that root, so view is this widget and rotating it tilts
        // the whole widget.
        view = LayoutInflater.from(context).inflate(R.layout.view_compe_2d_bg, this);
        ButterKnife.bind(this);
    }

    private void initRotate() {
        DisplayMetrics dm = new DisplayMetrics();
        // The new DisplayMetrics is replaced at once, so the pivot comes from the full display
        // size, not from this view's own size.
        dm = getResources().getDisplayMetrics();
        // The halving is integer division done before the conversion to float: a width of 1081
        // gives 540.0.
        float centerX = dm.widthPixels / 2;
        // The pivot sits Utils.dip2px(context, 100) pixels above the display's bottom edge.
        float centerY = dm.heightPixels - Utils.dip2px(context, 100);

        // With only one value given, the animation runs from the current rotationX to 35 degrees.
        objectAnimator = ObjectAnimator.ofFloat(view, "rotationX", 35);
        // The pivots are set before start, so the tilt turns around them from the first frame.
        view.setPivotX(centerX);
        view.setPivotY(centerY);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }


}
