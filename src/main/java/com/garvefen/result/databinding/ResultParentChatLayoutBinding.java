/*
 * Binds result_parent_chat_layout, a LinearLayout root holding four parallel metric groups named
 * heart, rpm, speed and spm. Each group has a LinearLayout container, a ResultLineView, an average
 * TextView and a max TextView; speed and spm also carry a type TextView. bind finds all eighteen
 * children by id and returns a binding only when each is present, passing them to the private
 * constructor in parameter order. Otherwise it throws with the first missing id's resource name.
 * Callers reach the views only through the public final fields.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.result.R;
import com.garvefen.result.ui.weight.ResultLineView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultParentChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One container per metric. These are looked up before any line view, so a missing container is
   * reported ahead of a missing chart.
   */
  @NonNull
  public final LinearLayout linearHeart;

  @NonNull
  public final LinearLayout linearRpm;

  @NonNull
  public final LinearLayout linearSpeed;

  @NonNull
  public final LinearLayout linearSpm;

  /**
   * Chart views, one per metric, typed as ResultLineView. A child with the same id but another
   * class fails with ClassCastException during bind.
   */
  @NonNull
  public final ResultLineView resultLineHeartView;

  @NonNull
  public final ResultLineView resultLineRpmView;

  @NonNull
  public final ResultLineView resultLineSpeedView;

  @NonNull
  public final ResultLineView resultLineSpmView;

  /**
   * Average and max readouts pair by metric suffix: textAverageHeart goes with textMaxHeart, and
   * likewise for rpm, speed and spm.
   */
  @NonNull
  public final TextView textAverageHeart;

  @NonNull
  public final TextView textAverageRpm;

  @NonNull
  public final TextView textAverageSpeed;

  @NonNull
  public final TextView textAverageSpm;

  @NonNull
  public final TextView textMaxHeart;

  @NonNull
  public final TextView textMaxRpm;

  @NonNull
  public final TextView textMaxSpeed;

  @NonNull
  public final TextView textMaxSpm;

  /**
   * Only speed and spm have a type label; heart and rpm have none, so code that treats the four
   * metrics alike must skip this field for those two.
   */
  @NonNull
  public final TextView textSpeedType;

  @NonNull
  public final TextView textSpmType;

  /**
   * Parameter order alone decides which found view lands in which field. Many parameters share a
   * type, so swapping two of the same type would still compile but mislabel the views.
   */
  private ResultParentChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearHeart, @NonNull LinearLayout linearRpm,
      @NonNull LinearLayout linearSpeed, @NonNull LinearLayout linearSpm,
      @NonNull ResultLineView resultLineHeartView, @NonNull ResultLineView resultLineRpmView,
      @NonNull ResultLineView resultLineSpeedView, @NonNull ResultLineView resultLineSpmView,
      @NonNull TextView textAverageHeart, @NonNull TextView textAverageRpm,
      @NonNull TextView textAverageSpeed, @NonNull TextView textAverageSpm,
      @NonNull TextView textMaxHeart, @NonNull TextView textMaxRpm, @NonNull TextView textMaxSpeed,
      @NonNull TextView textMaxSpm, @NonNull TextView textSpeedType,
      @NonNull TextView textSpmType) {
    this.rootView = rootView;
    this.linearHeart = linearHeart;
    this.linearRpm = linearRpm;
    this.linearSpeed = linearSpeed;
    this.linearSpm = linearSpm;
    this.resultLineHeartView = resultLineHeartView;
    this.resultLineRpmView = resultLineRpmView;
    this.resultLineSpeedView = resultLineSpeedView;
    this.resultLineSpmView = resultLineSpmView;
    this.textAverageHeart = textAverageHeart;
    this.textAverageRpm = textAverageRpm;
    this.textAverageSpeed = textAverageSpeed;
    this.textAverageSpm = textAverageSpm;
    this.textMaxHeart = textMaxHeart;
    this.textMaxRpm = textMaxRpm;
    this.textMaxSpeed = textMaxSpeed;
    this.textMaxSpm = textMaxSpm;
    this.textSpeedType = textSpeedType;
    this.textSpmType = textSpmType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultParentChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultParentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then attached below only on request; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.result_parent_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultParentChatLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups go by kind, not by metric: all four containers, then the four line views, then
      // averages, maxes and type labels. For example, if both text_max_heart and
      // result_line_spm_view are missing, result_line_spm_view is reported because it is checked
      // earlier.
      id = R.id.linear_heart;
      LinearLayout linearHeart = ViewBindings.findChildViewById(rootView, id);
      if (linearHeart == null) {
        break missingId;
      }

      id = R.id.linear_rpm;
      LinearLayout linearRpm = ViewBindings.findChildViewById(rootView, id);
      if (linearRpm == null) {
        break missingId;
      }

      id = R.id.linear_speed;
      LinearLayout linearSpeed = ViewBindings.findChildViewById(rootView, id);
      if (linearSpeed == null) {
        break missingId;
      }

      id = R.id.linear_spm;
      LinearLayout linearSpm = ViewBindings.findChildViewById(rootView, id);
      if (linearSpm == null) {
        break missingId;
      }

      id = R.id.result_line_heart_view;
      ResultLineView resultLineHeartView = ViewBindings.findChildViewById(rootView, id);
      if (resultLineHeartView == null) {
        break missingId;
      }

      id = R.id.result_line_rpm_view;
      ResultLineView resultLineRpmView = ViewBindings.findChildViewById(rootView, id);
      if (resultLineRpmView == null) {
        break missingId;
      }

      id = R.id.result_line_speed_view;
      ResultLineView resultLineSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (resultLineSpeedView == null) {
        break missingId;
      }

      id = R.id.result_line_spm_view;
      ResultLineView resultLineSpmView = ViewBindings.findChildViewById(rootView, id);
      if (resultLineSpmView == null) {
        break missingId;
      }

      id = R.id.text_average_heart;
      TextView textAverageHeart = ViewBindings.findChildViewById(rootView, id);
      if (textAverageHeart == null) {
        break missingId;
      }

      id = R.id.text_average_rpm;
      TextView textAverageRpm = ViewBindings.findChildViewById(rootView, id);
      if (textAverageRpm == null) {
        break missingId;
      }

      id = R.id.text_average_speed;
      TextView textAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textAverageSpeed == null) {
        break missingId;
      }

      id = R.id.text_average_spm;
      TextView textAverageSpm = ViewBindings.findChildViewById(rootView, id);
      if (textAverageSpm == null) {
        break missingId;
      }

      id = R.id.text_max_heart;
      TextView textMaxHeart = ViewBindings.findChildViewById(rootView, id);
      if (textMaxHeart == null) {
        break missingId;
      }

      id = R.id.text_max_rpm;
      TextView textMaxRpm = ViewBindings.findChildViewById(rootView, id);
      if (textMaxRpm == null) {
        break missingId;
      }

      id = R.id.text_max_speed;
      TextView textMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textMaxSpeed == null) {
        break missingId;
      }

      id = R.id.text_max_spm;
      TextView textMaxSpm = ViewBindings.findChildViewById(rootView, id);
      if (textMaxSpm == null) {
        break missingId;
      }

      id = R.id.text_speed_type;
      TextView textSpeedType = ViewBindings.findChildViewById(rootView, id);
      if (textSpeedType == null) {
        break missingId;
      }

      id = R.id.text_spm_type;
      TextView textSpmType = ViewBindings.findChildViewById(rootView, id);
      if (textSpmType == null) {
        break missingId;
      }

      // The root is cast only here, after all eighteen lookups, so a root of the wrong type
      // surfaces as ClassCastException only when every child is present.
      return new ResultParentChatLayoutBinding((LinearLayout) rootView, linearHeart, linearRpm,
          linearSpeed, linearSpm, resultLineHeartView, resultLineRpmView, resultLineSpeedView,
          resultLineSpmView, textAverageHeart, textAverageRpm, textAverageSpeed, textAverageSpm,
          textMaxHeart, textMaxRpm, textMaxSpeed, textMaxSpm, textSpeedType, textSpmType);
    }
    // id still holds the value from the failed step, since each step assigns it before looking up.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
