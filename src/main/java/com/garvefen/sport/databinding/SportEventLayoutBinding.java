/*
 * Binds sport_event_layout, a LinearLayout root holding an event image, a CustomProgressBar, a
 * CustomRatingBar and three text views: title, description and target. All six children are
 * required. bind looks them up in a fixed order and stops at the first absent one, throwing
 * NullPointerException with that view's resource name. The inflate overloads inflate the layout
 * and delegate to bind; the root is cast only after every child is found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;
import com.garvefen.sport.ui.widget.CustomProgressBar;

public final class SportEventLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  private SportEventLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEvent,
      @NonNull CustomProgressBar progressBar, @NonNull CustomRatingBar ratingBar,
      @NonNull TextView tvDescription, @NonNull TextView tvTarget, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.tvDescription = tvDescription;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is deferred. Adding the view
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sport_event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportEventLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is ivEvent, progressBar, ratingBar, tvDescription, tvTarget, tvTitle. If ratingBar and
    // tvTitle are both absent, the message names ratingBar.
    missingId: {
      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The assignment checks the found view against CustomProgressBar, so a view with this id of
      // another class throws ClassCastException rather than yielding null.
      CustomProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The same assignment check applies with CustomRatingBar.
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast is the last check made.
      return new SportEventLayoutBinding((LinearLayout) rootView, ivEvent, progressBar, ratingBar,
          tvDescription, tvTarget, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
