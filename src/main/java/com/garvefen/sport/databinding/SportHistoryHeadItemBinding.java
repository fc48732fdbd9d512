/*
 * Wraps the history head item layout, a LinearLayout root with one TextView exposed as
 * tvSeasonName. Inflating passes the root to bind, which builds the instance when tv_season_name
 * is found under it and otherwise throws, naming that id.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportHistoryHeadItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSeasonName;

    private SportHistoryHeadItemBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView tvSeasonName) {
        this.rootView = rootView;
        this.tvSeasonName = tvSeasonName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportHistoryHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportHistoryHeadItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching happens in the next step, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sport_history_head_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportHistoryHeadItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only id this block can report is R.id.tv_season_name.
        missingId:
        {
            id = R.id.tv_season_name;
            TextView tvSeasonName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeasonName == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new SportHistoryHeadItemBinding((LinearLayout) rootView, tvSeasonName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
