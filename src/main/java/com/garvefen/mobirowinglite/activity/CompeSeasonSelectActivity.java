/*
 * Lets the user choose between two play modes, shows their season record, and turns a room choice
 * into a created and joined room. onCreate binds views, then initDate fills the header from a
 * season reply passed in as JSON and requests fresh season info and best data; replies arrive in
 * onNetSucceed keyed by request path. The two embedded selection views report choices through the
 * ISeasonSelectListener callbacks, which set selectType and personalTeam before createRoom or the
 * join screen runs. Room creation is two chained requests: the join reply opens the room screen
 * using the record saved from the create reply.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.CompeCreateRoomRecord;
import com.garvefen.mobirowinglite.bean.CompeCreateRoomResp;
import com.garvefen.mobirowinglite.bean.CompeRoomJoinResp;
import com.garvefen.mobirowinglite.bean.CompetitionBestDataResp;
import com.garvefen.mobirowinglite.bean.SeasonInfoRecord;
import com.garvefen.mobirowinglite.bean.SeasonInfoResp;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.interfaces.ISeasonSelectListener;
import com.garvefen.mobirowinglite.utils.SeasonUtils;
import com.garvefen.mobirowinglite.view.CompeSelectNormalView;
import com.garvefen.mobirowinglite.view.CompeSelectSeasonView;
import com.google.gson.Gson;

public class CompeSeasonSelectActivity extends BaseActivity implements HttpCallBack, ISeasonSelectListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_season_count)
    TextView tvSeasonCount;
    @BindView(R.id.tv_season_num_win)
    TextView tvSeasonNumWin;
    @BindView(R.id.tv_season_num_lost)
    TextView tvSeasonNumLost;
    @BindView(R.id.tv_season_level_name)
    TextView tvSeasonLevelName;
    @BindView(R.id.ll_season_desc)
    LinearLayout llSeasonDesc;
    @BindView(R.id.iv_season_level)
    ImageView ivSeasonLevel;
    @BindView(R.id.tab)
    TabLayout tabLayout;

    /**
     * Mode type last reported by either selection view. It is sent as the room type in createRoom
     * and passed to the join screen; the create screen instead gets the type echoed back in the
     * room record.
     */
    private int selectType = 0;
    /**
     * In createRoom, 0 sends 0 as the room flag and 2 sends 1. onCreateSeasonRoom sets it to 2,
     * and the normal room and challenge callbacks set it back to 0.
     */
    private int personalTeam = 0;
    /**
     * Flips on each press of rl_left_above or btn_select_season; choosing a tab directly leaves it
     * unchanged.
     */
    private boolean isSeasonSelected = false;
    /**
     * Holds the create reply until the join reply arrives, because the join branch reads its
     * record to open the room screen.
     */
    private CompeCreateRoomResp respCreate;

    @BindView(R.id.tv_season_level_title)
    TextView tvSeasonLevelTitle;
    @BindView(R.id.rl_season_level)
    RelativeLayout rlSeasonLevel;
    @BindView(R.id.compe_select_normal_view)
    CompeSelectNormalView compeSelectNormalView;
    @BindView(R.id.compe_select_season_view)
    CompeSelectSeasonView compeSelectSeasonView;

    @BindView(R.id.rl_left_above)
    RelativeLayout rlLeftAbove;

    @BindView(R.id.btn_select_season)
    Button btnSelectSeason;

    private User user;
    /**
     * Null until a reply arrives, either from the intent or from the season_info request;
     * startActivityToSeasonInfo checks it, and initSeasonData reads this field rather than its
     * argument for the season view.
     */
    private SeasonInfoResp seasonInfoResp;
    @BindView(R.id.iv_guanghui)
    ImageView iv_guanghui;

    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        // The best-data reply ends the loading view started in getBestDataSingle.
        if(requestUrl == "/rowing_machine_competition_best_data"){
            CompetitionBestDataResp resp = (CompetitionBestDataResp) data;
            dismissLoadingView();
            if (compeSelectNormalView != null){
                compeSelectNormalView.initBestDataResp(resp);
            }
        }
        else if(requestUrl == "/competition_room_create"){
            // The loading view stays up while the creator is joined to the new room, so both
            // requests read as one wait.
            respCreate = (CompeCreateRoomResp) data;
            joinRoomSingle(respCreate.getRecord());
        }
        else if(requestUrl == "/competition_room_join"){
            CompeRoomJoinResp resp = (CompeRoomJoinResp) data;
            dismissLoadingView();
            // The join reply's body is unused; the room screen is opened from the create record
            // saved above.
            startActivityToCreate(respCreate.getRecord());
        }
        else if(requestUrl == "/season_info"){
            seasonInfoResp = (SeasonInfoResp) data;
            initSeasonData(seasonInfoResp.getRecord());
        }
    }

    @Override
    public void onNetFailed(String requestUrl, Object data) {
        // data is cast to String, so every failure payload must be a message string.
        dismissLoadingView();
        Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compe_season_select);
        // Binding must come first, because initDate and initTabLayout use the bound views
        // immediately.
        ButterKnife.bind(this);
        initDate();
        initTabLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initDate() {
        user = MobiData.getInstance().getUser();
        // If the caller passed no extra, getStringExtra gives null and Gson returns null for it,
        // so the header waits for the network reply.
        String seasonInfoRespJson = getIntent().getStringExtra("seasonInfoResp");
        seasonInfoResp = new Gson().fromJson(seasonInfoRespJson, SeasonInfoResp.class);
        if (seasonInfoResp != null)initSeasonData(seasonInfoResp.getRecord());

        // Both requests need a logged-in user; with no user, neither is sent and no loading view
        // is shown.
        if (user != null)getSeasonInfo(user.getMobi_id());
        if (user != null)getBestDataSingle(user.getMobi_id());
        compeSelectNormalView.initISeasonSelectListener(this);
        compeSelectSeasonView.initISeasonSelectListener(this);
        // A linear interpolator keeps the spin of iv_guanghui at a constant speed.
        Animation circle_anim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator interpolator = new LinearInterpolator();
        circle_anim.setInterpolator(interpolator);
        if (circle_anim != null) iv_guanghui.startAnimation(circle_anim);
    }

    private void initTabLayout() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText("赛前练习"));
        tabLayout.addTab(tabLayout.newTab().setText("比赛模式"));

        // Tab 0 is selected before the listener is attached, so this first selection does not run
        // the listener and the starting visibility comes from the layout.
        tabLayout.getTabAt(0).select();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("onTabSelected","onTabSelected:   "+tab.getPosition());
                if (tab.getPosition() == 0){
                    compeSelectNormalView.setVisibility(View.VISIBLE);
                    compeSelectSeasonView.setVisibility(View.GONE);
                }else if(tab.getPosition() == 1){
                    compeSelectNormalView.setVisibility(View.GONE);
                    compeSelectSeasonView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getSeasonInfo(int mobi_id) {
        HttpRequest.getSeasonInfo(mobi_id, this);
    }

    /**
     * record and its user info must be non-null. Callers set seasonInfoResp before calling, since
     * the season view is given that whole field.
     */
    private void initSeasonData(SeasonInfoRecord record) {
        if(compeSelectSeasonView!=null)compeSelectSeasonView.initBestSeasonResp(seasonInfoResp);
        tvSeasonCount.setText(String.valueOf(record.getSeason()));
        tvSeasonNumWin.setText(String.valueOf(record.getUser_info().getVictory()));
        tvSeasonNumLost.setText(String.valueOf(record.getUser_info().getDefeat()));
        tvSeasonLevelName.setText(SeasonUtils.getLevelName(record.getUser_info().getLevel()));
    }

    private void setIvSeasonLevel(int level) {
        ivSeasonLevel.setImageDrawable(getResources().getDrawable(SeasonUtils.getSeasonLevelImage(level)));
    }

    /**
     * rl_left_above and btn_select_season fall through to the same toggle.
     */
    @OnClick({R.id.iv_back, R.id.rl_left_above, R.id.rl_season_level, R.id.btn_select_season})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_left_above:
            case R.id.btn_select_season:
                setSeasonSelect();
                break;
            case R.id.rl_season_level:
                startActivityToSeasonInfo();
                break;
        }
    }

    /**
     * Selecting the tab runs the tab listener only if the tab changes, and the listener then
     * replaces INVISIBLE with GONE. If that tab was already selected, the reselect callback does
     * nothing and INVISIBLE stays. Example: on tab 0, a press sets the flag true, selects tab 1,
     * and the listener hides the normal view with GONE.
     */
    private void setSeasonSelect() {
        isSeasonSelected = !isSeasonSelected;
        if(isSeasonSelected){
            rlLeftAbove.setBackground(getResources().getDrawable(R.mipmap.sj_bt_001_b));
            compeSelectNormalView.setVisibility(View.INVISIBLE);
            compeSelectSeasonView.setVisibility(View.VISIBLE);
            tabLayout.getTabAt(1).select();
        } else {
            rlLeftAbove.setBackground(getResources().getDrawable(R.mipmap.sj_bt_001_a));
            compeSelectNormalView.setVisibility(View.VISIBLE);
            compeSelectSeasonView.setVisibility(View.INVISIBLE);
            tabLayout.getTabAt(0).select();
        }
    }

    private void startActivityToJoin(){
        Intent intent = new Intent(this, CompeJoinActivity.class);
        intent.putExtra("selectType",selectType);
        intent.putExtra("personalTeam",personalTeam);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the new room as its owner, with type and id taken from the server's record, and closes
     * this screen.
     */
    private void startActivityToCreate(CompeCreateRoomRecord record){
        Intent intent = new Intent(this, CompeCreateActivity.class);
        intent.putExtra("roomOwnerType",true);
        intent.putExtra("selectType",record.getType());
        intent.putExtra("personalTeam",personalTeam);
        intent.putExtra("roomId",record.getId());
        startActivity(intent);
        finish();
    }

    private void startActivityToSeasonInfo(){
        if (seasonInfoResp == null) {
            Toast.makeText(this, "网络请求中，请稍后再试", Toast.LENGTH_SHORT).show();
        } else{
            Intent intent = new Intent(this, CompeSeasonInfoActivity.class);
            // The reply is re-serialised under the same key that initDate reads.
            intent.putExtra("seasonInfoResp", new Gson().toJson(seasonInfoResp));
            intent.putExtra("mobi_id", MobiData.getInstance().getUser().getMobi_id());
            startActivity(intent);
        }
    }

    private void getBestDataSingle(int mobi_id){
        showLoadingView();
        HttpRequest.competitionBestData(mobi_id,  this);
    }
    private void getBestDataTeam(int mobi_id){
        showLoadingView();
    }

    /**
     * The avatar sent is headimgurl when present, else head_img_path. The loading view shown here
     * is ended by the join reply or by a failure, not by the create reply.
     */
    private void createRoom(){
        if(user == null)user = MobiData.getInstance().getUser();
        showLoadingView();
        if(personalTeam == 0){
            HttpRequest.compeCreateRoom(user.getMobi_id(),user.getNickname(),
                    user.getHeadimgurl()!=null?user.getHeadimgurl():user.getHead_img_path(),
                    selectType,0, this);
        }
        else if(personalTeam == 1){

        }else if(personalTeam == 2){
            HttpRequest.compeCreateRoom(user.getMobi_id(),user.getNickname(),
                    user.getHeadimgurl()!=null?user.getHeadimgurl():user.getHead_img_path(),
                    selectType,1, this);
        }

    }

    /**
     * Joins the room as its own creator, using the id, name, avatar and type from the create
     * record.
     */
    private void joinRoomSingle(CompeCreateRoomRecord createRecord){
        HttpRequest.compeRoomJoin(createRecord.getCreator_id(),createRecord.getId(),
                createRecord.getCreator_name(),createRecord.getHeadimgurl(),createRecord.getType(), this);
    }
    private void joinRoomTeam(CompeCreateRoomRecord createRecord){

    }

    /**
     * Resets personalTeam to 0, so an earlier season choice does not carry into this room.
     */
    @Override
    public void onCreateNormalRoom(int selectType) {
        this.selectType  = selectType;
        personalTeam  = 0;
        createRoom();
    }

    /**
     * Creates no room; it goes straight to the join screen.
     */
    @Override
    public void onStartNormalChall(int selectType) {
        this.selectType  = selectType;
        personalTeam  = 0;
        startActivityToJoin();
    }

    /**
     * Runs the same create-and-join chain as a normal room, differing only in personalTeam.
     */
    @Override
    public void onCreateSeasonRoom(int selectType) {
        this.selectType  = selectType;
        // Stays 2 until a normal room or challenge is chosen.
        personalTeam  = 2;
        createRoom();
    }
}
