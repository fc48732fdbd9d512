/*
 * Runs a full-screen countdown that splits a given number of seconds into 20 equal ticks. Each
 * tick reveals one of 20 bar views with a slide-in, three number labels pulse at ticks 1, 13 and
 * 19, and the whole bar row slides right from tick 12. showDialog arms the state and posts the
 * first heartbeat message to the handler, which reschedules itself each tick until the time is
 * used up. The listener's onTimeArrive fires when the countdown ends, when the skip button is
 * pressed or when the root view is tapped, and each of these paths then closes the dialog. The
 * constructor's context must be an Activity, because closing the dialog and the scale animation
 * both cast it.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.utils.LogUtils;

public class RowingCountDownDialog extends FullScreenDialog {
    @BindView(R.id.tv_num_3)
    TextView tvNum3;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.tv_tips_1)
    TextView tvTips1;
    @BindView(R.id.tv_tips_2)
    TextView tvTips2;
    @BindView(R.id.view_hor_1)
    View viewHor1;
    @BindView(R.id.view_hor_2)
    View viewHor2;
    @BindView(R.id.view_hor_3)
    View viewHor3;
    @BindView(R.id.view_hor_4)
    View viewHor4;
    @BindView(R.id.view_hor_5)
    View viewHor5;
    @BindView(R.id.view_hor_6)
    View viewHor6;
    @BindView(R.id.view_hor_7)
    View viewHor7;
    @BindView(R.id.view_hor_8)
    View viewHor8;
    @BindView(R.id.view_hor_9)
    View viewHor9;
    @BindView(R.id.view_hor_10)
    View viewHor10;
    @BindView(R.id.view_hor_11)
    View viewHor11;
    @BindView(R.id.view_hor_12)
    View viewHor12;
    @BindView(R.id.ll_hor_tran)
    LinearLayout llHorTran;
    @BindView(R.id.view_hor_13)
    View viewHor13;
    @BindView(R.id.view_hor_14)
    View viewHor14;
    @BindView(R.id.view_hor_15)
    View viewHor15;
    @BindView(R.id.view_hor_16)
    View viewHor16;
    @BindView(R.id.view_hor_17)
    View viewHor17;
    @BindView(R.id.view_hor_18)
    View viewHor18;
    @BindView(R.id.view_hor_19)
    View viewHor19;
    @BindView(R.id.view_hor_20)
    View viewHor20;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    @BindView(R.id.recycler_count_down)
    RecyclerView recyclerCountDown;

    private View view;
    /**
     * Milliseconds left; each heartbeat subtracts mDelayTime before deciding whether to continue.
     */
    private float timeDif;
    /**
     * Full countdown length in milliseconds, kept unchanged so the animation durations stay tied
     * to the whole run rather than the time left.
     */
    private float timeDifAll;
    private String title;
    private String identifying;
    /**
     * Message code used for every heartbeat post and removal.
     */
    private int mActionHeartbeat = 1;

    private CountdownTimerListener mListener;
    private Context context;
    /**
     * Set by the root tap so the handler ignores pending ticks; showDialog clears it again.
     */
    private boolean dismiss;
    /**
     * Tick interval in milliseconds, one twentieth of the countdown; showDialog overwrites this
     * starting value.
     */
    private int mDelayTime = 100;
    /**
     * Counts animated ticks since showDialog; showAnim acts on 1 to 20 and ignores any other
     * value.
     */
    private int countAnim = 0;
    /**
     * The no-argument Handler runs its messages on the looper of the thread that creates the
     * dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Once the root tap has set this flag, every later tick until the next showDialog is
            // dropped, including the rescheduled heartbeat.
            if (dismiss) {
                return;
            }
            if (msg.what == mActionHeartbeat) {
                LogUtils.i("handleMessage", "timeDif_" + timeDif, "mDelayTime_" + mDelayTime);
                // Example: for a 3 second countdown, timeDif starts at 3000 and drops by 150 per
                // tick. Ticks 1 to 20 leave 2850 down to 0 and animate, and tick 21 reaches -150
                // and ends the countdown about 3 s after showDialog.
                timeDif -= mDelayTime;
                if (timeDif >= 0) {
                    mHandler.sendEmptyMessageDelayed(mActionHeartbeat, mDelayTime);
                    if (mListener != null) {
                        ++countAnim;
                        showAnim(countAnim);
                    }
                } else {
                    // Reached on the first tick that pushes timeDif below zero.
                    mListener.onTimeArrive(identifying);
                    dismissDialog();
                }
            }
        }
    };

    public RowingCountDownDialog(Context context, CountdownTimerListener listener) {
        super(context, R.style.FullscreenTheme);
        this.context = context;
        this.mListener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rowing_count_down);
        // Binding must follow setContentView because the generated binder looks up views in the
        // window's decor view.
        ButterKnife.bind(this);
        // initView re-applies the stored title, since a showDialog call before the first show has
        // no title view to write to yet.
        initView();
        findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onTimeArrive(identifying);
                // Unlike the skip button, this path leaves the heartbeat queued and relies on the
                // flag to discard it.
                dismiss = true;
                dismissDialog();
            }
        });
    }

    private void initView() {
        // Neither back nor an outside tap closes the dialog, so it closes only through
        // dismissDialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setTvTitle(title);
        setAllInvisiable();
    }

    public interface CountdownTimerListener {
        void onTimeArrive(String identifying);
    }

    @OnClick(R.id.btn_skip)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_skip:
                // Removing queued ticks first keeps the heartbeat from later reaching the end
                // branch and calling onTimeArrive a second time.
                mHandler.removeMessages(mActionHeartbeat);
                mListener.onTimeArrive(identifying);
                dismissDialog();
                break;
            default:
                break;
        }
    }

    /**
     * @param time_dif countdown length in seconds, split into 20 animation steps
     */
    public void showDialog(float time_dif, String title, String identifying) {
        LogUtils.i("showDialog", "timeDif_  ", time_dif+"");
        // A call while the dialog is already showing is ignored, so a running countdown cannot be
        // restarted.
        if (!isShowing()) {
            this.timeDif = time_dif * 1000;
            this.timeDifAll = time_dif * 1000;
            // The int cast truncates: 1.0 s gives 50 ms ticks and 0.999 s gives 49 ms.
            this.mDelayTime = (int) (time_dif * 1000 / 20);
            this.title = title;
            this.identifying = identifying;
            // Before the first show the views are not yet bound, so this call and setAllInvisiable
            // do nothing, and onCreate applies the title instead.
            setTvTitle(title);
            countAnim = 0;
            setAllInvisiable();
            // Clearing old heartbeats before posting keeps only one tick chain running.
            mHandler.removeMessages(mActionHeartbeat);
            dismiss = false;
            // The first tick is handled right away; it already subtracts one interval and reveals
            // the first bar.
            mHandler.sendEmptyMessage(mActionHeartbeat);
            show();
        }
    }

    private void dismissDialog() {
        // Skips dismiss when the dialog is already hidden or the owning Activity is destroyed.
        if(isShowing() && !((Activity) context).isDestroyed()){
            dismiss();
        }
    }

    private void setTvTitle(String title) {
        // tvTitle stays null until onCreate binds the views.
        if (tvTitle == null || title == null) {
            return;
        }
        tvTitle.setText(String.valueOf(title));
    }

    public void setSkipVisibility(int visibility){
        // btnSkip is bound only in onCreate, so the dialog must have been shown once before this
        // is called.
        btnSkip.setVisibility(visibility);
    }

    // Slides the bar row to the right at constant speed
    private void initTranRight(){
        // Runs for the full length minus two bar durations; for 3000 ms that is 3000 - 1714.3,
        // cast to 1285 ms.
        long time = (long) (timeDifAll - (2 * timeDifAll) / 3.5);
        Animation translateAnimation = AnimationUtils.loadAnimation(context, R.anim.rowing_count_tran_right);
        translateAnimation.setDuration(time);
        translateAnimation.setInterpolator(new LinearInterpolator());
        llHorTran.startAnimation(translateAnimation);
    }

    /**
     * Tick k runs (k - 1) intervals after showDialog. With 150 ms ticks, the row slide starts at
     * 1650 ms, tvNum2 pulses at 1800 ms and tvNum1 at 2700 ms.
     */
    private void showAnim( final int countAnim) {
        switch (countAnim) {
            case 1:
                startAnimScale(tvNum3);
                startAnimTran(viewHor1);
                break;
            case 2:
                startAnimTran(viewHor2);
                break;
            case 3:
                startAnimTran(viewHor3);
                break;
            case 4:
                startAnimTran(viewHor4);
                break;
            case 5:
                startAnimTran(viewHor5);
                break;
            case 6:
                startAnimTran(viewHor6);
                break;
            case 7:
                startAnimTran(viewHor7);
                break;
            case 8:
                startAnimTran(viewHor8);
                break;
            case 9:
                startAnimTran(viewHor9);
                break;
            case 10:
                startAnimTran(viewHor10);
                break;
            case 11:
                startAnimTran(viewHor11);
                break;
            case 12:
                startAnimTran(viewHor12);
                initTranRight();
                break;
            case 13:
                startAnimScale(tvNum2);
                startAnimTran(viewHor13);
                break;
            case 14:
                startAnimTran( viewHor14);
                break;
            case 15:
                startAnimTran(viewHor15);
                break;
            case 16:
                startAnimTran(viewHor16);
                break;
            case 17:
                startAnimTran(viewHor17);
                break;
            case 18:
                startAnimTran(viewHor18);
                break;
            case 19:
                startAnimScale(tvNum1);
                startAnimTran(viewHor19);
                break;
            case 20:
                startAnimTran(viewHor20);
                break;
            default:break;
        }
    }

    private void startAnimTran(View view){
        if(this.isShowing()){
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.rowing_count_tran);
            // Each bar slides in over two sevenths of the whole countdown, 857 ms for a 3000 ms
            // run, so several bars are still moving at once.
            animation.setDuration((long) (timeDifAll / 3.5));
            view.startAnimation(animation);
            // Undoes the INVISIBLE state set by setAllInvisiable, so the bar stays shown after its
            // slide.
            view.setVisibility(View.VISIBLE);
        }

    }

    private void startAnimScale(TextView view){
        // Skipped once the Activity is destroyed or finishing; the duration comes from the
        // animation resource.
        boolean destroyed = ((Activity) context).isDestroyed();
        boolean finishing = ((Activity) context).isFinishing();
        if (destroyed || finishing) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rowing_count_scale);
        view.startAnimation(animation);
    }


    private void setAllInvisiable(){
        // One bar is checked for all twenty, as they are bound together in onCreate.
        if(viewHor1 != null){
            viewHor1.setVisibility(View.INVISIBLE);
            viewHor2.setVisibility(View.INVISIBLE);
            viewHor3.setVisibility(View.INVISIBLE);
            viewHor4.setVisibility(View.INVISIBLE);
            viewHor5.setVisibility(View.INVISIBLE);
            viewHor6.setVisibility(View.INVISIBLE);
            viewHor7.setVisibility(View.INVISIBLE);
            viewHor8.setVisibility(View.INVISIBLE);
            viewHor9.setVisibility(View.INVISIBLE);
            viewHor10.setVisibility(View.INVISIBLE);
            viewHor11.setVisibility(View.INVISIBLE);
            viewHor12.setVisibility(View.INVISIBLE);
            viewHor13.setVisibility(View.INVISIBLE);
            viewHor14.setVisibility(View.INVISIBLE);
            viewHor15.setVisibility(View.INVISIBLE);
            viewHor16.setVisibility(View.INVISIBLE);
            viewHor17.setVisibility(View.INVISIBLE);
            viewHor18.setVisibility(View.INVISIBLE);
            viewHor19.setVisibility(View.INVISIBLE);
            viewHor20.setVisibility(View.INVISIBLE);
        }
    }
}
