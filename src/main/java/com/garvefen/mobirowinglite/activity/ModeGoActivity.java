/*
 * Previews a workout before it starts. It parses the "workout" JSON extra, draws one colored bar
 * per item into linear, and adds up a total time from the same items. That total is shown in
 * tv_time and written back into the workout. Bars and total are built on the first global layout
 * pass, because bar heights depend on linear's measured height. From here the user can start the
 * run, which hands the updated workout to ModeRunActivity, or open the detail or edit screen; each
 * of these finishes this activity.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.CourseItem;
import com.garvefen.mobirowinglite.bean.Workout;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.google.gson.Gson;

public class ModeGoActivity extends BaseActivity {
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.img_go)
    ImageView img_go;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.detail_more)
    FrameLayout detail_more;
    /**
     * Parsed in onCreate; its all_time is overwritten with the computed total before it is passed
     * on as JSON.
     */
    private Workout workout;
    /**
     * Running total filled by drawCube; it starts at 0 and holds the full sum only after that
     * single pass.
     */
    private int time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode_go);
        ButterKnife.bind(this);
        workout = new Gson().fromJson(getIntent().getStringExtra("workout"),Workout.class);
        tv_time.setTypeface(MobiApp.getType());
        linear.removeAllViews();
        ViewTreeObserver vto2 = linear.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removed before drawing so the pass runs once; a second run would add a second
                // set of bars and double time.
                linear.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int h = linear.getHeight();
                int w = linear.getWidth();
                drawCube(h, w);
                // Must follow drawCube, which is what fills time.
                tv_time.setText(""+DateUtils.formatMinTime(time));
                // The computed total replaces whatever all_time the JSON carried, so the screens
                // opened from here see this value.
                workout.setAll_time(time);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * root is wired to this method but has no case, so clicks on it do nothing.
     */
    @OnClick({R.id.root, R.id.img_go, R.id.back,R.id.detail_more})
    public void doclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_go:
                Intent intent1 = new Intent(this,ModeRunActivity.class);
                intent1.putExtra("workout", new Gson().toJson(workout));
                // The "from" extra is forwarded unchanged, or as null if this activity did not
                // receive one.
                String from = getIntent().getStringExtra("from");
                intent1.putExtra("from",from);
                startActivity(intent1);
                finish();
                break;
            case R.id.detail_more:
                Intent intent = new Intent();
                // The editor opens only when the workout's mobi_id equals the current user's and
                // not_edit is false; every other workout goes to the read-only detail screen.
                if(workout.getMobi_id() == MobiData.getInstance().getUser().getMobi_id()&&!workout.isNot_edit()){
                    intent = new Intent(this,ModeEditActivity.class);
                    intent.putExtra("from","ModeGoActivity");
                }else {
                    intent = new Intent(this,ModeDetailActivity.class);
                }
                intent.putExtra("workout", new Gson().toJson(workout));
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Adds a bar for each item of type 1 to 4, colored by type, and adds to time from the same
     * items; other types add neither a bar nor time.
     */
    public void drawCube(int parentH,int parentW) {
        for (int i = 0; i < workout.getContent().size(); i++) {
            CourseItem courseItem = workout.getContent().get(i);
            switch (courseItem.getType()) {
                case 1:
                case 2:
                case 3:
                case 4:
                    int w =  courseItem.getValue();
                    // Logs the raw value before it is shrunk below.
                    LogUtils.e("kuandu:" + w);
                    ImageView img = new ImageView(this);
                    if (courseItem.getType() == 1) {
                        time += courseItem.getValue();
                        img.setBackgroundColor(getResources().getColor(R.color.mode_orange));
                    } else if (courseItem.getType() == 3) {
                        time += courseItem.getValue();
                        img.setBackgroundColor(getResources().getColor(R.color.mode_green));
                    } else if (courseItem.getType() == 2) {
                        // The compound assignment casts the sum back to int, truncating: with time
                        // at 60, a value of 500 adds 180.0 and time becomes 240; with time at 10,
                        // a value of 5 gives 11.8, stored as 11.
                        time += courseItem.getValue()*0.36;
                        img.setBackgroundColor(getResources().getColor(R.color.mode_purple));
                    } else if (courseItem.getType() == 4) {
                        // For example, items of type 1 with 60, type 2 with 500 and type 4 with 20
                        // total 60 + 180 + 60 = 300.
                        time += courseItem.getValue()*3;
                        img.setBackgroundColor(getResources().getColor(R.color.mode_blue));
                    }
                    // shrink large values so the bars fit
                    if(courseItem.getValue() > 100 && courseItem.getValue() < 1000){
                        w = courseItem.getValue()/3;

                    }else if(courseItem.getValue() >= 1000){
                        w = courseItem.getValue()/6;
                    }
                    int h =30;
                    // The default bar is 30 high plus a 10 margin. When count times 40 exceeds
                    // parentH, the height is shared evenly less the 10 margin (12 items in 400 px
                    // give 23 each), while the margin stays 10.
                    if(workout.getContent().size()*40 > parentH){
                        // The floor of 0 covers lists so long that the share drops below 10, e.g.
                        // 50 items in 400 px give 8 - 10, clamped to 0.
                        h = Math.max(parentH/workout.getContent().size() - 10, 0);
                    }

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w,h);
                    lp.bottomMargin = 10;
                    img.setLayoutParams(lp);
                    linear.addView(img);
                    break;
                default:
                    break;
            }
        }

    }
}
