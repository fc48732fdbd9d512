/*
 * Runs a five-seat competition room screen in which the current user is always drawn in seat 3 and
 * whoever the server placed in seat 3 is drawn in the user's own server seat. onStart sends a room
 * sync, and a 500 ms Handler loop sends the next one only after the previous one has answered;
 * onStop stops the loop. Each sync reply is first checked by dealWithError, which leaves the room
 * once if the room is gone or the user is not in it, and is then drawn by initSyncData, which
 * starts the run screen once when status is 1. Clicks send invite, leave and start requests
 * through HttpRequest, with this activity as the callback, and contact picks come back as a
 * broadcast that invites into the last clicked seat. personalTeam 2 switches to season ranking:
 * level names, direct seat invites and no contact dialog.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.garvefen.mobirowinglite.bean.CompeInvitePlayerResp;
import com.garvefen.mobirowinglite.bean.CompeRoomLeaveResp;
import com.garvefen.mobirowinglite.bean.CompeRoomSyncList;
import com.garvefen.mobirowinglite.bean.CompeRoomSyncRecord;
import com.garvefen.mobirowinglite.bean.CompeRoomSyncResp;
import com.garvefen.mobirowinglite.bean.CompeStartResp;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.SeasonUtils;
import com.garvefen.mobirowinglite.view.BackDialog;
import com.garvefen.mobirowinglite.view.SelectPersonDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every HttpRequest call here passes this activity as its HttpCallBack, so all replies arrive in
 * onNetSucceed or onNetFailed and are dispatched by requestUrl.
 */
public class CompeCreateActivity extends BaseActivity implements HttpCallBack {

    private static final String TAG = "CompeCreateActivity";

    /**
     * Used as the broadcast action in initReceiver and in MyPacketReceiver, and below API 33 also
     * as the last part of the permission that senders must hold.
     */
    public static String SELECT_CONTACTS = "select_contacts";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_select_type_name)
    TextView tvSelectTypeName;
    @BindView(R.id.tv_select_type_desc)
    TextView tvSelectTypeDesc;
    @BindView(R.id.tv_creator_name)
    TextView tvCreatorName;
    @BindView(R.id.iv_join_cancel_2)
    ImageView ivJoinCancel2;
    @BindView(R.id.iv_join_cancel_4)
    ImageView ivJoinCancel4;
    @BindView(R.id.ll_show_go)
    LinearLayout llShowGo;
    @BindView(R.id.iv_join_cancel_5)
    ImageView ivJoinCancel5;
    @BindView(R.id.iv_join_cancel_1)
    ImageView ivJoinCancel1;
    /**
     * Seats 1, 2, 4 and 5 each have the same view group: an empty "add" entry, a phone input with
     * a confirm button, a waiting view and a success view with head image, nickname, achievement
     * and cancel button. showVisible_* shows exactly one of those four at a time.
     */
    @BindView(R.id.ll_add_new_1)
    ImageView llAddNew1;
    @BindView(R.id.et_invite_phone_1)
    EditText etInvitePhone1;
    @BindView(R.id.ll_add_confirm_1)
    ImageView llAddConfirm1;
    @BindView(R.id.ll_invite_no_people_1)
    LinearLayout llInviteNoPeople1;
    @BindView(R.id.ll_invite_input_1)
    LinearLayout llInviteInput1;
    @BindView(R.id.tv_invite_nickname_1)
    TextView tvInviteNickname1;
    @BindView(R.id.tv_invite_achievent_1)
    TextView tvInviteAchievent1;
    @BindView(R.id.rl_invite_success_wait_1)
    RelativeLayout rlInviteSuccessWait1;
    @BindView(R.id.rl_invite_wait_1)
    RelativeLayout rlInviteWait1;
    @BindView(R.id.iv_headimg_1)
    ImageView ivHeadimg1;
    @BindView(R.id.iv_success_cancel_1)
    ImageView ivSuccessCancel1;
    @BindView(R.id.ll_success_cancel_1)
    LinearLayout llSuccessCancel1;
    @BindView(R.id.rl_invite_success_1)
    RelativeLayout rlInviteSuccess1;
    @BindView(R.id.ll_invite_1)
    LinearLayout llInvite1;
    @BindView(R.id.et_invite_phone_2)
    EditText etInvitePhone2;
    @BindView(R.id.ll_add_new_2)
    ImageView llAddNew2;
    @BindView(R.id.ll_add_confirm_2)
    ImageView llAddConfirm2;
    @BindView(R.id.ll_invite_no_people_2)
    LinearLayout llInviteNoPeople2;
    @BindView(R.id.ll_invite_input_2)
    LinearLayout llInviteInput2;
    @BindView(R.id.tv_invite_nickname_2)
    TextView tvInviteNickname2;
    @BindView(R.id.tv_invite_achievent_2)
    TextView tvInviteAchievent2;
    @BindView(R.id.rl_invite_success_wait_2)
    RelativeLayout rlInviteSuccessWait2;
    @BindView(R.id.rl_invite_wait_2)
    RelativeLayout rlInviteWait2;
    @BindView(R.id.iv_headimg_2)
    ImageView ivHeadimg2;
    @BindView(R.id.iv_success_cancel_2)
    ImageView ivSuccessCancel2;
    @BindView(R.id.ll_success_cancel_2)
    LinearLayout llSuccessCancel2;
    @BindView(R.id.rl_invite_success_2)
    RelativeLayout rlInviteSuccess2;
    @BindView(R.id.ll_invite_2)
    LinearLayout llInvite2;
    /**
     * Seat 3 has display views only, because it always shows the current user and never takes
     * invite or cancel input.
     */
    @BindView(R.id.iv_headimg_3)
    ImageView ivHeadimg3;
    @BindView(R.id.tv_invite_nickname_3)
    TextView tvInviteNickname3;
    @BindView(R.id.tv_invite_achievent_3)
    TextView tvInviteAchievent3;
    @BindView(R.id.ll_invite_3)
    LinearLayout llInvite3;
    @BindView(R.id.et_invite_phone_4)
    EditText etInvitePhone4;
    @BindView(R.id.ll_add_new_4)
    ImageView llAddNew4;
    @BindView(R.id.ll_add_confirm_4)
    ImageView llAddConfirm4;
    @BindView(R.id.ll_invite_no_people_4)
    LinearLayout llInviteNoPeople4;
    @BindView(R.id.ll_invite_input_4)
    LinearLayout llInviteInput4;
    @BindView(R.id.tv_invite_nickname_4)
    TextView tvInviteNickname4;
    @BindView(R.id.tv_invite_achievent_4)
    TextView tvInviteAchievent4;
    @BindView(R.id.rl_invite_success_wait_4)
    RelativeLayout rlInviteSuccessWait4;
    @BindView(R.id.rl_invite_wait_4)
    RelativeLayout rlInviteWait4;
    @BindView(R.id.iv_headimg_4)
    ImageView ivHeadimg4;
    @BindView(R.id.iv_success_cancel_4)
    ImageView ivSuccessCancel4;
    @BindView(R.id.ll_success_cancel_4)
    LinearLayout llSuccessCancel4;
    @BindView(R.id.rl_invite_success_4)
    RelativeLayout rlInviteSuccess4;
    @BindView(R.id.ll_invite_4)
    LinearLayout llInvite4;
    @BindView(R.id.ll_get_random_data)
    LinearLayout llGetRandomData;
    @BindView(R.id.et_invite_phone_5)
    EditText etInvitePhone5;
    @BindView(R.id.ll_add_new_5)
    ImageView llAddNew5;
    @BindView(R.id.ll_add_confirm_5)
    ImageView llAddConfirm5;
    @BindView(R.id.tv_random_data_name)
    TextView tvRandomDataName;
    @BindView(R.id.ll_invite_no_people_5)
    LinearLayout llInviteNoPeople5;
    @BindView(R.id.ll_invite_input_5)
    LinearLayout llInviteInput5;
    @BindView(R.id.tv_invite_nickname_5)
    TextView tvInviteNickname5;
    @BindView(R.id.tv_invite_achievent_5)
    TextView tvInviteAchievent5;
    @BindView(R.id.rl_invite_success_wait_5)
    RelativeLayout rlInviteSuccessWait5;
    @BindView(R.id.rl_invite_wait_5)
    RelativeLayout rlInviteWait5;
    @BindView(R.id.iv_headimg_5)
    ImageView ivHeadimg5;
    @BindView(R.id.iv_success_cancel_5)
    ImageView ivSuccessCancel5;
    @BindView(R.id.ll_success_cancel_5)
    LinearLayout llSuccessCancel5;
    @BindView(R.id.rl_invite_success_5)
    RelativeLayout rlInviteSuccess5;
    @BindView(R.id.ll_invite_5)
    LinearLayout llInvite5;
    @BindView(R.id.ll_get_history_data)
    LinearLayout llGetHistoryData;

    /**
     * The confirm views are only made visible in season mode, by initPersonTeamData.
     */
    @BindView(R.id.rl_invite_success_confirm_1)
    RelativeLayout rlInviteSuccessConfirm1;

    @BindView(R.id.rl_invite_success_confirm_2)
    RelativeLayout rlInviteSuccessConfirm2;

    @BindView(R.id.rl_invite_success_confirm_4)
    RelativeLayout rlInviteSuccessConfirm4;

    @BindView(R.id.rl_invite_success_confirm_5)
    RelativeLayout rlInviteSuccessConfirm5;

    /**
     * Read from the intent and false by default. It selects the screen goBackRoom opens and
     * whether starting the race or removing others by seat is sent at all.
     */
    private boolean roomOwnerType;//true: 房主, false: 受邀者
    /**
     * Value 2 switches on season mode. Without the extra it defaults to 0, which takes the normal
     * path.
     */
    private int personalTeam;//2：赛季排位
    private String roomId;
    /**
     * Values 1 to 3 make showSuccess* format results as times, and setSelectedTypeName labels
     * values 1 to 6. The same value is sent with every sync, invite and start request.
     */
    private int selectType;//Select room type
    /**
     * Set just before an owner's leave request so that, when the reply succeeds, showLeaveResult
     * knows which seat to clear.
     */
    private int leavePosition;
    private User user;
    /**
     * Latest sync reply. It is read later by leaveRoom, the start button and startActivityToRun,
     * and stays null until the first successful sync.
     */
    private CompeRoomSyncResp roomSyncResp;
    /**
     * Always empty. Gson serialises it to "[]" for every sync request.
     */
    private String[] sectionArray = new String[]{};
    private SelectPersonDialog selectPersonDialog;
    private MyPacketReceiver myPacketReceiver;
    private IntentFilter intentFilter;
    /**
     * Seat whose add button opened the contact dialog. It is read later when the contact broadcast
     * arrives, so picks land in the seat clicked last.
     */
    private int clickPosition;
    /**
     * Example: if the server puts the user in seat 2 and another player in seat 3, the user is
     * drawn in seat 3 and that player in seat 2. It starts at 0, so a seat-3 player listed before
     * the user maps to 0 and is not drawn until the next sync.
     */
    private int positionThree;//当前用户的实际position，与3号位互换显示

    /**
     * Handles every successful reply. Only the sync reply redraws seats; invite and start replies
     * only show a toast on failure, because new occupants appear on the next sync.
     */
    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        if (requestUrl == "/competition_room_sync") {
            // Set before any early return so the timer sends the next sync even when this reply is
            // rejected or the screen is closing.
            IS_SYNC_RESPONSE = true;
            roomSyncResp = (CompeRoomSyncResp) data;
            // The check latches. After it first reports an error it is never run again, and every
            // later sync returns at the next test without touching the views.
            if(!hasDealWithError){
                hasDealWithError =  dealWithError(roomSyncResp.getRecord());
            }
            if (roomSyncResp.getRecord() == null) {
                return;
            }
            if (hasDealWithError) {
                return;
            }
            // goBackRoom calls finish(), and a reply can still arrive afterwards, so this stops
            // redrawing a closing screen.
            if (isDestroyed() || isFinishing()) {
                return;
            }
            Log.i(TAG, "onNetSucceed: " + roomSyncResp);
            initSyncData(roomSyncResp.getRecord());
        } else if (requestUrl == "/competition_invite_player") {
            CompeInvitePlayerResp resp = (CompeInvitePlayerResp) data;
            if (!resp.getRecord()) {
                Toast.makeText(this, "邀请失败，请重试", Toast.LENGTH_SHORT).show();
            }
        } else if (requestUrl == "/competition_room_leave") {
            CompeRoomLeaveResp resp = (CompeRoomLeaveResp) data;
            // On success only the seat stored in leavePosition is cleared here; the next sync
            // confirms the rest of the room.
            if (!resp.getRecord()) {
                Toast.makeText(this, "删除失败，请重试", Toast.LENGTH_SHORT).show();
            } else {
                showLeaveResult(leavePosition);
            }
        } else if (requestUrl == "/competition_start") {
            CompeStartResp resp = (CompeStartResp) data;
            if (!resp.getRecord()) {
                Toast.makeText(this, "开始失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true and starts leaving the room when the record is null or the user's mobi_id is
     * not in user_list. The toast uses a 500 ms no-repeat window because repeated syncs can reach
     * this again.
     */
    private boolean dealWithError(CompeRoomSyncRecord record){
        boolean error = false;
        if(record == null){
            //房间不存在，前往对应页面
            BaseToast.showToastNotRepeat(CompeCreateActivity.this,"当前房间不存在",500);
            error = true;
            goBackRoom();
        }else {
            List<CompeRoomSyncList> list = record.getUser_list();
            boolean isContains = false;
            // The whole list is scanned; any one matching entry counts as the user being present.
            for(int i = 0;i<list.size();i++){
                if(user.getMobi_id() ==  list.get(i).getMobi_id()){
                    isContains = true;
                }
            }
            if(!isContains){
                //不在房间中，前往对应的页面
                BaseToast.showToastNotRepeat(CompeCreateActivity.this,"您不在房间中",500);
                error = true;
                goBackRoom();
            }
        }
        return error;
    }

    @Override
    public void onNetFailed(String requestUrl, Object data) {
        if (requestUrl == "/competition_room_sync") {
            IS_SYNC_RESPONSE = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compe_create);
        // Views must be bound before initDate, because initDate writes to them straight away.
        ButterKnife.bind(this);
        initDate();
    }

    /**
     * Allows at most one sync in flight. It is false while a request waits, set true by either
     * callback, and cleared by the timer just before it sends the next request.
     */
    private boolean IS_SYNC_RESPONSE = false;
    /**
     * The run screen is started on the first sync that reports status 1, even though later syncs
     * keep reporting that status.
     */
    private boolean hasCountDown = false;

    @Override
    protected void onStart() {
        super.onStart();
        // The first sync goes out at once, and the timer takes over after its first 500 ms delay.
        roomSync();
        handler.postDelayed(runnable, TIME);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared so a pending tick cannot send while stopped; onStart sends its own fresh sync
        // instead.
        IS_SYNC_RESPONSE = false;
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in initReceiver, which runs once from onCreate.
        unregisterReceiver(myPacketReceiver);
    }

    private boolean hasDealWithError = false;

    /**
     * When user is null no request is sent, IS_SYNC_RESPONSE stays false, and the timer sends
     * nothing more until the next onStart. The fixed zero arguments are sent unchanged with every
     * sync.
     */
    private void roomSync() {
        if (user != null) {
            HttpRequest.compeRoomSync(user.getMobi_id(), roomId, selectType, new Gson().toJson(sectionArray), 0.0F, 0.0F, 0, 0, 0, this);
        }
    }

    /**
     * Callers in this class use type 1 with a typed phone number, 2 for a normal random invite, 4
     * for a season invite at a seat and 5 for a season random invite with seat 0.
     */
    private void invitePlayer(int type, String mobile, int position) {
        HttpRequest.compeInvitePlayer(roomId, type, mobile, position, selectType, this);
    }

    /**
     * Called only from the contact broadcast, with type 3 and the seat stored in clickPosition.
     */
    private void invitePlayerById(int type, int mobi_id, int position) {
        HttpRequest.compeInvitePlayerById(roomId, type, mobi_id, position, selectType, this);
    }

    /**
     * index is a drawn seat number. Seat 3 removes the current user whether or not they own the
     * room. Any other seat is sent only for the owner, and removes each user whose server position
     * in the last sync equals index.
     */
    private void leaveRoom(int index) {
        if (user == null) {
            // Reloaded here because the back dialog can call this before any sync has run.
            user = MobiData.getInstance().getUser();
        }
        if (index == 3) {
            HttpRequest.compeRoomLeave(roomId, user.getMobi_id(), this);
        } else {
            if (roomOwnerType) {
                leavePosition = index;
                CompeRoomSyncRecord record = roomSyncResp.getRecord();
                if (record != null) {
                    for (int i = 0; i < record.getUser_list().size(); i++) {
                        if (record.getUser_list().get(i).getPosition() == index) {
                            HttpRequest.compeRoomLeave(roomId, record.getUser_list().get(i).getMobi_id(), this);
                        }
                    }
                }
            }
        }
    }

    private void compeStart() {
        HttpRequest.compeStart(roomId, selectType, this);
    }

    /**
     * initParams must run first, because initPersonTeamData and setOwnerTypeVisibility read the
     * selectType, personalTeam and roomOwnerType values it loads.
     */
    private void initDate() {
        if (selectPersonDialog == null) {
            // The contact dialog is built once and reused by every add click outside season mode.
            selectPersonDialog = new SelectPersonDialog(this, true);
        }
        initParams();
        initTypeface();
        initPersonTeamData();
        initReceiver();
        setOwnerTypeVisibility(roomOwnerType);
    }

    private void initParams() {
        user = MobiData.getInstance().getUser();
        // Missing extras fall back to false, 0, 0 and null.
        roomOwnerType = getIntent().getBooleanExtra("roomOwnerType", false);
        selectType = getIntent().getIntExtra("selectType", 0);
        personalTeam = getIntent().getIntExtra("personalTeam", 0);
        roomId = getIntent().getStringExtra("roomId");
    }

    private void initTypeface() {
        // All five achievement labels share one typeface from MobiApp.
        tvInviteAchievent1.setTypeface(MobiApp.getType());
        tvInviteAchievent2.setTypeface(MobiApp.getType());
        tvInviteAchievent3.setTypeface(MobiApp.getType());
        tvInviteAchievent4.setTypeface(MobiApp.getType());
        tvInviteAchievent5.setTypeface(MobiApp.getType());
    }

    /**
     * Season mode enlarges seat 3's text, hides the random button and shows the add entries and
     * confirm views whether or not the user owns the room. setOwnerTypeVisibility skips season
     * mode, so these settings are not overwritten.
     */
    private void initPersonTeamData() {
        setSelectedTypeName(selectType);
        if (personalTeam == 2) {
            tvSelectTypeDesc.setText("竞速（赛季模式）");
            tvInviteAchievent1.setTextSize(18);
            tvInviteAchievent2.setTextSize(18);
            tvInviteAchievent3.setTextSize(20);
            tvInviteAchievent4.setTextSize(18);
            tvInviteAchievent5.setTextSize(18);
            llGetRandomData.setVisibility(View.GONE);
            rlInviteSuccessWait1.setVisibility(View.GONE);
            rlInviteSuccessWait2.setVisibility(View.GONE);
            rlInviteSuccessWait4.setVisibility(View.GONE);
            rlInviteSuccessWait5.setVisibility(View.GONE);
            llInviteNoPeople1.setVisibility(View.VISIBLE);
            llInviteNoPeople2.setVisibility(View.VISIBLE);
            llInviteNoPeople4.setVisibility(View.VISIBLE);
            llInviteNoPeople5.setVisibility(View.VISIBLE);
            rlInviteWait1.setVisibility(View.GONE);
            rlInviteWait2.setVisibility(View.GONE);
            rlInviteWait4.setVisibility(View.GONE);
            rlInviteWait5.setVisibility(View.GONE);

            rlInviteSuccessConfirm1.setVisibility(View.VISIBLE);
            rlInviteSuccessConfirm2.setVisibility(View.VISIBLE);
            rlInviteSuccessConfirm4.setVisibility(View.VISIBLE);
            rlInviteSuccessConfirm5.setVisibility(View.VISIBLE);
        }
    }

    private void initReceiver(){
        intentFilter = new IntentFilter();
        intentFilter.addAction(SELECT_CONTACTS);
        myPacketReceiver = new MyPacketReceiver();
        // From API 33 the flag keeps the receiver from getting broadcasts sent by other apps.
        // Older releases instead require senders to hold a permission whose name is built from
        // getPackageName and SELECT_CONTACTS.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(myPacketReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myPacketReceiver, intentFilter, getPackageName() + ".permission." + SELECT_CONTACTS, null);
        }
    }

    /**
     * Creator name and seats are redrawn on every accepted sync.
     */
    private void initSyncData(CompeRoomSyncRecord record) {
        tvCreatorName.setText(String.valueOf(record.getCreator_name()));
        showInvitedInfo(record.getUser_list());
        //MARK: 房间休息状态正在倒计时，根据倒计时跳转页面
        if (record.getStatus() == 1 && !hasCountDown) {
            hasCountDown = true;
            // The server interval is handed on as the remaining time. No countdown is drawn on
            // this screen.
            showCountDown(record.getInterval());
        }
    }


    /**
     * The int interval is widened to float for the bundle extra.
     */
    private void showCountDown(int remainTime) {
        startActivityToRun(remainTime);
    }

    /**
     * Seats 1, 2, 4 and 5 that currently show a player are first reset, then each listed user is
     * drawn again, so a player who left disappears on the next sync. A reset seat shows the add
     * entry for the owner or in season mode, and the waiting view otherwise. Seat 3 is never
     * reset.
     */
    private void showInvitedInfo(List<CompeRoomSyncList> user_list) {
        boolean showEmpty = roomOwnerType || personalTeam == 2;
        if (rlInviteSuccess1.getVisibility() == View.VISIBLE) {
            rlInviteSuccess1.setVisibility(View.GONE);
            llInviteNoPeople1.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            rlInviteWait1.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
        }
        if (rlInviteSuccess2.getVisibility() == View.VISIBLE) {
            rlInviteSuccess2.setVisibility(View.GONE);
            llInviteNoPeople2.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            rlInviteWait2.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
        }
        if (rlInviteSuccess4.getVisibility() == View.VISIBLE) {
            rlInviteSuccess4.setVisibility(View.GONE);
            llInviteNoPeople4.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            rlInviteWait4.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
        }
        if (rlInviteSuccess5.getVisibility() == View.VISIBLE) {
            rlInviteSuccess5.setVisibility(View.GONE);
            llInviteNoPeople5.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            rlInviteWait5.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
        }


        // An empty list leaves every reset seat empty. Only seat 3 keeps its last drawn content.
        for (int i = 0; i < user_list.size(); i++) {
            showInvitedInfoItem(user_list.get(i));
        }
    }

    /**
     * Maps the server position to the drawn seat before drawing: the current user goes to 3, and
     * the server's seat-3 player goes to positionThree. Any mapped value outside 1 to 5 is not
     * drawn.
     */
    private void showInvitedInfoItem(CompeRoomSyncList list) {
        int position = list.getPosition();
        if (list.getMobi_id() == user.getMobi_id()) {
            positionThree = list.getPosition();
            position = 3;
        } else if (list.getPosition() == 3) {
            position = positionThree;
        }

        switch (position) {
            case 1:
                // State 3 shows the success view for the seat before its fields are filled.
                initClick(1, 3);
                showSuccess1(list);
                break;
            case 2:
                initClick(2, 3);
                showSuccess2(list);
                break;
            case 3:
                showSuccess3(list);
                break;
            case 4:
                initClick(4, 3);
                showSuccess4(list);
                break;
            case 5:
                initClick(5, 3);
                showSuccess5(list);
                break;
        }
    }

    /**
     * Returns the label and also writes it to tvSelectTypeName. Any type outside 1 to 6 shows an
     * empty label.
     */
    private String setSelectedTypeName(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = "500m";
                break;
            case 2:
                name = "1000m";
                break;
            case 3:
                name = "2000m";
                break;
            case 4:
                name = "3min";
                break;
            case 5:
                name = "5min";
                break;
            case 6:
                name = "5min";
                break;
        }
        tvSelectTypeName.setText(name);
        return name;
    }

    /**
     * Applies only outside season mode. The owner gets the random button, the go image, cancel
     * icons and add entries in empty seats. An invitee gets check icons and waiting views. The
     * random button becomes INVISIBLE rather than GONE, so it keeps its layout space.
     */
    private void setOwnerTypeVisibility(boolean roomOwnerType) {
        if (personalTeam != 2) {
            llGetRandomData.setVisibility(roomOwnerType ? View.VISIBLE : View.INVISIBLE);
            llShowGo.setBackground(roomOwnerType ? getResources().getDrawable(R.mipmap.fdc_02go) : getResources().getDrawable(R.mipmap.check_go_big_));
            ivSuccessCancel1.setBackground(roomOwnerType ? getResources().getDrawable(R.mipmap.cancel) : getResources().getDrawable(R.mipmap.check));
            ivSuccessCancel2.setBackground(roomOwnerType ? getResources().getDrawable(R.mipmap.cancel) : getResources().getDrawable(R.mipmap.check));
            ivSuccessCancel4.setBackground(roomOwnerType ? getResources().getDrawable(R.mipmap.cancel) : getResources().getDrawable(R.mipmap.check));
            ivSuccessCancel5.setBackground(roomOwnerType ? getResources().getDrawable(R.mipmap.cancel) : getResources().getDrawable(R.mipmap.check));
            llInviteNoPeople1.setVisibility(roomOwnerType ? View.VISIBLE : View.GONE);
            rlInviteWait1.setVisibility(roomOwnerType ? View.GONE : View.VISIBLE);
            llInviteNoPeople2.setVisibility(roomOwnerType ? View.VISIBLE : View.GONE);
            rlInviteWait2.setVisibility(roomOwnerType ? View.GONE : View.VISIBLE);
            llInviteNoPeople4.setVisibility(roomOwnerType ? View.VISIBLE : View.GONE);
            rlInviteWait4.setVisibility(roomOwnerType ? View.GONE : View.VISIBLE);
            llInviteNoPeople5.setVisibility(roomOwnerType ? View.VISIBLE : View.GONE);
            rlInviteWait5.setVisibility(roomOwnerType ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Collects server positions, not drawn seats, of at most the first five users in list order,
     * and unused slots stay 0. Example: positions 3, 1 and 4 give {3, 1, 4, 0, 0}. finish()
     * removes this room screen, so Back from the run screen does not return here.
     */
    private void startActivityToRun(float remainTime) {
        int[] position = new int[5];
        // Each level is null-checked, so a missing reply still starts the run screen with all
        // positions set to 0.
        if (roomSyncResp != null && roomSyncResp.getRecord() != null && roomSyncResp.getRecord().getUser_list() != null) {
            List<CompeRoomSyncList> list = roomSyncResp.getRecord().getUser_list();
            if (list.size() > 5) {
                list = list.subList(0, 5);
            }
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
        bundle.putInt("personalTeam", personalTeam);
        Intent intent = new Intent(this, CompeRunActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Only selectType is passed on to the join screen.
     */
    private void startActivityToJoin() {
        Intent intent = new Intent(this, CompeJoinActivity.class);
        intent.putExtra("selectType",selectType);
        startActivity(intent);
        finish();
    }

    private void startActivityToSelect() {
        Intent intent = new Intent(this, CompeSeasonSelectActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Repeated error syncs and the back dialog can all call goBackRoom; this latch makes only the
     * first call navigate. Owners go to the season select screen and invitees go to the join
     * screen.
     */
    private boolean hasGoBackRoom = false;
    private void goBackRoom() {
        if (!hasGoBackRoom) {
            hasGoBackRoom = true;
            if(roomOwnerType){
                startActivityToSelect();
            }else {
                startActivityToJoin();
            }
        }
    }

    /**
     * ButterKnife sends clicks on the listed ids here. An id without a matching case does nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_add_new_1, R.id.ll_add_confirm_1, R.id.ll_success_cancel_1, R.id.ll_invite_3, R.id.ll_add_new_2, R.id.ll_add_confirm_2, R.id.ll_success_cancel_2, R.id.ll_add_new_5, R.id.ll_add_confirm_5, R.id.ll_success_cancel_5, R.id.ll_add_new_4, R.id.ll_add_confirm_4, R.id.ll_success_cancel_4, R.id.ll_get_random_data, R.id.ll_get_history_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // On confirm, outside season mode a leave request for the user's own seat is sent
                // and the screen navigates away at once without waiting for its reply. In season
                // mode it only navigates.
                new BackDialog(CompeCreateActivity.this, "比赛马上就可以开始，你确定要离开吗？", new BackDialog.BackDialogCallBack() {
                    @Override
                    public void clickConfirm() {
                        if(personalTeam != 2){
                            leaveRoom(3);
                        }
                        goBackRoom();
                    }

                    @Override
                    public void clickCancel() {

                    }
                }).show();

                break;
            case R.id.ll_add_new_1:
                // Season mode invites straight into seat 1 with type 4. Otherwise the seat is
                // stored and the contact dialog opens; its picks return through MyPacketReceiver.
                if (personalTeam == 2) {
                    invitePlayer(4, "", 1);
                } else {
                    clickPosition = 1;
                    selectPersonDialog.showDialogCompe();
                }
                break;
            case R.id.ll_add_confirm_1:
                // Sends the trimmed text as the phone number; nothing checks the text before it is
                // sent.
                invitePlayer(1, etInvitePhone1.getText().toString().trim(), 1);
                break;
            case R.id.ll_success_cancel_1:
                leaveRoom(1);
                break;
            case R.id.ll_invite_3:
                // In season mode the start is sent only by the owner and only when at least two
                // users, the owner and one opponent, are in the last sync; anyone else gets a
                // toast. Before the first sync nothing happens. Outside season mode the owner can
                // start with no count check.
                if (personalTeam == 2) {
                    if (roomSyncResp != null) {
                        if (roomOwnerType && roomSyncResp.getRecord().getUser_list().size() > 1) {
                            compeStart();
                        } else {
                            Toast.makeText(this, "请添加至少一个对手进行比赛！", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (roomOwnerType) {
                        compeStart();
                    }
                }
                break;
            case R.id.ll_add_new_2:
                if (personalTeam == 2) {
                    invitePlayer(4, "", 2);
                } else {
                    clickPosition = 2;
                    selectPersonDialog.showDialogCompe();
                }
                break;
            case R.id.ll_add_confirm_2:
                invitePlayer(1, etInvitePhone2.getText().toString().trim(), 2);
                break;
            case R.id.ll_success_cancel_2:
                leaveRoom(2);
                break;
            case R.id.ll_add_new_5:
                if (personalTeam == 2) {
                    invitePlayer(4, "", 5);
                } else {
                    clickPosition = 5;
                    selectPersonDialog.showDialogCompe();
                }
                break;
            case R.id.ll_add_confirm_5:
                invitePlayer(1, etInvitePhone5.getText().toString().trim(), 5);
                break;
            case R.id.ll_success_cancel_5:
                leaveRoom(5);
                break;
            case R.id.ll_add_new_4:
                if (personalTeam == 2) {
                    invitePlayer(4, "", 4);
                } else {
                    clickPosition = 4;
                    selectPersonDialog.showDialogCompe();
                }
                break;
            case R.id.ll_add_confirm_4:
                invitePlayer(1, etInvitePhone4.getText().toString().trim(), 4);
                break;
            case R.id.ll_success_cancel_4:
                leaveRoom(4);
                break;
            case R.id.ll_get_random_data:
                // Both random invites pass seat 0; the server's placement appears on the next
                // sync.
                if (personalTeam == 2) {
                    invitePlayer(5, "", 0);
                } else {
                    invitePlayer(2, "", 0);
                }
                break;
        }
    }


    /**
     * Returns the seat to the empty add state (type 0) after a successful leave. Seat 3 and
     * unknown values are ignored.
     */
    private void showLeaveResult(int leavePosition) {
        switch (leavePosition) {
            case 1:
                initClick(1, 0);
                break;
            case 2:
                initClick(2, 0);
                break;
            case 4:
                initClick(4, 0);
                break;
            case 5:
                initClick(5, 0);
                break;
        }
    }


    /**
     * Seat 3 and any other number are ignored, because only seats 1, 2, 4 and 5 have switchable
     * states.
     */
    private void initClick(int item, int type) {
        if (item == 1) {
            showVisible_1(type);
        } else if (item == 2) {
            showVisible_2(type);
        } else if (item == 4) {
            showVisible_4(type);
        } else if (item == 5) {
            showVisible_5(type);
        }
    }

    /*
    0 邀请可选中   1 输入框的显示
    invitation  0   1   2   3
    llInviteNoPeople  √
    llInviteInput       √
    rlInviteWait            √
    rlInviteSuccess             √
    * */

    private void showVisible_1(int type) {
        // The type picks exactly one of the four seat views. The input field is emptied each time
        // the seat enters the input state.
        llInviteNoPeople1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        llInviteInput1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rlInviteWait1.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rlInviteSuccess1.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        etInvitePhone1.setText(type == 1 ? "" : null);
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 the seat with an open input is raised to translationZ 10 and the others
            // are set to 0, so it draws above its neighbours.
            llInvite1.setTranslationZ(type == 1 ? 10 : 0);
            llInvite2.setTranslationZ(0);
            llInvite4.setTranslationZ(0);
            llInvite5.setTranslationZ(0);
        }
        // Only one seat may have an open input, so any other open input is turned back into its
        // add entry.
        if (type == 1) {
            if (llInviteInput2.getVisibility() == View.VISIBLE) {
                llInviteNoPeople2.setVisibility(View.VISIBLE);
                llInviteInput2.setVisibility(View.GONE);
            }
            if (llInviteInput4.getVisibility() == View.VISIBLE) {
                llInviteNoPeople4.setVisibility(View.VISIBLE);
                llInviteInput4.setVisibility(View.GONE);
            }
            if (llInviteInput5.getVisibility() == View.VISIBLE) {
                llInviteNoPeople5.setVisibility(View.VISIBLE);
                llInviteInput5.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same state switch as showVisible_1, but for seat 2 and the other three seats.
     */
    private void showVisible_2(int type) {
        llInviteNoPeople2.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        llInviteInput2.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rlInviteWait2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rlInviteSuccess2.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        etInvitePhone2.setText(type == 1 ? "" : null);
        if (Build.VERSION.SDK_INT >= 21) {
            llInvite1.setTranslationZ(0);
            llInvite2.setTranslationZ(type == 1 ? 10 : 0);
            llInvite4.setTranslationZ(0);
            llInvite5.setTranslationZ(0);
        }
        if (type == 1) {
            if (llInviteInput1.getVisibility() == View.VISIBLE) {
                llInviteNoPeople1.setVisibility(View.VISIBLE);
                llInviteInput1.setVisibility(View.GONE);
            }
            if (llInviteInput4.getVisibility() == View.VISIBLE) {
                llInviteNoPeople4.setVisibility(View.VISIBLE);
                llInviteInput4.setVisibility(View.GONE);
            }
            if (llInviteInput5.getVisibility() == View.VISIBLE) {
                llInviteNoPeople5.setVisibility(View.VISIBLE);
                llInviteInput5.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same state switch as showVisible_1, but for seat 4 and the other three seats.
     */
    private void showVisible_4(int type) {
        llInviteNoPeople4.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        llInviteInput4.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rlInviteWait4.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rlInviteSuccess4.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        etInvitePhone4.setText(type == 1 ? "" : null);
        if (Build.VERSION.SDK_INT >= 21) {
            llInvite1.setTranslationZ(0);
            llInvite2.setTranslationZ(0);
            llInvite4.setTranslationZ(type == 1 ? 10 : 0);
            llInvite5.setTranslationZ(0);
        }
        if (type == 1) {
            if (llInviteInput1.getVisibility() == View.VISIBLE) {
                llInviteNoPeople1.setVisibility(View.VISIBLE);
                llInviteInput1.setVisibility(View.GONE);
            }
            if (llInviteInput2.getVisibility() == View.VISIBLE) {
                llInviteNoPeople2.setVisibility(View.VISIBLE);
                llInviteInput2.setVisibility(View.GONE);
            }
            if (llInviteInput5.getVisibility() == View.VISIBLE) {
                llInviteNoPeople5.setVisibility(View.VISIBLE);
                llInviteInput5.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same state switch as showVisible_1, but for seat 5 and the other three seats.
     */
    private void showVisible_5(int type) {
        llInviteNoPeople5.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        llInviteInput5.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rlInviteWait5.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rlInviteSuccess5.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        etInvitePhone5.setText(type == 1 ? "" : null);
        if (Build.VERSION.SDK_INT >= 21) {
            llInvite1.setTranslationZ(0);
            llInvite2.setTranslationZ(0);
            llInvite4.setTranslationZ(0);
            llInvite5.setTranslationZ(type == 1 ? 10 : 0);
        }
        if (type == 1) {
            if (llInviteInput1.getVisibility() == View.VISIBLE) {
                llInviteNoPeople1.setVisibility(View.VISIBLE);
                llInviteInput1.setVisibility(View.GONE);
            }
            if (llInviteInput2.getVisibility() == View.VISIBLE) {
                llInviteNoPeople2.setVisibility(View.VISIBLE);
                llInviteInput2.setVisibility(View.GONE);
            }
            if (llInviteInput4.getVisibility() == View.VISIBLE) {
                llInviteNoPeople4.setVisibility(View.VISIBLE);
                llInviteInput4.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Season mode shows the level name. Otherwise, when real is 0, distance types 1 to 3 show the
     * value as a time, with its fraction dropped by the long cast, and other types show the raw
     * number. When real is non-zero the label shows "LIVE".
     */
    private void showSuccess1(CompeRoomSyncList list) {
        tvInviteNickname1.setText(String.valueOf(list.getNickname()));
        if(personalTeam == 2){
            tvInviteAchievent1.setText(SeasonUtils.getLevelName(list.getLevel()));
        }else {
            if (list.getReal() == 0) {
                if (selectType == 1 || selectType == 2 || selectType == 3) {
                    tvInviteAchievent1.setText(DateUtils.formatTime((long) list.getValue()));
                } else {
                    tvInviteAchievent1.setText(String.valueOf(list.getValue()));
                }
            } else {
                tvInviteAchievent1.setText("LIVE");
            }
        }
        // The head image is cached on disk for both source and transformed data, and cross-fades
        // in when it loads.
        Glide.with(this).load(list.getHead_img_path()).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).fitCenter().into(ivHeadimg1);
    }

    /**
     * Same layout as showSuccess1, applied to seat 2.
     */
    private void showSuccess2(CompeRoomSyncList list) {
        tvInviteNickname2.setText(String.valueOf(list.getNickname()));
        if(personalTeam == 2){
            tvInviteAchievent2.setText(SeasonUtils.getLevelName(list.getLevel()));
        }else {
            if (list.getReal() == 0) {
                if (selectType == 1 || selectType == 2 || selectType == 3) {
                    tvInviteAchievent2.setText(DateUtils.formatTime((long) list.getValue()));
                } else {
                    tvInviteAchievent2.setText(String.valueOf(list.getValue()));
                }
            } else {
                tvInviteAchievent2.setText("LIVE");
            }
        }
        Glide.with(this).load(list.getHead_img_path()).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).fitCenter().into(ivHeadimg2);
    }

    /**
     * Seat 3 has no "LIVE" branch: when real is non-zero the achievement text keeps whatever it
     * last showed.
     */
    private void showSuccess3(CompeRoomSyncList list) {
        tvInviteNickname3.setText(String.valueOf(list.getNickname()));
        if(personalTeam == 2){
            tvInviteAchievent3.setText(SeasonUtils.getLevelName(list.getLevel()));
        }else {
            if (list.getReal() == 0) {
                if (selectType == 1 || selectType == 2 || selectType == 3) {
                    tvInviteAchievent3.setText(DateUtils.formatTime((long) list.getValue()));
                } else {
                    tvInviteAchievent3.setText(String.valueOf(list.getValue()));
                }
            }
        }
        Glide.with(this).load(list.getHead_img_path()).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).fitCenter().into(ivHeadimg3);
    }

    /**
     * Same layout as showSuccess1, applied to seat 4.
     */
    private void showSuccess4(CompeRoomSyncList list) {
        tvInviteNickname4.setText(String.valueOf(list.getNickname()));
        if(personalTeam == 2){
            tvInviteAchievent4.setText(SeasonUtils.getLevelName(list.getLevel()));
        }else {
            if (list.getReal() == 0) {
                if (selectType == 1 || selectType == 2 || selectType == 3) {
                    tvInviteAchievent4.setText(DateUtils.formatTime((long) list.getValue()));
                } else {
                    tvInviteAchievent4.setText(String.valueOf(list.getValue()));
                }
            } else {
                tvInviteAchievent4.setText("LIVE");
            }
        }
        Glide.with(this).load(list.getHead_img_path()).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).fitCenter().into(ivHeadimg4);
    }

    /**
     * Same layout as showSuccess1, applied to seat 5.
     */
    private void showSuccess5(CompeRoomSyncList list) {
        tvInviteNickname5.setText(String.valueOf(list.getNickname()));
        if(personalTeam == 2){
            tvInviteAchievent5.setText(SeasonUtils.getLevelName(list.getLevel()));
        }else {
            if (list.getReal() == 0) {
                if (selectType == 1 || selectType == 2 || selectType == 3) {
                    tvInviteAchievent5.setText(DateUtils.formatTime((long) list.getValue()));
                } else {
                    tvInviteAchievent5.setText(String.valueOf(list.getValue()));
                }
            } else {
                tvInviteAchievent5.setText("LIVE");
            }
        }
        Glide.with(this).load(list.getHead_img_path()).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).fitCenter().into(ivHeadimg5);
    }

    /**
     * Tick period in milliseconds. A sync can go out at most once per tick, and only after the
     * previous one answered.
     */
    private final int TIME = 500;
    /**
     * Created on the activity's thread during construction, so its ticks run on the main thread
     * with the view code.
     */
    private Handler handler = new Handler();
    /**
     * Every tick reposts itself whether or not it sent anything. Only onStop's removeCallbacks
     * ends the chain.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (IS_SYNC_RESPONSE) {
                IS_SYNC_RESPONSE = false;
                roomSync();
            }
            //一直重复执行自己，形成定时器效果
            handler.postDelayed(this, TIME);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Reads "select_list" as a JSON array of objects and invites each object's mobi_id into
     * clickPosition with type 3. Example: two objects give two requests for the same seat. If
     * parsing fails partway, invites already sent stay sent and the error is only printed.
     */
    class MyPacketReceiver extends BroadcastReceiver {

        public MyPacketReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(SELECT_CONTACTS)) {
                String data = intent.getStringExtra("select_list");
                try {
                    JSONArray jsonArray = new JSONArray(data);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        invitePlayerById(3, object.getInt("mobi_id"), clickPosition);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
