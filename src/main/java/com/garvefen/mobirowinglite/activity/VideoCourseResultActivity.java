/*
 * Shows the results of a finished video course chapter and this week's totals, then sends the user
 * on to another screen. onCreate binds the views, then initDate fills the time, distance, calorie,
 * speed and completion text from Intent extras and sends the week-info request. The reply comes
 * back through onNetSucceed, which fills the weekly fields via initWeekData. All four click
 * targets share onViewClicked, which reuses the intent field to open another screen or shows a
 * share dialog built from the same course and chapter titles.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.WeekInfoBean;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.http.NetConfig;
import com.garvefen.mobirowinglite.wechat.WechatShareDialog;

public class VideoCourseResultActivity extends BaseActivity implements HttpCallBack {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_time_num)
    TextView tvTimeNum;
    @BindView(R.id.tv_distance_num)
    TextView tvDistanceNum;
    @BindView(R.id.tv_speed_num)
    TextView tvSpeedNum;
    @BindView(R.id.tv_calorie_num)
    TextView tvCalorieNum;
    @BindView(R.id.tv_count_week)
    TextView tvCountWeek;
    @BindView(R.id.tv_distance_week)
    TextView tvDistanceWeek;
    @BindView(R.id.tv_percent_week)
    TextView tvPercentWeek;
    @BindView(R.id.tv_rank_week)
    TextView tvRankWeek;
    @BindView(R.id.tv_coin_week)
    TextView tvCoinWeek;
    @BindView(R.id.ll_btn_adventure)
    LinearLayout llBtnAdventure;
    @BindView(R.id.ll_btn_compe)
    LinearLayout llBtnCompe;
    @BindView(R.id.ll_btn_share)
    LinearLayout llBtnShare;
    @BindView(R.id.tv_complete_desc)
    TextView tvCompleteDesc;

    /**
     * Reused by each navigation branch of onViewClicked; it holds only the last Intent started.
     */
    Intent intent;
    /**
     * These values are read once from Intent extras in initDate, and any missing extra leaves its
     * field null.
     */
    private String resultDistance;
    private String resultCalorie;
    private String resultSpeed;
    private String resultTime;
    private String courseTitle;
    private String chapterTitle;

    /**
     * Only the week-info reply is handled, with obj cast to WeekInfoBean for that key; replies for
     * any other request key are ignored.
     */
    @Override
    public void onNetSucceed(String req, Object obj) {
        if (req.equals(NetConfig.WEEK_INFO)) {
            WeekInfoBean weekInfoBean = (WeekInfoBean) obj;
            initWeekData(weekInfoBean);
        }

    }

    /**
     * Shows obj as a short toast, so every failure reply passed here must carry a String message
     * or the cast throws.
     */
    @Override
    public void onNetFailed(String req, Object obj) {
        Toast.makeText(this, (String) obj, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_result);
        // Binding must come before initDate, which writes into the bound TextViews; without it
        // those fields are still null.
        ButterKnife.bind(this);
        initDate();
    }

    @OnClick({R.id.iv_back, R.id.ll_btn_adventure, R.id.ll_btn_compe, R.id.ll_btn_share})
    public void onViewClicked(View view) {
        // The ids here match the four in the annotation above, so every bound click lands in one
        // branch.
        switch (view.getId()) {
            case R.id.iv_back:
                // Starts a new VideoCourseActivity; finish is not called, so this screen is not
                // closed here.
                intent = new Intent(VideoCourseResultActivity.this, VideoCourseActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_btn_adventure:
                intent = new Intent(VideoCourseResultActivity.this, AdventureSelectActivity.class);
                // Passes the "from" extra with the value "MainActivity" to the adventure screen.
                intent.putExtra("from", "MainActivity");
                startActivity(intent);
                break;
            case R.id.ll_btn_compe:
                intent = new Intent(VideoCourseResultActivity.this, CompeSeasonSelectActivity.class);
                startActivity(intent);  //进入排位赛选择界面
                break;
            case R.id.ll_btn_share:
                // The share text is built exactly like tvCompleteDesc's text, and the 1 is passed
                // through unchanged to the dialog.
                WechatShareDialog wechatShareDialog = new WechatShareDialog(this, 1,
                        "你完成了" +courseTitle+"中的\n"+chapterTitle+"，赞！");
                wechatShareDialog.showdialog();
                break;
        }
    }

    /**
     *  初始化数据
     */
    private void initDate() {
        //获取本周信息
        HttpRequest.week_info(MobiData.getInstance().getUser().getMobi_id(), "0", 0.0f, this);
        // The week-info request above goes out before the extras are read, and its result arrives
        // later in onNetSucceed, so the weekly fields keep their layout text until then.
        resultTime = getIntent().getStringExtra("resultTime");
        resultDistance = getIntent().getStringExtra("resultDistance");
        resultCalorie = getIntent().getStringExtra("resultCalorie");
        resultSpeed = getIntent().getStringExtra("resultSpeed");
        courseTitle = getIntent().getStringExtra("course_title");
        chapterTitle = getIntent().getStringExtra("chapter_title");

        tvTimeNum.setText(resultTime);
        tvDistanceNum.setText(resultDistance);
        tvCalorieNum.setText(resultCalorie);
        tvSpeedNum.setText(resultSpeed);
        // String concatenation turns a missing title into the text "null", so a missing
        // course_title gives "你完成了null中的" followed by the chapter title.
        tvCompleteDesc.setText("你完成了" +courseTitle+"中的\n"+chapterTitle+"，赞！");
    }

    /**
     * Fills the weekly panel from the bean delivered with the week-info reply.
     */
    private void initWeekData(WeekInfoBean weekInfoBean) {
        // Credit is cast to int before display, so a fractional value such as 12.7 shows as 12.
        tvCoinWeek.setText(String.valueOf((int) weekInfoBean.getCredit()));
        tvCountWeek.setText(String.valueOf(weekInfoBean.getTotal_times()));
        tvDistanceWeek.setText(String.valueOf(weekInfoBean.getTotal_distance()));
        tvRankWeek.setText(String.valueOf(weekInfoBean.getWeek_rank()));
        // Computes the share of users ranked below this one, e.g. user_num 200 and week_rank 50
        // give (200-50)*100/200 = 75, shown with "%" appended; rank 1 of 1 user gives 0.
        tvPercentWeek.setText(String.valueOf((weekInfoBean.getUser_num()-weekInfoBean.getWeek_rank())*100/weekInfoBean.getUser_num())+"%");
    }
}
