/*
 * Declares the data-binding class for the way item layout, holding frameLayout, imgCircle, star
 * and textDistance as final fields. Every static inflate and bind overload routes to
 * ViewDataBinding's inflateInternal or bind with R.layout.sport_game_way_item_layout. The
 * overloads without a component supply DataBindingUtil's default one. The object returned is
 * whatever binding the data-binding runtime maps to that layout, cast to this type.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.fitnessbase.RatingBarView;
import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.CustomCircleShape;

public abstract class SportGameWayItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomCircleShape imgCircle;

  @NonNull
  public final RatingBarView star;

  @NonNull
  public final TextView textDistance;

  /**
   * The views come only from a subclass constructor. _localFieldCount is handed to ViewDataBinding
   * as the number of observable local fields this binding tracks.
   */
  public SportGameWayItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, CustomCircleShape imgCircle, RatingBarView star, TextView textDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgCircle = imgCircle;
    this.star = star;
    this.textDistance = textDistance;
  }

  @NonNull
  public static SportGameWayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportGameWayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to inflateInternal, so any attaching is done during
    // inflation rather than by a separate addView.
    return ViewDataBinding.<SportGameWayItemLayoutBinding>inflateInternal(inflater, R.layout.sport_game_way_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SportGameWayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportGameWayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a parent and is not attached.
    return ViewDataBinding.<SportGameWayItemLayoutBinding>inflateInternal(inflater, R.layout.sport_game_way_item_layout, null, false, component);
  }

  public static SportGameWayItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportGameWayItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, so the cast to this type
    // is what the caller relies on.
    return (SportGameWayItemLayoutBinding)bind(component, view, R.layout.sport_game_way_item_layout);
  }
}
