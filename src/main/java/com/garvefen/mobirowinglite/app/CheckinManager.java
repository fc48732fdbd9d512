/*
 * Sends a heartbeat to the server every five minutes through a Handler message that reschedules
 * itself. After each heartbeat response it tries to upload every locally cached UserData record.
 * The constructor starts the cycle by posting one delayed message. handleMessage builds the
 * heartbeat parameters, enqueues the request and posts the next message, so each run schedules the
 * one after it. stopCheckin ends the cycle by removing the pending message. A cached record is
 * deleted only after its own upload returns code "000000", so records that fail stay cached and
 * are tried again after a later heartbeat.
 */
package com.garvefen.mobirowinglite.app;

import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;

import com.garvefen.mobirowinglite.bean.Resp;
import com.garvefen.mobirowinglite.bean.UserData;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.service.DataService;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.Utils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class CheckinManager {


    private DataService mDataService;

    private static final String TAG = "CheckinManager";

    private static final int MSG_WHAT = 1;

    /**
     * 5 * 60 * 1000 = 300000 ms, the gap between heartbeats and also the wait before the first
     * one.
     */
    private static final long DELAY_TIME = 5 * 60 * 1000;


    public CheckinManager(DataService ds) {
        this.mDataService = ds;
        // The first heartbeat therefore goes out five minutes after construction, not immediately.
        beginCheckin();
    }

    public void beginCheckin() {
        // handleMessage re-posts after every run, so each pending message keeps its own chain
        // going; calling this while a message is already pending runs two heartbeat chains side by
        // side.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
    }

    public void stopCheckin() {
        mHandler.removeMessages(MSG_WHAT);
    }

    /**
     * Instance field initializers run before the constructor body, so mHandler already exists when
     * the constructor calls beginCheckin. The no-argument Handler binds to the Looper of the
     * thread that constructs this object.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtils.e(TAG, "begin checkin");
            Map<String, String> params = new ArrayMap<>();
            params.put("mobi_device_token", Utils.getWifiMacAddr());
            // Without a logged-in user the server receives mobi_id "0".
            if (MobiData.getInstance().getUser() != null) {
                params.put("mobi_id", MobiData.getInstance().getUser().getMobi_id() + "");
            } else {
                params.put("mobi_id", "0");
            }

            if (MobiData.getInstance().getBoxBle() != null) {
                params.put("bluetooth_info", MobiData.getInstance().getBoxBle().getBleName());
                params.put("battery_level", MobiData.getInstance().getBoxBle().getBleBattery() + "");
            } else {
                params.put("bluetooth_info", "");
                params.put("battery_level", "0");
            }
            Call<String> call =  HttpRequest.requestSerives.uploadHeartBeat(params);
            call.enqueue(new retrofit2.Callback<String>(){
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String t = response.body();
                    LogUtils.e(TAG, "checkin success:" + t);
                    // Retrofit calls onResponse for any HTTP response, including error statuses,
                    // so this flush also runs after an error status; it starts one separate upload
                    // request per cached record.
                    List<UserData> list = UserDataHelper.queryAllUserData();
                    if (null != list && list.size() > 0 ) {
                        for (int i = 0; i < list.size(); i++) {
                            uploadUserCache(list.get(i));
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable throwable) {
                    LogUtils.e(TAG, "checkin fail:" + throwable.getMessage());
                }

            });
            // The next message is posted right after enqueue, so the next heartbeat is scheduled
            // whatever the outcome of this one.
            sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
        }
    };

    void uploadUserCache(final UserData ud) {
        if (Utils.isNetworkConnected(MobiApp.getContext())) {
            Map<String, String> params = UploadDataManager.formatParams(ud);
            if (Utils.isNetworkConnected(MobiApp.getContext())) {
                Call<String> call =  HttpRequest.requestSerives.upload(params);
                call.enqueue(new retrofit2.Callback<String>(){
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        String t = response.body();
                        LogUtils.e(TAG, "upload result " + t);
                        // A body that is not valid JSON makes fromJson throw inside this callback.
                        Resp resp = new Gson().fromJson(t, Resp.class);
                        // body is null on an error response
                        if (resp != null && "000000".equals(resp.getReturncode())) {
                            UserDataHelper.deleteUserData(ud.getId());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable throwable) {

                    }

                });
            }
        }
    }

}
