/*
 * Binds a list item layout whose ConstraintLayout root holds a single image view, imgUser. inflate
 * expands the layout and passes the root to bind. bind requires img_user to be present before
 * calling the private constructor; otherwise it throws a NullPointerException naming img_user.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserIntegralPersonItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUser;

  private UserIntegralPersonItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUser) {
    this.rootView = rootView;
    this.imgUser = imgUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIntegralPersonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIntegralPersonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true adds the root with addView and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.user_integral_person_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIntegralPersonItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, img_user is the only id the error path can report.
    missingId: {
      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after img_user was
      // already found.
      return new UserIntegralPersonItemLayoutBinding((ConstraintLayout) rootView, imgUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
