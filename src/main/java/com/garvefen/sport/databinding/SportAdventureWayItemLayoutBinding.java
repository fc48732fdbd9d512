/*
 * Declares the data-binding type of the way item layout, holding a frame, a circle shape, a
 * rating-bar row and a distance text in final fields that a subclass constructor fills. Each
 * inflate and bind overload resolves a component, using DataBindingUtil's default when none is
 * given. It then passes this layout's ID to ViewDataBinding, whose result is cast to this type.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.CustomCircleShape;

public abstract class SportAdventureWayItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomCircleShape imgCircle;

  @NonNull
  public final LinearLayout linearRatingBar;

  @NonNull
  public final TextView textDistance;

  /**
   * Subclasses pass the views in this order: frameLayout, imgCircle, linearRatingBar,
   * textDistance. The local field count goes to ViewDataBinding unchanged.
   */
  public SportAdventureWayItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, CustomCircleShape imgCircle,
      LinearLayout linearRatingBar, TextView textDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgCircle = imgCircle;
    this.linearRatingBar = linearRatingBar;
    this.textDistance = textDistance;
  }

  @NonNull
  public static SportAdventureWayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only decides the layout params and, when attachToParent is true, where the new root
    // is added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportAdventureWayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component is typed as Object here and is forwarded unchanged to inflateInternal.
    return ViewDataBinding.<SportAdventureWayItemLayoutBinding>inflateInternal(inflater, R.layout.sport_adventure_way_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static SportAdventureWayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportAdventureWayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached.
    return ViewDataBinding.<SportAdventureWayItemLayoutBinding>inflateInternal(inflater, R.layout.sport_adventure_way_item_layout, null, false, component);
  }

  public static SportAdventureWayItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportAdventureWayItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated sport_adventure_way_item_layout for this cast to hold.
    return (SportAdventureWayItemLayoutBinding)bind(component, view, R.layout.sport_adventure_way_item_layout);
  }
}
