/*
 * Drives the competition mode selection screen, where a user picks one of six challenge tiles and
 * then either starts a challenge or creates a room. On start it requests the user's best-data
 * records, then marks the tiles that already have a ranking. Tapping a tile stores its number in
 * selectType (1 to 6) and fills the champion panel from the matching record. The personal/team
 * toggle flips personalTeam and relabels the tiles. Creating a room is a two-step network chain:
 * the create response is kept in respCreate, a join request for the creator follows, and only the
 * join success opens CompeCreateActivity with that stored record. All network results return
 * through onNetSucceed and onNetFailed, which branch on the request path.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.CompeCreateRoomRecord;
import com.garvefen.mobirowinglite.bean.CompeCreateRoomResp;
import com.garvefen.mobirowinglite.bean.CompeRoomJoinResp;
import com.garvefen.mobirowinglite.bean.CompetitionBestDataRecord;
import com.garvefen.mobirowinglite.bean.CompetitionBestDataResp;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.garvefen.mobirowinglite.view.MyHexagonView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Every HttpRequest call here passes this activity as the callback, so each result path must be
 * handled in both callback methods.
 */
public class CompeSelectActivity extends BaseActivity implements HttpCallBack {
    @BindView(R.id.hexagon_view_1)
    MyHexagonView hexagonView1;
    @BindView(R.id.hexagon_view_2)
    MyHexagonView hexagonView2;
    @BindView(R.id.hexagon_view_3)
    MyHexagonView hexagonView3;
    @BindView(R.id.hexagon_view_4)
    MyHexagonView hexagonView4;
    @BindView(R.id.hexagon_view_5)
    MyHexagonView hexagonView5;
    @BindView(R.id.hexagon_view_6)
    MyHexagonView hexagonView6;
    @BindView(R.id.rl_select_1)
    RelativeLayout rlSelect1;
    @BindView(R.id.rl_select_2)
    RelativeLayout rlSelect2;
    @BindView(R.id.rl_select_3)
    RelativeLayout rlSelect3;
    @BindView(R.id.rl_select_4)
    RelativeLayout rlSelect4;
    @BindView(R.id.rl_select_5)
    RelativeLayout rlSelect5;
    @BindView(R.id.rl_select_6)
    RelativeLayout rlSelect6;
    @BindView(R.id.btn_start_chall)
    Button btnStartChall;
    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_all_people)
    TextView tvAllPeople;
    @BindView(R.id.tv_your_ranking)
    TextView tvYourRanking;
    @BindView(R.id.tv_champion_name)
    TextView tvChampionName;
    @BindView(R.id.tv_champion_duration)
    TextView tvChampionDuration;
    @BindView(R.id.tv_champion_rank)
    TextView tvChampionRank;
    @BindView(R.id.rl_change_team_single)
    RelativeLayout rlChangeTeamSingle;
    @BindView(R.id.rl_mode_speed)
    RelativeLayout rlModeSpeed;
    @BindView(R.id.rl_mode_skill)
    RelativeLayout rlModeSkill;
    @BindView(R.id.rl_single_select)
    RelativeLayout rlSingleSelect;
    @BindView(R.id.rl_mode_two)
    RelativeLayout rlModeTwo;
    @BindView(R.id.rl_mode_four)
    RelativeLayout rlModeFour;
    @BindView(R.id.rl_team_select)
    RelativeLayout rlTeamSelect;
    @BindView(R.id.btn_create_room)
    Button btnCreateRoom;
    @BindView(R.id.iv_has_achievement_1)
    ImageView ivHasAchievement1;
    @BindView(R.id.iv_has_achievement_2)
    ImageView ivHasAchievement2;
    @BindView(R.id.iv_has_achievement_3)
    ImageView ivHasAchievement3;
    @BindView(R.id.iv_has_achievement_4)
    ImageView ivHasAchievement4;
    @BindView(R.id.iv_has_achievement_5)
    ImageView ivHasAchievement5;
    @BindView(R.id.iv_has_achievement_6)
    ImageView ivHasAchievement6;
    @BindView(R.id.btn_start_chall_click)
    Button btnStartChallClick;
    @BindView(R.id.btn_create_room_click)
    Button btnCreateRoomClick;
    @BindView(R.id.ll_start_all)
    LinearLayout llStartAll;
    @BindView(R.id.ll_click_all)
    LinearLayout llClickAll;

    /**
     * 0 means no tile chosen and blocks both actions. Values 1 to 6 map to records at index
     * selectType - 1.
     */
    private int selectType = 0;//默认一个选项也没选
    /**
     * 0 is single and 1 is team. This value is sent along to the next activity and decides which
     * best-data and room calls run.
     */
    private int personalTeam = 0;//默认获取个人数据
    private User user;

    /**
     * Null until the best-data request succeeds, so showBestDataSingle checks it before reading
     * records.
     */
    private CompetitionBestDataResp resp;
    /**
     * Kept across the create and join requests, because the join success branch navigates using
     * this record rather than the join response.
     */
    private CompeCreateRoomResp respCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compe_select);
        // Binding must happen before initDate, which sets typefaces on bound views.
        ButterKnife.bind(this);
        initDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initDate() {
        user = MobiData.getInstance().getUser();
        setTypeface();
        // With no stored user, no request is made, resp stays null, and tapping a tile leaves the
        // champion panel unchanged.
        if (user != null) {
            getBestDataSingle(user.getMobi_id());
        }
    }

    private void setTypeface() {
        tvAllPeople.setTypeface(MobiApp.getType());
        tvYourRanking.setTypeface(MobiApp.getType());
        tvChampionRank.setTypeface(MobiApp.getType());
    }

    @OnClick({R.id.btn_start_chall, R.id.btn_create_room, R.id.btn_start_chall_click, R.id.btn_create_room_click,
            R.id.rl_change_team_single, R.id.rl_select_1, R.id.rl_select_2, R.id.rl_select_3, R.id.rl_select_4, R.id.rl_select_5, R.id.rl_select_6, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_change_team_single:
                changeTeamSingle();
                break;
            case R.id.rl_select_1:
                click(1);
                break;
            case R.id.rl_select_2:
                click(2);
                break;
            case R.id.rl_select_3:
                click(3);
                break;
            case R.id.rl_select_4:
                click(4);
                break;
            case R.id.rl_select_5:
                click(5);
                break;
            case R.id.rl_select_6:
                click(6);
                break;
            case R.id.btn_start_chall:
                // The first press on a plain button swaps the pair: its own "_click" variant
                // becomes visible and the other action's plain button is restored. From then on,
                // either variant performs the same action.
                if (isSelectType()) {
                    btnStartChall.setVisibility(View.GONE);
                    btnStartChallClick.setVisibility(View.VISIBLE);
                    btnCreateRoom.setVisibility(View.VISIBLE);
                    btnCreateRoomClick.setVisibility(View.GONE);

                    startActivityToJoin();
                }
                break;
            case R.id.btn_start_chall_click:
                if (isSelectType()) {
                    startActivityToJoin();
                }
                break;
            case R.id.btn_create_room:
                if (isSelectType()) {
                    btnCreateRoom.setVisibility(View.GONE);
                    btnCreateRoomClick.setVisibility(View.VISIBLE);
                    btnStartChall.setVisibility(View.VISIBLE);
                    btnStartChallClick.setVisibility(View.GONE);

                    createRoom();
                }
                break;
            case R.id.btn_create_room_click:
                if (isSelectType()) {
                    createRoom();
                }
                break;
        }
    }

    /**
     * Only the mode and labels change. selectType is kept, and the champion panel is not refreshed
     * here.
     */
    private void changeTeamSingle() {
        if (personalTeam == 0) {//个人
            personalTeam = 1;
            setTeamTextShow();
        } else {
            personalTeam = 0;
            setSingleTextShow();
        }
        setTeamSingleModeShow(personalTeam);
        setTeamSingleSelectShow(personalTeam);
    }

    /**
     * Selection highlighting always runs first, so selectType is set before showBestData reads the
     * mode.
     */
    private void click(int type) {
        setSelectItemColor(type);
        showBestData(type);
    }

    /**
     * Reads records 0 to 5 for tiles 1 to 6, so the response must hold at least six records. A
     * rank of 0 hides the badge with INVISIBLE, which keeps its layout space.
     */
    private void showHasAchievement() {
        ivHasAchievement1.setVisibility(resp.getRecord().get(0).getRank() == 0 ? View.INVISIBLE : View.VISIBLE);
        ivHasAchievement2.setVisibility(resp.getRecord().get(1).getRank() == 0 ? View.INVISIBLE : View.VISIBLE);
        ivHasAchievement3.setVisibility(resp.getRecord().get(2).getRank() == 0 ? View.INVISIBLE : View.VISIBLE);
        ivHasAchievement4.setVisibility(resp.getRecord().get(3).getRank() == 0 ? View.INVISIBLE : View.VISIBLE);
        ivHasAchievement5.setVisibility(resp.getRecord().get(4).getRank() == 0 ? View.INVISIBLE : View.VISIBLE);
        ivHasAchievement6.setVisibility(resp.getRecord().get(5).getRank() == 0 ? View.INVISIBLE : View.VISIBLE);


    }

    /**
     * Finishing removes this screen, so going back from the join screen does not return here.
     */
    private void startActivityToJoin() {
        Intent intent = new Intent(CompeSelectActivity.this, CompeJoinActivity.class);
        intent.putExtra("selectType", selectType);
        intent.putExtra("personalTeam", personalTeam);
        startActivity(intent);
        finish();
    }

    /**
     * The type sent forward comes from the server's room record, not from the local selectType.
     * The room id lets the next screen address the created room.
     */
    private void startActivityToCreate(CompeCreateRoomRecord record) {
        Intent intent = new Intent(CompeSelectActivity.this, CompeCreateActivity.class);
        intent.putExtra("roomOwnerType", true);//房主类型，第一次进来，一定是true
        intent.putExtra("selectType", record.getType());
        intent.putExtra("personalTeam", personalTeam);
        intent.putExtra("roomId", record.getId());
        startActivity(intent);
        finish();
    }

    /**
     * The loading view stays up until one of the callbacks for this path dismisses it.
     */
    private void getBestDataSingle(int mobi_id) {
        showLoadingView();
        HttpRequest.competitionBestData(mobi_id, this);
    }

    private void getBestDataTeam(int mobi_id) {
        showLoadingView();
    }

    private void createRoom() {
        // Reloaded in case initDate found no user at creation time.
        if (user == null) {
            user = MobiData.getInstance().getUser();
        }
        showLoadingView();
        if (personalTeam == 0) {//0单人，1团体
            // The avatar falls back to head_img_path when headimgurl is null. The loading view
            // shown above stays visible through both the create and the join request.
            HttpRequest.compeCreateRoom(user.getMobi_id(), user.getNickname(), user.getHeadimgurl() != null ? user.getHeadimgurl() : user.getHead_img_path(), selectType, 0, this);
        } else if (personalTeam == 1) {
        }
    }

    private void joinRoomSingle(CompeCreateRoomRecord createRecord) {
        // Joins using the creator's own id and name, so the room owner becomes its first member.
        // The result arrives in the "/competition_room_join" branch.
        HttpRequest.compeRoomJoin(createRecord.getCreator_id(), createRecord.getId(), createRecord.getCreator_name(), createRecord.getHeadimgurl(), createRecord.getType(), this);
    }

    private void joinRoomTeam(CompeCreateRoomRecord createRecord) {
    }

    /**
     * For example, tapping "start challenge" before any tile only shows a prompt toast and returns
     * false, so no request or navigation happens.
     */
    private boolean isSelectType() {
        if (selectType == 0) {
            Toast.makeText(this, "请先选择挑战类型", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Exactly one hexagon is selected. For example, type 3 selects hexagonView3 and deselects the
     * other five.
     */
    private void setSelectItemColor(int type) {
        selectType = type;
        hexagonView1.setSelected(selectType == 1);
        hexagonView2.setSelected(selectType == 2);
        hexagonView3.setSelected(selectType == 3);
        hexagonView4.setSelected(selectType == 4);
        hexagonView5.setSelected(selectType == 5);
        hexagonView6.setSelected(selectType == 6);
    }

    private void showBestData(int type) {
        if (type == 0) {
            return;
        }
        if (personalTeam == 0) {//0单人，1团体
            showBestDataSingle(type);
        } else if (personalTeam == 1) {
            showBestDataTeam(type);
        }
    }

    /**
     * Example: type 4 reads record index 3 and shows best_achievement as a plain number. Types 1
     * to 3 pass it through DateUtils.formatTime as a time value. A rank of 0 displays the
     * placeholder text instead of a number.
     */
    private void showBestDataSingle(int type) {
        if (resp != null) {
            CompetitionBestDataRecord record = resp.getRecord().get(type - 1);
            tvAllPeople.setText(String.valueOf(record.getNum()));
            tvYourRanking.setText(String.valueOf(record.getRank() == 0 ? "无" : record.getRank()));
            tvChampionName.setText(record.getNickname().trim());
            if (type == 1 || type == 2 || type == 3) {
                tvChampionDuration.setText(DateUtils.formatTime((long) record.getBest_achievement()));
            } else {
                tvChampionDuration.setText(String.valueOf(record.getBest_achievement()));
            }
            //显示头像
            Glide.with(this)//Activity
                    .load(record.getHead_img_path())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .fitCenter()
                    .into(ivHeadimg);
        }
    }

    private void showBestDataTeam(int type) {
    }

    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        // On best-data success, the response is stored before showHasAchievement reads its
        // records.
        if (requestUrl == "/rowing_machine_competition_best_data") {//个人最好成绩
            resp = (CompetitionBestDataResp) data;
            dismissLoadingView();
            showHasAchievement();
        } else if (requestUrl == "/competition_room_create") {
            respCreate = (CompeCreateRoomResp) data;
            joinRoomSingle(respCreate.getRecord());
        } else if (requestUrl == "/competition_room_join") {
            CompeRoomJoinResp resp = (CompeRoomJoinResp) data;
            dismissLoadingView();
            // Navigation relies on respCreate having been set by the create branch earlier in the
            // same chain.
            startActivityToCreate(respCreate.getRecord());
        }
    }

    @Override
    public void onNetFailed(String requestUrl, Object data) {
        if (requestUrl == "/rowing_machine_competition_best_data") {
            dismissLoadingView();
            Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
        } else if (requestUrl == "/competition_room_create") {
            dismissLoadingView();
            Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
        } else if (requestUrl == "/competition_room_join") {
            dismissLoadingView();
            Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Team labels: tiles 1 to 3 are two-person races and tiles 4 to 6 are four-person races, at
     * 500, 1000 and 2000 m.
     */
    private void setTeamTextShow() {
        hexagonView1.setAllText("500", "m", "双人");
        hexagonView2.setAllText("1000", "m", "双人");
        hexagonView3.setAllText("2000", "m", "双人");
        hexagonView4.setAllText("500", "m", "四人");
        hexagonView5.setAllText("1000", "m", "四人");
        hexagonView6.setAllText("2000", "m", "四人");
    }

    /**
     * Restores the single-mode labels: three distance tiles in metres and three time tiles in
     * minutes.
     */
    private void setSingleTextShow() {
        hexagonView1.setAllText("500", "m", "");
        hexagonView2.setAllText("1000", "m", "");
        hexagonView3.setAllText("2000", "m", "");
        hexagonView4.setAllText("3", "min", "");
        hexagonView5.setAllText("5", "min", "");
        hexagonView6.setAllText("5", "min", "");
    }

    private void setTeamSingleModeShow(int personalTeam) {
        // Speed and skill modes are shown only for single (0), and the two- and four-person modes
        // only for team (1).
        rlModeSpeed.setVisibility(personalTeam == 0 ? View.VISIBLE : View.GONE);
        rlModeSkill.setVisibility(personalTeam == 0 ? View.VISIBLE : View.GONE);
        rlModeTwo.setVisibility(personalTeam == 1 ? View.VISIBLE : View.GONE);
        rlModeFour.setVisibility(personalTeam == 1 ? View.VISIBLE : View.GONE);
    }

    private void setTeamSingleSelectShow(int personalTeam) {
        // rlSingleSelect is visible in team mode and rlTeamSelect in single mode.
        rlSingleSelect.setVisibility(personalTeam == 1 ? View.VISIBLE : View.GONE);
        rlTeamSelect.setVisibility(personalTeam == 0 ? View.VISIBLE : View.GONE);
    }
}
