/*
 * Declares the data-binding base for the contest screen: typed fields for two radio buttons in a
 * radio group, a list, two text views and an optional action bar include, plus a bindable String
 * variable. A subclass constructor such as the one in SportActivityContestBindingImpl fills the
 * fields; this class leaves setData abstract and reads the value back through getData. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.sport_activity_contest, using DataBindingUtil's default component when none is given.
 */
package com.garvefen.sport.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.sport.R;

@SuppressLint({ "UnknownNullness", "RestrictedApi" })
public abstract class SportActivityContestBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton linearCompleteForSpeed;

  @NonNull
  public final RadioButton linearTrick;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycleView;

  // Null when the layout holds no action bar include, so callers must check before use.
  @Nullable
  public final SportActionbarMineBinding sportActionbarMine;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textStart;

  // Backing value for the layout's data variable, written by the subclass's setData and returned
  // by getData; null until set.
  @Bindable
  protected String mData;

  public SportActivityContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton linearCompleteForSpeed, RadioButton linearTrick, RadioGroup radioGroup,
      RecyclerView recycleView, SportActionbarMineBinding sportActionbarMine, TextView textDes,
      TextView textStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearCompleteForSpeed = linearCompleteForSpeed;
    this.linearTrick = linearTrick;
    this.radioGroup = radioGroup;
    this.recycleView = recycleView;
    this.sportActionbarMine = sportActionbarMine;
    this.textDes = textDes;
    this.textStart = textStart;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static SportActivityContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportActivityContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportActivityContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and returns the binding created for it, so no
    // separate bind call is needed.
    return ViewDataBinding.<SportActivityContestBinding>inflateInternal(inflater, R.layout.sport_activity_contest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportActivityContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportActivityContestBinding>inflateInternal(inflater, R.layout.sport_activity_contest, null, false, component);
  }

  public static SportActivityContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportActivityContestBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, which returns the binding for that
    // layout; the cast narrows it to this class.
    return (SportActivityContestBinding)bind(component, view, R.layout.sport_activity_contest);
  }
}
