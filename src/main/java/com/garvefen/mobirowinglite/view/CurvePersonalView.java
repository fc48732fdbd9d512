/*
 * Shows a curve with one vertical marker that follows the curve's rightmost drawn point while
 * pulling and glides back to the left on push. Speed samples enter through setCurrentAngularSpeed;
 * state 1 goes to dealPulling and other states go to dealPushing. The two handlers also switch
 * between the rlActionPull and rlActionPush groups. The curve's onDrawOnce callback sets the
 * marker margin directly, and moveTo animates it, with both sharing currentPositionX. The widget
 * stays GONE until setConfirmedParams, unless setCurveVisible has hidden it.
 */
package com.garvefen.mobirowinglite.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.Utils;

public class CurvePersonalView extends RelativeLayout {

    private static final String TAG = "CurvePersonalView";


    private Context context;

    private View view;
    private ValueAnimator valueAnimator;

    private float animatorX;
    /**
     * Marker left margin in px; onDrawOnce writes it, and moveTo animates from it.
     */
    private float currentPositionX;

    private int boxVersion = 1;
    private float currentAngularSpeed = 0.0f;

    private boolean isPulling = false;

    /**
     * Previous angularState; its initial 0 makes the first state-1 sample a pull start.
     */
    private float preAngularState;
    private long startTime;
    private long endTime;
    private long puLLTime;

    /**
     * Remembers a hide request so setConfirmedParams does not show the panel again.
     */
    private boolean mustHidden = false;
    @BindView(R.id.bezier_curve_view)
    BezierCurveView bezierCurveView;
    @BindView(R.id.ll_action)
    LinearLayout llAction;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.ll_curve_bg)
    LinearLayout llCurveBg;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.iv_action_line_vertical)
    ImageView ivActionLineVertical;
    @BindView(R.id.rl_action_push)
    RelativeLayout rlActionPush;
    @BindView(R.id.view_white_line_vertical)
    View viewWhiteLineVertical;
    @BindView(R.id.rl_action_pull)
    RelativeLayout rlActionPull;
    private Handler handler;

    public CurvePersonalView(Context context) {
        this(context,null);

    }

    public CurvePersonalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initViews();
    }

    public CurvePersonalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews(){
        // With root this, the returned view is this widget, so its visibility covers the whole
        // panel.
        view = LayoutInflater.from(context).inflate(R.layout.view_curve_personal,this);
        ButterKnife.bind(this);
        view.setVisibility((GONE));
        handler = new Handler();
        bezierCurveView.getBezierCurveListener(new BezierCurveView.IBezierCurveListener() {
            @Override
            public void onDrawOnce(int currentMaxX) {
                // Places the marker 3 dp past the curve's maximum x.
                currentPositionX = Utils.dip2px(context, 3) + currentMaxX;
                Log.i(TAG, "onDrawOnce: " + isPulling + ":  " + currentMaxX);
                // Cancels any moveTo animation before setting the margin, so the two do not fight;
                // the move is skipped only when not pulling and the maximum x is 0.
                if (isPulling || currentMaxX != 0) {

                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }

                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Unlike the course view there is no top margin, so the marker sits at the
                    // top.
                    lp.setMargins(Utils.dip2px(context, 3) + currentMaxX, 0, 0, 0);
                    ivActionLineVertical.setLayoutParams(lp);
                }
            }

            @Override
            public void onPushToZero() {
                rlActionPull.setVisibility(INVISIBLE);
            }
        });
    }

    /**
     * Animates the marker margin from currentPositionX to the given px value over time ms; a time
     * of 0 or less leaves it where it is.
     */
    private void moveTo(float currentMaxX, long time){
        if (time > 0) {
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            float currentX = currentPositionX;

            valueAnimator = ValueAnimator.ofFloat(currentX, currentMaxX);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    currentPositionX = (float) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins((int) currentPositionX, 0, 0, 0);
                    ivActionLineVertical.setLayoutParams(lp);

                }
            });
            valueAnimator.setDuration(time)
                    .start();
        }
    }

    /**
     * Shows the panel only if no hide request is pending.
     */
    public void setConfirmedParams(int maxCurveNum,int boxVersion){
        bezierCurveView.setConfirmedParams(maxCurveNum);
        if (!mustHidden){
            view.setVisibility(VISIBLE);
        }else {
            view.setVisibility(GONE);
        }
    }

    /**
     *
     * @param visible VISIBLE/HIDDEN
     */
    public void setCurveVisible(int visible){
        // INVISIBLE and GONE both count as hidden.
        if (visible == VISIBLE) {
            mustHidden = false;
        }else {
            mustHidden = true;
        }
        // The boxVersion field stays 1 in this class, so the visibility always applies at once.
        if (boxVersion == 1)
            view.setVisibility(visible);
    }

    /**
     * 设置当前角速度
     * @param currentAngularSpeed   当前角速度
     * @param angularState          是否拉动 0-推动 1-拉动
     */
    public void setCurrentAngularSpeed(float currentAngularSpeed,int angularState){
        // Negative speeds become 0 before they reach the curve.
        this.currentAngularSpeed = currentAngularSpeed<=0?0.0f:currentAngularSpeed;
        if (angularState == 1){//拉动
            dealPulling(angularState);
        }else {//推动
            dealPushing(angularState);
        }
        // Must run after dispatch so the handlers see the previous state.
        preAngularState = angularState;
    }

    private void dealPulling(int angularState){
        isPulling = true;
        // At a pull start this records the time, snaps the marker back over 500 ms and clears the
        // curve's points.
        if (preAngularState == 0.0f){
            startTime = System.currentTimeMillis();
            moveTo(Utils.dip2px(context,3),500);//拉动回复
            bezierCurveView.setOriginalPointFListInit();
        }
        // While pulling, the pull group is shown and the push group is hidden on every sample.
        rlActionPull.setVisibility(VISIBLE);
        rlActionPush.setVisibility(INVISIBLE);
        LogUtils.e("currentAngularSpeed:", "" + currentAngularSpeed);
            bezierCurveView.addPointList(currentAngularSpeed * 5.0f, angularState);

    }

    private void dealPushing(int angularState){

        isPulling = false;


        // Runs only when leaving a nonzero state; repeated push samples do nothing.
        if (preAngularState != 0.0f) {
            endTime = System.currentTimeMillis();
            // For a pull of 800 ms, puLLTime is 1600, which is the length of the return animation
            // below.
            puLLTime = (endTime - startTime) * 2;

            rlActionPull.setVisibility(INVISIBLE);
            rlActionPush.setVisibility(VISIBLE);
            moveTo(Utils.dip2px(context,3),puLLTime);
        }
    }

    public void setTransparent() {
        // Posted, so the background swap happens on the handler's thread whatever the caller's
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                image1.setBackgroundResource(R.mipmap.di_dz_sj);
                ivBg.setBackgroundResource(R.mipmap.di_qx_sj);
            }
        });
    }

    public void setUnTransparent() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                image1.setBackgroundResource(R.mipmap.di_dz);
                ivBg.setBackgroundResource(R.mipmap.di_qx);
            }
        });
    }
}
