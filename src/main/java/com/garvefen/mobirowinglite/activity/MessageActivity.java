/*
 * Shows the signed-in user's received and sent messages in a list, with a detail pane and a
 * compose pane on the right. onCreate binds the views and calls initview, which registers a
 * receiver for contacts picked in SelectPersonDialog, loads the received list and, when opened
 * from PersonalInfoActivity, opens the compose pane addressed to that person. Tapping a row runs
 * changeRight, which fills the detail pane, shows a type-specific action and reports unread
 * received messages as read. The field tab (0 received, 1 sent) gates those actions and drops
 * stale list responses. The list, curIndex and contacts are shared by the click handlers and
 * network callbacks.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.MessageListAdapter;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.CompeRoomJoinResp;
import com.garvefen.mobirowinglite.bean.Contact;
import com.garvefen.mobirowinglite.bean.MessageModel;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.garvefen.mobirowinglite.view.SelectPersonDialog;
import com.garvefen.mobirowinglite.view.WordTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息
 */

public class MessageActivity extends BaseActivity{

    @BindView(R.id.add_msg)
    LinearLayout add_msg;
    @BindView(R.id.add_msg_tv)
    TextView addMsgTv;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_detail)
    LinearLayout right_detail;
    @BindView(R.id.back_detail)
    TextView back_detail;
    @BindView(R.id.add_msg_btn)
    ImageButton addMsgBtn;
    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.msg_date)
    TextView msg_date;
    @BindView(R.id.content)
    WordTextView content;
    @BindView(R.id.delete_a_msg)
    TextView delete_a_msg;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.delete_all_has_read)
    LinearLayout delete_all_has_read;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.left_item)
    RelativeLayout left_item;
    @BindView(R.id.right_item)
    RelativeLayout right_item;
    @BindView(R.id.send_num_txt)
    TextView send_num_txt;
    @BindView(R.id.recieve_num_txt)
    TextView recieve_num_txt;
    @BindView(R.id.chakan_detail)
    TextView chakanDetail;
    @BindView(R.id.join_room)
    TextView join_room;
    @BindView(R.id.add_person)
    ImageView add_person;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.right_sendMsg)
    LinearLayout right_sendMsg;
    @BindView(R.id.back_msg)
    TextView back_msg;
    @BindView(R.id.answer_tv)
    TextView answer_tv;
    @BindView(R.id.look_result)
    TextView look_result;

    /**
     * Replaced by a new instance each time a list response arrives, so code that reaches the
     * adapter always goes through this field rather than a saved reference.
     */
    MessageListAdapter messageListAdapter;
    private SelectPersonDialog selectPersonDialog;
    /**
     * Backing data for the list view; the list callbacks swap in the list object returned by the
     * server, so row positions and curIndex index into whichever list is current.
     */
    private List<MessageModel> list = new ArrayList<>();
    /**
     * Position of the message last opened in the detail pane; delete_a_msg removes the message at
     * this index and then resets it to 0.
     */
    private int curIndex = 0;
    /**
     * 0 while the received tab is shown, 1 for the sent tab; set before each list request so a
     * late response for the other tab is dropped, and checked in changeRight so action buttons and
     * read-marking apply only to received messages.
     */
    private int tab;
    /**
     * Recipients for the compose pane; filled from the dialog broadcast, from the intent extras
     * when opened from PersonalInfoActivity, or from the sender of a type 4 message, and cleared
     * after a send succeeds.
     */
    private List<Contact> contacts = new ArrayList<>();
    private IntentFilter intentFilter;
    /**
     * Registered in initview and unregistered in onDestroy, so both happen once per activity
     * instance.
     */
    private MyPacketReceiver myPacketReceiver;
    /**
     * 将更新联系人显示
     */
    private void initContactView(){
        // The strip is rebuilt from scratch so a second selection replaces the avatars instead of
        // stacking them.
        linear.removeAllViews();
        if(contacts.size()>0){
            for(int j=0;j<contacts.size();j++){
                // Only the first four contacts get an avatar and index 4 adds one "..." marker;
                // for example seven contacts give four avatars and a single marker, since indexes
                // 5 and 6 add nothing.
                if(j<4){
                    CircleImageView imageView = new CircleImageView(this);
                    ImageLoader.getInstance().displayImage(contacts.get(j).getHead_img_path(), imageView, MobiApp.getDisplayImageOptions());
                    // These sizes are raw pixels, not density-independent units.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(100, 100);
                    lp.rightMargin = 5;
                    imageView.setLayoutParams(lp);
                    linear.addView(imageView);
                }else if(j==4){
                    TextView tv = new TextView(this);
                    tv.setText("...");
                    tv.setTextSize(18);
                    tv.setTextColor(Color.WHITE);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(100, 100);
                    lp.rightMargin = 5;
                    tv.setLayoutParams(lp);
                    linear.addView(tv);
                }
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Views must be bound before initview runs, because it reads the bound fields.
        ButterKnife.bind(this);
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initview(){
        //注册选取联系人广播
        intentFilter = new IntentFilter();
        intentFilter.addAction(SelectPersonDialog.SELECT_CONTACTS);
        myPacketReceiver = new MyPacketReceiver();
        // The flag overload of registerReceiver exists from API 33; RECEIVER_NOT_EXPORTED limits
        // deliveries to broadcasts sent from within this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(myPacketReceiver,intentFilter,Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myPacketReceiver,intentFilter);
        }

        // Both right panes start hidden, so only the list shows until a row is tapped or a compose
        // button is pressed.
        right_detail.setVisibility(View.GONE);
        right_sendMsg.setVisibility(View.GONE);
        list.clear();
        // An empty adapter is attached first so the list view has one before the asynchronous
        // response replaces it.
        messageListAdapter = new MessageListAdapter(list,MessageActivity.this);
        listView.setAdapter(messageListAdapter);
        messageListAdapter.notifyDataSetChanged();
        // Sets tab to 0 and starts loading received messages.
        recieveMsgList();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                changeRight(position);
            }
        });
        /**
         * 如果消息来源于 PersonalInfoActivity 则界面发生变化
         */
        if(getIntent().getStringExtra("from").equals("PersonalInfoActivity")){
            right_detail.setVisibility(View.GONE);
            right_sendMsg.setVisibility(View.VISIBLE);

            String head_img = getIntent().getStringExtra("head_img");
            // mobi_id falls back to 0 when the extra is absent.
            int mobi_id = getIntent().getIntExtra("mobi_id",0);

            CircleImageView imageView = new CircleImageView(this);
            ImageLoader.getInstance().displayImage(head_img, imageView, MobiApp.getDisplayImageOptions());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(100, 100);
            lp.rightMargin = 5;
            imageView.setLayoutParams(lp);
            // The avatar is added directly instead of through initContactView; contacts then holds
            // this one recipient, with an empty nickname, so btn_send has someone to address.
            linear.addView(imageView);

            contacts.clear();
            contacts.add(new Contact(mobi_id,"",head_img));


        }
    }
    /**
     * 改变右边布局 position 下一级界面没有发生跳转则需要 去请求接口 将 mm setState 置1
     * @param position
     */
    private void changeRight(int position){
        // Final so the click listeners and the read callback below act on this message even after
        // another row is opened.
        final MessageModel mm = list.get(position);
        listView.setSelection(position);
        // Stored both here and in the adapter so the row stays highlighted and delete_a_msg knows
        // which message to remove.
        curIndex = position;
        messageListAdapter.setSelection(position);
        messageListAdapter.notifyDataSetChanged();
        right_detail.setVisibility(View.VISIBLE);
        right_sendMsg.setVisibility(View.GONE);
        msg_date.setText(DateUtils.strToDateLong(mm.getAdd_time()));
        if(mm.getContent()!=null){
            content.setText(mm.getContent());
        }else{
            content.setText("");
        }

        // State 0 is unread, since the read callback below sets it to 1; unread text is white and
        // read text takes a color resource instead.
        if(mm.getState()==0){
            content.setTextColor(Color.WHITE);
        }else{
            content.setTextColor(getResources().getColor(R.color.a));
        }
        // Tapping the avatar opens PersonalInfoActivity for the sender (from_id); a null image
        // path hides the avatar and leaves no way to open it.
        if(mm.getHead_img_path()!=null) {
            head_img.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(mm.getHead_img_path(), head_img, MobiApp.getDisplayImageOptions());
            head_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MessageActivity.this,PersonalInfoActivity.class);
                    intent.putExtra("head_img",mm.getHead_img_path());
                    intent.putExtra("nickname",mm.getNickname());
                    intent.putExtra("mobi_id",mm.getFrom_id());
                    startActivity(intent);
                }
            });
        }else {
            head_img.setVisibility(View.GONE);
        }
        // The same content view is reused for every message, so the listener is cleared first;
        // otherwise a type 6 handler would keep opening results for an earlier message.
        content.setOnClickListener(null);
        //根据消息类型显示对应操作
        switch (mm.getType()){
            case 1:
                join_room.setVisibility(View.GONE);
                answer_tv.setVisibility(View.GONE);
                look_result.setVisibility(View.GONE);
                chakanDetail.setVisibility(View.GONE);
                break;
            case 2:
                join_room.setVisibility(View.GONE);
                answer_tv.setVisibility(View.GONE);
                look_result.setVisibility(View.GONE);
                chakanDetail.setVisibility(View.GONE);
                break;
            case 3:
                answer_tv.setVisibility(View.GONE);
                look_result.setVisibility(View.GONE);
                chakanDetail.setVisibility(View.GONE);
                // redirection holds two parts split on "::"; a value such as "r1::2" gives room_id
                // "r1" and room_type 2, parsed here even on the sent tab.
                final String [] a = mm.getRedirection().split("::");
                final String room_id = a[0];
                final int room_type = Integer.parseInt(a[1]);
                // Only received messages offer joining the room.
                if(tab==0){
                    join_room.setVisibility(View.VISIBLE);
                    join_room.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            joinRoom(room_id,room_type);
                        }
                    });
                }
                break;
            case 4:
                join_room.setVisibility(View.GONE);
                look_result.setVisibility(View.GONE);
                chakanDetail.setVisibility(View.GONE);
                // Answering swaps to the compose pane and makes the sender the single recipient.
                if(tab==0) {
                    answer_tv.setVisibility(View.VISIBLE);
                    answer_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            right_detail.setVisibility(View.GONE);
                            right_sendMsg.setVisibility(View.VISIBLE);
                            messageListAdapter.setSelection(curIndex);
                            contacts.clear();
                            contacts.add(new Contact(mm.getFrom_id(), mm.getNickname(), mm.getHead_img_path()));
                            // Redraws the recipient strip from the replaced contacts list.
                            initContactView();
                        }
                    });
                }
                break;
            case 6:
                join_room.setVisibility(View.GONE);
                answer_tv.setVisibility(View.GONE);
                chakanDetail.setVisibility(View.GONE);
                // Only the part before "::" is used here, as the room id for CompeResultActivity.
                String [] b = mm.getRedirection().split("::");
                final String roomId = b[0];
                if(tab==0){
                    look_result.setVisibility(View.VISIBLE);
                    look_result.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MessageActivity.this,CompeResultActivity.class);
                            intent.putExtra("room_id",roomId);
                            intent.putExtra("personalTeam",2);
                            startActivity(intent);
                        }
                    });
                    // Tapping the message text opens the same result screen as the look_result
                    // button.
                    content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MessageActivity.this,CompeResultActivity.class);
                            intent.putExtra("room_id",roomId);
                            intent.putExtra("personalTeam",2);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case 7://查看记录
                answer_tv.setVisibility(View.GONE);
                look_result.setVisibility(View.GONE);
                join_room.setVisibility(View.GONE);
                if(tab==0) {
                    chakanDetail.setVisibility(View.VISIBLE);
                    chakanDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The split happens at tap time; the second part is parsed as an int
                            // and passed on as "which".
                            String[] c = mm.getRedirection().split("::");
                            int which = Integer.parseInt(c[1]);
                            Intent intent = new Intent(MessageActivity.this, AdventureRecordsActivity.class);
                            intent.putExtra("which",which);
                            startActivity(intent);

                        }
                    });
                }
                break;
        }
        // Only unread messages on the received tab are reported; the local state changes only
        // after the server call succeeds.
        if (mm.getState()==0&&tab==0){
            HttpRequest.eventRead(MobiData.getInstance().getUser().getMobi_id(), mm.getId(), new HttpCallBack() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {
                    //标记为已读并刷新列表
                    mm.setState(1);
                    // indexOf compares against the current list; if a tab switch replaced it
                    // meanwhile, idx is -1, the set is skipped and the refresh still runs.
                    int idx = list.indexOf(mm);
                    if (idx >= 0) {
                        list.set(idx,mm);
                    }
                    messageListAdapter.notifyDataSetChanged();
                }
                @Override
                public void onNetFailed(String requestUrl, Object data) {
                }
            });
        }
    }


    /**
     * 加入房间
     * @param room_id
     */
    private void joinRoom(final String room_id,final int room_type){
        String head;
        // Prefers headimgurl and falls back to head_img_path when it is null.
        if(MobiData.getInstance().getUser().getHeadimgurl()!=null){
            head = MobiData.getInstance().getUser().getHeadimgurl();
        }else{
            head = MobiData.getInstance().getUser().getHead_img_path();
        }
        HttpRequest.compeRoomJoin(MobiData.getInstance().getUser().getMobi_id(), room_id, MobiData.getInstance().getUser().getNickname(),
                head,(room_type),
                new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {
                        // A false record shows a retry toast; a true one opens CompeCreateActivity
                        // as a non-owner with the room's type and id, then closes this screen.
                        if (!((CompeRoomJoinResp) data).getRecord()) {
                            BaseToast.showToastNotRepeat(MessageActivity.this,"加入失败，请重试!",1000);
                        } else {//加入房间
                            Intent intent = new Intent(MessageActivity.this, CompeCreateActivity.class);
                            intent.putExtra("roomOwnerType", false);
                            intent.putExtra("selectType", room_type);
                            intent.putExtra("roomId", room_id);
                            startActivity(intent);
                            finish();
                        }
                    }
                    @Override
                    public void onNetFailed(String requestUrl, Object data) {
                        // Every network failure here is reported to the user as the room having
                        // disappeared.
                        BaseToast.showToastNotRepeat(MessageActivity.this,"房间已消失!",1000);
                    }
                });
    }


    /**
     * 接收消息
     */
    public void recieveMsgList(){
        // tab is set before the request, so if sendMsgList runs before this response arrives, the
        // check below discards it.
        tab = 0;
        delete_all_has_read.setVisibility(View.VISIBLE);
        int mobi_id = MobiData.getInstance().getUser().getMobi_id();
        HttpRequest.eventList(mobi_id, new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object data) {
                if (tab != 0) {
                    return;
                }
                list.clear();
                // The response object itself becomes the list, after the previous list was
                // emptied, and a new adapter wraps it; a failed request leaves the old list
                // showing.
                list = (List<MessageModel>) data;

                messageListAdapter = new MessageListAdapter(list,MessageActivity.this);
                listView.setAdapter(messageListAdapter);
                messageListAdapter.notifyDataSetChanged();
            }
            @Override
            public void onNetFailed(String requestUrl, Object data) {

            }
        });
    }
    /**
     * 发送消息
     */
    public void sendMsgList(){
        // Hides the clear-read button because that action only applies to received messages.
        tab = 1;
        delete_all_has_read.setVisibility(View.GONE);
        int mobi_id = MobiData.getInstance().getUser().getMobi_id();
        HttpRequest.eventSendList(mobi_id, new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object data) {
                if (tab != 1) {
                    return;
                }
                list.clear();
                // Same swap as the received tab: the response list replaces the field and gets a
                // fresh adapter.
                list = (List<MessageModel>) data;
                messageListAdapter = new MessageListAdapter(list,MessageActivity.this);
                listView.setAdapter(messageListAdapter);
                messageListAdapter.notifyDataSetChanged();
            }
            @Override
            public void onNetFailed(String requestUrl, Object data) {

            }
        });
    }
    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.back,R.id.add_msg,R.id.delete_all_has_read,
            R.id.back_detail,R.id.add_msg_tv,R.id.delete_a_msg,
            R.id.left_item,R.id.right_item,R.id.add_msg_btn,
            R.id.add_person,R.id.btn_send,R.id.back_msg})
    public void onclick(View view){
        // One handler serves every view listed in the annotation, branching on its id.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            // left_item shows received messages and right_item sent ones; each hides both panes,
            // swaps the tab highlight and reloads that list.
            case R.id.left_item:
                right_detail.setVisibility(View.GONE);
                right_sendMsg.setVisibility(View.GONE);
                left_img.setBackgroundResource(R.color.selected_item);
                right_img.setBackgroundResource(R.color.unselected_item);
                recieveMsgList();
                break;
            case R.id.right_item:
                right_detail.setVisibility(View.GONE);
                right_sendMsg.setVisibility(View.GONE);
                right_img.setBackgroundResource(R.color.selected_item);
                left_img.setBackgroundResource(R.color.unselected_item);
                sendMsgList();
                break;
            case R.id.back_detail:
                right_detail.setVisibility(View.GONE);
                right_sendMsg.setVisibility(View.GONE);
                // A selection of -1 clears the row highlight.
                messageListAdapter.setSelection(-1);
                break;
            case R.id.add_msg:
            case R.id.add_msg_btn: //打开发送消息页面
            case R.id.add_msg_tv:
                right_detail.setVisibility(View.GONE);
                right_sendMsg.setVisibility(View.VISIBLE);
                // Opening compose keeps the highlight on the last opened row.
                messageListAdapter.setSelection(curIndex);
                break;
            case R.id.delete_all_has_read:
                // The request is skipped when the list is empty; on success both panes hide and
                // the received list is fetched again.
                if(list.size()>0){
                HttpRequest.eventDelete(MobiData.getInstance().getUser().getMobi_id(), 0, 2, new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {

                        right_detail.setVisibility(View.GONE);
                        right_sendMsg.setVisibility(View.GONE);
                        BaseToast.showToastNotRepeat(MessageActivity.this,"清空成功!",500);
                        recieveMsgList();
                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {

                    }
                });
                }
                break;
            case R.id.delete_a_msg:  //删除 curIndex 信息。
                // Uses to_id and id of the message at curIndex; on success it is removed locally
                // and curIndex resets to 0 without refetching the list.
                HttpRequest.eventDelete(list.get(curIndex).getTo_id(), list.get(curIndex).getId(), 1, new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {
                        BaseToast.showToastNotRepeat(MessageActivity.this,"消息删除成功!",500);
                        right_detail.setVisibility(View.GONE);
                        right_sendMsg.setVisibility(View.GONE);
                        list.remove(curIndex);
                        curIndex = 0;
                        messageListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {

                    }
                });
                break;
            case R.id.back_msg:
                right_detail.setVisibility(View.GONE);
                right_sendMsg.setVisibility(View.GONE);
                messageListAdapter.setSelection(-1);
                break;
            case R.id.btn_send://发送消息
                // Recipients are checked before the text, so an empty recipient list shows that
                // toast even when text is also missing.
                if(contacts.size()>0) {
                    if (et_msg.getText().toString() != null && et_msg.getText().toString().length() > 0) {
                        // One eventSend goes out per contact with type 4, the value changeRight
                        // offers Answer for; each success callback clears the form and sends the
                        // coins_task_complete broadcast, so with several recipients this runs once
                        // per success.
                        for(int i=0;i<contacts.size();i++){
                            HttpRequest.eventSend(MobiData.getInstance().getUser().getMobi_id(), contacts.get(i).getMobi_id(), MobiData.getInstance().getUser().getNickname(),
                                    MobiData.getInstance().getUser().getHead_img_path(), 4, "来自 "+MobiData.getInstance().getUser().getNickname()+" 的消息!",et_msg.getText().toString(),
                                    "",new HttpCallBack() {
                                        @Override
                                        public void onNetSucceed(String requestUrl, Object data) {
                                            BaseToast.showToastNotRepeat(MessageActivity.this,"消息发送成功!",500);
                                            contacts.clear();
                                            linear.removeAllViews();
                                            et_msg.setText("");
                                            right_detail.setVisibility(View.GONE);
                                            right_sendMsg.setVisibility(View.GONE);
                                            Intent coin_intent = new Intent(
                                                    "coins_task_complete");
                                            coin_intent.putExtra("task_id", 11);
                                            coin_intent.putExtra("type", 51);
                                            sendBroadcast(coin_intent);
                                        }

                                        @Override
                                        public void onNetFailed(String requestUrl, Object data) {

                                        }
                                    });
                        }
                    } else {
                        BaseToast.showToastNotRepeat(this, "请先填写消息内容!", 500);
                    }
                }else{
                    BaseToast.showToastNotRepeat(this,"请先添加收件人!",500);
                }
                break;
            case R.id.add_person://选取好友
                // A new dialog is made on each tap; the chosen contacts return through
                // MyPacketReceiver, not as a return value.
                selectPersonDialog = new SelectPersonDialog(this);
                selectPersonDialog.showDialog();
                break;
        }
    }
    public void sendMsg(){
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initview.
        unregisterReceiver(myPacketReceiver);
    }

    /**
     * Inner class so onReceive can update the activity's contacts and recipient strip directly.
     */
    class MyPacketReceiver extends BroadcastReceiver{

        public MyPacketReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            JSONArray jsonArray;
            String action = intent.getAction();
            // select_list is a JSON array of objects with mobi_id, nickname and head_img_path;
            // contacts is replaced, not appended to.
            if(action.equals(SelectPersonDialog.SELECT_CONTACTS)){
                String data = intent.getStringExtra("select_list");
                try {
                    jsonArray = new JSONArray(data);
                    contacts.clear();
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        contacts.add(new Contact(object.getInt("mobi_id"),object.getString("nickname"),object.getString("head_img_path")));
                    }
                    initContactView();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
