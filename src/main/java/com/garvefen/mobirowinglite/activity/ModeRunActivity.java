/*
 * Runs a guided rowing workout. It decodes a workout passed as JSON in the launching intent, lays
 * out one horizontal bar per course item, and steps through the items once per second as rowing
 * data arrives. Each packet broadcast from the rowing machine replaces the shared latest packet,
 * updates the result bean and the display views, and a started-state packet creates the one-second
 * timer if it does not exist yet. The timer task reads that packet to fill each bar by distance,
 * stroke count or elapsed ticks, and scrolls the list so the active bar stays visible. When the
 * last item is done it broadcasts task-completion intents and opens the share screen with the
 * results, while a navigation view switches display modes, one of which can download and loop a
 * background video.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.CourseItem;
import com.garvefen.mobirowinglite.bean.ResultBean;
import com.garvefen.mobirowinglite.bean.Workout;
import com.garvefen.mobirowinglite.devconn.FitnessManager;
import com.garvefen.mobirowinglite.devconn.RecordPacket;
import com.garvefen.mobirowinglite.devconn.impl.BoatPacketReceiver;
import com.garvefen.mobirowinglite.devconn.impl.BoatResponsePacket;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.interfaces.IViewModeListener;
import com.garvefen.mobirowinglite.kt.ShareActivity;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.NetworkUtils;
import com.garvefen.mobirowinglite.utils.ScreenUtils;
import com.garvefen.mobirowinglite.utils.SharedPreferenceUtils;
import com.garvefen.mobirowinglite.view.BackDialog;
import com.garvefen.mobirowinglite.view.CompeRowingBg;
import com.garvefen.mobirowinglite.view.CouseCubeView;
import com.garvefen.mobirowinglite.view.CubeJumpVew;
import com.garvefen.mobirowinglite.view.CurvePersonalView;
import com.garvefen.mobirowinglite.view.FullVideoView;
import com.garvefen.mobirowinglite.view.ProfessionVersionView;
import com.garvefen.mobirowinglite.view.RestDialog;
import com.garvefen.mobirowinglite.view.RowingCountDownDialog;
import com.garvefen.mobirowinglite.view.RowingNaviView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * Implements Handler.Callback only so that handler can be built from this activity; handleMessage
 * returns false, so handler is used just for post() calls and consumes no messages.
 */
public class ModeRunActivity extends BaseActivity implements Handler.Callback, IViewModeListener {
    @BindView(R.id.rowing_navi_view)
    RowingNaviView rowingNaviView;

    @BindView(R.id.compe_rowing_bg)
    CompeRowingBg compeRowingBg;

    @BindView(R.id.profession_version_view)
    ProfessionVersionView professionVersionView;

    @BindView(R.id.curve_personal_view)
    CurvePersonalView curvePersonalView;

    @BindView(R.id.tv_heartRate)
    TextView tv_heartRate;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Becomes true only at the end of initVideoBg, and guards every videoView.pause()/start() in
     * the packet handler so those calls happen only after a video path has been set.
     */
    private boolean isVideoInit;

    Handler handler;
    /**
     * Period in milliseconds for runnable1, which repositions the rower portrait twice a second.
     */
    private final int TIME = 500;
    private int heartRate;
    private double angularSpeed;
    private int angularState;
    /**
     * Current vertical scroll offset of the plan list; it is only ever increased, by the timer
     * task's posted scroll.
     */
    int scroll_dis = 0;
    /**
     * Distance in pixels from the top of the plan list to the bottom of the active bar, recomputed
     * on every tick.
     */
    int each_dis = 0;
    /**
     * Pixel height of every plan bar, used both when building the bars and in the timer task's
     * scroll arithmetic, so the two must stay in step.
     */
    private static int cubeHeight = 80;
    //计划View bottomMagin
    private static int bottomMargin = 15;
    /**
     * Created once by startTimer; its single background thread runs timerTask every second until
     * the task cancels itself or onDestroy cancels the timer.
     */
    private Timer modeTimer;
    private ArrayList<CourseItem> items = new ArrayList<>();
    private List<CouseCubeView> ccv_list = new ArrayList<>();
    /**
     * Index into items of the item being rowed; when it reaches items.size() the next tick ends
     * the workout.
     */
    private int curPosition = 0;
    @BindView(R.id.classLinear)
    LinearLayout classLinear;
    private Workout workout;

    /**
     * Offset subtracted from curPosition when indexing ccv_list and when computing the scroll
     * position.
     */
    private int rest_time = 0;
    RowingCountDownDialog countDownDialog;

    /**
     * Mirrors the machine's fitness state from the packet handler; while true the timer thread
     * sleeps instead of advancing the plan.
     */
    private boolean isPause;
    private boolean isPauseSpeedRecorded;
    private boolean is_rest = false;
    /**
     * Ticks elapsed in the current time-based item, reset to 0 whenever curPosition advances.
     */
    private int count = 0;
    /**
     * Distance reading captured when the current distance item began, so progress is measured from
     * there rather than from the session total.
     */
    private int mile = 0;
    /**
     * Stroke count captured when the current stroke item began; same baseline role as mile.
     */
    private double jiangshu = 0;
    /**
     * Latest session stroke total, copied into the result as an int when the share screen opens.
     */
    private double allJiangshu = 0;
    /**
     * Whether the baseline (mile or jiangshu) for the current item has been captured; shared by
     * distance and stroke items and cleared each time an item completes.
     */
    private boolean start_mile;
    /**
     * Latest packet, written by the broadcast receiver on the main thread and read by the timer
     * thread on each tick.
     */
    private BoatResponsePacket mPacket;
    private Handler handler1 = new Handler();
    private RestDialog restDialog;
    /**
     * Reschedules itself every TIME ms; onStart starts the loop and onStop removes it, so the
     * portrait only moves while the activity is visible.
     */
    Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            compeRowingBg.setRowingPortraitPosition();
            handler1.postDelayed(this, TIME);
        }
    };

    /**
     * Target stroke rate of the current time-based item; while it is 0 the stroke-rate display is
     * updated without a target.
     */
    private int current_spm = 0;
    /**
     * Speed seen on the first paused packet, compared against later paused packets to detect
     * movement.
     */
    private double pauseSpeed;
    private ResultBean resultBean;

    @BindView(R.id.heart_linear)
    RelativeLayout heartLinear;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.cubeJump)
    CubeJumpVew cubeJumpVew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before initviews, because initviews reads
        // the bound views.
        setContentView(R.layout.activity_mode_run);
        ButterKnife.bind(this);
        initviews();
        tv_heartRate.setTypeface(MobiApp.getType());
    }

    @Override
    protected void onStart() {
        super.onStart();
        handler1.postDelayed(runnable1, TIME);
    }

    private void initviews() {
        rowingNaviView.initViewModeListener(this);

        // Seeds the result with zeros so the share screen gets values even if no started packet
        // ever arrives.
        resultBean = new ResultBean();
        resultBean.setTime(String.valueOf(0));
        resultBean.setDistance(String.valueOf(0));
        resultBean.setKcal(String.valueOf(0));

        classLinear = (LinearLayout) findViewById(R.id.classLinear);

        compeRowingBg.setTrackVisible(3);
        compeRowingBg.setTrackDistance(250, 3, 1, 250);
        compeRowingBg.setCurrentDistance(0, "m");
        compeRowingBg.setRowingPortraitPosition();

        // Main-thread handler; download() uses it to post initVideoBg back to the UI thread from
        // the download callback.
        handler = new Handler(this);
        try {
            // Decodes the workout passed by the caller; the layout listener below checks workout
            // for null before building bars.
            workout = new Gson().fromJson(getIntent().getStringExtra("workout"), Workout.class);
            resultBean.setTitle(workout.getTitle());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Bar widths depend on the container width, which is only known after layout, so the bars
        // are built from a global layout listener.
        ViewTreeObserver vt = classLinear.getViewTreeObserver();
        vt.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first so the bars are built on the first layout pass only and not
                // again on later re-layouts.
                classLinear.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int linear_width = classLinear.getWidth();
                if (workout != null) {
                    items.clear();
                    items.addAll(workout.getContent());
                    addCubesLayout(items, linear_width);
                }

            }
        });

        // Countdown shown at entry; when the count tagged "startRun" finishes it stops the fitness
        // manager and speaks a prompt.
        countDownDialog = new RowingCountDownDialog(this, new RowingCountDownDialog.CountdownTimerListener() {
            @Override
            public void onTimeArrive(String identifying) {
                if (identifying.equals("startRun")) {
                    FitnessManager.stop();
                    MobiApp.getmSpeechSynthesizer().speak("开始");
                }
            }
        });
        // The tag passed here is what the listener above matches, so the two strings must agree.
        countDownDialog.showDialog(3, "倒计时", "startRun");
        MobiApp.getmSpeechSynthesizer().speak("准备");
        // Portrait source prefers the user's head image URL and falls back to the stored head
        // image path.
        if (MobiData.getInstance().getUser()!=null){
            if(MobiData.getInstance().getUser().getHeadimgurl()!=null){
                compeRowingBg.setPortraitSrc(3, MobiData.getInstance()
                        .getUser().getHeadimgurl());
            }else{
                compeRowingBg.setPortraitSrc(3, MobiData.getInstance()
                        .getUser().getHead_img_path());
            }
        }
        // Resets the video-download progress shown in the navigation view to 0, the same call
        // download() uses to report percent.
        rowingNaviView.changeShijiang(0);
    }

    /**
     * Reports the plan as finished only when a weekly plan exists and its workout id equals this
     * workout's id.
     */
    void completeTodayPlan() {
        if (MobiData.getInstance().getWorkOutWeek() != null
                && workout.getId() == MobiData.getInstance().getWorkOutWeek().getWorkout_id()) {
            HttpRequest.workout_plan_finish(MobiData.getInstance().getUser().getMobi_id(),
                    MobiData.getInstance().getWorkOutWeek().getId(), 1, new HttpCallBack() {
                        @Override
                        public void onNetSucceed(String requestUrl, Object data) {
                        }

                        @Override
                        public void onNetFailed(String requestUrl, Object data) {
                        }
                    });
        }
    }

    /**
     * Called on every started packet; the null check creates one Timer and schedules timerTask
     * only once, which matters because a TimerTask scheduled a second time throws
     * IllegalStateException.
     */
    void startTimer() {
        if (modeTimer == null) {
            modeTimer = new Timer();
            modeTimer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Widths come from two passes: first the largest weighted value, where types 1 and 3 count as
     * their value, type 2 as value times 0.36 and type 4 as value times 3; then each bar gets
     * weighted value times width divided by that maximum, so the largest bar fills the row. For
     * example, with width 1000 and items type 1 value 300, type 2 value 1000 and type 4 value 50,
     * the maximum is 360 and the widths are 833, 1000 and 416.
     */
    public void addCubesLayout(List<CourseItem> items, int width) {
        if (classLinear.getChildCount() > 0) {
            classLinear.removeAllViews();
        }
        RelativeLayout.LayoutParams lp = null;
        int max = 0;

        for (int j = 0; j < items.size(); j++) {
            if (items.get(j).getType() == 1 || items.get(j).getType() == 3) {
                if (items.get(j).getValue() > max) {
                    max = items.get(j).getValue();
                }
            } else if (items.get(j).getType() == 2) {
                if (items.get(j).getValue() * 0.36 > max) {
                    max = (int) (items.get(j).getValue() * 0.36);
                }
            } else if (items.get(j).getType() == 4) {
                if (items.get(j).getValue() * 3 > max) {
                    max = items.get(j).getValue() * 3;
                }
            }
        }

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getType() == 2) {
                lp = new RelativeLayout.LayoutParams((int) (items.get(i).getValue() * width * 0.36) / max, cubeHeight);
            } else if (items.get(i).getType() == 1 || items.get(i).getType() == 3) {
                lp = new RelativeLayout.LayoutParams((items.get(i).getValue() * width) / max, cubeHeight);
            } else if (items.get(i).getType() == 4) {
                lp = new RelativeLayout.LayoutParams((items.get(i).getValue() * width * 3) / max, cubeHeight);
            }

            // Every bar gets the same bottom margin, which the timer task's each_dis formula
            // assumes.
            lp.bottomMargin = bottomMargin;
            // Bars are built from workout.getContent(), the same list copied into items, so index
            // i in ccv_list matches index i in items.
            CouseCubeView c = new CouseCubeView(this, workout.getContent().get(i));
            c.setLayoutParams(lp);
            ccv_list.add(c);
            classLinear.addView(c);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * Runs on the Timer thread once a second. While paused it blocks in one-second sleeps, and
     * because a Timer runs its tasks on one thread, the later runs wait until the pause ends.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            LogUtils.e("run_status", "isPause:" + isPause);
            while (isPause) {
                try {
                    LogUtils.e("run_status", "sleep(1000)...");
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
            }
            // mPacket is non-null here, because the timer is only started from the packet handler
            // after mPacket has been assigned.
            if (curPosition < items.size()) {
                int[] position = new int[2];
                scrollView.getLocationOnScreen(position);
                // Height available below the top of the scroll view on screen.
                int all_bottom = ScreenUtils.getScreenHeight(ModeRunActivity.this) - position[1];
                // With n = curPosition - rest_time, the bar's bottom is (n + 1) bar heights plus n
                // margins; for n = 2 that is 3 × 80 + 2 × 15 = 270.
                each_dis = (curPosition - rest_time + 1) * cubeHeight + (curPosition - rest_time - 1 + 1) * bottomMargin;
                allJiangshu  = mPacket.getJiangshu();
                // Once the active bar's bottom passes the visible area, the list scrolls by the
                // visible height minus one bar, posted to the UI thread. For example, with 600
                // visible, offset 0 and a bar bottom at 650, it scrolls to 520.
                if (each_dis - scroll_dis > all_bottom) {
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scroll_dis = all_bottom - cubeHeight + scroll_dis;
                            scrollView.scrollTo(0, scroll_dis);
                        }
                    });
                }

                // Distance item: progress is distance since the captured baseline. For example,
                // with a baseline of 120 and a target of 500, a reading of 620 fills 500, and 621
                // completes the bar and moves on.
                if (items.get(curPosition).getType() == 2) {
                    // Zero distance readings are skipped so the baseline is never taken before the
                    // machine reports any distance.
                    if (mPacket.getDistance() > 0) {
                        if (!start_mile) {
                            mile = mPacket.getDistance();
                            start_mile = true;
                        }
                        if (mPacket.getDistance() - mile <= items.get(curPosition).getValue()) {
                            ccv_list.get(curPosition - rest_time).setRowingCube(mPacket.getDistance() - mile);
                        } else {
                            ccv_list.get(curPosition - rest_time).setComplete();
                            curPosition++;
                            start_mile = false;
                            mile = 0;
                        }
                    }
                } else if (items.get(curPosition).getType() == 4) {
                    if (!start_mile) {
                        jiangshu = mPacket.getJiangshu();
                        start_mile = true;
                    }
                    if (mPacket.getJiangshu() - jiangshu <= items.get(curPosition).getValue()) {
                        ccv_list.get(curPosition - rest_time).setRowingCube((int)(mPacket.getJiangshu() - jiangshu));
                    } else {
                        ccv_list.get(curPosition - rest_time).setComplete();
                        curPosition++;
                        start_mile = false;
                        jiangshu = 0;
                    }

                } else {
                    // Time-based item: each tick fills the bar with count and then increments it
                    // while count is at most the value. With value 3, ticks show 0, 1, 2 and 3,
                    // and the fifth tick finds count 4 and completes the item.
                    if (count <= items.get(curPosition).getValue()) {
                        // Publishes the item's target stroke rate to the packet handler for the
                        // stroke-rate display.
                        current_spm = items.get(curPosition).getSpm();
                        if (items.get(curPosition).getType() != 4) {
                            is_rest = false;
                            ccv_list.get(curPosition - rest_time).setRowingCube(count);
                            count++;
                        } else {
                            if (!is_rest) {
                                rest_time++;
                                is_rest = true;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        countDownDialog = new RowingCountDownDialog(ModeRunActivity.this,
                                                new RowingCountDownDialog.CountdownTimerListener() {
                                                    @Override
                                                    public void onTimeArrive(String identifying) {

                                                    }
                                                }) {
                                            @Override
                                            public void dismiss() {
                                                super.dismiss();
                                                curPosition++;
                                                count = 0;
                                            }
                                        };
                                        countDownDialog.showDialog(items.get(curPosition).getValue(), "休息一下", "startRun");
                                        countDownDialog.setSkipVisibility(View.VISIBLE);
                                    }
                                });
                            }
                            if (count != 0) {
                                count++;
                            }
                        }
                    } else {
                        // Marks the bar complete, then resets the tick count and advances to the
                        // next item.
                        if (items.get(curPosition).getType() != 4) {
                            ccv_list.get(curPosition - rest_time).setComplete();
                        }
                        if (curPosition < items.size()) {
                            count = 0;
                            curPosition++;
                        }
                    }
                }

            } else {
                // Cancels only this task; the Timer object itself is cancelled and cleared in
                // onDestroy.
                cancel();
                FitnessManager.stop();
                completeTodayPlan();
                Intent coin_intent = new Intent("coins_task_complete");
                // Levels 1 to 3 each map to their own task id; for any other level the completion
                // broadcast is sent without extras.
                switch (workout.getLevel()) {
                    case 1:
                        coin_intent.putExtra("task_id", 9);
                        coin_intent.putExtra("type", 50);
                        break;
                    case 2:
                        coin_intent.putExtra("task_id", 10);
                        coin_intent.putExtra("type", 50);
                        break;
                    case 3:
                        coin_intent.putExtra("task_id", 11);
                        coin_intent.putExtra("type", 50);
                        break;
                }
                sendBroadcast(coin_intent);
                // A second completion broadcast is sent only when the caller identified itself
                // through the "from" extra with one of the two names checked.
                String from = getIntent().getStringExtra("from");
                if (from != null) {
                    if (from.equals("PlanActivity")) {
                        coin_intent = new Intent("coins_task_complete");
                        coin_intent.putExtra("task_id", 12);
                        coin_intent.putExtra("type", 51);
                        sendBroadcast(coin_intent);
                    } else if (from.equals("ModeSelectActivity")) {
                        Intent coin_intent1 = new Intent("coins_task_complete");
                        coin_intent1.putExtra("task_id", 4);
                        coin_intent1.putExtra("type", 51);
                        sendBroadcast(coin_intent1);
                    }
                }
                Intent intent = new Intent(ModeRunActivity.this, ShareActivity.class);
                // Truncates the stroke total to a whole number before storing it as text.
                resultBean.setJiangShu((int) allJiangshu +"");
                intent.putExtra("resultBean", resultBean);

                intent.putExtra("from", "ModeRunActivity");
                intent.putExtra("items", items);
                intent.putExtra("position", items.size() - 1);
                // Sends the fill level of the last bar, since the workout ran past the final item.
                intent.putExtra("currentProgress", ccv_list.get(items.size() - 1).getRowingCube());
                startActivity(intent);
                finish();
            }
        }
    };

    protected BroadcastReceiver mDataReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Delegates to doWithRowingData so the packet handling can be overridden apart from
            // the receiver.
            doWithRowingData(intent);
        }
    };

    /**
     * handle data which from rowing box
     *
     * @param intent
     */
    protected void doWithRowingData(Intent intent) {
        // The cases match the three actions registered in onResume; any other action falls through
        // without effect.
        String action = intent.getAction();
        switch (action) {
            case "ble_heartrate":
                // Missing heart-rate extras read as 0, which is then shown on all three heart-rate
                // displays.
                heartRate = intent.getIntExtra("heartrate", 0);
                Log.e("heartrate",heartRate+"");
                /**
                 * pass heartRate to child view to drawing
                 */
                rowingNaviView.setHeartRate(heartRate);
                tv_heartRate.setText(heartRate + "");
                professionVersionView.setHeartHate(heartRate);
                break;

            case "com.garvefen.serialPort.receiveData":
                // Packets replace mPacket before the state is examined, so the timer reads the
                // newest sample whatever the state is.
                BoatResponsePacket packet = (BoatResponsePacket) intent.getSerializableExtra("com.garvefen.serialPort.data");

                LogUtils.e("data_packet packet", "" + packet.toString());
                mPacket = packet;
                int fitnessState = packet.getFitnessState();

                LogUtils.e("data_packet status", "" + fitnessState);

                // 获取健身状态，如果开始状态
                if (fitnessState == 1) {
                    // Started state clears both pause flags, so the next paused packet records a
                    // fresh pause speed and the timer thread leaves its sleep loop.
                    isPauseSpeedRecorded = false;

                    isPause = false;
                    FitnessManager.start();
                    // Safe to call on every started packet; it only creates the timer on the first
                    // call.
                    startTimer();

                    LogUtils.e("data_packet", "packet:" + packet.toString());
                    if (RecordPacket.getInstance() != null) {
                        RecordPacket.getInstance().setMode(2);
                    }
                    resultBean.setTime(String.valueOf(packet.getTime()));
                    resultBean.setDistance(String.valueOf(packet.getDistance()));
                    resultBean.setKcal(String.valueOf(packet.getCalorie()));

                    compeRowingBg.setCurrentDistance(packet.getDistance(), "m");
                    // Raw speed is in tenths, so a reading of 25 is displayed as 2.5.
                    compeRowingBg.setCurrentSpeed((float) (packet.getSpeed() / 10.0));

                    // When the current item sets a target stroke rate, the display gets both the
                    // live rate and the target.
                    if (current_spm > 0) {
                        compeRowingBg.setCurrentSpm(packet.getTempo(), current_spm);
                    } else {
                        compeRowingBg.setCurrentSpm(packet.getTempo());
                    }

                    curvePersonalView.setConfirmedParams(packet.getEach_spm_count(), packet.getBox_version());
                    professionVersionView.setConfirmedParams(packet.getEach_spm_count(), packet.getBox_version());
                    professionVersionView.setPacketNormal(packet);
                    rowingNaviView.setPacketNormal(packet);

                    LogUtils.e("run_status", "speed: " + packet.getSpeed());
                    // The background video plays only while the machine reports movement and
                    // pauses when speed is 0, once the video is set up.
                    if (packet.getSpeed() == 0) {
                        if (isVideoInit){
                            videoView.pause();
                        }
                    } else {
                        if (isVideoInit){
                            videoView.start();
                        }
                    }
                } else if (fitnessState == 2) {
                    //滑轮暂停状态
                    if (!isPauseSpeedRecorded) {
                        // Only the first paused packet after a started packet records its speed,
                        // so later paused packets compare against that value.
                        pauseSpeed = packet.getSpeed();
                        isPauseSpeedRecorded = true;
                    }
                    if (isVideoInit) {
                        videoView.pause();
                    }

                    // Setting isPause blocks the timer thread at its next tick until a started or
                    // state-3 packet clears it.
                    isPause = true;
                    BoatPacketReceiver.delayPause();
                    // A paused packet whose speed differs from the recorded pause speed restarts
                    // the fitness manager.
                    if (packet.getSpeed() != pauseSpeed) {
                        LogUtils.e("run_status", "取消pause");
                        FitnessManager.start();
                    }
                } else if (fitnessState == 3) {
                    // This state only clears the pause flag, letting the timer resume; it does not
                    // start the timer or the fitness manager.
                    isPause = false;
                }
                break;
            case "com.garvefen.serialPort.receiveData.jiaojiasudu":
                // Angular speed and its state arrive as Serializable extras and are unboxed before
                // being passed to both graph views.
                angularSpeed = (Double) intent.getSerializableExtra("com.garvefen.serialPort.data.graphValue");
                angularState = (Integer) intent.getSerializableExtra("com.garvefen.serialPort.data.STATE");
                LogUtils.i("mDataReceiver", "ACTION_RECEIVE_DATA_JIAOJIASPEED:  ", angularSpeed + "  angularState:  " + angularState);
                curvePersonalView.setCurrentAngularSpeed((float) angularSpeed, angularState);
                professionVersionView.setCurrentAngularSpeed((float) angularSpeed, angularState);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so machine data is handled only while the
        // activity is in the foreground. The two calls must stay paired, because unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        IntentFilter fi = new IntentFilter();
        fi.addAction("ble_heartrate");
        fi.addAction("com.garvefen.serialPort.receiveData");
        fi.addAction("com.garvefen.serialPort.receiveData.jiaojiasudu");
        registerReceiver(mDataReceiver, fi);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mDataReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the portrait loop started in onStart.
        handler1.removeCallbacks(runnable1);
        if (restDialog != null) {
            restDialog.hidedialog();
            restDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FitnessManager.stop();
        // Cancelling the Timer ends its thread even if the task is still scheduled; the field is
        // cleared so no later call can reuse a cancelled timer.
        if (modeTimer != null) {
            modeTimer.purge();
            modeTimer.cancel();
            modeTimer = null;
        }
        if (restDialog != null) {
            restDialog.hidedialog();
            restDialog = null;
        }
    }

    /**
     * Bound to both the back key and the back icon. super is not called, so leaving requires
     * confirming the dialog, which stops the machine and opens the share screen with the progress
     * reached so far.
     */
    @Override
    @OnClick(R.id.iv_back)
    public void onBackPressed() {
        BackDialog dialog = new BackDialog(this, "训练还未结束，你确定要结束训练吗？", new BackDialog.BackDialogCallBack() {
            @Override
            public void clickConfirm() {
                FitnessManager.stop();
                Intent intent = new Intent(ModeRunActivity.this, ShareActivity.class);
                resultBean.setJiangShu((int) allJiangshu +"");
                intent.putExtra("resultBean", resultBean);
                intent.putExtra("from", "ModeRunActivity");
                intent.putExtra("items", items);
                intent.putExtra("position", curPosition);
                // The bar index is clamped to the list, so a position one past the last bar
                // reports the last bar; with 5 bars, curPosition 5 gives index 4.
                int index = curPosition - rest_time;
                if (index >= ccv_list.size()) {
                    index = ccv_list.size() - 1;
                }
                if (index < 0) {
                    index = 0;
                }
                intent.putExtra("currentProgress", ccv_list.get(index).getRowingCube());
                startActivity(intent);
                ModeRunActivity.this.finish();
            }

            @Override
            public void clickCancel() {
            }
        });
        dialog.showdialog();
    }

    /**
     * Normal mode: shows the heart panel and plan list, hides the professional view and video, and
     * makes every overlay opaque.
     */
    @Override
    public void onSelectNormal() {
        compeRowingBg.set2D3D(3);
        heartLinear.setVisibility(View.VISIBLE);
        heartLinear.setBackgroundResource(R.mipmap.hh_bg);
        professionVersionView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        curvePersonalView.setCurveVisible(View.VISIBLE);
        compeRowingBg.setTrackVisible(3);
        videoView.setVisibility(View.INVISIBLE);
        compeRowingBg.setUnTransparent();
        rowingNaviView.setUnTransparent();
        curvePersonalView.setUnTransparent();
        if (ccv_list.size() > 0) {
            for (CouseCubeView couseCubeView : ccv_list) {
                couseCubeView.setUnTransparent();
            }
        }
    }

    /**
     * Professional mode: hides the heart panel and plan list, shows the professional view, and
     * keeps overlays opaque.
     */
    @Override
    public void onSelectPro() {
        compeRowingBg.set2D3D(1);
        heartLinear.setVisibility(View.GONE);
        scrollView.setVisibility(View.INVISIBLE);
        professionVersionView.setVisibility(View.VISIBLE);
        curvePersonalView.setCurveVisible(View.GONE);
        videoView.setVisibility(View.INVISIBLE);
        curvePersonalView.setUnTransparent();
        compeRowingBg.setUnTransparent();
        rowingNaviView.setUnTransparent();
        if (ccv_list.size() > 0) {
            for (CouseCubeView couseCubeView : ccv_list) {
                couseCubeView.setUnTransparent();
            }
        }
    }

    /**
     * Video mode: shows the video view and makes the overlays and bars transparent so the video
     * shows through them, then starts playback or offers the download.
     */
    @Override
    public void onSelect2D() {
        compeRowingBg.set2D3D(4);
        heartLinear.setVisibility(View.VISIBLE);
        heartLinear.setBackgroundResource(R.mipmap.hh_bg_sj);
        professionVersionView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        curvePersonalView.setCurveVisible(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);
        compeRowingBg.setTransparent();
        rowingNaviView.setTransparent();
        curvePersonalView.setTransparent();
        if (ccv_list.size() > 0) {
            for (CouseCubeView couseCubeView : ccv_list) {
                couseCubeView.setTransparent();
            }
        }

        // Preference flag set only by a successful download; it decides between offering the
        // download and playing the cached file.
        vedio_download = (boolean) SharedPreferenceUtils.get(this, "shijing_vedio", false);

        if (!vedio_download) {
            // The offer appears only when online and no download is reporting progress, which is
            // what a rate of 0 indicates.
            if (NetworkUtils.isNetConnected(this) && rate == 0) {
                BackDialog dialog = new BackDialog(this, "是否下载实景视频资源？", new BackDialog.BackDialogCallBack() {
                    @Override
                    public void clickConfirm() {
                        download();
                    }

                    @Override
                    public void clickCancel() {
                    }
                }
                );
                dialog.showdialog();
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initVideoBg(cacheDirPath);
                }
            });
        }
    }

    private boolean vedio_download;

    /**
     * Single path on external storage, used both as the download target and as the playback
     * source.
     */
    private String cacheDirPath = Environment.getExternalStorageDirectory() + "/mobi/rowing_shijing.mp4";

    private void download() {
        // The rate check keeps a second download from starting while one is in progress.
        if (rate == 0) {
            MobiApp.getFinalHttp().download("http://rowing-resource.example/rowing-25min.mp4", cacheDirPath,
                    new AjaxCallBack<File>() {
                        @Override
                        public AjaxCallBack<File> progress(boolean progress, int rate) {
                            LogUtils.e("onProgress:", "proogress：" + progress + " rate:" + rate);
                            return super.progress(progress, rate);
                        }

                        @Override
                        public void onFailure(Throwable t, int errorNo, String strMsg) {
                            // A failure resets the rate and the progress display, so the next
                            // switch to video mode offers the download again.
                            rate = 0;
                            rowingNaviView.changeShijiang(0);
                            Toast.makeText(ModeRunActivity.this, "视频下载失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onLoading(long count, long current) {
                            LogUtils.e("onLoading:", "count：" + count + " current:" + current);
                            // Progress is a percentage of the total; for example, 5,000,000 of
                            // 20,000,000 bytes gives 25.
                            rate = (double) current / count * 100;
                            rowingNaviView.changeShijiang((int)rate);
                            super.onLoading(count, current);
                        }

                        @Override
                        public void onSuccess(File file) {
                            super.onSuccess(file);
                            LogUtils.e("onSuccess:", "onSuccess");
                            // The flag is stored before playback starts, so later switches to
                            // video mode play the file without asking.
                            SharedPreferenceUtils.put(ModeRunActivity.this, "shijing_vedio", true);
                            // Playback is posted through the main-thread handler because the view
                            // must be set up on the UI thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    initVideoBg(cacheDirPath);
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Download progress in percent; 0 means no download has reported progress or the last one
     * failed.
     */
    private double rate = 0;
    @BindView(R.id.videoView)
    FullVideoView videoView;

    /**
     * Sets the path and starts playback. Preparation restarts the player and turns on looping,
     * completion reloads the same path and starts again, and errors are only logged.
     */
    private void initVideoBg(final String videoPath) {
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoPath(videoPath);
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.setVideoPath(videoPath);
                videoView.start();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.d("extra",""+extra);
                // Returning true marks the error as handled, so VideoView neither shows its error
                // dialog nor calls the completion listener.
                return true;
            }
        });

        // Set last, so the packet handler's pause/start calls only reach a video view that already
        // has a path.
        isVideoInit = true;
    }
}
