/*
 * Shows one user's competition season and a paged list of that user's past matches. The header
 * shows the season number and dates, wins, losses, rank, level badge, ten star images and three
 * best durations. The list is split into a created tab and a joined tab. onCreate binds the views,
 * then initData starts the requests; every reply comes back through onNetSucceed or onNetFailed,
 * keyed by request path. curPage, seasonSelectType and isRefreshing are shared by the tabs, the
 * pull handlers and the reply handler, so each request is built from whatever those fields hold
 * when it is sent.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.tabs.TabLayout;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.SeasonHistoryAdapter;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.SeasonBestDataRecord;
import com.garvefen.mobirowinglite.bean.SeasonBestDataResp;
import com.garvefen.mobirowinglite.bean.SeasonHistoryRecord;
import com.garvefen.mobirowinglite.bean.SeasonHistoryResp;
import com.garvefen.mobirowinglite.bean.SeasonInfoRecord;
import com.garvefen.mobirowinglite.bean.SeasonInfoResp;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.SeasonUtils;
import com.garvefen.mobirowinglite.view.SeasonRuleQuesDialog;
import com.garvefen.mobirowinglite.wechat.WeChatShareUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself as the HttpCallBack to every HttpRequest call here, so one pair of callbacks
 * handles the season info, best data and both history replies.
 */
public class CompeSeasonInfoActivity extends BaseActivity implements HttpCallBack {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_season_ques)
    ImageView ivSeasonQues;
    @BindView(R.id.iv_season_share)
    ImageView ivSeasonShare;
    @BindView(R.id.tv_season_count)
    TextView tvSeasonCount;
    @BindView(R.id.tv_season_count_duration)
    TextView tvSeasonCountDuration;
    @BindView(R.id.iv_season_level)
    ImageView ivSeasonLevel;
    @BindView(R.id.iv_season_star_1)
    ImageView ivSeasonStar1;
    @BindView(R.id.iv_season_star_2)
    ImageView ivSeasonStar2;
    @BindView(R.id.iv_season_star_3)
    ImageView ivSeasonStar3;
    @BindView(R.id.iv_season_star_4)
    ImageView ivSeasonStar4;
    @BindView(R.id.iv_season_star_5)
    ImageView ivSeasonStar5;
    @BindView(R.id.iv_season_star_6)
    ImageView ivSeasonStar6;
    @BindView(R.id.iv_season_star_7)
    ImageView ivSeasonStar7;
    @BindView(R.id.iv_season_star_8)
    ImageView ivSeasonStar8;
    @BindView(R.id.iv_season_star_9)
    ImageView ivSeasonStar9;
    @BindView(R.id.iv_season_star_10)
    ImageView ivSeasonStar10;
    @BindView(R.id.tv_season_level_name)
    TextView tvSeasonLevelName;
    @BindView(R.id.ll_after_season_award)
    LinearLayout llAfterSeasonAward;
    @BindView(R.id.iv_guanghui)
    ImageView iv_guanghui;
    @BindView(R.id.tv_your_ranking)
    TextView tvYourRanking;
    @BindView(R.id.tv_season_num_win)
    TextView tvSeasonNumWin;
    @BindView(R.id.tv_season_num_lost)
    TextView tvSeasonNumLost;
    @BindView(R.id.tv_champion_duration_1)
    TextView tvChampionDuration_1;
    @BindView(R.id.tv_champion_duration_2)
    TextView tvChampionDuration_2;
    @BindView(R.id.tv_champion_duration_3)
    TextView tvChampionDuration_3;
    @BindView(R.id.tv_champion_duration2_1)
    TextView tvChampionDuration2_1;
    @BindView(R.id.tv_champion_duration2_2)
    TextView tvChampionDuration2_2;
    @BindView(R.id.tv_champion_duration2_3)
    TextView tvChampionDuration2_3;

    @BindView(R.id.listView)
    PullToRefreshListView listView;

    @BindView(R.id.ll_total_info)
    LinearLayout llTotalInfo;
    @BindView(R.id.ll_compe_level)
    LinearLayout llCompeLevel;
    @BindView(R.id.ll_compe_star)
    LinearLayout llCompeStar;
    /**
     * Created on the first initAdapter call and kept for the activity's lifetime; it always wraps
     * historyRecordList.
     */
    private SeasonHistoryAdapter mSeasonHistoryAdapter;
    private User user;

    private boolean isPulling;
    private boolean isRefreshing = false;
    /**
     * One page counter shared by both tabs; 1 means the next reply replaces the tab's list, and
     * any higher value means it is appended.
     */
    private int curPage = 1;

    /**
     * Backing list held by the adapter: a copy of the selected tab's list as last loaded.
     */
    private List<SeasonHistoryRecord> historyRecordList = new ArrayList<>();
    /**
     * Pages accumulate here across pull-ups; row clicks read from this list, not from the
     * adapter's copy.
     */
    private List<SeasonHistoryRecord> historyCreateRecordList = new ArrayList<>();//我发起的比赛
    private List<SeasonHistoryRecord> historyJoinRecordList = new ArrayList<>();//我参与的比赛

    private int mobiIdInfo;
    private int mobi_id;
    private SeasonInfoResp seasonInfoResp;
    private SeasonRuleQuesDialog seasonRuleQuesDialog;

    private SeasonHistoryResp historyCreateResp;
    private SeasonHistoryResp historyJoinResp;
    private SeasonHistoryRecord selectedHistoryRecord;
    private Handler handler = new Handler();
    @BindView(R.id.tab)
    TabLayout tabLayout;

    /**
     * 赛季选择类型 1：创建 2：参与
     */
    private int seasonSelectType = 1;


    @Override
    public void onNetSucceed(String requestUrl, Object data) {

        // Dispatch is by exact request path, so a path not matched here is ignored.
        if (requestUrl.equals("/season_best_data")) {
            SeasonBestDataResp bestDataResp = (SeasonBestDataResp) data;
            setChampionDuration(bestDataResp.getRecord());

        } else if (requestUrl.equals("/season_history_create")) {
            historyCreateResp = (SeasonHistoryResp) data;
            // Runs before the merge so the pull indicator stops and isRefreshing clears even when
            // the page is empty.
            seasonHistoryFinish(historyCreateResp.getRecord());
            if (curPage == 1) {
                historyCreateRecordList.clear();
            }
            historyCreateRecordList.addAll(historyCreateResp.getRecord());
            // A late reply of the tab left behind keeps its list but doesn't replace the one shown.
            if (seasonSelectType == 1) {
                initAdapter(historyCreateRecordList);
            }

        } else if (requestUrl.equals("/season_history_join")) {
            historyJoinResp = (SeasonHistoryResp) data;
            seasonHistoryFinish(historyJoinResp.getRecord());
            if (curPage == 1) {
                historyJoinRecordList.clear();
            }
            historyJoinRecordList.addAll(historyJoinResp.getRecord());
            if (seasonSelectType == 2) {
                initAdapter(historyJoinRecordList);
            }

        } else if (requestUrl.equals("/season_info")) {
            seasonInfoResp = (SeasonInfoResp) data;
            // Replaces season info that may already have been shown from the intent's JSON.
            initSeasonData(seasonInfoResp.getRecord());
        }
    }

    @Override
    public void onNetFailed(String requestUrl, Object data) {
        // The failure payload is assumed to be a displayable message string.
        Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
        // A failed history page ends the pull as its reply would, so the next pull asks again.
        if (requestUrl.equals("/season_history_create") || requestUrl.equals("/season_history_join")) {
            isRefreshing = false;
            listView.onRefreshComplete();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compe_season_info);
        // Binding must come before initData and initTabLayout, which use the bound views at once.
        ButterKnife.bind(this);

        initData();
        initTabLayout();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    private void initData() {
        // Defaults to 0 when the caller passes no id; the id is then used for every request and
        // for the owner check.
        mobi_id = getIntent().getIntExtra("mobi_id", 0);
        String seasonInfoRespJson = getIntent().getStringExtra("seasonInfoResp");
        // A caller that already holds the season info passes it as JSON under the same key that
        // the honor screen receives, which skips the season info request.
        if (seasonInfoRespJson != null) {
            seasonInfoResp = new Gson().fromJson(seasonInfoRespJson, SeasonInfoResp.class);
            initSeasonData(seasonInfoResp.getRecord());
        } else {
            HttpRequest.getSeasonInfo(mobi_id, this);
        }

        HttpRequest.getSeasonBestData(mobi_id, this);
        // Asks for page 1 of the created list, because curPage starts at 1 and seasonSelectType at
        // 1, matching tab 0.
        refreshHistoryData();
        initListView();
        Animation circle_anim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator interpolator = new LinearInterpolator();  //设置匀速旋转
        circle_anim.setInterpolator(interpolator);
        if (null != circle_anim) {
            iv_guanghui.startAnimation(circle_anim);  //开始动画
        }

        // The award block stays visible only when the viewed id equals the logged-in user's id.
        if (mobi_id != MobiData.getInstance().getUser().getMobi_id()){
            llAfterSeasonAward.setVisibility(View.GONE);
        }

    }

    private void initTabLayout() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tab labels change wording when viewing another user, but positions 0 and 1 still mean
        // created and joined.
        if (mobi_id == MobiData.getInstance().getUser().getMobi_id()) {
            tabLayout.addTab(tabLayout.newTab().setText("我发起的比赛"));
            tabLayout.addTab(tabLayout.newTab().setText("我参与的比赛"));
        } else {
            tabLayout.addTab(tabLayout.newTab().setText("他发起的比赛"));
            tabLayout.addTab(tabLayout.newTab().setText("他参与的比赛"));
        }

        // Selecting before the listener is attached keeps this from firing onTabSelected, which
        // would send a second request for page 1, already requested in initData.
        tabLayout.getTabAt(0).select();

        //给tabLayout添加选中事件
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中了tab的逻辑
                Log.i("onTabSelected", "onTabSelected:   " + tab.getPosition());
                // Maps position 0 to type 1 and position 1 to type 2; any other position leaves
                // the type unchanged.
                if (tab.getPosition() == 0) {
                    seasonSelectType = 1;
                } else if (tab.getPosition() == 1) {
                    seasonSelectType = 2;
                }
                // Each tab loads from its first page, whatever page the other tab reached; until it
                // comes, the tab's list as last loaded is shown, the one that clicks index.
                curPage = 1;
                initAdapter(seasonSelectType == 1 ? historyCreateRecordList : historyJoinRecordList);
                refreshHistoryData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void viewToPic() {
        // The capture runs 500 ms later on the main-thread handler, not at the moment of the tap.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The drawing cache is enabled only for the capture of llTotalInfo and turned off
                // again after the bitmap is handed to the share call.
                llTotalInfo.setDrawingCacheEnabled(true);
                Bitmap bmp = llTotalInfo.getDrawingCache();
                WeChatShareUtils.shareToWexinWithImage(CompeSeasonInfoActivity.this,
                        WeChatShareUtils.pengyouquanScene, bmp);
                llTotalInfo.setDrawingCacheEnabled(false);
            }
        }, 500);
    }


    private void refreshHistoryData() {
        // Always asks for 20 rows, using the page and tab type set before the call, so callers
        // update curPage and seasonSelectType first.
        HttpRequest.getSeasonHistory(mobi_id, curPage, 20, seasonSelectType, this);
    }

    private void initSeasonData(SeasonInfoRecord record) {
        // Assumes the record and its user_info are present; the level drives the name, the badge
        // and the stars together.
        tvSeasonCount.setText(String.valueOf(record.getSeason()));
        tvSeasonNumWin.setText(String.valueOf(record.getUser_info().getVictory()));
        tvSeasonNumLost.setText(String.valueOf(record.getUser_info().getDefeat()));
        tvSeasonLevelName.setText(SeasonUtils.getLevelName(record.getUser_info().getLevel()));
        tvYourRanking.setText(String.valueOf(record.getRank()));
        // The date range is shown as two year-month strings joined by a hyphen.
        tvSeasonCountDuration.setText(DateUtils.getYearMonth(record.getStart_time()) + "-" + DateUtils.getYearMonth(record.getEnd_time()));
        setIvSeasonLevel(record.getUser_info().getLevel());
        setIvSeasonStar(record.getUser_info().getLevel());
    }

    /**
     * Requires at least three entries; only the first three are shown, in list order.
     */
    private void setChampionDuration(List<SeasonBestDataRecord> record) {
        int index = 0;
        int index2 = 0;
        // The post-increment reads entries 0, 1 and then 2.
        tvChampionDuration_1.setText(DateUtils.formatTime(record.get(index++).getDuration()));
        tvChampionDuration_2.setText(DateUtils.formatTime(record.get(index++).getDuration()));
        tvChampionDuration_3.setText(DateUtils.formatTime(record.get(index).getDuration()));

        // The second duration is cast to long before formatting and wrapped in parentheses, using
        // its own counter over the same three entries.
        tvChampionDuration2_1.setText("("+DateUtils.formatTime((long) record.get(index2++).getDuration2())+")");
        tvChampionDuration2_2.setText("("+DateUtils.formatTime((long) record.get(index2++).getDuration2())+")");
        tvChampionDuration2_3.setText("("+DateUtils.formatTime((long) record.get(index2).getDuration2())+")");
    }

    private void setIvSeasonLevel(int level) {
        ivSeasonLevel.setImageDrawable(getResources().getDrawable(SeasonUtils.getSeasonLevelImage(level)));
    }

    private void setIvSeasonStar(int level) {
        // Pre-increment gives positions 1 to 10, so SeasonUtils gets each star's position, from 1
        // for the first star to 10 for the last, along with the level.
        int starIndex = 0;
        ivSeasonStar1.setBackground(getResources().getDrawable(SeasonUtils.getSeasonStarImage(level, ++starIndex)));
        ivSeasonStar2.setBackground(getResources().getDrawable(SeasonUtils.getSeasonStarImage(level, ++starIndex)));
        ivSeasonStar3.setBackground(getResources().getDrawable(SeasonUtils.getSeasonStarImage(level, ++starIndex)));
        ivSeasonStar4.setBackground(getResources().getDrawable(SeasonUtils.getSeasonStarImage(level, ++starIndex)));
        ivSeasonStar5.setBackground(getResources().getDrawable(SeasonUtils.getSeasonStarImage(level, ++starIndex)));
        ivSeasonStar6.setBackground(getResources().getDrawable(SeasonUtils.getSeasonStarImage(level, ++starIndex)));
        ivSeasonStar7.setBackground(getResources().getDrawable(SeasonUtils.getSeasonStarImage(level, ++starIndex)));
        ivSeasonStar8.setBackground(getResources().getDrawable(SeasonUtils.getSeasonStarImage(level, ++starIndex)));
        ivSeasonStar9.setBackground(getResources().getDrawable(SeasonUtils.getSeasonStarImage(level, ++starIndex)));
        ivSeasonStar10.setBackground(getResources().getDrawable(SeasonUtils.getSeasonStarImage(level, ++starIndex)));

    }

    @OnClick({R.id.iv_back, R.id.iv_season_ques, R.id.iv_season_level, R.id.iv_season_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_season_ques:
                // Created once, on the first tap, and reused on later taps.
                if (seasonRuleQuesDialog == null) {

                    seasonRuleQuesDialog = new SeasonRuleQuesDialog(this, "赛季规则说明", getString(R.string.saiji_info));
                }
                seasonRuleQuesDialog.show();
                break;
            case R.id.iv_season_level:
                Intent intent = new Intent(CompeSeasonInfoActivity.this, CompeSeasonHonorActivity.class);
                // Passes the season info as JSON under the key initData reads, whether it came
                // from the intent or from the network.
                intent.putExtra("seasonInfoResp", new Gson().toJson(seasonInfoResp));
                startActivity(intent);
                break;
            case R.id.iv_season_share:
                viewToPic();
                break;
            default:
                break;
        }
    }


    private void initListView() {
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setScrollingWhileRefreshingEnabled(true);
        // The first proxy sets the labels for the top (pull-down) loader and the second for the
        // bottom (pull-up) loader.
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("放开刷新");
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在加载...");
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉刷新");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("放开刷新");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        listView.setOnRefreshListener(new ListViewOnRefreshListener());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is skipped and the rest shifted by one, so clicked position 3 reads
                // record index 2 of the current tab's list.
                if (position >= 1) {
                    if (seasonSelectType == 1) {
                        selectedHistoryRecord = historyCreateRecordList.get(position - 1);
                    } else if (seasonSelectType == 2) {
                        selectedHistoryRecord = historyJoinRecordList.get(position - 1);
                    }

                    Intent intent = new Intent(CompeSeasonInfoActivity.this, CompeResultActivity.class);
                    // The result screen gets the match's room id and a fixed personalTeam value of
                    // 2.
                    intent.putExtra("room_id", selectedHistoryRecord.getRoom_id());
                    intent.putExtra("personalTeam", 2);
                    startActivity(intent);
                }
            }
        });
    }

    private void seasonHistoryFinish(List<SeasonHistoryRecord> record) {
        isRefreshing = false;
        listView.onRefreshComplete();
        // An empty page only shows a notice; the page counter is left as it is.
        if (record.size() == 0) {
            Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies into the one list the adapter holds rather than giving the adapter a new list, so a
     * single notifyDataSetChanged redraws it. For example, a join list of 5 records replaces
     * whatever the create tab showed with those 5.
     */
    private void initAdapter(List<SeasonHistoryRecord> record) {
        historyRecordList.clear();
        historyRecordList.addAll(record);
        // The adapter is built and attached only once; later calls just refresh it.
        if (mSeasonHistoryAdapter == null) {
            mSeasonHistoryAdapter = new SeasonHistoryAdapter(historyRecordList, this);
            listView.setAdapter(mSeasonHistoryAdapter);
        }
        mSeasonHistoryAdapter.notifyDataSetChanged();
    }


    private class ListViewOnRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // isRefreshing blocks overlapping pulls. It is cleared when a history reply or its
            // failure arrives.
            if (!isRefreshing) {
                isRefreshing = true;
                // Pull-down starts over at page 1, so the reply clears the tab's list before
                // adding rows.
                curPage = 1;
                refreshHistoryData();
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (!isRefreshing) {
                isRefreshing = true;
                // Pull-up moves the shared counter forward before the request; for example, from
                // page 1 it asks for page 2, and that reply is appended because curPage is no
                // longer 1.
                curPage++;
                refreshHistoryData();
            }
        }
    }




}
