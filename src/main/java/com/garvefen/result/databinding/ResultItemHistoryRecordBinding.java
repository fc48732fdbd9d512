/*
 * Holds a typed reference to the single TextView in the result_item_history_record layout. inflate
 * builds the layout without attaching it, optionally adds it to the parent, and passes the root to
 * bind. bind finds text_sport_record by id or throws NullPointerException with the resource name
 * of the missing id.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.result.R;

public final class ResultItemHistoryRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textSportRecord;

    private ResultItemHistoryRecordBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView textSportRecord) {
        this.rootView = rootView;
        this.textSportRecord = textSportRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultItemHistoryRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.text_sport_record;
            TextView textSportRecord = ViewBindings.findChildViewById(rootView, id);
            if (textSportRecord == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // with ClassCastException.
            return new ResultItemHistoryRecordBinding((ConstraintLayout) rootView, textSportRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ResultItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no attachment and no layout parameters generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind needs, rather
        // than the parent; attachment happens only when asked.
        View root = inflater.inflate(R.layout.result_item_history_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
