/*
 * Gives typed, non-null access to the fifteen child views of the result_item_mileage_rank layout
 * and to its ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up every child id in a fixed order, then either builds the instance through the
 * private constructor or throws, naming the first id it could not find. The fields are final and
 * set once, so an instance stays tied to the single view tree it was bound from. Callers read
 * views through the public fields and getRoot.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.result.R;

public final class ResultItemMileageRankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other field: bind throws if the layout has no guide_line, even though
   * callers may never read it.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivCityRank;

  @NonNull
  public final ImageView ivCountryRank;

  @NonNull
  public final TextView textMileageRank;

  @NonNull
  public final TextView tvCityRank;

  @NonNull
  public final TextView tvCountryRank;

  @NonNull
  public final TextView tvMileageRankTitle;

  @NonNull
  public final TextView tvSameAsLastWeekCity;

  @NonNull
  public final TextView tvSameAsLastWeekCountry;

  @NonNull
  public final TextView tvWeekCityRank;

  @NonNull
  public final TextView tvWeekCityThan;

  @NonNull
  public final TextView tvWeekCityThanValue;

  @NonNull
  public final TextView tvWeekCountryRank;

  @NonNull
  public final TextView tvWeekCountryThan;

  @NonNull
  public final TextView tvWeekCountryThanValue;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ResultItemMileageRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivCityRank, @NonNull ImageView ivCountryRank,
      @NonNull TextView textMileageRank, @NonNull TextView tvCityRank,
      @NonNull TextView tvCountryRank, @NonNull TextView tvMileageRankTitle,
      @NonNull TextView tvSameAsLastWeekCity, @NonNull TextView tvSameAsLastWeekCountry,
      @NonNull TextView tvWeekCityRank, @NonNull TextView tvWeekCityThan,
      @NonNull TextView tvWeekCityThanValue, @NonNull TextView tvWeekCountryRank,
      @NonNull TextView tvWeekCountryThan, @NonNull TextView tvWeekCountryThanValue) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivCityRank = ivCityRank;
    this.ivCountryRank = ivCountryRank;
    this.textMileageRank = textMileageRank;
    this.tvCityRank = tvCityRank;
    this.tvCountryRank = tvCountryRank;
    this.tvMileageRankTitle = tvMileageRankTitle;
    this.tvSameAsLastWeekCity = tvSameAsLastWeekCity;
    this.tvSameAsLastWeekCountry = tvSameAsLastWeekCountry;
    this.tvWeekCityRank = tvWeekCityRank;
    this.tvWeekCityThan = tvWeekCityThan;
    this.tvWeekCityThanValue = tvWeekCityThanValue;
    this.tvWeekCountryRank = tvWeekCountryRank;
    this.tvWeekCountryThan = tvWeekCountryThan;
    this.tvWeekCountryThanValue = tvWeekCountryThanValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the XML root get no LayoutParams until the
   * caller adds the view to a container.
   */
  @NonNull
  public static ResultItemMileageRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemMileageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // separately below because inflating with attach set to true would return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.result_item_mileage_rank, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemMileageRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break leaves the block, skipping the return and falling through to the throw with id still
    // holding the failed lookup. Only the first missing view in this order is reported: if both
    // tv_city_rank and tv_week_city_rank are absent, the message names tv_city_rank.
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_city_rank;
      ImageView ivCityRank = ViewBindings.findChildViewById(rootView, id);
      if (ivCityRank == null) {
        break missingId;
      }

      id = R.id.iv_country_rank;
      ImageView ivCountryRank = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryRank == null) {
        break missingId;
      }

      id = R.id.text_mileage_rank;
      TextView textMileageRank = ViewBindings.findChildViewById(rootView, id);
      if (textMileageRank == null) {
        break missingId;
      }

      id = R.id.tv_city_rank;
      TextView tvCityRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCityRank == null) {
        break missingId;
      }

      id = R.id.tv_country_rank;
      TextView tvCountryRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRank == null) {
        break missingId;
      }

      id = R.id.tv_mileage_rank_title;
      TextView tvMileageRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_same_as_last_week_city;
      TextView tvSameAsLastWeekCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSameAsLastWeekCity == null) {
        break missingId;
      }

      id = R.id.tv_same_as_last_week_country;
      TextView tvSameAsLastWeekCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSameAsLastWeekCountry == null) {
        break missingId;
      }

      id = R.id.tv_week_city_rank;
      TextView tvWeekCityRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCityRank == null) {
        break missingId;
      }

      id = R.id.tv_week_city_than;
      TextView tvWeekCityThan = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCityThan == null) {
        break missingId;
      }

      id = R.id.tv_week_city_than_value;
      TextView tvWeekCityThanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCityThanValue == null) {
        break missingId;
      }

      id = R.id.tv_week_country_rank;
      TextView tvWeekCountryRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCountryRank == null) {
        break missingId;
      }

      id = R.id.tv_week_country_than;
      TextView tvWeekCountryThan = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCountryThan == null) {
        break missingId;
      }

      id = R.id.tv_week_country_than_value;
      TextView tvWeekCountryThanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCountryThanValue == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, after every child lookup has passed.
      return new ResultItemMileageRankBinding((ConstraintLayout) rootView, guideLine, ivCityRank,
          ivCountryRank, textMileageRank, tvCityRank, tvCountryRank, tvMileageRankTitle,
          tvSameAsLastWeekCity, tvSameAsLastWeekCountry, tvWeekCityRank, tvWeekCityThan,
          tvWeekCityThanValue, tvWeekCountryRank, tvWeekCountryThan, tvWeekCountryThanValue);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_city_rank yields a
    // message ending in id/tv_city_rank.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets bind keep its @NonNull contract, so callers never
    // need a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
