/*
 * Runs a user-profile screen that behaves in one of two ways. For the signed-in user's own profile
 * it offers account management: editing info, binding or unbinding WeChat, checking for updates
 * and logging out. For anyone else's profile it offers follow or unfollow, messaging, training and
 * challenge actions. The viewed user's id, nickname and head image come in as intent extras, and
 * follower, follow and coin counts are loaded through this class's own HttpCallBack methods.
 * Binding WeChat passes control through several steps. A click sends an auth request, a broadcast
 * returns the code, and background threads trade the code for tokens and then for user info. Their
 * results reach handleMessage on the main thread, which calls registerByWechat using the
 * openid_index and login_type values that the click set.
 */
package com.garvefen.mobirowinglite.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.ActivityManager;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.CompetitionBestDataResp;
import com.garvefen.mobirowinglite.bean.ConcernInfoRecord;
import com.garvefen.mobirowinglite.bean.ConcernInfoResp;
import com.garvefen.mobirowinglite.bean.Contact;
import com.garvefen.mobirowinglite.bean.Resp;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.bean.WechatAccessResp;
import com.garvefen.mobirowinglite.bean.WechatUser;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.http.NetConfig;
import com.garvefen.mobirowinglite.http.NetCallback;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.CacheUtils;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.FileUtil;
import com.garvefen.mobirowinglite.utils.JsonUtils;
import com.garvefen.mobirowinglite.utils.SharedPreferenceUtils;
import com.garvefen.mobirowinglite.utils.UserStore;
import com.garvefen.mobirowinglite.utils.Utils;
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.garvefen.mobirowinglite.view.HeadFullDialog;
import com.garvefen.mobirowinglite.view.PersonalInfoCircleView;
import com.garvefen.mobirowinglite.view.StartChallengeDialog;
import com.garvefen.mobirowinglite.wechat.WechatDialog;
import com.garvefen.mobirowinglite.wechat.WechatShareDialog;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as three listeners at once: view clicks go to onClick, messages from the WeChat
 * background threads go to handleMessage, and the concern-info request reports back through
 * onNetSucceed and onNetFailed.
 */
public class PersonalInfoActivity extends BaseFragmentActivity implements View.OnClickListener, Handler.Callback, HttpCallBack {
    private ImageView back;
    private LinearLayout user_layout;
    private LinearLayout manage_layout;
    private LinearLayout others_layout;
    private WebView webView;
    private TextView tv_nickname;
    private CircleImageView headImg;
    /**
     * Filled from intent extras in initviews and null if an extra is absent; these are the viewed
     * user's values, passed on to the message, training and challenge screens.
     */
    private String nickname;
    private String head_img;

    private TextView tv_version;

    private RelativeLayout layout_edit_info;
    private RelativeLayout layout_check_update;
    private Button logout;
    /**
     * Null until img_open_wechat is clicked; hidden when a "wechat_new_user" broadcast arrives.
     */
    WechatDialog wechatDialog;
    /**
     * Created in initviews on the UI thread, so messages posted from the WeChat network threads
     * are handled there.
     */
    private Handler handler;
    private ImageView img_wechat;
    private ImageView img_open_wechat;


    private RelativeLayout layout_danwei_set;

    private CircleImageView head_iv;
    private TextView tv_follower_num;
    private TextView tv_follow_num;
    private TextView tv_coin_num;
    private TextView tv_join_time;
    private PersonalInfoCircleView personal_info_circle;
    private LinearLayout ll_follower;
    private LinearLayout ll_follow;
    private LinearLayout ll_coin;

    private Button btn_manage;
    private Button guanzhu_btn;
    private Button sendMsg_btn;
    private Button xunlian_btn;
    private Button start_challenge_btn;


    private Animation showAnim;
    private Animation hideAnim;

    /**
     * One request object reused for every bind attempt; scope and state are set just before each
     * send.
     */
    final SendAuth.Req req = new SendAuth.Req();
    private WechatShareDialog wechatShareDialog;
    /**
     * Written by the getTokenResult thread and read by handleMessage on the main thread, which
     * picks up the token, openid and unionid from it.
     */
    private WechatAccessResp wechatAccessResp;
    private String url = "";
    /**
     * Starts at 2; a img_wechat click sets it to 3 and a img_open_wechat click to 2, before either
     * binding path calls registerByWechat.
     */
    private int openid_index = 2;
    /**
     * Stays 0 until a binding click sets it to 8 (img_wechat) or 9 (img_open_wechat).
     */
    private int login_type;
    private RelativeLayout bind_linear;
    /**
     * Id of the profile being shown, or 0 if the extra is missing; comparing it with the signed-in
     * user's id decides own versus other profile.
     */
    private int mobi_id;
    private Intent intent;

    /**
     * Handles three actions registered in regToWechat: the auth code from WeChat, a new WeChat
     * user from the scan dialog, and a request to refresh the nickname.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.garvefen.action.wechat_auth_resp":
                    // A missing extra gives -1, so only an explicit 0 starts the token exchange.
                    int errCode = intent.getIntExtra("errCode", -1);
                    System.out.println("receive wechat auth errCode:" + errCode);
                    if (errCode == 0) {
                        String code = intent.getStringExtra("code");
                        getTokenResult(code);
                    }
                    break;
                case "wechat_new_user":
                    if (wechatDialog != null)
                        wechatDialog.hidedialog();
                    // The scan path binds with the openid carried in the broadcast, while the
                    // handleMessage path passes null for it.
                    WechatUser wechatUser = (WechatUser) intent.getSerializableExtra("wechatUser");
                    HttpRequest.registerByWechat(login_type, MobiData.getInstance().getUser().getMobile(), wechatUser.getUnionid(), new Gson().toJson(wechatUser), openid_index, wechatUser.getOpenid(), nc);
                    break;
                case "update_user":
                    //刷新用户信息
                    tv_nickname.setText(MobiData.getInstance().getUser().getNickname());
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Shared callback for the binding requests, dispatched on the request path in url.
     */
    NetCallback nc = new NetCallback() {
        @Override
        public void onNetSucceed(String url, Object data) {
            // Results that come back after the screen is closing are dropped, so no toast or
            // dialog is shown on a dead window.
            if (isFinishing() || isDestroyed())
                return;
            switch (url) {
                case NetConfig.REGISTER:
                    User user = (User) data;
                    // Replacing the stored user means later unionid and openid checks see the new
                    // binding.
                    MobiData.getInstance().setUser(user);
                    BaseToast.showToastNotRepeat(PersonalInfoActivity.this, "绑定成功!", 1000);
                    break;
                case NetConfig.WECHAT_INFO:
                    BaseToast.showToastNotRepeat(PersonalInfoActivity.this, "微信信息:" + data.toString(), 5000);
                    break;
                case NetConfig.LOGIN:
                    // A LOGIN success is read as the WeChat account being already bound, so the
                    // user is offered an unbind.
                    new AlertDialog.Builder(PersonalInfoActivity.this).setTitle("您已经绑定过微信").setMessage("需要解绑吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HttpRequest.userWxUnbind(mobi_id, MobiData.getInstance().getUser().getUnionid(), nc);
                        }
                    }).setNegativeButton("取消", null).create().show();
                    break;
                case "/user_wx_unbind":
                    Resp resp = (Resp) data;
                    // The record is unboxed, so a null record would throw; on true the local
                    // unionid is cleared and the next img_wechat click starts a fresh bind instead
                    // of offering unbind.
                    Boolean record = (Boolean) resp.getRecord();
                    if (record) {
                        MobiData.getInstance().getUser().setUnionid(null);
                        Toast.makeText(PersonalInfoActivity.this, "解绑成功", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

        @Override
        public void onNetFailed(String url, Object data) {
            switch (url) {
                case NetConfig.LOGIN:
                    BaseToast.showToastNotRepeat(PersonalInfoActivity.this, "登录微信失败!" + data.toString(), 1000);
                    break;
                case NetConfig.REGISTER:
                    BaseToast.showToastNotRepeat(PersonalInfoActivity.this, "绑定微信失败!" + data.toString(), 1000);
                    break;
                case NetConfig.WECHAT_INFO:
                    BaseToast.showToastNotRepeat(PersonalInfoActivity.this, "失败微信信息:" + data.toString(), 5000);
                    break;
            }
        }
    };
    /**
     * Best competition data of the viewed user, loaded asynchronously in initviews;
     * start_challenge_btn does nothing until it is set.
     */
    private CompetitionBestDataResp resp;
    /**
     * Whether the signed-in user follows the viewed user; set by the concernList result and
     * flipped only by successful follow or unfollow calls.
     */
    private boolean isConcern = false;
    private ConcernInfoResp concernInfoResp;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        initviews();
        regToWechat();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in regToWechat called from onCreate.
        unregisterReceiver(mReceiver);
    }


    private void regToWechat() {
        //注册微信广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garvefen.action.wechat_auth_resp");
        filter.addAction("wechat_new_user");
        filter.addAction("update_user");
        // The app's own screens send these; from API 33 a receiver is registered as exported or not,
        // and an app targeting 34 that says neither cannot register it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }
    }


    /**
     * Reads the extras, binds and wires the views, starts the concern-info request, and then sets
     * up either the own-profile or the other-profile controls.
     */
    private void initviews() {

        head_img = getIntent().getStringExtra("head_img");
        nickname = getIntent().getStringExtra("nickname");
        mobi_id = getIntent().getIntExtra("mobi_id", 0);

        tv_version = (TextView) findViewById(R.id.tv_version);
        logout = (Button) findViewById(R.id.logout);
        logout.setOnClickListener(this);
        headImg = (CircleImageView) findViewById(R.id.head_img);
        tv_nickname = (TextView) findViewById(R.id.nickname);
        back = (ImageView) findViewById(R.id.back);
        user_layout = (LinearLayout) findViewById(R.id.user_layout);
        manage_layout = (LinearLayout) findViewById(R.id.manage_layout);
        others_layout = (LinearLayout) findViewById(R.id.others_layout);

        layout_edit_info = (RelativeLayout) findViewById(R.id.layout_edit_info);
        layout_check_update = (RelativeLayout) findViewById(R.id.layout_check_update);
        img_wechat = (ImageView) findViewById(R.id.img_wechat);
        img_open_wechat = (ImageView) findViewById(R.id.img_open_wechat);

        layout_danwei_set = (RelativeLayout) findViewById(R.id.layout_danwei_set);
        head_iv = (CircleImageView) findViewById(R.id.head_iv);
        personal_info_circle = (PersonalInfoCircleView) findViewById(R.id.personal_info_circle);
        ll_follower = (LinearLayout) findViewById(R.id.ll_follower);
        ll_follow = (LinearLayout) findViewById(R.id.ll_follow);
        ll_coin = (LinearLayout) findViewById(R.id.ll_coin);
        tv_follower_num = (TextView) findViewById(R.id.tv_follower_num);
        tv_follow_num = (TextView) findViewById(R.id.tv_follow_num);
        tv_coin_num = (TextView) findViewById(R.id.tv_coin_num);
        tv_join_time = (TextView) findViewById(R.id.tv_join_time);
        bind_linear = (RelativeLayout) findViewById(R.id.bind_linear);
        // The circle view gets the viewed id before any data is loaded.
        personal_info_circle.setPersonalMobiId(mobi_id);

        ll_follower.setOnClickListener(this);
        ll_follow.setOnClickListener(this);
        ll_coin.setOnClickListener(this);

        bind_linear.setOnClickListener(this);
        head_iv.setOnClickListener(this);
        layout_edit_info.setOnClickListener(this);
        layout_check_update.setOnClickListener(this);
        img_wechat.setOnClickListener(this);
        img_open_wechat.setOnClickListener(this);
        layout_danwei_set.setOnClickListener(this);


        btn_manage = (Button)findViewById(R.id.btn_manage);
        guanzhu_btn = (Button)findViewById(R.id.guanzhu_btn);
        sendMsg_btn = (Button)findViewById(R.id.sendMsg_btn);
        xunlian_btn = (Button)findViewById(R.id.xunlian_btn);
        start_challenge_btn = (Button)findViewById(R.id.start_challenge_btn);
        start_challenge_btn.setOnClickListener(this);
        guanzhu_btn.setOnClickListener(this);
        sendMsg_btn.setOnClickListener(this);
        xunlian_btn.setOnClickListener(this);


        // Sent for both kinds of profile; its reply lands in this class's onNetSucceed, which
        // fills the counts.
        HttpRequest.getConcernInfo(mobi_id,this);
        // Own profile: both panels start hidden and the button toggles the management panel;
        // hiding uses INVISIBLE, so after the first open the panel keeps its space.
        if (mobi_id == MobiData.getInstance().getUser().getMobi_id()){
            btn_manage.setText("账号管理");
            others_layout.setVisibility(View.GONE);
            manage_layout.setVisibility(View.GONE);
            btn_manage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (manage_layout.getVisibility() == View.VISIBLE){
                        btn_manage.setText("账号管理");
                        manage_layout.setVisibility(View.INVISIBLE);
                    } else {
                        btn_manage.setText("返回");
                        manage_layout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Other profile: the panel starts GONE and the button toggles it between GONE and
            // VISIBLE.
            others_layout.setVisibility(View.GONE);
            manage_layout.setVisibility(View.GONE);
            btn_manage.setText("更多");
            btn_manage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (others_layout.getVisibility() == View.VISIBLE){
                        others_layout.setVisibility(View.GONE);
                    } else {
                        others_layout.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Fires the listener once, turning others_layout from GONE to VISIBLE so the follow
            // and message actions show at open.
            btn_manage.callOnClick();

            //判断是否关注过了
            HttpRequest.concernList(MobiData.getInstance().getUser().getMobi_id(), 0, new HttpCallBack() {


                @Override
                public void onNetSucceed(String requestUrl, Object data) {

                    // Scans the signed-in user's follow list (type 0) for the viewed id; with no
                    // match the button keeps its layout text and isConcern stays false.
                    List<Contact> concernPersonList = (List<Contact>) data;
                    for (Contact contact: concernPersonList){
                        if (mobi_id == contact.getMobi_id()){
                            isConcern = true;
                            guanzhu_btn.setText("取消关注");
                        }
                    }
                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {

                }
            });

            //先获取最佳成绩用于传递到挑战界面
            HttpRequest.competitionBestData(mobi_id, new HttpCallBack() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {
                    // Kept for the challenge dialog opened by start_challenge_btn.
                    resp = ((CompetitionBestDataResp) data);

                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {

                    // Failure data is cast to String for the toast.
                    Toast.makeText(PersonalInfoActivity.this, (String)data, Toast.LENGTH_SHORT).show();
                }
            });
        }







        // Handler(Callback) binds to the looper of the thread that creates it, here the UI thread,
        // so handleMessage runs there.
        handler = new Handler(this);
        tv_version.setText(Utils.getVersionName(this));
        back.setOnClickListener(this);

        // Nickname and head image come from the extras, not the stored user, so another user's
        // profile shows their values; the image goes into head_iv.
        if (MobiData.getInstance().getUser() != null) {
            tv_nickname.setText(nickname);
            ImageLoader.getInstance().displayImage(head_img, head_iv, MobiApp.getDisplayImageOptions());
        }

        showAnim = AnimationUtils.loadAnimation(this, R.anim.in);
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.out);

        wechatAccessResp = new WechatAccessResp();
        // The two icons show binding state separately: unionid for the app WeChat binding,
        // openid_mobifitness for the scan binding.
        if (MobiData.getInstance().getUser().getUnionid() != null) {
            img_wechat.setImageResource(R.mipmap.my_05wx_1);
        } else {
            img_wechat.setImageResource(R.mipmap.my_05wx_2);
        }
        if (MobiData.getInstance().getUser().getOpenid_mobifitness() != null) {
            img_open_wechat.setImageResource(R.mipmap.my_06gzh_1);
        } else {
            img_open_wechat.setImageResource(R.mipmap.my_06gzh_2);
        }

    }

    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        // Only the concern-info reply is handled here; the other requests use their own callbacks.
        if (requestUrl.equals("/rowing_machine_concern_info")) {
            concernInfoResp = (ConcernInfoResp) data;
            initConcernInfo(concernInfoResp.getRecord());
        }
    }

    @Override
    public void onNetFailed(String requestUrl, Object data) {

        // Failure data is cast to String, so a non-String payload would throw.
        Toast.makeText(this, (String)data, Toast.LENGTH_SHORT).show();
    }



    /**
     * Fills the stats row: "to" goes to the follower count, "from" to the follow count, and the
     * credit is cast to int, which drops any fractional part or narrows the value before display.
     */
    private void initConcernInfo(ConcernInfoRecord record) {
        tv_join_time.setText(DateUtils.durationDay(record.getRegister_time()));
        tv_follower_num.setText(String.valueOf(record.getTo()));
        tv_follow_num.setText(String.valueOf(record.getFrom()));
        tv_coin_num.setText(String.valueOf((int) record.getCredit()));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            // concernFensiType 0 opens the list of people this user follows; ll_follower passes 1
            // for their followers.
            case R.id.ll_follow:
                //关注
                Intent intent3 = new Intent(PersonalInfoActivity.this, ConcernActivity.class);
                intent3.putExtra("mobi_id", mobi_id);
                intent3.putExtra("concernFensiType", 0);
                startActivity(intent3);
                break;
            case R.id.ll_follower:
                //粉丝
                Intent intent2 = new Intent(PersonalInfoActivity.this, ConcernActivity.class);
                intent2.putExtra("mobi_id", mobi_id);
                intent2.putExtra("concernFensiType", 1);
                startActivity(intent2);
                break;
            case R.id.ll_coin:
                // Coins open only on one's own profile; on others the tap does nothing.
                if (mobi_id == MobiData.getInstance().getUser().getMobi_id()) {
                    Intent intent1 = new Intent(PersonalInfoActivity.this, CoinsActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.head_iv:
                // On one's own profile headimgurl is preferred when non-null, otherwise the stored
                // head path; for others the head_img extra is used.
                if (mobi_id == MobiData.getInstance().getUser().getMobi_id()) {

                    if (MobiData.getInstance().getUser().getHeadimgurl() != null) {
                        HeadFullDialog headFullDialog = new HeadFullDialog(this, MobiData.getInstance().getUser().getHeadimgurl());
                        headFullDialog.show();
                    } else {
                        HeadFullDialog headFullDialog = new HeadFullDialog(this, MobiData.getInstance().getUser().getHead_img_path());
                        headFullDialog.show();
                    }
                } else {
                    HeadFullDialog headFullDialog = new HeadFullDialog(this, head_img);
                    headFullDialog.show();
                }
                break;
            case R.id.layout_edit_info:
                intent = new Intent(PersonalInfoActivity.this, UpdateUserInfoActivity.class);
                intent.putExtra("from", "PersonalInfoActivity");
                startActivity(intent);
                break;
            case R.id.img_wechat:
                // These values must be set before the auth request, because handleMessage reads
                // them when it registers the binding.
                openid_index = 3;
                login_type = 8;
                if (MobiData.getInstance().getUser().getUnionid() != null) {
                    // Already bound: the unbind request goes out and the icon switches to unbound
                    // straight away, without waiting for the server reply.
                    new AlertDialog.Builder(this).setTitle("您已经绑定过微信").setMessage("需要解绑吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HttpRequest.userWxUnbind(mobi_id, MobiData.getInstance().getUser().getUnionid(), nc);
                            img_wechat.setImageResource(R.mipmap.my_05wx_2);
                        }
                    }).setNegativeButton("取消", null).create().show();
                    return;
                }
                // The userinfo scope lets the later token fetch user details; the result returns
                // through the "com.garvefen.action.wechat_auth_resp" broadcast.
                req.scope = "snsapi_userinfo";
                req.state = "none";
                MobiApp.getWechatApi().sendReq(req);
                BaseToast.showToastNotRepeat(PersonalInfoActivity.this, "正在绑定微信...", 1000);
                break;
            case R.id.img_open_wechat:
                //扫码第三方登录图标
                openid_index = 2;
                login_type = 9;
                MobiData.getInstance().getUser();
                if (MobiData.getInstance().getUser().getOpenid_mobifitness() != null) {
                    BaseToast.showToastNotRepeat(PersonalInfoActivity.this, "您已经绑定过微信扫码!", 1000);
                    return;
                }
                wechatDialog = new WechatDialog(PersonalInfoActivity.this);
                wechatDialog.showdialog();
                break;
            case R.id.layout_check_update:
                // Asks the Bugly upgrade module to check for a new version.
                Beta.checkUpgrade();
                break;
            case R.id.tv_clear:
                // On confirm, deletes the media directory tree and resets the "shijing_vedio"
                // preference to false.
                new AlertDialog.Builder(PersonalInfoActivity.this).setMessage("课程、实景等模式中的多媒体资源将从本地删除，确定吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PersonalInfoActivity.deleteDir(FileUtil.getMobiPath());
                        SharedPreferenceUtils.put(PersonalInfoActivity.this, "shijing_vedio", false);
                    }
                }).setNegativeButton("取消", null).create().show();

                break;
            case R.id.logout:
                // The push alias is removed while the current user's id can still be read, which
                // must happen before setUser(null) below.
                PushAgent.getInstance(this).deleteAlias(String.valueOf(MobiData.getInstance().getUser().getMobi_id()), "MOBI_ID", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {

                    }
                });
                CacheUtils.clearWebviewCache(getApplicationContext());
                MobiData.getInstance().setUser(null);
                UserStore.deleteUser();
                // Login is started before every tracked activity is finished, so the app is left
                // on the login screen.
                intent = new Intent(PersonalInfoActivity.this, LoginActivity.class);
                startActivity(intent);
                ActivityManager.getInstance().finishAll();
                break;

            case R.id.guanzhu_btn:
                    // isConcern decides between follow and unfollow; failures are silent, leaving
                    // both the flag and the label unchanged.
                    if (!isConcern){
                        HttpRequest.concernPerson(0, "", MobiData.getInstance().getUser().getMobi_id(), mobi_id, new HttpCallBack() {
                            @Override
                            public void onNetSucceed(String requestUrl, Object data) {
                                isConcern = true;
                                guanzhu_btn.setText("取消关注");
                                //通知金币任务完成
                                Intent coin_intent = new Intent("coins_task_complete");
                                coin_intent.putExtra("task_id",10);
                                coin_intent.putExtra("type",51);
                                // Sent only after the follow succeeds, so coin task credit follows
                                // a real follow.
                                sendBroadcast(coin_intent);
                                BaseToast.showToastNotRepeat(PersonalInfoActivity.this, "关注成功!", 500);
                            }

                            @Override
                            public void onNetFailed(String requestUrl, Object data) {

                            }
                        });
                    } else {
                        HttpRequest.unconcernPerson(MobiData.getInstance().getUser().getMobi_id(), mobi_id, new HttpCallBack() {
                            @Override
                            public void onNetSucceed(String requestUrl, Object data) {
                                isConcern = false;
                                guanzhu_btn.setText("关注TA");
                                BaseToast.showToastNotRepeat(PersonalInfoActivity.this, "取消关注!", 500);
                            }

                            @Override
                            public void onNetFailed(String requestUrl, Object data) {

                            }
                        });
                    }


                break;

            case R.id.sendMsg_btn:
                // Opens messaging with the viewed user's id and head image.
                Intent intent1 = new Intent(this, MessageActivity.class);
                intent1.putExtra("from", "PersonalInfoActivity");
                intent1.putExtra("mobi_id", mobi_id);
                intent1.putExtra("head_img", head_img);
                startActivity(intent1);
                break;
            case R.id.xunlian_btn:
                Intent intent4 = new Intent(this, ModeSelectActivity.class);
                intent4.putExtra("from", "PersonalInfoActivity");
                intent4.putExtra("mobi_id", mobi_id);
                intent4.putExtra("head_img", head_img);
                startActivity(intent4);
                break;
            case R.id.start_challenge_btn:
                // Until competitionBestData has returned, a tap does nothing.
                if (resp != null) {//发送挑战命令
                    StartChallengeDialog startChallengeDialog = new StartChallengeDialog(this, mobi_id, nickname, head_img, resp);
                    startChallengeDialog.showdialog();
                }
            break;



        }
    }


    @OnClick(R.id.layout_danwei_set)
    public void onViewClicked() {

    }

    /**
     * Runs the network call on a new thread to stay off the UI thread. On success it fills
     * wechatAccessResp and posts what=1. A reply that holds errcode posts what=0 with the error
     * text, which handleMessage ignores. An IOException or JSONException, including a missing key
     * such as unionid, is only printed, and the flow stops.
     */
    private void getTokenResult(final String code) {
        new Thread() {
            public void run() {
                String path = "https://api.weixin.qq.com/sns/oauth2/access_token?" + "appid=" +
                        "YOUR_WECHAT_APP_ID" + "&secret=" +
                        "YOUR_WECHAT_APP_SECRET" + "&code=" +
                        code + "&grant_type=authorization_code";

                try {
                    String data = JsonUtils.initSSLWithHttpClinet(path);


                    JSONObject jsonObject = new JSONObject(data);
                    Message msg = new Message();
                    if (jsonObject != null) {
                        if (!jsonObject.has("errcode")) {
                            wechatAccessResp.setAccess_token(jsonObject.getString("access_token").toString());
                            wechatAccessResp.setOpenid(jsonObject.getString("openid").toString());
                            wechatAccessResp.setUnionid(jsonObject.getString("unionid").toString());
                            wechatAccessResp.setRefresh_token(jsonObject.getString("refresh_token").toString());
                            wechatAccessResp.setExpires_in(jsonObject.getInt("expires_in"));
                            msg.what = 1;
                            msg.obj = wechatAccessResp;
                        } else {
                            msg.what = 0;
                            msg.obj = jsonObject.getString("errmsg") + "--" + jsonObject.getInt("errcode") + "--" + "code" + code;
                        }
                        // Hands the result to the UI thread, where handleMessage continues the
                        // flow.
                        handler.sendMessage(msg);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            ;
        }.start();
    }

    /**
     * 删除文件夹以及目录下的文件
     *
     * @param pPath 被删除目录的文件路径
     */
    public static void deleteDir(String pPath) {
        File dir = new File(pPath);
        deleteDirWihtFile(dir);
    }

    /**
     * Deletes depth-first: files first, then each subdirectory recursively, then the directory
     * itself, because File.delete cannot remove a directory that still has entries. A null,
     * missing or non-directory argument returns at once, and failed deletes are ignored.
     */
    public static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete(); // 删除所有文件
            else if (file.isDirectory())
                deleteDirWihtFile(file); // 递规的方式删除文件夹
        }
        dir.delete();// 删除目录本身
    }

    /**
     * Fetches the WeChat user profile on a background thread and posts what=2 with the raw JSON.
     * Error 40001 starts refreshToken; for other errors an empty message (what 0) is posted and
     * handleMessage ignores it.
     */
    private void getWechatResult(final String token, final String openid) {
        new Thread() {
            public void run() {
                String path = "https://api.weixin.qq.com/sns/userinfo?" + "access_token=" +
                        token + "&openid=" +
                        openid;
                try {
                    String data = JsonUtils.initSSLWithHttpClinet(path);
                    JSONObject jsonObject = new JSONObject(data);
                    Message msg = new Message();
                    if (jsonObject != null) {
                        if (!jsonObject.has("errcode")) {
                            msg.what = 2;
                            msg.obj = data;
                        } else {
                            //请求有问题
                            if (jsonObject.getInt("errcode") == 40001) {
                                //token过期,重新获取token
                                refreshToken();
                            }
                        }
                        handler.sendMessage(msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * On a reply without errcode it posts what=1 with the existing wechatAccessResp, so
     * handleMessage retries getWechatResult with the stored token; the fields of this reply are
     * not read. An errcode reply ends the flow with no message.
     */
    private void refreshToken() {
        new Thread() {
            public void run() {
                String path = "https://api.weixin.qq.com/sns/oauth2/refresh_token?" +
                        "appid=" + "YOUR_WECHAT_APP_ID" + "&" +
                        "grant_type=refresh_token" + "&" +
                        "refresh_token=" + "YOUR_WECHAT_APP_SECRET";
                try {
                    String data = JsonUtils.initSSLWithHttpClinet(path);
                    JSONObject jsonObject = new JSONObject(data);
                    Message msg = new Message();
                    if (jsonObject != null) {
                        if (!jsonObject.has("errcode")) {
                            msg.what = 1;
                            msg.obj = wechatAccessResp;
                        } else {
                            //刷新token失败
                            return;
                        }
                        handler.sendMessage(msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1://access_token
                getWechatResult(wechatAccessResp.getAccess_token(), wechatAccessResp.getOpenid());
                break;
            case 2://用户信息
                String wechat_info = (String) msg.obj;
                // Binds only when someone is signed in, with the login_type and openid_index from
                // the last click and a null openid.
                if (MobiData.getInstance().getUser() != null) {
                    //非注册情况下，登录既绑定
                    HttpRequest.registerByWechat(login_type, MobiData.getInstance().getUser().getMobile(), wechatAccessResp.getUnionid(), wechat_info, openid_index, null, nc);
                }
                break;
            default:
                break;
        }
        return false;
    }

}
