/*
 * Declares the data-binding type of the adventure item layout, with six child views held in final
 * fields that a subclass constructor fills. The static inflate and bind overloads only choose a
 * component and pass this layout's ID to ViewDataBinding. ViewDataBinding inflates the layout or
 * finds the view, creates the concrete binding, and the result is cast to this type. Overloads
 * that take no component use DataBindingUtil's default one.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.CustomOvalRectView;

public abstract class SportAdventureItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomOvalRectView customOvalRectView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  /**
   * Subclasses pass views already found in the inflated tree, in this parameter order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public SportAdventureItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomOvalRectView customOvalRectView, FrameLayout frameLayout, FrameLayout frameParent,
      ImageView imgCover, TextView textName, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customOvalRectView = customOvalRectView;
    this.frameLayout = frameLayout;
    this.frameParent = frameParent;
    this.imgCover = imgCover;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @NonNull
  public static SportAdventureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportAdventureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, adding the root to parent only
    // when attachToParent is true.
    return ViewDataBinding.<SportAdventureItemLayoutBinding>inflateInternal(inflater, R.layout.sport_adventure_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static SportAdventureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportAdventureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and gets its layout params only from
    // the layout itself.
    return ViewDataBinding.<SportAdventureItemLayoutBinding>inflateInternal(inflater, R.layout.sport_adventure_item_layout, null, false, component);
  }

  public static SportAdventureItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportAdventureItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated sport_adventure_item_layout; only then does the
    // returned binding cast to this type.
    return (SportAdventureItemLayoutBinding)bind(component, view, R.layout.sport_adventure_item_layout);
  }
}
