// Stand-in for Android-PullToRefresh's ILoadingLayout (com.handmark.pulltorefresh.library, not
// served by the registry): the texts a pull shows while pulled, once far enough, and refreshing.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setPullLabel(CharSequence pullLabel);

    void setReleaseLabel(CharSequence releaseLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);
}
