/*
 * Gives typed references to the eight named views of the home_multiitem_sport_data layout: one
 * image view and seven text views. An instance comes from inflate, which builds the tree from that
 * layout, or from bind, which wraps a tree already inflated from it.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvefen.home.R;

public abstract class HomeMultiitemSportDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRise;

  @NonNull
  public final TextView tvComparison;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExerciseDay;

  @NonNull
  public final TextView tvExercisedCalories;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankTwo;

  @NonNull
  public final TextView tvWarZone;

  /**
   * Views arrive in field-name order, which differs from the slot order the subclass maps. The
   * subclass passes 0 for _localFieldCount, since nothing observable is watched.
   */
  protected HomeMultiitemSportDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRise, TextView tvComparison, TextView tvDistance, TextView tvExerciseDay, TextView tvExercisedCalories, TextView tvRank, TextView tvRankTwo, TextView tvWarZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRise = ivRise;
    this.tvComparison = tvComparison;
    this.tvDistance = tvDistance;
    this.tvExerciseDay = tvExerciseDay;
    this.tvExercisedCalories = tvExercisedCalories;
    this.tvRank = tvRank;
    this.tvRankTwo = tvRankTwo;
    this.tvWarZone = tvWarZone;
  }

  /**
   * When root is non-null, it supplies layout parameters, and attachToRoot decides whether the new
   * tree is added to it.
   */
  @NonNull
  public static HomeMultiitemSportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeMultiitemSportDataBinding>inflateInternal(inflater, R.layout.home_multiitem_sport_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a home_multiitem_sport_data tree.
   */
  @NonNull
  public static HomeMultiitemSportDataBinding bind(@NonNull View view) {
    return (HomeMultiitemSportDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_multiitem_sport_data);
  }
}
