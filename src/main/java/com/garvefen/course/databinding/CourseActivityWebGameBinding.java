/*
 * Binds the views of the course_activity_web_game layout to typed, final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds every required child by id, wraps the included title view in its own
 * binding, and passes them all to the private constructor. It fails fast with a
 * NullPointerException naming the first id it cannot find, so an instance exists only when all
 * fourteen children are present. The fields are set once, so a binding describes one inflated tree
 * for its whole life.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.course.R;

@SuppressWarnings("all")
public final class CourseActivityWebGameBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it typed as RelativeLayout, narrowing the ViewBinding return
     * type for callers.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imGame;

    @NonNull
    public final LinearLayout llHard;

    @NonNull
    public final LinearLayout llRank;

    @NonNull
    public final LinearLayout llStartGame;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RelativeLayout rlGame;

    @NonNull
    public final RecyclerView rvLevel;

    /**
     * Holds a nested binding rather than a View, so the included title's own children are reached
     * through this field.
     */
    @NonNull
    public final PublicIncludeTitleBinding toolbar;

    @NonNull
    public final TextView tvCurrentScore;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameStatue;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvStartGame;

    @NonNull
    public final TextView tvTotalScore;

    /**
     * Private, so only bind creates instances, and it calls this only after every lookup has
     * succeeded.
     */
    private CourseActivityWebGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imGame,
            @NonNull LinearLayout llHard, @NonNull LinearLayout llRank,
            @NonNull LinearLayout llStartGame, @NonNull RatingBar ratingBar,
            @NonNull RelativeLayout rlGame, @NonNull RecyclerView rvLevel,
            @NonNull PublicIncludeTitleBinding toolbar, @NonNull TextView tvCurrentScore,
            @NonNull TextView tvGameName, @NonNull TextView tvGameStatue, @NonNull TextView tvRank,
            @NonNull TextView tvStartGame, @NonNull TextView tvTotalScore) {
        this.rootView = rootView;
        this.imGame = imGame;
        this.llHard = llHard;
        this.llRank = llRank;
        this.llStartGame = llStartGame;
        this.ratingBar = ratingBar;
        this.rlGame = rlGame;
        this.rvLevel = rvLevel;
        this.toolbar = toolbar;
        this.tvCurrentScore = tvCurrentScore;
        this.tvGameName = tvGameName;
        this.tvGameStatue = tvGameStatue;
        this.tvRank = tvRank;
        this.tvStartGame = tvStartGame;
        this.tvTotalScore = tvTotalScore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseActivityWebGameBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout params are not built for any container and nothing
        // is attached; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseActivityWebGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. Attaching stays
        // false here and is done by hand below, so bind receives the layout's own root rather than
        // the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.course_activity_web_game, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and the parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseActivityWebGameBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing breaks out with its id.
        int id;
        // The labelled block lets any failed lookup skip the return and jump to the error path
        // below. Because id is assigned before each lookup, it holds the id that was not found at
        // the moment of the jump.
        missingId: {
            // The order of these checks decides which id is reported: if both im_game and ll_hard
            // were absent, only im_game would be named.
            id = R.id.im_game;
            ImageView imGame = ViewBindings.findChildViewById(rootView, id);
            if (imGame == null) {
                break missingId;
            }

            id = R.id.ll_hard;
            LinearLayout llHard = ViewBindings.findChildViewById(rootView, id);
            if (llHard == null) {
                break missingId;
            }

            id = R.id.ll_rank;
            LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
            if (llRank == null) {
                break missingId;
            }

            id = R.id.ll_start_game;
            LinearLayout llStartGame = ViewBindings.findChildViewById(rootView, id);
            if (llStartGame == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rl_game;
            RelativeLayout rlGame = ViewBindings.findChildViewById(rootView, id);
            if (rlGame == null) {
                break missingId;
            }

            id = R.id.rv_level;
            RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
            if (rvLevel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because it is the root of an included layout; the next
            // step turns it into that layout's binding.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Nothing here catches an exception from PublicIncludeTitleBinding.bind, so any
            // failure inside it propagates out of this bind unchanged.
            PublicIncludeTitleBinding binding_toolbar = PublicIncludeTitleBinding.bind(toolbar);

            id = R.id.tv_current_score;
            TextView tvCurrentScore = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentScore == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_statue;
            TextView tvGameStatue = ViewBindings.findChildViewById(rootView, id);
            if (tvGameStatue == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_start_game;
            TextView tvStartGame = ViewBindings.findChildViewById(rootView, id);
            if (tvStartGame == null) {
                break missingId;
            }

            id = R.id.tv_total_score;
            TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalScore == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast requires the root to be a
            // RelativeLayout; a root of another type fails here with a ClassCastException.
            return new CourseActivityWebGameBinding((RelativeLayout) rootView, imGame, llHard,
                    llRank, llStartGame, ratingBar, rlGame, rvLevel, binding_toolbar, tvCurrentScore,
                    tvGameName, tvGameStatue, tvRank, tvStartGame, tvTotalScore);
        }
        // Example: if rv_level is missing, id still holds R.id.rv_level, and getResourceName turns
        // it into its full name of the form package:id/rv_level. The message then reads "Missing
        // required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
