/*
 * Runs one timed rowing challenge in a full-screen dialog. Setup picks a random goal from the
 * task's type and level, shows it and speaks it. A 5-second preparation countdown then hands off
 * to a 15-second challenge countdown. Device packets arrive through handlerData, are replayed on
 * the handler's thread, and fold stroke and distance progress into fields that isSuccess() checks
 * on every challenge tick. The challenge ends as soon as the goal is met or when time runs out,
 * and back() then speaks the result, sends a JSON result to the listener and hides the dialog.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.MaoxianTask;
import com.garvefen.mobirowinglite.devconn.FitnessManager;
import com.garvefen.mobirowinglite.devconn.impl.BoatResponsePacket;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.bumptech.glide.Glide;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AdventureRunTaskDialog extends FullScreenDialog implements Handler.Callback {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_desc0)
    TextView tvDesc0;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_is_finish)
    TextView tvIsFinish;
    @BindView(R.id.iv_what)
    ImageView ivWhat;
    @BindView(R.id.tv_what)
    TextView tvWhat;
    @BindView(R.id.tv_spm)
    TextView tvSpm;
    @BindView(R.id.tv_sum_distance)
    TextView tvSumNumber;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @Nullable
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.current_spm_layout)
    LinearLayout currentSpmLayout;
    private Handler handler;
    private Context context;
    private MaoxianTask maoxianTask;
    private TaskCompleteListener listener;
    /**
     * Random goal values chosen in initViews; a value that belongs to a task type not chosen stays
     * 0.
     */
    private int suiji_spm_max, suiji_spm_min, suiji_spm, suiji_dis;
    /**
     * start_dis is the device distance captured while isStart is false; distance is the distance
     * rowed since then.
     */
    private float start_dis, distance;
    /**
     * Device stroke count captured as a baseline while isStart is false.
     */
    private int start_jiangshu;
    /**
     * For type 2 this is the number of strokes since the baseline; for type 3 it is the stroke
     * count at the last accepted stroke.
     */
    private int jiangshu;
    /**
     * Used by type 3 only: strokes that came with a tempo inside the random window.
     */
    private int ok_jiangshu_num;
    /**
     * This field is set true only in the countdown's success branch, and it is what back()
     * reports and announces.
     */
    private boolean isSuccess;
    /**
     * Seconds left in whichever countdown is running; it starts at 5 for the preparation phase and
     * runnable1 resets it to 15.
     */
    private int count_down_time = 5;
    private int tempo;
    /**
     * True only during the challenge countdown. While it is false, each packet moves the
     * baselines, so progress counts from the moment it turns true.
     */
    private boolean isStart;
    /**
     * Challenge tick, once per second. The count is decremented before it is shown, so the first
     * tick shows 14 and the final else branch runs about 15 s after the start.
     */
    Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            if (count_down_time > 0) {
                LogUtils.e("count_down_time", "" + count_down_time);
                count_down_time--;
                tvDesc.setText(count_down_time + " s");
                // Progress is the share of 15 seconds left; for example, 12 left gives (int)(12 /
                // 15.0 * 100) = 80.
                int pro = (int) (count_down_time / 15.0 * 100);
                progressBar.setProgress(pro);
                tvDesc.setTextColor(context.getResources().getColor(R.color.orange_txt));
                LogUtils.e("award", isSuccess + "");
                // A met goal ends the challenge early: nothing is reposted, so this runnable stops
                // and back() is called at once.
                if (isSuccess()) {
                    isSuccess = true;
                    tvDesc0.setText("时间结束");
                    tvDesc.setText("成功");
                    tvDesc.setTextColor(context.getResources().getColor(R.color.green_txt));
                    tvDistance.setTextColor(context.getResources().getColor(R.color.green_txt));
                    tvIsFinish.setText("达成，您获得了");
                    back();
                } else {
                    handler.postDelayed(this, 1000);
                }
            } else {
                LogUtils.e("count_down_time", "" + count_down_time);
                isStart = false;
                if (!isSuccess) {
                    isSuccess = false;
                    tvDesc0.setText("时间结束");
                    tvDesc.setText("失败");
                    tvDesc.setTextColor(context.getResources().getColor(R.color.orange_txt));
                    tvDistance.setTextColor(context.getResources().getColor(R.color.orange_txt));
                    tvIsFinish.setText("未达成，您失去了");
                }
                // The result text stays visible for 500 ms before back() reports the result and
                // hides the dialog.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        back();
                    }
                }, 500);

            }

        }
    };
    /**
     * Preparation tick: counts 5 down to 0 once per second, then starts the challenge countdown
     * immediately.
     */
    Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            if (count_down_time > 0) {
                count_down_time--;
                tvDesc0.setText("请做好准备，冒险即将开始");
                tvDesc.setText(count_down_time + " s");
                tvDesc.setTextColor(Color.parseColor("#FF922F"));
                handler.postDelayed(this, 1000);
            } else {
                tvDesc0.setText("剩余时间");
                isStart = true;
                // Reset before runnable2 is posted, because runnable2 reads the same counter.
                count_down_time = 15;
                handler.postDelayed(runnable2, 0);
            }

        }
    };

    public AdventureRunTaskDialog(Context context, MaoxianTask maoxianTask, TaskCompleteListener listener) {
        super(context, R.style.mobi_dialog);
        this.context = context;
        this.listener = listener;
        this.maoxianTask = maoxianTask;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout2);
        ButterKnife.bind(this);
        // Stretches the dialog window to the full display size; the context must be an Activity
        // for the window manager lookup.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.height = d.getHeight();
        lp.width = d.getWidth();
        this.getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        currentSpmLayout.setVisibility(View.GONE);
        //奖励显示
        switch (maoxianTask.getAward()) {
            case 1:
                ivWhat.setImageResource(R.mipmap.props_01);
                tvWhat.setText("引水之笔");
                break;
            case 2:
                ivWhat.setImageResource(R.mipmap.props_02);
                tvWhat.setText("加速图章");
                break;
            case 3:
                ivWhat.setImageResource(R.mipmap.props_03);
                tvWhat.setText("时间沙漏");
                break;
            case 4:
                ivWhat.setImageResource(R.mipmap.props_04);
                tvWhat.setText("时空转换");
                break;
            case 5:
                ivWhat.setImageResource(R.mipmap.props_05);
                tvWhat.setText("mobi机器人");
                break;
        }
        //难度显示
        switch (maoxianTask.getLevel()) {
            case 1:
                iv1.setImageResource(R.mipmap.star_j2);
                iv2.setImageResource(R.mipmap.star_j);
                iv3.setImageResource(R.mipmap.star_j);
                break;
            case 2:
                iv1.setImageResource(R.mipmap.star_j2);
                iv2.setImageResource(R.mipmap.star_j2);
                iv3.setImageResource(R.mipmap.star_j);
                break;
            case 3:
                iv1.setImageResource(R.mipmap.star_j2);
                iv2.setImageResource(R.mipmap.star_j2);
                iv3.setImageResource(R.mipmap.star_j2);
                break;
        }
        //随机生成数据
        switch (maoxianTask.getType()) {
            case 1:
                // nextInt(6) adds 0 to 5, so level 2 gives a goal of 45 to 50 m.
                suiji_dis = new Random().nextInt(6) + 25 + maoxianTask.getLevel() * 10;
                tvContent.setText("15 s内，划行" + suiji_dis + "m");
                tvSumNumber.setText(suiji_dis + "m");
                MobiApp.getmSpeechSynthesizer().speak("15秒内，划行" + suiji_dis + "米");

                break;
            case 2:
                // nextInt(2) adds 0 or 1, so level 1 needs 5 or 6 strokes.
                suiji_spm = new Random().nextInt(2) + 2 + maoxianTask.getLevel() * 3;
                tvContent.setText("15 s内，划行" + suiji_spm + "桨");
                tvSumNumber.setText(String.valueOf(suiji_spm));
                MobiApp.getmSpeechSynthesizer().speak("15秒内，划行" + suiji_spm + "桨");

                break;
            case 3:
                currentSpmLayout.setVisibility(View.VISIBLE);
                // At level 1 the tempo window runs from a minimum of 10–12 up to a maximum of
                // 20–22; the required stroke count is level + 2.
                suiji_spm_min = new Random().nextInt(3) + 5 + maoxianTask.getLevel() * 5;
                suiji_spm_max = new Random().nextInt(3) + 17 + maoxianTask.getLevel() * 3;
                tvContent.setText("15 s 内，以桨频" + suiji_spm_min + "~" + suiji_spm_max + "划行" + (maoxianTask.getLevel() + 2) + "桨");
                tvSumNumber.setText("" + (maoxianTask.getLevel() + 2));
                MobiApp.getmSpeechSynthesizer().speak("15 秒内，以桨频" + suiji_spm_min + "~" + suiji_spm_max + "划行" + (maoxianTask.getLevel() + 2) + "桨");
                break;
        }
        // Event info is indexed by type - 1, so type 1 uses the first entry; both the icon and the
        // title come from that entry.
        Glide.with(getContext()).load(maoxianTask.getWhich_adventure().getEvent_info()
                .get(maoxianTask.getType() - 1).getEvent_icon()).into(ivLogo);//设置选择项目图标
        tvTitle.setText(maoxianTask.getWhich_adventure().getEvent_info()//任务名称
                .get(maoxianTask.getType() - 1).getEvent_name());
        // Created without a Looper argument, the handler runs on the thread that calls onCreate;
        // both countdowns and the packet replay run there.
        handler = new Handler(this);
        handler.post(runnable1);

    }

    /**
     * Checks the goal against the live progress fields, unlike the isSuccess field, which only
     * records the outcome. Type 1 compares distance, type 2 raw strokes and type 3 strokes taken
     * inside the window; an unknown type returns false.
     */
    public boolean isSuccess() {
        boolean isOk = false;
        switch (maoxianTask.getType()) {
            case 1:
                if (distance >= suiji_dis) {
                    isOk = true;
                }
                break;
            case 2:
                LogUtils.e("jiangshu", "" + jiangshu);
                if (jiangshu >= suiji_spm) {
                    isOk = true;
                }
                break;
            case 3:
                LogUtils.e("jiangshu", "" + ok_jiangshu_num);
                if (ok_jiangshu_num >= maoxianTask.getLevel() + 2) {
                    isOk = true;
                }
                break;
        }
        return isOk;
    }

    /**
     * Only the latest packet is kept. If several arrive before a message is handled, each message
     * processes whatever packet is stored at that moment.
     */
    BoatResponsePacket cur_packet;

    /**
     * Stores the packet and defers the work to the handler, so views are updated on its thread.
     */
    public void handlerData(BoatResponsePacket packet) {
        cur_packet = packet;
        handler.sendEmptyMessage(0);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                sendPacketData(cur_packet);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    /**
     * Only fitness state 1 feeds progress; state 2 calls FitnessManager.start(), and other states
     * are ignored.
     */
    public void sendPacketData(BoatResponsePacket packet) {
        int fitnessState = packet.getFitnessState();
        if (fitnessState == 1) {
            tempo = packet.getTempo();
            tvSpm.setText("" + tempo);
            // Before the start and after time runs out, each packet resets the baselines.
            if (!isStart) {
                start_dis = packet.getDistance();
                start_jiangshu = packet.getJiangshu();
            }
            if (isStart) {//开始接收
                LogUtils.e("renwu", "packet:" + packet.getJiangshu());
                // Computed for every type, but only type 1 shows it, and isSuccess() reads it only
                // for type 1.
                distance = packet.getDistance() - start_dis;
                if (maoxianTask.getType() == 1) {
                    tvDistance.setText("" + (int) distance);
                } else if (maoxianTask.getType() == 2) {
                    tvDistance.setText("" + (packet.getJiangshu() - start_jiangshu));
                    jiangshu = packet.getJiangshu() - start_jiangshu;
                } else {
                    // Counts a stroke only when the count has moved past the last accepted stroke
                    // and the tempo is inside the window. For example, with min 10 and max 20:
                    // count 1 at tempo 15 is accepted (ok 1, jiangshu 1); count 2 at tempo 25 is
                    // not; count 3 at tempo 18 differs by 2 and is accepted once (ok 2, jiangshu
                    // 3). Each level case applies the same test, and a level outside 1 to 3 counts
                    // nothing.
                    switch (maoxianTask.getLevel()) {
                        case 1:
                            if ((packet.getJiangshu() - start_jiangshu) - jiangshu >= 1 &&
                                    tempo >= suiji_spm_min && tempo <= suiji_spm_max) {
                                ok_jiangshu_num++;
                                jiangshu = packet.getJiangshu() - start_jiangshu;
                                LogUtils.e("renwu", "ok_jiangshu_num:" + ok_jiangshu_num);
                            }
                            break;
                        case 2:
                            if ((packet.getJiangshu() - start_jiangshu) - jiangshu >= 1 &&
                                    tempo >= suiji_spm_min && tempo <= suiji_spm_max) {
                                ok_jiangshu_num++;
                                jiangshu = packet.getJiangshu() - start_jiangshu;
                                LogUtils.e("renwu", "ok_jiangshu_num:" + ok_jiangshu_num);
                            }
                            break;
                        case 3:
                            if ((packet.getJiangshu() - start_jiangshu) - jiangshu >= 1 &&
                                    tempo >= suiji_spm_min && tempo <= suiji_spm_max) {
                                ok_jiangshu_num++;
                                jiangshu = packet.getJiangshu() - start_jiangshu;
                                LogUtils.e("renwu", "ok_jiangshu_num:" + ok_jiangshu_num);
                            }
                            break;
                    }
                    tvDistance.setText("" + ok_jiangshu_num);
                }
            }

        } else if (fitnessState == 2) {
            FitnessManager.start();
        }
    }

    /**
     * Speaks the outcome from the isSuccess field, then passes "success" and "award" as a JSON
     * string to the listener before hiding. If building the JSON fails, neither the listener call
     * nor the hide happens.
     */
    public void back() {
        LogUtils.e("award", "back");
        if (isSuccess) {
            MobiApp.getmSpeechSynthesizer().speak("挑战成功");
        } else {
            MobiApp.getmSpeechSynthesizer().speak("挑战失败");
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("success", isSuccess);
            jsonObject.put("award", maoxianTask.getAward());
            listener.refreshUI(jsonObject.toString());
            hidedialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the dialog only when the host Activity is not finishing and the dialog is not already
     * showing.
     */
    public void showdialog() {
        if (!((Activity) context).isFinishing()) {
            if (!this.isShowing()) {
                this.show();
            }
        }

    }

    /**
     * hide() keeps the dialog, so showdialog can show it again.
     */
    public void hidedialog() {
        if (!((Activity) context).isFinishing()) {
            if (this.isShowing()) {
                this.hide();
            }
        }
    }

    /**
     * Receives the JSON result string built in back().
     */
    public interface TaskCompleteListener {
        void refreshUI(String str);
    }

}
