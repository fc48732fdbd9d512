/*
 * A RelativeLayout that inflates a rowing data panel into itself, binds its children with
 * ButterKnife and gives the numeric text fields the app typeface. Callers then push live values.
 * setPacketNormal turns a BoatResponsePacket into text, deriving a time per 500 from speed and
 * showing other metrics with two decimals. Other setters show heart rate, reveal the target stroke
 * rate, size a progress bar, and forward curve data to the embedded CurvePersonalView. Most
 * setters first check that view, the inflated root set during construction, is non-null.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.devconn.impl.BoatResponsePacket;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.Utils;

import java.text.DecimalFormat;

public class ProfessionVersionView extends RelativeLayout {
    @BindView(R.id.tv_current_spm)
    TextView tvCurrentSpm;
    @BindView(R.id.tv_current_spm_num)
    TextView tvCurrentSpmNum;
    @BindView(R.id.tv_current_ms)
    TextView tvCurrentMs;
    @BindView(R.id.tv_current_kcal)
    TextView tvCurrentKcal;
    @BindView(R.id.tv_watts_per)
    TextView tvWattsPer;
    @BindView(R.id.tv_cm_per)
    TextView tvCmPer;
    @BindView(R.id.tv_km_per)
    TextView tvKmPer;
    @BindView(R.id.tv_kj_per)
    TextView tvKjPer;
    @BindView(R.id.tv_traction_max)
    TextView tvTractionMax;
    @BindView(R.id.tv_traction_per)
    TextView tvTractionPer;
    @BindView(R.id.tv_pull_time)
    TextView tvPullTime;
    @BindView(R.id.tv_push_time)
    TextView tvPushTime;
    @BindView(R.id.tv_target_spm)
    TextView tvTargetSpm;
    @BindView(R.id.curve_personal_view_pro)
    CurvePersonalView curvePersonalViewPro;
    @BindView(R.id.tv_current_heartRate_num)
    TextView tvCurrentHeartRateNum;
    @BindView(R.id.view_current_progress)
    View viewCurrentProgress;
    @BindView(R.id.tv_current_spm_name)
    TextView tvCurrentSpmName;
    @BindView(R.id.tv_current_spm_num_name)
    TextView tvCurrentSpmNumName;
    @BindView(R.id.tv_current_ms_name)
    TextView tvCurrentMsName;
    @BindView(R.id.tv_current_kcal_name)
    TextView tvCurrentKcalName;
    @BindView(R.id.tv_watts_per_name)
    TextView tvWattsPerName;
    @BindView(R.id.tv_cm_per_name)
    TextView tvCmPerName;
    @BindView(R.id.tv_km_per_name)
    TextView tvKmPerName;
    @BindView(R.id.tv_kj_per_name)
    TextView tvKjPerName;
    @BindView(R.id.tv_traction_max_name)
    TextView tvTractionMaxName;
    @BindView(R.id.tv_traction_per_name)
    TextView tvTractionPerName;
    @BindView(R.id.tv_pull_time_name)
    TextView tvPullTimeName;
    @BindView(R.id.tv_push_time_name)
    TextView tvPushTimeName;
    @BindView(R.id.tv_target_kcal_unit)
    TextView tvTargetKcalUnit;
    @BindView(R.id.tv_target_spm_name)
    TextView tvTargetSpmName;
    @BindView(R.id.tv_traction_max_unit)
    TextView tvTractionMaxUnit;
    @BindView(R.id.tv_traction_per_unit)
    TextView tvTractionPerUnit;
    @BindView(R.id.tv_watts_per_unit)
    TextView tvWattsPerUnit;
    @BindView(R.id.tv_cm_per_unit)
    TextView tvCmPerUnit;
    @BindView(R.id.tv_km_per_unit)
    TextView tvKmPerUnit;
    @BindView(R.id.tv_kj_per_unit)
    TextView tvKjPerUnit;
    @BindView(R.id.tv_pull_time_unit)
    TextView tvPullTimeUnit;
    @BindView(R.id.tv_push_time_unit)
    TextView tvPushTimeUnit;
    @BindView(R.id.tv_current_ms_unit)
    TextView tvCurrentMsUnit;
    /**
     * Holds what inflate returns; with this passed as root, that is this view itself, and it is
     * non-null once construction has finished.
     */
    private View view;
    private Context context;
    /**
     * Last derived speed and formatted time; only setPacketNormal writes them, and both are
     * overwritten on every packet.
     */
    private float speed;
    private String currentMs;
    /**
     * Pattern "##0.00" keeps exactly two decimals and at least one integer digit, for example
     * 3.14159 becomes "3.14" and 0.5 becomes "0.50".
     */
    private DecimalFormat formatFloat = new DecimalFormat("##0.00");

    /**
     * Layout-inflation constructor; context is stored before initViews because inflation reads it.
     */
    public ProfessionVersionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }


    public ProfessionVersionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Code-only constructor; it passes null attributes to the two-argument form, so it goes
     * through the same initViews path.
     */
    public ProfessionVersionView(Context context) {
        this(context, null);
    }

    private void initViews() {
        // The layout's children must be attached to this view before ButterKnife.bind(this)
        // searches it for the annotated ids.
        view = LayoutInflater.from(context).inflate(R.layout.view_profession_version, this);
        ButterKnife.bind(this);
        // Only the value fields get MobiApp's typeface; name and unit labels keep the layout's
        // font.
        tvCurrentSpm.setTypeface(MobiApp.getType());
        tvCurrentSpmNum.setTypeface(MobiApp.getType());
        tvCurrentMs.setTypeface(MobiApp.getType());
        tvCurrentKcal.setTypeface(MobiApp.getType());
        tvWattsPer.setTypeface(MobiApp.getType());
        tvCmPer.setTypeface(MobiApp.getType());
        tvKmPer.setTypeface(MobiApp.getType());
        tvKjPer.setTypeface(MobiApp.getType());
        tvTractionMax.setTypeface(MobiApp.getType());
        tvTractionPer.setTypeface(MobiApp.getType());
        tvPullTime.setTypeface(MobiApp.getType());
        tvPushTime.setTypeface(MobiApp.getType());
        tvCurrentHeartRateNum.setTypeface(MobiApp.getType());
    }

    /**
     * 设置数据
     *
     * @param packet
     */
    public void setPacketNormal(BoatResponsePacket packet) {
        if (null != view) {
            // The raw speed is divided by ten, and zero speed gives 0 instead of a division.
            // Example: raw 40 gives 4.0, then 500 / 4.0 = 125.0, which is truncated to 125 before
            // formatTime.
            speed = packet.getSpeed() / 10.0f;
            double secondPer500 = (speed == 0) ? 0.0 : 500.0 / speed;
            currentMs = DateUtils.formatTime((long) secondPer500);
            // String concatenation turns the boxed tempo into text, for example 24 becomes "24".
            tvCurrentSpm.setText("" + Integer.valueOf(packet.getTempo()));
            tvCurrentSpmNum.setText("" + packet.getJiangshu());
            tvCurrentMs.setText(String.valueOf(currentMs));
            // Every remaining metric goes through formatFloat, so each shows two decimal places.
            tvCurrentKcal.setText(String.valueOf(formatFloat.format(packet.getSum_kj())));
            tvWattsPer.setText(String.valueOf(formatFloat.format(packet.getWatts())));
            tvCmPer.setText(String.valueOf(formatFloat.format(packet.getEach_length())));
            tvKmPer.setText(String.valueOf(formatFloat.format(packet.getEach_distance())));
            tvKjPer.setText(String.valueOf(formatFloat.format(packet.getEach_kj())));
            tvTractionMax.setText(String.valueOf(formatFloat.format(packet.getHigh_fn())));
            tvTractionPer.setText(String.valueOf(formatFloat.format(packet.getAvg_fn())));
            tvPullTime.setText(String.valueOf(formatFloat.format(packet.getPull_time())));
            tvPushTime.setText(String.valueOf(formatFloat.format(packet.getPush_time())));
        }
    }

    /**
     * 设置心率
     *
     * @param heartHate
     */
    public void setHeartHate(int heartHate) {
        // Concatenation turns the int into text, for example 72 becomes "72".
        tvCurrentHeartRateNum.setText(heartHate+"");

    }

    /**
     * 设置目标频率
     *
     * @param targetSpm
     */
    public void setTargetSpm(int targetSpm) {
        if (null != view) {
            // The value and its label are both set visible on every call, so after this the target
            // stroke rate stays shown.
            tvTargetSpm.setVisibility(VISIBLE);
            tvTargetSpmName.setVisibility(VISIBLE);
            tvTargetSpm.setText(String.valueOf(targetSpm));
        }
    }

    /**
     * 设置完进度
     *
     * @param currentValue
     * @param totalValue
     */
    public void setCompeRowingProgress(float currentValue, int totalValue) {
        //防止除数为0
        if (0 == totalValue) {
            return;
        }
        if (null != view) {
            // The cast requires the progress view's parent to be a LinearLayout. The width is the
            // fraction current/total of 200 dp; for example 30 of 60 gives half of 200 dp in
            // pixels. The value is not clamped, so a current above total gives a bar wider than
            // 200 dp.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewCurrentProgress.getLayoutParams();
            params.width = (int) ((currentValue / totalValue) * Utils.dip2px(context, 200.0f));
            viewCurrentProgress.setLayoutParams(params);
        }
    }

    /**
     * 设置曲线
     *
     * @param currentAngularSpeed
     * @param angularState
     */
    public void setCurrentAngularSpeed(float currentAngularSpeed, int angularState) {
        if (null != view) {
            // Forwards the speed sample and its state unchanged to the embedded curve view.
            curvePersonalViewPro.setCurrentAngularSpeed(currentAngularSpeed, angularState);
        }
    }

    /**
     * 设置专业版确认参数
     *
     * @param maxCurveNum
     * @param boxVersion
     */
    public void setConfirmedParams(int maxCurveNum, int boxVersion) {
        if (null != view) {
            // Passes the curve count and box version straight to the embedded curve view, which
            // applies them.
            curvePersonalViewPro.setConfirmedParams(maxCurveNum, boxVersion);
        }
    }
}
