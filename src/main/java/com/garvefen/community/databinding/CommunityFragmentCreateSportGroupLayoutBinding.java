/*
 * Binds the create-sport-group form: toolbar, two EditTexts with their counter TextViews, a frame,
 * an avatar image and a BottomButton. inflate turns the layout into views and passes the root to
 * bind, which resolves eight children in order, toolbar first through its own binding, and throws
 * naming the first absent id. The private constructor makes bind the only way in, so every field
 * is non-null when callers read it.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.garvefen.community.ui.BottomButton;

public final class CommunityFragmentCreateSportGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  /**
   * editTeamContent and editTeamName share a type, as do the two counter TextViews, so the
   * constructor and bind call rely on position to keep them apart.
   */
  @NonNull
  public final EditText editTeamContent;

  @NonNull
  public final EditText editTeamName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageTeamAvatar;

  /**
   * Typed BottomButton; bind casts the view found at text_create to that class, throwing
   * ClassCastException for any other class.
   */
  @NonNull
  public final BottomButton textCreate;

  @NonNull
  public final TextView textTeamContentCount;

  @NonNull
  public final TextView textTeamNameCount;

  /**
   * Parameter order matters: swapping editTeamContent and editTeamName, or the two count
   * TextViews, would compile and silently cross the fields.
   */
  private CommunityFragmentCreateSportGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout,
      @NonNull EditText editTeamContent, @NonNull EditText editTeamName,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageTeamAvatar,
      @NonNull BottomButton textCreate, @NonNull TextView textTeamContentCount,
      @NonNull TextView textTeamNameCount) {
    this.rootView = rootView;
    this.communityToolBarLayout = communityToolBarLayout;
    this.editTeamContent = editTeamContent;
    this.editTeamName = editTeamName;
    this.frameLayout = frameLayout;
    this.imageTeamAvatar = imageTeamAvatar;
    this.textCreate = textCreate;
    this.textTeamContentCount = textTeamContentCount;
    this.textTeamNameCount = textTeamNameCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentCreateSportGroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentCreateSportGroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root instead of parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.community_fragment_create_sport_group_layout, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentCreateSportGroupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.community_tool_bar_layout;
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      // Stored as a binding, so callers reach toolbar views through this object's fields rather
      // than a raw View.
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

      id = R.id.edit_team_content;
      EditText editTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (editTeamContent == null) {
        break missingId;
      }

      id = R.id.edit_team_name;
      EditText editTeamName = ViewBindings.findChildViewById(rootView, id);
      if (editTeamName == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_team_avatar;
      ImageView imageTeamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageTeamAvatar == null) {
        break missingId;
      }

      id = R.id.text_create;
      BottomButton textCreate = ViewBindings.findChildViewById(rootView, id);
      if (textCreate == null) {
        break missingId;
      }

      id = R.id.text_team_content_count;
      TextView textTeamContentCount = ViewBindings.findChildViewById(rootView, id);
      if (textTeamContentCount == null) {
        break missingId;
      }

      // Example: if every earlier view is present but this returns null, id is
      // R.id.text_team_name_count and the exception names it; no binding is created.
      id = R.id.text_team_name_count;
      TextView textTeamNameCount = ViewBindings.findChildViewById(rootView, id);
      if (textTeamNameCount == null) {
        break missingId;
      }

      return new CommunityFragmentCreateSportGroupLayoutBinding((LinearLayout) rootView,
          binding_communityToolBarLayout, editTeamContent, editTeamName, frameLayout,
          imageTeamAvatar, textCreate, textTeamContentCount, textTeamNameCount);
    }
    // getResourceName gives the full resource name for id, which concat appends to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
