/*
 * Exposes the back, none and recycler views of the home_summaries_fragment layout and creates
 * instances through static inflate and bind factories. Factories without a component argument
 * forward with DataBindingUtil.getDefaultComponent(), and the others pass
 * R.layout.home_summaries_fragment to the ViewDataBinding helpers, which return the concrete
 * subclass. No bindable variables are declared, so callers fill these views themselves.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.home.R;

public abstract class HomeSummariesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView none;

  @NonNull
  public final RecyclerView recycler;

  public HomeSummariesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView none, RecyclerView recycler) {
    // The component, root and field count go to ViewDataBinding first; the three views arrive
    // already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.none = none;
    this.recycler = recycler;
  }

  @NonNull
  public static HomeSummariesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root goes to LayoutInflater, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSummariesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSummariesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three-argument inflation ends here; component may be null.
    return ViewDataBinding.<HomeSummariesFragmentBinding>inflateInternal(inflater, R.layout.home_summaries_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSummariesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSummariesFragmentBinding>inflateInternal(inflater, R.layout.home_summaries_fragment, null, false, component);
  }

  /**
   * The view must come from home_summaries_fragment for the cast below to hold.
   */
  public static HomeSummariesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSummariesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library returns a binding made for home_summaries_fragment.
    return (HomeSummariesFragmentBinding)bind(component, view, R.layout.home_summaries_fragment);
  }
}
