/*
 * Keeps a current scene-tagged QR code for the owning WechatQrService and tells the service by
 * broadcast whenever a new URL is ready. start marks the refresher running, requests a code at
 * once and schedules an hourly timer. stop clears the flag, drops queued messages and cancels the
 * timer. Every result passes through mHandler: network callbacks and the timer thread only post
 * messages, and the handler ignores all messages while isRunning is false. Two paths feed message
 * 1: reloadQR asks the app's HTTP layer for a URL, while getWechatAccessToken chains a token
 * request, a ticket request and a local 300×300 image save. Most failures schedule another
 * reloadQR five seconds later.
 */
package com.garvefen.mobirowinglite.wechat;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.QrData;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.http.NetCallback;
import com.garvefen.mobirowinglite.utils.BitmapUtil;
import com.garvefen.mobirowinglite.utils.FilePreferenceUtils;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.SharedPreferenceUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class WechatOpenQrRefresher implements QrRefresher{
    private static final String TAG = WechatOpenQrRefresher.class.getSimpleName();
    private static final boolean D = true;
    /**
     * Stops start from creating a second timer and gates every handler message. Only start and
     * stop write it.
     */
    private boolean isRunning = false;
    private WechatQrService mService;
    /**
     * generateQrImg writes the bitmap to this path under external storage, and WechatQrService
     * exposes the same path to readers of the image.
     */
    public static final String QR_IMG_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/MobiSport/file/wx_open_qr.jpg";
    private String mQrUrl ="";
    /**
     * Rebuilt by generateSceneId before every request, and saved as wechat_scene_id when message 1
     * is handled.
     */
    private int mSceneId ;
    private String mTicket;
    private String mAccessToken;

    LoadQrTask mLoadQrTask;
    Timer mTimer;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the refresher. WechatQrService creates it in onCreate, which runs on the main thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Callbacks and timer ticks that arrive after stop are dropped here, so a request
            // still in flight when stop runs cannot broadcast.
            if (isRunning == false) return;
            switch (msg.what) {
                case 0: // reload QR
                    if (D) Log.i(TAG + ":", "handleMessage 0: reloadQR");
                    LogUtils.e("reload_erweima", "重新加载二维码");
                    reloadQR();
                    break;
                case 1: // QR url is ready
                    SharedPreferenceUtils.put(mService, "wechat_scene_id", mSceneId);
                    if (D) Log.i(TAG + ":", "handleMessage 1:  saved scene_id: " + mSceneId);
                    mService.sendQrRefreshBroadcast(mQrUrl);
                    break;
                case 2: // rcv login request
                    if (D) Log.i(TAG + ":", "handleMessage 2:  receive login request");
                    break;
                default:
                    break;
            }
        }
    };

    public WechatOpenQrRefresher(WechatQrService service) {
        mService = service;
        Log.i("WechatOpenQrRefresher", "Call WechatOpenQrRefresher");
    }

    @Override
    public boolean isRunning() {
        if (D) Log.i(TAG + ":", "WechatOpenQrRefresher is Running");
        return isRunning;
    }

    @Override
    public void start() {
        if (D) Log.i(TAG + ":", "WechatOpenQrRefresher start");
        // A second start while running does nothing, so repeated startService calls never stack
        // timers or parallel requests.
        if (isRunning == false){
            isRunning = true;
            reloadQR();
            startRefreshTimer();
        }
    }

    @Override
    public void stop() {
        if (D) Log.i(TAG + ":", "WechatOpenQrRefresher stop");
        isRunning = false;
        // Passing null removes every pending message, including a queued five-second retry.
        mHandler.removeCallbacksAndMessages(null);
        stopRefreshTimer();
    }

     public void reloadQR() {
        if (D) Log.i(TAG + ":", "reloadQR");
        // Each request gets a fresh scene id. The callbacks below only set mQrUrl and post
        // messages, which leaves saving and broadcasting to the handler.
        generateSceneId();
         HttpRequest.qrCode(mSceneId, new NetCallback() {
             @Override
             public void onNetSucceed(String requestUrl, Object data) {
                 QrData qrData = (QrData) data;
                 mQrUrl = qrData.getQr_code_url();
                 mHandler.sendEmptyMessage(1);
             }

             @Override
             public void onNetFailed(String requestUrl, Object data) {
                 delayToReloadQR();
             }
         });
    }

    public void delayToReloadQR(){
        if (D) Log.i(TAG + ":", "delayToReloadQR after 5000ms");
        // Message 0 re-enters reloadQR through the handler. stop cancels the retry, and the retry
        // is skipped if the refresher is no longer running.
        mHandler.sendEmptyMessageDelayed(0,5000);
    }

    /**
     * Starts a chain: an access token from the service endpoint, then a fresh scene id, then
     * getQrTicket, which leads to generateQrImg and message 1. An error at any step posts a
     * five-second retry through reloadQR, not through this chain.
     */
    public void getWechatAccessToken() {
        AjaxParams params = new AjaxParams();
        if (D) Log.i(TAG + ":", "-----begin to get AccessToken-----");
        MobiApp.getFinalHttp().get("https://rowing-service.example/client/mobibox_access_token", params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (D) Log.i(TAG + ":", "getWechatAccessToken onSuccess: " + t);
                try {
                    // A body that is not JSON, or one without access_token, throws here and falls
                    // into the retry below.
                    JSONObject json = new JSONObject(t);
                    String acc = json.getString("access_token");
                    mAccessToken = acc;
                    generateSceneId();
                    getQrTicket(mAccessToken,mSceneId);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG+":","get AccessToken exception:" + e.getMessage());
                    delayToReloadQR();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                Log.e(TAG+":","get AccessToken failed.. Throwable:" + t.getMessage() +
                        "errorNo:" + errorNo +
                        "strMsg:" + strMsg);
                delayToReloadQR();
            }
        });
    }

    public void generateSceneId(){
        Log.i(TAG + ":", "---------generateSceneId----------");
        int deviceId = (Integer) FilePreferenceUtils.get(mService, "device_id", 0);
        // Bit layout: the device id sits in bit 17 and up, and time in 100 ms ticks fills the low
        // 17 bits. Example: device id 5 at 12,345,600 ms gives 5<<17 = 655,360 and 123,456 ticks,
        // so the id is 778,816. The tick field wraps every 131,072 ticks, about 3.6 hours. Device
        // ids that match in their low 15 bits share the high part, and an unset device id (default
        // 0) leaves only the time.
        long currTime = System.currentTimeMillis();
        //低17位为以100ms为间隔的时间戳，高15位为设备ID
        mSceneId = (int) (((deviceId & 0x7FFF) << 17) | (currTime / 100 & 0x1FFFF));
    }

    // POST  获取二维码
    public void getQrTicket(String access_token,int scene_id) {
        // The token goes in the query string. The body built below nests the scene id under
        // action_info.scene, uses action QR_SCENE, and sets a lifetime of 86,400 seconds, which is
        // 24 hours.
        String url = "https://api.weixin.qq.com/cgi-bin/qrcode/create?access_token=" + access_token;
        if (D) Log.i(TAG + ":", "-----begin to getQrTicket-----");
        try {
            JSONObject sceneId = new JSONObject();
            sceneId.put("scene_id", scene_id);
            JSONObject scene = new JSONObject();
            scene.put("scene", sceneId);
            JSONObject postObjet = new JSONObject();
            postObjet.put("expire_seconds", 86400);
            postObjet.put("action_name", "QR_SCENE");
            postObjet.put("action_info", scene);
            MobiApp.getFinalHttp().post(url, new StringEntity(postObjet.toString()),
                    "application/json", new AjaxCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The ticket is kept in mTicket. Only the url field is encoded
                                // into the image and later broadcast.
                                mTicket = jsonObject.getString("ticket");
                                mQrUrl = jsonObject.getString("url");
                                generateQrImg(mQrUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.i(TAG + ":", "getQrTicket JSONException:" + e.getMessage());
                                delayToReloadQR();
                            }

                        }

                        @Override
                        public void onFailure(Throwable t, int errorNo, String strMsg) {
                            super.onFailure(t, errorNo, strMsg);
                            Log.e(TAG + ":", "get QrTicket failed.." + t.getMessage());
                            delayToReloadQR();
                        }
                    });
        } catch (Exception e) {
            // Reached when building the JSON body or the StringEntity throws before any request is
            // sent.
            e.printStackTrace();
            Log.e(TAG + ":", "getQrTicket try :",e);
            delayToReloadQR();
        }
    }

    public void generateQrImg(String url){
        try {
            if (D) Log.i(TAG + ":", "-----begin to generateQrImg-----");
            if (D) Log.i(TAG + ":", "url : " + url);
            // A null or empty URL returns without a retry, and the image file on disk is left
            // untouched.
            if (url == null || url.isEmpty()) {
                if (D) Log.i(TAG + ":", "generateQrImg url is null");
                return;
            }
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            final QRCodeWriter writer = new QRCodeWriter();
            // ZXing fits the code into a 300×300 matrix. Each set module becomes an opaque black
            // pixel and each clear one becomes opaque white.
            BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, 300, 300, hints);
            int[] pixels = new int[300 * 300]; // 使用1个整型数组即可表征所有像素打点
            for (int y = 0; y < 300; y++) {
                // The array is row-major: pixel (x, y) sits at y*300 + x, so (10, 2) is at 610.
                // This matches the stride of 300 passed to setPixels.
                int offset = y * 300;
                for (int x = 0; x < 300; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[offset + x] = 0xFF000000; // Black
                    } else {
                        pixels[offset + x] = 0xFFFFFFFF; // White
                    }
                }
            }
            if (D) Log.i(TAG + ":", "start createBitmap");
            Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, 300, 0, 0, 300, 300); // 默认ARGB[8888]
            if (D) Log.i(TAG + ":", "start saveBitmap");
            //保存到本地
            if (BitmapUtil.saveBitmap(WechatOpenQrRefresher.QR_IMG_SAVE_PATH, bitmap)) {
                mHandler.sendEmptyMessage(1);
                if (D) Log.i(TAG + ":", "saved open qr bitmap!");
            }
        } catch (WriterException e) {
            e.printStackTrace();
            Log.e(TAG + ":", "generateQrImg :",e);
            delayToReloadQR();
        }
    }

    /**
     * A cancelled Timer cannot be rescheduled, so each start builds a new Timer and task. The
     * first tick comes an hour after start, because start has already requested a code.
     */
    public void startRefreshTimer() {
        mTimer = new Timer();
        mLoadQrTask = new LoadQrTask();
        // 每小时刷新一次二维码
        mTimer.schedule(mLoadQrTask, 3600000L, 3600000L);
        if(D) Log.i(TAG + ":", "LoadQrTask begin schedule");
    }

    /**
     * Cancels only the timer. isRunning stays true, so after this call on its own, start() will
     * not schedule a new timer until stop() has run.
     */
    public void stopRefreshTimer(){
        LogUtils.e("reload_erweima", "停止 加载二维码");
        if (mLoadQrTask != null) {
            mLoadQrTask.cancel();
            mLoadQrTask = null;
        }
        if(mTimer!=null){
            mTimer.cancel();
            mTimer=null;
        }
        if(D) Log.i(TAG + ":", "LoadQrTask stop schedule");
    }

    /**
     * Runs on the Timer's background thread and only posts message 0, so timer-driven reloads
     * execute on the handler's thread.
     */
    class LoadQrTask extends TimerTask {
        @Override
        public void run() {
            if(D) Log.i(TAG + ":", "LoadQrTask is run");
            mHandler.sendEmptyMessage(0);
        }

        @Override
        public boolean cancel() {
            if(D) Log.i(TAG + ":", "LoadQrTask is cancel");
            return super.cancel();
        }
    }

}
