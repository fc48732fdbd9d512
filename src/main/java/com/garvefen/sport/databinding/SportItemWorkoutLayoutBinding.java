/*
 * Binds the sport_item_workout_layout layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind finds six child views by id and
 * stores them, with the root as a FrameLayout, in a new immutable instance. Callers that already
 * hold an inflated view can call bind directly. Every lookup must succeed, or bind throws instead
 * of returning a partly filled binding.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportItemWorkoutLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageThreeDot;

    @NonNull
    public final LinearLayout linearWorkoutContent;

    @NonNull
    public final TextView textIndex;

    @NonNull
    public final TextView textWorkoutDesc;

    @NonNull
    public final TextView textWorkoutName;

    @NonNull
    public final View viewLine;

    private SportItemWorkoutLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageThreeDot,
            @NonNull LinearLayout linearWorkoutContent, @NonNull TextView textIndex,
            @NonNull TextView textWorkoutDesc, @NonNull TextView textWorkoutName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imageThreeDot = imageThreeDot;
        this.linearWorkoutContent = linearWorkoutContent;
        this.textIndex = textIndex;
        this.textWorkoutDesc = textWorkoutDesc;
        this.textWorkoutName = textWorkoutName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportItemWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportItemWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout root itself rather than the
        // parent, while parent still shapes the root's layout params; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.sport_item_workout_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportItemWorkoutLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so after a break id holds exactly the view that
        // was missing. Lookups run in a fixed order: if text_index and view_line are both absent,
        // the message names text_index.
        missingId: {
            id = R.id.image_three_dot;
            ImageView imageThreeDot = ViewBindings.findChildViewById(rootView, id);
            if (imageThreeDot == null) {
                break missingId;
            }

            id = R.id.linear_workout_content;
            LinearLayout linearWorkoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearWorkoutContent == null) {
                break missingId;
            }

            id = R.id.text_index;
            TextView textIndex = ViewBindings.findChildViewById(rootView, id);
            if (textIndex == null) {
                break missingId;
            }

            id = R.id.text_workout_desc;
            TextView textWorkoutDesc = ViewBindings.findChildViewById(rootView, id);
            if (textWorkoutDesc == null) {
                break missingId;
            }

            id = R.id.text_workout_name;
            TextView textWorkoutName = ViewBindings.findChildViewById(rootView, id);
            if (textWorkoutName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a FrameLayout, for example when bind is
            // handed some other view.
            return new SportItemWorkoutLayoutBinding((FrameLayout) rootView, imageThreeDot,
                    linearWorkoutContent, textIndex, textWorkoutDesc, textWorkoutName, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
