/*
 * Builds a list and an OK button in code. showDialog fetches the followed list asynchronously,
 * then shows the dialog. The fetch fills contacts and names in step, so row i of the list is
 * contacts.get(i). OK reads the checked rows, packs them as JSON, broadcasts them within this app
 * and closes the dialog.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.Contact;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks people among those the user follows and broadcasts them (SELECT_CONTACTS, "select_list":
 * a JSON array of mobi_id, nickname and head_img_path). single lets one be picked; onlineOnly
 * offers only those online.
 */
public class SelectPersonDialog extends FullScreenDialog {
    public static final String SELECT_CONTACTS = "select_contacts";

    private final boolean single;
    private final boolean onlineOnly;
    /**
     * Kept index-aligned with names, so the checked positions of the list map straight to
     * contacts.
     */
    private final List<Contact> contacts = new ArrayList<>();
    private ListView list;
    private ArrayAdapter<String> names;

    public SelectPersonDialog(Context context) {
        this(context, false, false);
    }

    public SelectPersonDialog(Context context, boolean single) {
        this(context, single, false);
    }

    public SelectPersonDialog(Context context, boolean single, boolean onlineOnly) {
        super(context, R.style.mobi_dialog);
        this.single = single;
        this.onlineOnly = onlineOnly;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(context);
        // The choice mode matches the row layout below, so the single mode shows radio rows and
        // the multiple mode shows check rows.
        list.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        names = new ArrayAdapter<>(context, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, new ArrayList<String>());
        list.setAdapter(names);
        // A height of 0 with weight 1 lets the list take all the height the button leaves.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> send());
        root.addView(ok);
        setContentView(root);
    }

    public void showDialog() {
        // The list reloads on every show. If there is no user or the request fails, the rows from
        // the last load remain.
        load();
        show();
    }

    /** The picker for a competition room's free seat. */
    public void showDialogCompe() {
        showDialog();
    }

    private void load() {
        if (MobiData.getInstance().getUser() == null) {
            return;
        }
        HttpRequest.concernList(MobiData.getInstance().getUser().getMobi_id(), 0, new HttpCallBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onNetSucceed(String action, Object result) {
                // Both lists are cleared together so that a reload neither duplicates rows nor
                // breaks the index pairing.
                contacts.clear();
                names.clear();
                for (Contact c : (List<Contact>) result) {
                    // With onlineOnly set, only contacts whose is_online is 1 are offered. Without
                    // it, every contact is offered.
                    if (!onlineOnly || c.getIs_online() == 1) {
                        contacts.add(c);
                        names.add(c.getNickname());
                    }
                }
            }

            @Override
            public void onNetFailed(String action, Object errorData) {
            }
        });
    }

    private void send() {
        JSONArray picked = new JSONArray();
        try {
            for (int i = 0; i < contacts.size(); i++) {
                // Walks contacts rather than the adapter. The two have the same length, so every
                // row is checked.
                if (list.isItemChecked(i)) {
                    Contact c = contacts.get(i);
                    picked.put(new JSONObject().put("mobi_id", c.getMobi_id()).put("nickname", c.getNickname())
                            .put("head_img_path", c.getHead_img_path()));
                }
            }
        } catch (JSONException e) {
            // On a JSON failure nothing is broadcast and the dialog stays open.
            return;
        }
        // Sent even when nothing is checked, in which case select_list is "[]". setPackage limits
        // delivery to this app's receivers.
        getContext().sendBroadcast(new Intent(SELECT_CONTACTS).setPackage(getContext().getPackageName())
                .putExtra("select_list", picked.toString()));
        dismiss();
    }
}
