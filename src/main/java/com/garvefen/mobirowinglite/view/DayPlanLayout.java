/*
 * Shows one day of a weekly training plan as a row: the date, the weekday and one of several
 * status panels (rest, finished, unfinished, today, upcoming), chosen from a WorkOutWeek.
 * initDay() derives the whole display from workOutWeek. The constructor calls it once, and later
 * redraws go through handler, which runs initDay() when it gets message 0. In edit mode the row
 * reacts to an edit_plan broadcast and to clicks on the rest and cancel areas: it updates the
 * panels at once and sends the change to the server. When the server answers false or the request
 * fails, message 0 redraws the row from workOutWeek, which those paths leave unchanged.
 */
package com.garvefen.mobirowinglite.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.activity.ModeGoActivity;
import com.garvefen.mobirowinglite.activity.ModeSelectActivity;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.WorkOutWeek;
import com.garvefen.mobirowinglite.bean.Workout;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.google.gson.Gson;

public class DayPlanLayout extends LinearLayout implements Handler.Callback {

    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.tv_no_finish)
    TextView tvNoFinish;
    @BindView(R.id.tv_yet_finish)
    TextView tvYetFinish;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_weilai)
    TextView tvWeilai;
    @BindView(R.id.img_cancel)
    ImageButton imgCancel;
    /**
     * Set by the three-argument constructor and replaced only through initDayAgain; every redraw
     * reads from it.
     */
    private WorkOutWeek workOutWeek;
    /**
     * Fixed at construction. It decides whether the weekday comes from getWhich_day or from the
     * date, whether panel clicks start a workout, and whether the edit receiver is registered.
     */
    private boolean isEdit;
    @BindView(R.id.layout_finished)
    LinearLayout layoutFinished;
    @BindView(R.id.layout_rest)
    LinearLayout layoutRest;
    @BindView(R.id.layout_today)
    LinearLayout layoutToday;
    @BindView(R.id.layout_no_finished)
    LinearLayout layoutNoFinished;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_weilai)
    LinearLayout layoutWeilai;
    /**
     * Recomputed on each initDay from the plan date. The code treats 1 as today, 0 as past and 2
     * as upcoming.
     */
    private int which_day;

    /**
     * The attribute-based constructors only call super. Inflation, binding, the handler and
     * initDay happen only in the three-argument constructor.
     */
    public DayPlanLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DayPlanLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DayPlanLayout(Context context, WorkOutWeek workOutWeek, boolean isEdit) {
        super(context);
        this.workOutWeek = workOutWeek;
        this.isEdit = isEdit;

        // Inflating with this as root has to come before ButterKnife.bind, because bind looks up
        // the @BindView IDs among the inflated children.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.day_plan_item, this);
        ButterKnife.bind(this);

        // The handler uses the looper of the constructing thread, so messages sent from HTTP
        // callbacks run initDay on that thread. It must exist before the receiver is registered,
        // since the receiver's callbacks post to it.
        handler = new Handler(this);
        initDay();

        // Only edit-mode rows register the receiver, so cancelBroad belongs only to those rows.
        if (isEdit) {
            IntentFilter fi = new IntentFilter();
            fi.addAction("edit_plan");
            // ModeSelectActivity sends it: RECEIVER_NOT_EXPORTED (API 33) takes no other app's.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(edit_broadcast, fi, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(edit_broadcast, fi);
            }
        }


    }

    /**
     * Pairs with the registration in the constructor; getContext() returns the context that was
     * passed to super there.
     */
    public void cancelBroad() {
        getContext().unregisterReceiver(edit_broadcast);
    }

    /**
     * Many rows can be registered at once. Each acts only when plan_id matches its own id, and a
     * missing plan_id extra reads as 0.
     */
    private BroadcastReceiver edit_broadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("edit_plan")) {
                int plan_id = intent.getIntExtra("plan_id", 0);
                if (plan_id == workOutWeek.getId()) {
                    Workout w = (Workout) intent.getExtras().getSerializable("workout");
                    // Shows the upcoming panel, the new title and the cancel button before the
                    // server answers.
                    layoutRest.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.INVISIBLE);
                    layoutNoFinished.setVisibility(View.INVISIBLE);
                    layoutFinished.setVisibility(View.INVISIBLE);
                    layoutToday.setVisibility(View.INVISIBLE);
                    layoutWeilai.setVisibility(View.VISIBLE);
                    imgCancel.setVisibility(VISIBLE);
                    tvWeilai.setText("" + w.getTitle());

                    // The result is cast to Boolean. On false or a failed request, message 0 makes
                    // initDay redraw from workOutWeek, which this path never updated, so the row
                    // returns to how it looked before the edit.
                    HttpRequest.workout_edit(workOutWeek.getMobi_id(), workOutWeek.getId(), w.getId(), new HttpCallBack() {
                        @Override
                        public void onNetSucceed(String requestUrl, Object data) {
                            boolean flag = (Boolean) data;
                            if (!flag) {
                                handler.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        public void onNetFailed(String requestUrl, Object data) {
                            handler.sendEmptyMessage(0);
                        }
                    });
                }
            }
        }
    };

    /**
     * Clicks on tv_year_month match no case and do nothing.
     */
    @OnClick({R.id.layout_rest, R.id.layout_no_finished, R.id.layout_finished, R.id.layout_today, R.id.layout_weilai, R.id.img_cancel,R.id.tv_year_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This panel only gets clicks in edit mode. initDay runs after bind and otherwise sets
            // clickable to false, which overrides the flag that attaching the click listener set.
            case R.id.layout_rest:
                Intent intent = new Intent(getContext(), ModeSelectActivity.class);
                intent.putExtra("plan_id", workOutWeek.getId());
                intent.putExtra("from", "PlanEditActivity");
                getContext().startActivity(intent);
                break;
            // Outside edit mode the unfinished, finished and today panels all start the same
            // workout; in edit mode these three ignore the click.
            case R.id.layout_no_finished:
                if (!isEdit) {
                    startGo();
                }
                break;
            case R.id.layout_finished:
                if (!isEdit) {
                    startGo();
                }
                break;
            case R.id.layout_today:
                if (!isEdit) {
                    startGo();
                }
                break;
            case R.id.layout_weilai:
                if (!isEdit) {
                    startGo();
                } else {
                    // In edit mode the upcoming panel and the cancel button are shown before
                    // ModeSelectActivity opens with the same extras as the rest panel.
                    layoutRest.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.INVISIBLE);
                    layoutNoFinished.setVisibility(View.INVISIBLE);
                    layoutFinished.setVisibility(View.INVISIBLE);
                    layoutToday.setVisibility(View.INVISIBLE);
                    layoutWeilai.setVisibility(View.VISIBLE);
                    imgCancel.setVisibility(VISIBLE);
                    Intent intent2 = new Intent(getContext(), ModeSelectActivity.class);
                    intent2.putExtra("plan_id", workOutWeek.getId());
                    intent2.putExtra("from", "PlanEditActivity");
                    getContext().startActivity(intent2);
                }
                break;
            case R.id.img_cancel:
                // Switches to the rest panel at once, before the server confirms.
                layoutRest.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.INVISIBLE);
                layoutNoFinished.setVisibility(View.INVISIBLE);
                layoutFinished.setVisibility(View.INVISIBLE);
                layoutToday.setVisibility(View.INVISIBLE);
                layoutWeilai.setVisibility(View.INVISIBLE);

                // As in the edit path, a false answer or a failed request sends message 0, which
                // redraws from the unchanged workOutWeek.
                HttpRequest.workout_rest(workOutWeek.getMobi_id(), workOutWeek.getId(), new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {
                        boolean flag = (Boolean) data;
                        if (!flag) {
                            handler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {
                        handler.sendEmptyMessage(0);
                    }
                });
                break;
        }
    }

    /**
     * Builds a Workout from the plan entry's fields and passes it as a Gson JSON string, whereas
     * the edit broadcast carries the Workout as a Serializable extra.
     */
    public void startGo() {
        Intent intent1 = new Intent(getContext(), ModeGoActivity.class);
        Workout workout = new Workout(workOutWeek.getCommemt(), workOutWeek.getDescription(), workOutWeek.getMobi_id(), workOutWeek.getTitle(), workOutWeek.getContent(), workOutWeek.getWorkout_id(), true);
        intent1.putExtra("workout", new Gson().toJson(workout));
        intent1.putExtra("from", "PlanActivity");
        getContext().startActivity(intent1);
    }


    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            initDay();
        }
        // Returning false lets the Handler's own handleMessage run as well, and for this plain
        // Handler that does nothing.
        return false;
    }

    /**
     * 如果说训练名字为null
     * 那么直接设置为""
     */
    public void changeWk() {
        if (workOutWeek.getTitle() == null) {
            workOutWeek.setTitle("");
        }
    }

    private Handler handler;


    /**
     * Swaps in the new data and defers the redraw to the handler, so the actual drawing happens on
     * the handler's thread.
     */
    public void initDayAgain(WorkOutWeek w) {
        workOutWeek = w;
        handler.sendEmptyMessage(0);
    }

    /**
     * Calls changeWk first, so a null title shows as empty text rather than the word null in the
     * title + "" concatenations below.
     */
    public void initDay() {
        //对数据进行修改
        changeWk();
        //初始化数据
        which_day = DateUtils.getWhichDay(workOutWeek.getPlan_time());
        tvDay.setText(DateUtils.getDay(workOutWeek.getPlan_time()));
        tvYearMonth.setText(DateUtils.getYearMonth(workOutWeek.getPlan_time()));
        tvDay.setTypeface(MobiApp.getType());

        //如果为编辑模式,日期直接根据情况标记
        if (isEdit) {
            layoutRest.setClickable(true);
            // 0 gives Monday and so on through 6 for Sunday; any other value leaves tvWeek as it
            // was.
            switch (workOutWeek.getWhich_day()) {
                case 0:
                    tvWeek.setText("周一");
                    break;
                case 1:
                    tvWeek.setText("周二");
                    break;
                case 2:
                    tvWeek.setText("周三");
                    break;
                case 3:
                    tvWeek.setText("周四");
                    break;
                case 4:
                    tvWeek.setText("周五");
                    break;
                case 5:
                    tvWeek.setText("周六");
                    break;
                case 6:
                    tvWeek.setText("周日");
                    break;
            }
        } else {
            // Outside edit mode the weekday is computed from the plan date itself.
            tvWeek.setText(DateUtils.getWeekOfDate(workOutWeek.getPlan_time()));
            layoutRest.setClickable(false);
        }

        if (which_day == 1) {
            //如果为今天测改变颜色
            tvDay.setTextColor(Color.WHITE);
            tvYearMonth.setTextColor(Color.WHITE);
            tvWeek.setTextColor(Color.WHITE);
        }

        // A workout_id of -1 marks a rest day, and only the rest panel shows, in both edit and
        // view mode.
        if (workOutWeek.getWorkout_id() == -1) {
            layoutRest.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.INVISIBLE);
            layoutNoFinished.setVisibility(View.INVISIBLE);
            layoutFinished.setVisibility(View.INVISIBLE);
            layoutToday.setVisibility(View.INVISIBLE);
            layoutWeilai.setVisibility(View.INVISIBLE);
        } else {
            if (!isEdit) {
                // Only which_day 0, 1 and 2 are handled; any other value leaves the panel
                // visibilities as they were.
                switch (which_day) {
                    case 0:
                        layoutRest.setVisibility(View.INVISIBLE);
                        layoutToday.setVisibility(View.INVISIBLE);
                        layoutWeilai.setVisibility(View.INVISIBLE);

                        //昨天没有完成
                        if (workOutWeek.getState() == 0) {
                            layoutFinished.setVisibility(View.INVISIBLE);
                            layoutNoFinished.setVisibility(View.VISIBLE);

                            tvNoFinish.setText(workOutWeek.getTitle() + "");
                        } else {
                            layoutFinished.setVisibility(View.VISIBLE);
                            layoutNoFinished.setVisibility(View.INVISIBLE);
                            tvYetFinish.setText(workOutWeek.getTitle() + "");
                        }

                        break;
                    case 1:

                        //today如果为0,直接变成即将训练
                        if (workOutWeek.getState() == 0) {
                            layoutRest.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.INVISIBLE);
                            layoutNoFinished.setVisibility(View.INVISIBLE);
                            layoutFinished.setVisibility(View.INVISIBLE);
                            layoutToday.setVisibility(View.VISIBLE);
                            layoutWeilai.setVisibility(View.INVISIBLE);
                            tvToday.setText(workOutWeek.getTitle() + "");
                        } else {
                            // A workout finished today shows the same finished panel as a finished
                            // past day.
                            layoutToday.setVisibility(View.INVISIBLE);
                            layoutFinished.setVisibility(View.VISIBLE);
                            layoutNoFinished.setVisibility(View.INVISIBLE);
                            layoutWeilai.setVisibility(View.INVISIBLE);
                            tvYetFinish.setText(workOutWeek.getTitle() + "");
                        }
                        break;
                    case 2:
                        layoutRest.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.INVISIBLE);
                        layoutNoFinished.setVisibility(View.INVISIBLE);
                        layoutFinished.setVisibility(View.INVISIBLE);
                        layoutToday.setVisibility(View.INVISIBLE);
                        layoutWeilai.setVisibility(View.VISIBLE);
                        tvWeilai.setText(workOutWeek.getTitle() + "");
                        break;
                }
            } else {
                // In edit mode every planned day, whatever its date or state, shows the upcoming
                // panel with its title and the cancel button.
                layoutRest.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.INVISIBLE);
                layoutNoFinished.setVisibility(View.INVISIBLE);
                layoutFinished.setVisibility(View.INVISIBLE);
                layoutToday.setVisibility(View.INVISIBLE);
                layoutWeilai.setVisibility(View.VISIBLE);
                imgCancel.setVisibility(VISIBLE);
                tvWeilai.setText(workOutWeek.getTitle() + "");
            }
        }
        // Edit mode removes the date and the year-month text from the layout with GONE, which
        // leaves the weekday from getWhich_day as the row's only date label.
        if (isEdit) {
            tvDay.setVisibility(GONE);
            tvYearMonth.setVisibility(GONE);
        }
    }
}
