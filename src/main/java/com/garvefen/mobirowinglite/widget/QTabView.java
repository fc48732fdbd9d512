/*
 * Renders a TabTitle into a centred, padded TextView. refresh() reapplies text, size, colour and
 * background whenever the title or the selected state changes.
 */
package com.garvefen.mobirowinglite.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A tab that shows its title's text.
 */
public class QTabView extends TabView {
    private final TextView text;
    /**
     * A default title lets refresh run in the constructor before setTitle is called.
     */
    private TabTitle title = new TabTitle.Builder().build();

    public QTabView(Context context) {
        super(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // 12 dp of padding is converted to pixels: at density 3 that is 36 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    @Override
    public QTabView setTitle(TabTitle title) {
        this.title = title;
        refresh();
        return this;
    }

    @Override
    public void setSelected(boolean selected) {
        // The base class is called first, so isSelected() already reflects the new state when
        // refresh runs.
        super.setSelected(selected);
        refresh();
    }

    private void refresh() {
        text.setText(title.content);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize);
        text.setTextColor(isSelected() ? title.colorSelected : title.colorNormal);
        int background = isSelected() ? title.backgroundSelected : title.backgroundNormal;
        // 0 means no background resource. Clearing it stops the other state's background from
        // staying on after a switch.
        if (background != 0) {
            setBackgroundResource(background);
        } else {
            setBackground(null);
        }
    }
}
