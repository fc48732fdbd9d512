/*
 * Gives typed access to the twelve views of the home_banner layout as public final fields, set
 * once through the constructor by a concrete subclass. Every static inflate and bind overload ends
 * in a ViewDataBinding helper called with R.layout.home_banner. The shorter overloads supply
 * DataBindingUtil's default component and hand off to the deprecated ones that take a component
 * explicitly.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;
import com.garvefen.home.ui.home.CustomOvalRectView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class HomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final View black;

  @NonNull
  public final CustomOvalRectView customOvalRectView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final LinearLayout linearGame;

  @NonNull
  public final LinearLayout linearState;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments follow the field names
   * in alphabetical order, and several share a type, so a swapped pair would still compile but
   * bind the wrong view.
   */
  public HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, View black, CustomOvalRectView customOvalRectView, ImageView imgDot,
      LinearLayout linearGame, LinearLayout linearState, ImageView playBtn, PlayerView playerView,
      TextView textDes, TextView textNum, TextView textState, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.black = black;
    this.customOvalRectView = customOvalRectView;
    this.imgDot = imgDot;
    this.linearGame = linearGame;
    this.linearState = linearState;
    this.playBtn = playBtn;
    this.playerView = playerView;
    this.textDes = textDes;
    this.textNum = textNum;
    this.textState = textState;
    this.textTitle = textTitle;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_banner and returns the binding for it, typed as this
    // class.
    return ViewDataBinding.<HomeBannerBinding>inflateInternal(inflater, R.layout.home_banner, parent, attachToParent, component);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a container; the
    // caller must add it to a view tree itself.
    return ViewDataBinding.<HomeBannerBinding>inflateInternal(inflater, R.layout.home_banner, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one.
   */
  public static HomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding layer which layout the view is expected to come from.
    return (HomeBannerBinding)bind(component, view, R.layout.home_banner);
  }
}
