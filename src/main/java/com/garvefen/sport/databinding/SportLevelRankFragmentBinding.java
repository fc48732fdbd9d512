/*
 * Binds the sport_level_rank_fragment layout, a RelativeLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. inflate turns the layout resource into views and passes the root to bind.
 * bind resolves both children by id in order and builds the immutable binding. If a child is
 * absent, it throws a NullPointerException naming the first id it could not find.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportLevelRankFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvLevel;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private SportLevelRankFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvLevel, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.rvLevel = rvLevel;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportLevelRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportLevelRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sport_level_rank_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportLevelRankFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only below rootView, so this id on the root itself would
            // not be found here.
            id = R.id.rv_level;
            RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
            if (rvLevel == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast requires the bound view to be a RelativeLayout.
            return new SportLevelRankFragmentBinding((RelativeLayout) rootView, rvLevel,
                    swipeRefreshLayout);
        }
        // Reached only through a break; id then holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
