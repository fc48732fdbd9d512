package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.kt.AdventureInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The events that can happen on an adventure's river: each one's name and what it asks of the
 * rower. A tap closes it.
 */
public class AdventureEventDialog extends FullScreenDialog {

    public AdventureEventDialog(Context context, AdventureInfo adventure) {
        super(context, R.style.mobi_dialog);
        List<String> events = new ArrayList<>();
        if (adventure != null) {
            for (AdventureInfo.EventInfo e : adventure.getEvent_info()) {
                events.add(e.getEvent_name() + "\n" + e.getEvent_description());
            }
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, events));
        list.setOnItemClickListener((parent, view, position, id) -> dismiss());
        setContentView(list);
    }
}
