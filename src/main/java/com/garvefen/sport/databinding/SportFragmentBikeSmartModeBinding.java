/*
 * Gives typed access to the views of the inflated sport_fragment_bike_smart_mode layout. The
 * FrameLayout root is stored twice, as rootView and flContainer, beside one BikeSmartViewGroup
 * kept in rowingViewGroup. inflate hands the inflated root to bind, and bind fails with the
 * resource name when that group cannot be found below the root.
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
import com.garvefen.sport.ui.main.bike.BikeSmartViewGroup;

public final class SportFragmentBikeSmartModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind assigns the cast root itself, so this equals getRoot().
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final BikeSmartViewGroup rowingViewGroup;

  private SportFragmentBikeSmartModeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull BikeSmartViewGroup rowingViewGroup) {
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
  public static SportFragmentBikeSmartModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentBikeSmartModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only when attachToParent is false. Otherwise the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_fragment_bike_smart_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentBikeSmartModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Done before the id variable is set. A mismatched root type throws ClassCastException, and
      // the message code below is never reached.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.rowingViewGroup;
      // The generic lookup casts to BikeSmartViewGroup on assignment. A view of another class
      // under rowingViewGroup throws ClassCastException instead of being treated as missing.
      BikeSmartViewGroup rowingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (rowingViewGroup == null) {
        break missingId;
      }

      return new SportFragmentBikeSmartModeBinding((FrameLayout) rootView, flContainer,
          rowingViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
