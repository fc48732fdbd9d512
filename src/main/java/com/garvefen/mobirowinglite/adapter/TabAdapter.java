/*
 * Supplies a tab bar with a tab count and, per position, an icon, title, badge and background.
 */
package com.garvefen.mobirowinglite.adapter;

import com.garvefen.mobirowinglite.widget.ITabView;

/**
 * TabAdapter的顶级父类，所有的TabAdapter都应该重写以下方法
 */
public interface TabAdapter {
    /**
     * 返回有多少个Tab
     */
    int getCount();

    /**
     * Tab的图标
     */
    ITabView.TabIcon getIcon(int position);

    /**
     * Tab的标题
     */
    ITabView.TabTitle getTitle(int position);

    /**
     * The background is given as an int per tab position.
     */
    int getBackground(int position);

    /**
     * Tab的红点，就是那个提示消息
     */
    ITabView.TabBadge getBadge(int position);
}
