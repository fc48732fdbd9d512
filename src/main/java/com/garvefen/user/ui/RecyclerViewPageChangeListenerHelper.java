/*
 * Makes a RecyclerView that uses a SnapHelper behave like a pager. Every scroll step and
 * scroll-state change is passed on to an OnPageChangeListener. When scrolling goes idle, the item
 * the SnapHelper would snap to is reported through onPageSelected, but only if it differs from the
 * last item reported. oldPosition is the only state kept between calls.
 */
package com.garvefen.user.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {
    /**
     * Starts at -1 so the first idle state always reports a page, position 0 included.
     */
    private int oldPosition = -1;
    private SnapHelper snapHelper;
    private OnPageChangeListener onPageChangeListener;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View view = snapHelper.findSnapView(layoutManager);
        // Defaults to 0 when the SnapHelper finds no snap view, such as for an empty list, so that
        // case is reported as page 0.
        int position = 0;
        if (view != null){
            position = layoutManager.getPosition(view);
        }
        if (onPageChangeListener != null){
            onPageChangeListener.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE){
                // Repeated idle states on the same item are dropped. For example, settling on item
                // 2 twice fires onPageSelected(2) once.
                if (oldPosition != position){
                    oldPosition = position;
                    onPageChangeListener.onPageSelected(position);
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (onPageChangeListener != null){
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }
}
