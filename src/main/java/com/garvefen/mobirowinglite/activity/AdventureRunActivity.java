/*
 * Runs one adventure rowing session on screen. It reads the chapter, the adventure and a
 * continuation mode from the launching Intent, places marker images at chapter boundaries along
 * the PathPainter route, and moves a distance forward from the machine's boat speed plus each
 * chapter's water flow. A 50 ms boatTimer task advances progress and detects markers; at a marker
 * it pauses the run and opens an AdventureRunTaskDialog whose JSON result starts one of five
 * effects. A 1 s uiTimer task counts seconds, and both timer tasks, which run on background
 * threads, pass view work to handleMessage through the shared Handler as message codes 0 to 6.
 * Broadcast packets set the base speed, and the run ends in setFinish or in the back dialog, each
 * uploading progress by mode and opening ShareActivity.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.AdventureChapter;
import com.garvefen.mobirowinglite.bean.AdventureItem;
import com.garvefen.mobirowinglite.bean.BoatTools;
import com.garvefen.mobirowinglite.bean.MaoxianTask;
import com.garvefen.mobirowinglite.bean.PositionBean;
import com.garvefen.mobirowinglite.bean.RelayDateilData;
import com.garvefen.mobirowinglite.bean.ResultBean;
import com.garvefen.mobirowinglite.bean.RowingRecordData;
import com.garvefen.mobirowinglite.devconn.FitnessManager;
import com.garvefen.mobirowinglite.devconn.RecordPacket;
import com.garvefen.mobirowinglite.devconn.impl.BoatResponsePacket;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.kt.AdventureInfo;
import com.garvefen.mobirowinglite.kt.ShareActivity;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.DisplayUtil;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.view.AdventureRunTaskDialog;
import com.garvefen.mobirowinglite.view.JieLiHeadView;
import com.garvefen.mobirowinglite.view.PathPainter;
import com.garvefen.mobirowinglite.view.RowingCountDownDialog;
import com.garvefen.mobirowinglite.view.SaveProgressDialog;
import com.garvefen.mobirowinglite.view.StartBoatView;
import com.bumptech.glide.Glide;

import java.io.InputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implementing Handler.Callback lets this activity receive its own timer messages. The Handler is
 * built in initViews during onCreate, so handleMessage runs on the main thread even when the
 * message comes from a Timer thread.
 */
public class AdventureRunActivity extends BaseActivity implements Handler.Callback {


    @Nullable
    @BindView(R.id.mobi_logo)
    ImageView mobiLogo;
    @Nullable
    @BindView(R.id.iv_guanghui)
    ImageView ivGuanghui;
    @Nullable
    @BindView(R.id.sb)
    StartBoatView sb;
    @Nullable
    @BindView(R.id.ready_logo)
    ImageView readyLogo;
    @Nullable
    @BindView(R.id.anim_logo)
    ImageView animLogo;
    @Nullable
    @BindView(R.id.anim_name)
    TextView animName;
    @Nullable
    @BindView(R.id.anim_content)
    TextView animContent;
    @Nullable
    @BindView(R.id.anim_layout)
    LinearLayout animLayout;
    @Nullable
    @BindView(R.id.root)
    FrameLayout root;
    @Nullable
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @Nullable
    @BindView(R.id.path_view)
    PathPainter pathView;
    @Nullable
    @BindView(R.id.back)
    ImageView back;
    @Nullable
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @Nullable
    @BindView(R.id.tv_time)
    TextView tvTime;
    @Nullable
    @BindView(R.id.tv_boat_speed)
    TextView tvBoatSpeed;
    @Nullable
    @BindView(R.id.tv_spm)
    TextView tvSpm;
    @Nullable
    @BindView(R.id.tv_water_speed)
    TextView tvWaterSpeed;
    @Nullable
    @BindView(R.id.tv_sum_distance)
    TextView tvSumDistance;
    @Nullable
    @BindView(R.id.qiehuan)
    ImageView qiehuan;
    @Nullable
    @BindView(R.id.tv_boat_speed_ms)
    TextView tvBoatSpeedMs;
    @Nullable
    @BindView(R.id.wubai_danwei)
    TextView wubaiDanwei;
    @Nullable
    @BindView(R.id.water_anim_img)
    ImageView waterAnimImg;
    @Nullable
    @BindView(R.id.boat_anim_img)
    ImageView boatAnimImg;
    /**
     * Created on the first back press and reused by later ones, so its three listeners see the
     * field values at the time they are clicked.
     */
    SaveProgressDialog saveProgressDialog;

    /**
     * Picked in initViews from three presets by chapter star level. Any level other than 1, 2 or 3
     * leaves it null, and every effect that reads a tool value depends on it.
     */
    private BoatTools boatTools;


    /**
     * One flag per award effect. handleMessage codes 1 to 5 set them and cancelAnim clears all of
     * them at each marker. The boat tick, the banner in message 0 and the blink animation read
     * them.
     */
    private boolean isShijianshalou;
    private boolean isMobiRobot;
    private boolean isShikongzhuanhuan;
    private boolean isYinshuizhibi;
    private boolean isJiasutuzhang;

    /**
     * Seconds shown in the isShijianshalou banner. setShijianshalou computes it from the current
     * chapter length and counts it down once a second.
     */
    private int shalou_time;
    AnimationSet copy_animationSet;
    private ImageView copy_view;

    /**
     * Base speed in m/s taken from machine packets (speed field / 10). The isMobiRobot effect
     * raises it to a floor, and packet states 2 and 3 set it to zero.
     */
    private float defalut_boat_speed;
    /**
     * Current chapter's water flow in m/s, plus the tool bonus while isYinshuizhibi is set. It can
     * be negative, and then it slows the boat.
     */
    private float water_speed;
    /**
     * Effective boat speed used in the distance step: the base speed, or the base speed scaled up
     * while isJiasutuzhang is set.
     */
    private float boat_speed;
    private AdventureChapter adventureChapter;
    /**
     * Route length in meters that maps to progress 1.0. For OTHER_CONTINUE it is the whole record
     * distance, not only this rower's share.
     */
    private float dis_sum;
    /**
     * Meters along the route. The boat tick advances it and clamps it at zero; continue modes
     * start it at a saved distance.
     */
    private float dis;
    /**
     * Progress fraction dis / dis_sum, passed to pathView to place the route position.
     */
    private float pro;

    RowingCountDownDialog countDownDialog;
    private DecimalFormat df;

    /**
     * Length in ms of each half of the blink loop in startShanshuoAnim.
     */
    private final int BREATH_INTERVAL_TIME = 200;

    /**
     * Fade-out length in ms used by dismissThenAppear.
     */
    private final int DISAPPEAR_TIME = 200;

    /**
     * Fade-in length in ms used by dismissThenAppear after the fade-out ends.
     */
    private final int APPEAR_TIME = 2000;

    /**
     * Elapsed seconds, counted by uiTimer. MYSELF_CONTINUE restores it from the saved record.
     */
    private int ui_time;

    /**
     * Set by setFinish. After that the broadcast receiver drops every packet.
     */
    private boolean isStop;


    float degrees;

    /**
     * Set when the session hands off to ShareActivity. It forces the speed readout to show zero.
     */
    boolean isFinish = false;

    private PositionBean pb;

    private ResultBean resultBean;
    /**
     * Main-thread Handler that links the timer threads to the views.
     */
    private Handler handler;

    float[] coordBuffer = new float[2];


    /**
     * Relay entries from the Intent in continue modes. They are used to recolor markers and, for
     * OTHER_CONTINUE, to place head views.
     */
    List<RelayDateilData> relayDateilDataList = new ArrayList<RelayDateilData>();
    private RowingRecordData rowingRecordData;
    /**
     * The three values of the "from" extra. The switch in initViews uses the literals 0, 1 and 2,
     * which equal these constants.
     */
    public static int NORMAL_CONTINUE = 0;
    public static int MYSELF_CONTINUE = 1;
    public static int OTHER_CONTINUE = 2;
    private int from;
    /**
     * Set to true in onCreate before initViews runs, because initViews and message 0 read it to
     * decide whether to scroll the map.
     */
    private boolean isBeyondScreen;
    /**
     * This user's entry in the relay list, matched by mobi_id. Its start and end distances bound
     * an OTHER_CONTINUE run.
     */
    private RelayDateilData myRelayDetailData;

    /**
     * Progress value of the marker reached last. doWhenTaskComplete matches it against
     * treasures_copy to find the marker index in continue modes.
     */
    private float current_pro;
    /**
     * Chapter index used to look up water flow and segment bounds. It is incremented once per
     * marker reached, and in continue modes it starts at the number of markers already behind
     * jieli_pro.
     */
    private int current_index;
    /**
     * Screen position of the marker just reached, used as the start point of the award image's
     * flight in startTreaseureAnim.
     */
    private float currentX;
    private float currentY;
    /**
     * Award number from 1 to 5 drawn for the latest marker. At the next marker it still holds the
     * previous draw, which decides which effect view on sb is switched off.
     */
    private int which_treasure;

    /**
     * Ticks once a second, counting time and refreshing the clock and distance text through
     * message 6.
     */
    private Timer uiTimer;
    /**
     * Set by packet state 2. It stops speed and stroke-rate updates until a packet reports more
     * distance than pause_dis.
     */
    boolean isDataPause = false;

    private AlphaAnimation animationFadeIn;
    private AlphaAnimation animationFadeOut;
    /**
     * When set, the boat tick holds position at pause_progress and uiTimer stops counting.
     */
    private boolean isPause = false;
    /**
     * Progress fraction of each marker. An entry is overwritten with 2.0f once reached so it
     * cannot trigger again. treasures_copy keeps the original values for index lookup.
     */
    private List<Float> treasures = new ArrayList<Float>();
    private List<Float> treasures_copy = new ArrayList<Float>();
    private AdventureRunTaskDialog dialog;

    /**
     * Map layout variant from the Intent. Values 0, 1 and 2 choose the top padding of frameLayout.
     */
    private int map;
    private List<ImageView> imageViewList = new ArrayList<ImageView>();
    private List<JieLiHeadView> jieLiHeadViews = new ArrayList<JieLiHeadView>();
    /**
     * Task type from 1 to 3 drawn per marker. It indexes the chapter list for the task star level
     * and event_info for the result icons.
     */
    private int which_type;

    private float last_pro;
    /**
     * Outcome string with two digits per marker: task type then 1 or 0 for success. Example: type
     * 3 won then type 2 lost gives "3120".
     */
    private String event = "";
    private ScrollView scrollView;
    /**
     * Machine distance recorded at packet state 2. isDataPause clears only after a packet reports
     * more than this.
     */
    int pause_dis;
    private float dis_jiasutuzhang;
    private boolean isShikongzhuanhuan_delay;
    private float shikong_dis;
    /**
     * Number of markers reached in this run. doWhenTaskComplete uses treasure_level - 1 as the
     * marker index in NORMAL_CONTINUE mode.
     */
    private int treasure_level;
    /**
     * Runs the 50 ms movement tick that is started three seconds after onCreate.
     */
    private Timer boatTimer;
    private AdventureInfo which_adventure;
    private float dis_mobirobot;
    private float dis_yinhsuizhibi;
    /**
     * Marker index found from current_pro in continue modes.
     */
    private int my_index;
    /**
     * Guards OTHER_CONTINUE so that reaching the end of the leg calls setFinish once, and so that
     * message 0 stops moving the view bound as sb afterwards.
     */
    private boolean is_complete_jieli;
    /**
     * Progress at which a continue run begins. Markers at or below it count as already passed and
     * are skipped by the tick.
     */
    private float jieli_pro;
    /**
     * Last progress computed while running. Paused ticks keep pathView at this value.
     */
    private float pause_progress;
    /**
     * Count of tasks finished, that is, pairs appended to event. It decides how many "00" pairs
     * pad the string when saving.
     */
    private int event_num;
    /**
     * Counts award flights. Only the first flight uses the extra target offset in startCopyAnim.
     */
    private int anim_num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras read before setContentView and binding. which_adventure must be present, because
        // it is dereferenced unchecked below.
        map = getIntent().getIntExtra("map", 0);
        which_adventure = (AdventureInfo) getIntent().getSerializableExtra("which_adventure");
        from = getIntent().getIntExtra("from", NORMAL_CONTINUE);
        setContentView(R.layout.activity_adventure_run_nlh_3);
        // Must be set before initViews, which reads it to find the scroll view and scroll to the
        // bottom.
        isBeyondScreen = true;
        ButterKnife.bind(this);

        initViews();
        // Top padding shifts the map inside the scroll view by variant: none, 210 dp or 630 dp.
        // Any other value keeps the layout's padding.
        if (map == 0) {
            frameLayout.setPadding(0, 0, 0, 0);
        } else if (map == 1) {
            frameLayout.setPadding(0, DisplayUtil.dp2px(this, 210), 0, 0);
        } else if (map == 2) {
            frameLayout.setPadding(0, DisplayUtil.dp2px(this, 630), 0, 0);
        }


        Glide.with(this).load(which_adventure.getHexagon()).into(readyLogo);
        // Colors come from the adventure as bare hex digits with "#" prepended. Color.parseColor
        // throws IllegalArgumentException unless the result is a 6- or 8-digit color.
        findViewById(R.id.right).setBackgroundColor(Color.parseColor("#" + which_adventure.getSidebar_color()));
        frameLayout.setBackgroundColor(Color.parseColor("#" + which_adventure.getBackground_color()));
    }

    /**
     * Builds a floating copy of the award image for the active effect and flies it from the
     * reached marker to the banner logo. handleMessage calls it after setting the effect flag,
     * because the image is chosen from the first set flag in the order checked below.
     */
    public void startTreaseureAnim(float startX, float startY) {

        readyLogo.setVisibility(View.GONE);
        int[] location = new int[2];
        // Screen coordinates of animLogo give the flight target. The copy is added to root, so
        // both ends are taken in screen space.
        animLogo.getLocationOnScreen(location);
        final int x = location[0];
        int y = location[1];
        copy_view = new ImageView(this);
        copy_view.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // The fixed 240×240 params replace the wrap-content params set just before.
        copy_view.setLayoutParams(new FrameLayout.LayoutParams(240, 240));

        copy_view.setVisibility(View.VISIBLE);


        if (isYinshuizhibi) {
            copy_view.setImageResource(R.mipmap.props_01);
        } else if (isJiasutuzhang) {
            copy_view.setImageResource(R.mipmap.props_02);
        } else if (isShijianshalou) {
            copy_view.setImageResource(R.mipmap.props_03);
        } else if (isShikongzhuanhuan) {
            copy_view.setImageResource(R.mipmap.props_04);
        } else if (isMobiRobot) {
            copy_view.setImageResource(R.mipmap.props_05);
        }

        root.addView(copy_view);
        // The copy must already be attached to root before its animation starts.
        startCopyAnim(x, y, startX, startY);
    }

    /**
     * Animates the copy from (startX, startY) to (x, y) over 2000 ms while scaling it from 2× to
     * 1× about its center. A DecelerateInterpolator with factor 2 slows it toward the end.
     */
    public void startCopyAnim(int x, int y, float startX, float startY) {


        Animation translateAnimation1;
        // The first flight of this activity ends 188 px right and 218 px below the logo position.
        // Later flights end at the logo position itself.
        if (anim_num == 0) {
            translateAnimation1 = new TranslateAnimation(startX, x + 188, startY, y + 218);
        } else {
            translateAnimation1 = new TranslateAnimation(startX, x, startY, y);
        }
        anim_num++;


        translateAnimation1.setDuration(2000);

        ScaleAnimation scaleAnimation1 = new ScaleAnimation(2, 1, 2, 1,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5F,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation1.setDuration(2000);


        copy_animationSet = new AnimationSet(true);
        copy_animationSet.setInterpolator(new DecelerateInterpolator(2f));
        copy_animationSet.addAnimation(scaleAnimation1);
        copy_animationSet.addAnimation(translateAnimation1);
        copy_animationSet.setFillAfter(true); //True:图片停在动画结束位置  
        // The real logo is hidden while the copy flies and shown again when the copy lands.
        copy_animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animLogo.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting defers the removal so the copy is not removed from inside its own
                // animation callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        animLogo.setVisibility(View.VISIBLE);
                        root.removeView(copy_view);
                    }
                });


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        readyLogo.setVisibility(View.GONE);

        copy_view.setVisibility(View.VISIBLE);
        copy_view.clearAnimation();
        copy_view.startAnimation(copy_animationSet);
    }


    /**
     * Sets up session state from the Intent, draws markers and relay heads on the route, wires the
     * path and countdown callbacks, and schedules both timers three seconds later. It runs once
     * from onCreate after binding.
     */
    private void initViews() {
        // Formats the base and boosted boat speed with at most one decimal.
        df = new DecimalFormat("#.#");
        tvWaterSpeed.setTypeface(MobiApp.getType());
        tvDistance.setTypeface(MobiApp.getType());
        tvSumDistance.setTypeface(MobiApp.getType());
        tvTime.setTypeface(MobiApp.getType());
        tvSpm.setTypeface(MobiApp.getType());
        tvBoatSpeed.setTypeface(MobiApp.getType());
        tvBoatSpeedMs.setTypeface(MobiApp.getType());


        // Both timers exist from here on. They are scheduled in the delayed runnable below and
        // cancelled in onDestroy.
        handler = new Handler(this);
        uiTimer = new Timer();
        boatTimer = new Timer();
        // Result starts at zero. fitnessState 1 packets, message 6 and setFinish fill it in before
        // it is sent to ShareActivity.
        resultBean = new ResultBean();
        resultBean.setTime(String.valueOf(0));
        resultBean.setDistance(String.valueOf(0));
        resultBean.setKcal(String.valueOf(0));
        resultBean.setJiangShu("0");
        if (which_adventure != null)
            resultBean.setTitle(which_adventure.getName());

        if (isBeyondScreen) {
            scrollView = (ScrollView) findViewById(R.id.scrollView);
            // Posted so the scroll happens after the layout pass, when the scroll view knows its
            // content height.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }

        adventureChapter = (AdventureChapter) getIntent().getSerializableExtra("adventureChapter");
        // Star level selects a BoatTools preset. Higher stars use larger numbers in every position
        // of the preset.
        switch (adventureChapter.getStar_level()) {
            case 1:
                boatTools = new BoatTools(0.5f, 0.2f, 0.2f, 0.2f, 2.78f);
                break;
            case 2:
                boatTools = new BoatTools(0.75f, 0.3f, 0.3f, 0.3f, 3.03f);
                break;
            case 3:
                boatTools = new BoatTools(1.0f, 0.4f, 0.4f, 0.4f, 3.33f);
                break;
        }
        switch (from) {
            // Fresh run: starts at distance 0 and shows the whole chapter length as the target.
            case 0:
                dis_sum = adventureChapter.getDistance();
                tvSumDistance.setText((int) dis_sum + "");
                break;
            // Continue of one's own record: restores time and distance. Progress is current
            // distance over the record distance, for example 1500 of 3000 gives 0.5.
            case 1:
                dis_sum = adventureChapter.getDistance();
                tvSumDistance.setText((int) dis_sum + "");
                relayDateilDataList = (List<RelayDateilData>) getIntent().getSerializableExtra("relayDateilDataList");
                rowingRecordData = (RowingRecordData) getIntent().getSerializableExtra("rowingRecordData");
                ui_time = rowingRecordData.getCurrent_duration();
                dis = rowingRecordData.getCurrent_distance();
                pro = (float) rowingRecordData.getCurrent_distance() / rowingRecordData.getDistance();
                jieli_pro = pro;
                tvSumDistance.setText((int) dis_sum + "");
                break;
            // Relay leg: the rower starts at their entry's start distance on the whole record
            // route and sees their entry's end distance as the target.
            case 2:
                relayDateilDataList = (List<RelayDateilData>) getIntent().getSerializableExtra("relayDateilDataList");
                rowingRecordData = (RowingRecordData) getIntent().getSerializableExtra("rowingRecordData");
                for (int i = 0; i < relayDateilDataList.size(); i++) {
                    // The user's entry is found by mobi_id. If several entries match, the last one
                    // wins.
                    if (relayDateilDataList.get(i).getMobi_id() == MobiData.getInstance().getUser().getMobi_id()) {
                        myRelayDetailData = relayDateilDataList.get(i);
                    }
                }

                dis = myRelayDetailData.getStart_distance();
                dis_sum = rowingRecordData.getDistance();
                // Example: start 1000 on a 4000 m record gives progress 0.25.
                pro = dis / dis_sum;
                jieli_pro = pro;

                tvSumDistance.setText(myRelayDetailData.getEnd_distance() + "");
                break;
        }

        Log.e("jiangchen", "666");

        // Rotates the glow image continuously with a linear interpolator so the speed stays
        // constant.
        Animation circle_anim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);  //设置动画
        LinearInterpolator interpolator = new LinearInterpolator();  //设置匀速旋转
        circle_anim.setInterpolator(interpolator);
        if (circle_anim != null) {
            ivGuanghui.startAnimation(circle_anim);  //开始动画
        }
        Log.e("jiangchen", "777");

        // PathPainter asks for scenery along a stretch of route. Images are fetched and scaled on
        // the io scheduler, and only the addView calls are sent to the UI thread.
        pathView.setCallback(new PathPainter.Callback() {
            @Override
            public void addView(final int width, final int height, final boolean left, final float distance, final int d) {
                Observable.just(null).observeOn(Schedulers.io())
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onNext(Object o) {
                                // newLeft starts at the given x and moves by one slot per image,
                                // leftward or rightward according to the callback's flag. The
                                // local dis is the remaining length budget for this stretch.
                                int newLeft = width;
                                float dis = distance;

                                int count = 0;
                                while (dis > 0 || count == 3) {

                                    // Each slot takes a random map element icon, so the scenery
                                    // differs between runs.
                                    final String image = which_adventure.getMap_element().get(new Random().nextInt(which_adventure.getMap_element().size())).getElement_icon();

                                    final ImageView imageView = new ImageView(AdventureRunActivity.this);
                                    try {
                                        // The icon is first downloaded directly only to read its
                                        // pixel size.
                                        URL url = new URL(image);
                                        /***
                                         * 按照一定比例显示图片
                                         */
                                        InputStream in = url.openConnection().getInputStream();
                                        Bitmap bmp;
                                        try {
                                            bmp = BitmapFactory.decodeStream(in);
                                        } finally {
                                            in.close();
                                        }
                                        // xishu is the height divided by 80, so the Glide request
                                        // keeps the aspect ratio at 80 px tall. A 200×160 icon
                                        // gives xishu 2 and a 100×80 request. get() blocks this io
                                        // thread until Glide returns the bitmap.
                                        float xishu = bmp.getHeight() / 80.0f;
                                        Bitmap bitmap = Glide.with(AdventureRunActivity.this)
                                                .asBitmap()
                                                .load(image)
                                                .submit((int) (bmp.getWidth() / xishu), 80).get();

                                        Log.e("jiangchen", "image: " + image);

                                        // The slot width is 1.2 times the bitmap width in integer
                                        // math, so a 100 px bitmap takes a 120 px slot with a gap
                                        // between images.
                                        int w = bitmap.getWidth() * 12 / 10;


                                        // The view is the bitmap's width and 80% of d tall (d 100
                                        // gives 80). It is placed by top-left margins at the
                                        // current slot and the given height.
                                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bitmap.getWidth(), d * 8 / 10);
                                        params.setMargins(newLeft, height, 0, 0);
                                        imageView.setLayoutParams(params);
                                        imageView.setPadding(16, 0, 16, 0);
                                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                                        imageView.setImageBitmap(bitmap);


                                        // An image is added only when the remaining budget exceeds
                                        // a full slot. The budget and position still advance when
                                        // an image is not added.
                                        if (dis - w > 0)
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    frameLayout.addView(imageView);
                                                }
                                            });
                                        dis -= w;

                                        if (left)
                                            newLeft -= w;
                                        else
                                            newLeft += w;
                                        count++;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                }
                            }
                        });
            }
        });

        // A fresh run draws the route from progress 0. Continue modes start the drawing at the
        // restored progress.
        if (from == NORMAL_CONTINUE)
            pathView.initMap(which_adventure, map, 0.0f);
        else
            pathView.initMap(which_adventure, map, pro);
        pathView.startAnim();


        // One marker per chapter except the last one. A marker sits at the chapter's end distance
        // over the chapter total; for example, ends at 1000 and 2000 of 3000 give markers at 0.333
        // and 0.667.
        for (int i = 0; i < adventureChapter.getChapter().size() - 1; i++) {
            AdventureItem ai = adventureChapter.getChapter().get(i);
            // This local pro hides the field of the same name inside the loop.
            float pro = (float) ai.getEnd_distance() / adventureChapter.getDistance();


            treasures.add(pro);
            pb = pathView.getPositionByProgress(pro);

            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtil.dp2px(this, 48), DisplayUtil.dp2px(this, 48)));
            imageView.setImageResource(R.mipmap.ques);
            frameLayout.addView(imageView);
            // Offsets of -40 px and -100 px set the 48 dp marker image above and to the left of
            // its route point.
            imageView.setTranslationX(pb.getX() - 40);
            imageView.setTranslationY(pb.getY() - 100);
            imageViewList.add(imageView);
        }
        // The copy is taken before any entry is overwritten with 2.0f, so it keeps every marker's
        // original progress.
        treasures_copy.addAll(treasures);
        if (from != NORMAL_CONTINUE) {
            // Example: jieli_pro 0.5 with markers at 0.333 and 0.667 makes current_index 1, so
            // water flow comes from the second chapter.
            for (int i = 0; i < treasures.size(); i++) {
                if (jieli_pro > treasures.get(i))
                    current_index++;
            }
        }


        if (from == MYSELF_CONTINUE || from == OTHER_CONTINUE) {

            for (int j = 0; j < relayDateilDataList.size(); j++) {
                RelayDateilData relayDateilData = relayDateilDataList.get(j);
                // Each relay entry's event string is read two characters at a time: the first is
                // the task type (0 for none) and the second is 1 for success. Pair i colors marker
                // i. Any non-digit character throws NumberFormatException.
                for (int i = 0; i < relayDateilData.getEvent().length() / 2; i++) {
                    String event = relayDateilData.getEvent();
                    int index = Integer.valueOf(event.substring(i * 2, i * 2 + 1));
                    int staus = Integer.valueOf(event.substring(i * 2 + 1, i * 2 + 2));


                    if (index != 0) {
                        if (staus == 1) {
                            // Task type t uses event_info entry t - 1. A later relay entry with a
                            // non-zero type at the same marker replaces the icon of an earlier
                            // one.
                            Glide.with(this).load(which_adventure.getEvent_info().get(index - 1).getChallenge_success_icon()).into(imageViewList.get(i));
                        } else {
                            Glide.with(this).load(which_adventure.getEvent_info().get(index - 1).getChallenge_fail_icon()).into(imageViewList.get(i));
                        }
                    }
                }
            }
        }
        Log.e("jiangchen", "3000");


        // For a relay leg, a head image is placed at the end point of every entry in the list,
        // including this user's own entry.
        if (from == OTHER_CONTINUE && relayDateilDataList.size() > 0) {


            for (int j = 0; j < relayDateilDataList.size(); j++) {


                RelayDateilData relayDateilData = relayDateilDataList.get(j);

                // End distance over the record distance gives the entry's progress, for example
                // 2000 of 4000 gives 0.5.
                float pro = (float) relayDateilData.getEnd_distance() / rowingRecordData.getDistance();
                pb = pathView.getPositionByProgress(pro);
                LogUtils.e("degrees:" + pb.toString());
                // atan2 of the route tangent, converted from radians to degrees, turns the head to
                // follow the route. A tangent of (1, 1) gives 45.
                degrees = (float) (Math.atan2(pb.getTanY(), pb.getTanX()) * 180 / Math.PI + 0);

                JieLiHeadView jieLiHeadView = new JieLiHeadView(this, relayDateilData.getHead_img_path());
                jieLiHeadView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                frameLayout.addView(jieLiHeadView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));


                LogUtils.e("degrees:" + degrees);
                jieLiHeadView.invalidate();
                jieLiHeadView.setTranslationX(pb.getX() - 40);
                // The head is drawn 40 px left and 130 px above its route point.
                jieLiHeadView.setTranslationY(pb.getY() - 110 - 20);
                jieLiHeadView.setRotation(degrees);

                jieLiHeadViews.add(jieLiHeadView);
            }
        }
        Log.e("jiangchen", "4000");


        // While the reported position is above the top (negative y), the scroll view is moved to
        // that x and to y + 1200.
        pathView.setListener(new PathPainter.UpdateListener() {
            @Override
            public void refreshUI(PositionBean positionBean) {
                if (positionBean.getY() < 0) {
                    scrollView.scrollTo((int) positionBean.getX(), (int) positionBean.getY() + 1200);
                }
            }
        });

        // The countdown listener speaks a prompt when the countdown identified as "startRun" ends.
        // The "changeSPM" branch does nothing.
        countDownDialog = new RowingCountDownDialog(this, new RowingCountDownDialog.CountdownTimerListener() {
            @Override
            public void onTimeArrive(String identifying) {
                if (identifying.equals("startRun")) {
                    MobiApp.getmSpeechSynthesizer().speak("开始");
                } else if (identifying.equals("changeSPM")) {
                }
            }
        });
        // A 3-step countdown is shown and a prompt is spoken at once. The timers start after the
        // same 3 s delay below.
        countDownDialog.showDialog(3, "准备", "startRun");
        MobiApp.getmSpeechSynthesizer().speak("准备");
        Log.e("jiangchen", "5000");

        // Movement and the clock start 3000 ms after setup, when sb is also made visible.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                try {
                    // A 50 ms period gives 20 ticks per second. Timer.schedule throws
                    // IllegalStateException if the timer was already cancelled, for example when
                    // onDestroy ran during the 3 s delay, and the catch blocks absorb that.
                    boatTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {


                            // While paused, pathView is held at the last running progress and pb
                            // is recomputed so message 0 keeps the view bound as sb in place.
                            if (isPause) {
                                pathView.setProgress(pause_progress);
                                pb = pathView.getPositionByProgress(pause_progress);

                            } else {
                                // Movement continues while dis has not passed dis_sum. The first
                                // tick after that calls setFinish instead.
                                if (dis <= dis_sum) {

                                    // isYinshuizhibi adds the tool's water speed to the chapter
                                    // flow. The meters left in the current chapter are stored for
                                    // the banner.
                                    if (isYinshuizhibi) {
                                        water_speed = adventureChapter.getChapter().get(current_index).getWaterflow() + boatTools.getWater_speed();
                                        float passed = dis - adventureChapter.getChapter().get(current_index).getStart_distance();
                                        float segment = adventureChapter.getChapter().get(current_index).getEnd_distance() - adventureChapter.getChapter().get(current_index).getStart_distance();
                                        dis_yinhsuizhibi = segment - passed;


                                        if (pathView.getProgress(pro) - last_pro > 20) {
                                            last_pro = pathView.getProgress(pro);
                                        }

                                    } else
                                        water_speed = adventureChapter.getChapter().get(current_index).getWaterflow();


                                    // isMobiRobot sets the base speed to the tool's speed whenever
                                    // the base is lower. It does not lower a faster base.
                                    if (isMobiRobot) {
                                        if (defalut_boat_speed < boatTools.getMobi_speed())
                                            defalut_boat_speed = boatTools.getMobi_speed();


                                        float passed = dis - adventureChapter.getChapter().get(current_index).getStart_distance();
                                        float segment = adventureChapter.getChapter().get(current_index).getEnd_distance() - adventureChapter.getChapter().get(current_index).getStart_distance();
                                        dis_mobirobot = segment - passed;
                                    }

                                    if (isJiasutuzhang) {
                                        // Example: a base of 2.5 m/s with a tool value of 0.3
                                        // gives 2.5 × 1.3 = 3.25 m/s.
                                        boat_speed = defalut_boat_speed * (1 + boatTools.getBoat_speed());
                                        float passed = dis - adventureChapter.getChapter().get(current_index).getStart_distance();
                                        float segment = adventureChapter.getChapter().get(current_index).getEnd_distance() - adventureChapter.getChapter().get(current_index).getStart_distance();
                                        dis_jiasutuzhang = segment - passed;
                                    } else {
                                        boat_speed = defalut_boat_speed;
                                    }


                                    // isShikongzhuanhuan jumps forward once. The delay flag blocks
                                    // a second jump until the flags are reset.
                                    if (isShikongzhuanhuan) {

                                        if (!isShikongzhuanhuan_delay) {


                                            // The jump is the current chapter length times the
                                            // tool factor; for example, 1000 m × 0.2 gives 200 m,
                                            // added on top of the normal step.
                                            shikong_dis = (adventureChapter.getChapter().get(current_index).getEnd_distance() - adventureChapter.getChapter().get(current_index).getStart_distance()) * boatTools.getIncrese_dis();
                                            LogUtils.e("boat_status", "shikong_dis:" + shikong_dis);
                                            dis = dis + (boat_speed + water_speed) / 20 + shikong_dis;
                                            if (dis <= 0.0f)
                                                dis = 0.0f;
                                            isShikongzhuanhuan_delay = true;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // dismissThenAppear touches views, so it is sent to
                                                    // the UI thread.
                                                    dismissThenAppear();
                                                }
                                            });
                                        }

                                        // Every tick that runs with the flag set posts another
                                        // 3000 ms reset. Both flags clear three seconds after the
                                        // first posted reset runs.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                isShikongzhuanhuan = false;
                                                isShikongzhuanhuan_delay = false;
                                            }
                                        }, 3000);
                                    } else {

                                        // Each 50 ms tick adds one twentieth of the combined
                                        // speed. A boat speed of 3 m/s and water flow of 0.5 m/s
                                        // add 0.175 m per tick, or 3.5 m per second. A negative
                                        // total that would go below zero is clamped at 0.
                                        dis = dis + (boat_speed + water_speed) / 20;
                                        if (dis <= 0.0f)
                                            dis = 0.0f;
                                    }


                                    pro = dis / dis_sum;
                                    // Saved so paused ticks can hold the route at this exact
                                    // progress.
                                    pause_progress = pro;
                                    pathView.setProgress(pro);
                                    pb = pathView.getPositionByProgress(pro);


                                    for (int i = 0; i < treasures.size(); i++) {
                                        // In continue modes, markers already behind the starting
                                        // progress are skipped and never open a task.
                                        if (from != NORMAL_CONTINUE) {
                                            if (jieli_pro > treasures.get(i)) {
                                                continue;
                                            }
                                        }


                                        // The first tick whose progress passes a marker triggers
                                        // it; for example, pro 0.334 passes a marker at 0.333.
                                        if (pro > treasures.get(i)) {

                                            current_index++;
                                            current_pro = treasures.get(i);
                                            int[] location = new int[2];
                                            // The marker's screen position becomes the start point
                                            // of the award flight when the task result arrives.
                                            imageViewList.get(i).getLocationOnScreen(location);


                                            currentX = location[0];
                                            currentY = location[1];
                                            // Pausing stops movement and the clock while the task
                                            // dialog is open. cancelAnim ends every effect, so
                                            // effects last only until the next marker.
                                            setPause();
                                            cancelAnim();

                                            // 2.0f is above any progress reached before finishing,
                                            // so this marker cannot trigger again.
                                            treasures.set(i, 2.0f);
                                            treasure_level++;


                                            // which_treasure still holds the previous marker's
                                            // award here, because the new draw happens later on
                                            // the UI thread. Awards 2 and 5 switch off their extra
                                            // display on sb.
                                            switch (which_treasure) {
                                                case 2:
                                                    sb.closeJiasu();
                                                    break;
                                                case 5:
                                                    sb.hideMobijiqi();
                                                    break;
                                            }


                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    MaoxianTask maoxianTask = new MaoxianTask();
                                                    // Draws award 1 to 5 and task type 1 to 3. The task
                                                    // star level is read from chapter which_type - 1, so
                                                    // the chapter list is indexed from 0 to 2.
                                                    which_treasure = new Random().nextInt(5) + 1;
                                                    which_type = new Random().nextInt(3) + 1;
                                                    maoxianTask.setAward(which_treasure);
                                                    maoxianTask.setLevel(adventureChapter.getChapter().get(which_type - 1).getStar());
                                                    maoxianTask.setReady_time(5);
                                                    maoxianTask.setType(which_type);
                                                    maoxianTask.setWhich_adventure(which_adventure);
                                                    // The dialog reports its result as a JSON string
                                                    // through doWhenTaskComplete, which resumes the run.
                                                    dialog = new AdventureRunTaskDialog(AdventureRunActivity.this, maoxianTask, new AdventureRunTaskDialog.TaskCompleteListener() {
                                                        @Override
                                                        public void refreshUI(String str) {
                                                            doWhenTaskComplete(str);
                                                        }
                                                    });
                                                    dialog.showdialog();
                                                }
                                            });


                                        }
                                    }
                                } else {
                                    setFinish();
                                }
                            }

                            // Message 0 is sent on every tick, paused or not, so the view bound as
                            // sb and the readouts refresh 20 times a second.
                            handler.sendEmptyMessage(0);
                        }
                    }, 0, 50);

                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }


                try {
                    if (uiTimer != null)
                        uiTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {

                                if (!isPause) {
                                    // The clock stops while isShijianshalou is set, but message 6
                                    // is still sent so the display refreshes.
                                    if (!isShijianshalou) {
                                        ui_time++;
                                    }
                                    handler.sendEmptyMessage(6);
                                }
                            }
                        }, 0, 1000);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }


                // sb stays hidden until the countdown delay has passed.
                sb.setVisibility(View.VISIBLE);
            }
        }, 3000);
        Log.e("jiangchen", "6000");

    }

    /**
     * Ends the session from the boat tick (past dis_sum) or from message 0 (end of a relay leg).
     * Pausing first sends later ticks into the paused branch, and isStop makes the receiver ignore
     * further packets.
     */
    void setFinish() {
        setPause();
        isStop = true;


        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The final distance shown and stored is the target, not the overshoot: the
                // chapter length, or the relay entry's end distance for OTHER_CONTINUE.
                if (from == NORMAL_CONTINUE) {
                    tvDistance.setText((int) dis_sum + "");
                    resultBean.setDistance("" + (int) dis_sum);
                } else if (from == OTHER_CONTINUE) {
                    tvDistance.setText(myRelayDetailData.getEnd_distance() + "");
                    resultBean.setDistance("" + myRelayDetailData.getEnd_distance());
                } else {
                    tvDistance.setText((int) dis_sum + "");
                    resultBean.setDistance("" + (int) dis_sum);
                }
            }
        });


        if (from == MYSELF_CONTINUE) {
            // Pads event to two characters per marker. Example: 4 chapters give 3 markers; with 1
            // task done, "31" becomes "310000".
            int left_num = adventureChapter.getChapter().size() - 1 - event_num;
            for (int i = 0; i < left_num; i++) {
                event += "00";
            }
            // MYSELF_CONTINUE saves the updated record. A relay leg reports completion with its
            // event string and time. Both callbacks ignore the outcome.
            HttpRequest.rowingMachineInitSave(adventureChapter.getChapter().size() - 1, rowingRecordData.getId(), MobiData.getInstance().getUser().getMobi_id(), event, (int) dis, ui_time, new HttpCallBack() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {

                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {

                }
            });
        } else if (from == NORMAL_CONTINUE) {
            // A fresh run uploads through uploadData, which sends the chapter length and elapsed
            // seconds.
            uploadData();
        } else {
            HttpRequest.rowingMachineRelayComplete(rowingRecordData.getDetail_id(), MobiData.getInstance().getUser().getMobi_id(), event, ui_time, new HttpCallBack() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {

                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {

                }
            });
        }
        // The machine is stopped before the screen hands off to ShareActivity.
        FitnessManager.stop();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                isFinish = true;
                tvBoatSpeedMs.setText("-");
                tvBoatSpeed.setText("0");
                // Removes every "00" occurrence before the string is passed to ShareActivity.
                event = event.replace("00", "");
                Intent intent = new Intent(AdventureRunActivity.this, ShareActivity.class);
                intent.putExtra("resultBean", resultBean);
                intent.putExtra("from", "AdventureRunActivity");
                intent.putExtra("event", event);
                intent.putExtra("which_adventure", which_adventure);
                intent.putExtra("adventureChapter", adventureChapter);
                startActivity(intent);
                finish();
            }
        });


    }

    /**
     * Receives the task dialog's JSON (keys "success" and "award"), resumes the run, colors the
     * reached marker with a success or fail icon, records the outcome in event and starts the won
     * effect. If parsing fails partway, the values read so far are kept and the rest stay false
     * and 0.
     */
    public void doWhenTaskComplete(String str) {


        boolean isSuccess = false;
        int award = 0;
        try {
            JSONObject jsonObject = new JSONObject(str);
            isSuccess = jsonObject.getBoolean("success");
            award = jsonObject.getInt("award");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Resuming first lets the boat tick move again while the award animation plays.
        setPlay();
        // This local which_treasure is a marker index, not an award. It hides the field of the
        // same name. After the first marker of a fresh run, treasure_level is 1, so the index is
        // 0.
        int which_treasure = treasure_level - 1;
        if (treasure_level == 2) {
            int a = 0;
            int i = a + 1;
        }
        // In continue modes the marker index is looked up from the original progress values,
        // because skipped markers make treasure_level too small.
        if (from == OTHER_CONTINUE || from == MYSELF_CONTINUE) {
            if (treasures_copy.size() > 0) {
                for (int i = 0; i < treasures_copy.size(); i++) {
                    // Exact float equality works here because current_pro was read from treasures
                    // before that entry was overwritten, and treasures_copy holds the same values.
                    if (treasures_copy.get(i) == current_pro)
                        my_index = i;
                }
                which_treasure = my_index;
            }
        }

        if (isSuccess) {

            // The icon comes from event_info at the drawn task type, matching the lookup used when
            // relay event strings are decoded in initViews.
            Glide.with(this).load(which_adventure.getEvent_info().get(which_type - 1).getChallenge_success_icon()).into(imageViewList.get(which_treasure));
        } else {
            Glide.with(this).load(which_adventure.getEvent_info().get(which_type - 1).getChallenge_fail_icon()).into(imageViewList.get(which_treasure));
        }
        LogUtils.e("award", award + "");
        // Appends the type digit, then 1 or 0 below, keeping the two-digit pair format that
        // initViews decodes.
        event += which_type + "";
        event_num++;
        if (isSuccess) {
            event += "1";
            // Awards 1 to 5 start an effect through handler messages 1 to 5. Award 0 (parse
            // failure) or any other value starts none.
            switch (award) {
                case 1:
                    setYinshuizhibi();  //引水之笔
                    break;
                case 2:
                    setJiasutuzhang();//加速图章
                    break;
                case 3:
                    setShijianshalou();//时间沙漏
                    break;
                case 4://时空 转化
                    setShijianzhuanhuan();
                    break;
                case 5://mobi robot
                    setMobirobot();
                    break;
            }


        } else {
            event += "0";
        }

    }


    /**
     * Stops movement and the clock. The boat tick then holds at pause_progress.
     */
    public void setPause() {
        isPause = true;
    }

    public void setPlay() {
        isPause = false;
    }

    /**
     * Clears every effect flag from the timer thread and hides the water and boat overlay images
     * on the UI thread.
     */
    public void cancelAnim() {
        isMobiRobot = false;

        isJiasutuzhang = false;

        isShijianshalou = false;

        isShikongzhuanhuan = false;

        isYinshuizhibi = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                waterAnimImg.setVisibility(View.GONE);
                boatAnimImg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Message 1 sets isYinshuizhibi on the main thread and starts the flight and blink animations.
     */
    public void setYinshuizhibi() {

        handler.sendEmptyMessage(1);

    }

    /**
     * Message 2 sets isJiasutuzhang and shows the extra display on sb before the animations.
     */
    public void setJiasutuzhang() {
        handler.sendEmptyMessage(2);

    }

    /**
     * Computes the banner seconds from the current chapter length, starts a one-second countdown
     * of that value, schedules the flag to clear after that many seconds, then sends message 3 to
     * set the flag.
     */
    public void setShijianshalou() {

        // Chapter length in 500 m units times the tool value times 180 seconds, truncated. For
        // 1000 m and a tool value of 0.2: 2 × 0.2 × 180 = 72 s.
        shalou_time = (int) ((adventureChapter.getChapter().get(current_index).getEnd_distance() - adventureChapter.getChapter().get(current_index).getStart_distance()) / 500.0f * boatTools.getRest_time() * 180);
        LogUtils.e("boat_status", "shalou:" + shalou_time);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The countdown stops at 1 and does not reschedule itself after that.
                if (shalou_time > 1) {
                    shalou_time--;
                    handler.postDelayed(this, 1000);
                }

            }
        }, 1000);

        // The delay uses shalou_time as it is at this moment, before the countdown reduces it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isShijianshalou = false;

            }
        }, shalou_time * 1000);


        // Sent after the runnables above are posted. The flag is set when the main thread handles
        // message 3.
        handler.sendEmptyMessage(3);


    }

    /**
     * Message 4 sets isShikongzhuanhuan. The boat tick then applies the one-time jump. No blink
     * animation follows for this effect.
     */
    public void setShijianzhuanhuan() {


        handler.sendEmptyMessage(4);


    }


    /**
     * Message 5 sets isMobiRobot and shows the extra display on sb.
     */
    public void setMobirobot() {
        handler.sendEmptyMessage(5);
    }


    /**
     * Message codes: 0 is the per-tick refresh, 1 to 5 start effects, and 6 refreshes the clock
     * and distance once a second. Returning false leaves the message unconsumed.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // A relay leg ends when dis reaches this user's end distance, checked on each
                // tick. The guard flag makes this happen once.
                if (from == OTHER_CONTINUE && !is_complete_jieli && dis >= myRelayDetailData.getEnd_distance()) {
                    is_complete_jieli = true;
                    setFinish();
                }

                if (!is_complete_jieli) {

                    LogUtils.e("pro:", "" + pro);
                    // The boat heading is the route tangent in degrees, as for the relay heads.
                    degrees = (float) (Math.atan2(pb.getTanY(), pb.getTanX()) * 180 / Math.PI + 0);


                    sb.setRotation(degrees);
                    // The pivot sits two thirds across and halfway down, and the translation
                    // places that pivot on the route point, so rotation turns the view around its
                    // point on the path.
                    sb.setPivotX(sb.getWidth() * 2 / 3);
                    sb.setPivotY(sb.getHeight() / 2);
                    sb.invalidate();
                    sb.setTranslationX(pb.getX() - sb.getWidth() * 2 / 3);
                    sb.setTranslationY(pb.getY() - sb.getHeight() * 1 / 2);
                    // weiyi is the vertical change in route position since the last tick. The map
                    // scrolls by the same amount so the position stays at a steady height on
                    // screen. before_y starts at 972.
                    weiyi = pb.getY() - before_y;
                    before_y = pb.getY();
                    LogUtils.e("jingdu:", "y:" + pb.getY() + " x:" + pb.getX());
                    if (isBeyondScreen)
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.smoothScrollBy(0, (int) weiyi);
                            }
                        });
                    // Water speed shows in green when zero or positive and in orange when
                    // negative, with up to two decimals.
                    if (water_speed >= 0) {
                        tvWaterSpeed.setTextColor(getResources().getColor(R.color.green_txt));
                        tvWaterSpeed.setText(new DecimalFormat("#.##").format(water_speed));
                    } else {
                        tvWaterSpeed.setTextColor(getResources().getColor(R.color.orange_txt));
                        tvWaterSpeed.setText(new DecimalFormat("#.##").format(water_speed));
                    }
                    // A boosted speed is shown only while isJiasutuzhang is set. Otherwise the
                    // base speed is shown, so the readout tracks the machine.
                    if (boat_speed > 0) {
                        if (isJiasutuzhang) {
                            tvBoatSpeed.setText(df.format(boat_speed));
                            // The per-500 m value passes 500 / speed seconds as a long to
                            // DateUtils. At 2.5 m/s that is 200.
                            tvBoatSpeedMs.setText(DateUtils.formatHourTime0((long) (500.0f / boat_speed)));
                        } else {
                            tvBoatSpeed.setText(df.format(defalut_boat_speed));
                            tvBoatSpeedMs.setText(DateUtils.formatHourTime0((long) (500.0f / defalut_boat_speed)));
                        }
                        // After finishing, the readout is forced back to zero even when speed is
                        // still positive.
                        if (isFinish) {
                            tvBoatSpeed.setText("0");
                            tvBoatSpeedMs.setText("-");
                        }
                    } else {
                        tvBoatSpeed.setText("0");
                        tvBoatSpeedMs.setText("-");
                    }


                    // Each active effect fills the banner with its own image, name, color and
                    // detail text. When several are set, the later block overwrites the earlier
                    // one.
                    if (isYinshuizhibi) {
                        readyLogo.setVisibility(View.GONE);
                        animLayout.setVisibility(View.VISIBLE);
                        animLogo.setImageResource(R.mipmap.props_01);
                        animName.setText("引水之笔");
                        animName.setTextColor(getResources().getColor(R.color.yinshuizhibi));

                        // Detail shows the tool water speed and the meters left in the current
                        // chapter, truncated to whole meters.
                        String str = "水流加速" + boatTools.getWater_speed() + "m/s" + ",持续" + (int) dis_yinhsuizhibi + " m";

                        LogUtils.e("texiao", str);
                        animContent.setText(str);


                    }

                    if (isJiasutuzhang) {
                        readyLogo.setVisibility(View.GONE);
                        animLayout.setVisibility(View.VISIBLE);
                        animLogo.setImageResource(R.mipmap.props_02);
                        animName.setText("加速图章");
                        animName.setTextColor(getResources().getColor(R.color.jiasutuzhang));
                        // The tool value is shown as a percent, for example 0.3 as 30%.
                        String str = "加速" + (int) (boatTools.getBoat_speed() * 100) + "%" + ",持续" + (int) dis_jiasutuzhang + " m";
                        LogUtils.e("texiao", str);
                        animContent.setText(str);


                    }


                    if (isShijianshalou) {
                        readyLogo.setVisibility(View.GONE);
                        animLayout.setVisibility(View.VISIBLE);
                        animLogo.setImageResource(R.mipmap.props_03);
                        animName.setText("时间沙漏");
                        animName.setTextColor(getResources().getColor(R.color.shijianshalou));
                        String str = "持续" + shalou_time + "s";
                        LogUtils.e("texiao", str);
                        animContent.setText(str);


                    }

                    if (isShikongzhuanhuan) {
                        readyLogo.setVisibility(View.GONE);
                        animLayout.setVisibility(View.VISIBLE);
                        animLogo.setImageResource(R.mipmap.props_04);
                        animName.setText("时空转换");
                        animName.setTextColor(getResources().getColor(R.color.shikongzhuanhuan));
                        String str = "瞬移" + (int) shikong_dis + "m";
                        LogUtils.e("texiao", str);
                        animContent.setText(str);

                    }

                    if (isMobiRobot) {
                        readyLogo.setVisibility(View.GONE);
                        animLayout.setVisibility(View.VISIBLE);
                        animLogo.setImageResource(R.mipmap.props_05);
                        animName.setText("莫比机器人");
                        animName.setTextColor(getResources().getColor(R.color.shikongzhuanhuan));
                        String str = "自动划行" + (int) dis_mobirobot + "m";
                        LogUtils.e("texiao", str);
                        animContent.setText(str);

                    }

                    // With no effect active the banner hides and the logos return. Otherwise the
                    // banner stays visible and both logos are hidden.
                    if (!isYinshuizhibi && !isJiasutuzhang && !isShijianshalou && !isShikongzhuanhuan && !isMobiRobot) {
                        animLayout.setVisibility(View.GONE);
                        readyLogo.setVisibility(View.VISIBLE);
                        mobiLogo.setVisibility(View.VISIBLE);
                    } else {
                        animLayout.setVisibility(View.VISIBLE);
                        readyLogo.setVisibility(View.GONE);
                        mobiLogo.setVisibility(View.GONE);
                    }

                }
                break;

            // Each effect message sets its flag before startTreaseureAnim, which picks the flight
            // image from the flags.
            case 1:
                isYinshuizhibi = true;
                startTreaseureAnim(currentX, currentY);
                startShanshuoAnim();

                break;

            case 2:
                isJiasutuzhang = true;
                sb.showJiasu();
                startTreaseureAnim(currentX, currentY);
                startShanshuoAnim();
                break;

            case 3:
                isShijianshalou = true;

                startTreaseureAnim(currentX, currentY);
                startShanshuoAnim();

                break;
            case 4://时空 转化
                isShikongzhuanhuan = true;
                startTreaseureAnim(currentX, currentY);
                break;
            case 5://mobi robot
                isMobiRobot = true;
                sb.showMobijiqi();
                startTreaseureAnim(currentX, currentY);
                break;
            // Shows elapsed seconds and the distance capped at dis_sum, and stores that capped
            // distance in resultBean as well.
            case 6:
                tvTime.setText(DateUtils.formatHourTime0(ui_time));
                if (dis >= dis_sum) {
                    tvDistance.setText((int) dis_sum + "");
                    resultBean.setDistance("" + (int) dis_sum);
                } else {
                    tvDistance.setText((int) dis + "");
                    resultBean.setDistance("" + (int) dis);
                }
                break;
        }
        return false;
    }


    /**
     * Fades sb to 10% opacity over 200 ms, then back to full over 2000 ms when the fade-out ends.
     * Called on the UI thread for the isShikongzhuanhuan jump.
     */
    public void dismissThenAppear() {
        animationFadeIn = new AlphaAnimation(0.1f, 1.0f);//初始化淡入动画
        animationFadeIn.setDuration(APPEAR_TIME);
        // animationFadeIn and animationFadeOut are shared with startShanshuoAnim, so each call
        // replaces the ones made before.
        animationFadeOut = new AlphaAnimation(1.0f, 0.1f);//初始化淡出动画
        animationFadeOut.setDuration(DISAPPEAR_TIME);
        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
            }

        });
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                sb.startAnimation(animationFadeIn);//先播放渐隐在播放渐现
            }
        });
        sb.setAnimation(animationFadeOut);//播放渐隐

    }

    /**
     * Starts a blink loop on the view that belongs to the active effect: the water image, the boat
     * image, or tvTime for isShijianshalou. Each 200 ms fade starts the opposite fade when it
     * ends.
     */
    public void startShanshuoAnim() {
        if (isYinshuizhibi) {

            waterAnimImg.setVisibility(View.VISIBLE);

        } else if (isJiasutuzhang) {

            boatAnimImg.setVisibility(View.VISIBLE);

        } else if (isShijianshalou) {
        }
        animationFadeIn = new AlphaAnimation(0.1f, 1.0f);//初始化淡入动画
        animationFadeIn.setDuration(BREATH_INTERVAL_TIME);
        animationFadeOut = new AlphaAnimation(1.0f, 0.1f);//初始化淡出动画
        animationFadeOut.setDuration(BREATH_INTERVAL_TIME);
        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            // Each end handler checks the flags again, so the loop stops once cancelAnim or the
            // timed reset clears the flag that started it.
            @Override
            public void onAnimationEnd(Animation arg0) {
                if (isYinshuizhibi) {
                    waterAnimImg.startAnimation(animationFadeOut);//先播放渐隐在播放渐现
                } else if (isJiasutuzhang) {
                    boatAnimImg.startAnimation(animationFadeOut);//先播放渐隐在播放渐现
                } else if (isShijianshalou) {
                    tvTime.startAnimation(animationFadeOut);
                }

            }

        });
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                if (isYinshuizhibi) {
                    waterAnimImg.startAnimation(animationFadeIn);//先播放渐隐在播放渐现
                } else if (isJiasutuzhang) {
                    boatAnimImg.startAnimation(animationFadeIn);//先播放渐隐在播放渐现
                } else if (isShijianshalou) {
                    tvTime.startAnimation(animationFadeIn);
                }

            }
        });
        // The loop starts with a fade-out on the same view chosen at the top.
        if (isYinshuizhibi) {
            waterAnimImg.startAnimation(animationFadeOut);//播放渐隐
        } else if (isJiasutuzhang) {
            boatAnimImg.startAnimation(animationFadeOut);//播放渐隐
        } else if (isShijianshalou) {
            tvTime.startAnimation(animationFadeOut);
        }


    }


    /**
     * The back button opens the save dialog. The qiehuan button switches the speed readout between
     * per-500 m and m/s.
     */
    @OnClick({R.id.back, R.id.qiehuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.qiehuan:
                // The unit label text decides the current mode. Showing "m/s" pairs with
                // tvBoatSpeed, and showing "/500m" pairs with tvBoatSpeedMs.
                if (wubaiDanwei.getText().toString().equals("/500m")) {
                    wubaiDanwei.setText("m/s");
                    tvBoatSpeed.setVisibility(View.VISIBLE);
                    tvBoatSpeedMs.setVisibility(View.GONE);
                } else {
                    wubaiDanwei.setText("/500m");
                    tvBoatSpeed.setVisibility(View.GONE);
                    tvBoatSpeedMs.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Handles one broadcast from the machine connection. It forwards the packet to an open task
     * dialog and updates speed, stroke rate and result fields according to the fitness state.
     */
    protected void doWithRowingData(Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "com.garvefen.serialPort.receiveData":
                BoatResponsePacket packet = (BoatResponsePacket) intent.getSerializableExtra("com.garvefen.serialPort.data");


                // An open task dialog gets every packet first, whether or not the run itself uses
                // it.
                if (dialog != null && dialog.isShowing())
                    dialog.handlerData(packet);


                LogUtils.e("handlerKeyEvent", "packet:" + packet.toString());
                int fitnessState = packet.getFitnessState();
                // State 1 is the only state that copies stroke count, time and calories into
                // resultBean and can update the base speed. States 2 and 3 set the speed to zero.
                if (fitnessState == 1) {
                    if (RecordPacket.getInstance() != null) {
                        RecordPacket.getInstance().setMode(4);
                    }
                    resultBean.setJiangShu("" + packet.getJiangshu());
                    resultBean.setTime(String.valueOf(packet.getTime()));
                    resultBean.setKcal(String.valueOf(packet.getCalorie()));
                    LogUtils.e("resultBean", "resultBean:" + resultBean.toString());
                    if (!isDataPause) {
                        // The packet speed field is in tenths, so 25 becomes 2.5 m/s.
                        defalut_boat_speed = packet.getSpeed() / 10.0f;
                        tvSpm.setText(String.valueOf(packet.getTempo()));
                    }


                    // Speed updates resume only after the machine reports more distance than it
                    // had when state 2 arrived.
                    if (packet.getDistance() > pause_dis) {
                        isDataPause = false;
                    }
                } else if (fitnessState == 2) {

                    // State 2 freezes speed updates, records the distance reached, sets the base
                    // speed to zero and calls FitnessManager.start().
                    isDataPause = true;
                    pause_dis = packet.getDistance();


                    defalut_boat_speed = 0;
                    FitnessManager.start();

                } else if (fitnessState == 3) {
                    defalut_boat_speed = 0;
                }
                break;

        }

    }

    /**
     * Uploads a fresh run's result: user id, chapter id, elapsed seconds and the chapter's full
     * length. The callbacks ignore the outcome.
     */
    public void uploadData() {
        HttpRequest.adventureRecordUpload(
                MobiData.getInstance().getUser().getMobi_id(),
                adventureChapter.getId(),
                ui_time,
                adventureChapter.getDistance(),
                new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {

                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {

                    }
                }
        );
    }

    /**
     * Keeps onResume from registering the receiver a second time.
     */
    private boolean isReceiverRegistered;

    @Override
    protected void onResume() {
        super.onResume();

        // Registered in onResume and unregistered in onDestroy, so packets keep arriving while the
        // activity is in the background.
        if (!isReceiverRegistered) {
            IntentFilter fi = new IntentFilter();
            fi.addAction("com.garvefen.serialPort.receiveData");
            this.registerReceiver(mDataReceiver, fi);
            isReceiverRegistered = true;
        }

    }

    /**
     * Packets are dropped once setFinish has set isStop.
     */
    protected BroadcastReceiver mDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context paramContext, Intent intent) {
            if (!isStop) {
                doWithRowingData(intent);
            }
        }
    };

    /**
     * Starting y of the route position used for the first scroll change in message 0.
     */
    private float before_y = 972;

    private float weiyi;

    /**
     * Unregisters the receiver and cancels both timers so no tick runs against a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mDataReceiver);
        if (uiTimer != null) {
            uiTimer.purge();
            uiTimer.cancel();
        }
        if (boatTimer != null) {
            boatTimer.purge();
            boatTimer.cancel();
        }
    }

    /**
     * Pauses the run and shows the save dialog. The first listener saves progress by mode and
     * closes, the second ends and opens ShareActivity, and the third resumes.
     */
    @Override
    public void onBackPressed() {
        setPause();
        if (saveProgressDialog == null) {
            saveProgressDialog = new SaveProgressDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // A fresh run saves a new record with chapter length, distance reached, time,
                    // marker count and the padded event string. MYSELF_CONTINUE updates its
                    // existing record instead. A relay leg saves nothing here.
                    if (from == NORMAL_CONTINUE) {
                        int left_num = adventureChapter.getChapter().size() - 1 - event_num;
                        for (int i = 0; i < left_num; i++) {
                            event += "00";
                        }
                        HttpRequest.rowingMachineSave(
                                MobiData.getInstance().getUser().getMobi_id(),
                                adventureChapter.getId(),
                                adventureChapter.getDistance(),
                                (int) dis,
                                ui_time,
                                adventureChapter.getChapter().size() - 1,
                                event,
                                new HttpCallBack() {
                                    @Override
                                    public void onNetSucceed(String requestUrl, Object data) {

                                    }

                                    @Override
                                    public void onNetFailed(String requestUrl, Object data) {

                                    }
                                }
                        );
                    } else if (from == MYSELF_CONTINUE) {
                        int left_num = adventureChapter.getChapter().size() - 1 - event_num;
                        for (int i = 0; i < left_num; i++) {
                            event += "00";
                        }
                        HttpRequest.rowingMachineInitSave(
                                adventureChapter.getChapter().size() - 1,
                                rowingRecordData.getId(),
                                MobiData.getInstance().getUser().getMobi_id(),
                                event,
                                (int) dis,
                                ui_time,
                                new HttpCallBack() {
                                    @Override
                                    public void onNetSucceed(String requestUrl, Object data) {

                                    }

                                    @Override
                                    public void onNetFailed(String requestUrl, Object data) {

                                    }
                                }
                        );
                    }


                    FitnessManager.stop();
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FitnessManager.stop();
                    isFinish = true;
                    tvBoatSpeedMs.setText("-");
                    tvBoatSpeed.setText("0");
                    // Same hand-off to ShareActivity as the end of setFinish, but without any
                    // upload.
                    event = event.replace("00", "");
                    Intent intent = new Intent(AdventureRunActivity.this, ShareActivity.class);
                    intent.putExtra("resultBean", resultBean);
                    intent.putExtra("from", "AdventureRunActivity");
                    intent.putExtra("event", event);
                    intent.putExtra("which_adventure", which_adventure);
                    intent.putExtra("adventureChapter", adventureChapter);
                    startActivity(intent);
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resuming clears isPause directly. The boat tick and the clock continue from
                    // where they stopped.
                    isPause = false;
                    saveProgressDialog.hideDialog();
                }
            }, from);
        }

        saveProgressDialog.showDialog();


    }
}
