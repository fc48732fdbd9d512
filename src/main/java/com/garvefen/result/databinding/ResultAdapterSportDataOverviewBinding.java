/*
 * Binds the result_adapter_sport_data_overview layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the tree and passes it to bind. bind finds three TextViews and one
 * ConstraintLayout by id, and takes the root itself as the overviewRoot field. If any looked-up id
 * is absent, bind throws a NullPointerException naming it.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultAdapterSportDataOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout overviewLl;

  /**
   * This refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout overviewRoot;

  @NonNull
  public final TextView overviewTag;

  @NonNull
  public final TextView overviewUnit;

  @NonNull
  public final TextView overviewValue;

  /**
   * Private, so bind is the only way to build an instance, after every lookup has passed.
   */
  private ResultAdapterSportDataOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout overviewLl, @NonNull LinearLayout overviewRoot,
      @NonNull TextView overviewTag, @NonNull TextView overviewUnit,
      @NonNull TextView overviewValue) {
    this.rootView = rootView;
    this.overviewLl = overviewLl;
    this.overviewRoot = overviewRoot;
    this.overviewTag = overviewTag;
    this.overviewUnit = overviewUnit;
    this.overviewValue = overviewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultAdapterSportDataOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ResultAdapterSportDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_adapter_sport_data_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultAdapterSportDataOverviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.overview_ll;
      ConstraintLayout overviewLl = ViewBindings.findChildViewById(rootView, id);
      if (overviewLl == null) {
        break missingId;
      }

      // The root fills this field directly instead of through a lookup, because findChildViewById
      // searches only below the root. id is left unchanged here, since this step cannot fail.
      LinearLayout overviewRoot = (LinearLayout) rootView;

      id = R.id.overview_tag;
      TextView overviewTag = ViewBindings.findChildViewById(rootView, id);
      if (overviewTag == null) {
        break missingId;
      }

      id = R.id.overview_unit;
      TextView overviewUnit = ViewBindings.findChildViewById(rootView, id);
      if (overviewUnit == null) {
        break missingId;
      }

      id = R.id.overview_value;
      TextView overviewValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once above and once here. A different root type
      // throws ClassCastException at the first cast.
      return new ResultAdapterSportDataOverviewBinding((LinearLayout) rootView, overviewLl,
          overviewRoot, overviewTag, overviewUnit, overviewValue);
    }
    // The message carries the full resource name of the first missing id, for example the
    // overview_unit entry when tag is present but unit is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
