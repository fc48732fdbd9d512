/*
 * Lists the user's rowing records of category 1. onCreateView starts a request and binds a
 * FinishAdapter, and a "jieli_action" broadcast whose "tab" extra is 1 or missing repeats that.
 * Because the request is asynchronous, the adapter bound first wraps an empty list, and the
 * success callback swaps in the returned list with a new adapter. The receiver is active from
 * onCreateView until onDestroyView.
 */
package com.garvefen.mobirowinglite.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.FinishAdapter;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.RowingRecordData;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class FinishFragment extends Fragment {


    ListView listview;
    private List<RowingRecordData> list;
    private FinishAdapter adapter;
    private View view;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.unfinish_fragment, container, false);
        initViews();
        getContext().registerReceiver(broadcastReceiver, new IntentFilter("jieli_action"));
        return view;

    }

    @Override
    public void onDestroyView() {
        getContext().unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initViews() {
        listview = (ListView) view.findViewById(R.id.listview);
        list = new ArrayList<RowingRecordData>();
        // getData only starts the request, so list is still the empty ArrayList here and the
        // adapter below shows no rows until onNetSucceed replaces it.
        getData();
        adapter = new FinishAdapter(list, getContext());
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @OnClick({2131756054, 2131755871})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }


    class GoListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
        }
    }

    class LeaveListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }
    }

    public void getData() {
        list.clear();
        // The first argument is this fragment's category, 1; the other list fragments send 0, 2
        // and 3 with the same remaining arguments.
        HttpRequest.rowingMachineList(1, MobiData.getInstance().getUser().getMobi_id(), 1, 50, new HttpCallBack() {
            @Override
            public void onNetSucceed(String path, Object result) {
                // The result is cast without a check and replaces the list object, so the adapter
                // from initViews keeps pointing at the old cleared list. A new adapter has to be
                // set for the returned rows to appear.
                list = (List<RowingRecordData>) result;
                adapter = new FinishAdapter(list, getContext());
                listview.setAdapter(adapter);
            }

            @Override
            public void onNetFailed(String path, Object error) {

            }
        });

    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Defaulting to 1 means a broadcast without a "tab" extra also refreshes this list.
            int tab = intent.getIntExtra("tab", 1);
            if (tab == 1) {
                getData();
                adapter = new FinishAdapter(list, getContext());
                listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    };
}
