/*
 * Holds typed references to the views of the community_item_team_layout layout, so callers reach
 * them without their own findViewById calls. Both inflate overloads build the view tree and pass
 * it to bind. bind checks six child IDs in a fixed order and builds the binding only if all are
 * found; otherwise it throws a NullPointerException naming the first missing view. The root
 * ConstraintLayout is stored twice, as rootView and as constraintTeam.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.community.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityItemTeamLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the object to add to a parent or return from an adapter's view
   * holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root cast instead of an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintTeam;

  @NonNull
  public final FrameLayout frameIconLevel;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageRankNo;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textTeamName;

  @NonNull
  public final TextView textTeamNumber;

  private CommunityItemTeamLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTeam, @NonNull FrameLayout frameIconLevel,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageRankNo, @NonNull TextView textLevel,
      @NonNull TextView textTeamName, @NonNull TextView textTeamNumber) {
    this.rootView = rootView;
    this.constraintTeam = constraintTeam;
    this.frameIconLevel = frameIconLevel;
    this.imageAvatar = imageAvatar;
    this.imageRankNo = imageRankNo;
    this.textLevel = textLevel;
    this.textTeamName = textTeamName;
    this.textTeamNumber = textTeamNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is left to the next
    // step, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.community_item_team_layout, parent, false);
    // Passing true with a null parent fails here, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemTeamLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout constraintTeam = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.frame_icon_level;
      FrameLayout frameIconLevel = ViewBindings.findChildViewById(rootView, id);
      if (frameIconLevel == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_rank_no;
      ImageView imageRankNo = ViewBindings.findChildViewById(rootView, id);
      if (imageRankNo == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_team_name;
      TextView textTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textTeamName == null) {
        break missingId;
      }

      id = R.id.text_team_number;
      TextView textTeamNumber = ViewBindings.findChildViewById(rootView, id);
      if (textTeamNumber == null) {
        break missingId;
      }

      return new CommunityItemTeamLayoutBinding((ConstraintLayout) rootView, constraintTeam,
          frameIconLevel, imageAvatar, imageRankNo, textLevel, textTeamName, textTeamNumber);
    }
    // For example, if frame_icon_level, image_avatar and image_rank_no exist but text_level does
    // not, id still holds R.id.text_level, and the message ends with a name such as
    // package:id/text_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
