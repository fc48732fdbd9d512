/*
 * Declares the data-binding class for the task item layout, with typed fields for the done and
 * title text views, the icon image, and a bindable Quest item. The class is abstract: a concrete
 * subclass provides setItem, while getItem returns the protected mItem field. The non-deprecated
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads.
 * Those call ViewDataBinding's inflateInternal or bind with the user_integral_task_item_layout
 * resource.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.fitnessbase.data.response.Quest;
import com.garvefen.user.R;

public abstract class UserIntegralTaskItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected Quest mItem;

  public UserIntegralTaskItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView done, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Abstract, so each concrete subclass decides how a new item reaches the views.
   */
  public abstract void setItem(@Nullable Quest item);

  @Nullable
  public Quest getItem() {
    return mItem;
  }

  @NonNull
  public static UserIntegralTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserIntegralTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserIntegralTaskItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserIntegralTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachToRoot is passed straight through to
    // inflation rather than handled by a separate addView.
    return ViewDataBinding.<UserIntegralTaskItemLayoutBinding>inflateInternal(inflater, R.layout.user_integral_task_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserIntegralTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment, so the caller must place the root view
    // itself.
    return ViewDataBinding.<UserIntegralTaskItemLayoutBinding>inflateInternal(inflater, R.layout.user_integral_task_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UserIntegralTaskItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns the general ViewDataBinding type, so the result is
    // cast to this class.
    return (UserIntegralTaskItemLayoutBinding)bind(component, view, R.layout.user_integral_task_item_layout);
  }
}
