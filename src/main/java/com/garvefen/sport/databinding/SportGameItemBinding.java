/*
 * Wraps sport_game_item, a ConstraintLayout holding two ImageViews and three TextViews, so callers
 * get typed fields instead of repeated view searches. bind maps the root to constraintLayout and
 * resolves the five children by their snake_case ids. On the first miss it throws
 * NullPointerException carrying that id's resource name, and inflate supplies the root and
 * optionally attaches it.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportGameItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView and getRoot().
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imSelect;

    @NonNull
    public final ImageView imStars;

    @NonNull
    public final TextView tvBestGrades;

    @NonNull
    public final TextView tvCompetitionType;

    @NonNull
    public final TextView tvRank;

    private SportGameItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imSelect,
            @NonNull ImageView imStars, @NonNull TextView tvBestGrades,
            @NonNull TextView tvCompetitionType, @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.imSelect = imSelect;
        this.imStars = imStars;
        this.tvBestGrades = tvBestGrades;
        this.tvCompetitionType = tvCompetitionType;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportGameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent, as the one-argument overload passes, the inflater creates no layout
        // params from the root's layout attributes. Passing a parent provides them, even though
        // attachment is left to the addView below.
        View root = inflater.inflate(R.layout.sport_game_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportGameItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing-child check.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // Field names are camelCase forms of these snake_case ids. The lookup uses R.id, so
            // the layout id, not the field name, decides what is found.
            id = R.id.im_select;
            ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
            if (imSelect == null) {
                break missingId;
            }

            id = R.id.im_stars;
            ImageView imStars = ViewBindings.findChildViewById(rootView, id);
            if (imStars == null) {
                break missingId;
            }

            id = R.id.tv_best_grades;
            TextView tvBestGrades = ViewBindings.findChildViewById(rootView, id);
            if (tvBestGrades == null) {
                break missingId;
            }

            id = R.id.tv_competition_type;
            TextView tvCompetitionType = ViewBindings.findChildViewById(rootView, id);
            if (tvCompetitionType == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; rootView and constraintLayout
            // are passed the same view.
            return new SportGameItemBinding((ConstraintLayout) rootView, constraintLayout, imSelect,
                    imStars, tvBestGrades, tvCompetitionType, tvRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
