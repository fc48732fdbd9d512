package com.garvefen.mobirowinglite.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A tab of a vertical tab column; it shows its title in the selected or the normal state.
 */
public abstract class TabView extends FrameLayout implements ITabView {

    public TabView(Context context) {
        super(context);
    }
}
