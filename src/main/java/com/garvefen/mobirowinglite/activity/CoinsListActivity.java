/*
 * Lists the user's coin history in a ListView. The adapter is installed on an empty list, and two
 * independent requests fill it: one gives the history records, and the other gives the achievement
 * icon states, which go to the adapter. Whichever response arrives first, each one refreshes the
 * list on its own. When no user is loaded, neither request is sent and the list stays empty.
 */
package com.garvefen.mobirowinglite.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.CoinRecordAdapter;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.ArchivementList;
import com.garvefen.mobirowinglite.bean.TaskBean;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币任务列表
 */
public class CoinsListActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * The same list object is handed to the adapter and later refilled in place, never replaced.
     */
    private List<TaskBean> coinsHistoryList = new ArrayList<>();

    private CoinRecordAdapter coinRecordAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coins_list);
        ButterKnife.bind(this);

        // Must run after bind, because initviews sets the adapter on the bound listView.
        initviews();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initviews() {


        coinsHistoryList.clear();
        coinRecordAdapter = new CoinRecordAdapter(coinsHistoryList,this);
        listView.setAdapter(coinRecordAdapter);
    //记录
        if(MobiData.getInstance().getUser() !=null){


            // Each success clears the list and adds the returned records. A failure leaves the
            // list empty.
            HttpRequest.credit_history_list(MobiData.getInstance().getUser().getMobi_id(), 0, 100, new HttpCallBack() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {


                    coinsHistoryList.clear();
                    coinsHistoryList.addAll((List<TaskBean>)data);
                    coinRecordAdapter.notifyDataSetChanged();

                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {

                }
            });


            // Parses the JSON text of the response into an ArchivementList, passes it to the
            // adapter, and redraws the rows with it.
            HttpRequest.achievementIconList(new HttpCallBack() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {
                    Gson gson = new Gson();
                    ArchivementList    archivementList = gson.fromJson(data.toString(), ArchivementList.class);
                    coinRecordAdapter.setArchivementList(archivementList);
                 coinRecordAdapter.notifyDataSetChanged();

                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {

                }
            });

        }

    }

    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {

        // Only the back view is bound to this handler. It closes the screen.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }

    }


}
