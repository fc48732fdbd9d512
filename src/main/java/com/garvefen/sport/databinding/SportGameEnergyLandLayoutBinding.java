/*
 * Inflates or wraps the sport_game_energy_land_layout view tree and holds typed, non-null
 * references to its LinearLayout root, an inner LinearLayout, a CustomProgressBar and a TextView.
 * Both inflate overloads end in bind. bind is the only path to the private constructor, so every
 * instance has passed the missing-view checks.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.CustomProgressBar;

public final class SportGameEnergyLandLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout energyLayout;

    @NonNull
    public final CustomProgressBar progressBar;

    @NonNull
    public final TextView tvTime;

    private SportGameEnergyLandLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout energyLayout, @NonNull CustomProgressBar progressBar,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.energyLayout = energyLayout;
        this.progressBar = progressBar;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportGameEnergyLandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportGameEnergyLandLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it. attachToRoot false makes
        // inflate return the layout's own root rather than parent, and attaching is then done by
        // hand, so bind always receives that root.
        View root = inflater.inflate(R.layout.sport_game_energy_land_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportGameEnergyLandLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        // Lookups run in field order and the first null breaks out. If both progressBar and tvTime
        // are absent, the exception names progressBar only.
        missingId: {
            id = R.id.energyLayout;
            LinearLayout energyLayout = ViewBindings.findChildViewById(rootView, id);
            if (energyLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CustomProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException instead of the missing-view error.
            return new SportGameEnergyLandLayoutBinding((LinearLayout) rootView, energyLayout,
                    progressBar, tvTime);
        }
        // Reached only by a break, with id still holding the lookup that failed; that resource's
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
