/*
 * Custom navigation bar that inflates its own layout, shows calories, distance, time and heart
 * rate for a rowing session, and offers three view-mode tabs. setPacketNormal fills the values
 * from a device packet and ends any blinking started by pause(true). setHeartRate colours the rate
 * against an age-based band, and tab taps highlight one tab and notify the IViewModeListener.
 * Background and progress updates are posted through a Handler created with the view, so their
 * work runs on that thread.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.devconn.impl.BoatResponsePacket;
import com.garvefen.mobirowinglite.interfaces.IViewModeListener;
import com.garvefen.mobirowinglite.utils.DateUtils;

public class RowingNaviView extends RelativeLayout {


    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_current_miles)
    TextView tvCurrentMiles;
    @BindView(R.id.tv_current_kcal)
    TextView tvCurrentKcal;
    @BindView(R.id.ll_view_mode_normal)
    LinearLayout llViewModeNormal;
    @BindView(R.id.ll_view_mode_pro)
    LinearLayout llViewModePro;
    @BindView(R.id.ll_view_mode_2d)
    LinearLayout llViewMode2d;
    @BindView(R.id.view_mode_normal)
    View viewModeNormal;
    @BindView(R.id.view_mode_pro)
    View viewModePro;
    @BindView(R.id.view_mode_2d)
    View viewMode2d;
    @BindView(R.id.tv_current_heartRate)
    TextView tvCurrentHeartRate;
    @BindView(R.id.daohang)
    LinearLayout daohang;
    @BindView(R.id.putong)
    TextView putong;
    @BindView(R.id.zhuanye)
    TextView zhuanye;
    @BindView(R.id.tv_2d)
    TextView tv2d;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private View view;
    private Context context;
    private IViewModeListener iViewModeListener;

    private Handler handler;
    private User user;
    private int ageDiff;


    public RowingNaviView(Context context) {
        this(context, null);
    }

    public RowingNaviView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();

    }

    public RowingNaviView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Passing this as the parent attaches the inflated layout to this view, which is then the
        // root that ButterKnife searches.
        view = LayoutInflater.from(context).inflate(R.layout.layout_rowing_navi, this);
        ButterKnife.bind(this);
        // Bound to the looper of the constructing thread, which then runs every posted update.
        handler = new Handler();
        // Read once here; setHeartRate refetches it only while it is still null.
        user = MobiData.getInstance().getUser();
        tvCurrentTime.setTypeface(MobiApp.getType());
        tvCurrentKcal.setTypeface(MobiApp.getType());
        tvCurrentHeartRate.setTypeface(MobiApp.getType());
        tvCurrentMiles.setTypeface(MobiApp.getType());
    }

    public void initViewModeListener(IViewModeListener listener){
        this.iViewModeListener = listener;
    }

    public void setPacketNormal(BoatResponsePacket packet){
        if(view != null){
            // Clears any pause blinking before writing the new values.
            pause(false);
            tvCurrentKcal.setText(String.valueOf(packet.getCalorie()));
            tvCurrentMiles.setText(String.valueOf(packet.getDistance()));
            tvCurrentTime.setText(String.valueOf(DateUtils.formatTime(packet.getTime())));
        }

    }

    public void pause(boolean pause){
        if(pause){
            // The calorie view's animation serves as the flag, so repeated pause(true) calls do
            // not restart the blink.
            if(tvCurrentKcal.getAnimation() == null){
                // One shared animation keeps the three values fading in step, from invisible to
                // opaque over 1000 ms and back, without end.
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(1000);
                anim.setStartOffset(20);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);
                tvCurrentKcal.startAnimation(anim);
                tvCurrentMiles.startAnimation(anim);
                tvCurrentTime.startAnimation(anim);
            }
        }else {
            tvCurrentKcal.clearAnimation();
            tvCurrentMiles.clearAnimation();
            tvCurrentTime.clearAnimation();
        }

    }

    public void setHeartRate(int heartRate){
        if(view != null) {
            if (user == null) {
                user = MobiData.getInstance().getUser();
            }
            // Example: age 30 gives 190, so 114 to 133 counts as normal and both ends are
            // inclusive; 113 or 134 gets the other colour.
            ageDiff = 220 - user.getAge();
            if (heartRate < ageDiff * 0.6 || heartRate > ageDiff * 0.7) {
                tvCurrentHeartRate.setTextColor(getResources().getColor(R.color.navi_heartrate_wrong));
            } else {
                tvCurrentHeartRate.setTextColor(getResources().getColor(R.color.navi_heartrate_normal));
            }
            tvCurrentHeartRate.setText(String.valueOf(heartRate));
        }
    }


    @OnClick({R.id.ll_view_mode_normal, R.id.ll_view_mode_pro, R.id.ll_view_mode_2d})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_view_mode_normal:
                setViewBackground(1);
                iViewModeListener.onSelectNormal();
                break;
            case R.id.ll_view_mode_pro:
                setViewBackground(2);
                iViewModeListener.onSelectPro();
                break;
            case R.id.ll_view_mode_2d:
                setViewBackground(3);
                iViewModeListener.onSelect2D();
                break;
            default:
                break;
        }
    }


    private void setViewBackground(int type) {
        // Types 1, 2 and 3 select normal, pro and 2d. Exactly one indicator gets the first colour,
        // and any other value leaves all three in the second.
        viewModeNormal.setBackgroundColor(type == 1 ? 0xff4AE3BF : 0xff365167);
        viewModePro.setBackgroundColor(type == 2? 0xff4AE3BF : 0xff365167);
        viewMode2d.setBackgroundColor(type == 3 ? 0xff4AE3BF : 0xff365167);
    }

    public void setTransparent(){
        // Posting moves the change onto the handler's thread, so callers on other threads do not
        // touch the views directly.
        handler.post(new Runnable() {
            @Override
            public void run() {
                daohang.setBackgroundResource(R.color.half_transparent);
                putong.setBackgroundResource(R.color.half_transparent);
                zhuanye.setBackgroundResource(R.color.half_transparent);
                tv2d.setBackgroundResource(R.color.half_transparent);
            }
        });

    }

    public void setUnTransparent(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Restores the layout's solid background colours, again through the handler.
                daohang.setBackgroundResource(R.color.bg1);
                putong.setBackgroundResource(R.color.bg2);
                zhuanye.setBackgroundResource(R.color.bg2);
                tv2d.setBackgroundResource(R.color.bg2);
            }
        });

    }

    /**
     * The final progress is captured for the posted runnable; every call sets the label text and
     * makes the progress bar visible.
     */
    public void changeShijiang(final int progress){
        handler.post(new Runnable() {
            @Override
            public void run() {
                tv2d.setText("实景");
                progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(progress);
            }
        });
    }
}
