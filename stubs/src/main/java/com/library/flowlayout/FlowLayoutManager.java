// Stand-in for FlowLayoutManager (com.library.flowlayout, not served by the registry): lays a
// RecyclerView's items out left to right, starting a new line when the next one does not fit,
// and scrolls the lines vertically. Only the items on screen are kept as views.
package com.library.flowlayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int scrollOffset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        layout(recycler);
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - visibleHeight()));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = Math.max(-scrollOffset, Math.min(dy, contentHeight - visibleHeight() - scrollOffset));
        if (scrolled == 0 || getItemCount() == 0) {
            return 0;
        }
        scrollOffset += scrolled;
        detachAndScrapAttachedViews(recycler);
        layout(recycler);
        return scrolled;
    }

    private int visibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Places every item, keeping as views those that show, and notes the height of all the lines. */
    private void layout(RecyclerView.Recycler recycler) {
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            int shownTop = top - scrollOffset;
            if (getHeight() > 0 && (shownTop + height < 0 || shownTop > getHeight())) {
                removeAndRecycleView(view, recycler);
            } else {
                layoutDecoratedWithMargins(view, left, shownTop, left + width, shownTop + height);
            }
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        contentHeight = top + lineHeight - getPaddingTop();
    }
}
