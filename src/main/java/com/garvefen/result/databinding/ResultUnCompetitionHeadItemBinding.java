/*
 * Builds a holder for the head item layout, whose RelativeLayout root holds one image view and two
 * text views. inflate creates the view tree and then calls bind, which finds the three children by
 * id in order. bind returns the holder when all three are found and otherwise throws for the first
 * missing one.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.result.R;

public final class ResultUnCompetitionHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imSeason;

  @NonNull
  public final TextView tvSeasonTitle;

  @NonNull
  public final TextView tvSeasonType;

  private ResultUnCompetitionHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imSeason, @NonNull TextView tvSeasonTitle,
      @NonNull TextView tvSeasonType) {
    this.rootView = rootView;
    this.imSeason = imSeason;
    this.tvSeasonTitle = tvSeasonTitle;
    this.tvSeasonType = tvSeasonType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultUnCompetitionHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultUnCompetitionHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.result_un_competition_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultUnCompetitionHeadItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view. For example, if only
    // tv_season_type is absent, both earlier lookups succeed and id ends as R.id.tv_season_type.
    missingId: {
      id = R.id.im_season;
      ImageView imSeason = ViewBindings.findChildViewById(rootView, id);
      if (imSeason == null) {
        break missingId;
      }

      id = R.id.tv_season_title;
      TextView tvSeasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_season_type;
      TextView tvSeasonType = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ResultUnCompetitionHeadItemBinding((RelativeLayout) rootView, imSeason,
          tvSeasonTitle, tvSeasonType);
    }
    // Runs only after a break and turns the saved id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
