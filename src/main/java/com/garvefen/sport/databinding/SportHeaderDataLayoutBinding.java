/*
 * Wraps the header data layout, a FrameLayout root with two image views, an image frame, a data
 * LinearLayout and three text views under it, and exposes them as final fields. Inflating passes
 * the root to bind, which checks the seven child ids in a fixed order. The instance is built only
 * when every one is found. linearItem is not a looked-up child but the root again.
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

import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportHeaderDataLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameImg;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final LinearLayout linearData;

    /**
     * Holds the same object as rootView; bind fills it from the root rather than finding it by id.
     */
    @NonNull
    public final FrameLayout linearItem;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textDes;

    @NonNull
    public final TextView textUnit;

    private SportHeaderDataLayoutBinding(@NonNull FrameLayout rootView,
                                         @NonNull FrameLayout frameImg, @NonNull ImageView imgAdd,
                                         @NonNull ImageView imgClear, @NonNull LinearLayout linearData,
                                         @NonNull FrameLayout linearItem, @NonNull TextView textContent,
                                         @NonNull TextView textDes, @NonNull TextView textUnit) {
        this.rootView = rootView;
        this.frameImg = frameImg;
        this.imgAdd = imgAdd;
        this.imgClear = imgClear;
        this.linearData = linearData;
        this.linearItem = linearItem;
        this.textContent = textContent;
        this.textDes = textDes;
        this.textUnit = textUnit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportHeaderDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportHeaderDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching is done by the next step, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sport_header_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportHeaderDataLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run frame_img, img_add, img_clear, linear_data, text_content, text_des, then
        // text_unit, and the first one missing stops the block with id left on it. For example,
        // with img_clear absent the first two succeed, id is R.id.img_clear at the break, and
        // later ids are never checked.
        missingId:
        {
            id = R.id.frame_img;
            FrameLayout frameImg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameImg == null) {
                break missingId;
            }

            id = R.id.img_add;
            ImageView imgAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.img_clear;
            ImageView imgClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }

            id = R.id.linear_data;
            LinearLayout linearData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearData == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so no id is ever reported for it; a root that
            // is not a FrameLayout fails this cast.
            FrameLayout linearItem = (FrameLayout) rootView;

            id = R.id.text_content;
            TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.text_des;
            TextView textDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDes == null) {
                break missingId;
            }

            id = R.id.text_unit;
            TextView textUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textUnit == null) {
                break missingId;
            }

            // rootView is cast a second time here, and both the root and linearItem receive the
            // same object.
            return new SportHeaderDataLayoutBinding((FrameLayout) rootView, frameImg, imgAdd, imgClear,
                    linearData, linearItem, textContent, textDes, textUnit);
        }
        // Reached only through a break, so id always names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
