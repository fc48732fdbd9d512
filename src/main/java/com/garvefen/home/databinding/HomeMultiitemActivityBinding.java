/*
 * Declares typed, final references to the views of the home_multiitem_activity layout, together
 * with static factories that create a binding for it. The three short factories fill in the
 * default DataBindingComponent from DataBindingUtil and forward to the deprecated overloads. Those
 * overloads inflate the layout, or bind an existing view, through ViewDataBinding using
 * R.layout.home_multiitem_activity. The view references are supplied by a subclass that maps them
 * from the view tree.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HomeMultiitemActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clForest;

  @NonNull
  public final ShapeableImageView forest;

  @NonNull
  public final TextView forestTitle;

  @NonNull
  public final ShapeableImageView ivActivity;

  @NonNull
  public final ImageView ivForestAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view field is final and assigned only here, so the references are fixed for the binding's
   * lifetime; _localFieldCount tells the base class how many observable fields to track.
   */
  public HomeMultiitemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActivity, ConstraintLayout clForest, ShapeableImageView forest,
      TextView forestTitle, ShapeableImageView ivActivity, ImageView ivForestAction,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivity = clActivity;
    this.clForest = clForest;
    this.forest = forest;
    this.forestTitle = forestTitle;
    this.ivActivity = ivActivity;
    this.ivForestAction = ivForestAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeMultiitemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMultiitemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMultiitemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMultiitemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMultiitemActivityBinding>inflateInternal(inflater, R.layout.home_multiitem_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeMultiitemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMultiitemActivityBinding>inflateInternal(inflater, R.layout.home_multiitem_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HomeMultiitemActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind call made with this layout's id.
    return (HomeMultiitemActivityBinding)bind(component, view, R.layout.home_multiitem_activity);
  }
}
