/*
 * Declares the typed binding for a layout with two views: a back ImageView and a records
 * RecyclerView, both final and set once in the constructor. It has no bindable variables. The
 * static inflate and bind overloads hand this layout's resource id to the data binding library,
 * using the default component unless the caller passes one. The library returns the concrete
 * binding.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.credit.R;

public abstract class CreditSupportHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView records;

  /**
   * _localFieldCount is forwarded to the base class. The two views arrive already resolved by the
   * caller.
   */
  public CreditSupportHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView records) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.records = records;
  }

  @NonNull
  public static CreditSupportHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditSupportHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditSupportHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<CreditSupportHistoryFragmentBinding>inflateInternal(inflater, R.layout.credit_support_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditSupportHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditSupportHistoryFragmentBinding>inflateInternal(inflater, R.layout.credit_support_history_fragment, null, false, component);
  }

  public static CreditSupportHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditSupportHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which must be the binding registered for this layout id.
    return (CreditSupportHistoryFragmentBinding)bind(component, view, R.layout.credit_support_history_fragment);
  }
}
