/*
 * Declares the data-binding type for the sharing_item_distance_rank layout, with final fields for
 * a background image and four text views. Its concrete subclass supplies the binding logic, while
 * the static methods create instances through ViewDataBinding helpers. The overloads without a
 * component argument pass DataBindingUtil's default component. The deprecated overloads take an
 * explicit component, so every inflate and bind path ends in inflateInternal or the base bind,
 * keyed to this layout's resource ID.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.sharingcenter.R;

/**
 * Abstract because the binding steps are defined in a subclass; callers hold this type and get
 * instances from inflate or bind.
 */
public abstract class SharingItemDistanceRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView distances;

  @NonNull
  public final TextView distancesValue;

  @NonNull
  public final TextView overThan;

  @NonNull
  public final TextView ratio;

  /**
   * _localFieldCount goes to the base class as the number of observable local fields the binding
   * tracks; the view references are assigned after the super call and never change.
   */
  public SharingItemDistanceRankBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView background, @NonNull TextView distances,
      @NonNull TextView distancesValue, @NonNull TextView overThan, @NonNull TextView ratio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.distances = distances;
    this.distancesValue = distancesValue;
    this.overThan = overThan;
    this.ratio = ratio;
  }

  @NonNull
  public static SharingItemDistanceRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attachToRoot is passed through unchanged to the inflation
    // helper.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharingItemDistanceRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharingItemDistanceRankBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharingItemDistanceRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout ID and component to inflate the view tree and return a binding of this type.
    return ViewDataBinding.<SharingItemDistanceRankBinding>inflateInternal(inflater, R.layout.sharing_item_distance_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SharingItemDistanceRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SharingItemDistanceRankBinding>inflateInternal(inflater, R.layout.sharing_item_distance_rank, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SharingItemDistanceRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base bind, which needs the layout ID to build the right binding; the result is
    // cast to this type.
    return (SharingItemDistanceRankBinding)bind(component, view, R.layout.sharing_item_distance_rank);
  }
}
