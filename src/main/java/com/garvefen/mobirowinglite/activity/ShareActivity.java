/*
 * Shows a weekly summary card for the signed-in user, shares a screenshot of it as an image to the
 * WeChat timeline, and then closes. onCreate reads the serialized ShareBeanResp from the intent,
 * and initViews fills in the name, avatar, week number, title, weekly distance and up to three
 * recent records. A one-shot global-layout listener waits until left_bg has a measured size, loads
 * the "leftBg" image at that size with Glide and sets it as the background. About 1.5 s later the
 * decor view is captured, a 48x48 thumbnail is made, and both go out through MobiApp's WeChat API.
 * If the background image fails to load, the screen closes without sharing.
 */
package com.garvefen.mobirowinglite.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.ShareBean;
import com.garvefen.mobirowinglite.bean.ShareBeanResp;
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.root_layout) LinearLayout root;
    @BindView(R.id.head_img) CircleImageView head_img;
    @BindView(R.id.name_txt) TextView name_txt;
    @BindView(R.id.week_dis) TextView week_dis;
    @BindView(R.id.dis_two) TextView dis_two;
    @BindView(R.id.dis_one) TextView dis_one;
    @BindView(R.id.dis_three) TextView dis_three;
    @BindView(R.id.which_week_tv) TextView which_week_tv;
    @BindView(R.id.title_tv) TextView title_tv;

    @BindView(R.id.date10) TextView date10;
    @BindView(R.id.date11) TextView date11;
    @BindView(R.id.date20) TextView date20;
    @BindView(R.id.date21) TextView date21;
    @BindView(R.id.date30) TextView date30;
    @BindView(R.id.date31) TextView date31;

    @BindView(R.id.frame_history) FrameLayout frame_history;
    @BindView(R.id.date_one) LinearLayout date_one;
    @BindView(R.id.date_two) LinearLayout date_two;
    @BindView(R.id.date_three) LinearLayout date_three;

    @BindView(R.id.left_bg) LinearLayout left_bg;

    private int which;
    /**
     * Comes from the "shareBeanResp" extra; onCreate calls getList on it directly, so the extra
     * must be present.
     */
    private ShareBeanResp sbp;

    /**
     * Records for the history panel; initViews fills slots only for sizes 1 to 3 and hides the
     * panel for any other size, including zero.
     */
    List<ShareBean> list = new ArrayList<>();
    private int[] bg_list = {R.drawable.des01, R.drawable.des02, R.drawable.des03, R.drawable.des04,
            R.drawable.des05, R.drawable.des06, R.drawable.des07, R.drawable.des08,
            R.drawable.des09, R.drawable.des10, R.drawable.des11, R.drawable.des12,
            R.drawable.des13, R.drawable.des15, R.drawable.des16, R.drawable.des17,
            R.drawable.des14, R.drawable.des18, R.drawable.des19, R.drawable.des20,
            R.drawable.des21, R.drawable.des22, R.drawable.des23, R.drawable.des24,
            R.drawable.des25, R.drawable.des26, R.drawable.des27, R.drawable.des28,
            R.drawable.des29, R.drawable.des30, R.drawable.des31};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        // getSerializableExtra returns null when the extra is absent, and the next line would then
        // throw.
        sbp = (ShareBeanResp) getIntent().getSerializableExtra("shareBeanResp");
        list = sbp.getList();
        // Must run after sbp and list are set, since it reads both to fill the card.
        initViews();
        which = getIntent().getIntExtra("which", 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Created as a field on the main thread, so the delayed capture posted to it runs on the UI
     * thread, where the decor view can be drawn.
     */
    private Handler handler = new Handler();
    /**
     * Makes the background load and share happen once, although the listener stays registered and
     * fires on every later layout.
     */
    private boolean first = true;

    private void initViews() {

        // Waits for layout because left_bg's measured width and height are zero before the first
        // layout pass, and the Glide target below is sized from them.
        left_bg.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        if(first) {
                            first = false;
                            // The SimpleTarget gets left_bg's measured size, so Glide decodes the
                            // bitmap to fit that view rather than at the image's full size.
                            Glide.with(ShareActivity.this).asBitmap().load(getIntent().getStringExtra("leftBg")).into(new SimpleTarget<Bitmap>(left_bg.getMeasuredWidth(), left_bg.getMeasuredHeight()) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Drawable drawable = new BitmapDrawable(getResources(), resource);
                                    left_bg.setBackground(drawable);

                                    // The delay gives the new background time to be drawn before
                                    // the window is captured; without it the screenshot could miss
                                    // the background.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            View dView = getWindow().getDecorView();
                                            dView.setDrawingCacheEnabled(true);
                                            dView.buildDrawingCache();
                                            // The drawing cache is a bitmap of the whole window,
                                            // so the shared image is the entire visible card.
                                            Bitmap bmp = dView.getDrawingCache();
                                            WXImageObject imgObj = new WXImageObject(bmp);
                                            WXMediaMessage msg = new WXMediaMessage();
                                            msg.mediaObject = imgObj;
                                            //设置缩略图
                                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 48, 48, true);
                                            bmp.recycle();
                                            // Passing true makes bmpToByteArray recycle thumbBmp
                                            // once its PNG bytes are taken.
                                            msg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置压缩后的缩略图
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            // Gives "img" followed by the current milliseconds, so
                                            // each request carries a distinct transaction id.
                                            req.transaction = buildTransaction("img");
                                            req.message = msg;
                                            // WXSceneTimeline posts to the timeline rather than to
                                            // a chat.
                                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                            MobiApp.getWechatApi().sendReq(req);
                                            // The activity closes right after the request is
                                            // handed off, whatever the share's outcome.
                                            finish();
                                        }
                                    }, 1500);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // Without the background there is nothing to share, so the
                                    // screen closes.
                                    finish();
                                }
                            });
                        }

                    }
                });


        week_dis.setTypeface(MobiApp.getType());
        dis_one.setTypeface(MobiApp.getType());
        dis_two.setTypeface(MobiApp.getType());
        dis_three.setTypeface(MobiApp.getType());

        // Prefers the headimgurl avatar and falls back to head_img_path only when it is null.
        if(MobiData.getInstance().getUser().getHeadimgurl() != null) {
            ImageLoader.getInstance().displayImage(MobiData.getInstance().getUser().getHeadimgurl(), head_img, MobiApp.getDisplayImageOptions());
        } else {
            ImageLoader.getInstance().displayImage(MobiData.getInstance().getUser().getHead_img_path(), head_img, MobiApp.getDisplayImageOptions());
        }

        name_txt.setText(MobiData.getInstance().getUser().getNickname());
        // Wraps the week number, so week 12 shows as "第12周".
        which_week_tv.setText("第" + which_week() + "周");
        title_tv.setText(sbp.getTitle() + " ");
        // Appending "" turns the number into text; passing an int to setText would treat it as a
        // string resource id.
        week_dis.setText(sbp.getWeek_disatnce() + "");

        // Records fill slots one to three in list order; with three entries, size-3, size-2 and
        // size-1 are indexes 0, 1 and 2.
        if(list.size() == 3) {
            dis_one.setText(list.get(list.size() - 3).getDistance()+"");
            dis_two.setText(list.get(list.size() - 2).getDistance()+"");
            dis_three.setText(list.get(list.size() - 1).getDistance()+"");

            date10.setText(MonthDay(list.get(list.size() - 3).getUpload_time()));
            date20.setText(MonthDay(list.get(list.size() - 2).getUpload_time()));
            date30.setText(MonthDay(list.get(list.size() - 1).getUpload_time()));

            date11.setText(HourMin(list.get(list.size() - 3).getUpload_time()));
            date21.setText(HourMin(list.get(list.size() - 2).getUpload_time()));
            date31.setText(HourMin(list.get(list.size() - 1).getUpload_time()));
        } else if(list.size() == 2) {
            dis_one.setText(list.get(list.size() - 2).getDistance()+"");
            dis_two.setText(list.get(list.size() - 1).getDistance()+"");

            date10.setText(MonthDay(list.get(list.size() - 2).getUpload_time()));
            date20.setText(MonthDay(list.get(list.size() - 1).getUpload_time()));

            date11.setText(HourMin(list.get(list.size() - 2).getUpload_time()));
            date21.setText(HourMin(list.get(list.size() - 1).getUpload_time()));
            date_three.setVisibility(View.INVISIBLE);
        } else if(list.size() == 1) {
            dis_one.setText(list.get(list.size() - 1).getDistance()+"");
            date10.setText(MonthDay(list.get(list.size() - 1).getUpload_time()));
            date11.setText(HourMin(list.get(list.size() - 1).getUpload_time()));

            date_two.setVisibility(View.INVISIBLE);
            date_three.setVisibility(View.INVISIBLE);
        } else {
            // For zero or more than three records, the whole history frame is hidden.
            frame_history.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads Calendar.WEEK_OF_YEAR for the current moment in the default locale, so which day
     * starts a week and which week counts as first follow that locale.
     */
    public int which_week() {
        Calendar calendar = Calendar.getInstance();
        int i = calendar.get(Calendar.WEEK_OF_YEAR);
        return i;
    }

    /**
     * Takes seconds since the epoch, widens them to long before multiplying by 1000 so the
     * milliseconds cannot overflow int, and formats them as a 24-hour time in the device's default
     * zone; 3600 gives "01:00:00" when the zone is UTC.
     */
    public static String HourMin(int time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        long lt = new Long(time);
        Date date = new Date(lt * 1000);
        String res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Same seconds-to-milliseconds step as HourMin, formatted as year-month-day in the default
     * zone; 86400 seconds gives the day after the epoch when the zone is UTC.
     */
    public String MonthDay(int time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(time);
        Date date = new Date(lt * 1000);
        String res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect; the bytes are taken from the stream
     * after compress, so recycling the bitmap first does not lose them.
     */
    private byte[] bmpToByteArray(Bitmap bmp, Boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private String buildTransaction(final String type) {
        // A null type yields just the millisecond count.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
