/*
 * Declares the views of the user_fragment_task_features_layout layout for the data-binding
 * library: a back ImageView, a TextView button and a WebView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind goes through ViewDataBinding's static
 * bind, and calls without a component use DataBindingUtil.getDefaultComponent(). The Impl subclass
 * resolves the views and passes them to the constructor.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.user.R;

public abstract class UserFragmentTaskFeaturesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final WebView webView;

  /**
   * Stores the three views as given. The Impl subclass passes 0 for _localFieldCount because
   * nothing is observed.
   */
  public UserFragmentTaskFeaturesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView textBtn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.textBtn = textBtn;
    this.webView = webView;
  }

  @NonNull
  public static UserFragmentTaskFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentTaskFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards; when attachToRoot is true, root receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentTaskFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the matching binding, typed as this
    // class.
    return ViewDataBinding.<UserFragmentTaskFeaturesLayoutBinding>inflateInternal(inflater, R.layout.user_fragment_task_features_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserFragmentTaskFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<UserFragmentTaskFeaturesLayoutBinding>inflateInternal(inflater, R.layout.user_fragment_task_features_layout, null, false, component);
  }

  public static UserFragmentTaskFeaturesLayoutBinding bind(@NonNull View view) {
    // For a view that is already inflated; it must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentTaskFeaturesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is looked up by this layout id.
    return (UserFragmentTaskFeaturesLayoutBinding)bind(component, view, R.layout.user_fragment_task_features_layout);
  }
}
