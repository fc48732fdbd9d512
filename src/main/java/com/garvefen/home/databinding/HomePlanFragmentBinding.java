/*
 * Gives typed access to the seventeen views of the home_plan_fragment layout and creates instances
 * through static inflate and bind factories. Each factory without a component argument forwards to
 * its overload with DataBindingUtil.getDefaultComponent(), and those overloads pass
 * R.layout.home_plan_fragment to the ViewDataBinding inflateInternal or bind helpers, which return
 * the concrete subclass. The view fields are final and set once in the constructor, so callers
 * read them directly instead of looking views up. No bindable variables are declared, so no data
 * object feeds these views through this binding.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.home.R;

/**
 * Abstract because view resolution and the binding pass live in a subclass; callers get instances
 * only through the static factories.
 */
public abstract class HomePlanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView deviceType;

  @NonNull
  public final Button edit;

  @NonNull
  public final ConstraintLayout first;

  @NonNull
  public final TextView firstDone;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView noRest;

  @NonNull
  public final ConstraintLayout planLayout;

  /**
   * The field named recyclerView holds a ViewPager2, so paging calls go through ViewPager2
   * methods, not RecyclerView ones.
   */
  @NonNull
  public final ViewPager2 recyclerView;

  @NonNull
  public final ConstraintLayout rest;

  @NonNull
  public final ConstraintLayout second;

  @NonNull
  public final TextView secondDone;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView title;

  public HomePlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView delete, ImageView deviceType, Button edit, ConstraintLayout first,
      TextView firstDone, TextView firstName, TextView firstTitle, TextView noRest,
      ConstraintLayout planLayout, ViewPager2 recyclerView, ConstraintLayout rest,
      ConstraintLayout second, TextView secondDone, TextView secondName, TextView secondTitle,
      TextView title) {
    // The component, root and field count go to ViewDataBinding first; the views arrive already
    // resolved and are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.delete = delete;
    this.deviceType = deviceType;
    this.edit = edit;
    this.first = first;
    this.firstDone = firstDone;
    this.firstName = firstName;
    this.firstTitle = firstTitle;
    this.noRest = noRest;
    this.planLayout = planLayout;
    this.recyclerView = recyclerView;
    this.rest = rest;
    this.second = second;
    this.secondDone = secondDone;
    this.secondName = secondName;
    this.secondTitle = secondTitle;
    this.title = title;
  }

  /**
   * root goes to LayoutInflater, and attachToRoot decides whether the new view is added to it or
   * only takes layout parameters from it.
   */
  @NonNull
  public static HomePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added elsewhere.
   */
  @NonNull
  public static HomePlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three-argument inflation ends here; component may be null.
   */
  @NonNull
  @Deprecated
  public static HomePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePlanFragmentBinding>inflateInternal(inflater, R.layout.home_plan_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static HomePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePlanFragmentBinding>inflateInternal(inflater, R.layout.home_plan_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from home_plan_fragment for the cast
   * below to hold.
   */
  public static HomePlanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePlanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library returns a binding made for home_plan_fragment.
    return (HomePlanFragmentBinding)bind(component, view, R.layout.home_plan_fragment);
  }
}
