/*
 * Gives typed access to the views of the inflated sport_fragment_base_mode layout: a coordinator
 * root, a frame container, a gray shade view and a nested binding for the status layout. Both
 * inflate overloads end in bind, which looks each child up by id once and passes the results to
 * the private constructor, so callers read fields instead of searching the tree. If a required
 * child is absent, bind throws an exception naming the first missing id.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportFragmentBaseModeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the one cast root for both this field and rootView, so the
   * two always refer to the same CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View grayShadeView;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This is a binding object, not a view. It is built from the child found under
   * sport_play_status_layout, so its own fields are resolved inside that child.
   */
  @NonNull
  public final SportPlayStatusLayoutBinding sportPlayStatusLayout;

  private SportFragmentBaseModeBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull FrameLayout container, @NonNull View grayShadeView,
      @NonNull CoordinatorLayout rootView, @NonNull SportPlayStatusLayoutBinding sportPlayStatusLayout) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.grayShadeView = grayShadeView;
    this.rootView = rootView;
    this.sportPlayStatusLayout = sportPlayStatusLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SportFragmentBaseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentBaseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent passed with attachToRoot false still lets the inflater build layout params
    // for the root, and the view is then attached by hand below. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_fragment_base_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentBaseModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.grayShadeView;
      View grayShadeView = ViewBindings.findChildViewById(rootView, id);
      if (grayShadeView == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. A root of any other class throws
      // ClassCastException here, not the missing-view exception.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.sport_play_status_layout;
      View sportPlayStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportPlayStatusLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for views missing inside the status
      // layout.
      SportPlayStatusLayoutBinding binding_sportPlayStatusLayout = SportPlayStatusLayoutBinding.bind(sportPlayStatusLayout);

      return new SportFragmentBaseModeBinding((CoordinatorLayout) rootView, container, grayShadeView,
          rootView_, binding_sportPlayStatusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
