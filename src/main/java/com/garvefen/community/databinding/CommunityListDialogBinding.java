/*
 * Binds the community_list_dialog layout, whose ConstraintLayout root holds one required
 * RecyclerView. The inflate overloads create the tree and hand it to bind. bind returns a binding
 * if that RecyclerView is found and otherwise throws a NullPointerException naming its ID.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.community.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this binding exposes; callers set its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView dynamicPhotoDot;

  private CommunityListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dynamicPhotoDot) {
    this.rootView = rootView;
    this.dynamicPhotoDot = dynamicPhotoDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; if attachToParent is true, the parent must be
    // non-null for the next step's addView.
    View root = inflater.inflate(R.layout.community_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityListDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Only one ID is checked, so any failure here reports dynamic_photo_dot.
      id = R.id.dynamic_photo_dot;
      RecyclerView dynamicPhotoDot = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPhotoDot == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type would be.
      return new CommunityListDialogBinding((ConstraintLayout) rootView, dynamicPhotoDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
