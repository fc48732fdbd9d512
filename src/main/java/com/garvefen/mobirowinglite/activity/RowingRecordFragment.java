/*
 * Shows a paged list of rowing records for one machine id and type in a pull-to-refresh list,
 * requesting 20 records per page through HttpRequest with this fragment as the callback. Pulling
 * down resets to page 1 and pulling up moves to the next page; a successful response ends the
 * refresh and then merges the records into one list shared with an adapter created only once.
 * Tapping a row copies that record into a ResultBean and opens ShareActivity with it. The id and
 * type come from the arguments set by newInstance or from the public refreshRecordList.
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
import android.widget.ListView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.RecordListAdapter;
import com.garvefen.mobirowinglite.bean.RecordListRecord;
import com.garvefen.mobirowinglite.bean.RecordListResp;
import com.garvefen.mobirowinglite.bean.ResultBean;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.kt.ShareActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RowingRecordFragment extends Fragment implements HttpCallBack {

    private PullToRefreshListView listView;
    /**
     * Set by the refresh listener and cleared only in recordListFinish, which runs on a successful
     * list response, so a pull that starts while another is pending sends no request.
     */
    private boolean isRefreshing = false;

    /**
     * One-based page sent with each request; page 1 means the list is replaced rather than
     * appended to.
     */
    private int curPage = 1;
    private List<RecordListRecord> recordListRecordList = new ArrayList<>();
    private RecordListAdapter mRecordListAdapter;

    private int mobi_id;
    private int curType;

    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        // Responses for other paths are ignored; the cast relies on this path delivering a
        // RecordListResp.
        if (requestUrl.equals("/rowing_machine_record_list")) {
            RecordListResp recordListResp = (RecordListResp) data;
            recordListFinish(recordListResp.getRecord());
            initAdapter(recordListResp.getRecord());
        }
    }

    @Override
    public void onNetFailed(String requestUrl, Object data) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rowing_record, container, false);
        listView = (PullToRefreshListView) v.findViewById(R.id.listView);
        // Without arguments, mobi_id and curType keep their current values, which start at 0.
        if (getArguments() != null) {
            mobi_id = getArguments().getInt("mobi_id");
            curType = getArguments().getInt("curType");
        }
        initListView();
        // When the view is created again, the existing adapter goes onto the new list view; on
        // first creation initAdapter attaches it once data arrives.
        if (mRecordListAdapter != null) {
            attachAdapter();
        }
        return v;
    }

    public static RowingRecordFragment newInstance(int mobi_id, int curType) {

        RowingRecordFragment fragmentOne = new RowingRecordFragment();

        Bundle bundle = new Bundle();

        bundle.putInt("mobi_id", mobi_id);
        bundle.putInt("curType", curType);

        fragmentOne.setArguments(bundle);

        return fragmentOne;
    }
    private void initListView() {
        // BOTH enables the pull-down header and the pull-up footer; the first three labels are for
        // the header and the next three for the footer.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setScrollingWhileRefreshingEnabled(true);
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("放开刷新");
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在加载...");
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉刷新");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("放开刷新");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        listView.setOnRefreshListener(new ListViewOnRefreshListener());
        // Does nothing on tap; attachAdapter sets the listener that opens ShareActivity.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    private void initAdapter(List<RecordListRecord> record) {
        // For example, pages 1 and 2 with 20 records each give 40 rows, and a later pull-down sets
        // page 1, so the next response replaces them with its 20.
        if (curPage == 1) {
            recordListRecordList.clear();
        }
        recordListRecordList.addAll(record);
        if (mRecordListAdapter == null) {
            // The adapter holds this same list, so the later clear and addAll show after
            // notifyDataSetChanged; the adapter is created only once and is attached to each new
            // list view.
            mRecordListAdapter = new RecordListAdapter(recordListRecordList, getContext());
            // listView is null until onCreateView runs, which then attaches the adapter itself.
            if (listView != null) {
                attachAdapter();
            }
        }
        mRecordListAdapter.notifyDataSetChanged();
    }

    private void attachAdapter() {
        listView.setAdapter(mRecordListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ResultBean resultBean = new ResultBean();
                // position counts the pull-to-refresh header row
                RecordListRecord recordListRecord = recordListRecordList.get(position - 1);
                resultBean.setDistance("" + recordListRecord.getDistance());
                resultBean.setKcal("" + recordListRecord.getCalorie());
                resultBean.setMean_speed("" + recordListRecord.getMean_speed());
                // Duration is end minus start as longs, so start "1000" and end "1600" give "600";
                // a value that is not a number throws NumberFormatException.
                resultBean.setTime("" + (Long.parseLong(recordListRecord.getEnd_time()) - Long.parseLong(recordListRecord.getStart_time())));

                Intent intent = new Intent(getActivity(), ShareActivity.class);

                resultBean.setJiangShu("" + recordListRecord.getOars());

                intent.putExtra("resultBean", resultBean);

                startActivity(intent);

            }
        });
    }
    /**
     * Stores the id and type for later pulls and requests curPage as it stands, without resetting
     * it to 1.
     */
    public void refreshRecordList(int mobi_id, int curType) {
        this.mobi_id = mobi_id;
        this.curType = curType;
        HttpRequest.getRecordList(mobi_id, curType, curPage, 20, this);
    }
    private void refreshRecordList() {
        HttpRequest.getRecordList(mobi_id, curType, curPage, 20, this);
    }
    private class ListViewOnRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (!isRefreshing) {
                isRefreshing = true;
                curPage = 1;
                refreshRecordList();
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (!isRefreshing) {
                isRefreshing = true;
                // From page 1 this requests page 2, whose records initAdapter appends.
                curPage++;
                refreshRecordList();
            }
        }
    }

    ;

    /**
     * Clears the guard and closes the refresh indicator; record must not be null, since its size
     * is read.
     */
    private void recordListFinish(List<RecordListRecord> record) {
        isRefreshing = false;
        if (listView != null) {
            listView.onRefreshComplete();
        }
        if (record.size() == 0) {
        }
    }

}
