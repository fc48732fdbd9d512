/*
 * Wraps the sport_fragment_elliptical_ease_mode layout, which has a FrameLayout root, and keeps a
 * typed reference to the EllipticalEaseViewGroup with id rowingViewGroup below that root. Both
 * inflate overloads finish in bind, which looks the child up once, so callers can read the final
 * fields directly afterwards.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.elliptical.EllipticalEaseViewGroup;

public final class SportFragmentEllipticalEaseModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final EllipticalEaseViewGroup rowingViewGroup;

  private SportFragmentEllipticalEaseModeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull EllipticalEaseViewGroup rowingViewGroup) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rowingViewGroup = rowingViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentEllipticalEaseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentEllipticalEaseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new layout root rather than parent, which lets bind
    // always receive the root itself; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.sport_fragment_elliptical_ease_mode, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentEllipticalEaseModeBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a FrameLayout, and this cast runs before the
    // child lookup.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id = R.id.rowingViewGroup;
    EllipticalEaseViewGroup rowingViewGroup =
        (EllipticalEaseViewGroup) ViewBindings.findChildViewById(rootView, id);
    if (rowingViewGroup == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new SportFragmentEllipticalEaseModeBinding(flContainer, flContainer, rowingViewGroup);
  }
}
