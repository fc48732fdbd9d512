/*
 * Runs as a started, unbound service that owns one WechatOpenQrRefresher and relays its results as
 * app-wide broadcasts. onCreate builds the refresher and registers a receiver for the reload and
 * stop actions. Each startService call restarts the refresher if it is stopped. onDestroy
 * unregisters the receiver and stops the refresher. A new QR URL goes out as BC_ACTION_QR, with
 * the URL in the url extra.
 */
package com.garvefen.mobirowinglite.wechat;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import androidx.annotation.Nullable;
import android.util.Log;

public class WechatQrService extends Service{
    private static final String TAG = WechatQrService.class.getSimpleName();
    private static final boolean D = true;
    public static final String BC_ACTION_RELOAD_QR = "reload_wechat_qr";       // reload QR
    public static final String BC_ACTION_STOP_RELOAD_QR = "reload__stop_wechat_qr";       // stop reloading QR
    public static final String BC_ACTION_QR = "wechat_qr_img_is_ready";       // QR url is ready
    public static final String BC_ACTION_LOGIN = "wechat_qr_someone_login";   // login success
    public static String QR_IMG_SAVE_PATH = WechatOpenQrRefresher.QR_IMG_SAVE_PATH;
    private WechatOpenQrRefresher mWechatOpenQrRefresher ;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "WechatQrService onCreate");
        // One refresher is created per service instance, and it does not run until onStartCommand.
        mWechatOpenQrRefresher = new WechatOpenQrRefresher(this);
        IntentFilter filter = new IntentFilter(BC_ACTION_RELOAD_QR);
        filter.addAction(BC_ACTION_RELOAD_QR);
        filter.addAction(BC_ACTION_STOP_RELOAD_QR);
        registerReceiver(mReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs for every startService call. start() ignores calls while already running, so this
        // only restarts the refresher after a stop broadcast or in a new service instance.
        mWechatOpenQrRefresher.start();
        QR_IMG_SAVE_PATH = WechatOpenQrRefresher.QR_IMG_SAVE_PATH;
        return super.onStartCommand(intent, flags, startId);
    }

    public static String getQrImgSavePath(Context context) {
        QR_IMG_SAVE_PATH = WechatOpenQrRefresher.QR_IMG_SAVE_PATH;
        return QR_IMG_SAVE_PATH;
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered first, so no reload or stop broadcast reaches the refresher
        // during teardown.
        unregisterReceiver(mReceiver);
        mWechatOpenQrRefresher.stop();
        super.onDestroy();
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A reload fetches a new code without touching the timer or the running flag. A stop
            // halts the refresher until the next start command; a reload received after that still
            // sends a request, but the stopped refresher discards its result.
            if(BC_ACTION_RELOAD_QR.equals(action)) {
                reloadQR();
            } else if (BC_ACTION_STOP_RELOAD_QR.equals(action)){
                    mWechatOpenQrRefresher.stop();
            }
        }
    };

    /**
     * Called from the refresher's handler with the latest QR URL, which is put in the url extra.
     */
    public void sendQrRefreshBroadcast(String url){
        Intent intent = new Intent(BC_ACTION_QR);
        intent.putExtra("url",url);
        sendBroadcast(intent);
    }

    public void sendLoginBroadcast(String data){
        Intent intent = new Intent(BC_ACTION_LOGIN);
        intent.putExtra("data",data);
        sendBroadcast(intent);
    }

    public void reloadQR(){
        mWechatOpenQrRefresher.reloadQR();
    }

    /**
     * Cancels only the hourly timer. The refresher stays marked as running, so a later start
     * command does not reschedule the timer.
     */
    public void stopReloadQR(){
        mWechatOpenQrRefresher.stopRefreshTimer();
    }
}
