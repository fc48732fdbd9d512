/*
 * Binds the user_activity_my_collection layout: a ConstraintLayout, a FragmentContainerView, a
 * TabLayout and a CustomSelectedTextView under a LinearLayout root. Either inflate overload
 * inflates the layout and calls bind. bind resolves the four ids in turn and either builds the
 * immutable binding or throws a NullPointerException naming the first id not found.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.fitnessbase.view.custom.CustomSelectedTextView;
import com.garvefen.user.R;
import com.google.android.material.tabs.TabLayout;

public final class UserActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clScreening;

  /**
   * Typed as the container view only; any fragment it hosts is not part of this binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomSelectedTextView tvScreening;

  private UserActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScreening, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull TabLayout tabLayout, @NonNull CustomSelectedTextView tvScreening) {
    this.rootView = rootView;
    this.clScreening = clScreening;
    this.fragmentContainerView = fragmentContainerView;
    this.tabLayout = tabLayout;
    this.tvScreening = tvScreening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout parameters. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_screening;
      ConstraintLayout clScreening = ViewBindings.findChildViewById(rootView, id);
      if (clScreening == null) {
        break missingId;
      }

      // This id and tabLayout below are camelCase resource names, unlike the snake_case ids around
      // them. Each R.id name here must match the id in the layout file exactly, so renaming an id
      // there means changing it here too.
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      CustomSelectedTextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new UserActivityMyCollectionBinding((LinearLayout) rootView, clScreening,
          fragmentContainerView, tabLayout, tvScreening);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
