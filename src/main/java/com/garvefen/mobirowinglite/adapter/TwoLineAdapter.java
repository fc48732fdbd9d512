/*
 * Base for the list adapters: it owns the item list and builds the rows, and subclasses only
 * supply the text for each row's two lines. Rows use the platform's two-line list item layout.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list whose rows show two lines of text about each item.
 */
abstract class TwoLineAdapter<T> extends BaseAdapter {
    protected final List<T> items;
    protected final Context context;

    TwoLineAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    abstract String firstLine(T item);

    abstract String secondLine(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they stay stable only while the list is not reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the right layout, so only its text is replaced.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        T item = items.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(firstLine(item));
        ((TextView) row.findViewById(android.R.id.text2)).setText(secondLine(item));
        return row;
    }
}
