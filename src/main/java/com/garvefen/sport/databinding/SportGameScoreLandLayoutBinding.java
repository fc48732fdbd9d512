/*
 * Binds sport_game_score_land_layout, a LinearLayout root holding an ImageView and a TextView,
 * with scoreCsLayout bound to the root itself. bind finds ivGoldCorn, reuses the root, then finds
 * tvCurrentScore, throwing on the first absent child. inflate only supplies the root.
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

public final class SportGameScoreLandLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoldCorn;

    /**
     * Refers to the root, not to a nested layout.
     */
    @NonNull
    public final LinearLayout scoreCsLayout;

    @NonNull
    public final TextView tvCurrentScore;

    private SportGameScoreLandLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivGoldCorn, @NonNull LinearLayout scoreCsLayout,
            @NonNull TextView tvCurrentScore) {
        this.rootView = rootView;
        this.ivGoldCorn = ivGoldCorn;
        this.scoreCsLayout = scoreCsLayout;
        this.tvCurrentScore = tvCurrentScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportGameScoreLandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportGameScoreLandLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent informs layout params only; attachToRoot false keeps the return value the layout
        // root that bind needs.
        View root = inflater.inflate(R.layout.sport_game_score_land_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportGameScoreLandLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        // Example: ivGoldCorn present but tvCurrentScore absent leaves id at R.id.tvCurrentScore,
        // so the thrown message names tvCurrentScore.
        missingId: {
            id = R.id.ivGoldCorn;
            ImageView ivGoldCorn = ViewBindings.findChildViewById(rootView, id);
            if (ivGoldCorn == null) {
                break missingId;
            }

            // The cast sits between lookups. A wrong root type is reported as ClassCastException
            // only after ivGoldCorn was found; otherwise the missing-view message wins.
            LinearLayout scoreCsLayout = (LinearLayout) rootView;

            id = R.id.tvCurrentScore;
            TextView tvCurrentScore = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentScore == null) {
                break missingId;
            }

            return new SportGameScoreLandLayoutBinding((LinearLayout) rootView, ivGoldCorn,
                    scoreCsLayout, tvCurrentScore);
        }
        // getResourceName gives the package-qualified type/name form of the id, and that text ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
