/*
 * Shows the summary of a finished rowing session passed in as a ResultBean extra: time, distance,
 * pace per 500, calories, and weekly figures fetched from the server. The share button pulses
 * because two alpha animations restart each other. A second path builds a competition room through
 * chained HTTP calls (create, join, invite, start), each reported back to this activity's
 * onNetSucceed or onNetFailed and told apart by request path. Once the room is joined, a handler
 * polls room sync every 500 ms until the room reports status 1, then hands off to
 * CompeRunActivity. The flags canReCreateRoom, IS_SYNC_RESPONSE and hasCountDown are shared across
 * these callbacks so the same step does not run twice.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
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
import com.garvefen.mobirowinglite.bean.ResultBean;
import com.garvefen.mobirowinglite.bean.SettingStartBean;
import com.garvefen.mobirowinglite.bean.WeekInfoBean;
import com.garvefen.mobirowinglite.devconn.impl.BoatResponsePacket;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.Utils;
import com.garvefen.mobirowinglite.wechat.WechatShareDialog;
import com.google.gson.Gson;

import java.util.List;

public class QuickRowingResultActivity extends BaseActivity implements HttpCallBack {

    private final int BREATH_INTERVAL_TIME = 2000;
    @BindView(R.id.share_btn)
    Button share_btn;
    @BindView(R.id.try_btn)
    Button try_btn;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.dis_tv)
    TextView dis_tv;
    @BindView(R.id.speed_tv)
    TextView speed_tv;
    @BindView(R.id.kcal_tv)
    TextView kcal_tv;
    @BindView(R.id.yundong_time)
    TextView yundong_time;
    @BindView(R.id.week_dis_count)
    TextView week_dis_count;
    @BindView(R.id.beyond_tv)
    TextView beyond_tv;
    @BindView(R.id.week_rank)
    TextView week_rank;
    @BindView(R.id.gold_coin)
    TextView gold_coin;
    @BindView(R.id.tv_adventure)
    TextView tvAdventure;

    @BindView(R.id.frame_logo)
    FrameLayout frameLogo;
    @BindView(R.id.click_to_coins)
    RelativeLayout clickToCoins;
    /**
     * canReCreateRoom blocks a second room request while a create/join/invite/start chain is in
     * progress and is set back to true on any failure in it. IS_SYNC_RESPONSE is true when no sync
     * request is outstanding.
     */
    private boolean is_register = false, canReCreateRoom = true, IS_SYNC_RESPONSE = true;
    private AlphaAnimation animationFadeIn, animationFadeOut;
    private String roomId;
    private int selectType;
    private boolean roomOwnerType;
    private CompeCreateRoomResp respCreate;
    /**
     * Serialized with Gson for each sync request; being empty, it is sent as "[]".
     */
    private String[] sectionArray = new String[]{};
    private boolean hasCountDown = false;
    /**
     * Poll period in milliseconds for the room sync runnable.
     */
    private final int TIME = 500;
    private ResultBean resultBean;
    /**
     * Created during activity construction, so the polling runnable runs on the thread that built
     * the activity, normally the UI thread.
     */
    private Handler handler = new Handler();
    private CompeRoomSyncResp roomSyncResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quick_rowing_result);
        ButterKnife.bind(this);
        initview();
        time_tv.setTypeface(MobiApp.getType());
        dis_tv.setTypeface(MobiApp.getType());
        speed_tv.setTypeface(MobiApp.getType());
        kcal_tv.setTypeface(MobiApp.getType());

        // Registers for serial-port data broadcasts. onDestroy unregisters the same receiver, so
        // the two calls must stay paired.
        IntentFilter fi = new IntentFilter();
        fi.addAction("com.garvefen.serialPort.receiveData");
        registerReceiver(mDataReceiver, fi);
    }

    private void initview() {

        // Callers pass "ignore" = true to hide the retry button. When the extra is absent it
        // defaults to false and the button stays visible.
        if (getIntent().getBooleanExtra("ignore", false)) {
            try_btn.setVisibility(View.GONE);
        }

        // The "from" extra must be present, because equals is called on it directly. Only an
        // adventure run swaps the logo for the adventure label.
        if (getIntent().getStringExtra("from").equals("AdventureRunActivity")) {
            frameLogo.setVisibility(View.GONE);
            tvAdventure.setVisibility(View.VISIBLE);
            share_btn.setText("分享冒险成绩");
        } else {

            frameLogo.setVisibility(View.VISIBLE);
            tvAdventure.setVisibility(View.GONE);
            share_btn.setText("分享训练成绩");
        }

        // Every later step reads this bean, so the intent must carry a ResultBean under
        // "resultBean".
        resultBean = (ResultBean) getIntent().getSerializableExtra("resultBean");

        // The time string is parsed as a long, so it must hold digits only. An empty or null time
        // leaves the default text.
        if (resultBean.getTime() != null && resultBean.getTime().length() > 0) {
            time_tv.setText(DateUtils.formatHourTime(Long.parseLong(resultBean.getTime())));
        }
        dis_tv.setText(resultBean.getDistance() + " ");

        // Pace is computed only when both values exist. The float conversions expect numeric
        // strings.
        if (resultBean.getDistance() != null && resultBean.getTime() != null && resultBean.getTime().length() > 0) {

            Float dis = Float.valueOf(resultBean.getDistance());
            Float time = Float.valueOf(resultBean.getTime());

            // Time per 500 units of distance, truncated to int. For example, time 120 and distance
            // 400 give 120 * 500 / 400 = 150, which formatOnlyMinTime renders.
            int mean_speed = (int) (time * 500 / dis);

            speed_tv.setText(DateUtils.formatOnlyMinTime(mean_speed));

        }
        if (resultBean.getKcal() != null) {
            kcal_tv.setText(resultBean.getKcal() + " ");
        }

        // The fade-in and fade-out animations each last 2000 ms and start each other from
        // onAnimationEnd. The result is an endless breathing loop on share_btn that begins with a
        // fade-out.
        animationFadeIn = new AlphaAnimation(0.1f, 1.0f);
        animationFadeIn.setDuration(2000);
        animationFadeOut = new AlphaAnimation(1.0f, 0.1f);
        animationFadeOut.setDuration(2000);

        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                share_btn.startAnimation(animationFadeOut);
            }

        });
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                share_btn.startAnimation(animationFadeIn);
            }

        });

        share_btn.startAnimation(animationFadeOut);

        // Distance sent with the weekly-info request. It falls back to 0 when the bean's distance
        // is null or empty.
        float dis = 0;
        if (resultBean.getDistance() != null && !resultBean.getDistance().equals("")) {
            dis = Float.parseFloat(resultBean.getDistance());
        }

        // Weekly figures are requested only for a logged-in user. On failure the labels keep their
        // layout defaults.
        if (MobiData.getInstance().getUser() != null) {
            HttpRequest.week_info(MobiData.getInstance().getUser().getMobi_id(), Utils.getWifiMacAddr(), dis, new HttpCallBack() {

                @Override
                public void onNetSucceed(String requestUrl, Object data) {
                    WeekInfoBean w = (WeekInfoBean) data;
                    yundong_time.setText(w.getTotal_times() + "");
                    // Divides by 1000.0 for display, so a total of 2500 shows as 2.5.
                    week_dis_count.setText(w.getTotal_distance() / 1000.0 + "");
                    // Share of users this user beats. For example, rank 3 of 20 users gives 100 -
                    // 300 / 20 = 85%.
                    beyond_tv.setText((100 - w.getWeek_rank() * 100 / w.getUser_num()) + "%");
                    week_rank.setText(w.getWeek_rank() + "");
                    gold_coin.setText((int) w.getCredit() + "");
                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {
                }
            });
        }

    }


    /**
     * One handler for the four bound clickable views, dispatched by view id.
     */
    @OnClick({R.id.share_btn, R.id.back, R.id.try_btn, R.id.click_to_coins})
    void doClick(View view) {

        switch (view.getId()) {

            // A tap on the coins area currently has no effect.
            case R.id.click_to_coins:

                break;

            case R.id.back:
                finish();
                break;

            case R.id.share_btn:
                // If the time string is not numeric, parseLong throws. The catch then skips
                // showing the share dialog.
                try {

                    WechatShareDialog wechatShareDialog = new WechatShareDialog(QuickRowingResultActivity.this, 1, "刚刚完成了" + resultBean.getDistance() + "米划行，用时" + DateUtils.formatHourTime(Long.parseLong(resultBean.getTime())));

                    wechatShareDialog.showdialog();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.try_btn:

                // Season selection opens only for a logged-in user. Otherwise the tap does nothing
                // and the activity stays open.
                if (MobiData.getInstance().getUser() != null) {
                    Intent intent = new Intent(this, CompeSeasonSelectActivity.class);
                    startActivity(intent);

                    finish();
                }

                break;
            default:
                break;
        }

    }


    /**
     * Repeats the last saved start setting: type 1 reopens quick rowing, 2 opens mode run with the
     * stored workout data, 3 creates a competition room whose type is parsed from the data, and 4
     * loads an adventure map whose id is parsed from the data. A null setting or any other type
     * does nothing.
     */
    private void goSettingRowing() {
        SettingStartBean settingStartBase = MobiData.getInstance().getSettingStartBase();
        Intent intent = new Intent();

        if (settingStartBase != null) {
            int settingType = settingStartBase.getSettingType();

            switch (settingType) {

                case 1:

                    Intent intent1 = new Intent(this, QuickRowingActivity.class);
                    startActivity(intent1);
                    finish();

                    break;
                case 2://模式跑步

                    goToModeRunActivity(settingStartBase.getData());

                    break;

                case 3://比赛房间

                    // Guards against starting a second create/join chain while one is still in
                    // progress.
                    if (canReCreateRoom) {
                        createRoom(MobiData.getInstance().getUser().getMobi_id(),
                                MobiData.getInstance().getUser().getNickname(),
                                MobiData.getInstance().getUser().getHeadimgurl(), Integer.parseInt(settingStartBase.getData()));
                        canReCreateRoom = false;
                    }

                    break;

                case 4://冒险

                    int map_id = Integer.parseInt(settingStartBase.getData());
                    HttpRequest.adventureInfo(map_id, new HttpCallBack() {
                        @Override
                        public void onNetSucceed(String requestUrl, Object data) {

                            AdventureChapter adventureChapter = (AdventureChapter) data;

                            Intent intent = new Intent(QuickRowingResultActivity.this, AdventureRunActivity.class);
                            intent.putExtra("adventureChapter", adventureChapter);
                            // Maps the chapter id to an adventure and map index, for example id 6
                            // gives adventure 2, map 1. An id outside 1, 2 and 4 to 7 leaves both
                            // extras unset.
                            switch (adventureChapter.getId()) {

                                case 1:
                                    intent.putExtra("which_adventure", 1);
                                    intent.putExtra("map", 0);
                                    break;
                                case 4:
                                    intent.putExtra("which_adventure", 1);
                                    intent.putExtra("map", 1);
                                    break;
                                case 5:
                                    intent.putExtra("which_adventure", 1);
                                    intent.putExtra("map", 2);
                                    break;
                                case 2:
                                    intent.putExtra("which_adventure", 2);
                                    intent.putExtra("map", 0);
                                    break;
                                case 6:
                                    intent.putExtra("which_adventure", 2);
                                    intent.putExtra("map", 1);
                                    break;
                                case 7:
                                    intent.putExtra("which_adventure", 2);
                                    intent.putExtra("map", 2);
                                    break;

                            }

                            startActivity(intent);
                        }

                        @Override
                        public void onNetFailed(String requestUrl, Object data) {

                        }
                    });

                    break;

            }
        }
    }

    /**
     * Shows the loading view, which stays up until the start response or any failure in the chain.
     * The result comes back to this activity's callbacks under "/competition_room_create".
     */
    private void createRoom(int mobi_id, String name, String headimgurl, int selectType) {

        showLoadingView();
        HttpRequest.compeCreateRoom(mobi_id, name, headimgurl, selectType, 0, this);

    }

    /**
     * Joins the newly created room using the creator details from the create response.
     */
    private void joinRoom(CompeCreateRoomRecord createRecord) {
        HttpRequest.compeRoomJoin(createRecord.getCreator_id(), createRecord.getId(), createRecord.getCreator_name(), createRecord.getHeadimgurl(), createRecord.getType(), this);
    }

    private void goToModeRunActivity(String workoutData) {

        Intent intent = new Intent(this, ModeRunActivity.class);
        intent.putExtra("workout", workoutData);
        startActivity(intent);
        finish();
    }

    /**
     * Uses roomId and selectType, which are only filled in after the join succeeds.
     */
    private void invitePlayer(int type, String mobile, int position) {
        HttpRequest.compeInvitePlayer(roomId, type, mobile, position, selectType, this);
    }

    private void compeStart() {
        HttpRequest.compeStart(roomId, selectType, this);
    }

    /**
     * Sends the current user, room and type with zeroed progress values, since no race has started
     * yet.
     */
    private void roomSync() {
        HttpRequest.compeRoomSync(MobiData.getInstance().getUser().getMobi_id(), roomId, selectType, new Gson().toJson(sectionArray), 0, 0, 0, 0, 0, this);
    }

    /**
     * Status 1 triggers the countdown only once. hasCountDown blocks repeats, and removing the
     * runnable stops polling. IS_SYNC_RESPONSE is reset so a later poll is not left waiting.
     */
    private void initSyncData(CompeRoomSyncRecord record) {
        if (record.getStatus() == 1) {
            if (!hasCountDown) {
                hasCountDown = true;
                IS_SYNC_RESPONSE = true;
                handler.removeCallbacks(runnable);
                showCountDown(record.getStart_time());
            }
        }
    }

    /**
     * Each tick sends a sync only if the previous one has answered, so at most one sync is
     * outstanding. The runnable reschedules itself every TIME ms until initSyncData removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (IS_SYNC_RESPONSE) {
                IS_SYNC_RESPONSE = false;
                roomSync();
            }

            handler.postDelayed(this, TIME);

        }
    };

    /**
     * end_time is in seconds, and the current time is truncated to whole seconds. For example,
     * start 1000.0 at 995500 ms leaves 1000 - 995 = 5.0 seconds.
     */
    private void showCountDown(double end_time) {
        float remainTime = (float) (end_time - System.currentTimeMillis() / 1000);
        startActivityToRun(remainTime);
        canReCreateRoom = true;
        hasCountDown = false;
    }

    /**
     * Collects each user's position from the latest sync into a five-slot array. Slots past the
     * list's length stay 0.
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
        finish();
    }

    /**
     * Drives the competition chain in order: create → join → invite and start polling → start. The
     * sync branch updates the room state on each poll, and it is ignored once the activity is
     * finishing or destroyed.
     */
    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        if (requestUrl == "/competition_room_sync") {
            IS_SYNC_RESPONSE = true;
            roomSyncResp = (CompeRoomSyncResp) data;
            if (roomSyncResp.getRecord() != null && !isDestroyed() && !isFinishing()) {
                initSyncData(roomSyncResp.getRecord());
            }
        } else if (requestUrl == "/competition_room_create") {
            respCreate = (CompeCreateRoomResp) data;
            joinRoom(respCreate.getRecord());
        } else if (requestUrl == "/competition_room_join") {
            // The join response itself is not read. Room id and type come from the create
            // response, which makes this user the owner.
            roomOwnerType = true;
            selectType = respCreate.getRecord().getType();
            roomId = respCreate.getRecord().getId();
            invitePlayer(2, "", 0);
            // Starts sync polling almost at once, in parallel with the invite and start requests.
            handler.postDelayed(runnable, 1);
        } else if (requestUrl == "/competition_invite_player") {
            CompeInvitePlayerResp resp = (CompeInvitePlayerResp) data;
            // Start is requested whatever the invite result was. A failed invite only adds a
            // toast.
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
        }
    }

    /**
     * On any failure in the chain, data is shown as the error message text. The chain steps also
     * re-enable room creation, so the user can try again.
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
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Pairs with the registerReceiver call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mDataReceiver);
    }


    protected BroadcastReceiver mDataReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Handles only the serial-port data action. That action carries a BoatResponsePacket under
     * "com.garvefen.serialPort.data", whose fitness state is read; any other action is ignored.
     */
    protected void doWithRowingData(Intent intent) {
        String action = intent.getAction();

        switch (action) {

            case "com.garvefen.serialPort.receiveData":

                BoatResponsePacket packet = (BoatResponsePacket) intent.getSerializableExtra("com.garvefen.serialPort.data");

                packet.getFitnessState();
                break;

            default:
                break;
        }

    }

}
