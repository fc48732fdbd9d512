/*
 * Holds typed references to the views of the home_template_fragment layout (back, title, next,
 * need_what and a RecyclerView) and supplies static factories to create or attach them. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Only those deprecated overloads name R.layout.home_template_fragment when calling
 * ViewDataBinding.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.home.R;

public abstract class HomeTemplateFragmentBinding extends ViewDataBinding {
  public final ImageView back;

  public final TextView needWhat;

  public final TextView next;

  public final RecyclerView recyclerView;

  public final TextView title;

  /**
   * needWhat, next and title share the TextView type, so a subclass must keep this argument order;
   * a swap among them would still compile.
   */
  public HomeTemplateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView needWhat, TextView next, RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.needWhat = needWhat;
    this.next = next;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public static HomeTemplateFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTemplateFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeTemplateFragmentBinding>inflateInternal(inflater, R.layout.home_template_fragment, root, attachToRoot, component);
  }

  public static HomeTemplateFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTemplateFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HomeTemplateFragmentBinding>inflateInternal(inflater, R.layout.home_template_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeTemplateFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTemplateFragmentBinding bind(View view, Object component) {
    return (HomeTemplateFragmentBinding)bind(component, view, R.layout.home_template_fragment);
  }
}
