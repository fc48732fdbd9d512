/*
 * Wraps the history data item layout, whose RelativeLayout root holds an image view and three text
 * views, and exposes them as final fields. Inflating hands the root to bind, which finds
 * im_season_icon, tv_season_count, tv_season_name and tv_time in that order. If any is absent, it
 * throws, naming the first missing one.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportHistoryDataItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imSeasonIcon;

    @NonNull
    public final TextView tvSeasonCount;

    @NonNull
    public final TextView tvSeasonName;

    @NonNull
    public final TextView tvTime;

    private SportHistoryDataItemBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView imSeasonIcon, @NonNull TextView tvSeasonCount,
                                        @NonNull TextView tvSeasonName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imSeasonIcon = imSeasonIcon;
        this.tvSeasonCount = tvSeasonCount;
        this.tvSeasonName = tvSeasonName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportHistoryDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportHistoryDataItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The root is attached in the next step, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sport_history_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportHistoryDataItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks on null, so the thrown message names exactly the
        // first missing view. For example, it names R.id.tv_season_name when imSeasonIcon and
        // tvSeasonCount are found but tvSeasonName is not.
        missingId:
        {
            id = R.id.im_season_icon;
            ImageView imSeasonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imSeasonIcon == null) {
                break missingId;
            }

            id = R.id.tv_season_count;
            TextView tvSeasonCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeasonCount == null) {
                break missingId;
            }

            id = R.id.tv_season_name;
            TextView tvSeasonName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeasonName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Built only when all four lookups succeed; the root must be a RelativeLayout or this
            // cast throws.
            return new SportHistoryDataItemBinding((RelativeLayout) rootView, imSeasonIcon,
                    tvSeasonCount, tvSeasonName, tvTime);
        }
        // Reachable only through a break, so id here is always a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
