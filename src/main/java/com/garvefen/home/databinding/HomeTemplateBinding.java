/*
 * Holds typed references to the views of the home_template layout, whose ids come in matching
 * first and second sets (title, name, remove icon and Group), plus add, week and rest_or_random.
 * It also holds a bindable list of TrainingPlanTemplate. The static inflate and bind overloads
 * fetch the default component and forward to deprecated variants, which pass
 * R.layout.home_template to ViewDataBinding. The list is written only through the abstract
 * setItem, which a subclass implements, and is read back through getItem.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;
import com.garvefen.home.data.response.TrainingPlanTemplate;

import java.util.List;

public abstract class HomeTemplateBinding extends ViewDataBinding {
  public final ImageView add;

  public final View first;

  public final Group firstGroup;

  public final TextView firstName;

  public final ImageView firstRemove;

  public final TextView firstTitle;

  public final TextView restOrRandom;

  public final View second;

  public final Group secondGroup;

  public final TextView secondName;

  public final ImageView secondRemove;

  public final TextView secondTitle;

  public final TextView week;

  @Bindable
  protected List<TrainingPlanTemplate> mItem;

  /**
   * Receives the thirteen views in a fixed order, add first and week last. Many arguments share
   * the TextView or ImageView type, so a subclass that swapped two of them would still compile; it
   * must pass its mapped slots in exactly this order.
   */
  public HomeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, View first, Group firstGroup, TextView firstName, ImageView firstRemove,
      TextView firstTitle, TextView restOrRandom, View second, Group secondGroup,
      TextView secondName, ImageView secondRemove, TextView secondTitle, TextView week) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.first = first;
    this.firstGroup = firstGroup;
    this.firstName = firstName;
    this.firstRemove = firstRemove;
    this.firstTitle = firstTitle;
    this.restOrRandom = restOrRandom;
    this.second = second;
    this.secondGroup = secondGroup;
    this.secondName = secondName;
    this.secondRemove = secondRemove;
    this.secondTitle = secondTitle;
    this.week = week;
  }

  /**
   * getItem returns whatever this leaves in mItem, which is null before any call.
   */
  public abstract void setItem(List<TrainingPlanTemplate> item);

  public List<TrainingPlanTemplate> getItem() {
    return mItem;
  }

  public static HomeTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeTemplateBinding>inflateInternal(inflater, R.layout.home_template, root, attachToRoot, component);
  }

  public static HomeTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTemplateBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root's layout parameters are not resolved against a container
    // and the view is not attached.
    return ViewDataBinding.<HomeTemplateBinding>inflateInternal(inflater, R.layout.home_template, null, false, component);
  }

  public static HomeTemplateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTemplateBinding bind(View view, Object component) {
    return (HomeTemplateBinding)bind(component, view, R.layout.home_template);
  }
}
