/*
 * Binds the views of course_adjust_h_w_fragment, a layout rooted in a ConstraintLayout, to final
 * typed fields. The inflate overloads build the tree and call bind. bind finds three RulerView
 * children, three RelativeLayout children, the included title layout and seven TextViews by id, in
 * the order the fields are declared, then hands them to the private constructor. The included
 * title is wrapped in a PublicIncludeTitleBinding, so its children are reached through the title
 * field. A missing view stops bind with a NullPointerException carrying the resource name of the
 * first absent id, so no partly filled binding is ever returned.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.course.R;
import com.garvefen.fitnessbase.view.custom.RulerView;

@SuppressWarnings("all")
public final class CourseAdjustHWFragmentBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as RulerView, so a view of another class under ruler_height fails with a
     * ClassCastException inside bind when the lookup result is assigned.
     */
    @NonNull
    public final RulerView rulerHeight;

    @NonNull
    public final RulerView rulerTargetWeight;

    @NonNull
    public final RulerView rulerWeight;

    @NonNull
    public final RelativeLayout rvSelectedHeight;

    @NonNull
    public final RelativeLayout rvSelectedWeight;

    @NonNull
    public final RelativeLayout rvTargetWeight;

    /**
     * A nested binding for the included title layout rather than a raw View, so its children are
     * read through this field.
     */
    @NonNull
    public final PublicIncludeTitleBinding title;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvRecommendedTargetWeight;

    @NonNull
    public final TextView tvSelectedHeight;

    @NonNull
    public final TextView tvSelectedTargetWeight;

    @NonNull
    public final TextView tvSelectedWeight;

    @NonNull
    public final TextView tvTargetWeightTitle;

    @NonNull
    public final TextView tvWHTitle;

    /**
     * Only bind calls this, after all fourteen lookups have succeeded, so every field of an
     * instance refers to a real view.
     */
    private CourseAdjustHWFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RulerView rulerHeight, @NonNull RulerView rulerTargetWeight,
            @NonNull RulerView rulerWeight, @NonNull RelativeLayout rvSelectedHeight,
            @NonNull RelativeLayout rvSelectedWeight, @NonNull RelativeLayout rvTargetWeight,
            @NonNull PublicIncludeTitleBinding title, @NonNull TextView tvConfirm,
            @NonNull TextView tvRecommendedTargetWeight, @NonNull TextView tvSelectedHeight,
            @NonNull TextView tvSelectedTargetWeight, @NonNull TextView tvSelectedWeight,
            @NonNull TextView tvTargetWeightTitle, @NonNull TextView tvWHTitle) {
        this.rootView = rootView;
        this.rulerHeight = rulerHeight;
        this.rulerTargetWeight = rulerTargetWeight;
        this.rulerWeight = rulerWeight;
        this.rvSelectedHeight = rvSelectedHeight;
        this.rvSelectedWeight = rvSelectedWeight;
        this.rvTargetWeight = rvTargetWeight;
        this.title = title;
        this.tvConfirm = tvConfirm;
        this.tvRecommendedTargetWeight = tvRecommendedTargetWeight;
        this.tvSelectedHeight = tvSelectedHeight;
        this.tvSelectedTargetWeight = tvSelectedTargetWeight;
        this.tvSelectedWeight = tvSelectedWeight;
        this.tvTargetWeightTitle = tvTargetWeightTitle;
        this.tvWHTitle = tvWHTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseAdjustHWFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseAdjustHWFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root receive layout params suited to it. Attaching stays
        // false so that bind is handed the ConstraintLayout root, not the parent that
        // LayoutInflater would return if it attached.
        View root = inflater.inflate(R.layout.course_adjust_h_w_fragment, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent set, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseAdjustHWFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing breaks out with its id.
        int id;
        // Each failed check breaks out of this block to the error path. id always holds the lookup
        // in progress, so reordering an assignment after its lookup would report the wrong view.
        missingId: {
            // The checks run in field order: if ruler_height and tv_confirm were both missing,
            // only ruler_height is reported.
            id = R.id.ruler_height;
            RulerView rulerHeight = ViewBindings.findChildViewById(rootView, id);
            if (rulerHeight == null) {
                break missingId;
            }

            id = R.id.ruler_target_weight;
            RulerView rulerTargetWeight = ViewBindings.findChildViewById(rootView, id);
            if (rulerTargetWeight == null) {
                break missingId;
            }

            id = R.id.ruler_weight;
            RulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
            if (rulerWeight == null) {
                break missingId;
            }

            id = R.id.rv_selected_height;
            RelativeLayout rvSelectedHeight = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectedHeight == null) {
                break missingId;
            }

            id = R.id.rv_selected_weight;
            RelativeLayout rvSelectedWeight = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectedWeight == null) {
                break missingId;
            }

            id = R.id.rv_target_weight;
            RelativeLayout rvTargetWeight = ViewBindings.findChildViewById(rootView, id);
            if (rvTargetWeight == null) {
                break missingId;
            }

            id = R.id.title;
            // Fetched as a plain View because it is the root of an included layout, then wrapped
            // by PublicIncludeTitleBinding.bind.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Any exception from the nested bind is not caught and leaves this method as is,
            // before the remaining TextViews are looked up.
            PublicIncludeTitleBinding binding_title = PublicIncludeTitleBinding.bind(title);

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_recommended_target_weight;
            TextView tvRecommendedTargetWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendedTargetWeight == null) {
                break missingId;
            }

            id = R.id.tv_selected_height;
            TextView tvSelectedHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedHeight == null) {
                break missingId;
            }

            id = R.id.tv_selected_target_weight;
            TextView tvSelectedTargetWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedTargetWeight == null) {
                break missingId;
            }

            id = R.id.tv_selected_weight;
            TextView tvSelectedWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedWeight == null) {
                break missingId;
            }

            id = R.id.tv_target_weight_title;
            TextView tvTargetWeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetWeightTitle == null) {
                break missingId;
            }

            id = R.id.tv_w_h_title;
            TextView tvWHTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWHTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws a ClassCastException here.
            return new CourseAdjustHWFragmentBinding((ConstraintLayout) rootView, rulerHeight,
                    rulerTargetWeight, rulerWeight, rvSelectedHeight, rvSelectedWeight,
                    rvTargetWeight, binding_title, tvConfirm, tvRecommendedTargetWeight,
                    tvSelectedHeight, tvSelectedTargetWeight, tvSelectedWeight,
                    tvTargetWeightTitle, tvWHTitle);
        }
        // Example: if tv_w_h_title is the first absent view, id equals R.id.tv_w_h_title.
        // getResourceName yields a name of the form package:id/tv_w_h_title, appended to "Missing
        // required view with ID: ".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
