/*
 * Shows one course segment as a progress bar with a value label whose format depends on the item's
 * type. The constructor inflates the layout, sets the bar maximum to the item's value and sets the
 * starting label. setRowingCube, setComplete and the two transparency methods all go through one
 * Handler. All view changes therefore run in order on the thread that created the view, whichever
 * thread calls them. getRowingCube converts the last reported progress into a percentage of the
 * bar maximum.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.CourseItem;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.LogUtils;

public class CouseCubeView extends RelativeLayout implements Handler.Callback {

    private View view;
    private Context context;
    /**
     * Message code 0, sent by setRowingCube, which updates progress and the remaining-value label.
     */
    public static final int COMPLETE = 0;
    private CourseItem courseItem;
    private ProgressBar pb;
    private FrameLayout frameLayout;
    private TextView tv_date;
    private TextView danwei;
    private Handler handler;
    /**
     * Message code 1, sent by setComplete, which switches to the finished drawable and a check
     * mark.
     */
    public static final int RUNNING = 1;
    /**
     * Written on the caller's thread in setRowingCube before the message is handled, so
     * getRowingCube sees the new value at once.
     */
    private int progress;
    /**
     * Read when the finished drawable is chosen, so the finished look matches the last
     * transparency call made before completion.
     */
    private boolean shijing_mode;

    public CouseCubeView(Context context, CourseItem courseItem) {
        super(context);
        this.context = context;
        this.courseItem = courseItem;
        // The "layout_inflater" string is the value of Context.LAYOUT_INFLATER_SERVICE. Passing
        // this as root attaches the layout as children.
        view =  ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.course_cube_view,this);
        initViews();
    }

    public void initViews(){
        // Handler(Callback) binds to the current thread's Looper, so the view must be built on a
        // looper thread such as the UI thread.
        handler  = new Handler(this);
        tv_date = (TextView) findViewById(R.id.tv_date);
        danwei  = (TextView) findViewById(R.id.danwei);
        pb = (ProgressBar) findViewById(R.id.pb);
        pb.setProgressDrawable(getResources().getDrawable(R.drawable.progress_default_bg));
        frameLayout = (FrameLayout) findViewById(R.id.frame);
        tv_date.setTypeface(MobiApp.getType());
        initCube();
    }
    public void initCube() {
        // Every type sets the bar maximum to the item value. Types 1 and 3 format it as minutes
        // time, type 2 adds " m", type 4 shows a plain number. Any other type leaves the label,
        // unit and maximum unchanged.
        switch (courseItem.getType()) {
            case 1:
                tv_date.setText(DateUtils.formatOnlyMinTime(courseItem.getValue()));
                pb.setMax(courseItem.getValue());
                danwei.setText("");
                break;
            case 2:
                tv_date.setText(String.valueOf(courseItem.getValue()));
                danwei.setText(" m");
                pb.setMax(courseItem.getValue());
                break;
            case 3:
                tv_date.setText(DateUtils.formatOnlyMinTime(courseItem.getValue()));
                pb.setMax(courseItem.getValue());
                danwei.setText("");
                break;
            case 4:
                tv_date.setText(String.valueOf((int)courseItem.getValue()));
                danwei.setText("");
                pb.setMax(courseItem.getValue());
                break;
        }
    }

    public void setComplete(){
        handler.sendEmptyMessage(1);
    }

    /**
     * msg.what is 0, which handleMessage treats as the COMPLETE case.
     */
    public void setRowingCube(int progress) {
        this.progress = progress;
        Message msg = new Message();
        msg.what = 0;
        msg.arg1 = progress;
        handler.sendMessage(msg);
    }

    public int getRowingCube(){
        // Integer percentage: progress 150 with maximum 600 gives 25. A maximum of 0 throws
        // ArithmeticException.
        return progress*100/pb.getMax();
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what)
        {
            case COMPLETE:
                int progress = msg.arg1;
                pb.setProgress(progress);
                // Remaining amount: for value 600 and progress 150, left is 450. Type 2 shows
                // "450", and types 1 and 3 show it as minutes time.
                int left = (int) (courseItem.getValue() - progress);
                switch (courseItem.getType()) {
                    case 1:
                        tv_date.setText(DateUtils.formatOnlyMinTime(left));
                        break;
                    case 2:
                        tv_date.setText(left+"");
                        break;
                    // Covers type 3 and any type not listed. The case order does not matter in a
                    // switch.
                    default:
                        tv_date.setText(DateUtils.formatOnlyMinTime(left));
                        break;
                    // Type 4 shows counted progress out of total, such as "3/10" for progress 3
                    // and value 10.
                    case 4:
                        tv_date.setText((int)progress+"/"+(int)courseItem.getValue());
                        break;
                }
                break;
            // Sent by setComplete. It swaps to the finished drawable, with the transparent variant
            // when shijing_mode is set, and shows a white check mark.
            case RUNNING:
                if (shijing_mode) {
                    pb.setProgressDrawable(getResources().getDrawable(R.drawable.progress_runned_bg_shijing));

                } else {
                    pb.setProgressDrawable(getResources().getDrawable(R.drawable.progress_runned_bg));
                }
                tv_date.setText("✔");
                tv_date.setTextColor(Color.WHITE);
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well; the plain Handler
        // created here does nothing there.
        return false;
    }


    public void setTransparent(){
        // Posting to the same Handler keeps this flag change in order with queued progress and
        // completion messages.
        handler.post(new Runnable()
        {
            public void run()
            {
                LogUtils.e("ashd","实景");
                shijing_mode = true;
                pb.setProgressDrawable(getResources().getDrawable(R.drawable.progress_default_bg_shijing));
            }
        });

    }

    public void setUnTransparent(){
        handler.post(new Runnable()
        {
            public void run()
            {
                LogUtils.e("ashd","非实景");
                shijing_mode = false;
                pb.setProgressDrawable(getResources().getDrawable(R.drawable.progress_default_bg));
            }
        });
    }
}
