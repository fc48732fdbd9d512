/*
 * Gives typed access to the sport_music_control_layout views: three ImageView controls and one
 * TextView under a ConstraintLayout root. inflate builds the tree from the layout resource and
 * passes the root to bind. bind looks up all four children by id in a fixed order. It returns a
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first missing id.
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

public final class SportMusicControlLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public final fields are set once by the private constructor and are non-null whenever a
     * binding exists, since bind returns nothing otherwise.
     */
    @NonNull
    public final ImageView ivPlayBtn;

    @NonNull
    public final ImageView ivPlayMode;

    @NonNull
    public final ImageView ivPlayNext;

    @NonNull
    public final TextView tvMusicName;

    private SportMusicControlLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPlayBtn, @NonNull ImageView ivPlayMode,
            @NonNull ImageView ivPlayNext, @NonNull TextView tvMusicName) {
        this.rootView = rootView;
        this.ivPlayBtn = ivPlayBtn;
        this.ivPlayMode = ivPlayMode;
        this.ivPlayNext = ivPlayNext;
        this.tvMusicName = tvMusicName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportMusicControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportMusicControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps the return value as the layout root while
        // still letting parent shape its layout params.
        View root = inflater.inflate(R.layout.sport_music_control_layout, parent, false);
        // parent may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportMusicControlLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Search order is ivPlayBtn, ivPlayMode, ivPlayNext, tvMusicName; if ivPlayMode and
        // tvMusicName are both absent, id stops at ivPlayMode and the message names it.
        missingId: {
            id = R.id.ivPlayBtn;
            ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayBtn == null) {
                break missingId;
            }

            id = R.id.ivPlayMode;
            ImageView ivPlayMode = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayMode == null) {
                break missingId;
            }

            id = R.id.ivPlayNext;
            ImageView ivPlayNext = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayNext == null) {
                break missingId;
            }

            id = R.id.tvMusicName;
            TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new SportMusicControlLayoutBinding((ConstraintLayout) rootView, ivPlayBtn,
                    ivPlayMode, ivPlayNext, tvMusicName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
