/*
 * A dialog that previews a course as a column of grey bars, one per item of type 2 or 3, and opens
 * the run screen when the go image is tapped. onCreate sizes the window to 40% of the screen width
 * and 90% of its height. It then waits for the first layout pass so that drawCube knows the
 * container's measured size. drawCube adds the bars and adds item values into time, which the
 * layout callback then shows formatted. The context must be an Activity, because onCreate casts it
 * to read the screen size.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.activity.ModeRunActivity;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.Course;
import com.garvefen.mobirowinglite.bean.CourseItem;
import com.garvefen.mobirowinglite.utils.DateUtils;

public class GoDialog extends FullScreenDialog {
    private ImageView img_go;
    private LinearLayout linear;
    private TextView tv_time;
    /**
     * Sum of the values of the drawn items; drawCube only adds to it, so a second call builds on
     * the earlier total.
     */
    private int time = 0;
    private Context context;
    private Course cur_course;

    public GoDialog(@NonNull Context context,Course course) {
        super(context, R.style.mobi_dialog);
        this.context = context;
        this.cur_course = course;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_go);
        //控件属性设置
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 0.9f;
        dialogWindow.setAttributes(lp);
        //大小设置
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.9);   //高度设置为屏幕的0.9
        p.width = (int) (d.getWidth() * 0.4); //宽度设置为屏幕的0.4
        dialogWindow.setAttributes(p);
        //位置设置
        dialogWindow.setGravity(Gravity.CENTER);//设置位于中央
        setCanceledOnTouchOutside(true);

        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_time.setTypeface(MobiApp.getType());
        linear = (LinearLayout) findViewById(R.id.linear);
        linear.removeAllViews();
        ViewTreeObserver vto2 = linear.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the bars are drawn once; later layout
                // passes would otherwise add another set each time.
                GoDialog.this.linear.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int h = linear.getHeight();
                int w = linear.getWidth();
                drawCube(h, w);
                // This runs after drawCube so that the text shows the total it has just summed.
                tv_time.setText(""+ DateUtils.formatMinTime(time));
            }
        });
        img_go = (ImageView) findViewById(R.id.img_go);
        img_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,ModeRunActivity.class);
                intent.putExtra("course",cur_course);
                context.startActivity(intent);
                // hide keeps the dialog created, so a later showdialog shows the same bars without
                // running onCreate again.
                hidedialog();
            }
        });
    }

    //动态画方块
    public void drawCube(int h, int w) {

        // Items of types 1 and 5 also count here, so they take a share of the height without
        // getting a bar.
        int num = 0;//类型不为4的模块数量，用于平分高度
        for (CourseItem c : cur_course.getCourseItemList()) {
            if (c.getType() != 4) {
                num++;
            }
        }
        for (int i = 0; i < cur_course.getCourseItemList().size(); i++) {
            CourseItem courseItem = cur_course.getCourseItemList().get(i);
            switch (courseItem.getType()) {
                case 1:
                    break;
                // Type 2 falls through to type 3, so both are drawn the same way.
                case 2:

                case 3:
                    time = courseItem.getValue() + time;
                    // The raw value is the width in pixels unless the value is scaled below, e.g.
                    // 600 becomes 200, 3000 becomes 500, and 100 or less is used unchanged.
                    int bitmapW=courseItem.getValue();
                    ImageView img = new ImageView(context);
                    img.setBackgroundColor(context.getResources().getColor(R.color.light_grey));

                    //按数值缩放宽度: 100-1000 之间除以3, >=1000 除以6
                    if (courseItem.getValue() > 100 && courseItem.getValue() < 1000) {
                        bitmapW = courseItem.getValue() / 3;
                    } else if(courseItem.getValue() >= 1000){
                        bitmapW = courseItem.getValue() / 6;
                    }
                    // The container height is split among the counted items, e.g. 600 px and 4
                    // items give 150 px each; num is at least 1 whenever this case runs, because
                    // this item itself was counted.
                    int bitmapH = h / num;

                    RelativeLayout.LayoutParams layoutParamsImg = new RelativeLayout.LayoutParams(
                            bitmapW, bitmapH);
                    layoutParamsImg.bottomMargin = 2;
                    img.setLayoutParams(layoutParamsImg);
                    linear.addView(img);

                    break;
                case 4:
                    break;
                case 5:
                    break;
            }
        }
    }

    public void showdialog() {
        // Showing only when not already showing makes repeated calls harmless.
        if (!isShowing()) {
            show();
        }
    }

    public void hidedialog() {
        if (isShowing()) {
            hide();
        }
    }
}
