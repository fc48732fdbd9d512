/*
 * Shows nine training courses in three levels of three text labels each, and opens a GoDialog for
 * whichever label is tapped. initviews looks up the labels, routes their clicks to this activity
 * and applies the app typeface. onClick maps each label id to a fixed index from 0 to 8 in
 * CourseList.courseList and shows a new dialog for that course. The back image closes the screen.
 */
package com.garvefen.mobirowinglite.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.CourseList;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.Course;
import com.garvefen.mobirowinglite.view.ClickImageView;
import com.garvefen.mobirowinglite.view.GoDialog;

public class TrainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Uses ClickImageView's own no-argument listener rather than View.OnClickListener.
     */
    private ClickImageView back;
    private TextView chuji_1, chuji_2, chuji_3;
    private TextView zhongji_1, zhongji_2, zhongji_3;
    private TextView gaoji_1, gaoji_2, gaoji_3;

    /**
     * Starts as an empty Course so it is never null; each label tap replaces it with an entry from
     * CourseList.courseList.
     */
    private Course cur_course;
    private GoDialog goDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train);
        initviews();
    }

    private void initviews() {
        back = (ClickImageView) findViewById(R.id.back);
        back.setOnClickListener(new ClickImageView.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });


        chuji_1 = (TextView) findViewById(R.id.chuji_1);
        chuji_2 = (TextView) findViewById(R.id.chuji_2);
        chuji_3 = (TextView) findViewById(R.id.chuji_3);

        zhongji_1 = (TextView) findViewById(R.id.zhongji_1);
        zhongji_2 = (TextView) findViewById(R.id.zhongji_2);
        zhongji_3 = (TextView) findViewById(R.id.zhongji_3);

        gaoji_1 = (TextView) findViewById(R.id.gaoji_1);
        gaoji_2 = (TextView) findViewById(R.id.gaoji_2);
        gaoji_3 = (TextView) findViewById(R.id.gaoji_3);

        chuji_1.setOnClickListener(this);
        chuji_2.setOnClickListener(this);
        chuji_3.setOnClickListener(this);
        zhongji_1.setOnClickListener(this);
        zhongji_2.setOnClickListener(this);
        zhongji_3.setOnClickListener(this);
        gaoji_1.setOnClickListener(this);
        gaoji_2.setOnClickListener(this);
        gaoji_3.setOnClickListener(this);

        chuji_1.setTypeface(MobiApp.getType());
        chuji_2.setTypeface(MobiApp.getType());
        chuji_3.setTypeface(MobiApp.getType());
        zhongji_1.setTypeface(MobiApp.getType());
        zhongji_2.setTypeface(MobiApp.getType());
        zhongji_3.setTypeface(MobiApp.getType());
        gaoji_1.setTypeface(MobiApp.getType());
        gaoji_2.setTypeface(MobiApp.getType());
        gaoji_3.setTypeface(MobiApp.getType());

        cur_course = new Course();
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's click handling runs before the course lookup.
        super.onClick(v);
        // Indexes run level by level: chuji 0 to 2, zhongji 3 to 5, gaoji 6 to 8, so zhongji_2
        // maps to 3 + 2 - 1 = 4.
        switch (v.getId()) {
            case R.id.chuji_1:
                // CourseList.courseList needs at least nine entries, or gaoji_3's get(8) throws.
                cur_course = CourseList.courseList.get(0);
                break;
            case R.id.chuji_2:
                cur_course = CourseList.courseList.get(1);
                break;
            case R.id.chuji_3:
                cur_course = CourseList.courseList.get(2);
                break;
            case R.id.zhongji_1:
                cur_course = CourseList.courseList.get(3);
                break;
            case R.id.zhongji_2:
                cur_course = CourseList.courseList.get(4);
                break;
            case R.id.zhongji_3:
                cur_course = CourseList.courseList.get(5);
                break;
            case R.id.gaoji_1:
                cur_course = CourseList.courseList.get(6);
                break;
            case R.id.gaoji_2:
                cur_course = CourseList.courseList.get(7);
                break;
            case R.id.gaoji_3:
                cur_course = CourseList.courseList.get(8);
                break;
        }

        // Each tap builds a fresh dialog for the chosen course; the field keeps only the latest
        // one.
        goDialog = null;
        goDialog = new GoDialog(this, cur_course);
        goDialog.showdialog();


    }




    /**
     * Only calls through to the base class; no state is refreshed on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
