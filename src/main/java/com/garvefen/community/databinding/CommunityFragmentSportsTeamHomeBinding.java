/*
 * Inflates or binds the community_fragment_sports_team_home layout and keeps final references to
 * five of its views under a LinearLayout root. Unlike the other bindings here, it has no included
 * tool bar, so every field is a direct view lookup. Both inflate methods end in bind, which checks
 * the ids in declaration order and throws a NullPointerException carrying the resource name of the
 * first id not found.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

/**
 * The private constructor makes bind the only way to obtain an instance.
 */
public final class CommunityFragmentSportsTeamHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMore;

  @NonNull
  public final ImageView imageUnjoin;

  @NonNull
  public final LinearLayout linearBuildTeam;

  @NonNull
  public final RecyclerView recyclerTeam;

  @NonNull
  public final TextView textBuildTeam;

  private CommunityFragmentSportsTeamHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintMore, @NonNull ImageView imageUnjoin,
      @NonNull LinearLayout linearBuildTeam, @NonNull RecyclerView recyclerTeam,
      @NonNull TextView textBuildTeam) {
    this.rootView = rootView;
    this.constraintMore = constraintMore;
    this.imageUnjoin = imageUnjoin;
    this.linearBuildTeam = linearBuildTeam;
    this.recyclerTeam = recyclerTeam;
    this.textBuildTeam = textBuildTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentSportsTeamHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentSportsTeamHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root rather than parent. The
    // parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.community_fragment_sports_team_home, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentSportsTeamHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error path with id already set to the
    // id that failed.
    missingId: {
      id = R.id.constraint_more;
      ConstraintLayout constraintMore = ViewBindings.findChildViewById(rootView, id);
      if (constraintMore == null) {
        break missingId;
      }

      id = R.id.image_unjoin;
      // The result is cast to ImageView on assignment, so a view of another type with this id
      // throws ClassCastException rather than being reported as missing.
      ImageView imageUnjoin = ViewBindings.findChildViewById(rootView, id);
      if (imageUnjoin == null) {
        break missingId;
      }

      id = R.id.linear_build_team;
      LinearLayout linearBuildTeam = ViewBindings.findChildViewById(rootView, id);
      if (linearBuildTeam == null) {
        break missingId;
      }

      id = R.id.recycler_team;
      RecyclerView recyclerTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeam == null) {
        break missingId;
      }

      id = R.id.text_build_team;
      TextView textBuildTeam = ViewBindings.findChildViewById(rootView, id);
      if (textBuildTeam == null) {
        break missingId;
      }

      // Reached only if all five ids resolved; rootView must be a LinearLayout or the cast fails.
      return new CommunityFragmentSportsTeamHomeBinding((LinearLayout) rootView, constraintMore,
          imageUnjoin, linearBuildTeam, recyclerTeam, textBuildTeam);
    }
    // If image_unjoin is absent, for example, constraint_more has already been found, id equals
    // R.id.image_unjoin, and the exception names it. The three later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
