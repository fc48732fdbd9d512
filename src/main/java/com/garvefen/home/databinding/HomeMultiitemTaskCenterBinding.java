/*
 * Declares the typed view fields of the task-center item layout on top of the data binding base
 * class, and offers static factories. The three non-deprecated factories fill in DataBindingUtil's
 * default component and fall through to the deprecated overloads. Those pass
 * R.layout.home_multiitem_task_center to the library's inflateInternal or bind. A concrete
 * subclass supplies the views through the constructor, so each field is set once at construction
 * and is final.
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

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.home.R;

public abstract class HomeMultiitemTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWater;

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSubtitleColor;

  @NonNull
  public final TextView tvSubtitleOne;

  @NonNull
  public final TextView tvTaskCenterTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its table of observed
   * fields; the subclass in this package passes 0.
   */
  public HomeMultiitemTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivIntegral, ImageView ivMore, ImageView ivWater,
      LottieAnimationView lottieIcon, TextView tvComplete, TextView tvIntegral,
      TextView tvSubtitleColor, TextView tvSubtitleOne, TextView tvTaskCenterTitle,
      TextView tvTitle, TextView tvWater, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivIntegral = ivIntegral;
    this.ivMore = ivMore;
    this.ivWater = ivWater;
    this.lottieIcon = lottieIcon;
    this.tvComplete = tvComplete;
    this.tvIntegral = tvIntegral;
    this.tvSubtitleColor = tvSubtitleColor;
    this.tvSubtitleOne = tvSubtitleOne;
    this.tvTaskCenterTitle = tvTaskCenterTitle;
    this.tvTitle = tvTitle;
    this.tvWater = tvWater;
    this.viewLine = viewLine;
  }

  @NonNull
  public static HomeMultiitemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMultiitemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMultiitemTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMultiitemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns its binding typed
    // as this class; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<HomeMultiitemTaskCenterBinding>inflateInternal(inflater, R.layout.home_multiitem_task_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeMultiitemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMultiitemTaskCenterBinding>inflateInternal(inflater, R.layout.home_multiitem_task_center, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeMultiitemTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Turns a view already inflated from this layout into its binding; the base bind returns a
    // ViewDataBinding, hence the cast.
    return (HomeMultiitemTaskCenterBinding)bind(component, view, R.layout.home_multiitem_task_center);
  }
}
