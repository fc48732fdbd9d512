/*
 * Declares the views of the user_fragment_profile_description layout for the data-binding library:
 * a back image, a background view, four text views and a RecyclerView. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The class is abstract; the Impl subclass
 * resolves the views and passes them to the constructor.
 */
package com.garvefen.user.databinding;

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

import com.garvefen.user.R;

public abstract class UserFragmentProfileDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView raiders;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvReEvaluation;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl subclass
   * passes 0. The view arguments are stored without null checks, so the caller must supply
   * resolved views.
   */
  public UserFragmentProfileDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, View bg, TextView description, TextView raiders,
      RecyclerView recycler, TextView title, TextView tvReEvaluation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bg = bg;
    this.description = description;
    this.raiders = raiders;
    this.recycler = recycler;
    this.title = title;
    this.tvReEvaluation = tvReEvaluation;
  }

  @NonNull
  public static UserFragmentProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true, the
    // view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<UserFragmentProfileDescriptionBinding>inflateInternal(inflater, R.layout.user_fragment_profile_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserFragmentProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters on the layout's root are not resolved against any
    // container.
    return ViewDataBinding.<UserFragmentProfileDescriptionBinding>inflateInternal(inflater, R.layout.user_fragment_profile_description, null, false, component);
  }

  public static UserFragmentProfileDescriptionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentProfileDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and casts it. The view must be the
    // root of this layout.
    return (UserFragmentProfileDescriptionBinding)bind(component, view, R.layout.user_fragment_profile_description);
  }
}
