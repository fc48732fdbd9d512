/*
 * Lays out seven day columns of the logged-in user's workout template inside weekLayout. It waits
 * for the first global layout so the container has a measured size, then splits the width by seven
 * and requests the template. The success callback rebuilds the columns from the returned list.
 * Both header buttons just close the screen.
 */
package com.garvefen.mobirowinglite.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.WorkOutWeek;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.view.DayPlanLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑训练计划
 */

public class PlanEditActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.tv_finish_plan)
    TextView tvFinishPlan;
    @BindView(R.id.week_layout)
    LinearLayout weekLayout;

    /**
     * Replaced as a whole by the list each successful request returns.
     */
    private List<WorkOutWeek> weekPlanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_edit);
        ButterKnife.bind(this);

        initviews();

    }

    private void initviews() {
        ViewTreeObserver vto = weekLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the columns are drawn once, not on every later layout pass.
                weekLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int h = weekLayout.getHeight();   //给定的值
                int w = weekLayout.getWidth();   //给定的值
                // A 700 px wide container gives 100 px columns, each as tall as the container.
                // Integer division drops the rest, so 703 px still gives 100 px and leaves 3 px
                // unused.
                drawWeekItems(w / 7, h);
            }
        });
    }

    public void drawWeekItems(final int w, final int h) {
        HttpRequest.workout_template(MobiData.getInstance().getUser().getMobi_id(), new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object data) {
                weekPlanList.clear();
                weekPlanList = (List<WorkOutWeek>) data;
                // Old columns are removed before rebuilding, so a repeated success does not add a
                // second set of seven.
                weekLayout.removeAllViews();
                // An empty result leaves the container empty. A non-empty one is read at entries 0
                // through 6, so it must hold at least seven days.
                if (weekPlanList.size() > 0) {
                    for (int i = 0; i < 7; i++) {
                        // Each column gets the computed width, the full height and a 1 px bottom
                        // margin.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                        lp.bottomMargin = 1; //设置间距
                        DayPlanLayout dpl = new DayPlanLayout(PlanEditActivity.this, weekPlanList.get(i), true);
                        dpl.setLayoutParams(lp);
                        weekLayout.addView(dpl);
                    }
                }
            }

            @Override
            public void onNetFailed(String requestUrl, Object data) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.back, R.id.tv_finish_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Finishing is all this button does; the screen sends nothing itself.
            case R.id.tv_finish_plan:
                finish();
                break;
        }
    }
}
