/*
 * Runs the sign-in screen, offering phone plus SMS-code login and WeChat login, and takes a new
 * user through registration before handing off to the next screen. Button clicks and a broadcast
 * receiver start requests through HttpRequest. All of them share one callback, nc, which switches
 * on the request URL and chains the next step. A verified SMS code leads to login or WeChat
 * registration, and a 'no such user' login failure leads to registration or a WeChat profile
 * request. A successful login stores the user and opens either the main screen or the profile
 * form. The fields login_type and haveWechatInfo carry state between these asynchronous steps, so
 * each outcome depends on which method set them last.
 */
package com.garvefen.mobirowinglite.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.bean.WechatUser;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.http.NetConfig;
import com.garvefen.mobirowinglite.http.NetCallback;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.JsonUtils;
import com.garvefen.mobirowinglite.utils.PhoneFormatCheckUtils;
import com.garvefen.mobirowinglite.utils.UserStore;
import com.garvefen.mobirowinglite.utils.Utils;
import com.garvefen.mobirowinglite.wechat.WechatDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener; onClick branches on the clicked view's id.
 */
public class LoginActivity extends Activity implements View.OnClickListener {

    private Button btn_code,btn_login;
    private Button msg_img;
    private TextView msg_txt;
    private EditText mPhoneView;

    private EditText mCodeView;
    private TextView tv_other;
    /**
     * A new dialog is made on each scan-button click. onPause dismisses it if it is showing, and
     * the wechat_new_user broadcast hides it.
     */
    private WechatDialog wechatDialog;

    /**
     * Created while the activity is built on the main thread, so posts from the countdown and from
     * the token thread run on the UI thread.
     */
    Handler mHandler = new Handler();
    private ImageView btn_wechat;

    private ImageView iv_wechat_qrscan;
    private IWXAPI wechatApi;
    private boolean haveWechatInfo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The receiver is registered before initView attaches any click listener, so it is already
        // listening when a WeChat auth request can be sent.
        regToWechat();
        initView();
    }


    private void regToWechat() {
        wechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wechatApi.registerApp("YOUR_WECHAT_APP_ID");
        // Listens for the auth result, which carries errCode and code, and for the new-user notice
        // that sets login_type to 9.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garvefen.action.wechat_auth_resp");
        filter.addAction("wechat_new_user");
        // Android 13 added the RECEIVER_NOT_EXPORTED flag. On older releases the receiver is
        // instead limited to senders holding this package's internal-broadcast permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter, getPackageName() + ".permission.INTERNAL_BROADCAST", null);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // A dialog that is showing is dismissed, so it is not left over the activity once the
        // activity leaves the foreground.
        if(wechatDialog!=null && wechatDialog.isShowing()){
            wechatDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the single registerReceiver call in regToWechat, which onCreate runs once per
        // instance.
        unregisterReceiver(mReceiver);
    }

    private void initView() {
        tv_other = (TextView) findViewById(R.id.tv_other);
        msg_txt = (TextView) findViewById(R.id.msg_txt);
        msg_img = (Button) findViewById(R.id.msg_img);
        btn_login = (Button) findViewById(R.id.btn_login);

        mPhoneView = (EditText) findViewById(R.id.txt_phone);
        mCodeView = (EditText) findViewById(R.id.txt_message);
        btn_wechat = (ImageView) findViewById(R.id.btn_wechat);
        iv_wechat_qrscan = (ImageView)findViewById(R.id.btn_scan);
        // Both fields open the phone keypad, so the code field also gets digit entry.
        mPhoneView.setInputType(InputType.TYPE_CLASS_PHONE);
        mCodeView.setInputType(InputType.TYPE_CLASS_PHONE);

        btn_wechat.setOnClickListener(this);
        msg_img.setBackgroundResource(R.mipmap.yanzhengma);
        msg_img.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        iv_wechat_qrscan.setOnClickListener(this);

        // 13 characters holds 11 digits plus the two spaces the watcher inserts, as in '138 1234
        // 5678'.
        mPhoneView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});

        mPhoneView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text returns early, so clearing the field, including the setText("")
                // below, leaves the code button's image and clickability unchanged.
                if (s == null || s.length() == 0) return;
                // The code button becomes pressable only when the formatted number reaches full
                // length, meaning 11 digits plus 2 spaces.
                if(s.length()<13){
                    msg_img.setBackgroundResource(R.mipmap.yanzhengma);
                    msg_img.setClickable(false);
                }else{
                    msg_img.setBackgroundResource(R.mipmap.yanzhengma_press);
                    msg_img.setClickable(true);
                }
                // Reformat the number as "xxx xxxx xxxx" and keep the cursor in place
                StringBuilder sb = new StringBuilder();
                // Keeps whatever sits at positions 3 and 8 and drops any other space, then inserts
                // a space before the 4th and 9th kept characters. Example: typing the fourth digit
                // of '1381' builds '138 1'.
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // The setText below fires this watcher again; on that second pass sb equals s,
                // which ends the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // Puts the cursor after the edited character, stepping over an inserted space
                    // (before == 0) or back over a deleted one. Example: typing the fourth digit
                    // gives start 3 and before 0; '138 1' has a space at 3, so index goes from 4
                    // to 5, the end of the text.
                    int index = start + 1;
                    if (start < sb.length()) {
                        if (sb.charAt(start) == ' ') {
                            if (before == 0) {
                                index++;
                            } else {
                                index--;
                            }
                        } else {
                            if (before == 1) {
                                index--;
                            }
                        }
                    }

                    mPhoneView.setText(sb.toString());
                    // setSelection throws for a position past the end of the text, so an
                    // out-of-range index leaves the cursor where setText put it.
                    if (index <= mPhoneView.getText().toString().length())
                        mPhoneView.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mPhoneView.setText("");
        mCodeView.setText("");
    }

    /**
     * Set to 61 because each tick decrements before it displays, so the first tick shows '60 s'.
     */
    private int remainSeconds = 61;

    private Runnable countDownRun = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 1000 ms until countDownTime reports that it has finished.
            if (!countDownTime()) mHandler.postDelayed(countDownRun, 1000);
        }
    };

    /**
     * Each call takes one second off. Above zero it hides the code button and shows the seconds
     * left; at zero it brings the button back. The display therefore runs from 60 s down to 1 s.
     */
    private boolean countDownTime() {
        boolean isFinished = false;
        remainSeconds--;
        if (remainSeconds <= 0) {
            msg_img.setVisibility(View.VISIBLE);
            msg_txt.setVisibility(View.GONE);
            isFinished = true;
        } else {
            msg_img.setVisibility(View.GONE);
            msg_txt.setVisibility(View.VISIBLE);
            msg_txt.setText(remainSeconds + " s");
        }
        return isFinished;
    }

    private void attemptGetCode() {
        // Strips the spaces added by the formatter so the server receives bare digits.
        HttpRequest.getSmsCode(mPhoneView.getText().toString().replace(" ",""), nc);
        remainSeconds = 61;
        // Removing any pending tick first stops a repeated request from running two countdowns at
        // double speed.
        mHandler.removeCallbacks(countDownRun);
        mHandler.post(countDownRun);

    }

    private void attemptLogin() {
        // Only checks the code. On success, nc's SMS_VERIFY case decides whether to log in by
        // phone or register through WeChat.
        HttpRequest.verifyPhone(mPhoneView.getText().toString().replace(" ",""), mCodeView.getText().toString(), nc);
    }
    /**
     * Records the last login path for nc: 1 is phone, 2 is WeChat unionid, 8 is WeChat code, and 9
     * is set by the wechat_new_user broadcast. It selects the follow-up after a 'no such user'
     * failure and the registration variant.
     */
    private int login_type;

    private void loginByPhone() {
        login_type = 1;
        // Uses the Wi-Fi MAC address from Utils as the device token.
        String mobi_device_token = Utils.getWifiMacAddr();
        HttpRequest.login(mobi_device_token,login_type, mPhoneView.getText().toString().replace(" ",""),null, null,nc);
    }

    private void loginByWechatCode(String code) {
        String mobi_device_token = Utils.getWifiMacAddr();
        login_type = 8;
        HttpRequest.login(mobi_device_token,login_type,null,null,code,nc);
    }

    /**
     * Called from getUnionidThenLogin's background thread after the unionid has been stored in
     * MobiData.
     */
    private void loginByWechatUnionid(String unionid) {
        String mobi_device_token = Utils.getWifiMacAddr();
        login_type = 2;
        HttpRequest.login(mobi_device_token,login_type,null,unionid,null,nc);
    }

    /**
     * Expects MobiData to hold a WeChat user, whose fields are sent together with its Gson JSON.
     * Type 9 sends the openid with index 2; any other type sends index 3 and no openid.
     */
    private void registerByWechat() {
        WechatUser wUser = MobiData.getInstance().getWechatUser();
        if (login_type == 9) {
            int openid_index = 2;
            HttpRequest.registerByWechat(login_type, mPhoneView.getText().toString().replace(" ",""), wUser.getUnionid(), new Gson().toJson(wUser), openid_index,wUser.getOpenid(),nc);
        } else {
            int openid_index = 3;
            HttpRequest.registerByWechat(login_type, mPhoneView.getText().toString().replace(" ",""), wUser.getUnionid(), new Gson().toJson(wUser),openid_index,null, nc);
        }
    }

    private void registerByPhone() {
        HttpRequest.registerByPhone(mPhoneView.getText().toString().replace(" ",""), nc);
    }

    /**
     * Stores the user and any WeChat user, opens MainActivity and closes this screen. Unlike nc's
     * LOGIN case, it does not check whether the profile is complete.
     */
    private void loginSuccess(User user) {
        UserStore.storeUser(user);
        if (MobiData.getInstance().getWechatUser() != null) {
            UserStore.storeWechatUser(MobiData.getInstance().getWechatUser());
        }
        MobiData.getInstance().setUser(user);
        BaseToast.showToastNotRepeat(LoginActivity.this, "user:" + user.toString(), 1000);
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Switches the screen into binding mode: the login button now binds a phone, and the icon for
     * the WeChat path in use is marked (the scan icon for type 9, the button for type 2). After
     * this, the next verified SMS code calls registerByWechat.
     */
    public void todoRegister() {
        tv_other.setText("请完成手机注册");
        btn_login.setText("绑定");
        if (login_type == 9) {
            iv_wechat_qrscan.setBackgroundResource(R.mipmap.icon_gou);
        } else if (login_type == 2) {
            btn_wechat.setBackgroundResource(R.mipmap.icon_gou);
        }
        haveWechatInfo = true;
    }

    NetCallback nc = new NetCallback() {
        @Override
        public void onNetSucceed(String requestUrl, Object data) {
            // Ignores results that arrive after the activity is finishing or destroyed, so no
            // toast or new screen is started from a closing activity.
            if (LoginActivity.this.isFinishing() || LoginActivity.this.isDestroyed()) {
                return;
            }
            switch (requestUrl) {
                case NetConfig.SMS_SEND:
                    Toast.makeText(LoginActivity.this, "短信发送成功!", Toast.LENGTH_LONG).show();
                    break;
                case NetConfig.SMS_VERIFY:
                    if (haveWechatInfo) {
                        registerByWechat();
                    } else {
                        loginByPhone();
                    }
                    break;
                // After registration the user is logged in by phone, which also sets login_type
                // back to 1.
                case NetConfig.REGISTER:
                    Toast.makeText(LoginActivity.this, "注册成功!", Toast.LENGTH_SHORT).show();
                    loginByPhone();
                    break;
                case NetConfig.LOGIN:
                    User user = (User) data;
                    UserStore.storeUser(user);
                    if (login_type == 8) {
                    }
                    if (MobiData.getInstance().getWechatUser() != null) {
                        UserStore.storeWechatUser(MobiData.getInstance().getWechatUser());
                    }
                    MobiData.getInstance().setUser(user);
                    Intent intent = new Intent();
                    // A profile with age, height and weight all positive goes to the main screen.
                    // Any zero or negative value sends the user to complete the profile first.
                    if (user.getAge() > 0 && user.getHeight() > 0 && user.getWeight() > 0) {
                        intent.setClass(LoginActivity.this, MainActivity.class);
                        intent.putExtra("from", "LoginActivity");
                        LoginActivity.this.startActivity(intent);
                    } else {
                        intent.setClass(LoginActivity.this, UpdateUserInfoActivity.class);
                        intent.putExtra("from", "LoginActivity");
                        LoginActivity.this.startActivity(intent);
                    }

                    // The login screen is finished in both cases, so Back does not return to it.
                    finish();
                    break;
                case NetConfig.WECHAT_INFO:
                    // The WeChat profile arrived for a unionid the server did not know, so the
                    // user must bind a phone before registering.
                    login_type = 2;
                    todoRegister();
                    break;

            }
        }

        @Override
        public void onNetFailed(String requestUrl, Object data) {
            if (LoginActivity.this.isFinishing() || LoginActivity.this.isDestroyed()) {
                return;
            }
            System.out.println(" failed----" + data);

            // The server's no-such-user message turns a failed login into registration. A phone
            // login registers by phone, and a successful registration logs in again. A unionid
            // login fetches the WeChat profile using the stored token and openid. Types 8 and 9
            // stop here with no toast.
            if (NetConfig.LOGIN.equals(requestUrl) && "无此用户".equals(data.toString())) {
                if (login_type == 1) {
                    registerByPhone();
                } else if (login_type == 2) {
                    // Passes this same callback, so the result arrives in the WECHAT_INFO case.
                    HttpRequest.requestWechatInfo(MobiData.getInstance().getWechatUser().getAccess_token(), MobiData.getInstance().getWechatUser().getOpenid(), this);
                }
                return;
            }
            switch (requestUrl) {
                case NetConfig.SMS_VERIFY:
                    Toast.makeText(LoginActivity.this, "验证失败!", Toast.LENGTH_SHORT).show();
                    break;
                case NetConfig.REGISTER:
                    Toast.makeText(LoginActivity.this, "注册失败!", Toast.LENGTH_SHORT).show();
                    break;
                case NetConfig.LOGIN:
                    Toast.makeText(LoginActivity.this, "登录失败!", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.garvefen.action.wechat_auth_resp" :
                    // The -1 default treats a missing errCode as failure. Only ERR_OK goes on, and
                    // every other result is silently ignored.
                    int resp_code = intent.getIntExtra("errCode",-1);
                    if(resp_code==BaseResp.ErrCode.ERR_OK){
                        String code = intent.getStringExtra("code");
                        getUnionidThenLogin(code);
                    }
                    break;
                case "wechat_new_user" :

                    if (wechatDialog != null) {
                        wechatDialog.hidedialog();
                    }
                    login_type = 9;
                    WechatUser wechatUser = (WechatUser) intent.getSerializableExtra("wechatUser");
                    todoRegister();
                    break;
            }
        }
    };


    @Override
    public void onClick(View v) {
        // Spaces are stripped before validation, so the displayed '138 1234 5678' is checked as 11
        // digits.
        String name = mPhoneView.getText().toString().replace(" ","").trim();
        String password =mCodeView.getText().toString().trim();
        switch (v.getId()) {
            case R.id.msg_img:
                // Checks run in order: empty first, then format. A code is requested only for a
                // number that passes isChinaPhoneLegal.
                if (name.length() > 0) {
                    if (PhoneFormatCheckUtils.isChinaPhoneLegal(name)) {
                        attemptGetCode();
                    } else {
                        BaseToast.showToastNotRepeat(LoginActivity.this, "手机号输入有误!", 1000);
                    }
                } else {
                    BaseToast.showToastNotRepeat(LoginActivity.this, "请先填写手机号!", 1000);
                }
                break;
            case R.id.btn_login:
                if (name.length() > 0) {
                    if (PhoneFormatCheckUtils.isChinaPhoneLegal(name)) {
                        if (password.length() > 0) {
                            attemptLogin();
                        } else {
                            BaseToast.showToastNotRepeat(LoginActivity.this, "请输入验证码!", 1000);
                        }
                    } else {
                        BaseToast.showToastNotRepeat(LoginActivity.this, "手机号输入有误!", 1000);
                    }
                } else {
                    BaseToast.showToastNotRepeat(LoginActivity.this, "请先填写手机号!", 1000);
                }
                break;
            case R.id.btn_wechat:
                Toast.makeText(this, "微信授权中...", Toast.LENGTH_SHORT).show();
                // Asks the WeChat app for user-info authorization. The answer is handled by
                // mReceiver in the auth-response case, which reads errCode and code.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                wechatApi.sendReq(req);
                break;
            case R.id.btn_scan:
                // Each click makes a new dialog; the field keeps only the latest one for onPause
                // and the receiver.
                wechatDialog = new WechatDialog(this);
                wechatDialog.showdialog();
                break;
        }
    }



    /**
     * On its own thread, exchanges the auth code for access token, openid and unionid. It stores
     * them in a new WechatUser in MobiData and then logs in by unionid. A response with errcode,
     * an I/O error or unreadable JSON only shows the failure toast.
     */
    private void getUnionidThenLogin(final String code) {
        new Thread() {
            @Override
            public void run() {
                String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code";
                try {
                    String data = JsonUtils.initSSLWithHttpClinet(path);
                    JSONObject jsonObject = new JSONObject(data);
                    Message msg = new Message();
                    if (jsonObject != null) {
                        if (!jsonObject.has("errcode")) {
                            String access_token = jsonObject.getString("access_token").toString();
                            // getString throws JSONException if unionid is absent, which ends in
                            // the failure toast.
                            String unionid = jsonObject.getString("unionid").toString();
                            String openid = jsonObject.getString("openid");
                            MobiData.getInstance().setWechatUser(new WechatUser());
                            MobiData.getInstance().getWechatUser().setUnionid(unionid);
                            MobiData.getInstance().getWechatUser().setOpenid(openid);
                            MobiData.getInstance().getWechatUser().setAccess_token(access_token);
                            loginByWechatUnionid(unionid);
                        } else {
                            msg.what = 0;
                            msg.obj = jsonObject.getString("errmsg") + "--" + jsonObject.getInt("errcode") + "--code" + code;
                            showWechatLoginFailed();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    showWechatLoginFailed();
                } catch (JSONException e) {
                    e.printStackTrace();
                    showWechatLoginFailed();
                }
            }
        }.start();

    }

    /**
     * Posts to mHandler, so the toast appears on the main thread even when called from the token
     * thread.
     */
    private void showWechatLoginFailed() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LoginActivity.this, "登录失败!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and returns false, reporting the key as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
