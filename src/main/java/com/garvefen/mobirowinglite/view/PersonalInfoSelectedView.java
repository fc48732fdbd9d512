/*
 * Shows a rower's distance, time and calorie totals with level progress bars, a ranking for the
 * selected measure, and a horizontal bar list of past results by day, week, month or year.
 * setPersonalMobiId sends the history request, and this view is its callback: onNetSucceed stores
 * the returned record and builds the list adapter. initPersonalData fills the totals from a record
 * passed in by the caller. Choosing a measure, through the bottom buttons or
 * showCircleSelectedItem, sets currentSelectedItem, rebuilds the history list and requests the
 * rank. A tab change sets the period and rebuilds the same shared lists in place. Once history
 * data has arrived, the list rebuild needs currentSelectedItem to have been set first.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
import com.garvefen.mobirowinglite.adapter.PersonalHistoryDataAdapter;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.HistoryDataItem;
import com.garvefen.mobirowinglite.bean.HistoryDataShowBean;
import com.garvefen.mobirowinglite.bean.PersonalHistoryDataRecord;
import com.garvefen.mobirowinglite.bean.PersonalHistoryDataResp;
import com.garvefen.mobirowinglite.bean.PersonalInfoRecord;
import com.garvefen.mobirowinglite.bean.PersonalRankRecord;
import com.garvefen.mobirowinglite.bean.PersonalRankResp;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.Utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PersonalInfoSelectedView extends RelativeLayout implements HttpCallBack {
    private View view;
    @BindView(R.id.circle_percent_bar_distance)
    CirclePercentBar circlePercentBarDistance;
    @BindView(R.id.circle_percent_bar_time)
    CirclePercentBar circlePercentBarTime;
    @BindView(R.id.circle_percent_bar_calorie)
    CirclePercentBar circlePercentBarCalorie;
    @BindView(R.id.line_percent_h_distance)
    LinePercentHorizontal linePercentHDistance;
    @BindView(R.id.line_percent_h_time)
    LinePercentHorizontal linePercentHTime;
    @BindView(R.id.line_percent_h_calorie)
    LinePercentHorizontal linePercentHCalorie;
    @BindView(R.id.rl_percent_distance)
    RelativeLayout rlPercentDistance;
    @BindView(R.id.rl_percent_time)
    RelativeLayout rlPercentTime;
    @BindView(R.id.rl_percent_calorie)
    RelativeLayout rlPercentCalorie;
    @BindView(R.id.tv_num_distance)
    TextView tvNumDistance;
    @BindView(R.id.tv_target_distance)
    TextView tvTargetDistance;
    @BindView(R.id.tv_num_time_day)
    TextView tvNumTimeDay;
    @BindView(R.id.tv_num_time_hour)
    TextView tvNumTimeHour;
    @BindView(R.id.tv_target_time)
    TextView tvTargetTime;
    @BindView(R.id.tv_num_calorie)
    TextView tvNumCalorie;
    @BindView(R.id.tv_target_calorie)
    TextView tvTargetCalorie;
    @BindView(R.id.recycler)
    RecyclerView recycview;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.tv_level_curr_distance)
    TextView tvLevelCurrDistance;
    @BindView(R.id.tv_level_next_distance)
    TextView tvLevelNextDistance;
    @BindView(R.id.tv_level_curr_calorie)
    TextView tvLevelCurrCalorie;
    @BindView(R.id.tv_level_next_calorie)
    TextView tvLevelNextCalorie;
    @BindView(R.id.tv_level_curr_time)
    TextView tvLevelCurrTime;
    @BindView(R.id.tv_level_next_time)
    TextView tvLevelNextTime;
    @BindView(R.id.ll_time_day)
    LinearLayout llTimeDay;
    @BindView(R.id.ll_recycler_outer)
    LinearLayout llRecyclerOuter;
    // 底部3个图标
    @BindView(R.id.iv_select_distance)
    ImageView ivSelectDistance;
    @BindView(R.id.iv_select_time)
    ImageView ivSelectTime;
    @BindView(R.id.iv_select_calorie)
    ImageView ivSelectCalorie;
    @BindView(R.id.tv_select_distance)
    TextView tvSelectDistance;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_select_calorie)
    TextView tvSelectCalorie;
    @BindView(R.id.ll_select_distance)
    LinearLayout llSelectDistance;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.ll_select_calorie)
    LinearLayout llSelectCalorie;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.rl_left_distance) // 左上侧Distance
    RelativeLayout rlLeftDistance;
    @BindView(R.id.rl_left_time) // 左上侧Time
    RelativeLayout rlLeftTime;
    @BindView(R.id.rl_left_calorie) // 左上侧Calorie
    RelativeLayout rlLeftCalorie;
    @BindView(R.id.tv_rank_distance) // 排名
    TextView tvRankDistance;
    @BindView(R.id.tv_rank_time) // 排名
    TextView tvRankTime;
    @BindView(R.id.tv_rank_calorie) // 排名
    TextView tvRankCalorie;
    @BindView(R.id.tv_rank_excess_distance) // 超过多少人
    TextView tvRankExcessDistance;
    @BindView(R.id.tv_rank_excess_time) // 超过多少人
    TextView tvRankExcessTime;
    @BindView(R.id.tv_rank_excess_calorie) // 超过多少人
    TextView tvRankExcessCalorie;

    // 当前选中该图哪部分
    // distance
    // time
    // calorie
    private String currentSelectedItem;
    // 选中/未选中 colors
    private int colorSelectUnselect = getResources().getColor(R.color.select_unselect);
    /**
     * These colours are read in field initialisers, which run after the superclass constructor and
     * before initViews, so the resources exist and the values are ready before any selection is
     * drawn.
     */
    private int colorSelectDistance = getResources().getColor(R.color.select_distance);
    private int colorSelectTime = getResources().getColor(R.color.select_time);
    private int colorSelectCalorie = getResources().getColor(R.color.select_calorie);
    private Context context;
    /**
     * Stays 0 until setPersonalMobiId runs; every later rank request in showCircleSelectedItem
     * reuses the stored value.
     */
    private int mobi_id = 0;

    public PersonalInfoSelectedView(Context context) {
        this(context, null);
    }

    public PersonalInfoSelectedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so every instance inflates its layout, binds views and builds the
     * tabs at construction time.
     */
    public PersonalInfoSelectedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Passing this as the parent attaches the inflated layout's content directly to this
        // RelativeLayout, which ButterKnife then binds against on the next line.
        view = LayoutInflater.from(context).inflate(R.layout.view_personal_info_selected, this);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        initTabLayout();
        initTypeface();
    }


    private void initTypeface() {
        tvNumDistance.setTypeface(MobiApp.getType());
        tvNumCalorie.setTypeface(MobiApp.getType());
        tvNumTimeDay.setTypeface(MobiApp.getType());
        tvNumTimeHour.setTypeface(MobiApp.getType());
    }

    /**
     * 根据mobi_id和Token去请求后台
     * @param mobi_id
     */
    public void setPersonalMobiId(int mobi_id) {
        // Stored first so rank requests made later by showCircleSelectedItem go out for the same
        // id as this history request.
        this.mobi_id = mobi_id;
        // The reply comes back to this view's onNetSucceed under the history path, where the
        // record is kept and the adapter is built.
        HttpRequest.personalHistoryData(mobi_id, MobiData.getInstance().getUser().getToken(), Utils.getWifiMacAddr(), this);
    }

    /**
     * Each of the three measures gets the same pair of values. The first is next minus now minus
     * the next-level figure, and the second is next minus now. For example, next 5000, now 2000
     * and level-next 1000 give 2000 out of 3000.
     */
    public void initPersonalData(PersonalInfoRecord mRecord) {
        //初始化 圆形控件
        circlePercentBarDistance.setPercentData(mRecord.getNext_distance() - mRecord.getNow_distance() - mRecord.getMetre_level_next(), mRecord.getNext_distance() - mRecord.getNow_distance());
        // 初始化 line的控件
        linePercentHDistance.setPercentData(mRecord.getNext_distance() - mRecord.getNow_distance() - mRecord.getMetre_level_next(), mRecord.getNext_distance() - mRecord.getNow_distance());
        // 初始化 文字变化
        // 总距离
        tvNumDistance.setText(new DecimalFormat("0.00").format(mRecord.getDistance() / 1000.0f));
        // 总目标
        tvTargetDistance.setText(String.valueOf(mRecord.getMetre_level_next() / 1000.0f));
        // 当前等级
        tvLevelCurrDistance.setText("LV" + mRecord.getMetre_level_now());
        // 下一等级
        tvLevelNextDistance.setText("LV" + (mRecord.getMetre_level_now() + 1));


        //初始化 圆形控件
        circlePercentBarTime.setPercentData(mRecord.getNext_duration() - mRecord.getNow_duration() - mRecord.getDuration_level_next(), mRecord.getNext_duration() - mRecord.getNow_duration());
        // 初始化 line的控件
        linePercentHTime.setPercentData(mRecord.getNext_duration() - mRecord.getNow_duration() - mRecord.getDuration_level_next(), mRecord.getNext_duration() - mRecord.getNow_duration());
        // 初始化 文字变化
        tvNumTimeDay.setText(DateUtils.formartDay(mRecord.getDuration()));
        // The day text is computed again below only to decide whether its row should be shown.
        tvNumTimeHour.setText(DateUtils.formatTime(mRecord.getDuration()));
        // 总目标
        tvTargetTime.setText(DateUtils.formatTime(mRecord.getDuration_level_next(), true));
        // 当前等级
        tvLevelCurrTime.setText("LV" + (mRecord.getDuration_level_now()));
        // 下一等级
        tvLevelNextTime.setText("LV" + (mRecord.getDuration_level_now() + 1));
        // 如果天数为 0 则隐藏
        if (DateUtils.formartDay(mRecord.getDuration()).equals("00")) {
            // The day row is hidden only when formartDay returns exactly "00"; any other text,
            // including an empty string, keeps it visible.
            llTimeDay.setVisibility(GONE);
        } else {
            llTimeDay.setVisibility(VISIBLE);
        }

        //初始化 圆形控件
        circlePercentBarCalorie.setPercentData(mRecord.getNext_calorie() - mRecord.getNow_calorie() - mRecord.getCalorie_level_next(), mRecord.getNext_calorie() - mRecord.getNow_calorie());
        // 初始化 line的控件
        linePercentHCalorie.setPercentData(mRecord.getNext_calorie() - mRecord.getNow_calorie() - mRecord.getCalorie_level_next(), mRecord.getNext_calorie() - mRecord.getNow_calorie());
        // 初始化 文字变化
        tvNumCalorie.setText(String.valueOf(mRecord.getCalorie()));
        // 总目标
        tvTargetCalorie.setText(String.valueOf(mRecord.getCalorie_level_next()));
        // 当前等级
        tvLevelCurrCalorie.setText("LV" + (mRecord.getCalorie_level_now()));
        // 下一等级
        tvLevelNextCalorie.setText("LV" + (mRecord.getCalorie_level_now() + 1));
    }

    @OnClick({R.id.ll_select_distance, R.id.ll_select_time, R.id.ll_select_calorie})
    public void onViewClicked(View view) {
        // Each of the three bottom buttons maps to one of the three strings that the list rebuild
        // and the rank panels compare against.
        switch (view.getId()) {
            case R.id.ll_select_distance:
                showCircleSelectedItem("distance");
                break;
            case R.id.ll_select_time:
                showCircleSelectedItem("time");
                break;
            case R.id.ll_select_calorie:
                showCircleSelectedItem("calorie");
                break;
        }
    }

    private void initTabLayout() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The tab positions 0 to 3 added here are the positions that onTabSelected maps to day,
        // week, month and year.
        tabLayout.addTab(tabLayout.newTab().setText("日"));
        tabLayout.addTab(tabLayout.newTab().setText("周"));
        tabLayout.addTab(tabLayout.newTab().setText("月"));
        tabLayout.addTab(tabLayout.newTab().setText("年"));
        // Tab 0 is selected before the listener below is attached, so this selection sends no
        // request; it matches the initial selectDateType of "day".
        tabLayout.getTabAt(0).select();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Each branch records the period and then rebuilds the list from the stored record.
            // The rebuild does nothing until the history reply has arrived.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    selectDateType = "day";
                    getHistoryDataShows();
                } else if (tab.getPosition() == 1) {
                    selectDateType = "week";
                    getHistoryDataShows();
                } else if (tab.getPosition() == 2) {
                    selectDateType = "month";
                    getHistoryDataShows();
                } else if (tab.getPosition() == 3) {
                    selectDateType = "year";
                    getHistoryDataShows();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does not rebuild the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private PersonalHistoryDataResp historyDataResp;
    private PersonalHistoryDataRecord historyDataRecord;
    private PersonalHistoryDataAdapter adapter;
    /**
     * The list is filled before the adapter exists so that the first adapter sees data. The
     * adapter is created once and captures llRecyclerOuter's width and height at that moment.
     */
    private void initAdapter() {
        getHistoryDataShows();
        if (adapter == null) {
            // The field list handed over here is only cleared and refilled by getHistoryDataShows,
            // never reassigned, so later rebuilds change the same list object.
            adapter = new PersonalHistoryDataAdapter(context, historyDataShows, llRecyclerOuter.getWidth(), llRecyclerOuter.getHeight());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycview.setLayoutManager(linearLayoutManager);
            recycview.setAdapter(adapter);
        }
        // This runs on every history reply, including the first one, so the list redraws even when
        // the adapter already existed.
        adapter.notifyDataSetChanged();
    }

    private List<HistoryDataShowBean> historyDataShows = new ArrayList<>();
    private List<HistoryDataItem> historyDataItems = new ArrayList<>();
    /**
     * Holds one of "day", "week", "month" or "year". It is written only by the tab listener and
     * read by the list rebuild and formatTitle.
     */
    private String selectDateType = "day";
    /**
     * formatter and formatter3 parse the server's upload_time strings; formatter2 and formatter4
     * produce the short titles shown under the bars.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
    SimpleDateFormat formatter2 = new SimpleDateFormat("MM/dd", Locale.CHINESE);
    SimpleDateFormat formatter3 = new SimpleDateFormat("yyyy-MM", Locale.CHINESE);
    SimpleDateFormat formatter4 = new SimpleDateFormat("MM月", Locale.CHINESE);
    /**
     * Largest value in the current list; it is reset on every rebuild and copied into every bean.
     */
    private float maxNum;

    /**
     * 获得 过去历史数据的 显示 列表  底部
     */
    private void getHistoryDataShows() {
        // Until a history reply sets historyDataRecord, this method leaves both lists untouched.
        if (historyDataRecord != null) {
            // 获得当前图，和切换情况
            String circleSelectedItem = currentSelectedItem;
            String date = selectDateType;
            // 赋值给方法中必要的list
            List<HistoryDataItem> historyDataItems = this.historyDataItems;
            // These locals refer to the same list objects as the fields, so clearing and adding
            // here changes the lists the adapter holds.
            List<HistoryDataShowBean> historyDataShows = this.historyDataShows;
            historyDataItems.clear();
            historyDataShows.clear();
            maxNum = 0f;

            // Only the period's list is copied. An unknown period leaves the list empty, and the
            // adapter is still notified.
            if (date.equals("day")) {
                historyDataItems.addAll(historyDataRecord.getDay());
            } else if (date.equals("week")) {
                historyDataItems.addAll(historyDataRecord.getWeek());
            } else if (date.equals("month")) {
                historyDataItems.addAll(historyDataRecord.getMonth());
            } else if (date.equals("year")) {
                historyDataItems.addAll(historyDataRecord.getYear());
            }

            // 判断 数据
            for (int i = 0; i < historyDataItems.size(); i++) {
                HistoryDataShowBean historyDataShowTemp = new HistoryDataShowBean();
                // If parsing throws, the title and the circle type stay unset for that bean, but
                // its value is still filled and it is still added.
                try {
                    historyDataShowTemp.setTitle(formatTitle(date, historyDataItems, i));
                    historyDataShowTemp.setCircleSelectedType(circleSelectedItem);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The value shown is chosen by the selected measure. This line dereferences
                // currentSelectedItem, so a measure must be selected before any rebuild that has
                // data.
                if (circleSelectedItem.equals("distance")) {
                    historyDataShowTemp.setNum(historyDataItems.get(i).getDistance());
                } else if (circleSelectedItem.equals("time")) {
                    historyDataShowTemp.setNum(historyDataItems.get(i).getDuration());
                } else if (circleSelectedItem.equals("calorie")) {
                    historyDataShowTemp.setNum(historyDataItems.get(i).getCalorie());
                }
                maxNum = Math.max(maxNum, historyDataShowTemp.getNum());
                // 把数据添加进去
                historyDataShows.add(0, historyDataShowTemp);
            }

            // maxNum is only known after the full pass, so it is written into the beans in a
            // second loop; it gives every bar the same scale.
            for (int i = 0; i < historyDataShows.size(); i++) {
                historyDataShows.get(i).setMaxNum(maxNum);
            }

            // 获得完成之后 重新刷新adapter
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (recycview != null) {
                // Scrolls to the last position, which holds the record's first item. With A, B, C
                // shown as C, B, A, the view lands on A.
                recycview.scrollToPosition(historyDataShows.size() - 1);
            }
        }
    }

    /**
     * Builds the label under one bar from the item's upload_time, or from its weeks field for
     * weeks. The current period gets a fixed word instead of a date.
     */
    private String formatTitle(String date, List<HistoryDataItem> used, int i) throws ParseException {
        String title = "";
        String upload_time = used.get(i).getUpload_time();
        if (date.equals("day")) {
            String nowDay = formatter.format(new Date());
            Date formatter;
            formatter = this.formatter.parse(upload_time);
            title = formatter2.format(formatter);
            // Matching compares the raw upload_time with today's text, so it works only when the
            // server sends exactly the yyyy-MM-dd form.
            if (upload_time.equals(nowDay)) {
                title = "今日";
            }
        } else if (date.equals("week")) {
            // Takes the text after the first dash in weeks as the week number. A value without a
            // dash throws ArrayIndexOutOfBoundsException and a non-number throws
            // NumberFormatException; neither is caught by the caller.
            title = used.get(i).getWeeks().split("-")[1];
            int nowWeek = DateUtils.getWeekByDay(formatter.format(new Date()));
            if (Integer.parseInt(title) == nowWeek) {
                title = "本周";
            }
        } else if (date.equals("month")) {
            // Months parse as yyyy-MM and show as a two-digit month followed by the month
            // character; a match with the current year and month becomes the current-month word.
            String nowDay = formatter3.format(new Date());
            Date formatter;
            formatter = formatter3.parse(upload_time);
            title = formatter4.format(formatter);
            if (upload_time.equals(nowDay)) {
                title = "本月";
            }
        } else if (date.equals("year")) {
            // Year labels are the upload_time text exactly as received.
            title = upload_time;
        }
        return title;
    }

    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        // Rank replies reach this method only through the wrapper in showCircleSelectedItem;
        // history replies come directly, because the history request passed this view as its
        // callback.
        if (requestUrl.equals("/rowing_machine_personal_rank")) {
            PersonalRankResp personalRankResp = ((PersonalRankResp) data);
            // Only replies for the item still selected reach here, see showCircleSelectedItem.
            initPersonalRank(personalRankResp.getRecord());
        } else if (requestUrl.equals("/rowing_machine_personal_history_data")) {
            historyDataResp = ((PersonalHistoryDataResp) data);
            historyDataRecord = historyDataResp.getRecord();
            // initAdapter is queued on the view's message queue instead of being called here, so
            // the adapter is built on the UI thread and reads whatever size llRecyclerOuter has
            // when the queued task runs.
            llRecyclerOuter.post(new Runnable() {
                @Override
                public void run() {
                    initAdapter();
                }
            });

        }
    }

    @Override
    public void onNetFailed(String requestUrl, Object error) {
        // The error object is cast to String for the toast, so a non-String error throws
        // ClassCastException here.
        Toast.makeText(context, ((String) error), Toast.LENGTH_SHORT).show();
    }

    public void showCircleSelectedItem(final String select) {
        // Set before the rebuild and the request, because both the list rebuild and the reply
        // filter read this field.
        currentSelectedItem = select;// 修改个人信息 圆圈 现在选中的哪个
        getHistoryDataShows();
        // Measures map to request type 1 for distance, 2 for time and 3 for calorie; any other
        // string also gets 3.
        HttpRequest.getPersonalRank(mobi_id, select.equals("distance") ? 1 : select.equals("time") ? 2 : 3, new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object data) {
                // A success reply is passed on only if its measure is still the selected one. If
                // distance is tapped and then time, a late distance reply is dropped and cannot
                // overwrite the time panel. Failures are always passed on.
                if (select.equals(currentSelectedItem)) {
                    PersonalInfoSelectedView.this.onNetSucceed(requestUrl, data);
                }
            }

            @Override
            public void onNetFailed(String requestUrl, Object error) {
                PersonalInfoSelectedView.this.onNetFailed(requestUrl, error);
            }
        });
        // Only the panel for the selected measure stays visible. Any unknown string hides all
        // three.
        rlLeftDistance.setVisibility(select.equals("distance") ? VISIBLE : GONE);
        rlLeftTime.setVisibility(select.equals("time") ? VISIBLE : GONE);
        rlLeftCalorie.setVisibility(select.equals("calorie") ? VISIBLE : GONE);

        // Unselected icons are dimmed to 30% opacity and unselected labels use the shared unselect
        // colour.
        ivSelectDistance.setAlpha(select.equals("distance") ? 1f : 0.3f);
        ivSelectTime.setAlpha(select.equals("time") ? 1f : 0.3f);
        ivSelectCalorie.setAlpha(select.equals("calorie") ? 1f : 0.3f);

        tvSelectDistance.setTextColor(select.equals("distance") ? colorSelectDistance : colorSelectUnselect);
        tvSelectTime.setTextColor(select.equals("time") ? colorSelectTime : colorSelectUnselect);
        tvSelectCalorie.setTextColor(select.equals("calorie") ? colorSelectCalorie : colorSelectUnselect);
    }

    /**
     * The text goes to the panel of the measure selected when the reply is handled. The second
     * line shows total minus rank; for example, total 100 and rank 3 give 97.
     */
    private void initPersonalRank(PersonalRankRecord record) {
        if (currentSelectedItem.equals("distance")) {
            tvRankDistance.setText("排名 " + record.getRank());
            tvRankExcessDistance.setText("超过 " + (record.getTotal() - record.getRank()) + " 用户");
        } else if (currentSelectedItem.equals("time")) {
            tvRankTime.setText("排名 " + record.getRank());
            tvRankExcessTime.setText("超过 " + (record.getTotal() - record.getRank()) + " 用户");
        } else if (currentSelectedItem.equals("calorie")) {
            tvRankCalorie.setText("排名 " + record.getRank());
            tvRankExcessCalorie.setText("超过 " + (record.getTotal() - record.getRank()) + " 用户");
        }
    }
}
