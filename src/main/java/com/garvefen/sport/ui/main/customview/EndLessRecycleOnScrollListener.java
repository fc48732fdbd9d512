package com.garvefen.sport.ui.main.customview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore() when scrolling stops with the last item fully visible and the latest movement
 * went toward the end.
 */
public abstract class EndLessRecycleOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Whether the last scroll moved the content upward
     */
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Requires a LinearLayoutManager: any other type throws ClassCastException here, and a
        // missing one makes the next call throw NullPointerException.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Scrolling has stopped
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Position of the last completely visible item
            int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
            int itemCount = manager.getItemCount();

            // The last item is fully shown after sliding upward
            if (lastVisibleItemPosition == (itemCount - 1) && isSlidingUpward) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Greater than zero means sliding upward
        isSlidingUpward = dy > 0;
    }

    /**
     * Called when the end of the list is reached while sliding upward
     */
    public abstract void onLoadMore();
}
