/*
 * Shows a pull-to-refresh list of rowing workouts, filtered by one of four source layouts and one
 * of three level tabs. A tapped workout either opens a workout screen, goes back to a plan editor
 * by broadcast, or goes back to the caller as a result, depending on the "from" extra read at
 * creation. Every filter change goes through changeUi, which resets paging, clears the list and
 * calls refreshData. refreshData stamps each request with a sequence number so that only the
 * newest response fills rowingModeList, which the adapter shows and the pull handlers reload or
 * extend.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.garvefen.mobirowinglite.bean.WorkOutWeek;
import com.garvefen.mobirowinglite.bean.Workout;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ModeSelectActivity extends BaseActivity {
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.listView)
    PullToRefreshListView listView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.shoucang_tv)
    TextView shoucang_tv;
    @BindView(R.id.fenxiang_tv)
    TextView fenxiang_tv;
    @BindView(R.id.layout_shoucang)
    LinearLayout layout_shoucang;
    @BindView(R.id.layout_mine)
    LinearLayout layout_mine;
    @BindView(R.id.layout_guangfang)
    LinearLayout layout_guangfang;
    @BindView(R.id.layout_shequ)
    LinearLayout layout_shequ;
    @BindView(R.id.add_mode)
    LinearLayout add_mode;
    @BindView(R.id.my_plan)
    FrameLayout my_plan;
    @BindView(R.id.btn_create)
    ImageButton btn_create;

    /**
     * Source tab, 1 to 4, matching the order of linearLayouts (layout_guangfang, layout_shequ,
     * layout_shoucang, layout_mine); it starts on the first.
     */
    private int curTab = 1;
    /**
     * Level sent to the server, 1 to 3 in the order the three level tabs are added.
     */
    private int curMode = 1;//初级 中级 高级
    /**
     * Page requested from workList; reset to 1 on every full reload and increased by one on each
     * pull-up.
     */
    private int curPage = 1;
    /**
     * Shared backing list: the adapter reads it, refreshData fills it and item clicks index into
     * it.
     */
    private List<Workout> rowingModeList = new ArrayList<>();
    private ModeSelectItemAdapter modeSelectItemAdapter;
    private LinearLayout[] linearLayouts;
    /**
     * Server code derived from curTab: tab 1 gives 3, 2 gives 4, 3 gives 1, 4 gives 2.
     */
    private int which = 3;
    private int mobi_id;
    private int plan_id;
    private String from;
    /**
     * True when opened from PlanEditActivity or MainActivity, where tapping a workout returns it
     * instead of opening it.
     */
    private boolean is_other_mode = false;

    /**
     * Set by the pull handlers and cleared on a successful response, so a second pull while one is
     * loading is ignored.
     */
    private boolean isRefreshing = false;
    /**
     * Incremented per request; a response whose captured number no longer matches is dropped.
     * Example: switching tab sends request 5, switching again sends 6; if 5 answers after 6 was
     * sent, it is ignored.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode_select);
        ButterKnife.bind(this);

        // mobi_id stays 0 unless a branch sets it: from the extra for PersonalInfoActivity, from
        // the logged-in user for PlanEditActivity and the default branch, and not at all for
        // MainActivity.
        from = getIntent().getStringExtra("from");
        if (from.equals("PersonalInfoActivity")) {
            mobi_id = getIntent().getIntExtra("mobi_id", 0);
            add_mode.setVisibility(View.INVISIBLE);
            shoucang_tv.setText("TA的收藏");
            fenxiang_tv.setText("TA的分享");
        } else if (from.equals("PlanEditActivity")) {
            is_other_mode = true;
            plan_id = getIntent().getIntExtra("plan_id", 0);
            mobi_id = MobiData.getInstance().getUser().getMobi_id();
        } else if (from.equals("MainActivity")) {
            is_other_mode = true;
        } else {
            if (MobiData.getInstance().getUser() != null) {
                mobi_id = MobiData.getInstance().getUser().getMobi_id();
            }
            add_mode.setVisibility(View.VISIBLE);
            shoucang_tv.setText("我的收藏");
            fenxiang_tv.setText("我的分享");
        }
        // Runs after is_other_mode is decided, since initviews hides my_plan and builds the
        // adapter from it.
        initviews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the done view only when the stored weekly workout exists, has state 0 and
        // non-empty content; checked on every resume so it reflects changes made on other screens.
        WorkOutWeek workOutWeek = MobiData.getInstance().getWorkOutWeek();
        if (workOutWeek != null && workOutWeek.getState() == 0 && workOutWeek.getContent() != null && !workOutWeek.getContent().isEmpty()) {
            findViewById(R.id.done).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.done).setVisibility(View.GONE);
        }
    }

    private void initviews() {
        if (is_other_mode) {
            my_plan.setVisibility(View.INVISIBLE);
        }
        // Index j-1 holds the layout for curTab j, which changeUi relies on to highlight the
        // selected source.
        linearLayouts = new LinearLayout[]{layout_guangfang, layout_shequ, layout_shoucang, layout_mine};
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText("初级"));
        tabLayout.addTab(tabLayout.newTab().setText("中级"));
        tabLayout.addTab(tabLayout.newTab().setText("高级"));
        // Selecting before the listener is set fires no callback; the first load comes from the
        // changeUi call after the adapter exists.
        tabLayout.getTabAt(0).select();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stops any running pull animation before the list is reloaded for the new level.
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

        // Both directions: pulling down reloads page 1, pulling up requests the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setScrollingWhileRefreshingEnabled(true);
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("放开刷新");// 下来达到一定距离时，显示的提示
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在加载...");// 刷新时
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉刷新");// 刚上拉时，显示的提示
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("放开刷新");// 上拉达到一定距离时，显示的提示
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");// 刷新时
        listView.setOnLastItemVisibleListener(new ListViewOnLastItemVisibleListener());
        listView.setOnRefreshListener(new ListViewOnRefreshListener());

        // The adapter must exist before changeUi, which calls notifyDataSetChanged on it.
        modeSelectItemAdapter = new ModeSelectItemAdapter(rowingModeList, listView, ModeSelectActivity.this, is_other_mode);
        listView.setAdapter(modeSelectItemAdapter);
        changeUi();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the pull-to-refresh list puts a header row before the items
                if (!is_other_mode) {
                    // Skips positions that do not map to an item of rowingModeList.
                    if (position - 1 < rowingModeList.size()) {
                        Intent intent = new Intent(ModeSelectActivity.this, ModeGoActivity.class);
                        // The chosen level is stamped onto the workout before it is serialized to
                        // JSON for ModeGoActivity.
                        rowingModeList.get(position - 1).setLevel(curMode);
                        intent.putExtra("workout", new Gson().toJson(rowingModeList.get(position - 1)));
                        intent.putExtra("from", "ModeSelectActivity");
                        startActivity(intent);
                    }
                } else {
                    Workout w = rowingModeList.get(position - 1);
                    if (from.equals("PlanEditActivity")) {
                        // Returns the workout to the plan editor through an "edit_plan" broadcast
                        // carrying the plan_id this screen was opened with, then closes.
                        Intent intent = new Intent("edit_plan");
                        intent.putExtra("plan_id", plan_id);
                        intent.putExtra("workout", w);
                        sendBroadcast(intent);
                        finish();
                    } else if (from.equals("MainActivity")) {
                        Intent intent = new Intent();
                        intent.putExtra("mode", "train");
                        intent.putExtra("setting_result", rowingModeList.get(position - 1).getTitle());
                        intent.putExtra("workout", new Gson().toJson(w));
                        // Returns to MainActivity with result code 1010, the workout title and the
                        // workout as JSON.
                        setResult(1010, intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Each source layout sets curTab and reloads; btn_create opens the editor for a result, so a
     * successful edit triggers a reload in onActivityResult.
     */
    @OnClick({R.id.back, R.id.layout_shoucang, R.id.layout_mine, R.id.layout_guangfang, R.id.layout_shequ, R.id.btn_create, R.id.my_plan})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.layout_shoucang://收藏
                curTab = 3;
                changeUi();
                break;
            case R.id.layout_mine://我的
                curTab = 4;
                changeUi();
                break;
            case R.id.layout_guangfang://官方
                curTab = 1;
                changeUi();
                break;
            case R.id.layout_shequ://社区
                curTab = 2;
                changeUi();
                break;
            case R.id.btn_create:// 添加自定义运动
                Intent intent = new Intent(ModeSelectActivity.this, ModeEditActivity.class);
                intent.putExtra("from", "ModeSelectActivity");
                startActivityForResult(intent, 1);
                break;
            case R.id.my_plan://我的计划
                // Without a logged-in user the plan screen is not opened.
                if (MobiData.getInstance().getUser() == null) {
                    break;
                }
                Intent intent3 = new Intent(ModeSelectActivity.this, PlanActivity.class);
                intent3.putExtra("mobi_id", MobiData.getInstance().getUser().getMobi_id());
                startActivity(intent3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result, whatever the request code, reloads the current tab from page 1.
        if (resultCode == RESULT_OK) {
            changeUi();
        }
    }

    /**
     * Full reload for the current curTab and curMode: resets to page 1, highlights the selected
     * source layout, empties the shown list at once, maps curTab to which and fetches with result
     * true so the response replaces the list.
     */
    void changeUi() {
        curPage = 1;
        for (int j = 1; j <= linearLayouts.length; j++) {
            if (j == curTab) {
                linearLayouts[j - 1].setBackgroundResource(R.mipmap.menu_bg);
            } else {
                linearLayouts[j - 1].setBackground(null);
            }
        }
        rowingModeList.clear();
        modeSelectItemAdapter.notifyDataSetChanged();
        if (curTab == 1) {//官方
            which = 3;
        } else if (curTab == 2) {//社区
            which = 4;
        } else if (curTab == 3) {//收藏
            which = 1;
        } else if (curTab == 4) {//我的
            which = 2;
        }
        refreshData(true, which);
    }

    /**
     * result true replaces rowingModeList with the response, false appends to it; each request
     * asks for a page size of 100.
     */
    private void refreshData(final boolean result, final int which) {
        LogUtils.e("refreshData：", " curMode：" + curMode + " which:" + which);

        final int seq = ++requestSeq;
        HttpRequest.workList(mobi_id, which, curMode, curPage, 100, new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object data) {
                if (seq != requestSeq) {
                    return;
                }
                // The cast relies on workList delivering a list of Workout.
                List<Workout> list = (List<Workout>) data;
                if (result) {//刷新
                    rowingModeList.clear();
                }
                rowingModeList.addAll(list);
                // A fresh adapter is set on every response, over the same shared list.
                modeSelectItemAdapter = new ModeSelectItemAdapter(rowingModeList, listView, ModeSelectActivity.this, is_other_mode);
                listView.setAdapter(modeSelectItemAdapter);
                modeSelectItemAdapter.notifyDataSetChanged();

                // Clearing the flag and ending the animation lets the next pull start a request.
                isRefreshing = false;
                listView.onRefreshComplete();
            }

            @Override
            public void onNetFailed(String requestUrl, Object data) {

            }
        });
    }

    private class ListViewOnLastItemVisibleListener implements
            PullToRefreshBase.OnLastItemVisibleListener {
        @Override
        public void onLastItemVisible() {
            // Shows a toast and ends any refresh animation whenever the last row comes into view.
            BaseToast.showToastNotRepeat(ModeSelectActivity.this, "没有更多数据了", 1000);
            listView.onRefreshComplete();
        }
    }

    private class ListViewOnRefreshListener implements
            PullToRefreshBase.OnRefreshListener2<ListView> {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (!isRefreshing) {
                isRefreshing = true;
                // Same curTab-to-which mapping as changeUi, but guarded by isRefreshing and
                // without clearing the visible list first.
                curPage = 1;
                if (curTab == 1) {//官方
                    which = 3;
                } else if (curTab == 2) {//社区
                    which = 4;
                } else if (curTab == 3) {//收藏
                    which = 1;
                } else if (curTab == 4) {//我的
                    which = 2;
                }
                refreshData(true, which);
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (!isRefreshing) {
                isRefreshing = true;
                // Advances one page, for example from 1 to 2, and appends the response; the list
                // stays as shown until it arrives.
                curPage += 1;
                if (curTab == 1) {//官方
                    which = 3;
                } else if (curTab == 2) {//社区
                    which = 4;
                } else if (curTab == 3) {//收藏
                    which = 1;
                } else if (curTab == 4) {//我的
                    which = 2;
                }
                refreshData(false, which);
            }
        }
    }

}
