/*
 * Binds a medal group layout: a LinearLayout root holding three text views and the RecyclerView
 * recyclerInnerMedal. Instances come only from bind, directly or through the inflate overloads,
 * because the constructor is private. bind checks that all four children exist before
 * constructing, so a returned binding never has null fields.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserItemOutMedalLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Only the view reference is held. This class sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerInnerMedal;

    public final TextView textHaveGetMedal;

    public final TextView textMedalName;

    public final TextView textTotalMedal;

    private UserItemOutMedalLayoutBinding(LinearLayout rootView,
            RecyclerView recyclerInnerMedal, TextView textHaveGetMedal,
            TextView textMedalName, TextView textTotalMedal) {
        this.rootView = rootView;
        this.recyclerInnerMedal = recyclerInnerMedal;
        this.textHaveGetMedal = textHaveGetMedal;
        this.textMedalName = textMedalName;
        this.textTotalMedal = textTotalMedal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserItemOutMedalLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserItemOutMedalLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false. Otherwise addView below throws.
        View root = inflater.inflate(R.layout.user_item_out_medal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserItemOutMedalLayoutBinding bind(View rootView) {
        // Look up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // The lookup order decides which id is reported when several are missing. If both
        // text_medal_name and text_total_medal are absent, only text_medal_name appears in the
        // exception.
        missingId: {
            id = R.id.recycler_inner_medal;
            RecyclerView recyclerInnerMedal = ViewBindings.findChildViewById(rootView, id);
            if (recyclerInnerMedal == null) {
                break missingId;
            }

            id = R.id.text_have_get_medal;
            TextView textHaveGetMedal = ViewBindings.findChildViewById(rootView, id);
            if (textHaveGetMedal == null) {
                break missingId;
            }

            id = R.id.text_medal_name;
            TextView textMedalName = ViewBindings.findChildViewById(rootView, id);
            if (textMedalName == null) {
                break missingId;
            }

            id = R.id.text_total_medal;
            TextView textTotalMedal = ViewBindings.findChildViewById(rootView, id);
            if (textTotalMedal == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the given root is not a LinearLayout,
            // for instance when bind is called on a view from another layout.
            return new UserItemOutMedalLayoutBinding((LinearLayout) rootView, recyclerInnerMedal,
                    textHaveGetMedal, textMedalName, textTotalMedal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
