/*
 * Binds sport_elliptical_ease_layout, a RelativeLayout root holding a LinearLayout with the id
 * sportRpmLayout, a TextView with the id tvRpm and a WaveCurveView. easeLayout is not a child
 * lookup; it is the root cast to RelativeLayout, so it is the same object getRoot() returns. The
 * inflate overloads end in bind, which requires all three children and reports the first one that
 * is absent.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.WaveCurveView;

public final class SportEllipticalEaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root; both this field and the private rootView come from the same view passed to
   * bind.
   */
  @NonNull
  public final RelativeLayout easeLayout;

  @NonNull
  public final LinearLayout sportRpmLayout;

  @NonNull
  public final TextView tvRpm;

  @NonNull
  public final WaveCurveView waveCurveView;

  private SportEllipticalEaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout easeLayout, @NonNull LinearLayout sportRpmLayout,
      @NonNull TextView tvRpm, @NonNull WaveCurveView waveCurveView) {
    this.rootView = rootView;
    this.easeLayout = easeLayout;
    this.sportRpmLayout = sportRpmLayout;
    this.tvRpm = tvRpm;
    this.waveCurveView = waveCurveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportEllipticalEaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportEllipticalEaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this step; attachment happens afterwards
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_elliptical_ease_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportEllipticalEaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException ahead of
      // any missing-view check.
      RelativeLayout easeLayout = (RelativeLayout) rootView;

      id = R.id.sportRpmLayout;
      LinearLayout sportRpmLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportRpmLayout == null) {
        break missingId;
      }

      id = R.id.tvRpm;
      TextView tvRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvRpm == null) {
        break missingId;
      }

      // The result is checked against WaveCurveView on assignment, so a view with this id of
      // another class throws ClassCastException here instead of becoming null.
      id = R.id.waveCurveView;
      WaveCurveView waveCurveView = ViewBindings.findChildViewById(rootView, id);
      if (waveCurveView == null) {
        break missingId;
      }

      return new SportEllipticalEaseLayoutBinding((RelativeLayout) rootView, easeLayout,
          sportRpmLayout, tvRpm, waveCurveView);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
