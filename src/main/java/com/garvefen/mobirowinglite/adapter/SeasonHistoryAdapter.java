package com.garvefen.mobirowinglite.adapter;

import android.content.Context;

import com.garvefen.mobirowinglite.bean.SeasonHistoryRecord;

import java.util.List;

/**
 * Season races the user made or joined: the race's name, then its wins and losses.
 */
public class SeasonHistoryAdapter extends TwoLineAdapter<SeasonHistoryRecord> {

    public SeasonHistoryAdapter(List<SeasonHistoryRecord> items, Context context) {
        super(items, context);
    }

    @Override
    String firstLine(SeasonHistoryRecord item) {
        return item.getCompetition_name();
    }

    @Override
    String secondLine(SeasonHistoryRecord item) {
        return item.getVictory() + " : " + item.getDefeat();
    }
}
