/*
 * Shows a WeChat login QR code and turns WeChat events into an app login. Broadcasts supply the QR
 * image URL and notice of a scan; URLs go through the handler to ImageLoader, and scan data is
 * saved and, for registered users, used to log in by unionid. Meanwhile loginOpen polls a scene-id
 * login one second apart: failure codes -1 to -3 schedule the next poll, code 0 broadcasts a
 * new-user event, and success stores the user and opens MainActivity. registerReceiver starts this
 * cycle; unregisterReceiver ends it.
 */
package com.garvefen.mobirowinglite.wechat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.activity.MainActivity;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.bean.WechatUser;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.http.NetConfig;
import com.garvefen.mobirowinglite.http.NetCallback;
import com.garvefen.mobirowinglite.utils.SharedPreferenceUtils;
import com.garvefen.mobirowinglite.utils.UserStore;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.FinalBitmap;

import org.json.JSONException;
import org.json.JSONObject;

public class QRView extends LoginView {
    private Context mContext;
    private FinalBitmap finalBitmap;
    private ImageView img_qr;
    private boolean isBound;
    /**
     * Replaced by each scan broadcast; its unionid is read later, when the posted login runs.
     */
    private WechatUser wechatUser;

    LoadQrTask mLoadQrTask;
    Timer mTimer;
    private LinearLayout root;
    /**
     * Set by unregisterReceiver and cleared by registerReceiver; a pending login poll checks it
     * before sending.
     */
    private boolean isPause;

    /**
     * The width argument sets the root layout's width at full parent height. The context must be
     * an Activity, since the handler and the login callback cast it.
     */
    public QRView(Context context, int width) {
        super(context);
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.view_qr, this, true);
        this.root = (LinearLayout)root.findViewById(R.id.root);
        LinearLayout.LayoutParams params = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        this.root.setLayoutParams(params);

        img_qr = (ImageView) root.findViewById(R.id.img_qr);
        finalBitmap = FinalBitmap.create(context);
        wechatUser = new WechatUser();
    }

    public QRView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public QRView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Bound to the looper of the thread that builds the view, so Timer and broadcast paths reach
     * the UI through it. Messages arriving after the Activity is destroyed are dropped. Message 1
     * carries a QR image URL, and message 2, sent by LoadQrTask, asks for a new QR.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            boolean isDes = ((Activity) mContext).isDestroyed();
            if (!isDes) {
                switch (msg.what) {
                    case 1:
                        String url = (String) msg.obj;
                        ImageLoader.getInstance().displayImage(url, img_qr, MobiApp.getDisplayImageOptions());
                        break;
                    case 2:
                        reloadQR();
                        break;
                }
            }
        }
    };

    /**
     * Shared by the scan-triggered login and the polled login. While stopped, both outcomes are
     * ignored, which also ends polling because no failure reschedules loginOpen.
     */
    NetCallback callback = new NetCallback() {
        @Override
        public void onNetSucceed(String requestUrl, Object data) {
            if (!isStoped) {
                if (requestUrl.equals(NetConfig.LOGIN)) {
                    User user = (User) data;
                    // The user, and any WeChat profile captured earlier, are saved before
                    // MainActivity starts and this Activity finishes.
                    UserStore.storeUser(user);
                    if (MobiData.getInstance().getWechatUser() != null) {
                        UserStore.storeWechatUser(MobiData.getInstance().getWechatUser());
                    }
                    MobiData.getInstance().setUser(user);

                    mContext.startActivity(new Intent(mContext, MainActivity.class));
                    ((Activity) mContext).finish();
                } else if (requestUrl.equals(NetConfig.REGISTER)) {

                }

            }
        }

        @Override
        public void onNetFailed(String requestUrl, Object data) {
            if (!isStoped) {
                if (requestUrl.equals(NetConfig.LOGIN)) {
                    handlerLoginFailedData(data);
                } else if (requestUrl.equals(NetConfig.REGISTER)) {
                    Toast.makeText(mContext, "注册失败！\n" + data.toString(), Toast.LENGTH_SHORT).show();
                }
                System.out.println("failed----wechatlogin---" + data);
            }
        }
    };

    BroadcastReceiver mQrReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "wechat_qr_img_is_ready":
                    String url = intent.getStringExtra("url");
                    refreshQrImg(url);
                    break;
                case "wechat_qr_someone_login":
                    String data = intent.getStringExtra("data");
                    handlerWechatData(data);
                    break;
            }
        }
    };

    /**
     * Expects a record object holding a wechat object and an is_register flag. The profile is
     * stored even while stopped; only the login is gated. A JSONException at any step is logged
     * and skips the remaining steps.
     */
    private void handlerWechatData(String data) {
        System.out.println(data);
        try {
            JSONObject recordJSon = new JSONObject(data).getJSONObject("record");
            JSONObject wechatJSon = recordJSon.getJSONObject("wechat");
            Gson gson = new Gson();
            wechatUser = gson.fromJson(wechatJSon.toString(), WechatUser.class);

            MobiData.getInstance().setWechatUser(wechatUser);
            SharedPreferenceUtils.put(mContext, "wechat_info", wechatJSon.toString());

            if (!isStoped) {
                if (recordJSon.getInt("is_register") == 1) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            HttpRequest.login(mobi_device_token, 9, null, wechatUser.getUnionid(), null, callback);
                        }
                    });

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules one login attempt 1000 ms later using the stored wechat_scene_id, default 0. An
     * attempt that fires while paused sends nothing, so no further attempt follows.
     */
    private void loginOpen() {
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!isPause) {
                    int scene_id = (int) SharedPreferenceUtils.get(mContext, "wechat_scene_id", 0);
                    System.out.println("begin to login by open wechat scene_id： " + scene_id);
                    Log.i("WechatOpenQrRefresher", "^^^^^^ login scene_id: " + scene_id);
                    HttpRequest.login(product_type, mobi_device_token, scene_id, callback);
                }
            }
        }, 1000);
    }

    /**
     * Codes -1, -2 and -3 each schedule another loginOpen, so a run of failures polls about once a
     * second; -2 also logs, and -3 shows the message. Code 0, any other code and non-LoginResp
     * data stop the polling.
     */
    private void handlerLoginFailedData(Object data) {
        if (data instanceof LoginResp) {
            LoginResp lr = (LoginResp) data;
            if (lr.getSuccess() == 0) {
                handlerNewWechatInfo(lr.getWechat_info());
            } else if (lr.getSuccess() == -1) {
                loginOpen();
            } else if (lr.getSuccess() == -2) {
                System.out.println(lr.getError_msg());
                loginOpen();
            } else if (lr.getSuccess() == -3) {
                Toast.makeText(mContext, lr.getError_msg(), Toast.LENGTH_SHORT).show();
                loginOpen();
            }
        }
    }

    /**
     * The local wechatUser shadows the field, which is left unchanged. The profile is stored
     * regardless; the wechat_new_user broadcast carrying it is sent only while not stopped.
     */
    private void handlerNewWechatInfo(String wechat_info) {
        Gson gson = new Gson();
        WechatUser wechatUser = gson.fromJson(wechat_info, WechatUser.class);
        System.out.println(wechatUser);
        MobiData.getInstance().setWechatUser(wechatUser);
        SharedPreferenceUtils.put(mContext, "wechat_info", wechat_info);

        if (!isStoped) {
            Intent intent = new Intent();
            intent.setAction("wechat_new_user");
            intent.putExtra("wechatUser", wechatUser);
            mContext.sendBroadcast(intent);
        }

    }

    /**
     * Runs on the Timer's thread, so it only posts message 2 and leaves reloadQR to the handler.
     */
    class LoadQrTask extends TimerTask {

        @Override
        public void run() {
            handler.sendEmptyMessage(2);
        }

        @Override
        public boolean cancel() {
            System.out.println("LoadQrTask cancel");
            return super.cancel();
        }
    }

    public void setIsBound(boolean isBound) {
        this.isBound = isBound;
    }

    /**
     * Only sends the reload_wechat_qr broadcast; a new image reaches this view through a later
     * wechat_qr_img_is_ready broadcast.
     */
    public void reloadQR() {
        Intent intent = new Intent("reload_wechat_qr");
        mContext.sendBroadcast(intent);
    }

    public void stopReloadQR() {
        Intent intent = new Intent("reload__stop_wechat_qr");
        mContext.sendBroadcast(intent);
    }

    /**
     * Clears isPause before loginOpen so the first poll is not skipped.
     */
    public void registerReceiver() {
        isPause = false;

        IntentFilter filter = new IntentFilter();
        filter.addAction("wechat_qr_img_is_ready");
        filter.addAction("wechat_qr_someone_login");
        mContext.registerReceiver(mQrReceiver, filter);
        loginOpen();
    }

    /**
     * Must follow registerReceiver, as Android throws when unregistering a receiver that is not
     * registered. Clearing all handler callbacks and messages cancels a pending login poll and
     * queued image or reload messages.
     */
    public void unregisterReceiver() {
        isPause = true;

        mContext.unregisterReceiver(mQrReceiver);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Hands the URL over as message 1 so ImageLoader runs on the handler's thread and is skipped
     * once the Activity is destroyed.
     */
    public void refreshQrImg(String url) {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = url;
        handler.sendMessage(msg);
    }
}
