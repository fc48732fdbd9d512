/*
 * Lets the user pick either a training workout or a competition type, and hands the choice back to
 * the calling screen as an activity result. Training workouts are loaded page by page from the
 * server into a pull-to-refresh list, filtered by the difficulty tab held in curMode. Competition
 * types are fixed rows mapped to codes 1 to 6. Tab changes and pulls all go through refreshData,
 * which fills rowingModeList, the list the adapter was built with. Every choice ends in
 * setResultTo, which returns result code 1010 and finishes the activity.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.ModeSelectItemAdapter;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.Workout;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.listView)
    PullToRefreshListView listView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_show_train)
    ImageView ivShowTrain;
    @BindView(R.id.iv_show_compe)
    ImageView ivShowCompe;
    @BindView(R.id.ll_setting_compe)
    LinearLayout llSettingCompe;
    @BindView(R.id.ll_setting_train)
    LinearLayout llSettingTrain;
    @BindView(R.id.iv_has_achievement_1)
    ImageView ivHasAchievement1;
    @BindView(R.id.tv_speed_1)
    TextView tvSpeed1;
    @BindView(R.id.ll_speed_1)
    LinearLayout llSpeed1;
    @BindView(R.id.iv_has_achievement_2)
    ImageView ivHasAchievement2;
    @BindView(R.id.tv_speed_2)
    TextView tvSpeed2;
    @BindView(R.id.ll_speed_2)
    LinearLayout llSpeed2;
    @BindView(R.id.iv_has_achievement_3)
    ImageView ivHasAchievement3;
    @BindView(R.id.tv_speed_3)
    TextView tvSpeed3;
    @BindView(R.id.ll_speed_3)
    LinearLayout llSpeed3;
    @BindView(R.id.ll_speed_all)
    LinearLayout llSpeedAll;
    @BindView(R.id.iv_has_achievement_4)
    ImageView ivHasAchievement4;
    @BindView(R.id.tv_skill_1)
    TextView tvSkill1;
    @BindView(R.id.ll_skill_1)
    LinearLayout llSkill1;
    @BindView(R.id.iv_has_achievement_5)
    ImageView ivHasAchievement5;
    @BindView(R.id.tv_skill_2)
    TextView tvSkill2;
    @BindView(R.id.ll_skill_2)
    LinearLayout llSkill2;
    @BindView(R.id.iv_has_achievement_6)
    ImageView ivHasAchievement6;
    @BindView(R.id.tv_skill_3)
    TextView tvSkill3;
    @BindView(R.id.ll_skill_3)
    LinearLayout llSkill3;
    @BindView(R.id.ll_skill_all)
    LinearLayout llSkillAll;

    /**
     * Selects the category code stored in which: 1 maps to 3, 2 to 4, 3 to 1 and 4 to 2. The same
     * table is repeated in both pull handlers and in changeUi.
     */
    private int curTab = 1;
    /**
     * Difficulty level sent to the server, 1 to 3, set from the selected tab. refreshData compares
     * replies against it to drop those meant for a tab no longer shown.
     */
    private int curMode = 1;
    /**
     * One-based page number sent with each request. It is reset to 1 for a fresh load and advanced
     * by one on each pull-up.
     */
    private int curPage = 1;
    private ModeSelectItemAdapter modeSelectItemAdapter;
    /**
     * Workouts currently shown. The list is passed to the adapter at construction and afterwards
     * only cleared and refilled in place, never reassigned.
     */
    private List<Workout> rowingModeList = new ArrayList<Workout>();
    /**
     * Category code passed to the server with each request, derived from curTab before every load.
     */
    private int which = 3;
    /**
     * Blocks overlapping pull requests. onNetSucceed and onNetFailed clear it again.
     */
    private boolean isRefreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        initViewTrain();
        // The launching intent must carry a "mode" extra, because a null value makes equals throw.
        // "train" reveals the workout panel, "compe" the competition panel, and any other value
        // changes neither.
        String mode = getIntent().getStringExtra("mode");
        if (mode.equals("train")) {
            llSettingTrain.setVisibility(View.VISIBLE);
        } else if (mode.equals("compe")) {
            llSettingCompe.setVisibility(View.VISIBLE);
        }
    }

    private void initViewTrain() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tab order defines the difficulty: the first tab is mode 1, the second 2 and the third 3,
        // matched by label text in the listener below.
        tabLayout.addTab(tabLayout.newTab().setText("初级"));
        tabLayout.addTab(tabLayout.newTab().setText("中级"));
        tabLayout.addTab(tabLayout.newTab().setText("高级"));
        // The first tab is selected before the listener is attached, so no callback fires here;
        // the initial load comes from changeUi further down.
        tabLayout.getTabAt(0).select();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ends any running pull animation before the list is cleared and reloaded for the
                // new level.
                listView.onRefreshComplete();
                if (tab.getText().toString().equals("初级")) {
                    curMode = 1;
                    changeUi();
                } else if (tab.getText().toString().equals("中级")) {
                    curMode = 2;
                    changeUi();
                } else if (tab.getText().toString().equals("高级")) {
                    curMode = 3;
                    changeUi();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // 设置拉动刷新模式
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setScrollingWhileRefreshingEnabled(true);
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("放开刷新");
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在加载...");

        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉刷新");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("放开刷新");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        listView.setOnRefreshListener(new ListViewOnRefreshListener());
        listView.setOnLastItemVisibleListener(new ListViewOnLastItemVisibleListener());

        // The adapter must exist before changeUi runs, because changeUi notifies it right after
        // clearing the list.
        modeSelectItemAdapter = new ModeSelectItemAdapter(rowingModeList, listView, this, false);
        listView.setAdapter(modeSelectItemAdapter);
        changeUi();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item positions run one ahead of list indices here; setResultTo subtracts one, so
                // position 1 returns the first workout.
                setResultTo("train", position);
            }
        });
    }

    /**
     * Both directions recompute which from curTab and then call refreshData. While isRefreshing is
     * set, a second pull does nothing until a reply arrives.
     */
    private class ListViewOnRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (!isRefreshing) {
                isRefreshing = true;
                curPage = 1;
                if (curTab == 1) {
                    which = 3;
                } else if (curTab == 2) {
                    which = 4;
                } else if (curTab == 3) {
                    which = 1;
                } else if (curTab == 4) {
                    which = 2;
                }
                refreshData(true, which);
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (!isRefreshing) {
                isRefreshing = true;
                // Advances the page before the request, so the reply is appended (refreshData with
                // false) rather than replacing the list. For example, after page 1 is shown, the
                // first pull-up asks for page 2.
                curPage++;
                if (curTab == 1) {
                    which = 3;
                } else if (curTab == 2) {
                    which = 4;
                } else if (curTab == 3) {
                    which = 1;
                } else if (curTab == 4) {
                    which = 2;
                }
                refreshData(false, which);
            }
        }
    }

    private class ListViewOnLastItemVisibleListener implements
            PullToRefreshBase.OnLastItemVisibleListener {
        @Override
        public void onLastItemVisible() {
        }
    }

    /**
     * The speed rows send competition codes 1 to 3 and the skill rows 4 to 6. Back finishes
     * without setting a result, and the two show buttons only swap which panel is visible.
     */
    @OnClick({R.id.back, R.id.iv_show_train, R.id.iv_show_compe, R.id.ll_speed_1, R.id.ll_speed_2, R.id.ll_speed_3, R.id.ll_skill_1, R.id.ll_skill_2, R.id.ll_skill_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_show_train:
                llSettingTrain.setVisibility(View.VISIBLE);
                llSettingCompe.setVisibility(View.GONE);
                break;
            case R.id.iv_show_compe:
                llSettingTrain.setVisibility(View.GONE);
                llSettingCompe.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_speed_1:
                setResultTo("compe", 1);
                break;
            case R.id.ll_speed_2:
                setResultTo("compe", 2);
                break;
            case R.id.ll_speed_3:
                setResultTo("compe", 3);
                break;
            case R.id.ll_skill_1:
                setResultTo("compe", 4);
                break;
            case R.id.ll_skill_2:
                setResultTo("compe", 5);
                break;
            case R.id.ll_skill_3:
                setResultTo("compe", 6);
                break;
        }
    }

    /**
     * Returns the choice to the caller with result code 1010 and closes the activity; both cases
     * set "mode" and "setting_result". For "train", position is the list view position, and the
     * chosen Workout is sent as its title and as Gson JSON under "workout". For "compe", position
     * is the code 1 to 6, sent as "compe_type" along with its display name.
     */
    void setResultTo(String mode, int position) {
        Intent intent = new Intent();
        intent.putExtra("mode", mode);
        if (mode.equals("train")) {
            intent.putExtra("setting_result", rowingModeList.get(position - 1).getTitle());
            intent.putExtra("workout", new Gson().toJson(rowingModeList.get(position - 1)));
        } else if (mode.equals("compe")) {
            intent.putExtra("setting_result", getCompeName(position));
            intent.putExtra("compe_type", position);
        }
        setResult(1010, intent);
        finish();
    }

    /**
     * Starts a fresh load for the current level. The page goes back to 1 and the list is emptied
     * and redrawn at once, so rows from the previous level are not shown while the request is in
     * flight.
     */
    void changeUi() {
        curPage = 1;
        rowingModeList.clear();
        modeSelectItemAdapter.notifyDataSetChanged();
        if (curTab == 1) {
            which = 3;
        } else if (curTab == 2) {
            which = 4;
        } else if (curTab == 3) {
            which = 1;
        } else if (curTab == 4) {
            which = 2;
        }
        refreshData(true, which);
    }

    /**
     * Maps competition codes 1 to 6 to their display names; any other code yields an empty string.
     */
    String getCompeName(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = "500m初级竞速";
                break;
            case 2:
                name = "1000m中级竞速";
                break;
            case 3:
                name = "2000m高级竞速";
                break;
            case 4:
                name = "3min初级技巧";
                break;
            case 5:
                name = "5min中级技巧";
                break;
            case 6:
                name = "5min高级技巧";
                break;
        }
        return name;
    }

    /**
     * Fetches a page of four workouts for the signed-in user's id, category which, the current
     * level and curPage. When result is true the returned page replaces the list; when false it is
     * appended.
     */
    private void refreshData(final boolean result, int which) {
        // Captures the level at request time, so a reply that arrives after the user has switched
        // tabs can be recognised and ignored.
        final int mode = curMode;
        HttpRequest.workList(MobiData.getInstance().getUser().getMobi_id(), which, mode, curPage, 4, new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object data) {
                if (mode != curMode) {
                    return;
                }
                // The callback's data is cast unchecked to a list of Workout, so
                // HttpRequest.workList must deliver that type.
                List<Workout> list = (List<Workout>) data;
                if (result) {
                    rowingModeList.clear();
                }
                rowingModeList.addAll(list);
                // The existing adapter shares this list, so it only needs to be notified.
                modeSelectItemAdapter.notifyDataSetChanged();
                // Clearing the flag and completing the refresh after the data is in place
                // re-enables pulls and hides the indicator.
                isRefreshing = false;
                listView.onRefreshComplete();
            }

            @Override
            public void onNetFailed(String requestUrl, Object data) {
                // On failure the list is left as it was, but the flag and indicator are reset so
                // the user can pull again.
                isRefreshing = false;
                listView.onRefreshComplete();
            }
        });
    }
}
