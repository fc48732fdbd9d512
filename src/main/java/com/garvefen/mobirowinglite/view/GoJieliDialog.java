/*
 * A dialog for joining a relay: it shows a relay record's progress, time limit, description and
 * participants, and lets the user claim a distance and see the credit it earns. onCreate binds the
 * views with ButterKnife and then fills them from the RowingRecordData passed in. The distance
 * field starts at the open distance, which is the total minus the locked part, and the credit
 * field starts at the surplus credit. A detail request fills the participant row. The start button
 * sends the chosen distance to the server and closes the dialog, and a Handler routes the success
 * toast and the close through handleMessage.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.garvefen.mobirowinglite.bean.RelayDateilData;
import com.garvefen.mobirowinglite.bean.RowingRecordData;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 接力开始
 */
public class GoJieliDialog extends FullScreenDialog implements Handler.Callback {
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left_time)
    TextView tvLeftTime;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ed_mark)
    TextView edMark;
    @BindView(R.id.rl_conis)
    RelativeLayout rlConis;
    @BindView(R.id.et_dis)
    EditText etDis;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_days)
    RelativeLayout rlDays;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.ll_head_veiws)
    LinearLayout llHeadVeiws;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.et_jifen)
    TextView etJifen;

    /**
     * Set by the constructor and used for image loading, toasts and the participant views.
     */
    private Context context;
    private List<Contact> contacts = new ArrayList<>();
    private RowingRecordData rowingRecordData;
    /**
     * Created in initViews on the thread running onCreate; it receives the success message and the
     * delayed close.
     */
    private Handler handler;
    private IntentFilter intentFilter;
    private String mobi_ids;
    private int[] mobi_list;

    public GoJieliDialog(Context context, RowingRecordData rowingRecordData) {
        super(context);
        this.rowingRecordData = rowingRecordData;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go_jieli_dialog);
        // Must follow setContentView, because binding looks up the views in the layout that has
        // just been set.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        initViews();

    }


    private void initViews() {
        handler = new Handler(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction(SelectPersonDialog.SELECT_CONTACTS);
        tvTime.setText(DateUtils.formatToDay(rowingRecordData.getCurrent_duration()));
        // Shows progress as current over total distance, e.g. 1200/5000m.
        tvFinish.setText(rowingRecordData.getCurrent_distance() + "/" + rowingRecordData.getDistance() + "m");
        tvTitle.setText(rowingRecordData.getName());
        tvLeftTime.setText(DateUtils.getLimitTime(rowingRecordData.getStart_time(), rowingRecordData.getTime_limit()));
        edMark.setText(rowingRecordData.getDescription() + "");
        etDis.setSelection(etDis.getText().toString().length());
        // The adventure type is looked up in the shared MobiData map to find the relay icon for
        // the logo.
        Glide.with(context)
                .load(MobiData.getInstance().map.get(rowingRecordData.getAdventure_type()).getRelay_icon())
                .into(ivLogo);
        rlConis.setBackgroundResource(R.mipmap.sj_bt_017);
        // The phone input class brings up a digit keypad for the distance.
        etDis.setInputType(InputType.TYPE_CLASS_PHONE);
        // Prefills the whole open distance, e.g. a total of 5000 with 2000 locked gives 3000.
        etDis.setText(rowingRecordData.getDistance() - rowingRecordData.getLock_distance() + "");
        etJifen.setText(((int) rowingRecordData.getSurplus_credit()) + "");
        etDis.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty or non-numeric text is ignored. An entry above the open
                // distance is clamped to it before the credit is computed. Then
                // credit scales with the share taken. For example, distance 5000, lock 2000, entry
                // 1500 and credit 200 give a share of 0.5 and 100 credits.
                int dis;
                try {
                    dis = Integer.valueOf(etDis.getText().toString());
                } catch (NumberFormatException e) {
                    return false;
                }
                if (dis > (rowingRecordData.getDistance() - rowingRecordData.getLock_distance())) {
                    dis = rowingRecordData.getDistance() - rowingRecordData.getLock_distance();
                    etDis.setText(dis + "");
                }
                float left = (float) (dis) / (float) (rowingRecordData.getDistance() - rowingRecordData.getLock_distance());
                int jifen = (int) (rowingRecordData.getCredit() * left);
                etJifen.setText(jifen + "");
                return false;
            }
        });

        // Starts the participant request once the fields are filled.
        getHeadViews();
    }

    void getHeadViews() {
        HttpRequest.rowingMachineRelayDetailList(rowingRecordData.getId(), new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object data) {
                List<RelayDateilData> list = (List<RelayDateilData>) data;
                // An empty list leaves the participant row and header as the layout defines them.
                if (list.size() > 0) {
                    initHeads(list);
                }
            }

            @Override
            public void onNetFailed(String requestUrl, Object data) {

            }
        });
    }

    void initHeads(List<RelayDateilData> list) {
        // The row is rebuilt from scratch, so repeated calls do not stack views.
        llHeadVeiws.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            RelayDateilData rdd = list.get(i);
            // The first entry also fills the header image and name.
            if (i == 0) {
                ImageLoader.getInstance().displayImage(rdd.getHead_img_path(), ivHead, MobiApp.getDisplayImageOptions());
                tvName.setText(rdd.getNickname() + "");
            }
            // Each view gets the distance that participant covered, e.g. a start of 1000 and an
            // end of 2500 give 1500.
            JoinView joinView = new JoinView(context, rdd.getHead_img_path(), rdd.getEnd_distance() - rdd.getStart_distance(), rdd.getComplete());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = 10;
            lp.rightMargin = 10;
            lp.gravity = Gravity.CENTER;
            joinView.setLayoutParams(lp);
            llHeadVeiws.addView(joinView);
        }

    }


    @OnClick({R.id.tv_start, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                int dis;
                try {
                    // Empty or non-numeric input shows a toast and sends nothing.
                    dis = Integer.valueOf(etDis.getText().toString());
                } catch (NumberFormatException e) {
                    BaseToast.showToastNotRepeat(context, "请输入距离", 500);
                    break;
                }
                // The number is sent as typed; the clamp to the open distance happens only in the
                // editor-action listener.
                HttpRequest.rowingMachineGet(MobiData.getInstance().getUser().getMobi_id(), rowingRecordData.getId(), dis, new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {
                        // Posts to the handler so that the toast and the close run on the
                        // handler's thread.
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {

                    }
                });

                // Closes after 500 ms whether or not the request has answered; hideDialog checks
                // isShowing, so a later close from handleMessage does nothing.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideDialog();
                    }
                }, 500);
                break;
            case R.id.tv_cancel:
                hideDialog();
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            BaseToast.showToastNotRepeat(context, "接力成功!", 500);
            hideDialog();
        }
        // Returning false lets Handler.handleMessage run as well, and the base Handler's version
        // does nothing.
        return false;
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void hideDialog() {
        // hide keeps the dialog and its views, so a later showDialog shows them again without
        // rebuilding.
        if (isShowing()) {
            hide();
        }
    }

}
