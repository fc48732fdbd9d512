/*
 * Builds WeChat share requests and sends them through the app's WeChat API: web pages about the
 * current user's results or a relay task, and images. Web shares carry a 150-pixel thumbnail of
 * the app icon. Image shares carry a scaled copy of the bitmap, compressed toward 32 KB by
 * bitmap2Bytes. Each request gets a time-based transaction id from buildTransaction.
 * getShareInfoFromNet fetches the current user's recent records and weekly distance and blocks
 * until the answer arrives.
 */
package com.garvefen.mobirowinglite.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.ShareBean;
import com.garvefen.mobirowinglite.bean.ShareBeanResp;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.fitnessbase.utils.ImageUtil;
import com.garvefen.mobirowinglite.utils.Utils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeChatShareUtils {
    public static int haoyouScene = 0;// 分享到好友
    public static int pengyouquanScene = 1;// 分享到朋友圈
    private static final int THUMB_SIZE = 150;

    /**
     * Requires a logged-in user in MobiData. shareMode share_person links the personal results
     * page with the device token. Any other value links a replay page keyed by MobiData's share
     * mode, with description inserted into a fixed sentence.
     */
    public static void shareToWexinWithWeb(Context ct, int scence, String shareMode, String description) {
        int mobi_id = MobiData.getInstance().getUser().getMobi_id();
        String device_token = Utils.getWifiMacAddr();
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage();
        if (shareMode.equals("share_person")) {
            webpage.webpageUrl = "http://sportdev.rowapp.example/static/newWeChat/index.html#/" + mobi_id + "/" + device_token;
            msg = new WXMediaMessage(webpage);
            msg.title = "看我最近使用星帆智能划船机的训练成果！不服？去买个来战！";
            msg.description = description;
        } else {
            webpage.webpageUrl = "http://sportdev.rowapp.example/static/newWeChat/index.html#/helld/" + mobi_id + "/" + MobiData.getInstance().getShareMode();
            msg = new WXMediaMessage(webpage);
            msg.title = "比赛回放";
            msg.description = "看我最近使用星帆智能划船机完成的" + description + "擂台赛比赛，不服？去买个来战！";
        }
        Bitmap bmp = BitmapFactory.decodeResource(ct.getResources(), R.mipmap.icon_mobi);
        // The decoded icon is recycled once the 150 by 150 copy exists.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = ImageUtil.INSTANCE.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scence;
        MobiApp.getWechatApi().sendReq(req);
    }

    /**
     * Always shares to Moments with an empty description; the link carries the relay id and the
     * current user as creator.
     */
    public static void shareToWexinWithWebByTask(Context ct, int relay_id, String title) {
        int mobi_id = MobiData.getInstance().getUser().getMobi_id();
        Utils.getWifiMacAddr();
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage();
        webpage.webpageUrl = "http://sportdev.rowapp.example/advanture_relay_publish?" +
                "relay_id=" + relay_id + "&" +
                "creator_mobi_id=" + mobi_id;
        msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = "";
        Bitmap bmp = BitmapFactory.decodeResource(ct.getResources(), R.mipmap.icon_mobi);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = ImageUtil.INSTANCE.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = pengyouquanScene;
        MobiApp.getWechatApi().sendReq(req);
    }

    /**
     * Returns without sending when bmp is null or recycled. Otherwise the thumbnail is compressed
     * toward 32 KB, and bmp is recycled after sending, so callers must not draw it afterwards.
     */
    public static void shareToWexinWithImage(Context ct, int scence, Bitmap bmp) {
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        if (bmp == null || bmp.isRecycled()) {
            return;
        }
        msg.thumbData = bitmap2Bytes(Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true), 32);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scence;

        MobiApp.getWechatApi().sendReq(req);
        bmp.recycle();
    }

    /**
     * Appends the current time in milliseconds to the type, so img yields img followed by the
     * millisecond count; a null type yields the count alone.
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Starts with lossless PNG. While the size in whole KB exceeds maxkb, it retries as JPEG at
     * quality 100, 90 and so on down to 20, nine tries in all, and returns the last result even if
     * still too large. Sizes are floored, so with maxkb 32 anything up to 33791 bytes passes.
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, int maxkb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        int options = 100;
        while (output.toByteArray().length / 1024 > maxkb && options != 10) {
            output.reset(); // 清空output
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);     //这里压缩options%，把压缩后的数据存放到output中
            options -= 10;
        }
        return output.toByteArray();
    }

    /** Waits for the answer, which comes on the main thread: call it from another thread. */
    public static ShareBeanResp getShareInfoFromNet() {
        // Returned as is on failure, interruption or a parse error, with only the fields set
        // before the problem filled in.
        final ShareBeanResp shareBeanResp = new ShareBeanResp();
        final CountDownLatch answered = new CountDownLatch(1);
        // The callback fills shareBeanResp and then counts down; the latch makes those writes
        // visible to the waiting thread.
        HttpRequest.share_info(MobiData.getInstance().getUser().getMobi_id(), new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object data) {

                JSONObject jsonObject = (JSONObject) data;
                JSONArray record;
                List<ShareBean> list = new ArrayList<>();
                try {
                    record = jsonObject.getJSONObject("record").getJSONArray("recent_record");
                    // Set before the entries are parsed, so a bad entry still leaves the weekly
                    // distance in place.
                    int week_disatnce = jsonObject.getJSONObject("record").getInt("week_distance");
                    shareBeanResp.setWeek_disatnce(week_disatnce);
                    // An empty recent_record leaves the list unset rather than empty.
                    if (record.length() > 0) {
                        for (int i = 0; i < record.length(); i++) {
                            ShareBean mm=new ShareBean();
                            JSONObject jb = record.getJSONObject(i);
                            Gson gson = new Gson();
                            mm = gson.fromJson(jb.toString(), ShareBean.class);
                            list.add(mm);
                        }
                        shareBeanResp.setList(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Outside the try so a JSONException still releases the waiting caller.
                answered.countDown();
            }

            @Override
            public void onNetFailed(String requestUrl, Object data) {
                answered.countDown();
            }
        });
        try {
            answered.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns at once with the object as filled so far.
            Thread.currentThread().interrupt();
        }
        return shareBeanResp;
    }


}
