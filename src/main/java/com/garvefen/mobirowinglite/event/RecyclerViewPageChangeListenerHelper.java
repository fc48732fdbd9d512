/*
 * Turns the scroll events of a snapping RecyclerView into page-change callbacks. onScrolled and
 * onScrollStateChanged are passed to the listener as they arrive. Each time scrolling stops, the
 * position of the view the SnapHelper settles on is compared with the last reported one, and
 * onPageSelected runs only when they differ.
 */
package com.garvefen.mobirowinglite.event;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import android.view.View;

/**
 * 用于RecyclerView的snap在LinearSnapHelper的情况时，页卡的滑动改变监听事件
 * 使用方式: recyclerView.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(yourLinearLayoutRecyclerViewSnapHelper,onPageChangeListener));
 */

public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {
    private SnapHelper snapHelper;
    private OnPageChangeListener onPageChangeListener;
    /**
     * -1 is never a valid position, so the first idle state always reports a page, even page 0.
     */
    private int oldPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // snapHelper is used on every state change, idle or not, so it must be non-null.
        View snapView = snapHelper.findSnapView(layoutManager);
        // When the SnapHelper finds no view, the page is taken as 0.
        int position = 0;
        if (snapView != null) {
            position = layoutManager.getPosition(snapView);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Settling on the same page again, such as idle at 2 after idle at 2, gives no
                // callback. oldPosition is updated only here, so with a null listener no page is
                // tracked.
                if (oldPosition != position) {
                    oldPosition = position;
                    onPageChangeListener.onPageSelected(position);
                }
            }
        }
    }

    public interface OnPageChangeListener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onPageSelected(int position);
    }
}
