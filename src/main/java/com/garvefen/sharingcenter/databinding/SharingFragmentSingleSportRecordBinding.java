/*
 * Binds the views of the sharing_fragment_single_sport_record layout: a dot row, an empty-state
 * text and a ViewPager, held in final fields. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each child by ID and casts the root to
 * ConstraintLayout. If any child is missing it stops and throws, naming the resource of the view
 * it could not find.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garvefen.sharingcenter.R;

/**
 * Holds views that were resolved once, so callers can read the fields directly instead of calling
 * findViewById again; every field is set in the constructor and never reassigned.
 */
public final class SharingFragmentSingleSportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which supplies non-null views.
   */
  private SharingFragmentSingleSportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dotLayout, @NonNull TextView tvEmpty, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.tvEmpty = tvEmpty;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingFragmentSingleSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingFragmentSingleSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so inflate returns the layout's own
    // root rather than the parent; when a parent is given it only supplies layout params.
    View root = inflater.inflate(R.layout.sharing_fragment_single_sport_record, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingFragmentSingleSportRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which reports its ID.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID of the view that
    // failed, which the message below reports.
    missingId: {
      id = R.id.dotLayout;
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three children are found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SharingFragmentSingleSportRecordBinding((ConstraintLayout) rootView, dotLayout,
          tvEmpty, viewPager);
    }
    // getResourceName gives the ID in package:type/name form, which makes the message easier to
    // read than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
