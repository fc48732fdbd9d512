/*
 * Wraps the help-video item layout and exposes its views as final fields: a ConstraintLayout root
 * containing a RadiusCardView, two image views, a progress bar and a text view. Inflating passes
 * the root to bind, which looks up card_view, img_play, img_user, progress_bar and text_des in
 * that order. It builds the instance only when all five are found. The constraintLayout field is
 * the root itself.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.helpvideo.RadiusCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportHelpVideoItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadiusCardView cardView;

    /**
     * Same object as rootView; bind fills it from the root instead of finding it by id.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgUser;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textDes;

    private SportHelpVideoItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull RadiusCardView cardView,
                                            @NonNull ConstraintLayout constraintLayout,
                                            @NonNull ImageView imgPlay, @NonNull ImageView imgUser,
                                            @NonNull ProgressBar progressBar, @NonNull TextView textDes) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.imgPlay = imgPlay;
        this.imgUser = imgUser;
        this.progressBar = progressBar;
        this.textDes = textDes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportHelpVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportHelpVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is left to the next step, so the root is
        // added once.
        View root = inflater.inflate(R.layout.sport_help_video_item_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportHelpVideoItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so whichever view is missing first is the one named.
        // With img_user absent, card_view and img_play are found, the block ends at img_user, and
        // progress_bar and text_des are not checked.
        missingId:
        {
            id = R.id.card_view;
            RadiusCardView cardView = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // Cast without a lookup, so a root of any other type fails with ClassCastException
            // before the remaining ids are checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.img_play;
            ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.img_user;
            ImageView imgUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.text_des;
            TextView textDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDes == null) {
                break missingId;
            }

            return new SportHelpVideoItemLayoutBinding((ConstraintLayout) rootView, cardView,
                    constraintLayout, imgPlay, imgUser, progressBar, textDes);
        }
        // getResourceName turns the missing id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
