/*
 * Lists the user's rowing records of category 2 with a HelpAdapter. The list is refreshed when the
 * view is created and when a "jieli_action" broadcast carries "tab" 2 or no "tab" extra. Each
 * refresh clears the current list and starts an asynchronous request. The adapter bound right away
 * stays empty until the success callback replaces both list and adapter. The receiver is
 * registered in onCreateView and removed in onDestroyView.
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
import com.garvefen.mobirowinglite.adapter.HelpAdapter;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.RowingRecordData;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends Fragment {


    ListView listview;
    private List<RowingRecordData> list;
    private HelpAdapter adapter;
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
        getData();
        // The adapter receives a BackListener and a GoListener, in that order, alongside the
        // still-empty list.
        adapter = new HelpAdapter(list, getContext(),new BackListener(),new GoListener());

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

    class BackListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {




        }
    }

    public void getData(){
        list.clear();
        // Category 2 is passed first. The user id comes from the MobiData singleton, so a user
        // must already be set there before this runs.
        HttpRequest.rowingMachineList(2, MobiData.getInstance().getUser().getMobi_id(), 1, 50, new HttpCallBack() {
            @Override
            public void onNetSucceed(String path, Object result) {
                list = (List<RowingRecordData>) result;
                // This adapter uses the two-argument constructor, so unlike initViews and the
                // receiver it is built without the Back and Go listeners.
                adapter = new HelpAdapter(list, getContext());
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
            int tab = intent.getIntExtra("tab", 2);
            if (tab == 2) {
                // getData clears the list and returns at once, so the adapter set just after shows
                // an empty list until the request succeeds and replaces it.
                getData();
                adapter = new HelpAdapter(list, getContext(),new BackListener(),new GoListener());
                listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    };
}
