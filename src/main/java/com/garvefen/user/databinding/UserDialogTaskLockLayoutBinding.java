/*
 * Binds the user_dialog_task_lock_layout layout, exposing an ImageView and a TextView under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind requires both views and
 * throws with the first missing id's resource name.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserDialogTaskLockLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLockIcon;

  @NonNull
  public final TextView textLockTip;

  private UserDialogTaskLockLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLockIcon, @NonNull TextView textLockTip) {
    this.rootView = rootView;
    this.imageLockIcon = imageLockIcon;
    this.textLockTip = textLockTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogTaskLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogTaskLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets this layout's root; adding to parent happens only
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_dialog_task_lock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogTaskLockLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.image_lock_icon;
      // The lookup's result is cast to ImageView on assignment, so another view class under this
      // id throws ClassCastException rather than breaking out.
      ImageView imageLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLockIcon == null) {
        break missingId;
      }

      // Reached only when image_lock_icon was found, so a missing text_lock_tip is reported by its
      // own id.
      id = R.id.text_lock_tip;
      TextView textLockTip = ViewBindings.findChildViewById(rootView, id);
      if (textLockTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new UserDialogTaskLockLayoutBinding((LinearLayout) rootView, imageLockIcon,
          textLockTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
