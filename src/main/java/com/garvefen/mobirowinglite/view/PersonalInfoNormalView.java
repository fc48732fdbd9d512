/*
 * Shows a summary of the user's rowing. There are three progress circles for distance, time and
 * calorie with levels, plus plan status, a season win/loss line and the latest record.
 * initPersonalData fills every widget from one PersonalInfoRecord. Taps on the plan, season and
 * record rows open activities carrying mobi_id. Taps on a circle are passed to OnSelectCircle as
 * "distance", "time" or "calorie". setPersonalMobiId and initOnSelectCircle need to be called
 * before those taps.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.activity.CompeSeasonInfoActivity;
import com.garvefen.mobirowinglite.activity.PlanActivity;
import com.garvefen.mobirowinglite.activity.RowingRecordsActivity;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.PersonalInfoCurrentRecord;
import com.garvefen.mobirowinglite.bean.PersonalInfoRecord;
import com.garvefen.mobirowinglite.utils.DateUtils;

import java.text.DecimalFormat;
import java.text.ParseException;

public class PersonalInfoNormalView extends RelativeLayout {

    @BindView(R.id.circle_percent_bar_distance)
    CirclePercentBar circlePercentBarDistance;
    @BindView(R.id.tv_level_num_distance)
    TextView tvLevelNumDistance;
    @BindView(R.id.tv_num_distance)
    TextView tvNumDistance;
    @BindView(R.id.rl_percent_distance)
    RelativeLayout rlPercentDistance;
    @BindView(R.id.circle_percent_bar_time)
    CirclePercentBar circlePercentBarTime;
    @BindView(R.id.tv_num_time_day)
    TextView tvNumTimeDay;
    @BindView(R.id.tv_num_time_hour)
    TextView tvNumTimeHour;
    @BindView(R.id.ll_time_day)
    LinearLayout llTimeDay;
    @BindView(R.id.tv_level_num_time)
    TextView tvLevelNumTime;
    @BindView(R.id.rl_percent_time)
    RelativeLayout rlPercentTime;
    @BindView(R.id.circle_percent_bar_calorie)
    CirclePercentBar circlePercentBarCalorie;
    @BindView(R.id.tv_num_calorie)
    TextView tvNumCalorie;
    @BindView(R.id.tv_level_num_calorie)
    TextView tvLevelNumCalorie;
    @BindView(R.id.rl_percent_calorie)
    RelativeLayout rlPercentCalorie;
    @BindView(R.id.ll_train_plan)
    LinearLayout llTrainPlan;
    @BindView(R.id.tv_train_plan_status)
    TextView tvTrainPlanStatus;
    @BindView(R.id.ll_season_score)
    LinearLayout llSeasonScore;
    @BindView(R.id.tv_season_score_status)
    TextView tvSeasonScoreStatus;
    @BindView(R.id.iv_record_left)
    ImageView ivRecordLeft;
    @BindView(R.id.iv_record_select)
    ImageView ivRecordSelect;
    @BindView(R.id.tv_record_name)
    TextView tvRecordName;
    @BindView(R.id.tv_record_last)
    TextView tvRecordLast;
    @BindView(R.id.tv_record_last_info)
    TextView tvRecordLastInfo;
    @BindView(R.id.rl_bottom_record)
    RelativeLayout rlBottomRecord;
    private View view;
    private Context context;
    private int mobi_id;
    /**
     * Reused for whichever activity a tap opens.
     */
    private Intent intent;
    /**
     * Set by initOnSelectCircle; circle taps dereference it without a null check.
     */
    private OnSelectCircle iOnSelectCircle;

    public PersonalInfoNormalView(Context context) {
        this(context, null);
    }

    public PersonalInfoNormalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalInfoNormalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        view = LayoutInflater.from(context).inflate(R.layout.view_personal_info_normal, this);
        ButterKnife.bind(this);
        // Runs after binding, since it sets fonts on the bound text views.
        initTypeface();
    }

    private void initTypeface() {
        tvNumDistance.setTypeface(MobiApp.getType());
        tvNumCalorie.setTypeface(MobiApp.getType());
        tvNumTimeDay.setTypeface(MobiApp.getType());
        tvNumTimeHour.setTypeface(MobiApp.getType());
    }

    public void setPersonalMobiId(int mobi_id) {
        // Used only as the "mobi_id" extra on the launched activities.
        this.mobi_id = mobi_id;
    }

    public void initPersonalData(PersonalInfoRecord record) {
        // Expects both record and its nested current record to be non-null.
        initCurrentRecord(record.getRecord());
        // Any value other than 1 shows the not-finished text.
        tvTrainPlanStatus.setText(record.getWorkout() == 1 ? "已完成" : "未完成");
        // Example: 5 victories and 3 defeats give "5胜/3负".
        tvSeasonScoreStatus.setText(record.getVictory() + "胜/" + record.getDefeat() + "负");

        // Example: next 10000, now 4000 and metre_level_next 2500 pass 3500 and 6000.
        circlePercentBarDistance.setPercentData(record.getNext_distance() - record.getNow_distance() - record.getMetre_level_next(), record.getNext_distance() - record.getNow_distance());
        // Divides by 1000 and keeps two decimals; 2500 shows as "2.50".
        tvNumDistance.setText(new DecimalFormat("0.00").format(record.getDistance() / 1000f));
        tvLevelNumDistance.setText("LV" + record.getMetre_level_now());

        circlePercentBarTime.setPercentData(record.getNext_duration() - record.getNow_duration() - record.getDuration_level_next(), record.getNext_duration() - record.getNow_duration());
        tvNumTimeDay.setText(DateUtils.formartDay(record.getDuration()));
        tvNumTimeHour.setText(DateUtils.formatTime(record.getDuration()));
        tvLevelNumTime.setText("LV" + record.getDuration_level_now());
        // This hides the day block when there are no whole days, and shows it otherwise.
        if (DateUtils.formartDay(record.getDuration()).equals("00")) {
            llTimeDay.setVisibility(GONE);
        } else {
            llTimeDay.setVisibility(VISIBLE);
        }

        // Same arithmetic as distance, using the calorie fields.
        circlePercentBarCalorie.setPercentData(record.getNext_calorie() - record.getNow_calorie() - record.getCalorie_level_next(), record.getNext_calorie() - record.getNow_calorie());
        tvNumCalorie.setText(String.valueOf(record.getCalorie()));
        tvLevelNumCalorie.setText("LV" + record.getCalorie_level_now());
    }

    private void initCurrentRecord(PersonalInfoCurrentRecord record) {
        // The icon is chosen from the record's mode.
        ivRecordLeft.setImageDrawable(getResources().getDrawable(getImageResource(record.getMode())));
        try {
            // start_time is multiplied by 1000L, so the product is a long. The line reads "<time>
            // <mode name> <distance>m". On a ParseException the text is left as it was.
            tvRecordLastInfo.setText(DateUtils.longToString(record.getStart_time() * 1000L, "yyyy/MM/dd HH:mm") + " "
                    + getModeName(record.getMode()) + " " + record.getDistance() + "m");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.i("1111111112222222222", record.getStart_time() + "");
        Log.i("1111111112222222222", record.getStart_time() * 1000L + "");
        try {
            Log.i("1111111112222222222", DateUtils.longToString(record.getStart_time() * 1000L, "yyyy/MM/dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    public void initOnSelectCircle(OnSelectCircle iOnSelectCircle) {
        this.iOnSelectCircle = iOnSelectCircle;
    }

    @OnClick({R.id.ll_train_plan, R.id.ll_season_score, R.id.rl_bottom_record, R.id.rl_percent_distance, R.id.rl_percent_time, R.id.rl_percent_calorie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_train_plan:
                intent = new Intent(context, PlanActivity.class);
                intent.putExtra("mobi_id", mobi_id);
                context.startActivity(intent);
                break;
            case R.id.ll_season_score:
                intent = new Intent(context, CompeSeasonInfoActivity.class);
                intent.putExtra("mobi_id", mobi_id);
                context.startActivity(intent);
                break;
            case R.id.rl_bottom_record:
                intent = new Intent(context, RowingRecordsActivity.class);
                intent.putExtra("mobi_id", mobi_id);
                context.startActivity(intent);
                break;
            case R.id.rl_percent_distance:
                iOnSelectCircle.circleSelected("distance");
                break;
            case R.id.rl_percent_time:
                iOnSelectCircle.circleSelected("time");
                break;
            case R.id.rl_percent_calorie:
                iOnSelectCircle.circleSelected("calorie");
                break;
        }
    }

    private int getImageResource(int modeType) {
        int imageId;
        switch (modeType) {
            // Modes 3 and 4 cross over to images 04 and 03. Every other mode, 0 and 1 included,
            // falls to image 01.
            case 2:
                imageId = R.mipmap.bslist_02;
                break;
            case 3:
                imageId = R.mipmap.bslist_04;
                break;
            case 4:
                imageId = R.mipmap.bslist_03;
                break;
            case 5:
                imageId = R.mipmap.bslist_05;
                break;
            default:
                imageId = R.mipmap.bslist_01;
                break;
        }
        return imageId;
    }

    private String getModeName(int modeType) {
        // Modes outside 0 to 5 return the empty string, leaving two adjacent spaces in the info
        // line.
        String modeName = "";
        switch (modeType) {
            case 0:
                modeName = "自由划";
                break;
            case 1:
                modeName = "自由划行";
                break;
            case 2:
                modeName = "训练模式";
                break;
            case 3:
                modeName = "比赛模式";
                break;
            case 4:
                modeName = "冒险模式";
                break;
            case 5:
                modeName = "课程模式";
                break;
        }
        return modeName;
    }

    /**
     * Implemented by PersonalInfoCircleView, which swaps to its detail view.
     */
    public interface OnSelectCircle {
        void circleSelected(String type);
    }


}
