/*
 * View binding for a popup menu item. inflate builds the tree from
 * R.layout.user_popupwindow_meau_item_layout and hands its root to bind. bind looks up the two
 * required children by id and wraps them, with the root LinearLayout, in a new instance. If either
 * child is missing, bind throws instead of returning a partial binding.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserPopupwindowMeauItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearConditionOne;

  @NonNull
  public final TextView radioConditionOne;

  private UserPopupwindowMeauItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearConditionOne, @NonNull TextView radioConditionOne) {
    this.rootView = rootView;
    this.linearConditionOne = linearConditionOne;
    this.radioConditionOne = radioConditionOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPopupwindowMeauItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPopupwindowMeauItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the value handed to bind,
    // and the tree is then added by hand. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_popupwindow_meau_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPopupwindowMeauItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching. After a break, id holds the first missing view's
    // id, which the error message then names.
    missingId: {
      id = R.id.linear_condition_one;
      LinearLayout linearConditionOne = ViewBindings.findChildViewById(rootView, id);
      if (linearConditionOne == null) {
        break missingId;
      }

      id = R.id.radio_condition_one;
      TextView radioConditionOne = ViewBindings.findChildViewById(rootView, id);
      if (radioConditionOne == null) {
        break missingId;
      }

      // rootView is cast, so a root that is not a LinearLayout throws ClassCastException.
      return new UserPopupwindowMeauItemLayoutBinding((LinearLayout) rootView,
          linearConditionOne, radioConditionOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
