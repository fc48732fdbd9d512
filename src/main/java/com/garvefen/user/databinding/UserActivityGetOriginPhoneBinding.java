/*
 * Binds the views of the user_activity_get_origin_phone layout to typed fields. Either inflate
 * overload inflates the layout and hands the root to bind. bind finds a RelativeLayout and a
 * TextView under that root and passes them, with the root, to the private constructor. Instances
 * come only from bind, so each field is set once and is non-null. A lookup miss throws rather than
 * producing a partly filled binding.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserActivityGetOriginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout originPhoneRelativeUpdate;

  @NonNull
  public final TextView originPhoneTextPhone;

  /**
   * Only bind calls this, and only after each lookup has succeeded. The fields are final and stay
   * fixed for the life of the binding.
   */
  private UserActivityGetOriginPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout originPhoneRelativeUpdate,
      @NonNull TextView originPhoneTextPhone) {
    this.rootView = rootView;
    this.originPhoneRelativeUpdate = originPhoneRelativeUpdate;
    this.originPhoneTextPhone = originPhoneTextPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityGetOriginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityGetOriginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // attachToRoot is false and attaching happens separately below, so when attachToParent is true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.user_activity_get_origin_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityGetOriginPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.origin_phone_relative_update;
      RelativeLayout originPhoneRelativeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (originPhoneRelativeUpdate == null) {
        break missingId;
      }

      id = R.id.origin_phone_text_phone;
      TextView originPhoneTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (originPhoneTextPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing bind a root of another type throws
      // ClassCastException here once both lookups have succeeded.
      return new UserActivityGetOriginPhoneBinding((LinearLayout) rootView,
          originPhoneRelativeUpdate, originPhoneTextPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
