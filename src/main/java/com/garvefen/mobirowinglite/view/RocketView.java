/*
 * Shows a rocket picture with a looping flame animation and scales and fades it in or out on
 * request. show and hide each build a fresh AnimationSet into the shared set field and post
 * message 0 to a Handler, whose handleMessage then starts whichever set that field holds at that
 * moment on rocketRoot. Only the constructor taking a Context and an AttributeSet inflates the
 * layout, binds the views and creates the handler, so show and hide need an instance built through
 * it, as inflation from XML does.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;

public class RocketView extends LinearLayout implements Handler.Callback {
    private Context context;
    private Handler handler;
    @BindView(R.id.iv_huoyan)
    ImageView ivHuoyan;
    @BindView(R.id.rocket_root)
    LinearLayout rocketRoot;
    AnimationSet set;
    Animation scaleAnimation;
    AlphaAnimation disappearAnimation;
    AlphaAnimation appearAnimation;
    AlphaAnimation alphaAnimation;

    TranslateAnimation translateAnimation;

    /**
     * Leaves the handler and the bound views unset.
     */
    public RocketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RocketView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RocketView(Context context) {
        super(context);
    }

    public RocketView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view as root the layout is attached to it and this view is returned, so the
        // bind below fills the fields of this RocketView.
        View view = inflater.inflate(R.layout.rocket_view, this);
        ButterKnife.bind(view);
        // The handler uses the looper of the constructing thread, so the animations start on that
        // thread.
        handler = new Handler(this);
        initView();
    }

    private void initView() {
        ivHuoyan.setImageResource(R.drawable.anim_fire);
        // The cast requires anim_fire to be an animation drawable; one-shot off makes the flame
        // frames loop.
        AnimationDrawable animationDrawable = (AnimationDrawable) (ivHuoyan.getDrawable());
        animationDrawable.setOneShot(false);
        animationDrawable.start();

    }
    public void hide() {
        // Without pivot arguments the shrink pivots on the top-left corner of rocketRoot.
        scaleAnimation = new ScaleAnimation(1f, 0.1f, 1f, 0.1f);
        disappearAnimation = new AlphaAnimation(1.0f,0.0f);
        set  = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(disappearAnimation);
        set.setDuration(1000);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation does not keep its end state, so the view is made invisible to stay
                // hidden once the fade ends.
                rocketRoot.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The posted message reads set only when handled: if show then hide run before the first
        // message is handled, both messages start the hide set.
        handler.sendEmptyMessage(0);
    }

    public void show() {
        appearAnimation = new AlphaAnimation(0F,1F);
        // The pivot values here are absolute pixels, 0.5 by 0.5, so the growth starts from near
        // the top-left corner.
        scaleAnimation = new ScaleAnimation(0.1F,1F,0.1F,1F,0.5F,0.5F);
        set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(appearAnimation);
        set.setDuration(1000);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rocketRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Made visible before the fade-in starts, since a previous hide left it invisible and the
        // animation would not be seen.
        rocketRoot.setVisibility(View.VISIBLE);
        handler.sendEmptyMessage(0);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what==0){
            rocketRoot.startAnimation(set);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
