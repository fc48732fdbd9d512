/*
 * Abstract data binding for the infield list layout, exposing its single RecyclerView to callers.
 * Each inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.community_fragment_infield_list_layout, which returns the concrete subclass. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.community.R;

public abstract class CommunityFragmentInfieldListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerInfield;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the concrete subclass passes 0.
   */
  public CommunityFragmentInfieldListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerInfield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerInfield = recyclerInfield;
  }

  @NonNull
  public static CommunityFragmentInfieldListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityFragmentInfieldListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentInfieldListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityFragmentInfieldListLayoutBinding>inflateInternal(inflater, R.layout.community_fragment_infield_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentInfieldListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityFragmentInfieldListLayoutBinding>inflateInternal(inflater, R.layout.community_fragment_infield_list_layout, null, false, component);
  }

  public static CommunityFragmentInfieldListLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityFragmentInfieldListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from the infield list layout.
    return (CommunityFragmentInfieldListLayoutBinding)bind(component, view, R.layout.community_fragment_infield_list_layout);
  }
}
