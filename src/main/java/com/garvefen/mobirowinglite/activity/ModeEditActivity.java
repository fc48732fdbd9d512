/*
 * Lets the user build or edit a rowing workout as an ordered row of segment views ("balls"), each
 * holding a CourseItem. It keeps a summary text, an estimated total time, a difficulty level and a
 * bar chart in step with those segments. Segments come either from a workout passed in as JSON or
 * from one default item. Each add, save or delete rebuilds the map of visible segments, and that
 * map drives the chart, the totals and the upload. Segment views report saves and deletions back
 * through broadcasts. Completing posts the segments as a JSON array to an edit or an add request,
 * chosen by the launching screen named in the "from" extra.
 */
package com.garvefen.mobirowinglite.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.CourseItem;
import com.garvefen.mobirowinglite.bean.Workout;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.ScreenUtils;
import com.garvefen.mobirowinglite.utils.StringUtil;
import com.garvefen.mobirowinglite.view.BackDialog;
import com.garvefen.mobirowinglite.view.ModeBallLayout;
import com.garvefen.mobirowinglite.view.VerticalSeekBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑训练模式
 */
public class ModeEditActivity extends BaseActivity{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.complete)
    TextView complete;

    /**
     * Holds the segment views inside the horizontal scroller; drawBall appends to it and the
     * delete handler removes from it.
     */
    @BindView(R.id.ball_linear)
    LinearLayout ball_linear;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.add_ball)
    ImageButton add_ball;

    /**
     * Container for the bar chart that drawCube rebuilds; checkUI also counts its children.
     */
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.all_time)
    TextView all_time;
    @BindView(R.id.jianjie)
    TextView jianjie_txt;
    /**
     * Progress bands map to three levels, and the chuji, zhongji and gaoji labels show which one
     * is active by colour.
     */
    @BindView(R.id.seekbar)
    VerticalSeekBar seekbar;
    @BindView(R.id.chuji)
    TextView chuji;
    @BindView(R.id.zhongji)
    TextView zhongji;
    @BindView(R.id.gaoji)
    TextView gaoji;

    /**
     * ball_height is half the screen width and is set in initviews; ball_width wraps content.
     */
    private int ball_height,ball_width;
    /**
     * workout only receives the level from the seek bar listener. curWorkout is the workout being
     * edited, parsed from the intent, and stays null when the screen is opened to create a new
     * one.
     */
    private Workout workout,curWorkout;
    private List<CourseItem> courseItemList;
    /**
     * Position handed to each new segment view; it goes up on add and down on delete, so it
     * follows the number of visible segments.
     */
    private int curBallIndex = 0;
    /**
     * Key for new items; it only ever increases, so an id is never reused after a deletion.
     */
    private int curBallId = 0;
    /**
     * Keyed by item id. LinkedHashMap keeps insertion order, so the summary text reads in segment
     * order.
     */
    private Map<Integer,String> jianjieMap;
    private Map<Integer,Integer> timeMap;
    /**
     * modeBallLayoutMap keeps every segment ever added and modeBallDeleteMap the deleted ones.
     * modeBallMap is rebuilt as the first minus the second after each change, and only modeBallMap
     * feeds the chart, the checks and the upload.
     */
    private Map<Integer,ModeBallLayout> modeBallLayoutMap,modeBallMap,modeBallDeleteMap;
    /**
     * Chart container size, measured once in the first global-layout callback; drawCube divides by
     * linear_height, which stays 0 until then.
     */
    private int linear_width,linear_height;
    /**
     * Running summary text. addJianjieAndTime appends to it starting from this prefix, while
     * updateTxtUI rebuilds it from jianjieMap alone, so the prefix is gone after any save or
     * delete.
     */
    private String jianjie = "首先";
    /**
     * Stays 0 until updateLevel sees a positive total or the user moves the seek bar.
     */
    private int level;
    /**
     * Estimated total over visible segments, compared with 1200 and 2400 in updateLevel.
     */
    private int time;
    /**
     * Set after the first layout pass; SAVE_BALL broadcasts that arrive earlier are ignored.
     */
    private boolean is_init = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode_edit);
        // Binding must come before initviews, which reads every injected view.
        ButterKnife.bind(this);
        initviews();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ModeBallLayout.DELETE_BALL);
        intentFilter.addAction(ModeBallLayout.SAVE_BALL);
        // The receiver is registered only after initviews has created the maps it reads; onDestroy
        // unregisters it.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared flag set on first layout; the SAVE_BALL handler redraws the chart only
        // while that flag is true.
        MobiData.getInstance().setSave_ball(false);
        unregisterReceiver(broadcastReceiver);
    }

    private void initviews(){
        workout = new Workout();
        courseItemList = new ArrayList<>();
        // The maps must exist before any drawBall call below, because drawBall writes to them.
        modeBallMap = new LinkedHashMap<>();//绘图顺序
        modeBallLayoutMap = new LinkedHashMap<>();//父容器顺序
        modeBallDeleteMap = new LinkedHashMap<>();//删除顺序
        timeMap = new LinkedHashMap<>();
        jianjieMap = new LinkedHashMap<>();
        linear.removeAllViews();
        ViewTreeObserver vt = linear.getViewTreeObserver();
        // Runs after layout, when linear has a real size. Segments added later in this method
        // already exist by then, so the first drawCube charts all of them.
        vt.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            linear_height = linear.getHeight();
            linear_width = linear.getWidth();
            drawCube();
            MobiData.getInstance().setSave_ball(true);
            is_init = true;
              // Removing the listener makes the measurement, first draw and flag setting happen
              // only once.
              linear.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // This call runs before the listener is attached, so only the colours set below mark level
        // 1; the level field is not touched.
        seekbar.setProgress(1);
        chuji.setTextColor(getResources().getColor(R.color.white));
        zhongji.setTextColor(getResources().getColor(R.color.mode_level));
        gaoji.setTextColor(getResources().getColor(R.color.mode_level));
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Bands: 0–33 is level 1, 34–66 level 2 and 67–100 level 3. Programmatic
                // setProgress calls from updateLevel land here too, e.g. 60 falls in the middle
                // band.
                if (seekBar.getProgress() >= 0 && seekBar.getProgress() <= 33){
                    chuji.setTextColor(getResources().getColor(R.color.white));
                    zhongji.setTextColor(getResources().getColor(R.color.mode_level));
                    gaoji.setTextColor(getResources().getColor(R.color.mode_level));
                    workout.setLevel(1);
                    level = 1;
                }else if (seekBar.getProgress() > 33 && seekBar.getProgress() <= 66){
                    chuji.setTextColor(getResources().getColor(R.color.mode_level));
                    zhongji.setTextColor(getResources().getColor(R.color.white));
                    gaoji.setTextColor(getResources().getColor(R.color.mode_level));
                    workout.setLevel(2);
                    level = 2;
                }else if (seekBar.getProgress() > 66 && seekBar.getProgress() <= 100){
                    chuji.setTextColor(getResources().getColor(R.color.mode_level));
                    zhongji.setTextColor(getResources().getColor(R.color.mode_level));
                    gaoji.setTextColor(getResources().getColor(R.color.white));
                    workout.setLevel(3);
                    level = 3;
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        ball_height = ScreenUtils.getScreenWidth(this)/2;
        ball_width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The "from" extra picks the mode: editing a stored workout (delete shown, segments loaded
        // from JSON) or creating one from a single default segment.
        if (getIntent().getStringExtra("from").equals("ModeGoActivity")) {
            curWorkout = new Gson().fromJson(getIntent().getStringExtra("workout"), Workout.class);
            title.setText(curWorkout.getTitle());
            delete.setVisibility(View.VISIBLE);
            for (int i=0;i<curWorkout.getContent().size();i++){
                CourseItem courseItem = curWorkout.getContent().get(i);
                // Ids are reassigned to 0..n-1, and drawBall advances curBallId in step. Three
                // loaded items take ids 0, 1 and 2, and curBallId ends at 3, so the next added
                // segment gets id 3.
                courseItem.setId(i);
                drawBall(courseItem);
            }
        }else if (getIntent().getStringExtra("from").equals("ModeSelectActivity"))
        {
            // No stored workout exists in create mode, so there is nothing for delete to act on.
            delete.setVisibility(View.GONE);
            //创建一个默认的CourseItem
            drawBall(new CourseItem(3, 180, 0, 0, curBallId));
        }
    }

    /**
     * 添加球
     * @param courseItem
     */
    private void drawBall(CourseItem courseItem){
        //创建Ball
        ModeBallLayout modeball = new ModeBallLayout(this,courseItem,true, curBallIndex);
        //添加到布局
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ball_width, ball_height);
        // The view receives the current position index; its height is ball_height.
        modeball.setLayoutParams(lp);
        ball_linear.addView(modeball);
        //添加到集合
        modeBallLayoutMap.put(courseItem.getId(), modeball);//绑定
        // Both counters advance together on add, but only curBallIndex is wound back on delete.
        curBallIndex++;
        curBallId++;
        // Scrolls toward the end of the row, where the new segment was appended.
        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
        // modeBallMap is rebuilt rather than appended to, so it always equals all segments minus
        // deleted ones, in add order. removeAll on entry sets matches a deleted entry by both key
        // and view.
        modeBallMap.clear();
        modeBallMap.putAll(modeBallLayoutMap);
        modeBallMap.entrySet().removeAll(modeBallDeleteMap.entrySet());//过滤已删除部分
        // Adds this item's time and text to the totals and updates the level; drawBall itself does
        // not call drawCube.
        addJianjieAndTime(courseItem);
    }

    /**
     * 删除一个球,对应减时间和名字，更新
     * @param selectedCourse
     */
    private void deleteJianjieAndTime(CourseItem selectedCourse){
        // Removing the entries and then rebuilding from what remains keeps the totals equal to the
        // sum over the remaining entries.
        timeMap.remove(selectedCourse.getId());
        jianjieMap.remove(selectedCourse.getId());
        updateTxtUI();
    }

    private void updateJianjieAndTime(CourseItem selectedCourse){
        // Recomputes one item's text and time with the same per-type rules as addJianjieAndTime,
        // then overwrites only entries that already exist; an id missing from the maps is not
        // added.
        int update_time = 0;
        String update_jianjie = "";
        if (selectedCourse.getType() == 2){
            if (selectedCourse.getSpm()>0){
                update_jianjie = "以桨频"+selectedCourse.getSpm()+"划行"+selectedCourse.getValue() + "m ；";
            }else {
                update_jianjie = "划行"+selectedCourse.getValue() + "m ；";
            }
            // Type 2 time is the value times 0.36, truncated: a value of 500 gives 180.
            update_time = (int) (selectedCourse.getValue() * 0.36);
        }else if (selectedCourse.getType() == 1)
        {
            if (selectedCourse.getSpm()>0){
                update_jianjie = "以桨频"+selectedCourse.getSpm()+"划行"+DateUtils.formatMinTimeByCh (selectedCourse.getValue()) + " ；";
            }else {
                update_jianjie = "划行"+DateUtils.formatMinTimeByCh (selectedCourse.getValue()) + "；";
            }
            // For types 1 and 3 the value is used as the time directly.
            update_time = selectedCourse.getValue();
        }else if (selectedCourse.getType() == 3){
            update_jianjie = "轻松划"+ DateUtils.formatMinTimeByCh (selectedCourse.getValue()) + " ；";
            update_time = selectedCourse.getValue();
        }else if (selectedCourse.getType() == 4)
        {
            if (selectedCourse.getSpm()>0){
                update_jianjie = "以桨频"+selectedCourse.getSpm()+"划行"+selectedCourse.getValue()+" 桨；";
            }else {
                update_jianjie = "划行"+selectedCourse.getValue()+" 桨；";
            }
            // Type 4 time is the value times 3: a value of 20 gives 60.
            update_time = (int)selectedCourse.getValue()*3;
        }

        // Values are replaced in place, so each entry keeps its position and the summary order
        // stays the same.
        for (Map.Entry<Integer, Integer> m1 : timeMap.entrySet()){
            if (m1.getKey() == selectedCourse.getId()){
                m1.setValue(update_time);
            }
        }

        for (Map.Entry<Integer, String> m2 : jianjieMap.entrySet()){
            if (m2.getKey() == selectedCourse.getId()){
                m2.setValue(update_jianjie);
            }
        }
        // Totals, text and level are rebuilt from the maps.
        updateTxtUI();
    }

    /**
     * 每次添加一个ball,对应的时间和名字改变，更新
     * @param selectedCourse
     */
    private void addJianjieAndTime(CourseItem selectedCourse){
        // Unlike the update path, this adds to time and jianjie incrementally instead of
        // rebuilding; a type outside 1–4 contributes 0 time and empty text.
        int add_time = 0;
        String add_jianjie = "";
        if (selectedCourse.getType() == 2){
            if (selectedCourse.getSpm()>0){
                add_jianjie = "以桨频"+selectedCourse.getSpm()+"划行"+selectedCourse.getValue() + "m ；";
            }else {
                add_jianjie = "划行"+selectedCourse.getValue() + "m ；";
            }
            add_time = (int) (selectedCourse.getValue() * 0.36);
        }else if (selectedCourse.getType() == 1)
        {
            if (selectedCourse.getSpm()>0){
                add_jianjie = "以桨频"+selectedCourse.getSpm()+"划行"+DateUtils.formatMinTimeByCh (selectedCourse.getValue()) + " ；";
            }else {
                add_jianjie = "划行"+DateUtils.formatMinTimeByCh (selectedCourse.getValue()) + " ；";
            }
            add_time = selectedCourse.getValue();
        }else if (selectedCourse.getType() == 3){
            add_jianjie = "轻松划"+ DateUtils.formatMinTimeByCh (selectedCourse.getValue()) + " ；";
            add_time = selectedCourse.getValue();
        }else if (selectedCourse.getType() == 4)
        {
            if (selectedCourse.getSpm()>0){
                add_jianjie = "以桨频"+selectedCourse.getSpm()+"划行"+selectedCourse.getValue()+" 桨；";
            }else {
                add_jianjie = "划行"+selectedCourse.getValue()+" 桨；";
            }
            add_time = (int)selectedCourse.getValue()*3;
        }

        // New ids go at the end of the ordered maps, so the text follows the order in which
        // segments were added.
        timeMap.put(selectedCourse.getId(),add_time);
        jianjieMap.put(selectedCourse.getId(),add_jianjie);
        // Example: a total of 180 plus a new type 2 item of value 500 (180) gives 360.
        time += add_time;
        jianjie = jianjie + add_jianjie;
        jianjie_txt.setText(jianjie);
        all_time.setText(DateUtils.formatOnlyMinTime(time));
        updateLevel();
    }

    public void updateLevel(){
        LogUtils.e("all_time:", ""+time);
        // A total of 0 or less matches no branch and leaves the level and seek bar as they were.
        // Example: 180 + 600 + 500 = 1280 falls in the second band, giving progress 60 and level
        // 2.
        if (time > 0 && time < 1200) //0 - 20
        {
            //level 1
            seekbar.setProgress(10);
            chuji.setTextColor(getResources().getColor(R.color.white));
            zhongji.setTextColor(getResources().getColor(R.color.mode_level));
            gaoji.setTextColor(getResources().getColor(R.color.mode_level));
            // updateLevel and the seek bar listener both write this field, and upload sends it.
            level = 1;

        }else if (time >= 1200 && time < 2400) //20 -40
        {
            //level 2
            seekbar.setProgress(60);
            chuji.setTextColor(getResources().getColor(R.color.mode_level));
            zhongji.setTextColor(getResources().getColor(R.color.white));
            gaoji.setTextColor(getResources().getColor(R.color.mode_level));
            level = 2;
        }else if (time >= 2400) // > 40
        {
            //level 3
            seekbar.setProgress(99);
            chuji.setTextColor(getResources().getColor(R.color.mode_level));
            zhongji.setTextColor(getResources().getColor(R.color.mode_level));
            gaoji.setTextColor(getResources().getColor(R.color.white));
            level = 3;
        }
    }

    public void updateTxtUI(){
        // Resets both totals and sums every entry, so the result depends only on the maps and not
        // on earlier incremental additions.
        time = 0;
        jianjie = "";
        for (int i : timeMap.values()){
            time += i;
        }
        for (String j : jianjieMap.values()){
            jianjie = jianjie + j;
        }
        jianjie_txt.setText(jianjie);
        all_time.setText(DateUtils.formatOnlyMinTime(time));
        updateLevel();
    }

    public void drawCube(){
        // Redraws the whole chart from modeBallMap, in order, with one coloured bar per item of
        // type 1–4; any other type draws nothing.
        linear.removeAllViews();
        for (ModeBallLayout m:modeBallMap.values()){
            CourseItem courseItem = m.getCourseItem();
            switch (courseItem.getType()){
                case 1:
                case 2:
                case 3:
                case 4:
                    // Bar width is the value in pixels, scaled down for larger values: up to 100
                    // is kept, 101–999 is divided by 3 (500 gives 166), and 1000 or more is
                    // divided by 6 (1200 gives 200).
                    int w = courseItem.getValue();
                    ImageView img = new ImageView(this);
                    if (courseItem.getType() == 1){
                        // Each of the four types gets its own colour resource.
                        img.setBackgroundColor(getResources().getColor(R.color.mode_orange));
                    }else if (courseItem.getType() == 2){
                        img.setBackgroundColor(getResources().getColor(R.color.mode_purple));
                    }else if (courseItem.getType() == 3){
                        img.setBackgroundColor(getResources().getColor(R.color.mode_green));
                    }else if (courseItem.getType() == 4){
                        img.setBackgroundColor(getResources().getColor(R.color.mode_blue));
                    }
                    if (courseItem.getValue() > 100 && courseItem.getValue() < 1000){
                         w = courseItem.getValue() / 3;
                    }else if (courseItem.getValue() >= 1000){
                        w = courseItem.getValue() / 6;
                    }
                    int h = 30;
                    int dur = 10;
                    // Each bar normally takes 30 px plus a 10 px margin. When count × 40 exceeds
                    // the container, bars share its height, each share including a 3 px margin.
                    // With 10 bars in 300 px, 400 > 300, so each bar is 27 px high with a 3 px
                    // margin.
                    if (modeBallMap.values().size() * 40 > linear_height){
                        dur = 3;
                        h = Math.max(1, linear_height/modeBallMap.size() - dur);
                    }
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                    LogUtils.e("kuandu:"+w);
                    lp.bottomMargin = dur;
                    img.setLayoutParams(lp);
                    // The item is stored as the bar's tag.
                    img.setTag(courseItem);
                    linear.addView(img);
                    break;
            }
        }
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ModeBallLayout.SAVE_BALL))// 保存球
            {
                // Before the first layout, drawBall has already set the totals and the layout
                // callback draws the chart, so the broadcast is skipped.
                if (is_init) {
                    int id = intent.getIntExtra("id", -1);
                    if (id != -1) {
                        // Finds the id in the full layout map, then refreshes that view's
                        // background, the item's text and time, and the visible map; the chart is
                        // redrawn only while the shared save flag is set.
                        for (Map.Entry<Integer, ModeBallLayout> entry : modeBallLayoutMap.entrySet()) {
                            if (entry.getKey() == id) {
                                entry.getValue().setballBg(entry.getValue().getCourseItem().getType());
                                //修改说明和时间
                                updateJianjieAndTime(entry.getValue().getCourseItem());
                                modeBallMap.clear();
                                modeBallMap.putAll(modeBallLayoutMap);
                                modeBallMap.entrySet().removeAll(modeBallDeleteMap.entrySet());//过滤已删除部分
                                if (MobiData.getInstance().isSave_ball())
                                    drawCube();
                            }
                        }
                    }
                }
            } else if (action.equals(ModeBallLayout.DELETE_BALL))// 删除球
            {
                int id = intent.getIntExtra("id", -1);
                //至少保留1个球,后面的球位置前移
                if (id != -1) {
                    // At least one visible segment must remain; with only one left the delete is
                    // refused with a toast.
                    if (modeBallMap.size() > 1) {
                        for (Map.Entry<Integer, ModeBallLayout> entry : modeBallLayoutMap.entrySet()) {
                            if (entry.getKey() == id) {
                                // Removes the view, records it as deleted, filters the visible
                                // map, drops its time and text, then redraws the chart.
                                ball_linear.removeView(entry.getValue());
                                modeBallDeleteMap.put(id, entry.getValue());//添加已删除
                                modeBallMap.clear();
                                modeBallMap.putAll(modeBallLayoutMap);
                                modeBallMap.entrySet().removeAll(modeBallDeleteMap.entrySet());//过滤已删除部分
                                deleteJianjieAndTime(entry.getValue().getCourseItem());
                                drawCube();
                            }
                            // Each segment with a larger id, i.e. added later, moves its position
                            // back by one; ids themselves stay unchanged.
                            if (entry.getKey() > id) {
                                entry.getValue().setBeforePosition();
                            }
                        }
                        // One successful delete lowers the position counter once, keeping it equal
                        // to the number of visible segments.
                        curBallIndex--;
                    } else {
                        BaseToast.showToastNotRepeat(ModeEditActivity.this, "至少保留一个子模式！", 1000);
                    }
                }
            }
        }
    };

    @OnClick({R.id.back,R.id.complete,R.id.delete,R.id.add_ball})
    public void doclick(View view){
        switch (view.getId()) {
            // Leaves only after the user confirms in the dialog.
            case R.id.back:
                new BackDialog(this, "退出编辑该训练模式吗？", new BackDialog.BackDialogCallBack() {
                    @Override
                    public void clickConfirm() {
                        finish();
                    }

                    @Override
                    public void clickCancel() {

                    }
                }).showdialog();
                break;

            case R.id.delete:
                // Uses curWorkout, which exists only in edit mode, the only mode where delete is
                // visible.
                new AlertDialog.Builder(ModeEditActivity.this, R.style.NoBackGroundDialog)
                        .setMessage("    确定删除该训练模式吗？    ")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On failure nothing happens and the screen stays open.
                                HttpRequest.workoutDelete(curWorkout.getId(), curWorkout.getMobi_id(), new HttpCallBack() {
                                    @Override
                                    public void onNetSucceed(String requestUrl, Object data) {
                                        BaseToast.showToastNotRepeat(ModeEditActivity.this,"删除成功!",500);
                                        ModeEditActivity.this.setResult(Activity.RESULT_OK);
                                        ModeEditActivity.this.finish();
                                    }

                                    @Override
                                    public void onNetFailed(String requestUrl, Object data) {

                                    }
                                });
                            }
                        }).setNegativeButton("取消", null).create().show();
                break;

            case R.id.complete:
                //保存事件
                if (modeBallMap.size()>0) {
                    if (checkUI()) {
                        // A single visible segment reporting canSave false blocks the save.
                        boolean x = true;
                        for (ModeBallLayout m : modeBallMap.values()) {
                            if (!m.canSave()){
                                x = false;
                            }
                        }
                        if (x){
                            new AlertDialog.Builder(ModeEditActivity.this, R.style.NoBackGroundDialog)
                                    .setMessage("    确定保存该训练模式吗？    ")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            upload();
                                        }
                                    }).setNegativeButton("取消", null).create().show();
                        }else {
                            BaseToast.showToastNotRepeat(ModeEditActivity.this, "请先修改有误的模式数据!", 1000);
                        }
                    }
                }else {
                    BaseToast.showToastNotRepeat(ModeEditActivity.this, "请先添加子模式!", 1000);
                }
                break;

            case R.id.add_ball:
                //添加一个子模式
                boolean t = true;
                if (modeBallMap.size()>0){
                    for (ModeBallLayout m : modeBallMap.values()){
                        if (!m.canSave()){
                            t = false;
                        }
                    }
                    if (t){
                        // The new default item takes the next unused id.
                        drawBall(new CourseItem(3, 180, 0, 0, curBallId));
                    }else {
                        //提示不能添加，先按照提示修改数字
                        BaseToast.showToastNotRepeat(ModeEditActivity.this, "数字输入有误,请重新输入!", 1000);
                    }
                }
                break;
        }
    }

    private boolean checkUI() {
        // Returns true only when the title is non-blank and linear has at least one bar; the bar
        // count reflects the last drawCube call.
        boolean z = false;
        if (StringUtil.isNotBlank(title.getText().toString())){
            if (linear.getChildCount() == 0) {
                BaseToast.showToastNotRepeat(ModeEditActivity.this, "请先添加训练模式!", 1000);
            } else {
                z = true;
            }
        } else {
            BaseToast.showToastNotRepeat(ModeEditActivity.this, "请先填写训练模式名称!", 1000);
        }
        return z;
    }

    private void upload() {
        // Each visible segment becomes {type, value, spm}, in order; if building the array throws,
        // the empty string is sent.
        String str_content = "";
        try {
            JSONArray content = new JSONArray();
            for (ModeBallLayout m:modeBallMap.values()){
                CourseItem c = m.getCourseItem();
                JSONObject ci = new JSONObject();
                ci.put("type", c.getType());
                ci.put("value", c.getValue());
                ci.put("spm", c.getSpm());
                content.put(ci);
            }
            str_content = content.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same "from" extra used at start decides between the edit and add requests.
        if (getIntent().getStringExtra("from").equals("ModeGoActivity")) {
            // Sends the stored workout id with the current user's mobi id, the level field, the
            // title, the displayed summary text and a single space for the next parameter.
            HttpRequest.workoutEdit(curWorkout.getId(), MobiData.getInstance().getUser().getMobi_id(), level, title.getText().toString(), jianjie_txt.getText().toString(), " ", str_content, new HttpCallBack() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {
                    ModeEditActivity.this.setResult(Activity.RESULT_OK);
                    ModeEditActivity.this.finish();
                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {
                }
            });

        } else {
            HttpRequest.workoutAdd(MobiData.getInstance().getUser().getMobi_id(), level, title.getText().toString(), jianjie_txt.getText().toString(), " ", str_content, new HttpCallBack() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {
                    // After a successful add, broadcasts a coins_task_complete intent with fixed
                    // task_id and type extras, then closes with RESULT_OK.
                    Intent coin_intent = new Intent(
                            "coins_task_complete");
                    coin_intent.putExtra("task_id", 6);
                    coin_intent.putExtra("type", 51);
                    ModeEditActivity.this.sendBroadcast(coin_intent);
                    ModeEditActivity.this.setResult(Activity.RESULT_OK);
                    ModeEditActivity.this.finish();
                }
                @Override
                public void onNetFailed(String requestUrl, Object data) {
                }
            });
        }
    }

    public void saveLastBall(){
        // Asks the last visible segment to send its save command; getTail returns null for an
        // empty map, so modeBallMap must not be empty here.
        ModeBallLayout m = getTail(modeBallMap).getValue();
        m.sendSaveCmd();
    }

    public <K, V> Map.Entry<K, V> getTail(Map<K, V> map) {
        // Walks the whole entry set and returns the last entry in iteration order, which is the
        // newest for a LinkedHashMap, or null for an empty map.
        Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
        Map.Entry<K, V> tail = null;
        while (iterator.hasNext()) {
            tail = iterator.next();
        }
        return tail;
    }
}
