/*
 * Gives typed access to the views of the inflated sport_fragment_bike_ease_mode layout. Its
 * FrameLayout root doubles as flContainer, and it holds one BikeEaseViewGroup stored as
 * rowingViewGroup. Both inflate overloads end in bind, which needs only that one lookup and throws
 * naming its id if the group is absent.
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
import com.garvefen.sport.ui.widget.bike.BikeEaseViewGroup;

public final class SportFragmentBikeEaseModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both and never
   * searches for a separate container.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final BikeEaseViewGroup rowingViewGroup;

  private SportFragmentBikeEaseModeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull BikeEaseViewGroup rowingViewGroup) {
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
  public static SportFragmentBikeEaseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentBikeEaseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException. Otherwise
    // the parent only provides layout params during inflation.
    View root = inflater.inflate(R.layout.sport_fragment_bike_ease_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentBikeEaseModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any id is assigned. A root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view exception.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.rowingViewGroup;
      BikeEaseViewGroup rowingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (rowingViewGroup == null) {
        break missingId;
      }

      return new SportFragmentBikeEaseModeBinding((FrameLayout) rootView, flContainer,
          rowingViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
