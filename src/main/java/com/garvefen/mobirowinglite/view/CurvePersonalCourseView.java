/*
 * Shows a curve panel with two vertical markers: one follows the curve's rightmost drawn point,
 * and one sweeps back and forth at a pace set by the target SPM. Speed samples enter through
 * setCurrentAngularSpeed. State 1 goes to dealPulling, which feeds points to bezierCurveView, and
 * any other state goes to dealPushing, which animates the first marker back to the left. The
 * curve's onDrawOnce callback sets that marker's margin directly and cancels any running marker
 * animation. setTargetSpm starts a Timer whose ticks replay a forward-then-back translation on the
 * UI thread; detaching cancels the timer and reattaching rebuilds it. The whole widget stays GONE
 * until setConfirmedParams, which respects the mustHidden flag set by setCurveVisible.
 */
package com.garvefen.mobirowinglite.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class CurvePersonalCourseView extends RelativeLayout {

    private static final String TAG = "CurvePersonalView";


    private Context context;

    private View view;
    private ValueAnimator valueAnimator;

    private float animatorX;
    /**
     * Left margin in px of ivActionLineVertical. onDrawOnce writes it, and moveTo starts its
     * animation from it, so the two paths hand the marker position to each other.
     */
    private float currentPositionX;
    /**
     * Current left margin of ivActionLineVerticalTarget; moveToTarget animates from this value.
     */
    private float currentPositionXTarget;

    private int boxVersion = 1;
    private float currentAngularSpeed = 0.0f;

    /**
     * True between a state-1 sample and the next other sample; onDrawOnce reads it to decide
     * whether to move the marker.
     */
    private boolean isPulling = false;

    /**
     * Previous angularState as a float; it starts at 0, so the first state-1 sample counts as the
     * start of a pull.
     */
    private float preAngularState;
    private long startTime;
    private long endTime;
    private long puLLTime;

    /**
     * Set by setCurveVisible so that a later setConfirmedParams does not show a panel that was
     * hidden.
     */
    private boolean mustHidden = false;
    @BindView(R.id.bezier_curve_view)
    BezierCurveView bezierCurveView;
    @BindView(R.id.ll_action)
    RelativeLayout llAction;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image1_target)
    ImageView image1Target;
    @BindView(R.id.ll_curve_bg)
    RelativeLayout llCurveBg;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.iv_action_line_vertical)
    ImageView ivActionLineVertical;
    @BindView(R.id.iv_action_line_vertical_target)
    ImageView ivActionLineVerticalTarget;
    @BindView(R.id.rl_action_push)
    RelativeLayout rlActionPush;
    @BindView(R.id.view_white_line_vertical)
    View viewWhiteLineVertical;
    @BindView(R.id.rl_action_pull)
    RelativeLayout rlActionPull;
    @BindView(R.id.tv_target_spm)
    TextView tvTargetSpm;
    @BindView(R.id.ll_action_target)
    RelativeLayout llActionTarget;
    @BindView(R.id.tv_current_spm)
    TextView tvCurrentSpm;
    /**
     * Created in initViews, so posted work runs on the looper of the thread that constructed the
     * view.
     */
    private Handler handler;

    public CurvePersonalCourseView(Context context) {
        this(context,null);

    }

    public CurvePersonalCourseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initViews();
    }

    public CurvePersonalCourseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews(){
        // With a non-null root the inflated layout is attached to this view and the root is
        // returned, so view is this widget and hiding it hides everything.
        view = LayoutInflater.from(context).inflate(R.layout.view_curve_personal_course,this);
        // Must follow the inflate, because the bindings look up the inflated children by ID.
        ButterKnife.bind(this);
        view.setVisibility((GONE));
        handler = new Handler();
        bezierCurveView.getBezierCurveListener(new BezierCurveView.IBezierCurveListener() {
            @Override
            public void onDrawOnce(int currentMaxX) {
                // The marker sits 3 dp right of the curve's maximum x, converted to px by
                // Utils.dip2px.
                currentPositionX = Utils.dip2px(context, 3) + currentMaxX;
                Log.i(TAG, "onDrawOnce: " + isPulling + ":  " + currentMaxX);
                // When not pulling and the curve's maximum x is 0, the marker is left alone so a
                // running moveTo can finish. Otherwise the animator is cancelled first so its
                // updates cannot overwrite the margin set below.
                if (isPulling || currentMaxX != 0) {

                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }

                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The 43 dp top margin keeps this marker at a fixed height inside the layout.
                    lp.setMargins(Utils.dip2px(context, 3) + currentMaxX,Utils.dip2px(context, 43), 0, 0);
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
     * Animates the marker's left margin from currentPositionX to the given px value over time ms;
     * a time of 0 or less does nothing. It shares valueAnimator with moveToTarget, so starting
     * either one cancels the other.
     */
    private void moveTo(float currentMaxX, long time) {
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
                    // Casting to int drops the fraction, so the margin moves in whole px.
                    lp.setMargins((int) currentPositionX, Utils.dip2px(context, 43), 0, 0);
                    ivActionLineVertical.setLayoutParams(lp);

                }
            });
            valueAnimator.setDuration(time)
                    .start();
        }
    }


    /**
     * Small state machine for moveToTarget: finishedTarget says the last leg ended, and
     * finishedType names the leg to run next.
     */
    private boolean finishedTarget = true;
    private String finishedType = "push";

    private void moveToTarget(float currentMaxX, long time, String type) {
        if (time > 0) {
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            finishedTarget = false;
            float currentX = currentPositionXTarget;
            valueAnimator = ValueAnimator.ofFloat(currentX, currentMaxX);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    currentPositionXTarget = (float) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins((int) currentPositionXTarget, 0, 0, 0);
                    ivActionLineVerticalTarget.setLayoutParams(lp);
                    // A leg counts as done once the animated value reaches or passes the end
                    // value.
                    if (currentPositionXTarget >= currentMaxX) {
                        finishedTarget = true;
                        finishedType = type;
                    }
                }
            });
            valueAnimator.setDuration(time)
                    .start();
        }
    }


    /**
     * Interval in ms at which runnable1 reposts itself.
     */
    private final int TIME = 1000;
    private Handler handler1 = new Handler();
    Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            if (finishedTarget && finishedType.equals("push")) {
                // Leg lengths come from targetSPMInt in integer division, so it must be nonzero.
                // For example, at 20 the leg to 100 dp lasts 120000 / 60 = 2000 ms and the leg
                // back lasts 60000 / 60 = 1000 ms.
                moveToTarget(Utils.dip2px(context, 100), 1000 * 60 * 2 / (targetSPMInt * 3), "pull");
            } else if (finishedTarget && finishedType.equals("pull")) {
                moveToTarget(Utils.dip2px(context, 3), 1000 * 60 / (targetSPMInt * 3), "push");
            }
            // Reposts itself, so the finished flag is polled once per TIME.
            handler1.postDelayed(this, TIME);
        }
    };
    /**
     * Replaced on each setTargetSpm, because a cancelled Timer cannot take new tasks.
     */
    private Timer timer = new Timer();
    private int targetSPMInt;

    public void setTargetSpm(int targetSPM) {
        // A value of 0 is ignored and the previous text, timer and targetSPMInt are kept.
        if (targetSPM != 0) {
            tvTargetSpm.setText(String.valueOf(targetSPM));
            finishedTarget = true;
            finishedType = "push";
            targetSPMInt = targetSPM;
            // One cycle in ms. At 30 it is 2000 ms, split into a forward leg of 2000 / 3 ≈ 666 ms
            // and a back leg of 2000 / 1.5 ≈ 1333 ms, which together fill one period.
            float time = 60000.f / targetSPM;
            // Moves translationX, not the layout margin, from 3 dp to 100 dp in px; animator2 runs
            // the reverse.
            final ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivActionLineVerticalTarget, "translationX", Utils.dip2px(context, 3), Utils.dip2px(context, 100));
            animator1.setDuration((long) (time / 3));
            final ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivActionLineVerticalTarget, "translationX", Utils.dip2px(context, 100), Utils.dip2px(context, 3));
            animator2.setDuration((long) (time / 1.5));
            // Stops the old schedule before a new one starts, so only one sweep loop runs.
            timer.cancel();
            timer.purge();
            timer = new Timer();
            // Runs on the Timer's background thread with no initial delay and a fixed delay of
            // time ms between runs. getContext() must be an Activity so the animation can be
            // handed to the UI thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A fresh AnimatorSet is made on each tick but reuses the same two
                            // animators, so animator2 starts when animator1 ends.
                            AnimatorSet animSet = new AnimatorSet();
                            animSet.play(animator1).before(animator2);
                            animSet.start();
                        }
                    });
                }
            }, 0, (long) time);
        }
    }

    public void setCurrentSpm(int currentSpm) {
        tvCurrentSpm.setText(String.valueOf(currentSpm));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancels the timer, so reattaching restarts the sweep when a target was set
        // before.
        if (targetSPMInt != 0) {
            setTargetSpm(targetSPMInt);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops further ticks from posting animations to a detached view.
        timer.cancel();
        timer.purge();
        super.onDetachedFromWindow();
    }


    /**
     * Passes the curve count to bezierCurveView, then shows the widget unless setCurveVisible
     * asked for it to be hidden.
     */
    public void setConfirmedParams(int maxCurveNum, int boxVersion) {
        bezierCurveView.setConfirmedParams(maxCurveNum);
        if (!mustHidden) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * @param visible VISIBLE/HIDDEN
     */
    public void setCurveVisible(int visible) {
        // Any value other than VISIBLE, such as INVISIBLE or GONE, sets mustHidden.
        if (visible == VISIBLE) {
            mustHidden = false;
        } else {
            mustHidden = true;
        }
        // The boxVersion field starts at 1 and this class never reassigns it, so the visibility is
        // applied here at once.
        if (boxVersion == 1)
            view.setVisibility(visible);
    }

    /**
     * 设置当前角速度
     *
     * @param currentAngularSpeed 当前角速度
     * @param angularState        是否拉动 0-推动 1-拉动
     */
    public void setCurrentAngularSpeed(float currentAngularSpeed, int angularState) {
        // Negative speeds are clamped to 0.
        this.currentAngularSpeed = currentAngularSpeed <= 0 ? 0.0f : currentAngularSpeed;
        if (angularState == 1) {//拉动
            dealPulling(angularState);
        } else {//推动
            dealPushing(angularState);
        }
        // Stored after dispatch, so dealPulling and dealPushing compare against the previous
        // sample's state.
        preAngularState = angularState;
    }

    private void dealPulling(int angularState) {
        isPulling = true;
        // On entering a pull, this records the start time, brings the marker back to 3 dp over 500
        // ms and resets the curve's points.
        if (preAngularState == 0.0f) {
            startTime = System.currentTimeMillis();
            moveTo(Utils.dip2px(context, 3), 500);//拉动回复
            bezierCurveView.setOriginalPointFListInit();
        }

        LogUtils.e("currentAngularSpeed:", "" + currentAngularSpeed);
        // The curve receives the speed scaled by 5.
        bezierCurveView.addPointList(currentAngularSpeed * 5.0f, angularState);

    }

    private void dealPushing(int angularState) {

        isPulling = false;

        // Runs only on a change from a nonzero state. For a pull of 800 ms, puLLTime is 1600 and
        // the marker returns to 3 dp over 3200 ms.
        if (preAngularState != 0.0f) {
            endTime = System.currentTimeMillis();
            puLLTime = (endTime - startTime) * 2;

            moveTo(Utils.dip2px(context, 3), puLLTime * 2);
        }
    }

    public void setTransparent() {
        // Posting lets callers on other threads change the backgrounds; the change runs on the
        // handler's thread.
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
