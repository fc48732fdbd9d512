/*
 * Wraps the sport_fragment_elliptical_smart_mode layout, which has a FrameLayout root, and keeps a
 * typed reference to the EllipticalSmartViewGroup with id rowingViewGroup below it. The inflate
 * overloads build the view tree and delegate to bind, so a binding obtained either way has both
 * fields filled, or no binding is returned at all.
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
import com.garvefen.sport.ui.widget.elliptical.EllipticalSmartViewGroup;

public final class SportFragmentEllipticalSmartModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same instance as rootView; bind passes the cast root twice.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final EllipticalSmartViewGroup rowingViewGroup;

  private SportFragmentEllipticalSmartModeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull EllipticalSmartViewGroup rowingViewGroup) {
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
  public static SportFragmentEllipticalSmartModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentEllipticalSmartModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root; if it attached,
    // the return value would be parent and bind would look at the wrong view.
    View root = inflater.inflate(R.layout.sport_fragment_elliptical_smart_mode, parent, false);
    // parent may be null only while attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentEllipticalSmartModeBinding bind(@NonNull View rootView) {
    FrameLayout flContainer = (FrameLayout) rootView;

    int id = R.id.rowingViewGroup;
    // findChildViewById searches only below rootView. A view with this id but another class fails
    // the cast with ClassCastException instead of reaching the null check.
    EllipticalSmartViewGroup rowingViewGroup =
        (EllipticalSmartViewGroup) ViewBindings.findChildViewById(rootView, id);
    if (rowingViewGroup == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new SportFragmentEllipticalSmartModeBinding(flContainer, flContainer, rowingViewGroup);
  }
}
