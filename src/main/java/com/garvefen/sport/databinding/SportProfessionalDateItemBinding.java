/*
 * Holds typed references to one data item layout: a ConstraintLayout root with a
 * CustomProfessionalView, a LinearLayout and three TextViews named for type, unit and value.
 * inflate builds the view detached, adds it to the parent only when asked, and passes the root to
 * bind. bind looks up the five children in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.garvefen.sport.databinding;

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

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.rowing.CustomProfessionalView;

public final class SportProfessionalDateItemBinding implements ViewBinding {
  /**
   * The same object as constraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomProfessionalView customProfessionalView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private SportProfessionalDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull CustomProfessionalView customProfessionalView, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvType, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.customProfessionalView = customProfessionalView;
    this.linearLayout = linearLayout;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportProfessionalDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportProfessionalDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but without attaching, so the returned root is
    // this item rather than the parent.
    View root = inflater.inflate(R.layout.sport_professional_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportProfessionalDateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as constraintLayout; any other root type throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.custom_professional_view;
      // findChildViewById's generic result is cast to the variable's type, so a view of another
      // class under this id fails at this assignment.
      CustomProfessionalView customProfessionalView = ViewBindings.findChildViewById(rootView, id);
      if (customProfessionalView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new SportProfessionalDateItemBinding((ConstraintLayout) rootView, constraintLayout,
          customProfessionalView, linearLayout, tvType, tvUnit, tvValue);
    }
    // Reached only through a break; id holds the lookup that failed, such as tvUnit when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
