// Stand-in for CycleViewPager2 (com.wangpeiyuan.cycleviewpager2, not served by the registry): a
// ViewPager2 (its first child) that turns round: an adapter with more than one item is taken to
// hold its real items between a copy of the last and a copy of the first (as CyclePagerAdapter
// lays them out), and settling on a copy jumps to the real page. With setAutoTurning it turns to
// the next page at that interval while it is on screen and not touched.
package com.wangpeiyuan.cycleviewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.wangpeiyuan.cycleviewpager2.indicator.Indicator;

public class CycleViewPager2 extends FrameLayout {
    private final ViewPager2 viewPager2;
    private Indicator indicator;
    private long autoTurningTime;
    private long lastTurningTime;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (getRealCount() > 1) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
            }
            postDelayed(this, autoTurningTime);
        }
    };

    public CycleViewPager2(Context context) {
        this(context, null);
    }

    public CycleViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int count = getRealCount();
                if (state != ViewPager2.SCROLL_STATE_IDLE || count <= 1) {
                    return;
                }
                if (viewPager2.getCurrentItem() == 0) {
                    viewPager2.setCurrentItem(count, false);
                } else if (viewPager2.getCurrentItem() == count + 1) {
                    viewPager2.setCurrentItem(1, false);
                }
            }
        });
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return viewPager2.getAdapter();
    }

    /** Shows the adapter's first real page. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager2.setAdapter(adapter);
        if (getRealCount() > 1) {
            viewPager2.setCurrentItem(1, false);
        }
        updateIndicator();
    }

    public void setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getIndicatorView());
        }
        this.indicator = indicator;
        if (indicator != null) {
            addView(indicator.getIndicatorView());
            updateIndicator();
        }
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager2.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return viewPager2.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager2.registerOnPageChangeCallback(callback);
    }

    public void unregisterOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager2.unregisterOnPageChangeCallback(callback);
    }

    /** The real page on screen, counted from 0. */
    public int getRealCurrentItem() {
        int count = getRealCount();
        int position = viewPager2.getCurrentItem();
        if (count <= 1) {
            return position;
        }
        return position == 0 ? count - 1 : position == count + 1 ? 0 : position - 1;
    }

    public void setAutoTurning(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        if (autoTurningTime > 0) {
            lastTurningTime = autoTurningTime;
        }
        removeCallbacks(turn);
        if (autoTurningTime > 0 && isAttachedToWindow()) {
            postDelayed(turn, autoTurningTime);
        }
    }

    /** Turns again at the interval last given to setAutoTurning. */
    public void startAutoTurning() {
        setAutoTurning(lastTurningTime);
    }

    public void stopAutoTurning() {
        autoTurningTime = 0;
        removeCallbacks(turn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turn);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && autoTurningTime > 0) {
            postDelayed(turn, autoTurningTime);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoTurning(autoTurningTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private int getRealCount() {
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return count > 1 ? count - 2 : count;
    }

    private void updateIndicator() {
        if (indicator != null) {
            indicator.onChanged(getRealCount(), getRealCurrentItem());
        }
    }
}
