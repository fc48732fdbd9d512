/*
 * Lists the user's rowing records of category 0 with an UnFinishAdapter. They are loaded when the
 * view is created and again on a "jieli_action" broadcast whose "tab" extra is 0 or missing. The
 * request is asynchronous, so the adapter bound immediately shows an empty list until the success
 * callback installs the returned list in a new adapter. Receiver registration is tied to the view,
 * from onCreateView to onDestroyView.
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
import com.garvefen.mobirowinglite.adapter.UnFinishAdapter;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.RowingRecordData;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class UnfinishFragment extends Fragment {


    ListView listview;
    private List<RowingRecordData> list;
    private UnFinishAdapter adapter;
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
        // Pairs with the registration in onCreateView, so broadcasts stop reaching this fragment
        // once its view is gone.
        getContext().unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initViews() {
        listview = (ListView) view.findViewById(R.id.listview);
        list = new ArrayList<RowingRecordData>();
        getData();
        adapter = new UnFinishAdapter(list, getContext());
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

    public void getData() {
        list.clear();
        // Category 0 goes first; the user id is read from the MobiData singleton at call time.
        HttpRequest.rowingMachineList(0, MobiData.getInstance().getUser().getMobi_id(), 1, 50, new HttpCallBack() {
            @Override
            public void onNetSucceed(String path, Object result) {
                // Because of erasure, the cast only checks that the result is a List. An element
                // of another type fails only when the adapter reads it as RowingRecordData.
                list = (List<RowingRecordData>) result;
                adapter = new UnFinishAdapter(list, getContext());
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
            // Tab 0 is also what NewTaskFragment listens for, so a single tab-0 broadcast
            // refreshes both lists.
            int tab = intent.getIntExtra("tab", 0);
            if (tab == 0) {
                getData();
                adapter = new UnFinishAdapter(list, getContext());
                listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    };
}
