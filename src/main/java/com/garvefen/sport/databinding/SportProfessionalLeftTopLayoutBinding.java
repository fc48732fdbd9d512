/*
 * Holds typed references to the portrait upper-left panel: two CustomProfessionalView instances,
 * four LinearLayouts including the root, and two TextViews named for average and maximum pull
 * values. inflate creates the layout detached, optionally adds it to the parent, and hands it to
 * bind. bind looks up seven children in a fixed order and fails with a NullPointerException naming
 * the first missing id.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.rowing.CustomProfessionalView;

public final class SportProfessionalLeftTopLayoutBinding implements ViewBinding {
  /**
   * The same object as linearLayoutVertical, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProfessionalView customProfessionalAvgView;

  @NonNull
  public final CustomProfessionalView customProfessionalMaxView;

  @NonNull
  public final LinearLayout linearAvgPull;

  @NonNull
  public final LinearLayout linearLayoutVertical;

  @NonNull
  public final LinearLayout linearMaxPull;

  @NonNull
  public final LinearLayout strokeLayout;

  @NonNull
  public final TextView tvAvgPullValue;

  @NonNull
  public final TextView tvMaxPullValue;

  /**
   * Private: only bind calls it, after all seven lookups have succeeded.
   */
  private SportProfessionalLeftTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProfessionalView customProfessionalAvgView,
      @NonNull CustomProfessionalView customProfessionalMaxView,
      @NonNull LinearLayout linearAvgPull, @NonNull LinearLayout linearLayoutVertical,
      @NonNull LinearLayout linearMaxPull, @NonNull LinearLayout strokeLayout,
      @NonNull TextView tvAvgPullValue, @NonNull TextView tvMaxPullValue) {
    this.rootView = rootView;
    this.customProfessionalAvgView = customProfessionalAvgView;
    this.customProfessionalMaxView = customProfessionalMaxView;
    this.linearAvgPull = linearAvgPull;
    this.linearLayoutVertical = linearLayoutVertical;
    this.linearMaxPull = linearMaxPull;
    this.strokeLayout = strokeLayout;
    this.tvAvgPullValue = tvAvgPullValue;
    this.tvMaxPullValue = tvMaxPullValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportProfessionalLeftTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportProfessionalLeftTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below; the parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.sport_professional_left_top_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportProfessionalLeftTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the view that was not found and control falls to the throw.
    missingId: {
      id = R.id.custom_professional_avg_view;
      CustomProfessionalView customProfessionalAvgView = ViewBindings.findChildViewById(rootView, id);
      if (customProfessionalAvgView == null) {
        break missingId;
      }

      id = R.id.custom_professional_max_view;
      CustomProfessionalView customProfessionalMaxView = ViewBindings.findChildViewById(rootView, id);
      if (customProfessionalMaxView == null) {
        break missingId;
      }

      id = R.id.linear_avg_pull;
      LinearLayout linearAvgPull = ViewBindings.findChildViewById(rootView, id);
      if (linearAvgPull == null) {
        break missingId;
      }

      // The root cast comes after three lookups. If any of those three views is missing, the
      // missing-view message wins; a wrong root type is reported as ClassCastException only when
      // all three exist.
      LinearLayout linearLayoutVertical = (LinearLayout) rootView;

      id = R.id.linear_max_pull;
      LinearLayout linearMaxPull = ViewBindings.findChildViewById(rootView, id);
      if (linearMaxPull == null) {
        break missingId;
      }

      // strokeLayout is looked up among the root's descendants, so it must sit inside this panel.
      id = R.id.strokeLayout;
      LinearLayout strokeLayout = ViewBindings.findChildViewById(rootView, id);
      if (strokeLayout == null) {
        break missingId;
      }

      id = R.id.tvAvgPullValue;
      TextView tvAvgPullValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPullValue == null) {
        break missingId;
      }

      id = R.id.tvMaxPullValue;
      TextView tvMaxPullValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPullValue == null) {
        break missingId;
      }

      return new SportProfessionalLeftTopLayoutBinding((LinearLayout) rootView,
          customProfessionalAvgView, customProfessionalMaxView, linearAvgPull, linearLayoutVertical,
          linearMaxPull, strokeLayout, tvAvgPullValue, tvMaxPullValue);
    }
    // If linear_max_pull is absent, the message names it, and strokeLayout and the two TextViews
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
