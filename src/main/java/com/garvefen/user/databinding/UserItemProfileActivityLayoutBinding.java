/*
 * Typed access to a profile activity entry made of a ConstraintLayout root with a name text view
 * and a ShapeableImageView. inflate builds the layout and delegates to bind. bind looks up the two
 * children and returns a populated instance, or throws a NullPointerException naming whichever one
 * is missing first.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class UserItemProfileActivityLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView activityName;

    public final ShapeableImageView imageActivity;

    private UserItemProfileActivityLayoutBinding(ConstraintLayout rootView,
            TextView activityName, ShapeableImageView imageActivity) {
        this.rootView = rootView;
        this.activityName = activityName;
        this.imageActivity = imageActivity;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UserItemProfileActivityLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserItemProfileActivityLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the view layout params for that
        // container. Adding it here keeps the returned binding rooted at the item view, not the
        // parent.
        View root = inflater.inflate(R.layout.user_item_profile_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserItemProfileActivityLayoutBinding bind(View rootView) {
        // Look up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // activity_name is checked before image_activity, so if both are absent only activity_name
        // is reported.
        missingId: {
            id = R.id.activity_name;
            TextView activityName = ViewBindings.findChildViewById(rootView, id);
            if (activityName == null) {
                break missingId;
            }

            id = R.id.image_activity;
            ShapeableImageView imageActivity = ViewBindings.findChildViewById(rootView, id);
            if (imageActivity == null) {
                break missingId;
            }

            // Both children are non-null here. The cast assumes the layout's root is a
            // ConstraintLayout.
            return new UserItemProfileActivityLayoutBinding((ConstraintLayout) rootView,
                    activityName, imageActivity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only from a break, so id is always one of the two lookups that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
