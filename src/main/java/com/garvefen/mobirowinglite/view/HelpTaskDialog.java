/*
 * Lets the user publish a relay request for an unfinished rowing record. It shows the record's
 * time and distance, fills in a coin reward and a three-day limit, and sends these with an
 * optional note through HttpRequest.rowingMachineSet. Contacts are picked in a SelectPersonDialog,
 * and the choice comes back as a SELECT_CONTACTS broadcast. MyPacketReceiver turns that broadcast
 * into the contacts list, the avatar strip and the mobi_ids string. The receiver is registered
 * when the views are set up and unregistered by hideDialog, which cancel also goes through. The
 * share button's tag holds a Boolean that decides whether a WeChat share follows a successful
 * request.
 */
package com.garvefen.mobirowinglite.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.Contact;
import com.garvefen.mobirowinglite.bean.RowingRecordData;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.wechat.WeChatShareUtils;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpTaskDialog extends FullScreenDialog implements Handler.Callback {
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.rl_conis)
    RelativeLayout rlConis;
    @BindView(R.id.rl_days)
    RelativeLayout rlDays;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.ll_contacts)
    LinearLayout llContacts;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.et_coins)
    EditText etCoins;
    @BindView(R.id.et_days)
    EditText etDays;
    @BindView(R.id.ed_mark)
    EditText edMark;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    /**
     * Record this dialog works on; its id, distances and adventure type feed the defaults, the
     * request and the share text.
     */
    private RowingRecordData rowingRecordData;
    private Context context;
    private Handler handler;
    //接力的人列表
    private List<Contact> contacts = new ArrayList<>();
    private MyPacketReceiver myPacketReceiver;
    private IntentFilter intentFilter;
    private int invite_type, credit;
    /**
     * Ids of the selected contacts in selection order, rebuilt on each non-empty selection.
     */
    private int[] mobi_list;
    /**
     * mobi_list rendered by Arrays.toString, for example "[12, 34]"; it stays null until a
     * non-empty selection arrives and is passed to the request as it is.
     */
    private String mobi_ids;
    private String description = "";
    private int time_limit;

    public HelpTaskDialog(Context context, RowingRecordData rowingRecordData) {
        super(context);
        this.rowingRecordData = rowingRecordData;
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_task_layout);
        ButterKnife.bind(this);
        // A touch outside calls cancel(), which is overridden below to go through hideDialog.
        this.setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {
        // Created on the thread running onCreate, so the delayed post after a successful request
        // runs on that thread's looper.
        handler = new Handler();
        myPacketReceiver = new MyPacketReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(SelectPersonDialog.SELECT_CONTACTS);
        // Registered here and unregistered in hideDialog; the two must stay paired, because
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        context.registerReceiver(myPacketReceiver, intentFilter);
        tvTime.setText(DateUtils.formatHourTime0(rowingRecordData.getCurrent_duration()));
        tvFinish.setText(rowingRecordData.getCurrent_distance() + "/" + rowingRecordData.getDistance() + "m");
        tvTitle.setText(rowingRecordData.getName());
        // The cast truncates the product, so a distance of 5000 with a lock distance of 2500 gives
        // 2500 * 0.04 = 100 coins.
        int coins = (int) ((rowingRecordData.getDistance() - rowingRecordData.getLock_distance()) * 0.04);
        etCoins.setText(coins + "");
        etDays.setText("3");
        // Puts each cursor at the end of its text, so typing appends to the prefilled value.
        etCoins.setSelection(etCoins.getText().toString().length());
        etDays.setSelection(etDays.getText().toString().length());
        edMark.setSelection(edMark.getText().toString().length());

        // The tag is read back as a Boolean in the success callback, so it must be set before any
        // request; false means no share.
        shareBtn.setTag(false);

        // Expects MobiData's map to hold an entry for this adventure type; that entry's relay icon
        // is loaded into the logo.
        Glide.with(context).load(MobiData.getInstance().map.get(rowingRecordData.getAdventure_type()).getRelay_icon()).into(ivLogo);

        // The three focus listeners share one scheme: the focused field's box gets sj_bt_017 and
        // the other two get sj_bt_004, and a box that loses focus falls back to sj_bt_004.
        etCoins.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rlConis.setBackgroundResource(R.mipmap.sj_bt_017);
                    rlDays.setBackgroundResource(R.mipmap.sj_bt_004);
                    llMark.setBackgroundResource(R.mipmap.sj_bt_004);
                } else {
                    rlConis.setBackgroundResource(R.mipmap.sj_bt_004);
                }
            }

        });

        etDays.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rlDays.setBackgroundResource(R.mipmap.sj_bt_017);
                    rlConis.setBackgroundResource(R.mipmap.sj_bt_004);
                    llMark.setBackgroundResource(R.mipmap.sj_bt_004);
                } else {
                    rlDays.setBackgroundResource(R.mipmap.sj_bt_004);
                }
            }

        });

        edMark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llMark.setBackgroundResource(R.mipmap.sj_bt_017);
                    rlDays.setBackgroundResource(R.mipmap.sj_bt_004);
                    rlConis.setBackgroundResource(R.mipmap.sj_bt_004);
                } else {
                    llMark.setBackgroundResource(R.mipmap.sj_bt_004);
                }

            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Calls hide() directly rather than hideDialog, so the receiver is left registered;
        // returning false marks the message as not handled.
        hide();
        return false;
    }

    @OnClick({2131755894, 2131755895, 2131755889, 2131755225, 2131755892, 2131755891, 2131755893, 2131755861,
            2131755385})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                // Both fields must hold integer text. Empty or non-numeric input sends no
                // request.
                try {
                    time_limit = Integer.valueOf(etDays.getText().toString());
                    // If the days value parses but the coins value does not, time_limit already
                    // holds the new number while credit keeps its earlier value.
                    credit = Integer.valueOf(etCoins.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                // The note may be empty; mobi_ids is whatever the last non-empty contact selection
                // produced, or null if none has arrived.
                description = edMark.getText().toString();
                //发布接力赛事
                HttpRequest.rowingMachineSet(MobiData.getInstance().getUser().getMobi_id(), 1, 0, mobi_ids, rowingRecordData.getId(), credit, time_limit, description, new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {
                        // Sharing, the tab broadcast and closing run 500 ms after the request
                        // succeeds.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The tag is read when the delayed task runs, so toggling share
                                // during the 500 ms still counts.
                                if ((boolean)shareBtn.getTag()){
                                    String sex;
                                    // Gender 1 selects the first form of address, and any other
                                    // value selects the second.
                                    if (MobiData.getInstance().getUser().getGender() == 1){
                                        sex = "小弟";
                                    }else {
                                        sex = "小妹";
                                    }
                                    // The text names the remaining distance; with distance 5000
                                    // and current distance 3200 it asks for 1800m.
                                    String title = "冒险求接力！求好心人帮我完成接下来" + (rowingRecordData.getDistance() - rowingRecordData.getCurrent_distance()) + "m的划行," + sex + "在此谢过了！";
                                    WeChatShareUtils.shareToWexinWithWebByTask(context, rowingRecordData.getId(),title);
                                }
                                // Sent after every successful request, whether or not a share was
                                // made, with tab 2 as its extra.
                                Intent intent = new Intent("jieli_action");
                                intent.putExtra("tab", 2);
                                context.sendBroadcast(intent);
                                // Closes through hideDialog, which also unregisters the contact
                                // receiver.
                                hideDialog();
                            }
                        },500);
                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {

                    }
                });

                break;
            case R.id.share_btn:
                // Flips the Boolean tag and swaps the icon to match: weichat_02 when sharing is
                // on, weichat_01 when it is off.
                if (!(boolean) shareBtn.getTag()) {
                    shareBtn.setTag(true);
                    shareBtn.setBackgroundResource(R.mipmap.weichat_02);
                } else {
                    shareBtn.setTag(false);
                    shareBtn.setBackgroundResource(R.mipmap.weichat_01);
                }
                break;
            case R.id.tv_cancel:
                hideDialog();
                break;
            case R.id.ll_contacts:

                // The selection is not returned here; it arrives later as a SELECT_CONTACTS
                // broadcast handled by MyPacketReceiver.
                new SelectPersonDialog(context, false, false).showDialog();
                // Highlights the contacts box (sj_bt_015) and dims tvAll (sj_bt_014) as soon as
                // the picker opens, before anything is chosen.
                llContacts.setBackgroundResource(R.mipmap.sj_bt_015);
                tvAll.setBackgroundResource(R.mipmap.sj_bt_014);

                break;
            case R.id.tv_all:
                // Only invite_type and the highlights change; the contacts chosen earlier and
                // mobi_ids are kept.
                invite_type = 0;
                tvAll.setBackgroundResource(R.mipmap.sj_bt_015);
                llContacts.setBackgroundResource(R.mipmap.sj_bt_014);
                break;
            default:
                break;
        }
    }

    public void showDialog() {
        // The guard avoids calling show() on a dialog that is already visible.
        if (!isShowing()) {
            show();
        }
    }

    public void hideDialog() {
        // The isShowing guard stops a second call from unregistering the receiver twice; hide()
        // keeps the dialog and its views instead of dismissing it.
        if (isShowing()) {
            if (context != null)
                context.unregisterReceiver(myPacketReceiver);
            hide();
        }
    }

    @Override
    public void cancel() {
        hideDialog();
    }

    /**
     * 选择联系人View
     */
    private void initContactView() {
        // Removes every child, including any the box already held, before the current selection is
        // drawn.
        llContacts.removeAllViews();
        if (contacts.size() > 0) {
            for (int j = 0; j < contacts.size(); j++) {
                // At most four avatars are drawn, then a single "..." view; with six contacts the
                // box holds four images and one "...", and later contacts add nothing.
                if (j < 4) {
                    CircleImageView imageView = new CircleImageView(context);
                    ImageLoader.getInstance().displayImage(contacts.get(j).getHead_img_path(), imageView, MobiApp.getDisplayImageOptions());
                    // LinearLayout.LayoutParams takes pixels, so each avatar is 60 by 60 px with a
                    // 5 px gap regardless of screen density.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(60, 60);
                    lp.rightMargin = 5;
                    imageView.setLayoutParams(lp);
                    llContacts.addView(imageView);
                } else if (j == 4) {
                    TextView tv = new TextView(context);
                    tv.setText("...");
                    tv.setTextSize(18);
                    tv.setTextColor(Color.WHITE);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(60, 60);
                    lp.rightMargin = 5;
                    tv.setLayoutParams(lp);
                    llContacts.addView(tv);
                }
            }
        }
    }

    class MyPacketReceiver extends BroadcastReceiver {

        public MyPacketReceiver() {

        }

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals(SelectPersonDialog.SELECT_CONTACTS)) {
                String data = intent.getStringExtra("select_list");
                try {
                    // Expects a JSON array of objects, each with mobi_id, nickname and
                    // head_img_path; a missing key throws JSONException and leaves contacts
                    // holding only the entries parsed before it.
                    JSONArray jsonArray = new JSONArray(data);
                    // Cleared before parsing, so each broadcast replaces the earlier selection
                    // rather than adding to it.
                    contacts.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);

                        contacts.add(new Contact(object.getInt("mobi_id"), object.getString("nickname"), object.getString("head_img_path")));
                    }

                    // An empty array clears the list but leaves the avatars and mobi_ids from the
                    // previous selection in place.
                    if (contacts.size() > 0) {
                        initContactView();
                        mobi_list = new int[contacts.size()];
                        for (int i = 0; i < contacts.size(); i++) {
                            mobi_list[i] = contacts.get(i).getMobi_id();

                        }
                        // Arrays.toString gives bracketed, comma-and-space text, so ids 12 and 34
                        // become "[12, 34]".
                        mobi_ids = Arrays.toString(mobi_list);
                        LogUtils.e("mobi_list:", mobi_ids.toString());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
