/*
 * Binds the sport_net_work_dialog layout: a ConstraintLayout root holding an ImageView and two
 * TextViews. inflate turns the layout resource into views and forwards the root to bind. bind
 * resolves top_iv, tv_confirm and tv_info in that order and returns them in one immutable object,
 * or throws naming the first id not found.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportNetWorkDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView topIv;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvInfo;

    private SportNetWorkDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topIv,
            @NonNull TextView tvConfirm, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.topIv = topIv;
        this.tvConfirm = tvConfirm;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportNetWorkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor sized by a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportNetWorkDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the root itself; attachment, if
        // requested, is done with addView and then needs a non-null parent.
        View root = inflater.inflate(R.layout.sport_net_work_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportNetWorkDialogBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the constructor, and id then names the failed lookup: tv_confirm if top_iv
        // was found but tv_confirm was not.
        missingId: {
            id = R.id.top_iv;
            ImageView topIv = ViewBindings.findChildViewById(rootView, id);
            if (topIv == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            return new SportNetWorkDialogBinding((ConstraintLayout) rootView, topIv, tvConfirm,
                    tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
