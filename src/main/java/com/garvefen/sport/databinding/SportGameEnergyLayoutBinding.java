/*
 * Builds a typed view holder for sport_game_energy_layout, either by inflating it or by wrapping
 * an existing root through bind. Inflation feeds bind, and bind checks the three child views in
 * turn. Only a full set reaches the private constructor, and warnCsLayout and the root are one and
 * the same LinearLayout.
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

public final class SportGameEnergyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout energyLayout;

    @NonNull
    public final CustomProgressBar progressBar;

    @NonNull
    public final TextView tvTime;

    /**
     * Holds the same object as rootView, so changes made through it, such as visibility or
     * padding, apply to the whole layout.
     */
    @NonNull
    public final LinearLayout warnCsLayout;

    private SportGameEnergyLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout energyLayout, @NonNull CustomProgressBar progressBar,
            @NonNull TextView tvTime, @NonNull LinearLayout warnCsLayout) {
        this.rootView = rootView;
        this.energyLayout = energyLayout;
        this.progressBar = progressBar;
        this.tvTime = tvTime;
        this.warnCsLayout = warnCsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportGameEnergyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportGameEnergyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the returned view is the layout root
        // and not parent. The addView afterwards gives the same parent while keeping bind's input
        // correct.
        View root = inflater.inflate(R.layout.sport_game_energy_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportGameEnergyLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        // Worked case: energyLayout and progressBar are found but tvTime is absent. id is left at
        // R.id.tvTime, the break skips the return, and the exception text names tvTime.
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

            // Taken from the root itself rather than looked up, so it needs no null check; the
            // cast fails with ClassCastException if the root is not a LinearLayout.
            LinearLayout warnCsLayout = (LinearLayout) rootView;

            return new SportGameEnergyLayoutBinding((LinearLayout) rootView, energyLayout,
                    progressBar, tvTime, warnCsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
