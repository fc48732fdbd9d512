/*
 * Shows rowing-machine leaderboards with three selectors: a two-tab bar chooses all users or
 * followed users, a first vertical tab list chooses a category, and a second vertical list chooses
 * an option inside that category. getCurType combines the category and its remembered option into
 * one index, and that index is both the ViewPager page and the rank type sent to that page's
 * RankFragment, so initFragments must create one fragment per possible index. Every tab listener
 * updates the selection state, moves the pager to that index and asks the matching fragment to
 * reload with the current user_type. Swiping is blocked, so pages change only through the vertical
 * tabs.
 */
package com.garvefen.mobirowinglite.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.TabAdapter;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.view.VerticalTabLayout;
import com.garvefen.mobirowinglite.widget.ITabView;
import com.garvefen.mobirowinglite.widget.QTabView;
import com.garvefen.mobirowinglite.widget.TabView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RankActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener {

    /**
     * Shared list that getTitles2 clears and refills on each call; every MyTabAdapter2 holds this
     * same list object, so building titles for a new category also changes the list held by
     * earlier adapters.
     */
    List<String> titles2 = new ArrayList<>();
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.v_tab_1)
    VerticalTabLayout vTab1;
    @BindView(R.id.v_tab_2)
    VerticalTabLayout vTab2;

    private List<Fragment> fragments;

    /**
     * Index of the selected category in vTab1, from 0 to 5 in the order set by MyTabAdapter1.
     */
    private int selectPosition1 = 0;
    /**
     * Remembers the chosen option for each category, indexed by selectPosition1, so coming back to
     * a category restores its last option; only the first six slots are reachable from the six
     * categories.
     */
    private int[] selectPosition2Arr = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * 0 for the all-users tab and 1 for the followed-users tab; passed to every fragment reload.
     */
    private int user_type = 0;
    private int mobi_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mobi_id = MobiData.getInstance().getUser().getMobi_id();

        initTabLayout();

        initVTabLayout1();

        initVTabLayout2();

        viewPager.addOnPageChangeListener(this);
        // Keeps up to 20 pages on each side of the current one attached, so fragments that were
        // already loaded keep their views and rows while the selection jumps between distant
        // indices.
        viewPager.setOffscreenPageLimit(20);

        initFragments();

        // The fragments must exist before initAdapter, whose getItem reads the list, and before
        // the first reload just below, which targets fragment 1.
        initAdapter();

        ((RankFragment)fragments.get(1)).refreshRecordList(mobi_id, user_type, 1, false);

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void initAdapter() {
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // The pager moves only through setCurrentItem calls from the vertical tab listeners,
        // because this listener consumes every touch on it.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;  //true:禁止ViewPager滑动
            }
        });

        // Page 1 matches the starting selection: category 0 with option 0 gives getCurType() = 0*2
        // + 1 = 1.
        viewPager.setCurrentItem(1);
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        // One fragment per rank type: indices 0 to 7 cover the four categories with two options
        // each, 8 to 14 cover the seven match-mode options, and each adventure record adds three
        // from 15 on; with 2 records that is 15 + 6 = 21 fragments.
        for (int i=0;i<15+3*MobiData.getInstance().adventureRecord.size();i++) {  // 15是取决于Tablayou的数量
            fragments.add(new RankFragment());
        }
    }

    /**
     * Switching between all users and followed users keeps the category and option and reloads
     * only the current page with the new user_type.
     */
    private void initTabLayout() {
        tab.setTabMode(TabLayout.MODE_FIXED);

        tab.addTab(tab.newTab().setText("全部用户"));
        tab.addTab(tab.newTab().setText("我的关注"));
        tab.getTabAt(0).select();

        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {
                    user_type = 0;
                }else if (tab.getPosition() == 1) {
                    user_type = 1;
                }

                // Skips the reload when the computed index has no fragment in the list.
                if (getCurType() < fragments.size()) {
                    ((RankFragment)fragments.get(getCurType())).refreshRecordList(mobi_id, user_type, getCurType(), true);
                }

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Selecting a category rebuilds the option list, restores that category's saved option, moves
     * the pager and reloads the page.
     */
    private void initVTabLayout1() {
        vTab1.addTab(new QTabView(this));
        vTab1.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                selectPosition1 = position;
                // A new MyTabAdapter2 takes the titles of the newly chosen category, and the
                // option saved for that category is then selected again; for example, returning to
                // time after visiting coins shows the time option picked before.
                vTab2.setTabAdapter(new MyTabAdapter2());
                vTab2.setTabSelected(selectPosition2Arr[selectPosition1]);
                viewPager.setCurrentItem(getCurType());

                if (getCurType() < fragments.size()) {
                    ((RankFragment)fragments.get(getCurType())).refreshRecordList(mobi_id, user_type, getCurType(), false);
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
            }
        });
        vTab1.setTabAdapter(new MyTabAdapter1());
    }

    /**
     * Selecting an option records it for the current category, then moves the pager to the
     * matching page and reloads it; unlike the other listeners, there is no bounds check before
     * the fragment lookup.
     */
    private void initVTabLayout2() {
        vTab2.addTab(new QTabView(this));
        vTab2.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // The option must be saved before getCurType runs, because getCurType reads it
                // from this array to pick the page and the rank type.
                selectPosition2Arr[selectPosition1] = position;
                viewPager.setCurrentItem(getCurType());

                ((RankFragment)fragments.get(getCurType())).refreshRecordList(mobi_id, user_type, getCurType(), false);
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
        vTab2.setTabAdapter(new MyTabAdapter2());
    }

    /**
     * Returns the option labels for a category: a this-week label first and a second label for
     * each of the first four categories, seven labels for match mode, three per adventure record
     * for adventure mode (the record name followed by 1, 2 or 3), and none for any other index.
     * The label order must match the offsets getCurType uses inside each category.
     */
    private List<String> getTitles2(int selectPosition1) {
        titles2.clear();

        if (selectPosition1 == 0) {
            titles2.add("本周里程");
            titles2.add("累计里程");
        }else if (selectPosition1 == 1 ) {
            titles2.add("本周时间");
            titles2.add("累计时间");
        }else if (selectPosition1 == 2 ) {
            titles2.add("本周热量");
            titles2.add("累计热量");
        }else if (selectPosition1 == 3 ) {
            titles2.add("本周金币");
            titles2.add("持有金币");
        }else if (selectPosition1 == 4 ) {
            titles2.add("赛季等级");
            titles2.add("500m成绩");
            titles2.add("1000m成绩");
            titles2.add("2000m成绩");
            titles2.add("初级技巧");
            titles2.add("中级技巧");
            titles2.add("高级技巧");
        }else if (selectPosition1 == 5 ) {
            for (int i=0;i<MobiData.getInstance().adventureRecord.size();i++) {
                titles2.add(MobiData.getInstance().adventureRecord.get(i).getName()+"1");
                titles2.add(MobiData.getInstance().adventureRecord.get(i).getName()+"2");
                titles2.add(MobiData.getInstance().adventureRecord.get(i).getName()+"3");
            }
        }

        Collections.addAll(titles2);

        return titles2;
    }

    /**
     * Categories 0 to 3 map option 0 to the odd index and option 1 to the even one; for example,
     * calories (2) with option 1 gives 2*2 + 0 = 4, and with option 0 gives 5. Match mode gives 8
     * + option (8 to 14), and adventure mode gives 15 + option, matching the order in which
     * initFragments creates the fragments.
     */
    private int getCurType() {
        int pos1 = selectPosition1;
        int pos2 = selectPosition2Arr[selectPosition1];
        int curType = 0;
        if (selectPosition1<4) {
            curType = pos1*2 + (pos2==0 ? 1:0);
        }else if (selectPosition1 == 4) {
            curType = 8 + pos2;
        }else if (selectPosition1 == 5) {
            curType = 15 + pos2;
        }
        return curType;
    }


    /**
     * Fills the second vertical list; its titles come once, at construction, from the shared
     * titles2 list for the category selected at that moment.
     */
    private class MyTabAdapter2 implements TabAdapter {

        List<String> titles;
        public MyTabAdapter2() {
            titles = getTitles2(selectPosition1);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public ITabView.TabBadge getBadge(int position) {
            return null;
        }

        @Override
        public ITabView.TabIcon getIcon(int position) {
            return null;
        }

        @Override
        public ITabView.TabTitle getTitle(int position) {
            return new ITabView.TabTitle.Builder()
                    .setContent(titles.get(position))
                    .setTextSize(16)
                    .setTextColor(0xff9BF396, 0xff6C8CA8)
                    .setBackground(R.mipmap.xuanzhong_004,0)
                    .build();
        }

        @Override
        public int getBackground(int position) {
            return 0;
        }
    }

    /**
     * Six category labels whose order fixes the selectPosition1 values used by getTitles2 and
     * getCurType: distance, time, calories, coins, match mode, adventure mode.
     */
    private class MyTabAdapter1 implements TabAdapter {

        List<String> titles = new ArrayList<>();

        private MyTabAdapter1() {
            titles.add("里        程");
            titles.add("时        间");
            titles.add("热        量");
            titles.add("金        币");
            titles.add("比赛模式");
            titles.add("冒险模式");
            Collections.addAll(titles);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public ITabView.TabBadge getBadge(int position) {
            return null;
        }

        @Override
        public ITabView.TabIcon getIcon(int position) {
            return null;
        }

        @Override
        public ITabView.TabTitle getTitle(int position) {
            return new ITabView.TabTitle.Builder()
                    .setContent(titles.get(position))
                    .setTextSize(16)
                    .setTextColor(0xff9BF396, 0xff6C8CA8)
                    .setBackground(R.mipmap.xuanzhong_003,0)
                    .build();
        }

        @Override
        public int getBackground(int position) {
            return 0;
        }
    }
}
