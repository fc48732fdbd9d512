/*
 * Gives typed access to a recent-training item: a ConstraintLayout root with a clock image and
 * four text views for title, last time, caption and minute unit. Callers inflate through inflate,
 * which delegates to bind, or bind an existing view directly. bind casts the root first and then
 * finds each child in order. Any missing child aborts with a NullPointerException naming it, so a
 * returned binding always has every field set.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportItemPracticeRecentTrainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final ImageView imageClock;

  @NonNull
  public final TextView textLastTrainTime;

  @NonNull
  public final TextView textLastTrainTxt;

  @NonNull
  public final TextView textTitleName;

  @NonNull
  public final TextView textUnitMinTxt;

  private SportItemPracticeRecentTrainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull ImageView imageClock,
      @NonNull TextView textLastTrainTime, @NonNull TextView textLastTrainTxt,
      @NonNull TextView textTitleName, @NonNull TextView textUnitMinTxt) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.imageClock = imageClock;
    this.textLastTrainTime = textLastTrainTime;
    this.textLastTrainTxt = textLastTrainTxt;
    this.textTitleName = textTitleName;
    this.textUnitMinTxt = textUnitMinTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemPracticeRecentTrainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the item is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemPracticeRecentTrainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives layout params without attaching; the manual
    // addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.sport_item_practice_recent_train_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemPracticeRecentTrainLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child can be reported. constraintItem and rootView
      // are the same object.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.image_clock;
      ImageView imageClock = ViewBindings.findChildViewById(rootView, id);
      if (imageClock == null) {
        break missingId;
      }

      // A missing clock image is reported before any text view, because the lookups stop at the
      // first null.
      id = R.id.text_last_train_time;
      TextView textLastTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (textLastTrainTime == null) {
        break missingId;
      }

      id = R.id.text_last_train_txt;
      TextView textLastTrainTxt = ViewBindings.findChildViewById(rootView, id);
      if (textLastTrainTxt == null) {
        break missingId;
      }

      id = R.id.text_title_name;
      TextView textTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textTitleName == null) {
        break missingId;
      }

      id = R.id.text_unit_min_txt;
      TextView textUnitMinTxt = ViewBindings.findChildViewById(rootView, id);
      if (textUnitMinTxt == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object already held in
      // constraintItem.
      return new SportItemPracticeRecentTrainLayoutBinding((ConstraintLayout) rootView,
          constraintItem, imageClock, textLastTrainTime, textLastTrainTxt, textTitleName,
          textUnitMinTxt);
    }
    // Only a break leads here; id names the child that was not found, for example
    // text_unit_min_txt when the unit text is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
