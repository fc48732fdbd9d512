/*
 * Calls onLoadMore when a list stops scrolling with its last item fully visible, but only if the
 * most recent scroll step moved the content toward the end. onScrolled records that direction and
 * onScrollStateChanged reads it once the list goes idle.
 */
package com.garvefen.user.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 无限循环监听滑动到底部
 */
public abstract class EndLessRecycleOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Set on each scroll step: a positive dy makes it true, and a zero or negative dy clears it.
     */
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //  得到RecyclerView的布局管理器
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 判断当前是否为静止状态
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 判断是否滑动到底部并且是向上滑动
            if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1 && isSlidingUpward) {
                //加载更多
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 向上滑动还是向下滑动
        isSlidingUpward = dy > 0;
    }

    // 加载更多数据
    public abstract void onLoadMore();
}
