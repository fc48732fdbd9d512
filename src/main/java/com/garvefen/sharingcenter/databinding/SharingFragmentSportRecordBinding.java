/*
 * Binds the views of the sharing_fragment_sport_record layout: a FrameLayout container, a
 * RecyclerView and an empty-state TextView. The inflate overloads build the layout and send its
 * root to bind. bind resolves each child by ID in a fixed order and casts the root to
 * ConstraintLayout. The first missing child ends the lookup with an exception that names its
 * resource.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sharingcenter.R;

/**
 * Every view reference is final and set only by the private constructor, so a binding always
 * points at the view tree it was built from.
 */
public final class SharingFragmentSportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private SharingFragmentSportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingFragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false; the inflated root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingFragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added by hand below, so the method returns
    // the layout root in both cases.
    View root = inflater.inflate(R.layout.sharing_fragment_sport_record, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingFragmentSportRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which reports its ID.
    int id;
    // Each lookup first stores its ID in id, so the code after the block knows which child was
    // missing. For example, if recyclerView is absent, id still equals R.id.recyclerView when the
    // break runs.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has succeeded; a root that is not a
      // ConstraintLayout raises ClassCastException here.
      return new SharingFragmentSportRecordBinding((ConstraintLayout) rootView, frameLayout,
          recyclerView, tvEmpty);
    }
    // Turns the numeric ID into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
