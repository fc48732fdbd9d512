package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import android.view.View;

import com.garvefen.mobirowinglite.bean.Workout;

import java.util.List;

/**
 * Training courses to pick from: the title, then the description (or, for the courses of others,
 * the author and how many kept it).
 */
public class ModeSelectItemAdapter extends TwoLineAdapter<Workout> {
    private final boolean otherMode;

    public ModeSelectItemAdapter(List<Workout> items, View listView, Context context, boolean otherMode) {
        super(items, context);
        this.otherMode = otherMode;
    }

    @Override
    String firstLine(Workout item) {
        return item.getTitle();
    }

    @Override
    String secondLine(Workout item) {
        return otherMode ? item.getNickname() + "  " + item.getStore_num() : item.getDescription();
    }
}
