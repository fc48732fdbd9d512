/*
 * Runs one live rowing race for the signed-in user against other room members and AI rowers. It
 * has two kinds of race: a distance race (selectType 1 to 3, for 500, 1000 or 2000 m) or a timed
 * stroke-rate race (4 to 6) scored against changing target rates. A countdown dialog starts the
 * race. Machine packets arrive by broadcast on the main thread and move the user's own lane.
 * Meanwhile java.util.Timer tasks on background threads tick once a second to cut the race into 20
 * sections, advance AI rowers from their server section data and post redraws through MyHandler. A
 * Handler runnable polls the room-sync endpoint, sending a new poll only after the previous one
 * has answered; each answer redraws the real rivals and can end the race on the share screen.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.CompeRoomSyncList;
import com.garvefen.mobirowinglite.bean.CompeRoomSyncResp;
import com.garvefen.mobirowinglite.bean.ResultBean;
import com.garvefen.mobirowinglite.bean.RowingBean;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.devconn.FitnessManager;
import com.garvefen.mobirowinglite.devconn.RecordPacket;
import com.garvefen.mobirowinglite.devconn.impl.BoatResponsePacket;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.interfaces.IViewModeListener;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.Utils;
import com.garvefen.mobirowinglite.view.BackDialog;
import com.garvefen.mobirowinglite.view.CompeRowingBg;
import com.garvefen.mobirowinglite.view.FLoatBle;
import com.garvefen.mobirowinglite.view.ProfessionVersionView;
import com.garvefen.mobirowinglite.view.RowingCountDownDialog;
import com.garvefen.mobirowinglite.view.RowingNaviView;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class CompeRunActivity extends BaseActivity implements HttpCallBack, IViewModeListener {
    private static final int MSG_SplitTime20 = 0;
    private static final int MSG_ChangeTargetSPM = 1;
    private static final int MSG_START_ACCOUNT_ACTIVITY = 2;
    private static final int MSG_TIME_CHANGE = 3;
    private static final String TAG = "CompeRunActivity";
    /**
     * True while no room-sync request from the polling runnable is outstanding; the runnable
     * clears it before each request and both network callbacks set it again, so a slow server does
     * not get overlapping polls from the runnable.
     */
    private boolean IS_SYNC_RESPONSE = true;
    private int currentUserMobi_id = 0;
    private Context mContext;
    private MyHandler myHandler;
    private boolean isRunning = false;
    /**
     * Seconds ticked by ChangeTargetSPM; starts at -1 so the first tick, which runs with no delay,
     * brings it to 0, and onFinish puts it back to -1.
     */
    private long currentTimeCount = -1;
    private int currentPosition;
    private int curSpacingInPixels;
    private int preSpacingInPixels = 0;
    private int preSize = 1;
    private Timer timerSplit;
    private Timer timerChangeSPM;
    /**
     * Race length in ms for the stroke-rate modes; both it and changeSpmTime stay 0 in distance
     * modes, where the timer that divides by changeSpmTime is never started.
     */
    private int totalTime = 0;
    /**
     * How long each target rate holds, in ms.
     */
    private int changeSpmTime = 0;
    private Random random = new Random();
    /**
     * The user's own section results, one string per twentieth of the race: split seconds in
     * distance modes, average score in stroke-rate modes. They are sent as JSON with every sync
     * and the final upload, and a size of 20 marks the user as done.
     */
    private List<String> sectionArray = new ArrayList<>();
    /**
     * Index of the next AI section that SplitTime20 reads from each rival's server section array;
     * counts up to 20.
     */
    private int sectionCount = 0;
    /**
     * Per-packet scores collected on the main thread by doWithRowingData and averaged and cleared
     * on a timer thread by SplitTime20, hence the copy-on-write list.
     */
    private List<Float> eachSecondList = new CopyOnWriteArrayList<>();
    private DecimalFormat formatFloat = new DecimalFormat("##0.0");
    /**
     * Tick counter for SplitTime20; countChangeSpm below is the one for ChangeTargetSPM and is
     * primed in initDate.
     */
    private int count20 = 0;
    private int countChangeSpm = 0;
    /**
     * Lower bounds of the target stroke rate, one row per mode 4, 5 and 6 and one column per
     * target period; row lengths 3, 5 and 10 equal totalTime / changeSpmTime for that mode, which
     * ChangeTargetSPM relies on when it indexes by changeSpmCount.
     */
    private int[][] minTargetSpm = new int[][]{
            new int[]{20, 25, 20},
            new int[]{20, 25, 30, 25, 20},
            new int[]{20, 25, 30, 35, 40, 40, 35, 30, 25, 20}
    };
    /**
     * Upper bounds matching minTargetSpm cell for cell; a cell equal to its minimum, such as 40
     * and 40, fixes the target.
     */
    private int[][] maxTargetSpm = new int[][]{
            new int[]{23, 28, 23},
            new int[]{22, 27, 32, 27, 22},
            new int[]{22, 27, 32, 37, 40, 40, 37, 32, 27, 22},
    };
    private int minCurrentSpm = 0;//第一总是20
    private int maxCurrentSpm = 0;
    /**
     * Current target stroke rate; it stays 0 until ChangeTargetSPM first sets it, and getScore
     * turns a 0 target into a score of 0.
     */
    private int targetSpm = 0;
    /**
     * Race distance in metres for modes 1 to 3; one section is a twentieth of it, that is 25, 50
     * or 100 m.
     */
    private int totalDistanceSpeed = 0;
    /**
     * Latest packet distance and time for the user, and the packet time at the last finished
     * section; the split pushed into sectionArray is currentTimeSpeed minus lastTimeSpeed.
     */
    private int currentDistanceSpeed = 0;
    private int currentTimeSpeed = 0;
    private int lastTimeSpeed = 0;
    /**
     * Number of target rates issued so far, which is also the column used for the next one.
     */
    private int changeSpmCount = 0;
    private int totalSpmNum = 0;
    /**
     * Set by ChangeTargetSPM while the new target's countdown dialog is up and cleared when that
     * dialog reports changeSPM; while it is set, both timer threads wait in pauseTimer and packets
     * are not scored.
     */
    private boolean isPause = false;
    private boolean ifTwinkleData = false;
    private int clo = 0;
    private ResultBean resultBean;
    // 模式赛
    private int selectType;
    private User user;
    private List<CompeRoomSyncList> syncList;
    //竞赛ID
    private String roomId;
    /**
     * One bean per syncList entry, in the same order, built by startSchedule; the timer tasks read
     * entry i for syncList entry i, and MyHandler draws the AI ones.
     */
    private List<RowingBean> rowingBean = new CopyOnWriteArrayList<>();
    /**
     * Running values for the simulated packets of simuFalseData, together with tempo, ms, use and
     * calorie below.
     */
    private double speed = 4.0;
    private double distance;
    private long runTime = 0;
    private int heartRate;
    private int tempo = 15;
    private int ms = 23;
    private int use;
    private double calorie;
    private Timer distanceSplit;
    /**
     * The lane the server gave the user; the user is always drawn in lane 3, and whoever the
     * server put in lane 3 is drawn in this lane instead.
     */
    private int positionThree;
    private boolean hasFinishCompe = false;
    /**
     * Set by roomSync once 20 sections exist (and, in distance modes, the full distance is
     * covered); from then on doWithRowingData stops updating resultBean and currentTimeSpeed.
     */
    private boolean hasUploadSpeed;
    private float remainTime;
    private CompeRoomSyncResp roomSyncResp;
    private int[] positionAll;
    /**
     * The value reported for the user: metres in distance modes, cumulative score out of 100 in
     * stroke-rate modes.
     */
    private float currentUserValue = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.compe_rowing_bg)
    com.garvefen.mobirowinglite.view.CompeRowingBg compeRowingBg;
    private RowingCountDownDialog countDownDialog;
    private int packetTime = 0;
    private boolean roomOwnerType;
    /**
     * Server finish timestamp for the user, 0 until the server has one; once it is set, the user's
     * lane shows finish minus room start instead of the live packet time.
     */
    private double userFinishTime = 0;
    private int personalTeam; //0：个人  2：组队
    private int currentLevel; //当前等级
    private RecyclerView recycview;
    // 专业版
    @BindView(R.id.FLoatBle2)
    FLoatBle FLoatBle2;
    @BindView(R.id.profession_version_view)
    ProfessionVersionView professionVersionView;
    @BindView(R.id.rowing_navi_view)
    RowingNaviView rowingNaviView;
    private TextView speedTxt, speedTxtUnit, spmTxt, spmTxtUnit, timeTxt, distanceTxt, distanceTxtUnit, kcalTxt, kcalTxtUnit;
    private BoatResponsePacket packet;
    private TextView tv_target_spm, tv_current_time;
    private TextView tv_current_spm_count, tv_total_spm_count;//当前桨频 ，总桨频
    private RelativeLayout rl_circle_view;

    private TextView tv_countdown_time, tv_left_top_time, tv_top_distance;
    private double packetTimeUser;
    private double angularSpeed;
    private int angularState;

    private LinearLayout ll_challenge_time;
    private int befor_jiangshu = 0;


    /**
     * Only the room-sync answer is handled; the flag is set before the record check so the polling
     * runnable can send the next request even when the record is empty.
     */
    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        if (requestUrl == "/competition_room_sync") {
            IS_SYNC_RESPONSE = true;
            roomSyncResp = (CompeRoomSyncResp) data;
            if (roomSyncResp.getRecord() != null) {
                syncList = roomSyncResp.getRecord().getUser_list();
                initSyncData(syncList);
                //比赛结束
                if (roomSyncResp.getRecord().getStatus() == 3) {
                    startActivityToResult();
                }
            }
        }
    }

    /**
     * Builds a fake machine packet in state 1 and broadcasts it on the action mDataReceiver
     * listens to, so it goes through doWithRowingData like a real one. Each call adds one second,
     * 4 m and one calorie. Speed 4.0 goes out as 40 because packets carry speed in tenths, and
     * tempo is 15 plus 0 to 14, so 15 to 29.
     */
    private void simuFalseData() {
        BoatResponsePacket packet = new BoatResponsePacket();
        packet.setConnectState(2);
        packet.setFitnessState(1);
        packet.setTime((int) ++runTime);
        int spd = (int) Math.round(speed * 10);
        packet.setSpeed(spd);
        packet.setDistance((int) (distance += 4));
        packet.setMs(ms);
        packet.setCalorie((int) (calorie += 1.0));
        use += 2;
        packet.setUse(use);
        Random random = new Random();
        packet.setTempo(tempo + random.nextInt(15));
        Intent intent = new Intent("com.garvefen.serialPort.receiveData");
        intent.putExtra("com.garvefen.serialPort.data", packet);
        sendBroadcast(intent);
    }

    /**
     * initDate must run after ButterKnife.bind, since it uses the bound rowingNaviView and
     * compeRowingBg; the room id read there is then handed to MobiData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compe_run);
        ButterKnife.bind(this);

        initDate();

        MobiData.getInstance().setShareMode(roomId);


    }

    private final int TIME = 500;//设置定时间隔
    private Handler handler;
    Runnable runnable;

    /**
     * The Handler and polling runnable are made here, on the thread that builds the activity, so
     * the runnable runs on that thread's looper. Every TIME ms the runnable sends a room sync only
     * if the last one has answered, and always reposts itself, so polling goes on until onDestroy
     * removes it.
     */
    public CompeRunActivity() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (IS_SYNC_RESPONSE) {
                    IS_SYNC_RESPONSE = false;
                    roomSync();
                }
                handler.postDelayed(this, TIME);
            }
        };
    }


    @Override
    protected void onStart() {
        super.onStart();
        // One sync is sent straight away, without touching the flag, and the polling loop starts 1
        // ms later.
        roomSync();
        handler.postDelayed(runnable, 1);

    }


    @Override
    protected void onResume() {
        super.onResume();

        // 注册各种广播接收器
        IntentFilter fi = new IntentFilter();
        // Heart rate, machine packets and angular-speed samples all go to doWithRowingData, and
        // only between onResume and onPause, where the receiver is unregistered.
        fi.addAction("ble_heartrate");
        fi.addAction("com.garvefen.serialPort.receiveData");
        fi.addAction("com.garvefen.serialPort.receiveData.jiaojiasudu");
        // The app itself sends these; from API 33 a receiver is registered as exported or not, and
        // an app targeting 34 that says neither cannot register it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mDataReceiver, fi, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mDataReceiver, fi);
        }


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        compeRowingBg.setRowingPortraitPosition();
    }

    @Override
    protected void onPause() {
        // The counters are reset only when the activity is really finishing, not on a plain pause.
        if (isFinishing()) {
            onFinish();
        }
        unregisterReceiver(mDataReceiver);
        super.onPause();
    }

    private void onFinish() {
        changeSpmCount = 0;
        sectionCount = 0;
        currentTimeCount = -1;
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // Stop the sync polling and cancel all race timers.
        handler.removeCallbacks(runnable);
        stopTimer();
        rowingBean.clear();
        // Stops the machine link that the startRun countdown started.
        FitnessManager.stop();
        super.onDestroy();
    }

    /**
     * Reads the race setup from the launching intent, sets the distance or time goals for the
     * mode, then shows the start countdown.
     */
    private void initDate() {
        // resultBean starts with zero values, so the share screen gets figures even if no packet
        // ever arrives.
        resultBean = new ResultBean();
        resultBean.setTime(String.valueOf(0));
        resultBean.setDistance(String.valueOf(0));
        resultBean.setKcal(String.valueOf(0));
        resultBean.setJiangShu("0");

        rowingNaviView.initViewModeListener(this);
        user = MobiData.getInstance().getUser();
        if (user != null) {
            currentUserMobi_id = user.getMobi_id();
        }
        // getExtras() must not be null; roomId, positionAll and remainTime have no fallbacks, and
        // positionAll is walked at once by setCompeTrackVisibility.
        selectType = getIntent().getExtras().getInt("selectType", 0);
        roomId = getIntent().getExtras().getString("roomId");
        positionAll = getIntent().getExtras().getIntArray("positionAll");
        roomOwnerType = getIntent().getExtras().getBoolean("roomOwnerType", false);
        remainTime = getIntent().getExtras().getFloat("remainTime");
        personalTeam = getIntent().getExtras().getInt("personalTeam", 0);
        setCompeTrackVisibility(positionAll);
        myHandler = new MyHandler(this);
        if (selectType == 1
                || selectType == 2
                || selectType == 3) {
            if (selectType == 1) {
                totalDistanceSpeed = 500;
            } else if (selectType == 2) {
                totalDistanceSpeed = 1000;
            } else if (selectType == 3) {
                totalDistanceSpeed = 2000;
            }
        } else if (selectType == 4
                || selectType == 5
                || selectType == 6) {
            // Mode 4 lasts 180 s with a new target every 60 s (3 targets), mode 5 lasts 300 s with
            // one every 60 s (5), and mode 6 lasts 300 s with one every 30 s (10).
            if (selectType == 4) {
                totalTime = 180 * 1000;
                changeSpmTime = 60 * 1000;
            } else if (selectType == 5) {
                totalTime = 300 * 1000;
                changeSpmTime = 60 * 1000;
            } else {
                totalTime = 300 * 1000;
                changeSpmTime = 30 * 1000;
            }
            // Primed to the full period, e.g. 60, so the first ChangeTargetSPM tick matches and
            // issues the first target at once.
            countChangeSpm = changeSpmTime / 1000;
        }
        // The dialog reports startRun when the race countdown ends and changeSPM when a
        // target-rate countdown ends; the first restarts the machine link and starts the timers,
        // the second lets the waiting timer threads go on.
        countDownDialog = new RowingCountDownDialog(this, new RowingCountDownDialog.CountdownTimerListener() {
            @Override
            public void onTimeArrive(String identifying) {
                if (identifying.equals("startRun")) {
                    Log.i(TAG, "onTimeArrive: " + System.currentTimeMillis());
                    FitnessManager.stop();
                    FitnessManager.start();
                    startSchedule();
                    MobiApp.getmSpeechSynthesizer().speak("开始");

                } else if (identifying.equals("changeSPM")) {
                    isPause = false;
                }
            }
        });
        // remainTime is the countdown length in seconds taken from the launching intent.
        countDownDialog.showDialog(remainTime, "目标：" + setSelectedTypeName(selectType), "startRun");
        MobiApp.getmSpeechSynthesizer().speak("准备");
    }

    /**
     * Shows one lane for each non-zero entry of positionAll; zeros mark empty slots and are
     * skipped.
     */
    private void setCompeTrackVisibility(int[] positionAll) {
        for (int i = 0; i < positionAll.length; i++) {
            if (positionAll[i] != 0) {
                compeRowingBg.setTrackVisible(positionAll[i]);
            }
        }
    }

    /**
     * Rebuilds rowingBean from the latest syncList and starts the section timers for the mode. The
     * null checks stop a second call from starting duplicate timers; the timer tasks make such a
     * call when rowingBean falls short of syncList. That call only rebuilds the beans, dropping
     * whatever progress the old ones held.
     */
    private void startSchedule() {
        if (syncList != null && syncList.size() > 0) {
            rowingBean.clear();
            for (int i = 0; i < syncList.size(); i++) {
                CompeRoomSyncList resultInfo = syncList.get(i);
                int position = resultInfo.getPosition();
                // Lane swap: the user goes in lane 3, and the rider the server placed in lane 3
                // takes the user's server lane, read from positionThree as set on this or an
                // earlier pass.
                if (resultInfo.getMobi_id() == user.getMobi_id()) {
                    positionThree = resultInfo.getPosition();
                    position = 3;
                } else if (resultInfo.getPosition() == 3) {
                    position = positionThree;
                }
                rowingBean.add(new RowingBean(position, resultInfo.getReal(), resultInfo.getValue()));
            }
        }
        //技巧模式
        if (selectType == 4
                || selectType == 5
                || selectType == 6) {
            // SplitTime20 starts after 1 s and ChangeTargetSPM with no delay, so the first target
            // exists before the first section closes; each Timer has its own thread.
            if (timerSplit == null) {
                timerSplit = new Timer();
                timerSplit.schedule(new SplitTime20(this), 1000, 1000);
            }
            if (timerChangeSPM == null) {
                timerChangeSPM = new Timer();
                timerChangeSPM.schedule(new ChangeTargetSPM(this), 0, 1000);
            }
        } else if (selectType == 1
                || selectType == 2
                || selectType == 3) {
            // Distance modes use one timer: SplitDistance20 every second, starting after 1 s.
            if (distanceSplit == null) {
                distanceSplit = new Timer();
                distanceSplit.schedule(new SplitDistance20(this), 1000, 1000);
            }
        }

    }

    /**
     * Sends the user's state to the room and gets everyone's back through onNetSucceed or
     * onNetFailed; before the first packet arrives, all figures go out as 0.
     */
    private void roomSync() {
        user = MobiData.getInstance().getUser();
        if (user != null) {
            if (packet == null) {
                HttpRequest.compeRoomSync(user.getMobi_id(), roomId, selectType, new Gson().toJson(sectionArray), 0, 0, 0, 0, 0, this);
            } else {
                if (selectType == 1
                        || selectType == 2
                        || selectType == 3) {
                    // The full distance is held back to 10 m short, e.g. 490 of 500, until all 20
                    // splits are in sectionArray, so the server does not see a finish without its
                    // sections; once both hold, hasUploadSpeed freezes the result.
                    if (currentUserValue >= totalDistanceSpeed && sectionArray.size() < 20) {
                        currentUserValue = totalDistanceSpeed - 10;
                    } else if (currentUserValue >= totalDistanceSpeed && sectionArray.size() == 20) {
                        hasUploadSpeed = true;
                    }
                } else if (selectType == 4
                        || selectType == 5
                        || selectType == 6) {
                    if (sectionArray.size() == 20) {
                        hasUploadSpeed = true;
                    }
                }
                // Speed is sent as the packet value divided by 10, since packets carry it in
                // tenths.
                HttpRequest.compeRoomSync(user.getMobi_id(), roomId, selectType, new Gson().toJson(sectionArray),
                        currentUserValue, (float) (packet.getSpeed() / 10.0),
                        packet.getTempo(), packet.getCalorie(), heartRate, this);
            }
        }
    }

    /**
     * Uploads the final result. Distance modes send the distance, the last packet time and the
     * splits. Stroke-rate modes send the cumulative score, the race length in seconds and the
     * section scores.
     */
    private void compeUpload() {
        user = MobiData.getInstance().getUser();

        //比赛上传至服务器
        if (selectType == 1
                || selectType == 2
                || selectType == 3) {
            // The distance is capped at the mode's length; initDate sets totalDistanceSpeed to
            // exactly that length, so the cap leaves it unchanged.
            int distance = totalDistanceSpeed;
            if (selectType == 1) {
                distance = totalDistanceSpeed >= 500 ? 500 : totalDistanceSpeed;
            } else if (selectType == 2) {
                distance = totalDistanceSpeed >= 1000 ? 1000 : totalDistanceSpeed;
            } else if (selectType == 3) {
                distance = totalDistanceSpeed >= 2000 ? 2000 : totalDistanceSpeed;
            }
            HttpRequest.competitionUpload(user.getMobi_id(), selectType, Utils.getWifiMacAddr(),
                    distance, currentTimeSpeed, new Gson().toJson(sectionArray), false, this);
        } else if (selectType == 4
                || selectType == 5
                || selectType == 6) {
            HttpRequest.competitionUpload(currentUserMobi_id, selectType, Utils.getWifiMacAddr(),
                    currentUserValue, totalTime / 1000, new Gson().toJson(sectionArray), false, this);

        }
    }

    /**
     * The on-screen back arrow is the way out during a race, since onKeyDown swallows the Back
     * key. Confirming stops the machine link. After the race it goes through startActivityToResult
     * with its coin broadcast. Before the race ends, it opens the share screen directly with the
     * partial result and no broadcast.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                new BackDialog(this, "比赛还未结束，你确定要结束比赛吗？", new BackDialog.BackDialogCallBack() {
                    @Override
                    public void clickConfirm() {
                        FitnessManager.stop();
                        if (hasFinishCompe) {
                            startActivityToResult();
                        } else {
                            Intent intent = new Intent(CompeRunActivity.this, com.garvefen.mobirowinglite.kt.ShareActivity.class);
                            if (roomSyncResp != null && roomSyncResp.getRecord() != null) {
                                intent.putExtra("creator_name", roomSyncResp.getRecord().getCreator_name());
                            } else {
                                intent.putExtra("creator_name", "");
                            }
                            intent.putExtra("resultBean", resultBean);
                            intent.putExtra("resultRankBean", compeRowingBg.getRankBeanList());
                            intent.putExtra("personalTeam", personalTeam);
                            intent.putExtra("level", currentLevel);
                            intent.putExtra("from", "CompeRunActivity");
                            intent.putExtra("roomSyncResp", roomSyncResp);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void clickCancel() {

                    }
                }).show();
                break;
        }
    }

    /**
     * Redraws every room member from one sync answer, after repositioning the portraits.
     */
    private void initSyncData(List<CompeRoomSyncList> resultInfos) {
        compeRowingBg.setRowingPortraitPosition();
        for (int i = 0; i < resultInfos.size(); i++) {
            showCompeRowingBgView(resultInfos.get(i));
        }
    }

    /**
     * Draws one room member. Real rivals are placed from the server's value. The user's own lane
     * is driven by packets and is redrawn here only once the server reports the user's finish. AI
     * rivals only get their portrait and rank info here, since the timer tasks move their lanes.
     */
    private void showCompeRowingBgView(CompeRoomSyncList resultInfo) {
        int position = resultInfo.getPosition();
        // Also records the user's server lane and level; see positionThree for how the swap uses
        // it.
        if (resultInfo.getMobi_id() == user.getMobi_id()) {
            positionThree = resultInfo.getPosition();
            currentLevel = resultInfo.getLevel();
            position = 3;
        } else if (resultInfo.getPosition() == 3) {
            position = positionThree;
        }
        //赛道跑者
        if (resultInfo.getReal() == 1 && position != 3) {
            if (selectType == 1
                    || selectType == 2
                    || selectType == 3) {

                // A finished rival's time is finish minus room start; an unfinished one is shown
                // with the user's own packet time, and packetTime keeps its last value if no
                // packet has arrived yet.
                if (resultInfo.getFinish() > 0) {
                    packetTime = (int) (resultInfo.getFinish() - roomSyncResp.getRecord().getStart_time());
                } else if (packet != null) {
                    packetTime = packet.getTime();
                }
                compeRowingBg.setTrackDistance(resultInfo.getValue(), position, selectType, packetTime);

            } else if (selectType == 4
                    || selectType == 5
                    || selectType == 6) {
                // In stroke-rate modes the score is passed both as the position and as the shown
                // value.
                compeRowingBg.setTrackDistance(resultInfo.getValue(), position, selectType, resultInfo.getValue());
            }

            //本人比赛结束后的真实跑者
        } else if (resultInfo.getMobi_id() == user.getMobi_id()) {
            Log.w("userFinishTime", resultInfo.toString());
            userFinishTime = resultInfo.getFinish();
            // A packet must have arrived by now, since its distance is used; with no finish yet,
            // the lane is left to doWithRowingData.
            if (userFinishTime > 0) {
                packetTimeUser = userFinishTime - roomSyncResp.getRecord().getStart_time();
                compeRowingBg.setTrackDistance(packet.getDistance(), 3, selectType, (float) packetTimeUser);
            }

        }

        //无论是真实跑者还是AI跑者 ，头像都需显示，昵称都需显示
        compeRowingBg.setPortraitSrc(position, resultInfo.getHead_img_path());
        compeRowingBg.setResultRankInfo(position, selectType, resultInfo.getMobi_id(), resultInfo.getNickname(), resultInfo.getHead_img_path());

    }


    /**
     * Blocks the calling timer thread, checking once a second, until the changeSPM countdown
     * clears isPause. Only the timer tasks call it. java.util.Timer starts a task's next run only
     * after the current one returns, so that timer's whole schedule waits with it.
     */
    private void pauseTimer() {
        while (isPause) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                LogUtils.e("yyg", e.getMessage());
            }
        }
    }

    /**
     * Each stop method cancels and nulls its timer; startAccountActivity reads those nulls to know
     * the timers are done, and startSchedule may then create new ones.
     */
    private void stopTimer() {
        stopTimerSplit();
        stopTimerChangeSPM();
        stopDistanceSplit();
    }

    private void stopDistanceSplit() {
        if (distanceSplit != null) {
            distanceSplit.cancel();
            distanceSplit = null;
        }
    }

    private void stopTimerSplit() {
        if (timerSplit != null) {
            timerSplit.cancel();
            timerSplit = null;
        }
    }

    private void stopTimerChangeSPM() {
        if (timerChangeSPM != null) {
            timerChangeSPM.cancel();
            timerChangeSPM = null;
        }
    }

    /**
     * Each finishing timer stops itself, then asks startAccountActivity whether every timer of the
     * mode has ended.
     */
    private void finishTimerChange() {
        stopTimerChangeSPM();
        startAccountActivity();
    }

    private void finishTimerSplit() {
        stopTimerSplit();
        startAccountActivity();
    }

    private void finishDistanceSplit() {
        stopDistanceSplit();
        startAccountActivity();
    }

    /**
     * Called from timer threads; it posts the upload to MyHandler on the main thread only when
     * every timer of the mode is stopped, so in stroke-rate modes the upload waits for the later
     * of the two timers.
     */
    private void startAccountActivity() {
        if (selectType == 1
                || selectType == 2
                || selectType == 3) {
            if (distanceSplit == null) {
                myHandler.sendEmptyMessage(MSG_START_ACCOUNT_ACTIVITY);
            }

        } else if (selectType == 4
                || selectType == 5
                || selectType == 6) {
            if (timerChangeSPM == null && timerSplit == null) {
                myHandler.sendEmptyMessage(MSG_START_ACCOUNT_ACTIVITY);
            }
        }
    }

    /**
     * Broadcasts coins_task_complete with a task id chosen by race kind. In team races only the
     * room owner sends 13, solo distance races send 7, solo stroke-rate races send 8, and other
     * personalTeam values send none. It then opens the share screen with the result, ranking and
     * last sync answer, and closes this activity.
     */
    private void startActivityToResult() {
        if (personalTeam == 2) {
            if (roomOwnerType) {
                Intent coin_intent = new Intent("coins_task_complete");
                coin_intent.putExtra("task_id", 13);
                coin_intent.putExtra("type", 51);
                sendBroadcast(coin_intent);
            }
        } else if (personalTeam == 0) {
            if (selectType == 1
                    || selectType == 2
                    || selectType == 3) {
                Intent coin_intent = new Intent("coins_task_complete");
                coin_intent.putExtra("task_id", 7);
                coin_intent.putExtra("type", 51);
                sendBroadcast(coin_intent);
            } else {
                Intent coin_intent = new Intent("coins_task_complete");
                coin_intent.putExtra("task_id", 8);
                coin_intent.putExtra("type", 51);
                sendBroadcast(coin_intent);
            }

        }
        Intent intent = new Intent(this, com.garvefen.mobirowinglite.kt.ShareActivity.class);
        if (roomSyncResp != null && roomSyncResp.getRecord() != null) {
            intent.putExtra("creator_name", roomSyncResp.getRecord().getCreator_name());
        } else {
            intent.putExtra("creator_name", "");
        }
        intent.putExtra("resultBean", resultBean);
        intent.putExtra("resultRankBean", compeRowingBg.getRankBeanList());
        intent.putExtra("personalTeam", personalTeam);
        intent.putExtra("level", currentLevel);
        intent.putExtra("from", "CompeRunActivity");
        intent.putExtra("roomSyncResp", roomSyncResp);
        startActivity(intent);
        finish();
    }

    private void startActivityToJoin() {
        Intent intent = new Intent(this, CompeJoinActivity.class);
        intent.putExtra("selectType", selectType);
        startActivity(intent);
        finish();
    }

    private void startActivityToSelect() {
        Intent intent = new Intent(this, CompeSeasonSelectActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onNetFailed(String requestUrl, Object data) {
        if (requestUrl == "/competition_room_sync") {
            IS_SYNC_RESPONSE = true;
            Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
        }
    }

    protected BroadcastReceiver mDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            doWithRowingData(intent);
        }
    };


    /**
     * Room owners go back to season selection, others to the join screen for the same mode.
     */
    private void goBackRoom() {
        if (roomOwnerType) {
            startActivityToSelect();
        } else {
            startActivityToJoin();
        }
    }

    /**
     * Runs on the main thread and does the UI work the timer threads ask for; it holds the
     * activity weakly so queued messages do not keep a closed activity alive.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<CompeRunActivity> myActivity;

        public MyHandler(CompeRunActivity activity) {
            myActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CompeRunActivity activity = myActivity.get();
            switch (msg.what) {
                // Moves only AI lanes (real 0): by distance and elapsed time in distance modes, by
                // cumulative score in stroke-rate modes.
                case MSG_SplitTime20:
                    for (int i = 0; i < activity.rowingBean.size(); i++) {
                        if (activity.rowingBean.get(i).getReal() == 0) {
                            if (activity.selectType == 1
                                    || activity.selectType == 2
                                    || activity.selectType == 3) {
                                activity.compeRowingBg.setTrackDistance(activity.rowingBean.get(i).getCurrentDistanceSum(),
                                        activity.rowingBean.get(i).getPosition(), activity.selectType, activity.rowingBean.get(i).getTotalTimeSpeed());
                            } else if (activity.selectType == 4
                                    || activity.selectType == 5
                                    || activity.selectType == 6) {
                                activity.compeRowingBg.setTrackDistance(activity.rowingBean.get(i).getCurrentScoreSum(),
                                        activity.rowingBean.get(i).getPosition(), activity.selectType, activity.rowingBean.get(i).getCurrentScoreSum());
                            }
                        }
                    }
                    break;
                case MSG_ChangeTargetSPM:
                    if (activity != null) {
                        // A 5 s countdown shows the new target; its changeSPM report at the end
                        // clears isPause.
                        activity.countDownDialog.showDialog(5, "目标桨频：" + activity.targetSpm, "changeSPM");
                        activity.countDownDialog.setSkipVisibility(View.VISIBLE);
                        activity.professionVersionView.setTargetSpm(activity.targetSpm);
                    }
                    break;
                case MSG_START_ACCOUNT_ACTIVITY:
                    // Marks the race as finished, which changes what the back dialog does, and
                    // sends the final upload.
                    activity.hasFinishCompe = true;
                    activity.compeUpload();
                    break;
            }
        }
    }

    /**
     * Runs every second on its own timer thread in stroke-rate modes and issues the next target
     * rate once per changeSpmTime. In mode 4, countChangeSpm starts at 60, so the first tick
     * matches and resets it to 1. It reaches 60 again 60 ticks later. After three targets
     * changeSpmCount is 3, above 180000 / 60000 - 1 = 2, so the next match stops the timer.
     */
    private static class ChangeTargetSPM extends TimerTask {
        private final WeakReference<CompeRunActivity> myActivity;

        public ChangeTargetSPM(CompeRunActivity activity) {
            myActivity = new WeakReference<>(activity);

        }

        @Override
        public void run() {
            CompeRunActivity activity = myActivity.get();
            activity.currentTimeCount++;
            activity.myHandler.sendEmptyMessage(MSG_TIME_CHANGE);
            if (activity.changeSpmTime / 1000 == activity.countChangeSpm++) {
                activity.countChangeSpm = 1;
                if (activity.changeSpmCount > (activity.totalTime / activity.changeSpmTime - 1)) {
                    activity.finishTimerChange();
                    return;
                }
                if (activity.selectType == 4) {
                    activity.minCurrentSpm = activity.minTargetSpm[0][activity.changeSpmCount];
                    activity.maxCurrentSpm = activity.maxTargetSpm[0][activity.changeSpmCount];
                } else if (activity.selectType == 5) {
                    activity.minCurrentSpm = activity.minTargetSpm[1][activity.changeSpmCount];
                    activity.maxCurrentSpm = activity.maxTargetSpm[1][activity.changeSpmCount];
                } else if (activity.selectType == 6) {
                    activity.minCurrentSpm = activity.minTargetSpm[2][activity.changeSpmCount];
                    activity.maxCurrentSpm = activity.maxTargetSpm[2][activity.changeSpmCount];
                }
                // Picks a target in min..max: nextInt(max) gives 0..max-1 and the modulo folds it
                // into 0..max-min. Example, mode 4 first period: min 20, max 23, nextInt(23) = 17,
                // 17 % 4 = 1, target 21. A cell with min equal to max, such as 40 and 40, always
                // gives 40.
                activity.targetSpm = activity.random.nextInt(activity.maxCurrentSpm) % (activity.maxCurrentSpm - activity.minCurrentSpm + 1) + activity.minCurrentSpm;
                activity.changeSpmCount++;
                activity.myHandler.sendEmptyMessage(MSG_ChangeTargetSPM);
                // The pause is set after the dialog message is posted, so this thread, and through
                // pauseTimer the SplitTime20 thread too, waits until that countdown ends.
                activity.isPause = true;
            }
            activity.pauseTimer();
        }
    }

    /**
     * Runs every second in stroke-rate modes and closes a section every twentieth of the race,
     * that is totalTime / 20000 ticks: 9 s for mode 4 and 15 s for modes 5 and 6. At each close it
     * averages the user's per-packet scores into a section score and adds each AI rival's next
     * server section score. It then posts a redraw, and after the 20th section it stops itself.
     */
    private static class SplitTime20 extends TimerTask {
        private final WeakReference<CompeRunActivity> myActivity;
        private RowingBean rowing;

        public SplitTime20(CompeRunActivity activity) {
            myActivity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            CompeRunActivity activity = myActivity.get();
            if (activity.totalTime / 20000 == ++activity.count20) {
                activity.count20 = 0;
                if (activity.syncList == null) {
                    return;
                }
                LogUtils.i("yyg", "syncList.size()", activity.syncList.size());
                for (int i = 0; i < activity.syncList.size(); i++) {
                    if (i < activity.rowingBean.size()) {
                        rowing = activity.rowingBean.get(i);
                    } else {
                        activity.startSchedule();
                        return;
                    }
                    // For the user, the section score is the mean of the collected packet scores,
                    // or 0 when none arrived; e.g. scores 5, 3 and 4 give 4.0. A section scores at
                    // most 5, so 20 sections top out at 100, the goal getTotalGoal gives.
                    if (activity.currentUserMobi_id == activity.syncList.get(i).getMobi_id()) {
                        float eachSecondSum = 0;
                        for (int j = 0; j < activity.eachSecondList.size(); j++) {
                            eachSecondSum += activity.eachSecondList.get(j);
                        }
                        activity.sectionArray.add(activity.eachSecondList.size() == 0 ?
                                activity.formatFloat.format(0) : activity.formatFloat.format(eachSecondSum / activity.eachSecondList.size()));
                        LogUtils.i("yyg", "sectionArray", activity.sectionArray.toString());
                        rowing.setEachScore20List(activity.eachSecondList.size() == 0 ? 0 : eachSecondSum / activity.eachSecondList.size());
                        rowing.setCurrentScoreSum(rowing.getEachScore20List() + rowing.getCurrentScoreSum());
                        activity.currentUserValue = rowing.getCurrentScoreSum();
                        activity.eachSecondList.clear();
                    } else if (activity.syncList.get(i).getReal() != 1) {
                        rowing.setEachScore20List(Float.valueOf(activity.syncList.get(i).getSection()[activity.sectionCount]));
                        rowing.setCurrentScoreSum(rowing.getEachScore20List() + rowing.getCurrentScoreSum());
                    }
                }

                activity.sectionCount++;
                LogUtils.i("yyg", "技巧模式rowingBean", activity.rowingBean.toString());
                activity.myHandler.sendEmptyMessage(MSG_SplitTime20);
                // After the 20th section (sectionCount 20), the timer stops and returns without
                // reaching pauseTimer.
                if (activity.sectionCount > 19) {
                    activity.finishTimerSplit();
                    return;
                }
            }
            activity.pauseTimer();
        }
    }

    /**
     * Runs every second in distance modes. For the user it records a split each time the packet
     * distance crosses the next twentieth of the race. For each AI rival it plays back the
     * server's section times, moving the rival a little each second. It then posts a redraw of the
     * AI lanes.
     */
    private static class SplitDistance20 extends TimerTask {
        private final WeakReference<CompeRunActivity> myActivity;
        private RowingBean rowing;

        public SplitDistance20(CompeRunActivity activity) {
            myActivity = new WeakReference<>(activity);
        }


        @Override
        public void run() {
            CompeRunActivity activity = myActivity.get();
            if (activity.syncList == null) {
                return;
            }
            for (int i = 0; i < activity.syncList.size(); i++) {
                if (i < activity.rowingBean.size()) {
                    rowing = activity.rowingBean.get(i);
                } else {
                    activity.startSchedule();
                    return;
                }
                if (activity.currentUserMobi_id == activity.syncList.get(i).getMobi_id()) {
                    // After 20 splits the user's race is complete and the timer ends; break skips
                    // the remaining rivals for this tick.
                    if (rowing.getSectionCount() > 19) {

                        activity.finishDistanceSplit();
                        break;
                    }
                    rowing.setCurrentDistanceSum(activity.currentDistanceSpeed);

                    // Boundary for the next split, e.g. for 500 m: (0+1)*500/20 = 25 m, then 50 m
                    // and so on. At most one split is taken per tick, so when two boundaries are
                    // crossed in one second, the second is recorded on the next tick.
                    if (rowing.getCurrentDistanceSum() >= (rowing.getSectionCount() + 1) * activity.totalDistanceSpeed / 20) {
                        // The split is the packet time since the previous split, e.g. 57 - 49 = 8,
                        // stored as 8.0.
                        activity.sectionArray.add(activity.formatFloat.format(activity.currentTimeSpeed - activity.lastTimeSpeed));
                        activity.lastTimeSpeed = activity.currentTimeSpeed;
                        rowing.setSectionCount(rowing.getSectionCount() + 1);
                        LogUtils.i("yyg", "sectionArray_distance", activity.sectionArray.toString());
                    }
                } else if (activity.syncList.get(i).getReal() != 1) {
                    // An AI rival starts its next section once its distance reaches sectionCount
                    // twentieths, which holds at once for section 0. The section's 25, 50 or 100 m
                    // and its server time are then loaded; a missing time entry leaves the
                    // previous time in place.
                    if (rowing.getCurrentDistanceSum() >= rowing.getSectionCount() * activity.totalDistanceSpeed / 20) {
                        if (rowing.getSectionCount() > 19) {
                            continue;
                        }
                        rowing.setEach20DistanceSpeed((activity.totalDistanceSpeed / 20));
                        if (i < activity.syncList.size() && activity.syncList.get(i) != null) {
                            try {
                                rowing.setEach20TimeSpeed(Float.valueOf(activity.syncList.get(i).getSection()[rowing.getSectionCount()]));
                            } catch (ArrayIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                        rowing.setSectionCount(rowing.getSectionCount() + 1);
                    }
                    // Each tick moves the rival either 0 or its even share of what is left:
                    // ceil(left / seconds left * nextInt(2)), since nextInt(2) is 0 or 1. Example:
                    // 25 m over 5 s moves 5 m or 0, and after a 0 step, 25 m over 4 s moves 7 m.
                    // With a second or less left, the whole remaining distance is added in one
                    // step.
                    if (rowing.getEach20TimeSpeed() <= 1) {
                        rowing.setEachSecDistanceSpeed(rowing.getEach20DistanceSpeed());

                    } else {
                        rowing.setEachSecDistanceSpeed((int) Math.ceil(rowing.getEach20DistanceSpeed() / rowing.getEach20TimeSpeed() * activity.random.nextInt(2)));

                        rowing.setEach20DistanceSpeed(rowing.getEach20DistanceSpeed() - rowing.getEachSecDistanceSpeed());

                        rowing.setEach20TimeSpeed(rowing.getEach20TimeSpeed() - 1);
                    }
                    rowing.setCurrentDistanceSum(rowing.getEachSecDistanceSpeed() + rowing.getCurrentDistanceSum());
                }
            }
            activity.myHandler.sendEmptyMessage(MSG_SplitTime20);
        }
    }


    /**
     * Back is consumed and does nothing; any other key returns false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The normal, professional and 2D views map to set2D3D values 3, 1 and 2; only the
     * professional one shows professionVersionView.
     */
    @Override
    public void onSelectNormal() {
        compeRowingBg.set2D3D(3);
        professionVersionView.setVisibility(View.GONE);
    }

    @Override
    public void onSelectPro() {
        compeRowingBg.set2D3D(1);
        professionVersionView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelect2D() {
        compeRowingBg.set2D3D(2);
        professionVersionView.setVisibility(View.GONE);
    }

    /**
     * Handles the three broadcasts on the main thread. Heart rate goes to the nav view and out
     * with the next sync. A machine packet in state 1 updates the result, the user's lane and the
     * panels, and state 2 restarts FitnessManager. Angular-speed samples go to the professional
     * panel.
     */
    protected void doWithRowingData(Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "ble_heartrate":
                heartRate = intent.getIntExtra("heartrate", 0);
                rowingNaviView.setHeartRate(heartRate);
                break;
            case "com.garvefen.serialPort.receiveData":
                // The last packet is kept for roomSync and showCompeRowingBgView.
                packet = (BoatResponsePacket) intent.getSerializableExtra("com.garvefen.serialPort.data");
                // 检验设备状态，是否正在划船
                switch (packet.getFitnessState()) {
                    case 1:
                        LogUtils.i("mDataReceiver", "getSpeed", "" + (float) (packet.getSpeed() / 10.0));
                        LogUtils.i("mDataReceiver", "MS", "" + (float) packet.getMs());
                        if (RecordPacket.getInstance() != null) {
                            RecordPacket.getInstance().setMode(3);
                        }
                        // Result figures freeze once hasUploadSpeed is set, so later packets do
                        // not change what was reported.
                        if (!hasUploadSpeed) {
                            resultBean.setTime(String.valueOf(packet.getTime()));
                            resultBean.setDistance(String.valueOf(packet.getDistance()));
                            resultBean.setKcal(String.valueOf(packet.getCalorie()));
                            resultBean.setJiangShu(String.valueOf(packet.getJiangshu()));
                            if (roomSyncResp != null && roomSyncResp.getRecord() != null) {
                                resultBean.setTitle(roomSyncResp.getRecord().getCreator_name() + "的房间");
                            }
                        }
                        compeRowingBg.setCurrentSpeed((float) (packet.getSpeed() / 10.0));
                        if (selectType == 1
                                || selectType == 2
                                || selectType == 3) {

                            if (!hasUploadSpeed) {
                                currentTimeSpeed = packet.getTime();
                            }
                            // Once the server has the user's finish, the lane shows finish minus
                            // room start instead of the running packet time.
                            if (userFinishTime > 0) {
                                if (roomSyncResp.getRecord() != null) {
                                    packetTimeUser = userFinishTime - roomSyncResp.getRecord().getStart_time();
                                }
                            } else {
                                packetTimeUser = currentTimeSpeed;
                            }

                            compeRowingBg.setTrackDistance(packet.getDistance(), 3, selectType, (float) packetTimeUser);
                            compeRowingBg.setCurrentSpm(packet.getTempo());
                            currentDistanceSpeed = packet.getDistance();
                            professionVersionView.setCompeRowingProgress(packet.getDistance(), getTotalGoal(selectType));
                            // In distance modes the reported value is the packet distance in
                            // metres.
                            currentUserValue = currentDistanceSpeed;
                        } else if (selectType == 4
                                || selectType == 5
                                || selectType == 6) {
                            //每秒分数
                            if (!isPause) {
                                // Skipped while a target countdown is up. Otherwise each packet
                                // adds getScore(tempo, target) to eachSecondList for SplitTime20
                                // to average, and the lane shows the cumulative score rounded to
                                // one decimal.
                                compeRowingBg.setTrackDistance(Float.valueOf(formatFloat.format(currentUserValue)), 3, selectType, Float.valueOf(formatFloat.format(currentUserValue)));
                                compeRowingBg.setCurrentSpm(packet.getTempo(), targetSpm);
                                eachSecondList.add(getScore(packet.getTempo(), targetSpm));
                                professionVersionView.setCompeRowingProgress(Float.valueOf(formatFloat.format(currentUserValue)), getTotalGoal(selectType));
                            }
                        }
                        professionVersionView.setConfirmedParams(packet.getEach_spm_count(), packet.getBox_version());
                        professionVersionView.setPacketNormal(packet);
                        rowingNaviView.setPacketNormal(packet);
                        break;
                    case 2:
                        FitnessManager.start();
                        break;
                }
                break;
            case "com.garvefen.serialPort.receiveData.jiaojiasudu":
                // Both extras must be present, as they are unboxed into primitives.
                angularSpeed = (Double) intent.getSerializableExtra("com.garvefen.serialPort.data.graphValue");
                angularState = (Integer) intent.getSerializableExtra("com.garvefen.serialPort.data.STATE");

                LogUtils.i("mDataReceiver", "ACTION_RECEIVE_DATA_JIAOJIASPEED:  ", "" + angularSpeed + "  angularState:  " + angularState);

                professionVersionView.setCurrentAngularSpeed((float) angularSpeed, angularState);
                break;
        }
    }

    /**
     * Label for the start countdown; modes 5 and 6 are both 5 min and differ only in how often the
     * target changes, and an unknown mode gives an empty label.
     */
    private String setSelectedTypeName(int selectType) {
        String typeName = "";
        switch (selectType) {
            case 1:
                typeName = "500m";
                break;
            case 2:
                typeName = "1000m";
                break;
            case 3:
                typeName = "2000m";
                break;
            case 4:
                typeName = "3min";
                break;
            case 5:
                typeName = "5min";
                break;
            case 6:
                typeName = "5min";
                break;
        }
        return typeName;
    }

    /**
     * Progress goal: metres for distance modes, and 100 for stroke-rate modes, the highest
     * cumulative score (20 sections of at most 5); 0 for anything else.
     */
    private int getTotalGoal(int selectType) {
        int totalGoal = 0;
        switch (selectType) {
            case 1:
                totalGoal = 500;
                break;
            case 2:
                totalGoal = 1000;
                break;
            case 3:
                totalGoal = 2000;
                break;
            case 4:
            case 5:
            case 6:
                totalGoal = 100;
                break;
        }
        return totalGoal;
    }

    /**
     * 模拟赛评分
     *
     * @param SPM     当前桨频
     * @param SPM_rec 目标桨频
     */
    private float getScore(int SPM, int SPM_rec) {
        // The closeness ratio is smaller over larger, so it never exceeds 1. A 0 target gives
        // ratio 0, or NaN for 0 over 0, and both end as score 0.
        float SPM_ratio;
        if (SPM <= SPM_rec)
            SPM_ratio = (float) SPM / SPM_rec;
        else
            SPM_ratio = (float) SPM_rec / SPM;

        float SPM_ok_ratio = 0.8f;
        float score_bad = 0f;
        float score_ok = 3f;
        float score_good = 5f;
        // The quadratic is fitted so ratio 1 scores 5 and ratio 0.8 scores 3: a = ((5-0)*0.2 - 2)
        // / (-0.2*0.8) = -1 / -0.16 = 6.25, b = 5 - 6.25 = -1.25, c = 0, giving 6.25r*r - 1.25r.
        float a = (((score_good - score_bad) * (1 - SPM_ok_ratio) - (score_good - score_ok)) / ((SPM_ok_ratio - 1) * SPM_ok_ratio));
        float b = score_good - score_bad - a;
        float c = score_bad;

        float score = a * SPM_ratio * SPM_ratio + b * SPM_ratio + c;

        // Below ratio 0.2 the curve goes negative, e.g. r = 0.1 gives -0.0625, so it is clamped to
        // 0; as an example, rate 24 against target 30 is r = 0.8 and scores 3.
        return score >= 0 ? score : 0;
    }
}
