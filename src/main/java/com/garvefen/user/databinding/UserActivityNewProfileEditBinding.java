/*
 * Binds the user_activity_new_profile_edit layout, whose root is a ConstraintLayout rather than
 * the LinearLayout used by the other bindings here. It holds a RecyclerView and an included title
 * bar. inflate defers to bind, which finds both ids and wraps the include in
 * UserIncludeTitleLayoutBinding. It then returns an immutable binding, or throws naming the first
 * missing id.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserActivityNewProfileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final UserIncludeTitleLayoutBinding titleLayout;

  private UserActivityNewProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProfile, @NonNull UserIncludeTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.rvProfile = rvProfile;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type so callers get the concrete root without casting.
    return rootView;
  }

  @NonNull
  public static UserActivityNewProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityNewProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_new_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityNewProfileEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rv_profile;
      RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built only after rv_profile was found, since that view is looked up first. A missing
      // title_layout throws before this nested bind runs.
      UserIncludeTitleLayoutBinding binding_titleLayout = UserIncludeTitleLayoutBinding.bind(titleLayout);

      // Casting to ConstraintLayout means bind must receive this layout's root. A LinearLayout
      // root from another layout fails here.
      return new UserActivityNewProfileEditBinding((ConstraintLayout) rootView, rvProfile,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
