/*
 * Shows one task's goal, icon, backgrounds and progress from a TaskBean in a centred dialog sized
 * to the screen. onCreate inflates the layout, binds the view fields, sizes the window and then
 * calls initviews. initviews branches on type: 50 uses progressBar1 and
 * Constant.task_icon_today_list, 51 uses progressBar2 and task_icon_chengjiu_list, and any other
 * value uses progressBar2 and task_icon_week_list. Within each branch task_type picks the
 * description text and, for some tasks, a percentage. A final credit check can override the
 * progress with a full bar and the completed label.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.TaskBean;
import com.garvefen.mobirowinglite.common.Constant;

/**
 * @describe 任务完成情况详细信息
 */

public class CoinTaskDetailDialog extends FullScreenDialog {

    /**
     * Bound by ButterKnife.bind in onCreate and null until then.
     */
    @BindView(R.id.top_relative)
    RelativeLayout topRelative;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_grade_desc)
    TextView tvGradeDesc;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.count_layout)
    LinearLayout countLayout;
    @BindView(R.id.tv_progess)
    TextView tvProgess;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.corner_linear)
    LinearLayout cornerLinear;
    @BindView(R.id.bottom_linear)
    LinearLayout bottomLinear;
    /**
     * Last computed percentage, shared by every case that shows a figure; stays 0 where no case
     * sets it.
     */
    private int pro=0;
    /**
     * Cast to Activity for window sizing in onCreate, so the dialog must be built from an
     * Activity.
     */
    private Context context;
    private TaskBean taskBean;
    public CoinTaskDetailDialog(@NonNull Context context,TaskBean taskBean) {
        super(context);
        this.context=context;
        this.taskBean=taskBean;
    }

    /**
     * Does not assign taskBean, which initviews reads; the (Context, TaskBean) constructor is the
     * one that supplies it.
     */
    public CoinTaskDetailDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    protected CoinTaskDetailDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.coin_task_detail_layout);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and must
        // precede initviews, which writes to the bound views.
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();
        // The display's size drives the window size here.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // On a 1080 by 1920 display this gives a window 842 wide and 1305 high, fractions
        // truncated.
        p.height = (int) (d.getHeight() * 0.68); // 高度设置为屏幕的0.68
        p.width = (int) (d.getWidth() * 0.78); // 宽度设置为屏幕的0.78
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);
        // A touch outside the window cancels the dialog.
        setCanceledOnTouchOutside(true);
        initviews();
    }

    private void initviews() {
        // Type 50 resets progressBar1 to 0% and shows it alone, with its own top image and the two
        // colour blocks set one way round; type 51 swaps the two colours.
        if (taskBean.getType()==50) {
            progressBar1.setProgress(0);
            tvProgess.setText("0%");
            progressBar2.setVisibility(View.GONE);
            topRelative.setBackgroundResource(R.mipmap.task_jr);
            bottomLinear.setBackgroundResource(R.color.bottom_coin_dialog1);
            cornerLinear.setBackgroundResource(R.color.bottom_coin_dialog2);
            // Icons are indexed by task_type - 1, so task_type 1 takes entry 0 and 12 takes entry
            // 11; a value outside the list's range makes get throw.
            imgIcon.setBackgroundResource(Constant.task_icon_today_list.get(taskBean.getTask_type()-1));

            switch (taskBean.getTask_type()) {
                case 1:
                    tvGradeDesc.setText("登录莫比划船机APP");

                    break;
                case 2:
                    tvGradeDesc.setText("进行一次微信分享");

                    break;
                case 3:
                    tvGrade.setText(taskBean.getUpper_distance() + "");
                    tvDanwei.setText("m");
                    tvGradeDesc.setText("今日累计里程达到"+taskBean.getUpper_distance()+"m");
                    // Progress is done over goal as a double, times 100, truncated: 1500 of 2000 m
                    // gives 75. Past the goal it exceeds 100, and the text shows the raw figure,
                    // such as 120%.
                    pro= (int) (((double) taskBean.getDistance() / taskBean.getUpper_distance()) * 100.0);
                    progressBar1.setProgress(pro);
                    tvProgess.setText(pro + "%");
                    break;
                case 4:
                    // The goal is divided by 60 and labelled in minutes, so 1800 shows 30; the
                    // percentage below uses the undivided values.
                    tvGrade.setText((taskBean.getUpper_duration() / 60) + "");
                    tvDanwei.setText("min");
                    tvGradeDesc.setText("今日累计时间达到"+(taskBean.getUpper_duration()/60)+"min");
                    pro = (int) (((double) taskBean.getDuration() / taskBean.getUpper_duration()) * 100.0);
                    progressBar1.setProgress(pro);
                    tvProgess.setText(pro + "%");
                    break;
                case 5:
                    tvGrade.setText((taskBean.getUpper_calorie()) + "");
                    tvDanwei.setText("kcal");
                    tvGradeDesc.setText("今日累计卡路里达到"+taskBean.getUpper_calorie()+"kcal");
                    pro= (int) (((taskBean.getCalorie()) / taskBean.getUpper_calorie()) * 100.0);
                    progressBar1.setProgress(pro);
                    tvProgess.setText(pro + "%");
                    break;
                case 6:
                    // Cases 6 to 8 take the lower_* goals, which the texts present as the minimum
                    // for a single workout, and measure distance, duration or calorie against
                    // them.
                    tvGrade.setText((taskBean.getLower_distance()) + "");
                    tvDanwei.setText("m");
                    tvGradeDesc.setText("完成一次里程至少为"+taskBean.getLower_distance()+"m的运动");
                    pro= (int) (((taskBean.getDistance()) / taskBean.getLower_distance()) * 100.0);
                    progressBar1.setProgress(pro);
                    tvProgess.setText(pro + "%");
                    break;
                case 7:
                    tvGrade.setText((taskBean.getLower_duration()/ 60) + "");
                    tvDanwei.setText("min");
                    tvGradeDesc.setText("完成一次时间至少为"+(taskBean.getLower_duration()/60)+"min的运动");
                    pro= (int) (((double) taskBean.getDuration() / taskBean.getLower_duration()) * 100.0);
                    progressBar1.setProgress(pro);
                    tvProgess.setText(pro + "%");
                    break;
                case 8:
                    tvGrade.setText((taskBean.getLower_calorie()) + "");
                    tvDanwei.setText("kcal");
                    tvGradeDesc.setText("完成一次热量至少为"+(taskBean.getLower_calorie())+"kcal的运动");
                    pro= (int) (((taskBean.getCalorie()) / taskBean.getLower_calorie()) * 100.0);
                    progressBar1.setProgress(pro);
                    tvProgess.setText(pro + "%");
                    break;
                case 9:
                    tvGradeDesc.setText("完成任意初级训练模式");
                    break;
                case 10:
                    tvGradeDesc.setText("完成任意中级训练模式");
                    break;
                case 11:
                    tvGradeDesc.setText("完成任意高级训练模式");
                    break;
                case 12:
                    // competition_type 1 to 3 differ only in text; 4 to 6 also swap the icon to
                    // entry task_type, the one after the default entry 11; other values keep the
                    // default text and icon.
                    switch (taskBean.getCompetition_type()) {
                        case 1:
                            tvGradeDesc.setText("完成500m竞速比赛，并击败至少"+taskBean.getOpponent()+"个对手");
                            break;
                        case 2:
                            tvGradeDesc.setText("完成1000m竞速比赛，并击败至少" + taskBean.getOpponent() + "个对手");
                            break;
                        case 3:
                            tvGradeDesc.setText("完成2000m竞速比赛，并击败至少" + taskBean.getOpponent() + "个对手");
                            break;
                        case 4:
                            imgIcon.setBackgroundResource(Constant.task_icon_today_list.get(taskBean.getTask_type()));
                            tvGradeDesc.setText("完成初级技巧比赛，并击败至少" + taskBean.getOpponent() + "个对手");
                            break;
                        case 5:
                            imgIcon.setBackgroundResource(Constant.task_icon_today_list.get(taskBean.getTask_type()));
                            tvGradeDesc.setText("完成中级技巧比赛，并击败至少" + taskBean.getOpponent() + "个对手");
                            break;
                        case 6:
                            imgIcon.setBackgroundResource(Constant.task_icon_today_list.get(taskBean.getTask_type()));
                            tvGradeDesc.setText("完成高级技巧比赛，并击败至少" + taskBean.getOpponent() + "个对手");
                            break;
                    }
                    break;
            }
        } else if (taskBean.getType()==51) {
            progressBar2.setProgress(0);
            tvProgess.setText("0%");
            progressBar1.setVisibility(View.GONE);
            topRelative.setBackgroundResource(R.mipmap.task_xq);
            cornerLinear.setBackgroundResource(R.color.bottom_coin_dialog1);
            bottomLinear.setBackgroundResource(R.color.bottom_coin_dialog2);
            imgIcon.setBackgroundResource(Constant.task_icon_chengjiu_list.get(taskBean.getTask_type()-1));
            // task_type 1 to 26 each pick a fixed text; any other value leaves the layout's text
            // in place.
            switch (taskBean.getTask_type()) {
                case 1:
                    tvGradeDesc.setText("通过蓝牙连接一台莫比划船机");
                    break;
                case 2:
                    tvGradeDesc.setText("绑定微信");
                    break;
                case 3:
                    tvGradeDesc.setText("下载并观看教学视频");
                    break;
                case 4:
                    tvGradeDesc.setText("完成一次训练模式");
                    break;
                case 5:
                    tvGradeDesc.setText("收藏一次训练模式");
                    break;
                case 6:
                    tvGradeDesc.setText("新建并分享一个训练模式");
                    break;
                case 7:
                    tvGradeDesc.setText("完成一次任意竞速挑战");
                    break;
                case 8:
                    tvGradeDesc.setText("完成一次任意技巧挑战");
                    break;
                case 9:
                    tvGradeDesc.setText("连接一个心率带");
                    break;
                case 10:
                    tvGradeDesc.setText("关注一个好友");
                    break;
                case 11:
                    tvGradeDesc.setText("发送一条信息");
                    break;
                case 12:
                    tvGradeDesc.setText("完成一次训练计划");
                    break;
                case 13:
                    tvGradeDesc.setText("完成一场赛季排位赛");
                    break;
                case 14:
                    tvGradeDesc.setText("完成冒险关卡“亚马逊地图一”");
                    break;
                case 15:
                    tvGradeDesc.setText("完成冒险关卡“亚马逊地图二”");
                    break;
                case 16:
                    tvGradeDesc.setText("完成冒险关卡“亚马逊地图三”");
                    break;
                case 17:
                    tvGradeDesc.setText("完成冒险关卡“莱茵河地图一”");
                    break;
                case 18:
                    tvGradeDesc.setText("完成冒险关卡“莱茵河地图二”");
                    break;
                case 19:
                    tvGradeDesc.setText("完成冒险关卡“莱茵河地图三”");
                    break;
                case 20:
                    tvGradeDesc.setText("完成任意一个课程章节");
                    break;
                case 21:
                    tvGradeDesc.setText("冒险至亚马逊河的尽头");
                    break;
                case 22:
                    tvGradeDesc.setText("冒险至莱茵河的尽头");
                    break;
                case 23:
                    tvGradeDesc.setText("完成冒险关卡“尼罗河地图一”");
                    break;
                case 24:
                    tvGradeDesc.setText("完成冒险关卡“尼罗河地图二”");
                    break;
                case 25:
                    tvGradeDesc.setText("完成冒险关卡“尼罗河地图三”");
                    break;
                case 26:
                    tvGradeDesc.setText("冒险至尼罗河的尽头");
                    break;
            }

        } else {
            // Other types use progressBar2 as type 51 does, but only bottomLinear gets a colour;
            // cornerLinear keeps its layout background.
            progressBar2.setProgress(0);
            tvProgess.setText("0%");
            progressBar1.setVisibility(View.GONE);
            topRelative.setBackgroundResource(R.mipmap.task_jlrw);
            bottomLinear.setBackgroundResource(R.color.bottom_coin_dialog2);

            imgIcon.setBackgroundResource(Constant.task_icon_week_list.get(taskBean.getTask_type()-1));
            switch (taskBean.getTask_type()) {
                case 1:
                    tvGradeDesc.setText("累计登录5天");
                    // getOpponent is read as a count against a target of 5: 3 gives 60%, 5 gives
                    // 100%.
                    pro= (int) ((taskBean.getOpponent()/5.0)*100.0);
                    progressBar2.setProgress(pro);
                    tvProgess.setText(pro+"%");
                    break;
                case 2:
                    // memo carries a river name that goes into the text and chooses the icon:
                    // entry 4 for the first literal, 5 for the second, entry 1 for any other
                    // string.
                    String river=taskBean.getMemo();
                    tvGradeDesc.setText("通过接力模式完成冒险模式之"+river+"3");
                    if (river.equals("莱茵河")) {
                        imgIcon.setBackgroundResource(Constant.task_icon_week_list.get(4));
                    } else if (river.equals("尼罗河")) {
                        imgIcon.setBackgroundResource(Constant.task_icon_week_list.get(5));
                    } else {
                        imgIcon.setBackgroundResource(Constant.task_icon_week_list.get(1));
                    }

                    break;
                case 3:
                    tvGradeDesc.setText("累计微信分享5次");
                    pro= (int) ((taskBean.getOpponent()/5.0)*100.0);
                    progressBar2.setProgress(pro);
                    tvProgess.setText(pro+"%");
                    break;
                case 4:
                    tvGradeDesc.setText("累计里程达到5000米");
                    // The percentage is distance over upper_distance, whatever figure the text
                    // names: 2500 of 5000 gives 50.
                    pro= (int) (((double) taskBean.getDistance() / taskBean.getUpper_distance()) * 100.0);
                    progressBar2.setProgress(pro);
                    tvProgess.setText(pro+"%");
                    break;
            }

        }
        // Once credit reaches upper_credit the task counts as done: the type's bar is set to 100,
        // the other bar hidden, and the label replaces any percentage; below that the values set
        // above stay.
        if (taskBean.getCredit()<taskBean.getUpper_credit()) {

        } else {
            if (taskBean.getType() == 50) {
                progressBar1.setProgress(100);
                progressBar2.setVisibility(View.GONE);
            } else {
                progressBar2.setProgress(100);
                progressBar1.setVisibility(View.GONE);
            }
            tvProgess.setText("已完成");
        }

    }





    /**
     * 对话框
     *
     */
    public void  showdialog(){
        // Guarded by isShowing so repeated calls do not show the dialog again.
        if(!isShowing()){
            show();

        }
    }

    public void hidedialog(){
        // hide only hides the window without dismissing, so showdialog can bring the dialog back
        // with its views as they were.
        if(isShowing()){
            hide();


        }
    }


}
