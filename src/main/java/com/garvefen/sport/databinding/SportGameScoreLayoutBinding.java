/*
 * Same three-field shape as SportGameScoreLandLayoutBinding, applied to sport_game_score_layout:
 * an ImageView, a TextView and the LinearLayout root, exposed twice as getRoot() and
 * scoreCsLayout. Creation runs through inflate, then bind, then the private constructor, or
 * through bind alone on an existing root. bind is the single place that rejects an incomplete
 * tree.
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

public final class SportGameScoreLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoldCorn;

    /**
     * Identical to rootView, kept as its own public field.
     */
    @NonNull
    public final LinearLayout scoreCsLayout;

    @NonNull
    public final TextView tvCurrentScore;

    private SportGameScoreLayoutBinding(@NonNull LinearLayout rootView,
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
    public static SportGameScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportGameScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not parent, is returned, so bind sees the expected tree whether
        // attachToParent is true or false.
        View root = inflater.inflate(R.layout.sport_game_score_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportGameScoreLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        // Two lookups can break out of this block. The root cast between them cannot, but it
        // throws ClassCastException if the root is not a LinearLayout.
        missingId: {
            id = R.id.ivGoldCorn;
            ImageView ivGoldCorn = ViewBindings.findChildViewById(rootView, id);
            if (ivGoldCorn == null) {
                break missingId;
            }

            LinearLayout scoreCsLayout = (LinearLayout) rootView;

            id = R.id.tvCurrentScore;
            TextView tvCurrentScore = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentScore == null) {
                break missingId;
            }

            // Only reached with both children present; this root cast repeats the one from the
            // scoreCsLayout step and cannot fail by now.
            return new SportGameScoreLayoutBinding((LinearLayout) rootView, ivGoldCorn,
                    scoreCsLayout, tvCurrentScore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
