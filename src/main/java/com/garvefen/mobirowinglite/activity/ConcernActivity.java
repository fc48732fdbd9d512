/*
 * Shows the users that a given user follows, or that user's followers, chosen by the left and
 * right tabs, and keeps their online status fresh by polling. Each tab switch loads the list into
 * concernPersonList. Each successful load restarts a five-second timer that posts the list's ids
 * and re-sorts that same list with online users first. When the viewed user is the signed-in one,
 * an add-friend area lets them follow someone by phone number or id. Once contacts permission is
 * held, they can also pick from device contacts that the server matches to users. Follows made
 * here reload the follow tab, which also refreshes the data the contact picker uses to mark who is
 * already followed.
 */
package com.garvefen.mobirowinglite.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.Contact;
import com.garvefen.mobirowinglite.bean.ContactPerson;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.PhoneUtils;
import com.garvefen.mobirowinglite.utils.StringUtil;
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives the READ_CONTACTS grant or denial through the EasyPermissions callbacks. The view
 * fields are bound by ButterKnife in onCreate, so none of them may be used before that.
 */
public class ConcernActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listview_contact)
    ListView contact_listview;
    @BindView(R.id.left_item)
    RelativeLayout left_item;
    @BindView(R.id.right_item)
    RelativeLayout right_item;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.concern_listview)
    ListView concern_listview;
    @BindView(R.id.right_invite)
    LinearLayout right_invite;
    @BindView(R.id.add_friend)
    ImageButton add_friend;
    @BindView(R.id.right_detail)
    LinearLayout right_detail;
    @BindView(R.id.back_detail)
    TextView back_detail;
    @BindView(R.id.guanzhu_num)
    TextView guanzhu_num;
    @BindView(R.id.fensi_num)
    TextView fensi_num;
    /**
     * Rows of whichever tab loaded last. A load replaces it whole, and the status poll clears and
     * refills it in place; both writes hold the activity's lock.
     */
    private List<Contact> concernPersonList = new ArrayList<>();
    /**
     * Device contacts, read each time the contact picker opens and then narrowed to the entries
     * the server matched.
     */
    private List<ContactPerson> contactPersonList = new ArrayList<>();
    /**
     * Follow list from the last type 0 load. It is the same list object as concernPersonList until
     * another load replaces the latter.
     */
    private List<Contact> guanzhuList = new ArrayList<>();
    @BindView(R.id.mobile_et)
    EditText mobile_et;
    @BindView(R.id.concern_btn)
    ImageButton concern_btn;
    @BindView(R.id.add_from_cantact)
    LinearLayout add_from_cantact;
    private ConcernAdapter concernAdapter;
    private ContactPersonAdapter contactPersonAdapter;
    /**
     * Id of the user whose lists are shown, taken from the launching intent; 0 means none was
     * passed, and then nothing is loaded.
     */
    private int mobi_id;
    @BindView(R.id.cancel_btn)
    TextView cancel_btn;

    /**
     * Ids of followed users, collected from every follow-tab load; contact rows read it to pick
     * their followed or not-followed label.
     */
    private List<Integer> followings = new ArrayList<>();

    @BindView(R.id.ll_add_friend)
    LinearLayout llAddFriend;

    @BindView(R.id.tv_follow_title)
    TextView tvFollowTitle;

    @BindView(R.id.tv_follower_title)
    TextView tvFollowerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concern);
        // Binding must come before initview, which reads the bound views at once.
        ButterKnife.bind(this);
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling so that no more status requests start after the activity is gone.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }
    private Timer timer;
    /**
     * Polls online status for the shown list; the first run is immediate and later runs follow
     * every 5000 ms. A running timer is cancelled first, so only one poll loop exists however many
     * loads succeed.
     */
    private void startStatusTimer(){
        if(timer != null){
            timer.cancel();
        }
        timer = new Timer();
        // java.util.Timer runs this task on its own background thread, not on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The ids are read from a copy taken under the activity's lock, as the main
                // thread replaces the list and its contents after each load and poll.
                List<Contact> follows;
                synchronized (ConcernActivity.this) {
                    follows = new ArrayList<>(concernPersonList);
                }
                // An empty list sends no request; the timer keeps running and checks again on the
                // next tick.
                if(follows.size() > 0){
                    // ids as "[id1,id2,...]"
                    String ids = "[";
                    // For ids 7, 12 and 30 the loop builds "[7,12,30]": every id but the last gets
                    // a comma, and the last gets the closing bracket.
                    for (int i = 0;i < follows.size();i++){
                        if(i < follows.size() - 1){
                            ids = ids + follows.get(i).getMobi_id()+",";
                        }else {
                            ids = ids + follows.get(i).getMobi_id()+"]";
                        }
                    }
                    HttpRequest.OnlineList(ids, new HttpCallBack() {
                        @Override
                        public void onNetSucceed(String requestUrl, Object data) {
                            // The reply becomes online_list; an empty reply leaves the shown list
                            // as it was.
                            online_list.clear();
                            online_list = (List<Contact>) data;
                            if(online_list.size() > 0){
                                // online users first, then offline ones
                                online_sort_list.clear();
                                // Two passes keep the server's order within each group. An entry
                                // whose is_online is neither 1 nor 0 is left out of the sorted
                                // list.
                                for (Contact c : online_list){
                                    if(c.getIs_online() == 1){
                                        online_sort_list.add(c);
                                    }
                                }
                                for (Contact c : online_list){
                                    if(c.getIs_online() == 0){
                                        online_sort_list.add(c);
                                    }
                                }
                                // Each sorted entry that matches a shown row by mobi_id is swapped
                                // for that row's own Contact object, with the new status set. The
                                // shown objects thus keep their other fields, while entries with
                                // no match stay as the server sent them.
                                for (int i = 0;i < online_sort_list.size();i++){
                                    for (Contact c:concernPersonList){
                                        if(online_sort_list.get(i).getMobi_id() == c.getMobi_id()){
                                            c.setIs_online(online_sort_list.get(i).getIs_online());
                                            online_sort_list.set(i,c);
                                        }
                                    }
                                }
                                // The shown list is refilled in place rather than replaced, so a
                                // guanzhuList that shares it sees the new order too.
                                synchronized (ConcernActivity.this) {
                                    concernPersonList.clear();
                                    concernPersonList.addAll(online_sort_list);
                                }
                                concernAdapter.notifyDataSetChanged();
                            }
                        }
                        @Override
                        public void onNetFailed(String requestUrl, Object data) {

                        }
                    });
                }
            }
        }, 0, 5000);
    }

    private List<Contact> online_list = new ArrayList<>();
    private List<Contact>  online_sort_list = new ArrayList<>();
    private void initview() {

        // Both extras default to 0: a missing mobi_id stops any load, and a missing type opens the
        // follow tab.
        mobi_id = getIntent().getIntExtra("mobi_id", 0);
        int concernFensiType = getIntent().getIntExtra("concernFensiType", 0);
        Log.i("1111111122", "mobi_id "+mobi_id+"concern "+concernFensiType);

        // Viewing one's own lists sets the first-person titles and shows the add-friend block. For
        // another user, the titles use the third-person forms and the block is hidden.
        if(mobi_id == MobiData.getInstance().getUser().getMobi_id()) {
            tvFollowTitle.setText("我的关注");
            tvFollowerTitle.setText("我的粉丝");
            llAddFriend.setVisibility(View.VISIBLE);
        }
        else {
            tvFollowTitle.setText("他的关注");
            tvFollowerTitle.setText("他的粉丝");
            llAddFriend.setVisibility(View.GONE);
        }
        // Phone input type, since the field takes either a mobile number or a numeric user id.
        mobile_et.setInputType(InputType.TYPE_CLASS_PHONE);
        concernAdapter = new ConcernAdapter();
        concern_listview.setAdapter(concernAdapter);
        concern_listview.setOnItemClickListener(onItemClickListener);
        setConcernOrFensi(concernFensiType);


    }
    /**
     * Type 0 selects the follow tab (left) and 1 the follower tab (right). The highlight changes
     * at once, but the rows change only when the request succeeds. A failed request leaves the old
     * rows and the old timer in place.
     */
    public void setConcernOrFensi(final int type){
        if(type == 0){
            left_img.setBackgroundResource(R.color.selected_item);
            right_img.setBackgroundResource(R.color.unselected_item);
        }else {
            right_img.setBackgroundResource(R.color.selected_item);
            left_img.setBackgroundResource(R.color.unselected_item);
        }
        if(mobi_id != 0){
            HttpRequest.concernList(mobi_id, type, new HttpCallBack() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {
                    synchronized (ConcernActivity.this) {
                        // Replaces the list object rather than filling it, under the same lock
                        // that the timer's copy uses.
                        concernPersonList = (List<Contact>) data;
                    }
                    if(type==0){
                        // The follow list is kept for the contacts' already-followed check and
                        // labels, whichever tab is shown later. followings is only ever added
                        // to, so ids from earlier loads accumulate, duplicates included. The
                        // contact adapter only tests membership.
                        guanzhuList = concernPersonList;
                        for (Contact following : concernPersonList) {
                            followings.add(following.getMobi_id());
                        }
                    }

                    concernAdapter.notifyDataSetChanged();
                    // Restarting here makes the poll read the newly loaded list.
                    startStatusTimer();
                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {
                }
            });
        }

    }

    @OnClick({R.id.back, R.id.left_item, R.id.right_item, R.id.add_friend,R.id.back_detail,R.id.cancel_btn,R.id.concern_btn,R.id.add_from_cantact})
    public void doclick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            // The tabs reload from the server on every tap, even when the tab is already selected.
            case R.id.left_item:
                setConcernOrFensi(0);
                break;
            case R.id.right_item:
                setConcernOrFensi(1);
                break;
            // Opens the panel for typed entry and hides the contact picker.
            case R.id.add_friend: //添加好友
                right_detail.setVisibility(View.VISIBLE);
                right_invite.setVisibility(View.GONE);
                break;
            // Both close buttons hide the typed-entry panel and the contact picker.
            case R.id.back_detail:
            case R.id.cancel_btn:
                right_detail.setVisibility(View.GONE);
                right_invite.setVisibility(View.GONE);
                break;
            case R.id.concern_btn: //关注
                //判断输入的是否为手机号
                if (StringUtil.checkMobilePhone(mobile_et.getText().toString().trim())) {
                    // Text that passes the phone check is sent as a mobile number with a user id
                    // of 0. On success the panel closes and the follow tab reloads, which also
                    // adds the new id to followings.
                    HttpRequest.concernPerson(1, mobile_et.getText().toString(), mobi_id, 0, new HttpCallBack() {
                        @Override
                        public void onNetSucceed(String requestUrl, Object data) {
                            BaseToast.showToastNotRepeat(ConcernActivity.this, "关注成功!", 500);
                            right_detail.setVisibility(View.GONE);
                            setConcernOrFensi(0);

                        }

                        @Override
                        public void onNetFailed(String requestUrl, Object data) {
                            BaseToast.showToastNotRepeat(ConcernActivity.this, "此莫比用户不存在!", 500);
                        }
                    });
                } else {
                    // Otherwise the text is taken as a user id: "12345" becomes 12345 and is sent
                    // with an empty mobile number and type 0. Text that is not an integer shows
                    // the not-found toast, and break leaves the switch without sending a request.
                    int inputId;
                    try {
                        inputId = Integer.parseInt(mobile_et.getText().toString());
                    } catch (NumberFormatException e) {
                        BaseToast.showToastNotRepeat(ConcernActivity.this, "此莫比用户不存在!", 500);
                        break;
                    }
                    HttpRequest.concernPerson(0, "", mobi_id, inputId, new HttpCallBack() {
                        @Override
                        public void onNetSucceed(String requestUrl, Object data) {
                            BaseToast.showToastNotRepeat(ConcernActivity.this, "关注成功!", 500);
                            right_detail.setVisibility(View.GONE);
                            setConcernOrFensi(0);
                        }

                        @Override
                        public void onNetFailed(String requestUrl, Object data) {
                            BaseToast.showToastNotRepeat(ConcernActivity.this, "此莫比用户不存在!", 500);
                        }
                    });
                }
                break;
            case R.id.add_from_cantact:
                // With the permission already held, the picker opens at once. Otherwise the system
                // prompt is shown on Android M and later, and its answer arrives through
                // onRequestPermissionsResult.
                String[] perms = {Manifest.permission.READ_CONTACTS};
                if (EasyPermissions.hasPermissions(this, perms)) {
                    addFromContact();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(perms, 0);
                    }
                }
                break;
        }
    }
    /**
     * Opens the contact picker before its data is ready: the adapter is attached first, and the
     * rows fill in once the server answers.
     */
    private void addFromContact(){
        right_detail.setVisibility(View.GONE);
        right_invite.setVisibility(View.VISIBLE);
        contactPersonAdapter = new ContactPersonAdapter();
        contact_listview.setAdapter(contactPersonAdapter);

        // Read from the device each time the picker opens, so the list reflects the address book
        // at that moment.
        contactPersonList = PhoneUtils.getPhoneContacts(this);
        String phones = "[";
        // Joins the numbers as "[a,b,c]", in the same form as the poll's ids, with a comma after
        // all but the last.
        for (int i = 0;i < contactPersonList.size();i++){
            if(i < contactPersonList.size() - 1){
                phones = phones + contactPersonList.get(i).getPhoneNumber()+",";
            }else {
                phones = phones + contactPersonList.get(i).getPhoneNumber()+"]";

            }


        }
        HttpRequest.getUserInfoByMobile(phones, new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object data) {
                // Each server entry whose mobile equals a contact's number, by exact string match,
                // replaces that contact in place and takes over its local number and name. A
                // number listed twice in the address book is replaced at each place.
                List<ContactPerson> list = (List<ContactPerson>) data;
                for (int i = 0;i < list.size();i++){
                    for (int j = 0; j < contactPersonList.size();j++){
                        if(list.get(i).getMobile().equals(contactPersonList.get(j).getPhoneNumber())){
                            ContactPerson cp = list.get(i);
                            cp.setPhoneNumber(contactPersonList.get(j).getPhoneNumber());
                            cp.setContactName(contactPersonList.get(j).getContactName());
                            contactPersonList.set(j,list.get(i));
                        }
                    }
                }
                // drop contacts that are not registered users
                for(Iterator<ContactPerson> it = contactPersonList.iterator(); it.hasNext();){
                    // The test is a null nickname, so only entries that carry one stay in the
                    // picker.
                    ContactPerson str = it.next();
                    if(str.getNickname() == null){
                        it.remove();
                    }
                }
                contactPersonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNetFailed(String requestUrl, Object data) {

            }
        });

        // Taps on rows with a mobi_id of 0 do nothing. The id is also compared with the viewed
        // user's id, to refuse following oneself.
        contact_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(contactPersonList.get(position).getMobi_id() != 0){
                    if(contactPersonList.get(position).getMobi_id() == mobi_id){
                        BaseToast.showToastNotRepeat(ConcernActivity.this, "您不能关注自己!", 500);
                    }else {
                        boolean flag = false;
                        // Checks against guanzhuList, the follow list last loaded.
                        for (int i = 0; i < guanzhuList.size();i++){
                            if(guanzhuList.get(i).getMobi_id() == contactPersonList.get(position).getMobi_id()){
                                flag = true;
                            }
                        }
                        // A user not yet followed is followed by phone number. Success closes the
                        // panel, reloads the follow tab and broadcasts the coins_task_complete
                        // intent with its task_id and type extras. On failure, the server's data
                        // is shown as the toast text.
                        if(!flag){
                            HttpRequest.concernPerson(1,contactPersonList.get(position).getPhoneNumber(), mobi_id, 0, new HttpCallBack() {
                                @Override
                                public void onNetSucceed(String requestUrl, Object data) {
                                    BaseToast.showToastNotRepeat(ConcernActivity.this, "关注成功!", 500);
                                    right_detail.setVisibility(View.GONE);
                                    setConcernOrFensi(0);
                                    Intent coin_intent = new Intent("coins_task_complete");
                                    coin_intent.putExtra("task_id",10);
                                    coin_intent.putExtra("type",51);
                                    sendBroadcast(coin_intent);
                                }

                                @Override
                                public void onNetFailed(String requestUrl, Object data) {
                                    BaseToast.showToastNotRepeat(ConcernActivity.this, data+"", 500);
                                }
                            });
                        }else {
                            BaseToast.showToastNotRepeat(ConcernActivity.this, "您已经关注过该用户!", 500);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant opens the picker just as a tap does when the permission is already held.
        addFromContact();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this,"从通讯录添加需要使用您的通讯录权限",Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the tapped user's profile, passing the avatar path, nickname and id from the shown
     * list. The size guard skips taps while the list is empty.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if(concernPersonList.size()>0){
                Intent intent = new Intent(ConcernActivity.this, PersonalInfoActivity.class);
                intent.putExtra("head_img",concernPersonList.get(position).getHead_img_path());
                intent.putExtra("nickname",concernPersonList.get(position).getNickname());
                intent.putExtra("mobi_id", concernPersonList.get(position).getMobi_id());
                startActivity(intent);
            }

        }
    };
    /**
     * Reads contactPersonList directly, so any change to that list shows only after
     * notifyDataSetChanged.
     */
    class ContactPersonAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return contactPersonList.size();
        }

        @Override
        public Object getItem(int position) {
            return contactPersonList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            ContactPerson cp = contactPersonList.get(position);
            // A new row view stores its holder as the tag, so recycled views skip the findViewById
            // calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(ConcernActivity.this).inflate(R.layout.contact_person_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nickname.setText(cp.getNickname());
            // The label comes from followings, which holds ids from every follow list loaded in
            // this activity.
            if(followings.contains(cp.getMobi_id())) {
                holder.follow.setText("已关注");
                holder.follow.setTextColor(ConcernActivity.this.getResources().getColor(R.color.a));
            } else {
                holder.follow.setText("未关注");
                holder.follow.setTextColor(Color.WHITE);
            }
            // The server avatar takes precedence over the address-book photo.
            if(cp.getHead_img_path()!=null){
                ImageLoader.getInstance().displayImage(cp.getHead_img_path(),holder.head,MobiApp.getDisplayImageOptions());
            }else if(cp.getContactPhoto()!=null){
                holder.head.setImageBitmap(cp.getContactPhoto());
            }
            return convertView;
        }
        class ViewHolder{
            ImageView head;
            TextView follow;
            TextView nickname;
            ImageView next_img;
            private ViewHolder(View view) {
                this.head = (CircleImageView) view.findViewById(R.id.head);
                this.nickname = (TextView) view.findViewById(R.id.nickname);
                this.follow = (TextView) view.findViewById(R.id.follow);
                this.next_img = (ImageView) view.findViewById(R.id.next_img);
            }
        }
    }

    /**
     * Reads concernPersonList directly; because the poll refills that same list, each notify shows
     * the re-sorted order.
     */
    class ConcernAdapter extends BaseAdapter{

        /**
         * Sets the selected row that getView reads; -1, the start value, means none.
         */
        public void setSelection(int position){
            clickPosition = position;
        }
        private int clickPosition = -1;
        @Override
        public int getCount() {
            return concernPersonList.size();
        }

        @Override
        public Object getItem(int position) {
            return concernPersonList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            Contact cp = (Contact) concernPersonList.get(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(ConcernActivity.this).inflate(R.layout.concern_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(cp.getNickname());
            ImageLoader.getInstance().displayImage(cp.getHead_img_path(),holder.head,MobiApp.getDisplayImageOptions());
            // An is_online of 1 shows the online label in white; any other value shows offline,
            // with name and label in R.color.a.
            if(cp.getIs_online() == 1){
                holder.zaixian.setText("在线");
                holder.zaixian.setTextColor(Color.WHITE);
                holder.name.setTextColor(Color.WHITE);
            }else {
                holder.zaixian.setText("离线");
                holder.name.setTextColor(ConcernActivity.this.getResources().getColor(R.color.a));
                holder.zaixian.setTextColor(ConcernActivity.this.getResources().getColor(R.color.a));
            }

            // With any selection set, every row shows show_img and hides the arrow and the status
            // text; only with -1 do the status and arrow appear.
            if(clickPosition != -1){
                if(clickPosition == position){
                    holder.show_img.setVisibility(View.VISIBLE);
                    holder.next_img.setVisibility(View.GONE);
                    holder.zaixian.setVisibility(View.GONE);
                }else {
                    holder.show_img.setVisibility(View.VISIBLE);
                    holder.next_img.setVisibility(View.GONE);
                    holder.zaixian.setVisibility(View.GONE);
                }
            }else {
                holder.show_img.setVisibility(View.GONE);
                holder.zaixian.setVisibility(View.VISIBLE);
                holder.next_img.setVisibility(View.VISIBLE);
            }

            return convertView;
        }
        /**
         * Holds the row's child views. head is cast to CircleImageView, so the layout must use
         * that type for R.id.head.
         */
        class ViewHolder{
            ImageView head;
            ImageView show_img;
            TextView zaixian;
            TextView name;
            ImageView next_img;
            private ViewHolder(View view) {
                this.head = (CircleImageView) view.findViewById(R.id.head);
                this.show_img = (ImageView) view.findViewById(R.id.show_img);
                this.zaixian = (TextView) view.findViewById(R.id.zaixian);
                this.name = (TextView) view.findViewById(R.id.name);
                this.next_img = (ImageView) view.findViewById(R.id.next_img);
            }
        }
    }
}
