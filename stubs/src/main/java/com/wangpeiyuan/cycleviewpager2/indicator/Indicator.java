// Stand-in for CycleViewPager2's Indicator (com.wangpeiyuan.cycleviewpager2, not served by the
// registry): a view laid over the pager that shows which real page is on screen.
package com.wangpeiyuan.cycleviewpager2.indicator;

import android.view.View;

public interface Indicator {
    View getIndicatorView();

    void onChanged(int pageCount, int currentPage);
}
