/*
 * Wraps the sport_history_god_data_item layout, binding the same four ids and field names as
 * SportHistoryDataItemBinding but from a separate layout resource. Inflating hands the
 * RelativeLayout root to bind, which finds im_season_icon, tv_season_count, tv_season_name and
 * tv_time in order. If any is absent, it throws, naming the first missing one.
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

public final class SportHistoryGodDataItemBinding implements ViewBinding {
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

    private SportHistoryGodDataItemBinding(@NonNull RelativeLayout rootView,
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
    public static SportHistoryGodDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportHistoryGodDataItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params. Attaching happens in the next step, and attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sport_history_god_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportHistoryGodDataItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the break leaves it on the missing view. For example,
        // with tv_time absent, the three earlier views are found and the message names tv_time.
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

            // All four views are non-null by this point; the root must be a RelativeLayout or the
            // cast throws ClassCastException.
            return new SportHistoryGodDataItemBinding((RelativeLayout) rootView, imSeasonIcon,
                    tvSeasonCount, tvSeasonName, tvTime);
        }
        // Reached only through a break, so getResourceName resolves an id that was not found and
        // the exception carries its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
