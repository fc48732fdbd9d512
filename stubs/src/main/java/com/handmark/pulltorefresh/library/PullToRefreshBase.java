// Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh.library, not
// served by the registry). Pulling the view down from its start (or, in Mode.BOTH, up from its end)
// opens a loading row that says to pull, then to release once it is past 60dp; releasing there
// keeps it open saying it refreshes and calls the OnRefreshListener2; onRefreshComplete closes it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * Only two modes exist here, where the library's Mode also has DISABLED, PULL_FROM_END and
     * MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        PULL_FROM_START,
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /** A pull moves the loading row half as far as the finger. */
    private static final float FRICTION = 2f;

    protected final LoadingLayout headerLayout;
    protected final LoadingLayout footerLayout;
    private final T refreshableView;
    private final int touchSlop;
    private final int triggerHeight;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean scrollingWhileRefreshing;
    private OnRefreshListener2<T> refreshListener;
    private boolean refreshing;
    private LoadingLayout pulled;
    private float initialY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The row must reach 60dp, a finger travel of 120dp at the FRICTION of 2, before a release
        // refreshes; the library takes this height from its loading layout's size instead.
        triggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        headerLayout = new LoadingLayout(context);
        footerLayout = new LoadingLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the view shows its very start, so a pull down can begin. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the view shows its very end, so a pull up can begin. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Whether the view scrolls while it refreshes (it does not unless set). */
    public final void setScrollingWhileRefreshingEnabled(boolean allowScrollingWhileRefreshing) {
        scrollingWhileRefreshing = allowScrollingWhileRefreshing;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    /** The labels of the start's loading row, the end's, or both. */
    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence pullLabel) {
                for (LoadingLayout layout : chosen()) {
                    layout.pullLabel = pullLabel;
                    layout.setText(layout.pullLabel);
                }
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                for (LoadingLayout layout : chosen()) {
                    layout.releaseLabel = releaseLabel;
                }
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                for (LoadingLayout layout : chosen()) {
                    layout.refreshingLabel = refreshingLabel;
                }
            }

            private LoadingLayout[] chosen() {
                if (includeStart && includeEnd) {
                    return new LoadingLayout[]{headerLayout, footerLayout};
                }
                // When neither includeStart nor includeEnd is set, this stub picks the end's row,
                // where the library's proxy changes no row; the library also leaves out a row that
                // the current mode does not show.
                return new LoadingLayout[]{includeStart ? headerLayout : footerLayout};
            }
        };
    }

    /**
     * The rows snap shut at once here; the library scrolls them back with an animation.
     */
    public final void onRefreshComplete() {
        refreshing = false;
        pulled = null;
        headerLayout.close();
        footerLayout.close();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return !scrollingWhileRefreshing;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initialY = event.getY();
            pulled = null;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - initialY;
            if (dy > touchSlop && isReadyForPullStart()) {
                pulled = headerLayout;
            } else if (dy < -touchSlop && mode == Mode.BOTH && isReadyForPullEnd()) {
                pulled = footerLayout;
            }
        }
        return pulled != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return !scrollingWhileRefreshing;
        }
        if (pulled == null) {
            return false;
        }
        int distance = (int) (Math.abs(event.getY() - initialY) / FRICTION);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                pulled.setRowHeight(distance);
                pulled.setText(distance >= triggerHeight ? pulled.releaseLabel : pulled.pullLabel);
                if (pulled == footerLayout) {
                    onPulledFromEnd();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (distance >= triggerHeight && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    refresh(pulled);
                } else {
                    pulled.close();
                    pulled = null;
                }
                return true;
            default:
                return true;
        }
    }

    /** Keeps the end's loading row in sight while it opens. */
    protected void onPulledFromEnd() {
    }

    private void refresh(LoadingLayout layout) {
        refreshing = true;
        layout.setRowHeight(triggerHeight);
        layout.setText(layout.refreshingLabel);
        if (refreshListener != null) {
            if (layout == headerLayout) {
                refreshListener.onPullDownToRefresh(this);
            } else {
                refreshListener.onPullUpToRefresh(this);
            }
        }
    }

    /** The row that a pull opens: a centred text whose height follows the pull. */
    protected static class LoadingLayout extends TextView {
        /**
         * These labels are fixed English text in this stub; the library reads them from its string
         * resources.
         */
        CharSequence pullLabel = "Pull to refresh...";
        CharSequence releaseLabel = "Release to refresh...";
        CharSequence refreshingLabel = "Refreshing...";

        LoadingLayout(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            setText(pullLabel);
        }

        void setRowHeight(int height) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = height;
            setLayoutParams(params);
        }

        void close() {
            setRowHeight(0);
            setText(pullLabel);
        }
    }
}
