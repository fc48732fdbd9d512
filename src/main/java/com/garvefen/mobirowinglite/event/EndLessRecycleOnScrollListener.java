/*
 * Calls onLoadMore when scrolling comes to rest with the last item fully visible, provided the
 * final scroll step moved the content upward (dy > 0). onScrolled records the direction of each
 * step, and onScrollStateChanged checks that direction once the list becomes idle.
 */
package com.garvefen.mobirowinglite.event;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 上拉加载事件
 */

public abstract class EndLessRecycleOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 用来标记是否正在向上滑动
     */
    private boolean isSlidingUpward = false;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        isSlidingUpward = dy > 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager. Any
        // other layout manager throws a ClassCastException.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                if (isSlidingUpward) {
                    onLoadMore();
                }
            }
        }
    }

    /**
     * 重写此方法控制加载行为
     */
    protected abstract void onLoadMore();
}
