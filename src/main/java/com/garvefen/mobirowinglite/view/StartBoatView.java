/*
 * Builds the animated boat scene: two oar images swing back and forth, two light images sway, and
 * the four zuo images plus the two lights are scaled and faded out or in as one group. The XML
 * constructor inflates the layout, binds the views through ButterKnife and creates a Handler.
 * initView then starts the looping rotations and at once hides the rockets and the group.
 * hideMobijiqi and showMobijiqi each build a fresh AnimationSet into the shared field set and post
 * message 0, and handleMessage starts whatever set holds on all six views. mobi_anim is the group
 * duration: 100 ms until the first group animation ends, 1000 ms after that.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.utils.LogUtils;

public class StartBoatView extends LinearLayout implements Handler.Callback {


    @BindView(R.id.iv_base_boat)
    ImageView ivBaseBoat;
    @BindView(R.id.iv_base_person)
    ImageView ivBasePerson;
    @BindView(R.id.iv_top_jiang)
    ImageView ivTopJiang;
    @BindView(R.id.iv_bot_jiang)
    ImageView ivBotJiang;
    @BindView(R.id.top_rocket)
    RocketView topRocket;
    @BindView(R.id.bot_rocket)
    RocketView botRocket;
    @BindView(R.id.iv_base_boat_bg)
    ImageView ivBaseBoatBg;
    @BindView(R.id.zuo1)
    ImageView zuo1;
    @BindView(R.id.zuo2)
    ImageView zuo2;
    @BindView(R.id.zuo3)
    ImageView zuo3;
    @BindView(R.id.zuo4)
    ImageView zuo4;
    @BindView(R.id.light1)
    ImageView light1;
    @BindView(R.id.light2)
    ImageView light2;
    @BindView(R.id.mobi_layout)
    FrameLayout mobiLayout;
    private Context context;
    /**
     * anim and anim1 drive the bottom and top oars, and anim2 and anim3 drive the two lights.
     * anim2 and anim3 are kept as fields so showMobijiqi can restart the light sway after the
     * group animation has replaced it.
     */
    private Animation anim, anim1, anim2, anim3, anim4, anim5;

    /**
     * Duration in ms given to each group AnimationSet. Both end listeners raise it to 1000, so
     * only group animations started before the first one ends, such as the hide from initView, run
     * at 100 ms.
     */
    private int mobi_anim=100;
    AlphaAnimation disappearAnimation;//渐变消失动画
    AlphaAnimation appearAnimation;//渐变出现动画
    Animation scaleAnimation;
    /**
     * Shared by hideMobijiqi, showMobijiqi and handleMessage. Each call replaces it, and a posted
     * message reads it only when handled, so two calls in the same turn both start the later set.
     */
    AnimationSet set;
    private Handler handler;

    public StartBoatView(Context context) {
        super(context);
        this.context = context;
    }

    public StartBoatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflate with this as root attaches the layout's children to this view and returns this,
        // so view is the StartBoatView itself and ButterKnife fills its fields.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.start_boat_view, this);
        ButterKnife.bind(view);

        // Handler(Callback) uses the looper of the constructing thread, so posted messages run
        // handleMessage on that thread after the current work returns.
        handler = new Handler(this);

        // Uses the bound views and the handler, so it must come after the two steps above.
        initView();
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LogUtils.e("size_sb","w:"+w+" h :"+h+"oldw:" +oldw+" oldh :"+oldh);
    }

    public StartBoatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    public StartBoatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    private void initView() {
        //boat_jiang_bottom_anim
        anim = new RotateAnimation(-90, 45,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(2000);
        anim.setInterpolator(new AccelerateInterpolator());
        // -1 is Animation.INFINITE, and REVERSE plays every other cycle backwards, so the oar
        // swings from -90 to 45 degrees and back about its centre in 4000 ms.
        anim.setRepeatCount(-1);
        anim.setRepeatMode(Animation.REVERSE);
        ivBotJiang.startAnimation(anim);

        //boat_jiang_top_anim
        anim1 = new RotateAnimation(90, -45,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim1.setDuration(2000);
        anim1.setInterpolator(new AccelerateInterpolator());
        // Mirrors the bottom oar with 90 to -45 degrees, so the two oars move in opposite
        // directions on the same cycle.
        anim1.setRepeatCount(-1);
        anim1.setRepeatMode(Animation.REVERSE);
        ivTopJiang.startAnimation(anim1);

        //light1
        anim2 = new RotateAnimation(-30, 30,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim2.setDuration(2000);
        anim2.setInterpolator(new AccelerateInterpolator());
        anim2.setRepeatCount(-1);
        anim2.setRepeatMode(Animation.REVERSE);
        // Both lights sway between -30 and 30 degrees about their centres on the same 2000 ms
        // cycle.
        light1.startAnimation(anim2);
        //light2
        anim3 = new RotateAnimation(-30, 30,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim3.setDuration(2000);
        anim3.setInterpolator(new AccelerateInterpolator());
        anim3.setRepeatCount(-1);
        anim3.setRepeatMode(Animation.REVERSE);
        light2.startAnimation(anim3);

        // The scene starts with both rockets hidden and the group collapsed, and the first
        // collapse runs at the initial 100 ms.
        closeJiasu();

        hideMobijiqi();
    }

    public void closeJiasu() {
        topRocket.hide();
        botRocket.hide();

    }

    public void showJiasu() {
        topRocket.show();
        botRocket.show();

    }

    public void hideMobijiqi() {

        // With no pivot arguments the shrink to 10% is about each view's top-left corner, unlike
        // the centred grow in showMobijiqi.
        scaleAnimation = new ScaleAnimation(
                1f, 0.1f, 1f, 0.1f);
        disappearAnimation = new AlphaAnimation(1, 0);
        // true makes both children share the set's interpolator, and setDuration on the set gives
        // both children mobi_anim.
        set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(disappearAnimation);
        set.setDuration(mobi_anim);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The set has no fillAfter, so the views would snap back to full size and opacity
                // when it ends; setting them INVISIBLE keeps them hidden while they still hold
                // their layout space.
                mobi_anim=1000;
                zuo1.setVisibility(INVISIBLE);
                zuo2.setVisibility(INVISIBLE);
                zuo3.setVisibility(INVISIBLE);
                zuo4.setVisibility(INVISIBLE);
                light1.setVisibility(INVISIBLE);
                light2.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The set starts in handleMessage when the posted message is handled, not here.
        handler.sendEmptyMessage(0);
    }

    public void showMobijiqi() {
        appearAnimation = new AlphaAnimation(0,1);
        // The pivot values are fractions of the view size, so the group grows from its centre.
        scaleAnimation=new ScaleAnimation(
                0.1f,1f,0.1f,1f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);


        set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(appearAnimation);
        set.setDuration(mobi_anim);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mobi_anim=1000;
                zuo1.setVisibility(VISIBLE);
                zuo2.setVisibility(VISIBLE);
                zuo3.setVisibility(VISIBLE);
                zuo4.setVisibility(VISIBLE);
                light1.setVisibility(VISIBLE);
                light2.setVisibility(VISIBLE);

                // Starting the group set on the lights replaced their rotation, so the sway is
                // restarted once they are visible again.
                light1.startAnimation(anim2);
                light2.startAnimation(anim3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        handler.sendEmptyMessage(0);
    }
    @Override
    public boolean handleMessage(Message msg) {
        // Only message 0 is used, and the one set instance is started on all six views.
        if (msg.what==0){
            zuo1.startAnimation(set);
            zuo2.startAnimation(set);
            zuo3.startAnimation(set);
            zuo4.startAnimation(set);
            light1.startAnimation(set);
            light2.startAnimation(set);
        }
        // Returning false lets Handler also call its own handleMessage, which does nothing for a
        // plain Handler.
        return false;
    }
}
