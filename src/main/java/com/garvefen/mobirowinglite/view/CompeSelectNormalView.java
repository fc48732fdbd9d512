/*
 * Lets the user pick a normal competition as one of three distances or one of three skill levels.
 * It shows the best-record data for that pick and passes the pick to a listener when the start or
 * create-room button is clicked. The constructor inflates the layout into this view and binds its
 * widgets. initISeasonSelectListener and initBestDataResp then supply the callback target and the
 * records. Every click lands in onViewClicked, which changes state through setSelectMode,
 * setSelectType and setDropType, and getSelectType folds selectMode, selectSpeedType and
 * selectSkillType into one code from 1 to 6, or 0 when nothing valid is chosen.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
import com.garvefen.mobirowinglite.bean.CompetitionBestDataRecord;
import com.garvefen.mobirowinglite.bean.CompetitionBestDataResp;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.interfaces.ISeasonSelectListener;
import com.garvefen.mobirowinglite.utils.DateUtils;

public class CompeSelectNormalView extends RelativeLayout {
    @BindView(R.id.tv_select_skill_extra)
    TextView tvSelectSkillExtra;
    /**
     * Kept for inflating the layout and for the toasts shown from click handlers.
     */
    private Context context;
    @BindView(R.id.ll_mode_skill)
    LinearLayout llModeSkill;
    @BindView(R.id.ll_mode_speed)
    LinearLayout llModeSpeed;
    @BindView(R.id.ll_mode_skill_select)
    LinearLayout llModeSkillSelect;
    @BindView(R.id.ll_choose_skill)
    LinearLayout llChooseSkill;
    @BindView(R.id.ll_mode_speed_select)
    LinearLayout llModeSpeedSelect;
    @BindView(R.id.ll_choose_speed)
    LinearLayout llChooseSpeed;
    @BindView(R.id.tv_select_skill_name)
    TextView tvSelectSkillName;
    @BindView(R.id.tv_select_speed_name)
    TextView tvSelectSpeedName;
    @BindView(R.id.tv_champion_rank)
    TextView tvChampionRank;
    @BindView(R.id.tv_champion_name)
    TextView tvChampionName;
    @BindView(R.id.tv_champion_duration)
    TextView tvChampionDuration;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_your_ranking)
    TextView tvYourRanking;
    @BindView(R.id.tv_all_people)
    TextView tvAllPeople;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    @BindView(R.id.ll_drop_down_list)
    LinearLayout llDropDownList;
    @BindView(R.id.btn_start_chall)
    Button btnStartChall;
    @BindView(R.id.btn_create_room)
    Button btnCreateRoom;
    @BindView(R.id.tv_drop_name_1)
    TextView tvDropName1;
    @BindView(R.id.ll_drop_list_1)
    LinearLayout llDropList1;
    @BindView(R.id.tv_drop_name_2)
    TextView tvDropName2;
    @BindView(R.id.ll_drop_list_2)
    LinearLayout llDropList2;
    @BindView(R.id.tv_drop_name_3)
    TextView tvDropName3;
    @BindView(R.id.ll_drop_list_3)
    LinearLayout llDropList3;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.rl_compe_personal)
    RelativeLayout rlCompePersonal;
    @BindView(R.id.rl_compe_team)
    RelativeLayout rlCompeTeam;
    @BindView(R.id.tv_drop_extra_1)
    TextView tvDropExtra1;
    @BindView(R.id.tv_drop_extra_2)
    TextView tvDropExtra2;
    @BindView(R.id.tv_drop_extra_3)
    TextView tvDropExtra3;
    @BindView(R.id.tv_drop_unit_1)
    TextView tvDropUnit1;
    @BindView(R.id.tv_drop_unit_2)
    TextView tvDropUnit2;
    @BindView(R.id.tv_drop_unit_3)
    TextView tvDropUnit3;
    /**
     * Root returned by inflate; because the layout is attached to this view, it refers to this
     * view itself.
     */
    private View view;
    /**
     * Current distance choice, 1 to 3; it starts at 1, so the first distance is already selected
     * when data arrives.
     */
    private int selectSpeedType = 1;
    /**
     * Current skill level, 1 to 3, or 0 while no level has been chosen; 0 makes getSelectType
     * return 0 in skill mode.
     */
    private int selectSkillType = 0;
    /**
     * 0 routes showBestData to the single-player display; any other value routes it to
     * showBestDataTeam.
     */
    private int singleTeam = 0;
    /**
     * Either "speed" or "skill"; it decides which type field setSelectType writes and
     * getSelectType reads.
     */
    private String selectMode = "speed";
    /**
     * Best-record data; its record list is read at selection code minus one, so every code up to 6
     * needs six entries.
     */
    private CompetitionBestDataResp resp;
    /**
     * Receives start and create-room requests; it must be set before either button is clicked or
     * the click dereferences null.
     */
    private ISeasonSelectListener seasonSelectListener;
    private User user;


    public CompeSelectNormalView(Context context) {
        this(context, null);
    }


    public CompeSelectNormalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so every instance inflates and binds its layout during
     * construction.
     */
    public CompeSelectNormalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout's children here, which must happen
        // before binding can find them.
        view = LayoutInflater.from(context).inflate(R.layout.view_compe_select_normal, this);
        // Fills the @BindView fields and click handlers; setTypeface below would hit null fields
        // if it ran before this.
        ButterKnife.bind(this);
        setTypeface();
    }

    public void initISeasonSelectListener(ISeasonSelectListener seasonSelectListener) {
        this.seasonSelectListener = seasonSelectListener;
    }

    /**
     * Stores the records and at once shows code 1, the first distance, which matches the default
     * speed mode and selectSpeedType of 1.
     */
    public void initBestDataResp(CompetitionBestDataResp resp) {
        this.resp = resp;
        showBestData(1);
    }

    private void setTypeface() {
        tvChampionRank.setTypeface(MobiApp.getType());
        tvSelectSpeedName.setTypeface(MobiApp.getType());
        tvSelectSkillName.setTypeface(MobiApp.getType());
        tvDropName1.setTypeface(MobiApp.getType());
        tvDropName2.setTypeface(MobiApp.getType());
        tvDropName3.setTypeface(MobiApp.getType());
    }

    @OnClick({R.id.btn_start_chall, R.id.btn_create_room, R.id.ll_mode_speed_select, R.id.ll_choose_speed, R.id.ll_mode_skill_select, R.id.ll_choose_skill, R.id.ll_drop_list_1, R.id.ll_drop_list_2, R.id.ll_drop_list_3})
    public void onViewClicked(View view) {
        // Drop-list rows pass their position 1 to 3, and the current mode decides whether that
        // means a distance or a level.
        switch (view.getId()) {
            case R.id.ll_drop_list_1:
                setSelectType(1);
                break;
            case R.id.ll_drop_list_2:
                setSelectType(2);
                break;
            case R.id.ll_drop_list_3:
                setSelectType(3);
                break;
            case R.id.ll_mode_speed_select:
                setSelectMode("speed");
                // Switching to speed restores the stored distance, falling back to 1 if it is 0.
                setSelectType(selectSpeedType != 0 ? selectSpeedType : 1);
                break;
            case R.id.ll_choose_speed:
                setDropType("speed");
                break;
            case R.id.ll_mode_skill_select:
                setSelectMode("skill");
                // Switching to skill restores the stored level, or level 1 when none was chosen
                // yet, so the first switch gives code 1 + 3 = 4.
                setSelectType(selectSkillType != 0 ? selectSkillType : 1);
                break;
            case R.id.ll_choose_skill:
                setDropType("skill");
                break;
            case R.id.btn_start_chall:
                // getSelectType may show a toast; a code of 0 means no request reaches the
                // listener.
                if(getSelectType() != 0)
                    seasonSelectListener.onStartNormalChall(getSelectType());
                break;
            case R.id.btn_create_room:
                if(getSelectType() != 0)
                    seasonSelectListener.onCreateNormalRoom(getSelectType());
                break;
        }
    }

    private int getSelectType() {
        // In skill mode the warning shows when no level is chosen; in any other mode it shows only
        // when both stored types are 0.
        if(selectMode.equals("skill") ? selectSkillType == 0 : selectSpeedType == 0 && selectSkillType == 0)
            Toast.makeText(context,"请先选择挑战类型",Toast.LENGTH_SHORT).show();
        // Distance codes are returned as stored, 1 to 3; skill levels are shifted by 3, so level 2
        // returns 5; skill mode without a level, or any other mode, returns 0.
        return selectMode.equals("speed") ? selectSpeedType : selectMode.equals("skill") && selectSkillType != 0 ? selectSkillType + 3 : 0;
    }

    private void setDropType(String mode) {
        // Opening the list also switches the mode, so a later row click is read as a choice in
        // that mode.
        llDropDownList.setVisibility(View.VISIBLE);
        setSelectMode(mode);
        setDropData(mode);
    }

    /**
     * Fills the three rows with the labels and unit for the given mode; any other mode string
     * leaves the rows as they were.
     */
    private void setDropData(String mode) {
        if(mode.equals("speed")){
            setDropData("500","1000","2000","m");
        }else if(mode.equals("skill")){
            setDropData("3","5","5","min");
        }
    }

    /**
     *
     * @param type 500m - 1;1000m - 2;2000m 3
     *             initial - 1;mediate  - 2;advanced - 3
     */
    public void setSelectType(int type) {
        // Label and stored type are set together; any type other than 1 or 2 shows the third label
        // but is stored exactly as passed.
        if(selectMode.equals("speed")){
            tvSelectSpeedName.setText(type == 1 ? "500" : type == 2 ? "1000" : "2000");
            selectSpeedType = type;
        }else if(selectMode.equals("skill")){
            tvSelectSkillName.setText(type == 1 ? "3" : type == 2 ? "5" : "5");
            tvSelectSkillExtra.setText(type == 1 ? "初级" : type == 2 ? "中级" : "高级");
            selectSkillType = type;
        }else{
            // Reached only when selectMode holds neither value; both stored types then stay
            // unchanged.
            Toast.makeText(context,"请先选择模式",Toast.LENGTH_SHORT).show();
        }
        // Runs after the store above so the new pick is read; skill level 3 gives code 6 and reads
        // record index 5.
        showBestData(getSelectType());
        // The list closes once a choice is made.
        llDropDownList.setVisibility(GONE);
    }

    public void setSelectMode(String mode) {
        this.selectMode = mode;
        // The active mode's tab gets sj_bt_003 and the other tab sj_bt_004, so the two always show
        // opposite images.
        if(mode.equals("speed")){
            llModeSpeed.setBackground(getResources().getDrawable(R.mipmap.sj_bt_003));
            llModeSkill.setBackground(getResources().getDrawable(R.mipmap.sj_bt_004));
        }else if(mode.equals("skill")){
            llModeSpeed.setBackground(getResources().getDrawable(R.mipmap.sj_bt_004));
            llModeSkill.setBackground(getResources().getDrawable(R.mipmap.sj_bt_003));
        }
    }

    private void showBestData(int type) {
        // 0 means no valid selection, so nothing is read from the records.
        if(type == 0)
            return;
        if(singleTeam == 0){
            showBestDataSingle(type);
        }else{
            showBestDataTeam(type);
        }
    }

    private void showBestDataSingle(int type) {
        // Without data nothing is updated, and the values already on screen stay.
        if(resp != null){
            // Codes 1 to 6 map to list indices 0 to 5; a list shorter than the code throws
            // IndexOutOfBoundsException.
            CompetitionBestDataRecord data = resp.getRecord().get(type - 1);
            tvAllPeople.setText(String.valueOf(data.getNum()));
            // A rank of 0 is shown as placeholder text instead of the number.
            tvYourRanking.setText(String.valueOf(data.getRank() == 0 ? "无" : data.getRank()));
            // getNickname must not return null, since trim is called on it directly.
            tvChampionName.setText(String.valueOf(data.getNickname().trim()));
            // Distance codes 1 to 3 show the best value formatted by DateUtils.formatTime; skill
            // codes 4 to 6 show the raw number.
            if(type == 1 || type == 2 || type == 3){
                tvChampionDuration.setText(DateUtils.formatTime((long)data.getBest_achievement()));
            }else{
                tvChampionDuration.setText(String.valueOf(data.getBest_achievement()));
            }
        }
    }

    private void showBestDataTeam(int type) {

    }

    /**
     *  500 * 1000 * 2000  m
     *  3   * 5    * 5    min
     */
    public void setDropData(String name1 , String name2 ,String name3, String unit){
        tvDropName1.setText(name1);
        tvDropName2.setText(name2);
        tvDropName3.setText(name3);

        tvDropUnit1.setText(unit);
        tvDropUnit2.setText(unit);
        tvDropUnit3.setText(unit);

        // Only the minute unit, used for skill rows, gets level names; distance rows clear the
        // extra text so names from a previous skill list do not remain.
        if(unit.equals("min")){
            tvDropExtra1.setText("低级");
            tvDropExtra2.setText("中级");
            tvDropExtra3.setText("高级");
        }else{
            tvDropExtra1.setText("");
            tvDropExtra2.setText("");
            tvDropExtra3.setText("");
        }
    }
}
