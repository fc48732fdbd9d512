/*
 * Binds sport_game_list_item, a ConstraintLayout root exposed through eleven view fields, ten of
 * which are found by lookup. The root doubles as clBg, while cl is a separate ConstraintLayout
 * found by id. bind walks the lookups in a fixed order and aborts at the first null. Both inflate
 * paths end in bind, so callers can inflate fresh rows or bind an existing root.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportGameListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child ConstraintLayout located by id, distinct from the root.
     */
    @NonNull
    public final ConstraintLayout cl;

    /**
     * Same object as rootView, so setting its background or visibility affects the whole item.
     */
    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final ImageView imReadyState;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final RelativeLayout rlIm;

    @NonNull
    public final TextView tvBestGrades;

    @NonNull
    public final TextView tvJoinState;

    @NonNull
    public final TextView tvKickOutMember;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvRaceTrack;

    private SportGameListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout clBg, @NonNull ImageView imReadyState,
            @NonNull ImageView ivImg, @NonNull RelativeLayout rlIm, @NonNull TextView tvBestGrades,
            @NonNull TextView tvJoinState, @NonNull TextView tvKickOutMember,
            @NonNull TextView tvNickName, @NonNull TextView tvOnline,
            @NonNull TextView tvRaceTrack) {
        this.rootView = rootView;
        this.cl = cl;
        this.clBg = clBg;
        this.imReadyState = imReadyState;
        this.ivImg = ivImg;
        this.rlIm = rlIm;
        this.tvBestGrades = tvBestGrades;
        this.tvJoinState = tvJoinState;
        this.tvKickOutMember = tvKickOutMember;
        this.tvNickName = tvNickName;
        this.tvOnline = tvOnline;
        this.tvRaceTrack = tvRaceTrack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportGameListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so root is the item's own ConstraintLayout; attaching it to
        // parent is a separate step that does not change what bind receives.
        View root = inflater.inflate(R.layout.sport_game_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportGameListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        // Each of the ten lookups here is a possible break. For example, with tv_online and
        // tv_race_track both missing, nine searches run, id is left at R.id.tv_online, and the
        // message names tv_online.
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            // This cast sits between two lookups. A root that is not a ConstraintLayout throws
            // ClassCastException here, but only after cl was found; if cl is missing, the
            // missing-view message comes first.
            ConstraintLayout clBg = (ConstraintLayout) rootView;

            id = R.id.im_ready_state;
            ImageView imReadyState = ViewBindings.findChildViewById(rootView, id);
            if (imReadyState == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.rl_im;
            // rlIm is the only RelativeLayout field. The assignment casts to that type, so a view
            // of another class with this id throws ClassCastException.
            RelativeLayout rlIm = ViewBindings.findChildViewById(rootView, id);
            if (rlIm == null) {
                break missingId;
            }

            id = R.id.tv_best_grades;
            TextView tvBestGrades = ViewBindings.findChildViewById(rootView, id);
            if (tvBestGrades == null) {
                break missingId;
            }

            id = R.id.tv_join_state;
            TextView tvJoinState = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinState == null) {
                break missingId;
            }

            id = R.id.tv_kick_out_member;
            TextView tvKickOutMember = ViewBindings.findChildViewById(rootView, id);
            if (tvKickOutMember == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_online;
            TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_race_track;
            TextView tvRaceTrack = ViewBindings.findChildViewById(rootView, id);
            if (tvRaceTrack == null) {
                break missingId;
            }

            // The constructor takes twelve views in declaration order, with rootView and clBg the
            // same instance. Adding a view to the layout means adding a field, a parameter here
            // and a lookup above.
            return new SportGameListItemBinding((ConstraintLayout) rootView, cl, clBg, imReadyState,
                    ivImg, rlIm, tvBestGrades, tvJoinState, tvKickOutMember, tvNickName, tvOnline,
                    tvRaceTrack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
