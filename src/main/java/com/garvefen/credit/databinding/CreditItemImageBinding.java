/*
 * Abstract data-binding holder for the credit_item_image layout, exposing its pick, remove and
 * video views as public final fields. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call ViewDataBinding
 * to inflate or bind that layout and return the result typed as this class.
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

import com.garvefen.credit.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CreditItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView pick;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView video;

  /**
   * The views arrive already resolved from the subclass; _localFieldCount goes straight to
   * ViewDataBinding, and CreditItemImageBindingImpl passes 0.
   */
  public CreditItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView pick, ImageView remove, ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pick = pick;
    this.remove = remove;
    this.video = video;
  }

  @NonNull
  public static CreditItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, nothing can be attached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of creating a new one.
   */
  public static CreditItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal for the
    // credit_item_image layout id.
    return ViewDataBinding.<CreditItemImageBinding>inflateInternal(inflater, R.layout.credit_item_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreditItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditItemImageBinding>inflateInternal(inflater, R.layout.credit_item_image, null, false, component);
  }

  @Deprecated
  public static CreditItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given, so view must be the root of a credit_item_image
    // layout.
    return (CreditItemImageBinding)bind(component, view, R.layout.credit_item_image);
  }
}
