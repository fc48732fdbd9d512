/*
 * Shows four task lists as pages of a ViewPager driven by a fixed TabLayout and keeps tab and page
 * selection in step. Each page change broadcasts the "jieli_action" action with the page index in
 * a "tab" extra. The activity's own receiver listens for the same action and, for indexes 0 and 2,
 * posts a message whose what value is used directly as the page to show. The receiver is
 * registered in onCreate through initData and removed in onDestroy. An optional "which" extra on
 * the starting intent picks the first page.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.fragment.FinishFragment;
import com.garvefen.mobirowinglite.fragment.HelpFragment;
import com.garvefen.mobirowinglite.fragment.NewTaskFragment;
import com.garvefen.mobirowinglite.fragment.UnfinishFragment;
import com.garvefen.mobirowinglite.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AdventureRecordsActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener
        , TabLayout.OnTabSelectedListener, Handler.Callback {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragments;
    private UnfinishFragment unfinishFragment;
    private FinishFragment finishFragment;
    private HelpFragment helpFragment;
    private NewTaskFragment newTaskFragment;
    /**
     * Starting page index read from the "which" extra, defaulting to 0; used only for the first
     * setCurrentItem and a log line.
     */
    private int which;
    private Handler handler;
    /**
     * These values equal the page positions 0 to 3, which lets the handler and the receiver use
     * them as page indexes without any mapping.
     */
    private static int MSG_UNFINISH = 0;
    private static int MSG_FINISH = 1;
    private static int MSG_HELP = 2;
    private static int MSG_NEWTASK = 3;

    @Override
    public boolean handleMessage(Message msg) {
        // msg.what is the page index; returning false lets the Handler also run its own
        // handleMessage, which does nothing for a plain Handler.
        viewPager.setCurrentItem(msg.what);
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adventure_records);
        ButterKnife.bind(this);
        initData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initData; onDestroy assumes that registration has already
        // happened.
        unregisterReceiver(broadcastReceiver);
    }

    private void initData() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("jieli_action");
        registerReceiver(broadcastReceiver, filter);
        // The Handler binds to the looper of the thread running onCreate, the main thread, so a
        // page switch requested by the receiver runs on the UI thread.
        handler = new Handler(this);
        // Listeners are attached before initTabLayout, so the initial setCurrentItem below already
        // passes through onPageSelected when it changes the page.
        viewPager.addOnPageChangeListener(this);
        tabLayout.setOnTabSelectedListener(this);
        initTabLayout();
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Tab values other than 0 and 2 are ignored; because onPageSelected sends this same
            // action, the activity also receives its own broadcasts and re-sets a page it already
            // shows.
            if (intent.getAction().equals("jieli_action")) {
                switch (intent.getIntExtra("tab", 0)) {
                    case 0:
                        handler.sendEmptyMessage(MSG_UNFINISH);
                        break;
                    case 2:
                        handler.sendEmptyMessage(MSG_HELP);
                        break;
                }
            }
        }
    };

    private void initTabLayout() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText("我的未完成"));
        tabLayout.addTab(tabLayout.newTab().setText("已接力"));
        tabLayout.addTab(tabLayout.newTab().setText("已求助"));
        tabLayout.addTab(tabLayout.newTab().setText("最新任务"));
        tabLayout.getTabAt(0).select();
        fragments = new ArrayList<>();
        unfinishFragment = new UnfinishFragment();
        finishFragment = new FinishFragment();
        helpFragment = new HelpFragment();
        newTaskFragment = new NewTaskFragment();
        fragments.add(unfinishFragment);
        fragments.add(finishFragment);
        fragments.add(helpFragment);
        fragments.add(newTaskFragment);
        // The fragment order here fixes the page positions and must match the tab order above,
        // since tab and page indexes are used interchangeably.
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        which = getIntent().getIntExtra("which", 0);
        // For example, a "which" of 2 opens the third page and, through onPageSelected, selects
        // the third tab.
        viewPager.setCurrentItem(which);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intent intent = new Intent();
        intent.setAction("jieli_action");
        switch (tab.getPosition()) {
            case 0:
                intent.putExtra("tab", MSG_UNFINISH);
                break;
            case 1:
                intent.putExtra("tab", MSG_FINISH);
                break;
            case 2:
                intent.putExtra("tab", MSG_HELP);
                break;
            case 3:
                intent.putExtra("tab", MSG_NEWTASK);
                break;
        }
        LogUtils.e("tabs", "tabs:" + tab.getPosition() + " which：" + which);
        // Only moves the pager; if that changes the page, onPageSelected does the tab sync and the
        // broadcast.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the tab calls back into onTabSelected, which sets the pager to the position it
        // already shows, so the two listeners do not keep bouncing.
        tabLayout.getTabAt(position).select();
        Intent intent = new Intent();
        intent.setAction("jieli_action");
        switch (position) {
            case 0:
                intent.putExtra("tab", MSG_UNFINISH);
                break;
            case 1:
                intent.putExtra("tab", MSG_FINISH);
                break;
            case 2:
                intent.putExtra("tab", MSG_HELP);
                break;
            case 3:
                intent.putExtra("tab", MSG_NEWTASK);
                break;
        }
        // Delivered to every receiver registered for this action, including this activity's own
        // receiver.
        sendBroadcast(intent);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves pages by index from the list it was given; the page count is that list's size, four
     * here.
     */
    class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

}
