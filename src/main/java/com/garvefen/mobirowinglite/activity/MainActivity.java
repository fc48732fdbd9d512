/*
 * Home screen of the rowing app. It shows the user's weekly totals, an unread-message badge, the
 * connected-device count and a looping background video, and routes taps to the other screens. A
 * broadcast receiver registered in onCreate feeds doWithRowingData. There, a serial-port packet
 * with fitness state 1 and speed above zero launches whatever quick-start shortcut
 * settingStartBase holds. That shortcut is loaded by getShortcut, changed through
 * SettingShortcutDialog and onActivityResult, and saved by uploadShortcut. For the competition
 * shortcut, the activity's own HttpCallBack methods chain the create, join, invite and start
 * requests, then poll room sync every 500 ms until the room status turns 1 and CompeRunActivity
 * opens.
 */
package com.garvefen.mobirowinglite.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.Data;
import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.RxBus;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.AdventureChapter;
import com.garvefen.mobirowinglite.bean.CompeCreateRoomRecord;
import com.garvefen.mobirowinglite.bean.CompeCreateRoomResp;
import com.garvefen.mobirowinglite.bean.CompeInvitePlayerResp;
import com.garvefen.mobirowinglite.bean.CompeRoomSyncList;
import com.garvefen.mobirowinglite.bean.CompeRoomSyncRecord;
import com.garvefen.mobirowinglite.bean.CompeRoomSyncResp;
import com.garvefen.mobirowinglite.bean.CompeStartResp;
import com.garvefen.mobirowinglite.bean.GetShortcutResp;
import com.garvefen.mobirowinglite.bean.MessageModel;
import com.garvefen.mobirowinglite.bean.SeasonInfoRecord;
import com.garvefen.mobirowinglite.bean.SeasonInfoResp;
import com.garvefen.mobirowinglite.bean.SettingStartBean;
import com.garvefen.mobirowinglite.bean.ShareBean;
import com.garvefen.mobirowinglite.bean.ShareBeanResp;
import com.garvefen.mobirowinglite.bean.SocketResBean;
import com.garvefen.mobirowinglite.bean.UploadShortcutResp;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.bean.WeekRank;
import com.garvefen.mobirowinglite.bean.WorkOutWeek;
import com.garvefen.mobirowinglite.bean.Workout;
import com.garvefen.mobirowinglite.devconn.impl.BoatResponsePacket;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.kt.Adventure;
import com.garvefen.mobirowinglite.kt.AdventureInfo;
import com.garvefen.mobirowinglite.kt.Api;
import com.garvefen.mobirowinglite.kt.Result;
import com.garvefen.mobirowinglite.service.SocketService;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.VoiceUtils;
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.garvefen.mobirowinglite.view.ClickImageView;
import com.garvefen.mobirowinglite.view.FLoatBle;
import com.garvefen.mobirowinglite.view.FullVideoView;
import com.garvefen.mobirowinglite.view.SettingShortcutDialog;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * As its own HttpCallBack, the activity receives the shortcut, season and competition replies in
 * onNetSucceed and onNetFailed, while every other request uses an inline callback.
 */
public class MainActivity extends BaseActivity implements HttpCallBack {
    @BindView(R.id.img_adventure)
    ClickImageView imgAdventure;
    @BindView(R.id.tv_distance_rank)
    TextView tvDistanceRank;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.float_ble)
    FLoatBle floatBle;
    /**
     * Layout moved by the repeating bounce animation started in initviews.
     */
    @BindView(R.id.cj)
    LinearLayout bashouGif;
    @BindView(R.id.tv_cishu)
    TextView tvCishu;
    @BindView(R.id.coin_btn)
    ImageButton coinBtn;
    @BindView(R.id.video_btn)
    ImageButton videoBtn;
    @BindView(R.id.linear_week_data)
    LinearLayout linearWeekData;
    private FullVideoView myVideoView;
    private ImageButton message_btn;
    private Intent intent;
    /**
     * connected_num shows how many devices are connected, and msg_num shows the unread count
     * inside msg_num_layout.
     */
    private TextView nickname, connected_num, tv_distance, msg_num, tv_setting_type, tv_season_count;// 蓝牙连接数量
    private CircleImageView headImg;
    private ClickImageView img_train, img_challenge, img_setting_start, img_course;
    private SettingShortcutDialog settingShortcutDialog;
    private ImageView connected_img; // 设备连接图片
    private SocketService socketService;
    private final int TIME = 500;
    /**
     * Latest weekly summary from getWeekRankData; it is null until that loads, and the share title
     * depends on it.
     */
    private WeekRank mWeekRank;
    private RelativeLayout msg_num_layout;
    private String shortcutData, uploadData;
    private User user;
    private SeasonInfoResp seasonInfoResp;
    /**
     * True between onPause and onResume; while it is set, serial-port packets do not launch the
     * shortcut.
     */
    boolean isPause = false;
    /**
     * Pending shortcut choice from the dialog or a picker; uploadShortcut commits it.
     */
    private SettingStartBean settingStart = new SettingStartBean();
    /**
     * Shortcut in force: loaded from the server, handed to the dialog and launched by
     * goSettingRowing.
     */
    private SettingStartBean settingStartBase = new SettingStartBean();
    /**
     * Main-thread handler that carries the competition sync poll.
     */
    private Handler handler = new Handler();
    /**
     * Latest sync reply; startActivityToRun reads the user positions from it.
     */
    private CompeRoomSyncResp roomSyncResp;
    /**
     * Create reply, read again when the join reply arrives to take the room id and type.
     */
    private CompeCreateRoomResp respCreate;
    /**
     * Gate for the sync poll: true means no sync request is outstanding.
     */
    private boolean IS_SYNC_RESPONSE = true;
    /**
     * Set true after this client joins the room it created; passed on to the run screen.
     */
    private boolean roomOwnerType;
    /**
     * Never reassigned here, so sync requests always send it as an empty list.
     */
    private String[] sectionArray = {};
    /**
     * Room id and type are taken from the create reply once the join succeeds, then used by
     * invite, start and sync.
     */
    private String roomId;
    private int selectType;
    /**
     * Guards initSyncData against starting the run twice for one room.
     */
    private boolean hasCountDown = false;
    /**
     * Unread count shared by the recount in onResume and the socket listener.
     */
    private int msg_not_read = 0;
    /**
     * Cleared when a competition room flow begins; set again on any failure in that flow or when
     * the run screen opens.
     */
    private boolean canReCreateRoom = true;

    /**
     * Refreshes what may have changed while another screen was on top: the weekly stats, the
     * unread count recounted from the server's event list, and the device count from MobiData.
     * Clearing isPause lets serial-port packets launch the shortcut again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        if (MobiData.getInstance().getUser() != null) {
            getWeekRankData();
            // 获取消息数目
            int mobi_id = MobiData.getInstance().getUser().getMobi_id();
            // The unread count is rebuilt from zero on each resume, so it replaces any increments
            // the socket listener added while the screen was hidden.
            HttpRequest.eventList(mobi_id, new HttpCallBack() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {
                    msg_not_read = 0;
                    // Messages with state 0 count as unread. For example, states [0, 1, 0] give
                    // msg_not_read = 2 and a badge showing "2".
                    for (MessageModel messageModel : (List<MessageModel>) data) {
                        if (messageModel.getState() == 0) {
                            msg_not_read = msg_not_read + 1;
                        }
                    }
                    // The badge is updated through runOnUiThread. With zero unread, the badge is
                    // hidden and the button gets its plain icon back.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (msg_not_read > 0) {
                                msg_num_layout.setVisibility(View.VISIBLE);
                                msg_num.setText(msg_not_read + "");
                            } else {
                                msg_num_layout.setVisibility(View.GONE);
                                message_btn.setBackgroundResource(R.mipmap.msg_btn);
                            }
                        }
                    });
                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {

                }
            });
        }

        // The box and heart devices each add one to the count; for example, box set and heart null
        // shows "1". Only the zero branch swaps connected_img to its disconnected image. The
        // ble_status broadcast repeats the same logic.
        if (MobiData.getInstance().getBoxBle() != null && MobiData.getInstance().getHeartBle() != null) {
            LogUtils.e("number:", "2");
            connected_num.setText("2");
        } else if ((MobiData.getInstance().getBoxBle() != null && MobiData.getInstance().getHeartBle() == null)
                || (MobiData.getInstance().getBoxBle() == null && MobiData.getInstance().getHeartBle() != null)) {
            connected_num.setText("1");
            LogUtils.e("number:", "1");
        } else if (MobiData.getInstance().getBoxBle() == null && MobiData.getInstance().getHeartBle() == null) {
            connected_num.setText("0");
            connected_img.setImageResource(R.mipmap.mobi_hcj_04);
            LogUtils.e("number:", "0");
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // doWithRowingData checks this flag, so rowing packets that arrive while another screen is
        // in front do not launch the shortcut from here.
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver stays active for the whole
        // created lifetime, not just while resumed.
        unregisterReceiver(mDataReceiver);
        // Playback is stopped only when the video is still playing at destroy time.
        if (myVideoView != null && myVideoView.isPlaying()) {
            myVideoView.pause();
            myVideoView.stopPlayback();
            myVideoView = null;
        }
    }

    /**
     * Views must be bound and found in initviews before the receiver is registered, because every
     * handled broadcast writes to them. Next it loads the shortcut and season info and starts the
     * video. It then registers the push alias and the daily coin tasks, requests permissions and
     * Bluetooth, and begins loading adventure info.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initviews();

        // Actions routed to doWithRowingData through mDataReceiver.
        IntentFilter fi = new IntentFilter();
        fi.addAction("com.garvefen.serialPort.receiveData");
        fi.addAction("ble_status");
        fi.addAction("machine_picture");
        fi.addAction("com.garvefen.mobiboxle.equipment_update");
        fi.addAction("update_user");
        fi.addAction("com.garvefen.mobiboxle.bt_connected");
        fi.addAction("com.garvefen.mobiboxle.bt_disconnected");
        // From Android 13 registration takes an export flag; RECEIVER_NOT_EXPORTED limits delivery
        // to broadcasts from this app or the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mDataReceiver, fi, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mDataReceiver, fi);
        }

        // The speech synthesizer created here is stored on MobiApp through setmSpeechSynthesizer.
        VoiceUtils utils = new VoiceUtils();
        utils.init(this);
        MobiApp.setmSpeechSynthesizer(utils.getSyntheszer());
        // Both requests answer through this activity's onNetSucceed, under
        // /rowing_machine_my_shortcut and /season_info. They depend on the user field read from
        // MobiData in initviews, so nothing is requested without a logged-in user.
        getShortcut();
        if (user != null) {
            getSeasonInfo(user.getMobi_id());
        }
        initVideoView();
        if (MobiData.getInstance().getUser() != null) {
            // Registers the user's mobi_id as a push alias of type MOBI_ID on a separate thread;
            // the result callback does nothing.
            new Thread() {
                public void run() {
                    super.run();
                    // 为推送设置用户的 mobi_id 别名
                    PushAgent.getInstance(MainActivity.this).addAlias(
                            String.valueOf(MobiData.getInstance().getUser().getMobi_id()), "MOBI_ID", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean b, String s) {

                                }
                            });
                }

                ;
            }.start();
            // Loads the user's workout plans with second argument 0. For each plan where
            // getWhichDay(plan_time) returns 1, it stores that plan in MobiData and broadcasts
            // coins_task_complete with task_id 1 and type 50. When the user also has a unionid, a
            // second broadcast carries task_id 2 and type 51.
            HttpRequest.workout_list(MobiData.getInstance().getUser().getMobi_id(),0, new HttpCallBack
                    () {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {
                    List<WorkOutWeek> list = (List<WorkOutWeek>) data;
                    for(WorkOutWeek workOutWeek : list) {
                        if(DateUtils.getWhichDay(workOutWeek.getPlan_time()) == 1) {
                            MobiData.getInstance().setWorkOutWeek(workOutWeek);
                            Intent coin_intent = new Intent("coins_task_complete");
                            coin_intent.putExtra("task_id",1);
                            coin_intent.putExtra("type",50);
                            sendBroadcast(coin_intent);
                            if(MobiData.getInstance().getUser()!=null&&MobiData.getInstance().getUser().getUnionid()!=null){
                                Intent coin_intent1 = new Intent("coins_task_complete");
                                coin_intent1.putExtra("task_id",2);
                                coin_intent1.putExtra("type",51);
                                sendBroadcast(coin_intent1);
                            }

                        }
                    }
                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {

                }
            });
        }
        // 动态权限申请
        String perms[] = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE};
        // 判断系统版本>=6.0 则需要要动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission request with request code 0, made only from Android 6.0, where
            // the platform requires it.
            this.requestPermissions(
                    perms,
                    0);
        }

        // Asks the user to turn Bluetooth on. Request code 0 passes through onActivityResult
        // untouched, because that method only acts on code 1000.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 0);
        }
        // 切换过来有个黑屏闪现的问题，这里给ImageView设置遮罩
        RxBus.getInstance().toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object event) {
                        // Each Data event on RxBus shows iv_mask and hides it 1000 ms later; other
                        // event types are ignored. A second event inside that window is hidden
                        // early by the first event's timer.
                        if (event instanceof Data) {
                            findViewById(R.id.iv_mask).setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    findViewById(R.id.iv_mask).setVisibility(View.INVISIBLE);
                                }
                            }, 1000);
                        }
                    }
                });
        getAdventrueInfo();
    }

    /**
     * Fills MobiData with adventure data in two stages. The adventureNum list is stored as
     * adventureRecord, and each adventure then becomes one adventureInfo request by its
     * adventure_type. Each answer is put into MobiData.map keyed by the info's id, which
     * goSettingRowing reads when the adventure shortcut fires. An error at any stage ends the
     * stream and is only printed, so the map can stay partly filled.
     */
    private void getAdventrueInfo() {
        Api.INSTANCE.getRetrofitService().adventureNum().map(new Func1<Result<List<Adventure>>, List<Adventure>>() {
            @Override
            public List<Adventure> call(Result<List<Adventure>> listResult) {
                // Side effect inside map: the raw list is saved before it is split into single
                // items.
                MobiData.getInstance().adventureRecord = listResult.getRecord();
                return listResult.getRecord();
            }
        }).flatMap(new Func1<List<Adventure>, Observable<Adventure>>() {
            @Override
            public Observable<Adventure> call(List<Adventure> adventures) {
                // Emits each adventure on its own so the next flatMap sends one request per
                // adventure; an empty list sends no requests and the stream completes.
                return Observable.from(adventures);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<Adventure, Observable<Result<AdventureInfo>>>() {
                    @Override
                    public Observable<Result<AdventureInfo>> call(Adventure adventure) {
                        // flatMap merges these requests, so results can arrive in any order; the
                        // map keyed by id does not depend on that order.
                        return Api.INSTANCE.getRetrofitService().adventureInfo(adventure.getAdventure_type());
                    }
                })
                .map(new Func1<Result<AdventureInfo>, AdventureInfo>() {
                    @Override
                    public AdventureInfo call(Result<AdventureInfo> adventureInfoResult) {
                        return adventureInfoResult.getRecord();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AdventureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(AdventureInfo adventureInfo) {
                        // A later entry with the same id replaces an earlier one.
                        MobiData.getInstance().map.put(adventureInfo.getId(), adventureInfo);
                    }
                });
    }

    /**
     * Finds the views ButterKnife does not bind, applies the app typeface to the stat fields,
     * reads the logged-in user into the user field, installs the click listeners, starts the
     * bounce animation and binds SocketService. The user field is assigned only here.
     */
    private void initviews() {
        // Shared intent field: most click handlers replace it, but doClick reuses it through
        // setClass.
        intent = new Intent();
        myVideoView = findViewById(R.id.videoView);

        connected_num = (TextView) findViewById(R.id.connected_num);
        tv_distance = (TextView) findViewById(R.id.tv_distance);
        nickname = (TextView) findViewById(R.id.nickname);
        msg_num = (TextView) findViewById(R.id.msg_num);
        headImg = (CircleImageView) findViewById(R.id.head_img);

        img_train = (ClickImageView) findViewById(R.id.img_train);
        img_challenge = (ClickImageView) findViewById(R.id.img_challenge);
        connected_img = (ImageView) findViewById(R.id.connected_img);
        message_btn = (ImageButton) findViewById(R.id.message_btn);
        img_setting_start = (ClickImageView) findViewById(R.id.img_setting_start);
        img_course = (ClickImageView) findViewById(R.id.img_course);
        msg_num_layout = (RelativeLayout) findViewById(R.id.msg_num_layout);
        tv_setting_type = (TextView) findViewById(R.id.tv_setting_type);
        tv_season_count = (TextView) findViewById(R.id.tv_season_count);

        tv_distance.setTypeface(MobiApp.getType());
        tvTime.setTypeface(MobiApp.getType());
        tvKcal.setTypeface(MobiApp.getType());
        tvCishu.setTypeface(MobiApp.getType());
        tvDistanceRank.setTypeface(MobiApp.getType());
        user = MobiData.getInstance().getUser();
        // The badge starts hidden until the count in onResume or a socket message shows it.
        msg_num_layout.setVisibility(View.GONE);

        // Y轴方向上的移动，目标值是32
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(bashouGif, "translationY", 0.0f, 32.0f);
        // One bounce is 1000 ms down by 32 px and 2000 ms back, 3000 ms in total, which matches
        // the timer period so each run starts as the previous one ends.
        animator1.setDuration(1000);
        // Y轴方向上的移动，目标值是0
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(bashouGif, "translationY", 32.0f, 0.0f);
        animator2.setDuration(2000);
// 使用定时器
        Timer timer = new Timer();
// 启动后立即执行，之后每隔3000ms执行一次
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Animators must be started on the main thread, so the timer task posts there.
                // Each period reuses the same two animators in a new AnimatorSet.
                MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                        public void run() {
                            AnimatorSet animSet = new AnimatorSet();
                            animSet.play(animator1).before(animator2);
                            animSet.start();
                        }
                    });
                }
            }, 0, 3000);
        if (user != null) {
            nickname.setText(user.getNickname());
            // Uses headimgurl for the avatar and falls back to head_img_path when it is null.
            if (user.getHeadimgurl() != null) {
                ImageLoader.getInstance().displayImage(user.getHeadimgurl(), headImg, MobiApp.getDisplayImageOptions());
            } else {
                ImageLoader.getInstance().displayImage(user.getHead_img_path(), headImg, MobiApp.getDisplayImageOptions());
            }

        }

        // Each navigation listener below does nothing when MobiData has no user.
        img_course.setOnClickListener(new ClickImageView.OnClickListener() {
            @Override
            public void onClick() {
                if (MobiData.getInstance().getUser() != null) {
                    intent = new Intent(MainActivity.this, VideoCourseActivity.class);
                    intent.putExtra("from", "MainActivity");
                    startActivity(intent);
                }
            }
        });

        imgAdventure.setOnClickListener(new ClickImageView.OnClickListener() {
            @Override
            public void onClick() {
                if (MobiData.getInstance().getUser() != null) {
                    intent = new Intent(MainActivity.this, AdventureSelectActivity.class);
                    intent.putExtra("from", "MainActivity");
                    startActivity(intent);
                }
            }
        });

        img_train.setOnClickListener(new ClickImageView.OnClickListener() {
            @Override
            public void onClick() {
                if (MobiData.getInstance().getUser() != null) {
                    intent = new Intent(MainActivity.this, ModeSelectActivity.class);
                    intent.putExtra("from", "MainActivity0");
                    startActivity(intent);
                }
            }
        });
        img_challenge.setOnClickListener(new ClickImageView.OnClickListener() {
            @Override
            public void onClick() {
                // The challenge screen needs the season info requested in onCreate. Until that
                // reply sets seasonInfoResp, a toast asks the user to try again; after that the
                // info is passed on as JSON.
                if (seasonInfoResp == null) {
                    Toast.makeText(MainActivity.this, "网络请求中，请稍后再试", Toast.LENGTH_SHORT).show();
                } else {
                    if (MobiData.getInstance().getUser() != null) {
                        intent = new Intent(MainActivity.this, CompeSeasonSelectActivity.class);
                        intent.putExtra("seasonInfoResp", new Gson().toJson(seasonInfoResp));
                        startActivity(intent);
                    }
                }
            }
        });
        img_setting_start.setOnClickListener(new ClickImageView.OnClickListener() {
            @Override
            public void onClick() {
                if (MobiData.getInstance().getUser() != null) {
                    // The dialog gets settingStartBase, the shortcut now in force, while new
                    // choices go into settingStart. The "rowing" mode is saved at once. The other
                    // modes open a picker with request code 1000, and onActivityResult handles its
                    // result.
                    settingShortcutDialog = new SettingShortcutDialog(MainActivity.this, settingStartBase, new SettingShortcutDialog.SettingDialogCallBack() {
                        @Override
                        public void click(String mode) {
                            if (mode.equals("rowing")) {
                                settingStart.setSettingType(1);
                                settingStart.setData("");
                                uploadShortcut();
                            } else if (mode.equals("train")) {
                                if (MobiData.getInstance().getUser() != null) {
                                    Intent intent = new Intent(MainActivity.this, ModeSelectActivity.class);
                                    intent.putExtra("from", "MainActivity");
                                    intent.putExtra("mobi_id", MobiData.getInstance().getUser().getMobi_id());
                                    intent.putExtra("mode", "train");
                                    startActivityForResult(intent, 1000);
                                }
                            } else if (mode.equals("compe")) {
                                if (MobiData.getInstance().getUser() != null) {
                                    intent = new Intent(MainActivity.this, SettingActivity.class);
                                    intent.putExtra("mobi_id", MobiData.getInstance().getUser().getMobi_id());
                                    intent.putExtra("mode", "compe");
                                    startActivityForResult(intent, 1000);
                                }
                            } else if (mode.equals("maoxian")) {
                                if (MobiData.getInstance().getUser() != null) {
                                    intent = new Intent(MainActivity.this, AdventureSelectActivity.class);
                                    intent.putExtra("from", "SSD");
                                    intent.putExtra("mobi_id", MobiData.getInstance().getUser().getMobi_id());
                                    intent.putExtra("mode", "maoxian");
                                    startActivityForResult(intent, 1000);
                                }
                            }
                        }
                    });
                    settingShortcutDialog.showdialog();
                }
            }
        });
        // Binding leads to conn.onServiceConnected, which joins the user's socket room and
        // installs the unread-message listener.
        bindSocket();
        if (MobiData.getInstance().getUser() != null) {
            HttpRequest.week_list(MobiData.getInstance().getUser().getMobi_id(), new HttpCallBack() {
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
     * BIND_AUTO_CREATE creates SocketService if it is not already running.
     */
    public void bindSocket() {
        Intent intent = new Intent(this, SocketService.class);
        bindService(intent, conn, BIND_AUTO_CREATE);
    }

    @OnClick({R.id.message_btn, R.id.personalLayout, R.id.video_btn, R.id.coin_btn, R.id.linear_week_data, R.id.deviceLayout, R.id.share_home_btn, R.id.concern_btn, R.id.personal_border})
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.concern_btn: // 关注
                if (MobiData.getInstance().getUser() != null) {
                    intent = new Intent(this, ConcernActivity.class);
                    intent.putExtra("mobi_id", MobiData.getInstance().getUser().getMobi_id());
                    startActivity(intent);
                }
                break;
            case R.id.linear_week_data:
                // setClass keeps any extras the shared intent field still carries from the
                // previous navigation, such as from or mobi_id.
                intent.setClass(this, RankActivity.class);
                startActivity(intent);
                break;
            case R.id.deviceLayout:
                intent.setClass(this, BluetoothManageActivity.class);
                startActivity(intent);
                break;
            case R.id.personalLayout:
                if (MobiData.getInstance().getUser() != null) {
                    intent = new Intent(this, PersonalInfoActivity.class);
                    if (MobiData.getInstance().getUser().getHeadimgurl() != null) {
                        intent.putExtra("head_img", MobiData.getInstance().getUser().getHeadimgurl());
                    } else {
                        intent.putExtra("head_img", MobiData.getInstance().getUser().getHead_img_path());
                    }
                    intent.putExtra("nickname", MobiData.getInstance().getUser().getNickname());
                    intent.putExtra("mobi_id", MobiData.getInstance().getUser().getMobi_id());
                    startActivity(intent);
                }
                break;
            case R.id.video_btn:
                if (MobiData.getInstance().getUser() != null) {
                    intent = new Intent(this, VideoActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.coin_btn:
                if (MobiData.getInstance().getUser() != null) {
                    intent = new Intent(this, CoinsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.message_btn:
                if (MobiData.getInstance().getUser() != null) {
                    intent = new Intent(this, MessageActivity.class);
                    intent.putExtra("from", "MainActivity");
                    startActivity(intent);
                }
                break;
            case R.id.share_home_btn:
                if (MobiData.getInstance().getUser() != null) {
                    // Sharing takes two requests in sequence: the share config supplies
                    // left_background, then share_info supplies the week distance and recent
                    // records. ShareActivity opens only when recent_record is not empty.
                    final ShareBeanResp shareBeanResp = new ShareBeanResp();
                    HttpRequest.rowing_machine_share_config_info(new HttpCallBack() {
                        @Override
                        public void onNetSucceed(String requestUrl, Object data) {
                            try {
                                JSONObject jsonObject = (JSONObject) data;
                                final String leftBg = jsonObject.getJSONObject("record").getString("left_background");
                                HttpRequest.share_info(MobiData.getInstance().getUser().getMobi_id(), new HttpCallBack() {
                                    @Override
                                    public void onNetSucceed(String requestUrl, Object data) {
                                        JSONObject jsonObject = (JSONObject) data;
                                        List<ShareBean> list = new ArrayList<ShareBean>();
                                        try {
                                            JSONArray record = jsonObject.getJSONObject("record").getJSONArray("recent_record");
                                            int week_disatnce = jsonObject.getJSONObject("record").getInt("week_distance");
                                            shareBeanResp.setWeek_disatnce(week_disatnce);
                                            if (record.length() > 0) {
                                                for (int i = 0; i < record.length(); i++) {
                                                    JSONObject jb = record.getJSONObject(i);
                                                    ShareBean mm = new Gson().fromJson(jb.toString(), ShareBean.class);
                                                    list.add(mm);
                                                }
                                                shareBeanResp.setList(list);
                                                // The title is set only when the weekly stats have
                                                // loaded: a distance above zero picks the training
                                                // title, and zero picks the other one.
                                                if (mWeekRank != null) {
                                                    if (mWeekRank.getWeek_total_distance() > 0) {
                                                        shareBeanResp.setTitle("正在坚持训练");
                                                    } else {
                                                        shareBeanResp.setTitle("似乎正在偷懒");
                                                    }
                                                }
                                                Intent intent = new Intent(MainActivity.this, ShareActivity.class);
                                                intent.putExtra("shareBeanResp", shareBeanResp);
                                                intent.putExtra("leftBg", leftBg);
                                                intent.putExtra("which", 1);
                                                startActivity(intent);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onNetFailed(String requestUrl, Object data) {

                                    }
                                });

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onNetFailed(String requestUrl, Object data) {

                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles the shortcut pickers opened with code 1000, which report a finished choice with
     * result code 1010. The mode extra decides the setting type. "train" stores the workout string
     * as type 2, "compe" stores compe_type (default 1) as type 3, and "maoxian" stores map_id
     * (default 1) as type 4. settingShortcutDialog must still exist here, as it is set before any
     * picker is launched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1010) {
            String mode = data.getStringExtra("mode");
            String setting_result = data.getStringExtra("setting_result");
            // Shows the picked setting in the dialog that launched the picker.
            settingShortcutDialog.showCurrentSetting(setting_result);
            if (mode.equals("train")) {
                String workout = data.getStringExtra("workout");
                settingStart.setSettingType(2);
                settingStart.setData(workout);
            } else if (mode.equals("compe")) {
                int compe_type = data.getIntExtra("compe_type", 1);
                settingStart.setSettingType(3);
                settingStart.setData(String.valueOf(compe_type));
            } else if (mode.equals("maoxian")) {
                int map_id = data.getIntExtra("map_id", 1);
                settingStart.setSettingType(4);
                settingStart.setData(String.valueOf(map_id));
            }
            // Runs for every result that passed the code checks; an unknown mode uploads whatever
            // settingStart already held.
            uploadShortcut();
        }
    }

    /**
     * Plays the raw ad resource from an android.resource URI and keeps it looping.
     */
    void initVideoView() {

        final String videoPath = Uri.parse("android.resource://" + getPackageName() + "/"
                + R.raw.ad).toString();
        myVideoView.setVideoPath(videoPath);

        myVideoView.start();

        myVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is switched on once the player is prepared; the completion listener also
                // restarts playback by loading the path again.
                mp.start();
                mp.setLooping(true);
            }
        });

        myVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                myVideoView.setVideoPath(videoPath);
                myVideoView.start();
            }
        });

        myVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.d("错误代码extra", "" + extra);
                // Returning true marks the error as handled, so MediaPlayer does not call the
                // completion listener and the video is not restarted.
                return true;
            }
        });
    }

    /**
     * Fetches the weekly summary and fills both the on-screen stats and mWeekRank, which the share
     * flow reads for its title. All keys are read before mWeekRank is replaced, so a missing key
     * throws JSONException and keeps the previous summary.
     */
    void getWeekRankData() {
        if (MobiData.getInstance().getUser() != null) {
            HttpRequest.mainWeekInfo(MobiData.getInstance().getUser().getMobi_id(), new HttpCallBack() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {
                    JSONObject jo = (JSONObject) data;
                    try {
                        int week_total_distance = jo.getInt("week_total_distance");
                        int week_total_duration = jo.getInt("week_total_duration");
                        int week_total_calorie = jo.getInt("week_total_calorie");
                        int week_calorie_rank = jo.getInt("week_calorie_rank");
                        int week_distance_rank = jo.getInt("week_distance_rank");
                        int week_duration_rank = jo.getInt("week_duration_rank");
                        int sport_num = jo.getInt("sport_num");
                        mWeekRank = new WeekRank();
                        mWeekRank.setWeek_total_distance(week_total_distance);
                        mWeekRank.setWeek_total_duration(week_total_duration);
                        mWeekRank.setWeek_total_calorie(week_total_calorie);
                        mWeekRank.setWeek_calorie_rank(week_calorie_rank);
                        mWeekRank.setWeek_distance_rank(week_distance_rank);
                        mWeekRank.setWeek_duration_rank(week_duration_rank);
                        mWeekRank.setSport_num(sport_num);
                        tvCishu.setText(sport_num + "");
                        // Converts metres to kilometres with two decimals and at least one integer
                        // digit: 500 gives "0.50", and 5000 gives "5.00".
                        tv_distance.setText(new DecimalFormat("##0.00").format(week_total_distance / 1000f) + "");
                        tvTime.setText(DateUtils.formatHourTime(week_total_duration));
                        tvKcal.setText(week_total_calorie + "");
                        tvDistanceRank.setText(week_distance_rank + "");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {

                }
            });
        }
    }

    /**
     * Takes every action registered in onCreate and updates the view it concerns. A serial-port
     * packet is what can start a workout from this screen. It must arrive while the screen is not
     * paused and carry fitness state 1 with speed above zero.
     */
    protected void doWithRowingData(Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "update_user": {
                // Reads the user from MobiData again, so the shown name follows updates even
                // though the user field keeps the object read in initviews.
                nickname.setText(MobiData.getInstance().getUser().getNickname());
                break;
            }
            case "ble_status": {
                if (MobiData.getInstance().getBoxBle() != null && MobiData.getInstance().getHeartBle() != null) {
                    LogUtils.e("number:", "2");
                    connected_num.setText("2");
                } else if ((MobiData.getInstance().getBoxBle() != null && MobiData.getInstance().getHeartBle() == null)
                        || (MobiData.getInstance().getBoxBle() == null && MobiData.getInstance().getHeartBle() != null)) {
                    connected_num.setText("1");
                    LogUtils.e("number:", "1");
                } else if (MobiData.getInstance().getBoxBle() == null && MobiData.getInstance().getHeartBle() == null) {
                    connected_num.setText("0");
                    connected_img.setImageResource(R.mipmap.mobi_hcj_04);
                    LogUtils.e("number:", "0");
                }
                break;
            }
            case "com.garvefen.serialPort.receiveData":
                // 解决切换背景之后闪现黑屏的问题
                findViewById(R.id.iv_mask).setVisibility(View.VISIBLE);
                // Every packet shows iv_mask for 1000 ms, whether or not the screen is paused.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        findViewById(R.id.iv_mask).setVisibility(View.INVISIBLE);
                    }
                }, 1000);
                if (!isPause) {
                    // The data extra must hold a BoatResponsePacket.
                    BoatResponsePacket packet = (BoatResponsePacket) intent
                            .getSerializableExtra("com.garvefen.serialPort.data");
                    int fitnessState = packet.getFitnessState();
                    if (fitnessState == 1) {// 检测运动开始
                        // Packets keep arriving while rowing, so goSettingRowing can run many
                        // times. For the competition shortcut, canReCreateRoom limits this to one
                        // room flow. The other shortcuts start their activity on each packet until
                        // onPause sets isPause.
                        if (packet.getSpeed() > 0) {
                            goSettingRowing();
                        }
                    }
                }
                break;
            case "machine_picture": {
                // Image chosen by type: 1 to 4 each have their own image. Any other value,
                // including a missing extra (default 0), shows the same image as zero connected
                // devices.
                switch (intent.getIntExtra("type", 0)) {
                    case 1:
                        connected_img.setImageResource(R.mipmap.mobi_hcj_02);
                        break;
                    case 2:
                        connected_img.setImageResource(R.mipmap.mobi_hcj_06);
                        break;
                    case 3:
                        connected_img.setImageResource(R.mipmap.mobi_hcj_01);
                        break;
                    case 4:
                        connected_img.setImageResource(R.mipmap.mobi_hcj_03);
                        break;
                    default:
                        connected_img.setImageResource(R.mipmap.mobi_hcj_04);
                        break;

                }
                break;
            }
        }
    }

    /**
     * Starts the shortcut in settingStartBase: type 1 is the free-rowing screen and type 2 the
     * stored workout JSON. Type 3 is a competition room of the stored type, and type 4 is the
     * adventure chapter for the stored map id. Types 3 and 4 need the data to be a decimal integer
     * string, and any other type does nothing. Without a user, a toast asks for a new login.
     */
    private void goSettingRowing() {
        if (settingStartBase != null && user != null) {
            int settingType = settingStartBase.getSettingType();
            if (settingType == 1) // 自由划
            {
                intent = new Intent(this, QuickRowingActivity.class);
                startActivity(intent);
            } else if (settingType == 2) // 开始训练
            {
                goToModeRunActivity(settingStartBase.getData());
            } else if (settingType == 3) //开始比赛
            {
                // The flag is cleared right after the create request is sent. It is set again by
                // any room-flow failure or when the run screen opens, so repeated packets cannot
                // start parallel room flows.
                if (canReCreateRoom == true) {
                    createRoom(user.getMobi_id(), user.getNickname(), user.getHeadimgurl(), Integer.parseInt(settingStartBase.getData()));
                    canReCreateRoom = false;
                }

            } else if (settingType == 4) // 开始冒险
            {
                String settingData = settingStartBase.getData();
                int map_id = Integer.parseInt(settingData);
                // The map is filled by getAdventrueInfo; the chapter itself is fetched again each
                // time this shortcut starts.
                if (MobiData.getInstance().map != null) {
                    HttpRequest.adventureInfo(map_id, new HttpCallBack() {
                        @Override
                        public void onNetSucceed(String requestUrl, Object data) {
                            AdventureChapter adventureChapter = (AdventureChapter) data;
                            intent = new Intent(MainActivity.this, AdventureRunActivity.class);
                            intent.putExtra("adventureChapter", adventureChapter);
                            // which_adventure is looked up by the chapter's adventure_type and is
                            // null when that adventure's info has not loaded.
                            intent.putExtra("which_adventure", MobiData.getInstance().map.get(adventureChapter.getAdventure_type()));
                            // The chapter id picks the map extra: 1 to 3 give 0, 4, 6 and 8 give
                            // 1, and 5, 7 and 9 give 2. Any other id adds no map extra.
                            switch (adventureChapter.getId()) {
                                case 1:
                                    intent.putExtra("map", 0);
                                    break;
                                case 2:
                                    intent.putExtra("map", 0);
                                    break;
                                case 3:
                                    intent.putExtra("map", 0);
                                    break;
                                case 4:
                                    intent.putExtra("map", 1);
                                    break;
                                case 5:
                                    intent.putExtra("map", 2);
                                    break;
                                case 6:
                                    intent.putExtra("map", 1);
                                    break;
                                case 7:
                                    intent.putExtra("map", 2);
                                    break;
                                case 8:
                                    intent.putExtra("map", 1);
                                    break;
                                case 9:
                                    intent.putExtra("map", 2);
                                    break;
                            }
                            startActivity(intent);
                        }

                        @Override
                        public void onNetFailed(String requestUrl, Object data) {

                        }
                    });
                }
            }
        } else {
            BaseToast.showToastNotRepeat(this, "数据异常，请重新登录", 2000);
        }
    }

    /**
     * Passes the workout string on unchanged; for the shortcut it is the workout JSON built by
     * getTrainInfo or returned by the picker.
     */
    private void goToModeRunActivity(String workoutData) {
        intent = new Intent(this, ModeRunActivity.class);
        intent.putExtra("workout", workoutData);
        startActivity(intent);
    }

    /**
     * Reports this client's room state with all progress values at zero. The empty sectionArray is
     * sent as "[]", and the reply returns under /competition_room_sync.
     */
    private void roomSync() {
        if (user != null) {
            HttpRequest.compeRoomSync(user.getMobi_id(), roomId, selectType, new Gson().toJson(sectionArray), 0f, 0f, 0, 0, 0, this);
        }
    }

    /**
     * First step of the competition flow. The loading view shown here is dismissed by a successful
     * /competition_start or by a failure of create, join, invite, start or sync.
     */
    private void createRoom(int mobi_id, String name, String headimgurl, int selectType) {
        showLoadingView();
        HttpRequest.compeCreateRoom(mobi_id, name, headimgurl, selectType, 0, this);

    }

    /**
     * Joins the room just created, using its creator id, creator name, image URL and type.
     */
    private void joinRoom(CompeCreateRoomRecord createRecord) {
        HttpRequest.compeRoomJoin(createRecord.getCreator_id(), createRecord.getId(), createRecord.getCreator_name(),
                createRecord.getHeadimgurl(), createRecord.getType(), this);
    }

    /**
     * Called with type 2, an empty mobile and position 0 once the join succeeds.
     */
    private void invitePlayer(int type, String mobile, int position) {
        HttpRequest.compeInvitePlayer(roomId, type, mobile, position, selectType, this);

    }

    private void compeStart() {
        HttpRequest.compeStart(roomId, selectType, this);
    }

    /**
     * Turns a workout id into the full Workout and stores it as JSON in settingStartBase as type
     * 2, which goToModeRunActivity later passes on.
     */
    private void getTrainInfo(int id) {
        HttpRequest.workInfo(id, new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object data) {
                Workout workout = (Workout) data;
                settingStartBase.setSettingType(2);
                settingStartBase.setData(new Gson().toJson(workout));
                setTvSettingType(2);
            }

            @Override
            public void onNetFailed(String requestUrl, Object data) {
                Toast.makeText(MainActivity.this, (String) data, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Commits settingStart: it is sent to the server and copied into settingStartBase, which the
     * next rowing packet uses. For type 2 the server gets only the workout id, while
     * settingStartBase keeps the full JSON; for example, {"id":7,...} uploads "7". If parsing
     * fails, the raw data is uploaded instead.
     */
    private void uploadShortcut() {
        if (user != null && settingStart != null) {
            uploadData = settingStart.getData();
            if (settingStart.getSettingType() == 2) {
                try {
                    Workout workoutBean = new Gson().fromJson(settingStart.getData(), Workout.class);
                    uploadData = String.valueOf(workoutBean.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The reply arrives as /rowing_machine_shortcut_set, but the label and
            // settingStartBase change right away, whatever the server answers.
            HttpRequest.uploadShortcut(user.getMobi_id(), settingStart.getSettingType(), uploadData, this);
            setTvSettingType(settingStart.getSettingType());
            settingStartBase.setSettingType(settingStart.getSettingType());
            settingStartBase.setData(settingStart.getData());
        } else {
            BaseToast.showToastNotRepeat(this, "登录失效请重新登录", 500);
        }
    }

    private void getShortcut() {
        if (user != null) {
            HttpRequest.getShortcut(user.getMobi_id(), this);
        }
    }

    private void getSeasonInfo(int mobi_id) {
        HttpRequest.getSeasonInfo(mobi_id, this);
    }

    /**
     * Dispatches on the request path for every request that used this activity as callback. The
     * competition branches form a chain: create leads to join, join leads to invite plus the sync
     * poll, and invite leads to start.
     */
    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        // A sync reply reopens the gate for the next poll, and the record is used only while the
        // activity is neither destroyed nor finishing.
        if (requestUrl == "/competition_room_sync") {
            IS_SYNC_RESPONSE = true;
            roomSyncResp = (CompeRoomSyncResp) data;
            if ((roomSyncResp.getRecord() != null) && (!isDestroyed() && !isFinishing())) {
                initSyncData(roomSyncResp.getRecord());
            }
        } else if (requestUrl == "/competition_room_create") {
            respCreate = (CompeCreateRoomResp) data;
            joinRoom(respCreate.getRecord());
        } else if (requestUrl == "/competition_room_join") {
            roomOwnerType = true;
            // The room id and type come from the stored create reply, not from the join reply.
            selectType = respCreate.getRecord().getType();
            roomId = respCreate.getRecord().getId();
            invitePlayer(2, "", 0);
            // Starts the sync poll almost at once; it repeats every 500 ms until initSyncData
            // removes it.
            handler.postDelayed(runnable, 1);
        } else if (requestUrl == "/competition_invite_player") {
            CompeInvitePlayerResp resp = (CompeInvitePlayerResp) data;
            // Start is requested even when the invite reply is false; the toast only reports that.
            compeStart();
            if (!resp.getRecord()) {
                Toast.makeText(this, "邀请失败，请重试", Toast.LENGTH_SHORT).show();
            }
        } else if (requestUrl == "/competition_start") {
            dismissLoadingView();
            CompeStartResp resp = (CompeStartResp) data;
            if (!resp.getRecord()) {
                Toast.makeText(this, "开始失败，请重试", Toast.LENGTH_SHORT).show();
            }
        } else if (requestUrl == "/rowing_machine_shortcut_set") {
            UploadShortcutResp resp = (UploadShortcutResp) data;
            if (!resp.getRecord()) {
                Toast.makeText(this, "上传快捷设置失败，请重试", Toast.LENGTH_SHORT).show();
            }
        } else if (requestUrl == "/rowing_machine_my_shortcut") {
            // Loads the saved shortcut. For type 2 the server holds a workout id, so getTrainInfo
            // fetches the workout and fills the data later; until then the data keeps its previous
            // value. For example, type 2 with data "7" requests workout 7.
            GetShortcutResp resp = (GetShortcutResp) data;
            if (resp.getRecord() == null) {
                Toast.makeText(this, "获取快捷设置失败，请重试", Toast.LENGTH_SHORT).show();
            } else if (resp.getRecord() != null) {
                shortcutData = resp.getRecord().getData();
                settingStartBase.setSettingType(resp.getRecord().getType());
                if (resp.getRecord().getType() != 2) {
                    settingStartBase.setData(shortcutData);
                } else {
                    getTrainInfo(Integer.parseInt(shortcutData));
                }
                // The same settingStartBase object is published to MobiData, so the later write
                // from getTrainInfo also shows there.
                MobiData.getInstance().setSettingStartBase(settingStartBase);
                setTvSettingType(resp.getRecord().getType());
            }
        } else if (requestUrl == "/season_info") {
            // The challenge button opens its screen only once this is set.
            seasonInfoResp = (SeasonInfoResp) data;
            initSeasonData(seasonInfoResp.getRecord());
        }
    }

    /**
     * Shows the season number from the record.
     */
    private void initSeasonData(SeasonInfoRecord record) {
        tv_season_count.setText(String.valueOf(record.getSeason()));
    }

    /**
     * Failures show the data as a message, so it must be a String. A failure of create, join,
     * invite or start dismisses the loading view and re-enables room creation, so the next rowing
     * packet can retry. A sync failure reopens only the poll gate, and the poll keeps running.
     */
    @Override
    public void onNetFailed(String requestUrl, Object data) {
        if (requestUrl == "/competition_room_sync") {
            IS_SYNC_RESPONSE = true;
            dismissLoadingView();
            Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
        } else if (requestUrl == "/competition_room_create") {
            dismissLoadingView();
            Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
            canReCreateRoom = true;
        } else if (requestUrl == "/competition_room_join") {
            dismissLoadingView();
            Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
            canReCreateRoom = true;
        } else if (requestUrl == "/competition_invite_player") {
            dismissLoadingView();
            Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
            canReCreateRoom = true;
        } else if (requestUrl == "/competition_start") {
            dismissLoadingView();
            Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
            canReCreateRoom = true;
        } else {
            // Other failures, including the shortcut and season requests, only show the message.
            Toast.makeText(MainActivity.this, (String) data, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sync poller on the main handler. At most one sync request is outstanding, because
     * IS_SYNC_RESPONSE is cleared when a request goes out and set again by its reply or failure.
     * The poller reposts itself every 500 ms either way, so a slow reply just skips ticks.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (IS_SYNC_RESPONSE) {
                IS_SYNC_RESPONSE = false;
                roomSync();
            }
            handler.postDelayed(this, 500);
        }
    };

    /**
     * Status 1 starts the run once: hasCountDown blocks a second start, the poller is removed, and
     * the gate is reset for the next room. Other statuses leave the poll running.
     */
    private void initSyncData(CompeRoomSyncRecord record) {
        if (record.getStatus() == 1 && !hasCountDown) {
            hasCountDown = true;
            IS_SYNC_RESPONSE = true;
            handler.removeCallbacks(runnable);
            showCountDown(record.getInterval());
        }
    }

    /**
     * Opens the run screen at once with the remaining interval, then resets the flags so a later
     * packet may create a new room.
     */
    private void showCountDown(int remainTime) {
        startActivityToRun(remainTime);
        canReCreateRoom = true;
        hasCountDown = false;
    }

    /**
     * Positions of up to five users go, in list order, into a fixed array of five, and unused
     * slots stay 0. For example, positions 2 and 4 give [2, 4, 0, 0, 0]. The bundle also carries
     * the room id, type, owner flag and remaining time.
     */
    private void startActivityToRun(float remainTime) {
        int[] position = new int[5];
        if (roomSyncResp != null && roomSyncResp.getRecord() != null && roomSyncResp.getRecord().getUser_list() != null) {
            List<CompeRoomSyncList> list = roomSyncResp.getRecord().getUser_list();
            for (int i = 0; i < list.size(); i++) {
                position[i] = list.get(i).getPosition();
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("selectType", selectType);
        bundle.putIntArray("positionAll", position);
        bundle.putBoolean("roomOwnerType", roomOwnerType);
        bundle.putFloat("remainTime", remainTime);
        Intent intent = new Intent(this, CompeRunActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Sets the shortcut label for types 1 to 4; any other type leaves the previous label.
     */
    private void setTvSettingType(int type) {
        if (type == 1) {
            tv_setting_type.setText(String.valueOf("自由划"));
        } else if (type == 2) {
            tv_setting_type.setText(String.valueOf("开始训练"));
        } else if (type == 3) {

            tv_setting_type.setText(String.valueOf("开始比赛"));
        } else if (type == 4) {
            tv_setting_type.setText(String.valueOf("开始冒险"));
        }
    }

    /**
     * Binding callback from bindSocket. With a user, it joins the socket room named by the user's
     * mobi_id with type 1 and counts each pushed update as one more unread message. Without a
     * user, the bound service is not used.
     */
    ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (MobiData.getInstance().getUser() != null) {
                socketService = ((SocketService.InterBinder) service).getService(); // 获取service
                socketService.joinRoom(String.valueOf(MobiData.getInstance().getUser().getMobi_id()), 1);
                socketService.setOnSocketResListener(new SocketService.OnSocketResListener() {
                    @Override
                    public void onUpdateRes(SocketResBean resBean) {
                        // 收到新消息，未读数加一
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Adds to the count last rebuilt by onResume, so the badge grows
                                // until the next resume recounts from the server.
                                msg_not_read = msg_not_read + 1;
                                msg_num_layout.setVisibility(View.VISIBLE);
                                msg_num.setText(msg_not_read + "");
                            }
                        });
                    }
                });
            }
        }
    };

    /**
     * Registered in onCreate and unregistered in onDestroy; it only forwards each intent to
     * doWithRowingData.
     */
    protected BroadcastReceiver mDataReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            doWithRowingData(intent);
        }
    };
}
