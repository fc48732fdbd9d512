/*
 * Turns the finished session in RecordPacket into a UserData record and sends it to the server,
 * otherwise saving it locally through UserDataHelper. beginUpload posts message 1 to a Handler,
 * which broadcasts three coins_task_complete intents and then runs uploadData. uploadData calls
 * formatData, which also stores the packet in MobiData, then formatParams to build the request
 * map. init must receive the DataService first, because it is used to send broadcasts and check
 * connectivity. The record is kept locally when there is no user, no network, a failed call or a
 * return code that is not accepted.
 */
package com.garvefen.mobirowinglite.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;

import com.garvefen.mobirowinglite.bean.Resp;
import com.garvefen.mobirowinglite.bean.UserData;
import com.garvefen.mobirowinglite.devconn.RecordPacket;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.service.DataService;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadDataManager {

    private static final String TAG = UploadDataManager.class.getSimpleName();

    /**
     * Built with the no-argument Handler constructor when the class is initialised, so messages
     * run on that thread's looper.
     */
    static UHandler handler = new UHandler();

    private static DataService mService;

    /**
     * Must run before beginUpload, because sendCoinTasks uses mService without a null check, while
     * uploadData just returns when it is null.
     */
    public static void init(DataService service) {
        mService = service;
    }

    /**
     * Does nothing when MobiData has no user (getUser also tries UserStore); otherwise the work
     * runs later on the handler's thread.
     */
    public static void beginUpload() {
        if (MobiData.getInstance().getUser() != null)
            handler.sendEmptyMessage(1);

    }

    static class UHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; the coin broadcasts go out before the upload and
            // regardless of its outcome.
            switch (msg.what) {
                case 1:
                    sendCoinTasks();
                    uploadData();
                    break;
            }
        }
    }

    /**
     * Copies the packet into a UserData, writing every numeric value as a string. getTime is
     * multiplied by 1000 and added to millisecond timestamps, so it is treated as seconds.
     */
    public static UserData formatData(RecordPacket packet) {
        MobiData.getInstance().setRecordPacket(packet);

        UserData ud = new UserData();
        ud.setMobi_device_token(Utils.getWifiMacAddr());
        ud.setRecord_type(12);
        // without a recorded start time, the session is assumed to end now
        if (packet.getStartTime() == 0) {
            // Example: a getTime of 600 puts the start 600000 ms, ten minutes, before now.
            ud.setStart_time(Utils.formatHourPointTime(System.currentTimeMillis() - packet.getTime() * 1000, "yyyy-MM-dd HH:mm:ss"));
            ud.setEnd_time(Utils.formatHourPointTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));

        } else {
            ud.setStart_time(Utils.formatHourPointTime(packet.getStartTime(), "yyyy-MM-dd HH:mm:ss"));

            // Example: a getTime of 1800 puts the end 1800000 ms, thirty minutes, after the
            // recorded start.
            ud.setEnd_time(Utils.formatHourPointTime(packet.getStartTime() + packet.getTime() * 1000, "yyyy-MM-dd HH:mm:ss"));

        }
        double mean_speed = 0;
        // Guards the division, so a zero-length session reports 0 instead of Infinity or NaN.
        // Example: distance 2000 over time 500 gives 4.0.
        if (packet.getTime() != 0) {
            mean_speed = (double) packet.getDistance() / packet.getTime();
        }

        ud.setDistance((packet.getDistance()) + "");
        ud.setCalorie(packet.getCalorie() + "");
        // The raw value is multiplied by 3.6 and divided by 10, so 50 becomes 18.0.
        ud.setMax_speed((packet.getMaxSpeed() * 3.6 / 10.0) + "");
        ud.setMean_speed(mean_speed + "");
        ud.setMax_frequency(packet.getMaxTempo() + "");
        ud.setMean_frequency(packet.getAvgTempo() + "");
        ud.setMax_heartrate(packet.getMaxHeartRate() + "");
        ud.setMean_heartrate(packet.getHeartRate() + "");
        ud.setMachine_type(packet.getMachine_type());
        ud.setMode(packet.getMode());
        ud.setJiangshu(packet.getJiangshu());
        ud.setBox_name(packet.getBox_name());
        return ud;
    }

    /**
     * Copies UserData fields under the request's parameter names; jiangshu is sent as "oars" and
     * the int-valued fields pass through String.valueOf.
     */
    public static Map<String, String> formatParams(UserData mUserData) {
        Map<String, String> map = new ArrayMap<>();
        map.put("mobi_id", "" + mUserData.getMobi_id());
        map.put("token", mUserData.getToken());
        map.put("mobi_device_token", mUserData.getMobi_device_token());
        map.put("record_type", "" + mUserData.getRecord_type());
        map.put("start_time", mUserData.getStart_time());
        map.put("end_time", mUserData.getEnd_time());
        map.put("distance", mUserData.getDistance());
        map.put("calorie", mUserData.getCalorie());
        map.put("max_speed", mUserData.getMax_speed());
        map.put("mean_speed", mUserData.getMean_speed());
        map.put("max_frequency", mUserData.getMax_frequency());
        map.put("mean_frequency", mUserData.getMean_frequency());
        map.put("max_heartrate", mUserData.getMax_heartrate());
        map.put("mean_heartrate", mUserData.getMean_heartrate());
        map.put("oars", String.valueOf(mUserData.getJiangshu()));
        map.put("mode",String.valueOf(mUserData.getMode()));
        map.put("machine_type",String.valueOf(mUserData.getMachine_type()));
        map.put("box_name",mUserData.getBox_name());

        return map;
    }

    /**
     * Returns silently when init has not been called; no record is built or saved in that case.
     */
    public static void uploadData() {

        if (mService == null)
            return;
        RecordPacket packet = RecordPacket.getInstance();
        // Built before the user check, so the record is saved even without a user, with mobi_id
        // left unset.
        final UserData c = formatData(packet);

        LogUtils.e("UserData", c.toString());
        if (MobiData.getInstance().getUser() != null) {
            c.setMobi_id(MobiData.getInstance().getUser().getMobi_id());

            // Set before formatParams so the token ends up in the request map.
            c.setToken("YOUR_UPLOAD_TOKEN");

            Map<String, String> map = formatParams(c);

            if (Utils.isNetworkConnected(mService)) {

                LogUtils.e(TAG, "begin to upload result");
                // The call is asynchronous; the callbacks below run later and may store c after
                // this method has returned.
                Call<String> call = HttpRequest.requestSerives.upload(map);
                call.enqueue(new Callback<String>() {

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        String result = response.body();
                        LogUtils.e(TAG, "upload result " + result);
                        Resp resp;
                        // A body that is not valid JSON leaves resp null, and Gson returns null
                        // for a null body, so both cases reach the local-save branch.
                        try {
                            resp = new Gson().fromJson(result, Resp.class);
                        } catch (JsonParseException e) {
                            resp = null;
                        }
                        // failed uploads are kept locally for a later retry
                        if (resp != null && (resp.getReturncode().equals("000000") || resp.getReturncode().equals("000009"))) {

                        } else {
                            LogUtils.e(TAG, "upload result error:");


                            c.setToken("YOUR_UPLOAD_TOKEN");
                            UserDataHelper.insertUserData(c);

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable throwable) {
                        // Network or conversion errors end here, and the record is stored locally
                        // just as for a rejected response.
                        LogUtils.e(TAG, "upload result error:" + throwable.getMessage());
                        c.setToken("YOUR_UPLOAD_TOKEN");
                        UserDataHelper.insertUserData(c);
                    }
                });

            } else {
                // Without a connection no request is made, and the record goes straight to local
                // storage.
                LogUtils.e(TAG, "no wifi upload result error:");
                c.setToken("YOUR_UPLOAD_TOKEN");
                UserDataHelper.insertUserData(c);
            }
        } else {
            LogUtils.e(TAG, "no user upload result error:");
            c.setToken("YOUR_UPLOAD_TOKEN");
            UserDataHelper.insertUserData(c);
        }

    }

    /**
     * Sends three broadcasts with action coins_task_complete that differ only in task_id (6, 7,
     * 8), each with type 50, so any receiver for that action gets all three.
     */
    public static void sendCoinTasks() {
        Intent intent2 = new Intent("coins_task_complete");
        intent2.putExtra("task_id", 6);
        intent2.putExtra("type", 50);
        mService.sendBroadcast(intent2);

        Intent intent3 = new Intent("coins_task_complete");
        intent3.putExtra("task_id", 7);
        intent3.putExtra("type", 50);
        mService.sendBroadcast(intent3);

        Intent intent4 = new Intent("coins_task_complete");
        intent4.putExtra("task_id", 8);
        intent4.putExtra("type", 50);
        mService.sendBroadcast(intent4);
    }
}
