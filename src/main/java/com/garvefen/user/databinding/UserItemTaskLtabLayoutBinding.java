/*
 * Binds the tab item layout, a ConstraintLayout root holding one required TextView. Both inflate
 * methods create the tree and pass its root to bind, which returns the typed holder or throws if
 * tabText is absent.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserItemTaskLtabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabText;

  private UserItemTaskLtabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemTaskLtabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemTaskLtabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; a true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_task_ltab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemTaskLtabLayoutBinding bind(@NonNull View rootView) {
    // With only one child to check, no labelled block is needed: the error is thrown inline with
    // that ID's resource name.
    int id = R.id.tabText;
    TextView tabText = ViewBindings.findChildViewById(rootView, id);
    if (tabText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws.
    return new UserItemTaskLtabLayoutBinding((ConstraintLayout) rootView, tabText);
  }
}
