/*
 * Gives typed access to the sport_matcher_item layout: a RelativeLayout root and one ImageView
 * found by id. inflate creates the view tree and hands its root to bind, which returns the binding
 * or throws when the image is absent.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportMatcherItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imMatcher;

    private SportMatcherItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imMatcher) {
        this.rootView = rootView;
        this.imMatcher = imMatcher;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportMatcherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportMatcherItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the root, not the parent, comes back; attaching
        // happens below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.sport_matcher_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportMatcherItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only id the exception can name is im_matcher.
        missingId: {
            id = R.id.im_matcher;
            ImageView imMatcher = ViewBindings.findChildViewById(rootView, id);
            if (imMatcher == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast.
            return new SportMatcherItemBinding((RelativeLayout) rootView, imMatcher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
