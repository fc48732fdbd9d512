/*
 * Wraps the head item layout, a LinearLayout root holding a plain View and a TextView, and exposes
 * them as final fields. inflate inflates the layout and hands the root to bind. bind finds
 * line_view and text_head under the root and throws, naming the first one it cannot find.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportHeadItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textHead;

    private SportHeadItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
                                       @NonNull LinearLayout linearLayout, @NonNull TextView textHead) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.linearLayout = linearLayout;
        this.textHead = textHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here. Attaching happens below, and attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sport_head_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportHeadItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the missing view's id, which the
        // message then names.
        missingId:
        {
            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // linearLayout is the root itself rather than a looked-up child. It and getRoot()
            // therefore refer to the same view, and no id check applies to it.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.text_head;
            TextView textHead = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textHead == null) {
                break missingId;
            }

            return new SportHeadItemLayoutBinding((LinearLayout) rootView, lineView, linearLayout,
                    textHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
