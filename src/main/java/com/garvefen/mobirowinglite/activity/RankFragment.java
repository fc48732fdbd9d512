/*
 * Displays one leaderboard page. refreshRecordList sends a ranking request for a user type and a
 * rank type, and onNetSucceed receives the reply: it ends any pull gesture, replaces or extends
 * the rows and shows the current user's own rank in the header. Pulling down reloads page 1 and
 * pulling up asks for the next page of 20, both by repeating the stored query. A reload can be
 * requested before onCreateView has run, so the reply is kept in machineRankResp and the header is
 * filled once the views exist, while rows collect in machineRankList for the adapter built in
 * initListView.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.RankListAdapter;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.MachineRankList;
import com.garvefen.mobirowinglite.bean.MachineRankRecord;
import com.garvefen.mobirowinglite.bean.MachineRankResp;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.MachineRankUtils;
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends Fragment implements HttpCallBack {

    private View view;

    @BindView(R.id.listView)
    PullToRefreshListView listView;

    @BindView(R.id.tv_rank_num)
    TextView tvRankNum;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head_rank)
    CircleImageView ivHeadRank;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Set while a pull-triggered request is pending so that a second pull does not start another
     * one; only recordListFinish clears it.
     */
    private boolean isRefreshing = false;
    /**
     * 1-based page of 20 rows; page 1 replaces the list and later pages are appended to it.
     */
    private int curPage = 1;
    private RankListAdapter mRankListAdapter;
    private List<MachineRankList> machineRankList = new ArrayList<>();
    private int user_type;
    private int mobi_id;
    private int curType;
    private MachineRankResp machineRankResp;

    /**
     * Handles only the ranking endpoint: it ends the pull state, merges the rows and then updates
     * the header.
     */
    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        if (requestUrl.equals("/rowing_machine_rank")) {
            machineRankResp = (MachineRankResp) data;
            recordListFinish(machineRankResp.getRecord().getRank_list());
            initAdapter(machineRankResp.getRecord().getRank_list());
            // The header views are null if the reply arrives before onCreateView has bound them,
            // and the resulting exception is caught here; onCreateView then fills the header from
            // the stored machineRankResp.
            try {
                initUserRankInfo(machineRankResp.getRecord());
            }catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNetFailed(String requestUrl, Object data) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rank, container, false);
        ButterKnife.bind(this, view);

        initListView();

        // Covers a reply that arrived while this fragment had no view.
        if (machineRankResp != null) {
            initUserRankInfo(machineRankResp.getRecord());
        }

        return view;
    }

    private void initListView() {
        // 设置方向
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置刷新的时候是否允许滑动
        listView.setScrollingWhileRefreshingEnabled(true);
        //下拉
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("放开刷新");
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在加载...");
        //上拉
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉刷新");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("放开刷新");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");

        listView.setOnRefreshListener(new ListViewOnRefreshListener());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are offset by one, so position p shows machineRankList entry p -
                // 1; position 0 is ignored, and a position past the last row ends in the catch
                // below.
                if (position >= 1) {
                    try {
                        Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                        intent.putExtra("head_img", machineRankList.get(position-1).getHead_img_path());
                        intent.putExtra("nickname", machineRankList.get(position-1).getNickname());
                        intent.putExtra("mobi_id", machineRankList.get(position-1).getMobi_id());

                        startActivity(intent);
                    }catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // The adapter wraps machineRankList itself, so rows added before the view existed appear
        // at once; the curType passed here is the one stored by any earlier refreshRecordList
        // call.
        mRankListAdapter = new RankListAdapter(machineRankList, getContext(), curType);

        listView = (PullToRefreshListView) view.findViewById(R.id.listView);
        listView.setAdapter(mRankListAdapter);

    }

    /**
     * With curPage 1 the old rows are dropped first; otherwise new rows are added after the
     * existing ones, for example the 20 rows of page 2 after the first 20.
     */
    private void initAdapter(List<MachineRankList> record) {
        if (curPage == 1) {
            machineRankList.clear();
        }

        machineRankList.addAll(record);

        if (mRankListAdapter != null) {
            mRankListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the query so that pull-to-refresh can repeat it, then requests page curPage with 20
     * rows. The page number starts again at 1 when the user type or ranking type changes.
     */
    public void refreshRecordList(final int mobi_id, final int user_type, final int curType, boolean forceUpdate) {
        if (this.user_type != user_type || this.curType != curType) {
            curPage = 1;
        }
        this.mobi_id = mobi_id;
        this.user_type = user_type;
        this.curType = curType;

        // The adapter is null until onCreateView has run; in that case initListView later gives it
        // the stored curType.
        if (mRankListAdapter != null)
            mRankListAdapter.setCurType(curType);

        // The reply comes back to this fragment's onNetSucceed because the fragment passes itself
        // as the callback.
        HttpRequest.getMachineRank(mobi_id, user_type, curType, curPage, 20, this);
    }

    /**
     * Repeats the last stored query; the pull handlers call it after they set curPage.
     */
    private void refreshRecordList() {
        refreshRecordList(mobi_id, user_type, curType, true);
    }

    // 刷新监听
    private class ListViewOnRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
            // 下拉刷新
            if (!isRefreshing) {
                isRefreshing = true;
                // The query itself is unchanged, so the overload keeps curPage at 1 and the reply
                // replaces the whole list.
                curPage = 1;
                refreshRecordList();
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
            // 上拉拖动
            if (!isRefreshing) {
                isRefreshing = true;
                // From page 1 this asks for page 2, and the reply is appended to the rows already
                // shown.
                curPage = curPage + 1;
                refreshRecordList();
            }
        }
    }

    /**
     * Shows the current user's rank and value, formatted with the unit for this rank type; the
     * avatar uses headimgurl when it is not null and head_img_path otherwise.
     */
    private void initUserRankInfo(MachineRankRecord record) {
        User user = MobiData.getInstance().getUser();
        tvRankNum.setText(String.valueOf(record.getRank()));
        tvData.setText(String.valueOf(MachineRankUtils.formatData(curType,record.getData())));
        tvUnit.setText(String.valueOf(MachineRankUtils.formatUnit(curType)));
        tvName.setText(String.valueOf(user.getNickname()));

        tvRankNum.setTypeface(MobiApp.getType());

        if (user.getHeadimgurl() != null) {
            ImageLoader.getInstance().displayImage(user.getHeadimgurl(), ivHeadRank, MobiApp.getDisplayImageOptions());
        }else {
            ImageLoader.getInstance().displayImage(user.getHead_img_path(), ivHeadRank, MobiApp.getDisplayImageOptions());
        }
    }

    /**
     * Clears the pull state and stops the list's refresh indicator when the list exists. A
     * no-more-data toast appears whenever a page comes back empty, including an empty first page.
     */
    private void recordListFinish(List<MachineRankList> record) {
        isRefreshing = false;
        if (listView != null) {
            listView.onRefreshComplete();
        }
        if (record.size() == 0) {
            Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
        }
    }
}
