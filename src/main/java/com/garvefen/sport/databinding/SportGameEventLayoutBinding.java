/*
 * Mirrors SportGameEventLandLayoutBinding field for field but inflates and binds
 * sport_game_event_layout instead. Construction goes from inflate to bind to the private
 * constructor. bind alone decides whether the children exist, so a holder never carries a null
 * view.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportGameEventLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWarning;

    @NonNull
    public final TextView tvStepHint;

    /**
     * Aliases the root LinearLayout; no separate view backs it.
     */
    @NonNull
    public final LinearLayout warnCsLayout;

    private SportGameEventLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivWarning, @NonNull TextView tvStepHint,
            @NonNull LinearLayout warnCsLayout) {
        this.rootView = rootView;
        this.ivWarning = ivWarning;
        this.tvStepHint = tvStepHint;
        this.warnCsLayout = warnCsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportGameEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportGameEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; returning the layout root keeps bind working
        // whether or not the caller attaches.
        View root = inflater.inflate(R.layout.sport_game_event_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportGameEventLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        // The two children are checked in order, and the message after the block reflects
        // whichever of them was missing first.
        missingId: {
            id = R.id.ivWarning;
            ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }

            id = R.id.tvStepHint;
            TextView tvStepHint = ViewBindings.findChildViewById(rootView, id);
            if (tvStepHint == null) {
                break missingId;
            }

            LinearLayout warnCsLayout = (LinearLayout) rootView;

            // This cast repeats the root-type requirement already imposed when warnCsLayout was
            // filled, so a wrong root type fails before this line.
            return new SportGameEventLayoutBinding((LinearLayout) rootView, ivWarning, tvStepHint,
                    warnCsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
