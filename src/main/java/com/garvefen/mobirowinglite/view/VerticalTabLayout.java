/*
 * Stacks tabs in a vertical LinearLayout, the one child a ScrollView allows. The field selected
 * holds the current index. select() is the one path that changes it on tap or by call, and it
 * tells the listeners.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garvefen.mobirowinglite.adapter.TabAdapter;
import com.garvefen.mobirowinglite.widget.QTabView;
import com.garvefen.mobirowinglite.widget.TabView;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of tabs, one selected at a time. The tab adapter gives the tabs' titles; tapping a tab
 * selects it and tells the listeners.
 */
public class VerticalTabLayout extends ScrollView {
    private final LinearLayout tabs;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * -1 means no tab yet. The first tab that is added takes index 0.
     */
    private int selected = -1;

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.VERTICAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addTab(final TabView tab) {
        // Each tab keeps its index from the time it was added, so indexes stay right only while
        // tabs are appended or all replaced.
        final int position = tabs.getChildCount();
        tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tab.setOnClickListener(v -> select(position, true));
        // The first tab is marked selected without telling the listeners.
        if (selected < 0) {
            selected = position;
            tab.setSelected(true);
        }
    }

    /** Replaces the tabs with the adapter's, the first one selected. */
    public void setTabAdapter(TabAdapter adapter) {
        tabs.removeAllViews();
        // The reset lets the first new tab become selected.
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            QTabView tab = new QTabView(getContext());
            tab.setTitle(adapter.getTitle(i));
            // 0 means the adapter gives no background for that tab.
            if (adapter.getBackground(i) != 0) {
                tab.setBackgroundResource(adapter.getBackground(i));
            }
            addTab(tab);
        }
    }

    public void setTabSelected(int position) {
        select(position, true);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    private void select(int position, boolean notify) {
        // Indexes outside the current tabs are ignored.
        if (position < 0 || position >= tabs.getChildCount()) {
            return;
        }
        // The cast holds because every child comes from addTab.
        TabView tab = (TabView) tabs.getChildAt(position);
        // Computed before selected changes, so choosing the current tab again reports a reselect.
        boolean again = position == selected;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
        selected = position;
        if (notify) {
            // Iterates a copy, so a listener may add listeners during the callback without a
            // ConcurrentModificationException.
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                if (again) {
                    l.onTabReselected(tab, position);
                } else {
                    l.onTabSelected(tab, position);
                }
            }
        }
    }
}
