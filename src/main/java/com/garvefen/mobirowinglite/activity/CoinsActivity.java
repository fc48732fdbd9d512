/*
 * Shows the user's coin totals and a three-tab grid of reward tasks: daily tasks, achievements and
 * weekly tasks. initviews opens the daily tab and separately fetches today's and total coin
 * counts. Each tab button goes through changeLeftOrRight, which updates the tab styling, blanks
 * the grid, and starts that tab's requests. Each request callback rebuilds the grid adapter from
 * its response list. The shared field location records the selected tab: callbacks use it to drop
 * responses for a tab the user has already left, and item clicks use it to choose which list to
 * open a detail dialog from.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.CoinGridViewAdapter;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.ArchivementList;
import com.garvefen.mobirowinglite.bean.GiftBean;
import com.garvefen.mobirowinglite.bean.TaskBean;
import com.garvefen.mobirowinglite.bean.TodayTaskBeanResp;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.view.CoinTaskDetailDialog;
import com.garvefen.mobirowinglite.view.MyGridView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新的奖励运动界面
 */
public class CoinsActivity extends BaseActivity {


    /**
     * The annotated view fields stay null until ButterKnife.bind runs in onCreate, so no method
     * that touches a view may run before that.
     */
    @BindView(R.id.tv_coins_count)
    TextView tvCoinsCount;
    @BindView(R.id.tv_coins_today)
    TextView tvCoinsToday;
    @BindView(R.id.tv_coins_change)
    TextView tvCoinsChange;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.renwu_title)
    LinearLayout renwuTitle;
    @BindView(R.id.img_goods_one)
    ImageView imgGoodsOne;
    @BindView(R.id.tv_goods_one)
    TextView tvGoodsOne;
    @BindView(R.id.img_goods_two)
    ImageView imgGoodsTwo;
    @BindView(R.id.tv_goods_two)
    TextView tvGoodsTwo;
    @BindView(R.id.img_goods_three)
    ImageView imgGoodsThree;
    @BindView(R.id.tv_goods_three)
    TextView tvGoodsThree;
    @BindView(R.id.chengjiu_title)
    LinearLayout chengjiuTitle;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_right)
    Button btnRight;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.scroll)
    ScrollView scroll;
    /**
     * A new adapter is built and installed on every tab load and on every response, rather than
     * the existing one being refilled.
     */
    private CoinGridViewAdapter coinGridViewAdapter;
    /**
     * btn_left selects 0, btn_right selects 1 and btn_middle selects 2. The item click handler and
     * every response callback read this value.
     */
    private int location = 0; //0左边，1右边 ,2中间
    //任务数据
    private  List<TaskBean> dayTaskList = new ArrayList<>();
    /**
     * Each callback replaces these lists with the lists from its response. The item click handler
     * looks up its position in the current field, so the field must always be the list the visible
     * adapter was built from.
     */
    private List<TaskBean> achievementTaskList = new ArrayList<>();

    private List<TaskBean> weekTaskList = new ArrayList<>();

    /**
     * Replaced by each gift_list response. Only its first three entries are ever shown.
     */
    private List<GiftBean> giftBeanList = new ArrayList<>();//礼品兑换列表

    /**
     * Stays null until the first achievement icon response arrives on tab 1. Every adapter is
     * built with whatever value it holds at that moment, including on tabs 0 and 2.
     */
    private ArchivementList archivementList;


    @BindView(R.id.img_coins_list)
    ImageView img_coins_list;
    @BindView(R.id.img_jifen)
    ImageView imgJifen;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.btn_middle)
    Button btnMiddle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind can find the annotated views by id.
        setContentView(R.layout.activity_coins);
        ButterKnife.bind(this);
        initviews();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initviews() {
        // Starts the page at the top when it opens.
        scroll.scrollTo(0,0);
        gridView.setFocusable(false);
        // Relies on firstClick being true and location being 0, so this first call passes the
        // isOne test and loads the daily tab.
        changeLeftOrRight(0);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes the list of the selected tab. While a tab is loading,
                // the grid is backed by the emptied dayTaskList and has no items to click.
                if (location == 0) {
                    CoinTaskDetailDialog cd = new CoinTaskDetailDialog(CoinsActivity.this, dayTaskList.get(position));
                    cd.showdialog();
                } else if (location == 1) {

                    CoinTaskDetailDialog cd = new CoinTaskDetailDialog(CoinsActivity.this, achievementTaskList.get(position));
                    cd.showdialog();
                } else {
                    CoinTaskDetailDialog cd = new CoinTaskDetailDialog(CoinsActivity.this, weekTaskList.get(position));
                    cd.showdialog();
                }
            }
        });
        // The coin totals are fetched only here. onResume does nothing, so returning to this
        // screen does not refresh them.
        getTodayCoins();
    }


    /**
     * Lets the first call load the tab that is already current. After that, only a change of tab
     * triggers a load.
     */
    private boolean firstClick = true; //初始化第一个 需要初始化数据


    /**
     * Switches to tab i and reloads it, but only on the first call with i equal to location, or on
     * a later call with i different from location. For example, tapping btn_left while tab 0 is
     * shown does nothing, but tapping btn_right reloads with location 1.
     */
    public void changeLeftOrRight(int i) {
        boolean isOne = false;
        boolean isTwo = false;
        if (firstClick && location == i) {
            isOne = true;
        }
        if (!firstClick && location != i) {
            isTwo = true;
        }

        if (isOne || isTwo) {
            firstClick = false;
            // Installs an adapter on the emptied day list so the grid is blank until the tab's
            // response arrives.
            dayTaskList.clear();
            coinGridViewAdapter = new CoinGridViewAdapter(dayTaskList, CoinsActivity.this, archivementList);
            gridView.setAdapter(coinGridViewAdapter);
            if (i == 0) {
                location = 0;
                btnLeft.setBackgroundResource(R.mipmap.tab_01);
                btnRight.setBackgroundResource(R.mipmap.tab_03_b);
                btnMiddle.setBackgroundResource(R.mipmap.tab_02_b);
                renwuTitle.setVisibility(View.VISIBLE);
                chengjiuTitle.setVisibility(View.GONE);
                HttpRequest.day_List(MobiData.getInstance().getUser().getMobi_id(), new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {
                        // Ignores a late response if the user has switched to another tab since
                        // the request was sent.
                        if (location != 0) {
                            return;
                        }
                        dayTaskList.clear();
                        // Replaces the field with the response's list so that the item click
                        // handler and the adapter share the same list.
                        dayTaskList = ((TodayTaskBeanResp)data).getList();
                        String info = ((TodayTaskBeanResp)data).getInfo();
                        // Shows the server's info text after a fixed prefix.
                        tvInfo.setText("今日任务说明 :  " + info);
                        coinGridViewAdapter = new CoinGridViewAdapter(dayTaskList, CoinsActivity.this, archivementList);
                        gridView.setAdapter(coinGridViewAdapter);
                        coinGridViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {

                    }
                });

            } else if(i == 1) {
                location = 1;
                btnLeft.setBackgroundResource(R.mipmap.tab_01_b);
                btnRight.setBackgroundResource(R.mipmap.tab_03);
                btnMiddle.setBackgroundResource(R.mipmap.tab_02_b);
                renwuTitle.setVisibility(View.GONE);
                chengjiuTitle.setVisibility(View.VISIBLE);
                // Tabs 1 and 2 both refresh the three gift slots and show the achievement header
                // instead of the task header.
                getChangeGoods();
                //获取成就领取状态列表
                HttpRequest.achievementIconList(new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {
                        // The achievement task list is requested only after archivementList has
                        // been parsed, so the adapter built in the inner callback receives the
                        // icon states. The outer callback does not check location, so
                        // archivementList is updated even after a tab switch.
                        Gson gson = new Gson();
                        archivementList = gson.fromJson(data.toString(), ArchivementList.class);
                        //获取成就任务
                        HttpRequest.achievement_list(MobiData.getInstance().getUser().getMobi_id(), new HttpCallBack() {
                            @Override
                            public void onNetSucceed(String requestUrl, Object data) {
                                // Drops the response if another tab was chosen while either of the
                                // two chained requests was still pending.
                                if (location != 1) {
                                    return;
                                }
                                achievementTaskList.clear();
                                achievementTaskList = (List<TaskBean>) data;
                                coinGridViewAdapter = new CoinGridViewAdapter(achievementTaskList, CoinsActivity.this, archivementList);
                                gridView.setAdapter(coinGridViewAdapter);
                                coinGridViewAdapter.notifyDataSetChanged();
                            }
                            @Override
                            public void onNetFailed(String requestUrl, Object data) {
                            }
                        });
                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {

                    }
                });


            } else {
                //獲取本周進度
                location = 2;
                btnLeft.setBackgroundResource(R.mipmap.tab_01_b);
                btnRight.setBackgroundResource(R.mipmap.tab_03_b);
                btnMiddle.setBackgroundResource(R.mipmap.tab_02);
                renwuTitle.setVisibility(View.GONE);
                chengjiuTitle.setVisibility(View.VISIBLE);

                // The weekly tab reuses the achievement header and gift slots. Its list is checked
                // against location 2 before use.
                getChangeGoods();
                HttpRequest.week_list(MobiData.getInstance().getUser().getMobi_id(), new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {
                        if (location != 2) {
                            return;
                        }
                        weekTaskList.clear();
                        weekTaskList = (List<TaskBean>) data;
                        coinGridViewAdapter = new CoinGridViewAdapter(weekTaskList, CoinsActivity.this, archivementList);
                        gridView.setAdapter(coinGridViewAdapter);
                        coinGridViewAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onNetFailed(String requestUrl, Object data) {

                    }
                });


            }
        }
    }


    @Override
    @OnClick({R.id.back, R.id.btn_left, R.id.btn_right, R.id.tv_coins_change,R.id.img_coins_list,R.id.img_jifen,R.id.btn_middle})
    public void onClick(View v) {
        // The base class handles the click first. The switch below then handles this screen's ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_coins_list:
                Intent intent = new Intent(CoinsActivity.this, CoinsListActivity.class);
                startActivity(intent);
                break;
            case R.id.img_jifen:
            case R.id.tv_coins_change:
                // Both the points icon and the exchange text open an external web page for the
                // user's mobi_id through ACTION_VIEW. Nothing happens when no user is loaded.
                if (MobiData.getInstance().getUser() != null) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://store.example/reward_store?mobi_id="+ MobiData.getInstance().getUser().getMobi_id()));
                    startActivity(browserIntent);
                }
                break;
            case R.id.btn_left://左边
                // Note that the middle button maps to tab 2 and the right button maps to tab 1.
                changeLeftOrRight(0);
                break;
            case R.id.btn_middle://中间
                changeLeftOrRight(2);
                break;
            case R.id.btn_right://右边
                changeLeftOrRight(1);
                break;
            default:
                break;
        }
    }




    /**
     * 获取今日
     * */
    public void getTodayCoins() {
        // Reads total_credit and today_credit from the JSONObject response into the two counters.
        // If either key is missing, a JSONException is caught and logged, and any counter not yet
        // set keeps its layout text.
        HttpRequest.credit_info(MobiData.getInstance().getUser().getMobi_id(), new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object data) {
                JSONObject jsonObject = (JSONObject) data;
                try {

                    // The values are read as doubles and cast to int, which drops any fraction.
                    // For example, 12.7 is shown as "12".
                    tvCoinsCount.setText((int) jsonObject.getDouble("total_credit") + "");
                    tvCoinsToday.setText((int) jsonObject.getDouble("today_credit") + "");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNetFailed(String requestUrl, Object data) {

            }
        });
    }

    /**
     * 获得兑换礼品列表
     */
    public void getChangeGoods() {
        // Asks the gift service for 3 gifts, one for each image and label pair in the layout.
        HttpRequest.gift_list(3, new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object data) {
                giftBeanList = (List<GiftBean>) data;
                // The slots are filled only when exactly three gifts come back. Any other count,
                // or a failed request, leaves the slots as they were. Each label is the gift's
                // credit followed by "金币", so a credit of 500 shows "500金币".
                if(giftBeanList.size()==3){
                    //显示图片
                    ImageLoader.getInstance().displayImage(giftBeanList.get(0).getPic_url(), imgGoodsOne, MobiApp.getDisplayImageOptions());
                    ImageLoader.getInstance().displayImage(giftBeanList.get(1).getPic_url(), imgGoodsTwo, MobiApp.getDisplayImageOptions());
                    ImageLoader.getInstance().displayImage(giftBeanList.get(2).getPic_url(), imgGoodsThree, MobiApp.getDisplayImageOptions());
                    //显示积分
                    tvGoodsOne.setText(giftBeanList.get(0).getCredit()+"金币");
                    tvGoodsTwo.setText(giftBeanList.get(1).getCredit()+"金币");
                    tvGoodsThree.setText(giftBeanList.get(2).getCredit()+"金币");
                }
            }

            @Override
            public void onNetFailed(String requestUrl, Object data) {

            }
        });
    }
}
