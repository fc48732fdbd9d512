/*
 * Declares the data-binding type for the practice banner layout: eleven final view fields and
 * static factories, with concrete construction left to the SportPracticeBannerLayoutBindingImpl
 * subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * call into ViewDataBinding to inflate or bind against the sport_practice_banner_layout resource.
 * The layout root is reached through getRoot, inherited from ViewDataBinding, not through a field
 * here.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.CustomOvalRectView;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

public abstract class SportPracticeBannerLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a FrameLayout; the subclass fills it from bindings slot 1, while the root is a
   * separate ConstraintLayout.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final CustomOvalRectView customOvalRectView;

  @NonNull
  public final CustomRatingBar customRatingBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout linearLevel;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textFavorite;

  @NonNull
  public final TextView textOrigin;

  @NonNull
  public final TextView textStrong;

  @NonNull
  public final TextView textTitle;

  /**
   * Public, but in practice it is called by the subclass, which supplies the views from its
   * bindings array. _localFieldCount is the number of observable fields the binding tracks; the
   * subclass passes 0. Views are stored exactly as passed.
   */
  public SportPracticeBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout constraintLayout, CustomOvalRectView customOvalRectView,
      CustomRatingBar customRatingBar, FrameLayout frameLayout, ImageView imgBg,
      LinearLayout linearLevel, TextView textDistance, TextView textFavorite, TextView textOrigin,
      TextView textStrong, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.customOvalRectView = customOvalRectView;
    this.customRatingBar = customRatingBar;
    this.frameLayout = frameLayout;
    this.imgBg = imgBg;
    this.linearLevel = linearLevel;
    this.textDistance = textDistance;
    this.textFavorite = textFavorite;
    this.textOrigin = textOrigin;
    this.textStrong = textStrong;
    this.textTitle = textTitle;
  }

  @NonNull
  public static SportPracticeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never set one get the same result
    // as passing null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportPracticeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportPracticeBannerLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because binding is resolved by this layout's
    // resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportPracticeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that the data binding library
    // maps to it. When attachToRoot is true, the returned binding's root is the inflated layout,
    // not the container.
    return ViewDataBinding.<SportPracticeBannerLayoutBinding>inflateInternal(inflater, R.layout.sport_practice_banner_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportPracticeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment, so the root gets no
    // container layout params.
    return ViewDataBinding.<SportPracticeBannerLayoutBinding>inflateInternal(inflater, R.layout.sport_practice_banner_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SportPracticeBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind creates the binding registered for this layout id over the given view.
    // The cast narrows the returned ViewDataBinding to this type.
    return (SportPracticeBannerLayoutBinding)bind(component, view, R.layout.sport_practice_banner_layout);
  }
}
