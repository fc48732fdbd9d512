/*
 * Shows the list of competition rooms the user can join and sends a join request when a room row
 * is tapped. The six tabs are numbered 1 to 6: types 1–3 are the speed group and 4–6 the skill
 * group. Picking a tab through initClick stores the type in selectType, requests the room list for
 * it and recolours the headers and underlines. While the activity is started, a Handler timer
 * re-requests the list for selectType every second. A successful join opens CompeCreateActivity
 * for that room and closes this screen.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.CompeJoinAdapter;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.CompeRoomJoinResp;
import com.garvefen.mobirowinglite.bean.CompeRoomListRecord;
import com.garvefen.mobirowinglite.bean.CompetitionRoomListResp;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;

import java.util.Iterator;
import java.util.List;

public class CompeJoinActivity extends BaseActivity implements HttpCallBack,CompeJoinAdapter.MyClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_select_compe_name)
    TextView tvSelectCompeName;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_join_speed)
    TextView tvJoinSpeed;
    @BindView(R.id.tv_join_skill)
    TextView tvJoinSkill;
    @BindView(R.id.view_join_speed_1)
    View viewJoinSpeed1;
    @BindView(R.id.view_join_speed_2)
    View viewJoinSpeed2;
    @BindView(R.id.view_join_speed_3)
    View viewJoinSpeed3;
    @BindView(R.id.view_join_skill_1)
    View viewJoinSkill1;
    @BindView(R.id.view_join_skill_2)
    View viewJoinSkill2;
    @BindView(R.id.view_join_skill_3)
    View viewJoinSkill3;
    @BindView(R.id.lv_join)
    ListView lvJoin;
    @BindView(R.id.ll_join_speed_1)
    LinearLayout llJoinSpeed1;
    @BindView(R.id.ll_join_speed_2)
    LinearLayout llJoinSpeed2;
    @BindView(R.id.ll_join_speed_3)
    LinearLayout llJoinSpeed3;
    @BindView(R.id.ll_join_skill_1)
    LinearLayout llJoinSkill1;
    @BindView(R.id.ll_join_skill_2)
    LinearLayout llJoinSkill2;
    @BindView(R.id.ll_join_skill_3)
    LinearLayout llJoinSkill3;

    /**
     * Last room list from the server, after only status-2 rooms are kept; clickListener indexes
     * into this same list, so row positions match the adapter.
     */
    private CompetitionRoomListResp respRoomList;

    private int personalTeam;
    /**
     * Current tab type, 1–6, or 0 when the intent carries no "selectType"; the refresh timer reads
     * it on every tick, so a tab change takes effect on the next poll.
     */
    private int selectType;
    private User user;
    private CompeJoinAdapter adapter;
    private int clickPosition;
    /**
     * Room of the join request now in flight; while it is non-null, further row taps are ignored.
     */
    private CompeRoomListRecord joinRecord;

    /**
     * Poll interval in milliseconds, used both for the first delay and for each repeat.
     */
    private final  int TIME = 1000;
    private Handler handler = new Handler();
    /**
     * Requests the list for the current tab and then posts itself again, so it repeats every TIME
     * ms until onStop removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            getRoomList(selectType);
            handler.postDelayed(this, TIME);
        }
    };

    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        // Responses are routed by the request path, so the same callback serves both the list and
        // the join requests.
        if (requestUrl == "/competition_room_list"){
            dismissLoadingView();
            respRoomList = (CompetitionRoomListResp) data;
            // Removes, in place, every record whose status is not 2; for example statuses [2, 1,
            // 2] leave two rooms, at positions 0 and 1.
            Iterator<CompeRoomListRecord> stuIter = respRoomList.getRecord().iterator();
            while(stuIter.hasNext()){
                CompeRoomListRecord student = stuIter.next();
                if(student.getStatus() != 2){  //状态不为2时，则删除
                    stuIter.remove();
                }
            }
            // Every refresh replaces the adapter with a new one built on the filtered list.
            initAdapter(respRoomList.getRecord());

        }else if (requestUrl == "/competition_room_join"){
            dismissLoadingView();
            CompeRoomJoinResp resp = (CompeRoomJoinResp) data;
            // Opens the room whose join request was sent.
            startActivityToCreate(joinRecord);
        }
    }

    @Override
    public void onNetFailed(String requestUrl, Object data) {
        // Both failure paths hide the loading view and show the server's message, which is cast to
        // String here.
        if (requestUrl == "/competition_room_list"){
            dismissLoadingView();
            String resp = (String) data;
            Toast.makeText(this, resp, Toast.LENGTH_SHORT).show();
        }else if (requestUrl == "/competition_room_join"){
            dismissLoadingView();
            // Clearing the pending room lets the user tap a row again after a failed join.
            joinRecord = null;
            String resp = (String) data;
            Toast.makeText(this, resp, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compe_join);
        ButterKnife.bind(this);


        initDate();

    }

    @Override
    protected void onStart() {
        super.onStart();  //恢复
        // The first refresh starts one interval after the activity becomes visible; onCreate has
        // already fetched once through initClick.
        handler.postDelayed(runnable, TIME);
    }

    @Override
    protected void onStop() {
        // Removing the callback stops the polling loop while the activity is not visible.
        handler.removeCallbacks(runnable);
        super.onStop();
    }

    private void initDate() {
        // A missing extra gives type 0, which matches no tab, so no header or underline is
        // highlighted, and the list is requested with type 0.
        selectType = getIntent().getIntExtra("selectType",0);
        personalTeam = getIntent().getIntExtra("personalTeam",0);
        initClick(selectType);
    }

    private void getRoomList(int type){
        HttpRequest.competitionRoomList(type,this);
    }

    /**
     * When no user is stored, a toast is shown and no request is sent, so joinRecord stays null
     * and taps remain allowed.
     */
    private void joinRoom(CompeRoomListRecord record){
        showLoadingView();
        user = MobiData.getInstance().getUser();
        if(user==null){
            Toast.makeText(this, "登录过期，请重新登录后再试 ~", Toast.LENGTH_SHORT).show();
        }else {
            joinRecord = record;
            // The avatar sent is headimgurl when it is non-null, otherwise head_img_path.
            HttpRequest.compeRoomJoin(user.getMobi_id(),record.getId(),
                    user.getNickname(),user.getHeadimgurl()!=null?user.getHeadimgurl():user.getHead_img_path(),record.getType(),this);
        }
    }

    /**
     * The activity itself is passed as the click listener, so row taps come back through
     * clickListener.
     */
    private void initAdapter(List<CompeRoomListRecord> roomList) {
        CompeJoinAdapter adapter = new CompeJoinAdapter(this, roomList,this);
        lvJoin.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void startActivityToCreate(CompeRoomListRecord record){
        boolean roomOwnerType ;
        User user = MobiData.getInstance().getUser();
        // The user counts as room owner when the room's creator id equals their mobi id;
        // CompeCreateActivity receives this as "roomOwnerType".
        if(record.getCreator_id()== user.getMobi_id()){
            roomOwnerType = true;
        }else {
            roomOwnerType = false;
        }
        Intent intent = new Intent(this, CompeCreateActivity.class);
        intent.putExtra("roomOwnerType", roomOwnerType);
        intent.putExtra("selectType", record.getType());
        intent.putExtra("roomId", record.getId());
        startActivity(intent);
        // Finishing here means Back from the room screen does not return to this list.
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_join_speed, R.id.ll_join_speed_1, R.id.ll_join_speed_2, R.id.ll_join_speed_3
            , R.id.tv_join_skill, R.id.ll_join_skill_1, R.id.ll_join_skill_2, R.id.ll_join_skill_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_join_speed:
                // Tapping the speed header jumps to type 1 only when a skill tab or no tab is
                // active, so an already chosen speed sub-tab is kept.
                if(!(selectType == 1 || selectType ==2 || selectType ==3)){
                    initClick(1);
                }
                break;
            case R.id.ll_join_speed_1:
                initClick(1);
                break;
            case R.id.ll_join_speed_2:
                initClick(2);
                break;
            case R.id.ll_join_speed_3:
                initClick(3);
                break;
            case R.id.tv_join_skill:
                // Same rule for the skill header: it selects type 4 only when the current type is
                // outside 4–6.
                if(!(selectType == 4 || selectType ==5 || selectType ==6)){
                    initClick(4);
                }
                break;
            case R.id.ll_join_skill_1:
                initClick(4);
                break;
            case R.id.ll_join_skill_2:
                initClick(5);
                break;
            case R.id.ll_join_skill_3:
                initClick(6);
                break;
        }
    }

    @Override
    public void clickListener(View v) {
        // Blocks a second join while one is pending.
        if (joinRecord != null) {
            return;
        }
        // The tag holds the row position, which is read as an index into respRoomList's filtered
        // record list.
        clickPosition = (int) v.getTag();
        CompeRoomListRecord record = respRoomList.getRecord().get((int)clickPosition);
        joinRoom(record);
    }

    private void initClick(int type) {
        // The type is stored before the list is requested, so the timer's next poll uses the new
        // tab.
        selectType = type;
        getRoomList(type);
        setSelectAllNameColor(type);
        setSelectUnderlineColor(type);
        setSelectCompeName(type);
    }

    private void setSelectAllNameColor(int type){
        // A header is drawn in the selected colour when the type falls in its group, for example
        // type 5 highlights the skill header only.
        tvJoinSpeed.setTextColor((type==1 || type==2 || type==3)?
                getResources().getColor(R.color.tv_join_all_name_select) : getResources().getColor(R.color.tv_join_all_name));
        tvJoinSkill.setTextColor((type==4 || type==5 || type==6)?
                getResources().getColor(R.color.tv_join_all_name_select) : getResources().getColor(R.color.tv_join_all_name));
    }

    private void setSelectUnderlineColor(int type){
        selectType = type;
        // Exactly one underline takes the selected colour when the type is 1–6; for type 0 all six
        // keep the normal colour.
        viewJoinSpeed1.setBackgroundColor(type==1?
                getResources().getColor(R.color.view_join_underline_select): getResources().getColor(R.color.view_join_underline));
        viewJoinSpeed2.setBackgroundColor(type==2?
                getResources().getColor(R.color.view_join_underline_select): getResources().getColor(R.color.view_join_underline));
        viewJoinSpeed3.setBackgroundColor(type==3?
                getResources().getColor(R.color.view_join_underline_select): getResources().getColor(R.color.view_join_underline));
        viewJoinSkill1.setBackgroundColor(type==4?
                getResources().getColor(R.color.view_join_underline_select): getResources().getColor(R.color.view_join_underline));
        viewJoinSkill2.setBackgroundColor(type==5?
                getResources().getColor(R.color.view_join_underline_select): getResources().getColor(R.color.view_join_underline));
        viewJoinSkill3.setBackgroundColor(type==6?
                getResources().getColor(R.color.view_join_underline_select): getResources().getColor(R.color.view_join_underline));
    }

    private void setSelectCompeName(int type){
        String text = "" ;
        if(type == 1)
            text = "500m 初级竞速";
        else if(type == 2)
            text = "1000m 中级竞速";
        else if(type == 3)
            text = "2000m 高级竞速";
        else if(type == 4)
            text = "3min 初级技巧";
        else if(type == 5)
            text = "5min 中级技巧";
        else if(type == 6)
            text = "5min 高级技巧";
            tvSelectCompeName.setText(text);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
