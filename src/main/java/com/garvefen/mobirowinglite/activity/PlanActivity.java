/*
 * Shows a five-page swipeable training-plan calendar, one WeekPlanFragment per week, for the user
 * whose id arrives in the "mobi_id" extra. Setup runs once in initviews. The title and the
 * change-plan controls depend on whether that id belongs to the logged-in user. The pager opens on
 * the middle page, and each selected page is given its week offset from that page. cur_position
 * follows the selected page, so the change-plan click can pass that page's list on to
 * PlanEditActivity.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.FragAdapter;
import com.garvefen.mobirowinglite.app.ActivityManager;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.WeekPlan;
import com.garvefen.mobirowinglite.view.WeekPlanFragment;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的训练计划界面
 */

public class PlanActivity extends FragmentActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_plan_title)
    TextView tvPlanTitle;
    @BindView(R.id.img_change_plan)
    ImageView imgChangePlan;
    @BindView(R.id.tv_change_plan)
    TextView tvChangePlan;
    @BindView(R.id.ll_change_plan)
    LinearLayout llChangePlan;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;


    private int currIndex = 0;
    private List<WeekPlan> weekPlanList = new ArrayList<>();
    private List<WeekPlanFragment> fragments = new ArrayList<>();
    /**
     * Last selected page index, kept so the change-plan click sends the week the user is looking
     * at.
     */
    private int cur_position;
    /**
     * Index of the page for the current week. With five pages it leaves two earlier and two later
     * weeks, and every page offset is measured from it.
     */
    private int cur_week = 2;
    private int mobi_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //全屏并隐藏导航栏
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        window.setAttributes(params);
        setContentView(R.layout.activity_plan);
        // Registers this screen with the app-wide ActivityManager instance.
        ActivityManager.getInstance().addActivity(this);
        ButterKnife.bind(this);

        initviews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking is opened here and closed in onPause, so each visible stretch of the
        // screen counts as one page view.
        MobclickAgent.onPageStart(getLocalClassName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getLocalClassName());
        MobclickAgent.onPause(this);
    }

    private void initviews() {
        // A missing extra yields 0, which matches the logged-in user only if that user's id is
        // also 0.
        mobi_id = getIntent().getIntExtra("mobi_id", 0);
        if (mobi_id == MobiData.getInstance().getUser().getMobi_id()) {
            tvPlanTitle.setText("我的训练计划");
            llChangePlan.setVisibility(View.VISIBLE);

        } else {
            tvPlanTitle.setText("他的训练计划");
            llChangePlan.setVisibility(View.GONE);
        }

        // The count 5 must stay in step with cur_week, because cur_week is used directly as a page
        // index.
        for (int i = 0; i < 5; i++) {
            WeekPlanFragment w = WeekPlanFragment.newInstance(mobi_id);
            fragments.add(w);
        }

        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        myViewPager.setAdapter(adapter);
        myViewPager.setCurrentItem(cur_week);  //设置定位当前所在周
        cur_position = cur_week;
        // The listener is added after setCurrentItem, so the starting page never reaches
        // onPageSelected and has to be loaded here with offset 0.
        fragments.get(cur_week).initWeek(0, mobi_id);
        //设置页面滑动监听
        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                cur_position = position;
                // Offset from the current week: page 0 gives -2 (two weeks back) and page 4 gives
                // +2. This runs on every selection, so returning to a page loads its week again.
                fragments.get(position).initWeek(position - cur_week, mobi_id);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        myViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages by their distance from the centre. Position 0 gives alpha 1,
                // position 0.5 gives 0.5, and a page a full width away (position 1 or -1) gives 0.
                final float normalizedposition = Math.abs(Math.abs(position) - 1);
                page.setAlpha(normalizedposition);
            }
        });

    }

    @OnClick({R.id.back, R.id.img_change_plan, R.id.tv_change_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_change_plan:
            case R.id.tv_change_plan:
                Intent intent = new Intent(PlanActivity.this, PlanEditActivity.class);
                // The cast needs the list returned by getList to be Serializable at run time, or
                // it throws ClassCastException. The extra carries the week on the selected page,
                // which need not be the current week.
                intent.putExtra("weekPlanList", (Serializable) fragments.get(cur_position).getList());
                startActivity(intent);
                break;
        }
    }

}
