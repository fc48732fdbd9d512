/*
 * Declares the data-binding type for the completion-people item layout, with one image view and
 * two text views as final fields. Instances come from ViewDataBinding's inflateInternal or bind,
 * which pick the concrete class from the layout id. Each non-deprecated factory only adds
 * DataBindingUtil's default component and calls the overload that takes a component explicitly.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.sport.R;

public abstract class SportCompletionPeopleItemLayoutBinding extends ViewDataBinding {
  public final ImageView imgUser;

  public final TextView textData;

  public final TextView textNumber;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  public SportCompletionPeopleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgUser, TextView textData, TextView textNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.textData = textData;
    this.textNumber = textNumber;
  }

  public static SportCompletionPeopleItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SportCompletionPeopleItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SportCompletionPeopleItemLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportCompletionPeopleItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SportCompletionPeopleItemLayoutBinding>inflateInternal(inflater, R.layout.sport_completion_people_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static SportCompletionPeopleItemLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SportCompletionPeopleItemLayoutBinding>inflateInternal(inflater, R.layout.sport_completion_people_item_layout, null, false, component);
  }

  @Deprecated
  public static SportCompletionPeopleItemLayoutBinding bind(View view,
      Object component) {
    // The result of ViewDataBinding.bind is typed only as a base binding, so the cast is needed.
    // The class it returns is the one chosen from this layout id.
    return (SportCompletionPeopleItemLayoutBinding)bind(component, view, R.layout.sport_completion_people_item_layout);
  }
}
