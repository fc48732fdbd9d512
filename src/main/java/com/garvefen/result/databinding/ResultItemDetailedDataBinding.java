/*
 * Holds typed references to the views of the result_item_detailed_data layout. inflate builds the
 * layout without attaching it, optionally adds it to the parent, then hands the root to bind. bind
 * looks each child up by id and either returns a binding or throws NullPointerException naming the
 * first id it could not find. frameUserFl is not looked up: it is the root itself, so it and
 * getRoot return the same object.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.result.R;

public final class ResultItemDetailedDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameUser;

    @NonNull
    public final ConstraintLayout frameUserFl;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RecyclerView rvDetailedData;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ResultItemDetailedDataBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull FrameLayout frameUser, @NonNull ConstraintLayout frameUserFl,
                                          @NonNull ImageView ivAvatar, @NonNull RecyclerView rvDetailedData,
                                          @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.frameUser = frameUser;
        this.frameUserFl = frameUserFl;
        this.ivAvatar = ivAvatar;
        this.rvDetailedData = rvDetailedData;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultItemDetailedDataBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The lookups run in a fixed order (frame_user, iv_avatar, rv_detailed_data, tv_name,
        // tv_time) and id is set before each search, so when several views are absent only the
        // first in this order is reported.
        missingId: {
            id = R.id.frame_user;
            FrameLayout frameUser = ViewBindings.findChildViewById(rootView, id);
            if (frameUser == null) {
                break missingId;
            }

            // The root is cast directly, so a layout whose root is not a ConstraintLayout fails
            // here with ClassCastException instead of the missing-view error.
            ConstraintLayout frameUserFl = (ConstraintLayout) rootView;

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.rv_detailed_data;
            RecyclerView rvDetailedData = ViewBindings.findChildViewById(rootView, id);
            if (rvDetailedData == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ResultItemDetailedDataBinding((ConstraintLayout) rootView, frameUser, frameUserFl,
                    ivAvatar, rvDetailedData, tvName, tvTime);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ResultItemDetailedDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not generated, and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultItemDetailedDataBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind needs, rather
        // than the parent; the parent still supplies layout parameters, and attachment is done
        // separately below.
        View root = inflater.inflate(R.layout.result_item_detailed_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
