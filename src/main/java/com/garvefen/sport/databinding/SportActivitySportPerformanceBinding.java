/*
 * Gives typed access to the views of the sport_activity_sport_performance layout. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order, hands the included status layout to its own binding class, and only then calls
 * the private constructor. Any absent child ends bind with an exception naming that id, so a
 * returned instance never holds a null field.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.CustomGradientShapeBar;

public final class SportActivitySportPerformanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills both this and coordinatorLayout from the same cast root, so
   * they point at one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomGradientShapeBar customeGradientBar;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final ImageView imgZhuzhuang;

  @NonNull
  public final LinearLayout linearDevice;

  /**
   * Held as a binding object, not a plain view, so the included layout's children are reached
   * through its fields.
   */
  @NonNull
  public final SportTopPlayStatusLayoutBinding sportTopPlayStatusLayout;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textRes;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textVDes;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   */
  private SportActivitySportPerformanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CustomGradientShapeBar customeGradientBar,
      @NonNull ImageView imgStep, @NonNull ImageView imgZhuzhuang,
      @NonNull LinearLayout linearDevice,
      @NonNull SportTopPlayStatusLayoutBinding sportTopPlayStatusLayout,
      @NonNull TextView textDes, @NonNull TextView textRes, @NonNull TextView textScore,
      @NonNull TextView textSubmit, @NonNull TextView textVDes) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.customeGradientBar = customeGradientBar;
    this.imgStep = imgStep;
    this.imgZhuzhuang = imgZhuzhuang;
    this.linearDevice = linearDevice;
    this.sportTopPlayStatusLayout = sportTopPlayStatusLayout;
    this.textDes = textDes;
    this.textRes = textRes;
    this.textScore = textScore;
    this.textSubmit = textSubmit;
    this.textVDes = textVDes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent-specific layout params;
   * the caller attaches getRoot() itself.
   */
  @NonNull
  public static SportActivitySportPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivitySportPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params for that parent
    // without attaching. The addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_sport_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivitySportPerformanceBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a failed lookup it still holds the id that was
    // not found, for the message below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException even if every child exists.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      id = R.id.custome_gradient_bar;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id fails with ClassCastException instead of null.
      CustomGradientShapeBar customeGradientBar = ViewBindings.findChildViewById(rootView, id);
      if (customeGradientBar == null) {
        break missingId;
      }

      id = R.id.img_step;
      ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.img_zhuzhuang;
      ImageView imgZhuzhuang = ViewBindings.findChildViewById(rootView, id);
      if (imgZhuzhuang == null) {
        break missingId;
      }

      id = R.id.linear_device;
      LinearLayout linearDevice = ViewBindings.findChildViewById(rootView, id);
      if (linearDevice == null) {
        break missingId;
      }

      id = R.id.sport_top_play_status_layout;
      View sportTopPlayStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportTopPlayStatusLayout == null) {
        break missingId;
      }
      // Runs only once the include view itself was found, then hands that view to the included
      // layout's binding class.
      SportTopPlayStatusLayoutBinding binding_sportTopPlayStatusLayout = SportTopPlayStatusLayoutBinding.bind(sportTopPlayStatusLayout);

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_res;
      TextView textRes = ViewBindings.findChildViewById(rootView, id);
      if (textRes == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.text_v_des;
      TextView textVDes = ViewBindings.findChildViewById(rootView, id);
      if (textVDes == null) {
        break missingId;
      }

      return new SportActivitySportPerformanceBinding((CoordinatorLayout) rootView,
          coordinatorLayout, customeGradientBar, imgStep, imgZhuzhuang, linearDevice,
          binding_sportTopPlayStatusLayout, textDes, textRes, textScore, textSubmit, textVDes);
    }
    // Reached only through a break, so the first absent id in lookup order is reported. If
    // img_step is missing, id still holds R.id.img_step and img_zhuzhuang onward is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
