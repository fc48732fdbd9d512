/*
 * Binds the rowing view-mode item, a LinearLayout root with one TextView, to a typed field.
 * inflate inflates the item and passes it to bind, which looks up the single child and either
 * builds the binding or throws a NullPointerException naming the missing ID.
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

public final class SportItemRowingViewModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRowingViewMode;

  private SportItemRowingViewModeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRowingViewMode) {
    this.rootView = rootView;
    this.tvRowingViewMode = tvRowingViewMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemRowingViewModeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the returned root detached, without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemRowingViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sport_item_rowing_view_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemRowingViewModeBinding bind(@NonNull View rootView) {
    int id = R.id.tvRowingViewMode;
    // The lookup covers only descendants of the root, so the text view cannot be the root itself.
    TextView tvRowingViewMode = ViewBindings.findChildViewById(rootView, id);
    if (tvRowingViewMode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new SportItemRowingViewModeBinding((LinearLayout) rootView, tvRowingViewMode);
  }
}
