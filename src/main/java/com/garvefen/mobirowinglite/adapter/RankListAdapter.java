/*
 * Reuses TwoLineAdapter's rows. Only the second line depends on curType, which
 * MachineRankUtils.formatData turns into the value shown for each item.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;

import com.garvefen.mobirowinglite.bean.MachineRankList;
import com.garvefen.mobirowinglite.utils.MachineRankUtils;

import java.util.List;

/**
 * A rank list: place and name, then the value the list of curType ranks by.
 */
public class RankListAdapter extends TwoLineAdapter<MachineRankList> {
    private int curType;

    public RankListAdapter(List<MachineRankList> items, Context context, int curType) {
        super(items, context);
        this.curType = curType;
    }

    public void setCurType(int curType) {
        this.curType = curType;
        // Redraws the rows so every second line is formatted again for the new type without
        // reloading the items.
        notifyDataSetChanged();
    }

    @Override
    String firstLine(MachineRankList item) {
        return item.getRank() + "  " + item.getNickname();
    }

    @Override
    String secondLine(MachineRankList item) {
        return MachineRankUtils.formatData(curType, item);
    }
}
