/*
 * Gives typed access to the views of the sharing_adapter_sum_sport_data layout, a LinearLayout
 * holding name, info and unit text views. bind resolves the three text views by id and fails with
 * the resource name of the first one missing. The root is exposed twice, through getRoot and
 * through llParent.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.sharingcenter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SharingAdapterSumSportDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as the root view; it is kept as its own field, so code can use it under that
   * name.
   */
  public final LinearLayout llParent;

  public final TextView tvInfo;

  public final TextView tvName;

  public final TextView tvUnit;

  private SharingAdapterSumSportDataBinding(LinearLayout rootView,
      LinearLayout llParent, TextView tvInfo, TextView tvName,
      TextView tvUnit) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SharingAdapterSumSportDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SharingAdapterSumSportDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind receives the row's own root even
    // when parent is given.
    View root = inflater.inflate(R.layout.sharing_adapter_sum_sport_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SharingAdapterSumSportDataBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // llParent is taken from the root by cast, not by lookup, so it cannot be missing; a root
      // that is not a LinearLayout throws ClassCastException here, before any id check.
      LinearLayout llParent = (LinearLayout) rootView;

      // id tracks the view currently being looked up: if tv_info is found but tv_name is not, the
      // break leaves id at R.id.tv_name and the error names it.
      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, so rootView and llParent end up as the
      // same view.
      return new SharingAdapterSumSportDataBinding((LinearLayout) rootView, llParent, tvInfo,
          tvName, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
