/*
 * Runs a video-guided rowing course one section at a time. The intent supplies the section list
 * and titles. A countdown dialog comes before each section, and when it ends the section's cached
 * video plays and either the on-ship or the under-ship panel is shown. A one-second handler tick
 * adds to on-ship or under-ship time while no countdown is showing and updates the progress bar.
 * Once the section's duration is reached, the tick advances currPosition with a new countdown, or
 * after the last section posts completion and opens the share screen. Broadcasts from the rowing
 * machine and heart-rate sensor update the readouts and stroke curve while the activity is
 * resumed.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.ResultBean;
import com.garvefen.mobirowinglite.bean.VideoChapterDetailSection;
import com.garvefen.mobirowinglite.devconn.FitnessManager;
import com.garvefen.mobirowinglite.devconn.RecordPacket;
import com.garvefen.mobirowinglite.devconn.impl.BoatResponsePacket;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.kt.ShareActivity;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.view.BackDialog;
import com.garvefen.mobirowinglite.view.CurvePersonalCourseView;
import com.garvefen.mobirowinglite.view.FullVideoView;
import com.garvefen.mobirowinglite.view.RectPercentBar;
import com.garvefen.mobirowinglite.view.RowingCountDownDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements HttpCallBack so it can receive the result of the course-completion post made in
 * startNextChapter; only the failure case does anything.
 */
public class VideoCourseTrainActivity extends BaseActivity implements HttpCallBack {
    @BindView(R.id.videoView)
    FullVideoView videoView;
    @BindView(R.id.tv_distance_num)
    TextView tvDistanceNum;
    @BindView(R.id.tv_distance_unit)
    TextView tvDistanceUnit;
    @BindView(R.id.tv_distance_title)
    TextView tvDistanceTitle;
    @BindView(R.id.tv_time_num)
    TextView tvTimeNum;
    @BindView(R.id.tv_time_unit)
    TextView tvTimeUnit;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_speed_num)
    TextView tvSpeedNum;
    @BindView(R.id.tv_heart_num)
    TextView tvHeartNum;
    @BindView(R.id.tv_calorie_num)
    TextView tvCalorieNum;
    @BindView(R.id.tv_calorie_unit)
    TextView tvCalorieUnit;
    @BindView(R.id.tv_calorie_title)
    TextView tvCalorieTitle;
    @BindView(R.id.tv_action_desc)
    TextView tvActionDesc;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_time_under_ship)
    TextView tvTimeUnderShip;
    @BindView(R.id.rect_percent_bar)
    RectPercentBar rectPercentBar;
    @BindView(R.id.ll_train_ship_on)
    LinearLayout llTrainShipOn;
    @BindView(R.id.ll_train_ship_under)
    LinearLayout llTrainShipUnder;
    @BindView(R.id.tv_next_chapter_title)
    TextView tvNextChapterTitle;
    @BindView(R.id.tv_next_chapter_desc)
    TextView tvNextChapterDesc;
    @BindView(R.id.iv_next_chapter)
    ImageView ivNextChapter;
    @BindView(R.id.ll_next_chapter)
    LinearLayout llNextChapter;
    @BindView(R.id.curve_personal_view)
    CurvePersonalCourseView curvePersonalView;
    /**
     * These static counters feed simuFalseData's synthetic packets. Being static, their values
     * carry over between instances of this activity.
     */
    private static int use;
    private static double speed=4;//速度
    private static long runTime=0;//运动时间
    private static double distance=0.0;//里程
    private static int tempo=15;//频率
    private static int ms=23;//配速
    private  static  double calorie=0;

    /**
     * Last heart rate received; it defaults to 0 when the broadcast carries no value.
     */
    private int heartRate;
    /**
     * Latest packet from the machine. It stays null until the first data broadcast, so the result
     * builders create an empty packet in that case.
     */
    private BoatResponsePacket mPacket;
    /**
     * Index into sectionList of the section being trained. It only moves forward, through a
     * timeout in startNextChapter or a confirmed skip.
     */
    private int currPosition = 0;
    private MediaController mediaController;
    /**
     * A new dialog is created for every section. setShipOnUnderTime checks isShowing on whichever
     * dialog is current.
     */
    private RowingCountDownDialog countDownDialog;

    /**
     * Replaced in initDate by the list from the intent extras.
     */
    ArrayList<VideoChapterDetailSection> sectionList = new ArrayList<>();

    /**
     * Sum of all section durations, computed once in initDate.
     */
    private int maxDuration = 0;
    private boolean isPause;
    /**
     * Seconds counted by the tick, split by section state. Their sum is the total time shown and
     * sent as the result.
     */
    private int shipOnTime = 0;
    private int shipUnderTime = 0;
    /**
     * Seconds spent in the current section. The tick zeroes it whenever a countdown is showing, so
     * each section starts from 0.
     */
    private int chapterTime = 0;
    /**
     * Tick period in milliseconds.
     */
    private final int TIME = 1000;
    /**
     * Set once the user confirms a skip and never cleared. It suppresses the coin broadcast in
     * startActivityToVideoResult.
     */
    private boolean skip;
    private String course_title;
    private String chapter_title;

    /**
     * Created during activity construction on the main thread, so runnable1 runs on the UI thread
     * alongside the views it updates.
     */
    private Handler handler1 = new Handler();  // handler的声明，建议直接初始化
    /**
     * Reposts itself every TIME ms. It is started in onStart and removed in onStop, so training
     * time does not accumulate while the activity is not visible.
     */
    Runnable runnable1 = new Runnable() {

        @Override
        public void run() {
            setShipOnUnderTime();

            handler1.postDelayed(this, TIME);
        }

    };

    @Override
    public void onNetSucceed(String action, Object object) {

    }

    @Override
    public void onNetFailed(String action, Object object) {
        // The failure payload is cast to String and shown as a toast, so the callback must pass a
        // String here.
        Toast.makeText(this, (String) object, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_train);
        // Views must be bound before setTypeface and before any countdown callback touches the
        // panels.
        ButterKnife.bind(this);
        initDate();
        setTypeface();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first tick comes one second after start. While the initial countdown is showing,
        // ticks only reset chapterTime.
        handler1.postDelayed(runnable1, TIME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered in onResume and removed in onPause, so packets arriving while
        // paused are dropped and the readouts skip them.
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
        handler1.removeCallbacks(runnable1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the machine session even if the activity is closed without going through the result
        // screen.
        FitnessManager.stop();
    }

    @OnClick({R.id.iv_back, R.id.ll_next_chapter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                BackDialog backDialog = new BackDialog(this, "训练还未结束，你确定要结束吗？",
                        new BackDialog.BackDialogCallBack() {
                            @Override
                            public void clickConfirm() {
                                // Without a received packet, an empty packet supplies the
                                // distance, calorie and stroke values.
                                if (mPacket == null) {
                                    mPacket = new BoatResponsePacket();
                                }
                                Intent intent = new Intent(VideoCourseTrainActivity.this, ShareActivity.class);
                                ResultBean resultBean = new ResultBean();
                                // Total time is on-ship plus under-ship seconds, for example 90 +
                                // 30 giving "120".
                                resultBean.setTime(shipOnTime + shipUnderTime + "");
                                resultBean.setDistance(mPacket.getDistance() + "");
                                resultBean.setKcal(mPacket.getCalorie() + "");
                                ResultBean value = new ResultBean();
                                value.setTitle(course_title);
                                value.setTime(shipOnTime + shipUnderTime + "");
                                value.setDistance(mPacket.getDistance() + "");
                                value.setKcal(mPacket.getCalorie() + "");
                                value.setJiangShu(mPacket.getJiangshu()+"");
                                // Mean speed is set only on this early-exit path; the normal
                                // result path leaves it out.
                                value.setMean_speed(formatMS());
                                intent.putExtra("from", "VideoCourseTrainActivity");
                                intent.putExtra("resultBean", value);
                                // The share screen receives the reached index and the full list,
                                // so it can tell how far through the course the user got.
                                intent.putExtra("curPosition", currPosition);
                                intent.putExtra("items", sectionList);
                                startActivity(intent);
                                FitnessManager.stop();
                                finish();
                            }

                            @Override
                            public void clickCancel() {

                            }
                        });
                backDialog.show();
                break;
            case R.id.ll_next_chapter:
                BackDialog backDialog1 = new BackDialog(this, "当前小节尚未结束，跳转到下一小节？",
                        new BackDialog.BackDialogCallBack() {
                            @Override
                            public void clickConfirm() {
                                // Marks the run as skipped before either branch, so neither
                                // finishing early nor finishing later sends the coin broadcast.
                                skip = true;
                                // Skipping from the last section goes straight to results without
                                // posting course completion.
                                if (currPosition + 1 == sectionList.size()) {
                                    startActivityToVideoResult();
                                } else {
                                    // Incremented before the dialog is built, so getDelayTime and
                                    // the callback both use the new section. currPosition is then
                                    // at least 1, as getDelayTime requires.
                                    currPosition = currPosition + 1;
                                    countDownDialog = new RowingCountDownDialog(VideoCourseTrainActivity.this, new RowingCountDownDialog.CountdownTimerListener() {
                                        @Override
                                        public void onTimeArrive(String identifying) {
                                            if (identifying.equals("startTrain")) {
                                                MobiApp.getmSpeechSynthesizer().speak("开始");
                                                FitnessManager.start();
                                                playVideo(currPosition);
                                                loadNextChapter(currPosition + 1);
                                                // State 0 shows the under-ship panel with the
                                                // section description. Any other state shows the
                                                // on-ship panel and sets the target stroke rate on
                                                // the curve.
                                                if (sectionList.get(currPosition).getState() == 0) {
                                                    llTrainShipOn.setVisibility(View.GONE);
                                                    llTrainShipUnder.setVisibility(View.VISIBLE);
                                                    tvActionDesc.setText(sectionList.get(currPosition).getDescription() + "");
                                                } else {
                                                    llTrainShipOn.setVisibility(View.VISIBLE);
                                                    llTrainShipUnder.setVisibility(View.GONE);
                                                    curvePersonalView.setTargetSpm(sectionList.get(currPosition).getSpm());
                                                }
                                            }
                                        }
                                    });
                                    // The delay is 15 seconds when the new section's state differs
                                    // from the previous one, otherwise 5.
                                    countDownDialog.showDialog(getDelayTime(currPosition), "倒计时", "startTrain");
                                    MobiApp.getmSpeechSynthesizer().speak("准备");
                                    // The video pauses during the countdown, and the showing
                                    // dialog keeps the tick from counting time.
                                    videoView.pause();
                                }
                            }

                            @Override
                            public void clickCancel() {

                            }
                        });
                backDialog1.show();
                break;
        }
    }

    /**
     * Applies the app's shared typeface to the numeric readouts.
     */
    private void setTypeface() {
        tvTimeNum.setTypeface(MobiApp.getType());
        tvDistanceNum.setTypeface(MobiApp.getType());
        tvCalorieNum.setTypeface(MobiApp.getType());
        tvHeartNum.setTypeface(MobiApp.getType());
        tvSpeedNum.setTypeface(MobiApp.getType());
        tvTimeUnderShip.setTypeface(MobiApp.getType());
    }


    /**
     * The intent extras must hold the section list under "chapterDetailSection" plus the course
     * and chapter titles. The first countdown starts immediately.
     */
    private void initDate() {
        Bundle bundle = getIntent().getExtras();
        sectionList = (ArrayList<VideoChapterDetailSection>) bundle.getSerializable("chapterDetailSection");
        course_title = bundle.getString("course_title");
        chapter_title = bundle.getString("chapter_title");
        maxDuration = getCourseDuration(sectionList);
        countDownDialog = new RowingCountDownDialog(this, new RowingCountDownDialog.CountdownTimerListener() {
            @Override
            public void onTimeArrive(String identifying) {
                if (identifying.equals("startTrain")) {
                    MobiApp.getmSpeechSynthesizer().speak("开始");
                    FitnessManager.start();
                    playVideo(currPosition);
                    loadNextChapter(currPosition + 1);
                    if (sectionList.get(currPosition).getState() == 0) {
                        llTrainShipOn.setVisibility(View.GONE);
                        llTrainShipUnder.setVisibility(View.VISIBLE);
                        tvActionDesc.setText(sectionList.get(currPosition).getDescription() + "");
                    } else {
                        llTrainShipOn.setVisibility(View.VISIBLE);
                        llTrainShipUnder.setVisibility(View.GONE);
                        curvePersonalView.setTargetSpm(sectionList.get(currPosition).getSpm());
                    }
                }
            }
        });
        // The first section always gets a fixed 5-second countdown, because there is no previous
        // section to compare states with.
        countDownDialog.showDialog(5, "倒计时", "startTrain");
        MobiApp.getmSpeechSynthesizer().speak("准备");
    }

    private void playVideo(int position) {
        String fileName = sectionList.get(position).getVideo_url().replace("/", "").replace(":", "");
        String cacheDirPath = Environment.getExternalStorageDirectory() + "/mobi/" + fileName;
        videoView.setVideoURI(Uri.parse(cacheDirPath));
        videoView.setFocusable(false);
        // One MediaController is created and kept hidden, then reused for every section.
        if (mediaController == null) {
            mediaController = new MediaController(this);
            mediaController.hide();
            mediaController.setVisibility(View.GONE);
        }
        videoView.setMediaController(mediaController);
        videoView.requestFocus();
        // When the video ends it restarts, looping until the section's timed duration runs out,
        // and the target stroke rate is applied again.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int durationUntil;

            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
                curvePersonalView.setTargetSpm(sectionList.get(currPosition).getSpm());
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener; the code only logs the extra code.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtils.d("错误代码extra", extra + "");
                return true;
            }
        });
        videoView.start();
    }


    /**
     * Expects newPosition >= 1 because it compares with the previous section. Moving from a
     * state-1 section to a state-0 one, for example, gives 15 seconds.
     */
    private int getDelayTime(int newPosition) {
        int delayTime = 5;
        if (sectionList.get(newPosition).getState() != sectionList.get(newPosition - 1).getState()) {
            delayTime = 15;
        }
        return delayTime;
    }

    /**
     * Called once per tick. It counts a second only while no countdown is showing, then checks
     * whether the section is over.
     */
    private void setShipOnUnderTime() {
        if (!countDownDialog.isShowing()) {
            // Under-ship seconds also get their own readout; on-ship seconds appear only in the
            // total.
            if (sectionList.get(currPosition).getState() == 0) {
                shipUnderTime = shipUnderTime + 1;
                tvTimeUnderShip.setText(DateUtils.formatTime(shipUnderTime));
            } else {
                shipOnTime = shipOnTime + 1;
            }
            chapterTime = chapterTime + 1;
            tvTimeNum.setText(DateUtils.formatTime(shipOnTime + shipUnderTime));
            // The bar gets elapsed seconds and the section duration, for example 30 of 60.
            rectPercentBar.setPercentData(chapterTime, sectionList.get(currPosition).getDuration());
            startNextChapter(chapterTime, sectionList.get(currPosition).getDuration());
        } else {
            chapterTime = 0;
        }
    }

    /**
     * The second parameter is the section's duration and shadows the field of the same name. With
     * a duration of 60, this fires on the tick where currTime reaches 60.
     */
    private void startNextChapter(int currTime, int chapterTime) {
        if (currTime >= chapterTime) {
            videoView.pause();
            // After the last section, the session stops, completion is posted with the user's id
            // and the first section's chapter id, and results open.
            if (currPosition + 1 == sectionList.size()) {
                FitnessManager.stop();
                int mobi_id = MobiData.getInstance().getUser().getMobi_id();
                HttpRequest.postVideoCourseComplete(mobi_id, sectionList.get(0).getChapter_id(), this);
                startActivityToVideoResult();
            } else {
                // Advances to the next section behind a new countdown. While that dialog shows,
                // ticks zero chapterTime, so the new section's count starts fresh.
                currPosition = currPosition + 1;
                countDownDialog = new RowingCountDownDialog(VideoCourseTrainActivity.this, new RowingCountDownDialog.CountdownTimerListener() {
                    @Override
                    public void onTimeArrive(String identifying) {
                        if (identifying.equals("startTrain")) {
                            MobiApp.getmSpeechSynthesizer().speak("开始");
                            FitnessManager.start();
                            playVideo(currPosition);
                            loadNextChapter(currPosition + 1);
                            if (sectionList.get(currPosition).getState() == 0) {
                                llTrainShipOn.setVisibility(View.GONE);
                                llTrainShipUnder.setVisibility(View.VISIBLE);
                                tvActionDesc.setText(sectionList.get(currPosition).getDescription() + "");
                            } else {
                                llTrainShipOn.setVisibility(View.VISIBLE);
                                llTrainShipUnder.setVisibility(View.GONE);
                                curvePersonalView.setTargetSpm(sectionList.get(currPosition).getSpm());
                            }
                        }
                    }
                });
                countDownDialog.showDialog(getDelayTime(currPosition), "倒计时", "startTrain");
                MobiApp.getmSpeechSynthesizer().speak("准备");
            }
        }
    }

    /**
     * Fills the next-section preview only when a next section exists; on the last section the
     * previous preview stays.
     */
    private void loadNextChapter(int nextPosition) {
        if (nextPosition < sectionList.size()) {
            tvNextChapterDesc.setText(sectionList.get(nextPosition).getTitle() + "");
            // The destroyed check keeps Glide from being asked to load into an activity that has
            // already been destroyed.
            if (!isDestroyed()){
                Glide.with(this).load(sectionList.get(nextPosition).getPreview_thumbnail())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .fitCenter()
                        .into(ivNextChapter);
            }
        }
    }

    private void startActivityToVideoResult() {
        // The coin-task broadcast is sent only when the user never skipped a section.
        if (!skip) {
            Intent coin_intent = new Intent("coins_task_complete");
            coin_intent.putExtra("task_id", 20);
            coin_intent.putExtra("type", 51);
            sendBroadcast(coin_intent);
        }
        if (mPacket == null) {
            mPacket = new BoatResponsePacket();
        }
        // Builds the same result extras as the back-button path, minus mean speed, then stops the
        // session and finishes.
        Intent intent = new Intent(this, ShareActivity.class);
        ResultBean resultBean = new ResultBean();
        resultBean.setTime(shipOnTime + shipUnderTime + "");
        resultBean.setDistance(mPacket.getDistance() + "");
        resultBean.setKcal(mPacket.getCalorie() + "");
        resultBean.setJiangShu(mPacket.getJiangshu()+"");
        ResultBean value = new ResultBean();
        value.setTitle(course_title);
        value.setTime(shipOnTime + shipUnderTime + "");
        value.setDistance(mPacket.getDistance() + "");
        value.setKcal(mPacket.getCalorie() + "");
        value.setJiangShu(mPacket.getJiangshu()+"");
        intent.putExtra("from", "VideoCourseTrainActivity");
        intent.putExtra("resultBean", value);
        intent.putExtra("curPosition", currPosition);
        intent.putExtra("items", sectionList);
        startActivity(intent);
        FitnessManager.stop();
        finish();
    }

    /**
     * Callers must make sure mPacket is non-null. It returns "-" when distance or speed is zero;
     * otherwise it formats 5000 divided by the packet speed, so a speed of 50 gives 100.
     */
    private String formatMS() {
        if (mPacket.getDistance() == 0 || mPacket.getSpeed() == 0) {
            return "-";
        }
        return DateUtils.formatTime((long) (5000.0F / (mPacket.getSpeed())));
    }

    /**
     * An empty list gives maxPosition -1, so the loop never runs and the duration is 0.
     */
    private int getCourseDuration(List<VideoChapterDetailSection> lists) {
        return getCourseDurationUntil(lists, lists.size() - 1);
    }

    /**
     * Sums durations from index 0 through maxPosition inclusive.
     */
    private int getCourseDurationUntil(List<VideoChapterDetailSection> lists, int maxPosition) {
        int duration = 0;
        for (int i = 0; i <= maxPosition; i++) {
            duration = duration + lists.get(i).getDuration();
        }
        return duration;
    }

    protected BroadcastReceiver mDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            doWithRowingData(intent);
        }
    };

    /**
     * Dispatches by action. Heart rate updates its readout, machine packets update the readouts
     * and curve, and angular samples feed the curve.
     */
    protected void doWithRowingData(Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "ble_heartrate":
                heartRate = intent.getIntExtra("heartrate", 0);
                Log.i("heartrate", heartRate+"");
                tvHeartNum.setText(String.valueOf(heartRate));
                break;
            case "com.garvefen.serialPort.receiveData":
                // The packet extra must be present, because toString is called on it right away.
                BoatResponsePacket packet = (BoatResponsePacket) intent
                        .getSerializableExtra("com.garvefen.serialPort.data");
                LogUtils.e("data_packet packet", "" + packet.toString());
                // Stored before formatMS is called below, so formatMS sees a non-null packet.
                mPacket = packet;
                int fitnessState = packet.getFitnessState();
                LogUtils.e("data_packet status", "" + fitnessState);
                // Fitness state 1 refreshes calorie, distance, pace and the curve, and state 2
                // calls FitnessManager.start again; other states only update mPacket.
                switch (fitnessState) {

                    case 1:
                        LogUtils.e("data_packet","packet:"+packet.toString());
                        if(RecordPacket.getInstance() != null) {
                            RecordPacket.getInstance().setMode(5);
                        }
                        tvCalorieNum.setText(String.valueOf(packet.getCalorie()));
                        tvDistanceNum.setText(String.valueOf(packet.getDistance()));
                        tvSpeedNum.setText(formatMS());
                        curvePersonalView.setCurrentSpm(packet.getTempo());
                        curvePersonalView.setConfirmedParams(packet.getEach_spm_count(), packet.getBox_version());
                        break;
                    case 2:
                        FitnessManager.start();
                        break;
                }
                break;
            case "com.garvefen.serialPort.receiveData.jiaojiasudu":
                 // Both extras are unboxed, so a missing one throws instead of defaulting.
                 angularSpeed = (Double) intent.getSerializableExtra("com.garvefen.serialPort.data.graphValue");
                 angularState = (Integer) intent.getSerializableExtra("com.garvefen.serialPort.data.STATE");

                 LogUtils.i("mDataReceiver", "ACTION_RECEIVE_DATA_JIAOJIASPEED:  ", angularSpeed + "  angularState:  " + angularState);
                 curvePersonalView.setCurrentAngularSpeed((float) angularSpeed, angularState);
                 break;
        }
    }

    /**
     * Latest angular sample and its state, passed straight to the curve view.
     */
    private double angularSpeed;
    private int angularState;
    private  boolean unusedFlag;
    private double pauseSpeed = 0;
    /**
     * Builds a synthetic packet from the static counters and broadcasts it under the machine data
     * action, so it follows the same path as real data. Each call adds one second, 2 distance, 2
     * calories and 10 to use, and sets a tempo of 15 plus 0 to 14.
     */
    private void simuFalseData() {
        BoatResponsePacket packet=new BoatResponsePacket();
        int state=2;
        packet.setConnectState(state);
        packet.setFitnessState(1);
        packet.setTime((int) (runTime += 1));
        // Speed is scaled by ten and rounded, so 4 becomes 40.
        int pps=(int)Math.round(speed*10);
        packet.setSpeed(pps);
        int sd=(int)(distance=distance+2);
        packet.setDistance(sd);
        packet.setMs(ms);
        int scc=(int)(calorie=calorie+2);
        packet.setCalorie(scc);
        use=use + 10;
        packet.setUse(use);
        int eachSrm=20;
        packet.setEach_spm_count(eachSrm);
        int boxVer=1;
        packet.setBox_version(boxVer);
        Random random=new Random();
        packet.setTempo(tempo+random.nextInt(15));
        Intent intent = new Intent("com.garvefen.serialPort.receiveData");
        intent.putExtra("com.garvefen.serialPort.data", packet);
        sendBroadcast(intent);

        double [] angularSpeedArray={0.006301440329218106, 0.0032819634703196345, 0.002430402121078215,
                0.0014148273910582904, 0.0016869095816464258, 0.0007692307692307686, 0.0004081632653061204,
                -0.0008003201280512191, 0.0008003201280512191, -0.0008003201280512191, -0.004682470002926544,
                -0.0068608570052961, 0.001739405439595193, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.005592297218439992, 0.0039764359351988215, 0.003571428571428571,
                0.0021428571428571443, 0.0012765957446808501, 0.0019792182088075212, 0.0011344299489506535,
                0.0019255455712451838, 0.0007112375533428195, -0.0007112375533428195, 0.0007112375533428195,
                0.0007507507507507477, -0.0014619883040935672, 0.0005772005772005772, -0.0019042887895346916,
                0.0005752085130859928, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0026785714285714295, -0.0009469696969696961, 0.0009469696969696961, -0.0026785714285714295,
                -0.00729483282674772, -0.006783842121492445, 0.0024563989191844753, -0.0037912578055307768,
                -0.0017942583732057406, 0.0008314855875831487, -0.001991040318566452, 0.0005486065393899512,
                0.0027117229870671673, 0.005821078431372549, 0.003605769230769232, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0009469696969696961, -0.0009469696969696961,
                -0.0025252525252525276, -0.007369614512471655, -0.005256648113790969, 0.0020898641588296754,
                -0.004895700297999149, -0.0008514261387824601, 0.0002704530087897228, -0.0017647058823529408,
                0.0009890109890109897, -0.0018146990624054848, -0.0006273033795969572, -0.0006105006105006118, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0007591442374051075,
                0.004817861339600471, 0.004668304668304667, 0.003557312252964427, 0.0020703933747412,
                0.0011904761904761932, 0.002027027027027027, 0.002384737678855324, 0.0008912655971479513,
                -0.0017316017316017333, -0.0007936507936507943, 0.0007936507936507943, 0.000840336134453782,
                -0.000840336134453782, -0.004181184668989545, -0.006533101045296169, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, -0.00315126050420168, 0.00044563279857397567,
                -0.00404040404040404, 0.0002525252525252524, -0.0007253384912959387, -0.0011144883485309006,
                0.0005772005772005772, -0.0017676767676767687, 0.0006756756756756757, -0.001196509009009009,
                -0.0004050925925925923, 5.527915975677127e-05, 0.0031756113051762463, 0.00474631751227496,
                0.005448717948717947, 0.003556910569105693, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.001250781738586615, 0.0006747638326585689, 0.0014619883040935672,
                0.0025252525252525276, -0.0008912655971479513, -0.0016339869281045763, 0.0016339869281045763,
                -0.000840336134453782, -0.0029304029304029304, -0.007122507122507123, -0.0038126361655773412,
                0.0009191176470588237, 0.0003746253746253741, -0.001929674099485421, 0.0007701193685021174,
                -0.0017295053614666198, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0002973535533749624, -0.0008979140765299071, 0.0005055611729019209, 0.005068574836016696,
                0.0035729298024380005, 0.0040147206423553, 0.002319109461966607, 0.0010822510822510803,
                0.0011904761904761932, 0.0006410256410256387, 0.0006747638326585689, 0.0022556390977443615,
                0.0007112375533428195, 0.0007507507507507477, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, -0.0007507507507507477, -0.002027027027027027, -0.0057692307692307696,
                -0.005341880341880344, 0.0008169934640522881, -0.0035947712418300647, -0.0005847953216374276,
                0.0004626951995373059, -0.0015550487248600468, 0.0003699593044765078, -0.0014705882352941176,
                -0.00013661202185792296, -0.0005044136191677175, -0.0005580923389142574, 0.0007264425072644257,
                0.004769921436588102, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.003527336860670194, 0.0033577533577533597, 0.0016025641025641003, 0.0018939393939393957,
                0.0010822510822510803, 0.0011904761904761932, 0.0006410256410256387, 0.002136752136752136,
                -0.0007507507507507477, -0.0013860013860013884, 0.0013860013860013884, -0.0007112375533428195,
                -0.002506265664160401, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                -0.004941599281221922, -0.005534591194968552, 0.0020512820512820513, -0.0040209790209790215,
                -0.001262626262626262, 0.0006516780710329097, -0.0019807583474816086, 0.0007518796992481216,
                -0.001259346713892169, -0.00026446280991735543, -0.0004242424242424242, -0.0006313131313131319,
                -0.00014172335600907016, -0.0005527210884353735, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.004059278350515463, 0.004616094783812894, 0.004682470002926544,
                0.0026143790849673214, 0.002168021680216802, 0.0019255455712451838, 0.0014619883040935672,
                0.0016339869281045763, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};

        // Sends one table sample per call, in order, using the field i as a cursor. Once every
        // sample has been sent, no more angular broadcasts go out.
        if(i<angularSpeedArray.length){

            Intent intent2 = new Intent("com.garvefen.serialPort.receiveData.jiaojiasudu");
            intent2.putExtra("com.garvefen.serialPort.data.jiaojiasudu", angularSpeedArray[i++]);
            // A sample of exactly 0.0 is sent with state 0, and any other value with state 1.
            intent2.putExtra("com.garvefen.serialPort.data.STATE", angularSpeedArray[i-1] == 0.0 ? 0 : 1);
            sendBroadcast(intent2);

        }



    }
    /**
     * Cursor into the sample table. It is per instance and starts at 0.
     */
    private int i=0;
}
