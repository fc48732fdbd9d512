/*
 * Exposes a competition rank row, a LinearLayout holding a circular avatar, a distance text and a
 * position text, through typed fields. inflate produces the view tree and bind fills the fields,
 * stopping at the first missing child with a NullPointerException that names it. The root is
 * exposed twice, once through getRoot and once as rankLayout, and both refer to the same
 * LinearLayout object.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.CircleImageView;

public final class SportItemCompetitionRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPosition;

  private SportItemCompetitionRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout rankLayout,
      @NonNull TextView tvDistance, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rankLayout = rankLayout;
    this.tvDistance = tvDistance;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemCompetitionRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row is returned detached, as a list adapter would need
    // before adding it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemCompetitionRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the manual addView below is the only attach; it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_item_competition_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemCompetitionRankLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // findChildViewById looks only among descendants of the root, so the root cannot be found by
      // its own ID. It is taken by casting instead, and this step can never break to the error
      // path.
      LinearLayout rankLayout = (LinearLayout) rootView;

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new SportItemCompetitionRankLayoutBinding((LinearLayout) rootView, ivAvatar,
          rankLayout, tvDistance, tvPosition);
    }
    // id still holds the last ID tried, so the message names the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
