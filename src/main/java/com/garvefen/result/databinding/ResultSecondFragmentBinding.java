/*
 * Declares the data-binding holder for the second fragment layout, which exposes an image view and
 * a RecyclerView as final fields. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when the caller passes none. They then give the layout id to the
 * ViewDataBinding helpers and cast the result back to this type.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.result.R;

public abstract class ResultSecondFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goHome;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The views arrive already found, and _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  public ResultSecondFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goHome, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goHome = goHome;
    this.recycler = recycler;
  }

  @NonNull
  public static ResultSecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component, so this public overload ends in the same inflateInternal
    // call as the deprecated one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultSecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.result_second_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ResultSecondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultSecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root is created detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.result_second_fragment, null, false, component);
  }

  public static ResultSecondFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultSecondFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class bind result for this layout id to this holder type.
    return (ResultSecondFragmentBinding)bind(component, view, R.layout.result_second_fragment);
  }
}
