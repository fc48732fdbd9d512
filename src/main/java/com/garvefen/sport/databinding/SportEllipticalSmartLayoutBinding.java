/*
 * Binds sport_elliptical_smart_layout, a RelativeLayout root holding an included block bound as
 * StandardRpmLayoutBinding, two text views (tvResistance, tvRpm) and a WaveCurveView. activityMain
 * is the root itself, not a child lookup. bind first finds the included view by id and hands it to
 * StandardRpmLayoutBinding.bind to resolve its own children, then checks the remaining ids in
 * order. Both inflate overloads end in bind.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.WaveCurveView;

public final class SportEllipticalSmartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  /**
   * Holds a nested binding built from the view found under standard_rpm_layout, rather than a
   * plain view; its children are reached through this object.
   */
  @NonNull
  public final StandardRpmLayoutBinding standardRpmLayout;

  @NonNull
  public final TextView tvResistance;

  @NonNull
  public final TextView tvRpm;

  @NonNull
  public final WaveCurveView waveCurveView;

  private SportEllipticalSmartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull StandardRpmLayoutBinding standardRpmLayout,
      @NonNull TextView tvResistance, @NonNull TextView tvRpm,
      @NonNull WaveCurveView waveCurveView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.standardRpmLayout = standardRpmLayout;
    this.tvResistance = tvResistance;
    this.tvRpm = tvRpm;
    this.waveCurveView = waveCurveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportEllipticalSmartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportEllipticalSmartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens next via addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sport_elliptical_smart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportEllipticalSmartLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.standard_rpm_layout;
      // Fetched as a plain View because this method only checks that it exists; typing its
      // contents is left to StandardRpmLayoutBinding.bind.
      View standardRpmLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardRpmLayout == null) {
        break missingId;
      }
      // This call runs before tvResistance, tvRpm and waveCurveView are checked, so anything it
      // throws surfaces ahead of a missing-id error for those three.
      StandardRpmLayoutBinding binding_standardRpmLayout = StandardRpmLayoutBinding.bind(standardRpmLayout);

      id = R.id.tvResistance;
      TextView tvResistance = ViewBindings.findChildViewById(rootView, id);
      if (tvResistance == null) {
        break missingId;
      }

      id = R.id.tvRpm;
      TextView tvRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvRpm == null) {
        break missingId;
      }

      id = R.id.waveCurveView;
      WaveCurveView waveCurveView = ViewBindings.findChildViewById(rootView, id);
      if (waveCurveView == null) {
        break missingId;
      }

      return new SportEllipticalSmartLayoutBinding((RelativeLayout) rootView, activityMain,
          binding_standardRpmLayout, tvResistance, tvRpm, waveCurveView);
    }
    // getResourceName gives the package:id/entry form of the id that failed, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
