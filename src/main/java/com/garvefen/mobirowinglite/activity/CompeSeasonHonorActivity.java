/*
 * Shows a user's season honors. The intent carries a season info response as JSON; it is parsed
 * with Gson, and the user's level fills a grade count and seven honor item views. ButterKnife
 * binds the views in onCreate before initData runs, so the fields are set when the data is filled
 * in. A tap on the share image captures the info panel as a bitmap after a delay and hands it to
 * the WeChat share helper for the moments scene, while the back image finishes the activity.
 */
package com.garvefen.mobirowinglite.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.SeasonInfoRecord;
import com.garvefen.mobirowinglite.bean.SeasonInfoResp;
import com.garvefen.mobirowinglite.utils.SeasonUtils;
import com.garvefen.mobirowinglite.view.SeasonHonorItemView;
import com.garvefen.mobirowinglite.wechat.WeChatShareUtils;
import com.google.gson.Gson;

public class CompeSeasonHonorActivity extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_honor_count)
    TextView tvHonorCount;
    @BindView(R.id.season_honor_item_1)
    SeasonHonorItemView seasonHonorItem1;
    @BindView(R.id.season_honor_item_2)
    SeasonHonorItemView seasonHonorItem2;
    @BindView(R.id.season_honor_item_3)
    SeasonHonorItemView seasonHonorItem3;
    @BindView(R.id.season_honor_item_4)
    SeasonHonorItemView seasonHonorItem4;
    @BindView(R.id.season_honor_item_5)
    SeasonHonorItemView seasonHonorItem5;
    @BindView(R.id.season_honor_item_6)
    SeasonHonorItemView seasonHonorItem6;
    @BindView(R.id.season_honor_item_7)
    SeasonHonorItemView seasonHonorItem7;
    @BindView(R.id.iv_season_honor_share)
    ImageView ivSeasonHonorShare;
    @BindView(R.id.ll_total_info)
    LinearLayout llTotalInfo;

    /**
     * Parsed once in initData from the intent and kept for the activity's lifetime.
     */
    private SeasonInfoResp seasonInfoResp;
    /**
     * Created on the main thread along with the activity, so posted runnables run on the UI
     * thread, where the views may be touched.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compe_season_honor);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        initData();
    }

    private void initData(){
        // The extra must be present and must decode to an object with a record; without it,
        // fromJson returns null and the next line fails.
        String seasonInfoRespJson = getIntent().getStringExtra("seasonInfoResp");
        seasonInfoResp = new Gson().fromJson(seasonInfoRespJson, SeasonInfoResp.class);
        initSeasonData(seasonInfoResp.getRecord());
    }

    @OnClick({R.id.iv_back, R.id.iv_season_honor_share})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_season_honor_share:
                viewToPic();
                break;
        }
    }

    private void initSeasonData(SeasonInfoRecord seasonInfoRecord){
        // String.valueOf makes sure the text overload of setText is chosen, so a numeric grade is
        // shown rather than treated as a string resource id.
        tvHonorCount.setText(String.valueOf(SeasonUtils.getGrades(seasonInfoRecord.getUser_info().getLevel())));
        setItemCount(seasonInfoRecord.getUser_info().getLevel());
    }

    /**
     * 按用户等级设置勋章
     * @param level 用户等级
     *
     */
    public void setItemCount(int level){
        // Item n receives the star count and the image that SeasonUtils gives for this level at
        // index n, for n from 1 to 7.
        seasonHonorItem1.setHonorItemData(SeasonUtils.getSeasonStarCount(level,1),SeasonUtils.getSeasonLevelImage(level,1));
        seasonHonorItem2.setHonorItemData(SeasonUtils.getSeasonStarCount(level,2),SeasonUtils.getSeasonLevelImage(level,2));
        seasonHonorItem3.setHonorItemData(SeasonUtils.getSeasonStarCount(level,3),SeasonUtils.getSeasonLevelImage(level,3));
        seasonHonorItem4.setHonorItemData(SeasonUtils.getSeasonStarCount(level,4),SeasonUtils.getSeasonLevelImage(level,4));
        seasonHonorItem5.setHonorItemData(SeasonUtils.getSeasonStarCount(level,5),SeasonUtils.getSeasonLevelImage(level,5));
        seasonHonorItem6.setHonorItemData(SeasonUtils.getSeasonStarCount(level,6),SeasonUtils.getSeasonLevelImage(level,6));
        seasonHonorItem7.setHonorItemData(SeasonUtils.getSeasonStarCount(level,7),SeasonUtils.getSeasonLevelImage(level,7));
    }

    /**
     * View转成Bitmap并分享到朋友圈
     */
    private void viewToPic(){
        // The capture runs 500 ms later on the main thread; each tap queues its own capture and
        // share.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Turning on the drawing cache makes getDrawingCache render the panel into a
                // bitmap. The share call is made before caching is switched off again.
                llTotalInfo.setDrawingCacheEnabled(true);
                Bitmap bmp = llTotalInfo.getDrawingCache();
                WeChatShareUtils.shareToWexinWithImage(CompeSeasonHonorActivity.this,
                        WeChatShareUtils.pengyouquanScene,bmp);
                llTotalInfo.setDrawingCacheEnabled(false);
            }
        }, 500);
    }
}
