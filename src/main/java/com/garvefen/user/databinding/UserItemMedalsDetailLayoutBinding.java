/*
 * Wraps one inflated medal-detail item view and gives typed references to its icon and three text
 * children. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass a view they already inflated straight to bind. bind resolves the four
 * children by id once, so later access is plain field reads with no further lookup. It fails fast
 * with a NullPointerException that names the first missing id.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserItemMedalsDetailLayoutBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts it to FrameLayout, so a root of any other type fails there
     * with a ClassCastException.
     */
    private final FrameLayout rootView;

    public final ImageView imageMedalIcon;

    public final TextView textMedalDesc;

    public final TextView textMedalTime;

    public final TextView textMedalTitle;

    private UserItemMedalsDetailLayoutBinding(FrameLayout rootView,
            ImageView imageMedalIcon, TextView textMedalDesc,
            TextView textMedalTime, TextView textMedalTitle) {
        this.rootView = rootView;
        this.imageMedalIcon = imageMedalIcon;
        this.textMedalDesc = textMedalDesc;
        this.textMedalTime = textMedalTime;
        this.textMedalTitle = textMedalTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static UserItemMedalsDetailLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated view gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static UserItemMedalsDetailLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for that
        // parent without adding the view, and the add happens separately below. If attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.user_item_medals_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserItemMedalsDetailLayoutBinding bind(View rootView) {
        // Look up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // This is a labelled block, and each break leaves id set to the view that was not found.
        // For example, if text_medal_time is absent, id equals R.id.text_medal_time when control
        // reaches the error path.
        missingId: {
            id = R.id.image_medal_icon;
            ImageView imageMedalIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageMedalIcon == null) {
                break missingId;
            }

            id = R.id.text_medal_desc;
            TextView textMedalDesc = ViewBindings.findChildViewById(rootView, id);
            if (textMedalDesc == null) {
                break missingId;
            }

            id = R.id.text_medal_time;
            TextView textMedalTime = ViewBindings.findChildViewById(rootView, id);
            if (textMedalTime == null) {
                break missingId;
            }

            id = R.id.text_medal_title;
            TextView textMedalTitle = ViewBindings.findChildViewById(rootView, id);
            if (textMedalTitle == null) {
                break missingId;
            }

            return new UserItemMedalsDetailLayoutBinding((FrameLayout) rootView, imageMedalIcon,
                    textMedalDesc, textMedalTime, textMedalTitle);
        }
        // Reached only from a break, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
