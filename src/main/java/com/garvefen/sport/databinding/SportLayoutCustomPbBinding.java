/*
 * Wraps the sport_layout_custom_pb layout, a LinearLayout root holding two ProgressBar children,
 * in a binding object. inflate creates the views and delegates to bind. bind finds both bars by id
 * and returns them with the root, or throws if either is absent.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportLayoutCustomPbBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar bottomProgressBar1;

    @NonNull
    public final ProgressBar bottomProgressBar2;

    private SportLayoutCustomPbBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar bottomProgressBar1, @NonNull ProgressBar bottomProgressBar2) {
        this.rootView = rootView;
        this.bottomProgressBar1 = bottomProgressBar1;
        this.bottomProgressBar2 = bottomProgressBar2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportLayoutCustomPbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportLayoutCustomPbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating with false, so the returned view is
        // always the layout root; a true flag with a null parent fails in addView.
        View root = inflater.inflate(R.layout.sport_layout_custom_pb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportLayoutCustomPbBinding bind(@NonNull View rootView) {
        int id;
        // bottom_progress_bar1 is looked up first, so when both bars are missing the exception
        // names bottom_progress_bar1.
        missingId: {
            id = R.id.bottom_progress_bar1;
            ProgressBar bottomProgressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressBar1 == null) {
                break missingId;
            }

            id = R.id.bottom_progress_bar2;
            ProgressBar bottomProgressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressBar2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new SportLayoutCustomPbBinding((LinearLayout) rootView, bottomProgressBar1,
                    bottomProgressBar2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
