/*
 * Inflates a layout holding left and right paddle images into this RelativeLayout and swings them
 * in mirrored arcs with two endless animators. Each animator's update listener reads the current
 * angle and swaps its paddle's drawable depending on whether the angle lies more than 15 degrees
 * from zero. Binding must finish before initRotate runs, because the animators target the bound
 * image views. The animators start during construction, are cancelled on detach and restarted on
 * reattach.
 */
package com.garvefen.mobirowinglite.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;

/**
 * Description ：比赛中双浆的view
 * ===============================
 */

public class CompePaddleRotateView extends RelativeLayout {
    /**
     * Inflating with this view as the attached parent returns the parent, so this field refers to
     * the layout itself.
     */
    private View view;
    @BindView(R.id.iv_paddle_left)
    ImageView ivPaddleLeft;
    @BindView(R.id.iv_paddle_right)
    ImageView ivPaddleRight;

    private Context context;
    private ObjectAnimator objectAnimator, objectAnimator2;
    private int mWidth;
    private int mHeight;
    /**
     * Latest animated angles of the left and right paddle, written on every animation frame.
     */
    private float degree, degree2;


    public CompePaddleRotateView(Context context) {
        this(context, null);
    }

    public CompePaddleRotateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public CompePaddleRotateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Attaching to this makes the layout's views children of this view, which the bind call
        // below needs to find them by id.
        view = LayoutInflater.from(context).inflate(R.layout.view_paddle_rotate, this);
        ButterKnife.bind(this);

        initRotate();
    }

    /**
     * 初始化旋转角度
     */
    private void initRotate() {
        // The left paddle sweeps from 45 to -45 while the right one sweeps from -45 to 45, so the
        // two always mirror each other.
        objectAnimator = ObjectAnimator.ofFloat(ivPaddleLeft, "rotation", 45f, -45f);
        objectAnimator.setInterpolator(new LinearInterpolator());
        // Each 90-degree sweep takes 2000 ms, so one full swing out and back takes 4000 ms.
        objectAnimator.setDuration(2000);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE); //在45度与-45度之间来回转动
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);//转动次数为一直
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                degree = (float) animation.getAnimatedValue();
                // With linear timing the angle falls by 4.5 degrees every 100 ms; at 500 ms it is
                // 22.5, which shows rowing01_1, and at 1000 ms it is 0, which shows rowing01_1_1.
                // The 30-degree middle band therefore lasts about 667 ms of each sweep.
                if (degree < -15f || degree > 15f) {
                    ivPaddleLeft.setImageDrawable(getResources().getDrawable(R.mipmap.rowing01_1));
                } else {
                    ivPaddleLeft.setImageDrawable(getResources().getDrawable(R.mipmap.rowing01_1_1));
                }
            }
        });
        // Starts as soon as the view is built and repeats without end until the view is detached
        // from its window.
        objectAnimator.start();

        objectAnimator2 = ObjectAnimator.ofFloat(ivPaddleRight, "rotation", -45f, 45f);
        objectAnimator2.setInterpolator(new LinearInterpolator());
        objectAnimator2.setDuration(2000);
        objectAnimator2.setRepeatMode(ValueAnimator.REVERSE); //在-45度与45度之间来回转动
        objectAnimator2.setRepeatCount(ValueAnimator.INFINITE);//转动次数为一直
        objectAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                degree2 = (float) animation.getAnimatedValue();
                // Uses the same 15-degree band as the left paddle but with the right paddle's pair
                // of drawables.
                if (degree2 < -15f || degree2 > 15f) {
                    ivPaddleRight.setImageDrawable(getResources().getDrawable(R.mipmap.rowing01_2));
                } else {
                    ivPaddleRight.setImageDrawable(getResources().getDrawable(R.mipmap.rowing01_2_1));
                }
            }
        });
        objectAnimator2.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the animators are already running from construction, so nothing
        // restarts; after a detach has cancelled them, they start again from their first angle.
        if (objectAnimator != null && !objectAnimator.isStarted()) {
            objectAnimator.start();
        }
        if (objectAnimator2 != null && !objectAnimator2.isStarted()) {
            objectAnimator2.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the infinite repeats so the animators no longer update the paddles once
        // the view leaves its window.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        if (objectAnimator2 != null) {
            objectAnimator2.cancel();
        }
        super.onDetachedFromWindow();
    }
}
