/*
 * Gives typed access to the views of the sport_activity_my_segment layout under a LinearLayout
 * root: a CustomRatingBar, an ImageView, a ProgressBar, a TextView and an included title bar
 * wrapped by PublicIncludeTitleBinding. Both inflate overloads pass the new tree to bind. bind
 * looks up five ids in a fixed order and builds the holder only when all five are found. Otherwise
 * it throws, naming the first absent id.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.sport.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

public final class SportActivityMySegmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom CustomRatingBar, so the view under custom_rating_bar must be of that class
   * or a subclass; anything else fails with ClassCastException in bind.
   */
  @NonNull
  public final CustomRatingBar customRatingBar;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding of the included title layout, created in bind from the view found under room_toolbar.
   */
  @NonNull
  public final PublicIncludeTitleBinding roomToolbar;

  @NonNull
  public final TextView tvLevel;

  private SportActivityMySegmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRatingBar customRatingBar, @NonNull ImageView imLevel,
      @NonNull ProgressBar progressBar, @NonNull PublicIncludeTitleBinding roomToolbar,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.customRatingBar = customRatingBar;
    this.imLevel = imLevel;
    this.progressBar = progressBar;
    this.roomToolbar = roomToolbar;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityMySegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityMySegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so parent can provide layout params; addView below runs only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_my_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityMySegmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups, so the break reports the one in progress.
    // A layout lacking only progress_bar exits with id equal to R.id.progress_bar, and
    // room_toolbar and tv_level are never checked.
    missingId: {
      id = R.id.custom_rating_bar;
      CustomRatingBar customRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (customRatingBar == null) {
        break missingId;
      }

      id = R.id.im_level;
      ImageView imLevel = ViewBindings.findChildViewById(rootView, id);
      if (imLevel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.room_toolbar;
      View roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }
      // The title view is bound right after it is found and before tv_level is looked up.
      PublicIncludeTitleBinding binding_roomToolbar = PublicIncludeTitleBinding.bind(roomToolbar);

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new SportActivityMySegmentBinding((LinearLayout) rootView, customRatingBar, imLevel,
          progressBar, binding_roomToolbar, tvLevel);
    }
    // getResourceName turns id into package:type/name form, so the thrown message names the
    // missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
