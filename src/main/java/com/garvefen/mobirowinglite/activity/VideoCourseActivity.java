/*
 * Shows video course lists in two tabs. The first tab shows the type 1 and type 2 lists in
 * horizontal rows, and the second shows the type 0 list in a two-column grid. Each list is
 * requested through HttpRequest with this activity as the callback. onNetSucceed picks the list by
 * the request path, refills it in place and calls initAdapter. That either builds the list's
 * adapter on its first response or just refreshes it. Selecting a tab shows its block and requests
 * that tab's lists again, so switching tabs always reloads the data.
 */
package com.garvefen.mobirowinglite.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.VideoCouseAdapter;
import com.garvefen.mobirowinglite.bean.VideoCourseListRecord;
import com.garvefen.mobirowinglite.bean.VideoCourseListResp;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class VideoCourseActivity extends BaseActivity implements HttpCallBack {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.recycler_course_hot)
    RecyclerView recyclerCourseHot;
    @BindView(R.id.ll_course_chosen)
    LinearLayout llCourseChosen;
    @BindView(R.id.recycler_course_chosen)
    RecyclerView recyclerCourseChosen;
    @BindView(R.id.recycler_course_all)
    RecyclerView recyclerCourseAll;
    @BindView(R.id.ll_course_all)
    LinearLayout llCourseAll;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Each adapter stays null until the first successful response for its type, so the matching
     * RecyclerView has no adapter or layout manager before then.
     */
    VideoCouseAdapter adapterHot;
    VideoCouseAdapter adapterChosen;
    VideoCouseAdapter adapterAll;
    /**
     * These list objects are handed to the adapters by reference, so responses must clear and
     * refill them rather than assign new lists, or the adapters would keep showing the old data.
     */
    List<VideoCourseListRecord> courseListHot = new ArrayList<>();
    List<VideoCourseListRecord> courseListChosen = new ArrayList<>();
    List<VideoCourseListRecord> courseListAll = new ArrayList<>();

    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        VideoCourseListResp resp = (VideoCourseListResp) data;
        // The last path segment decides which list is refilled: 0 fills the all list, 1 the hot
        // list and 2 the chosen list, the same numbers initAdapter takes. Any other path is
        // ignored.
        if (requestUrl.equals("/rowing_machine_video_course_list/0")) {
            courseListAll.clear();
            courseListAll.addAll(resp.getRecord());
            initAdapter(0);
        } else if (requestUrl.equals("/rowing_machine_video_course_list/1")) {
            courseListHot.clear();
            courseListHot.addAll(resp.getRecord());
            initAdapter(1);
        } else if (requestUrl.equals("/rowing_machine_video_course_list/2")) {
            courseListChosen.clear();
            courseListChosen.addAll(resp.getRecord());
            initAdapter(2);
        }
    }

    @Override
    public void onNetFailed(String requestUrl, Object data) {
        // The failure payload is cast to String and shown as the toast text.
        Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        // Binding must happen before initDate, because initTabLayout uses the bound tab view.
        ButterKnife.bind(this);
        initDate();
    }

    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                break;
        }
    }

    /**
     * Only the first tab's two lists are requested at startup. The type 0 list is first requested
     * when the second tab is selected.
     */
    private void initDate() {
        initTabLayout();
        getVideoCourseList(1);
        getVideoCourseList(2);
    }

    private void getVideoCourseList(int type) {
        HttpRequest.getVideoCourseList(type, this);
    }


    private void initTabLayout() {
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.addTab(tab.newTab().setText("精选课程"));
        tab.addTab(tab.newTab().setText("所有课程"));
        // This runs before the listener is attached, so it does not call switchTabView. initDate
        // issues the first tab's requests itself instead.
        tab.getTabAt(0).select();

        // Reselecting the current tab does nothing. Only a change of tab reloads data.
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchTabView(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initAdapter(int type) {
        if (type == 0)
            initAdapterAll();
        else if (type == 1)
            initAdapterHot();
        else if (type == 2)
            initAdapterChosen();
    }

    private void initAdapterHot() {
        // The first response creates the adapter and a horizontal layout manager. Later responses
        // reuse them and only notify the adapter, because the list object is shared.
        if (adapterHot == null) {
            adapterHot = new VideoCouseAdapter(this, courseListHot, 1);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerCourseHot.setLayoutManager(linearLayoutManager);
            recyclerCourseHot.setAdapter(adapterHot);
        }
        adapterHot.notifyDataSetChanged();


    }

    private void initAdapterChosen() {
        if (adapterChosen == null) {
            adapterChosen = new VideoCouseAdapter(this, courseListChosen, 2);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerCourseChosen.setLayoutManager(linearLayoutManager);
            recyclerCourseChosen.setAdapter(adapterChosen);
        }
        adapterChosen.notifyDataSetChanged();
    }

    private void initAdapterAll() {
        if (adapterAll == null) {
            adapterAll = new VideoCouseAdapter(this, courseListAll, 0);
            // Two columns, scrolling vertically, for the all-courses list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerCourseAll.setLayoutManager(gridLayoutManager);
            recyclerCourseAll.setAdapter(adapterAll);
        }
        adapterAll.notifyDataSetChanged();
    }

    /**
     * Position 0 shows llCourseChosen and hides llCourseAll, and position 1 does the reverse.
     * Position 0 then requests types 1 and 2, and position 1 requests type 0.
     */
    private void switchTabView(int num) {
        llCourseChosen.setVisibility(num == 0 ? View.VISIBLE : View.GONE);
        llCourseAll.setVisibility(num == 1 ? View.VISIBLE : View.GONE);
        if (num == 0) {
            getVideoCourseList(1);
            getVideoCourseList(2);
        } else if (num == 1) {
            getVideoCourseList(0);
        }
    }

}
