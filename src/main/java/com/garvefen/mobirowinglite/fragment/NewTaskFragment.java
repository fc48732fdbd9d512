/*
 * Lists the user's rowing records of category 3 with a NewTaskAdapter. The list is requested when
 * the view is created and again on each "jieli_action" broadcast whose "tab" extra is 0 or
 * missing, while the receiver registered in onCreateView stays active until onDestroyView. Every
 * refresh clears the list and binds an adapter at once; the asynchronous success callback later
 * replaces the list and adapter with the server result.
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
import com.garvefen.mobirowinglite.adapter.NewTaskAdapter;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.RowingRecordData;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class NewTaskFragment extends Fragment {


    ListView listview;
    private List<RowingRecordData> list;
    private NewTaskAdapter adapter;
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

        // Only starts the request; the adapter below wraps the empty list until the request
        // completes.
        getData();
        adapter = new NewTaskAdapter(list, getContext());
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
        // The leading 3 selects this fragment's category. A failure leaves the list as cleared
        // above, so the screen stays empty.
        HttpRequest.rowingMachineList(3, MobiData.getInstance().getUser().getMobi_id(), 1, 50, new HttpCallBack() {
            @Override
            public void onNetSucceed(String path, Object result) {
                // Reassigning list leaves earlier adapters holding the old list object, which is
                // why a fresh adapter is bound here.
                list = (List<RowingRecordData>) result;
                adapter = new NewTaskAdapter(list, getContext());
                listview.setAdapter(adapter);
            }

            @Override
            public void onNetFailed(String path, Object error) {

            }
        });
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

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // This matches tab 0, not this fragment's category 3. UnfinishFragment listens for the
            // same action and tab value, so one tab-0 broadcast refreshes both lists while both
            // views exist.
            int tab = intent.getIntExtra("tab", 0);
            if (tab == 0) {
                getData();
                adapter = new NewTaskAdapter(list, getContext());
                listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    };
}
