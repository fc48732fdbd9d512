/*
 * Declares the data-binding base for the customer-service fragment layout, with six public view
 * fields: a back image, a messages RecyclerView, an actions row, a more image, a mores row and a
 * barrier view. It holds no lookup logic of its own. Every inflate and bind overload ends in
 * ViewDataBinding, which uses the layout ID to create the generated implementation. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.credit.R;

public abstract class CreditCustomerServiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View barrier;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout mores;

  /**
   * Called by the generated implementation with views it has already mapped; _localFieldCount goes
   * to ViewDataBinding as the number of observed local fields.
   */
  public CreditCustomerServiceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actions, ImageView back, View barrier,
      RecyclerView messages, ImageView more, LinearLayout mores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.back = back;
    this.barrier = barrier;
    this.messages = messages;
    this.more = more;
    this.mores = mores;
  }

  @NonNull
  public static CreditCustomerServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditCustomerServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCustomerServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells data binding which generated class to create, so the result is the
    // implementation subclass, returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.credit_customer_service_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditCustomerServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.credit_customer_service_fragment, null, false, component);
  }

  public static CreditCustomerServiceFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCustomerServiceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a credit_customer_service_fragment inflation;
    // ViewDataBinding.bind maps it through that layout ID to the implementation and the result is
    // cast here.
    return (CreditCustomerServiceFragmentBinding)bind(component, view, R.layout.credit_customer_service_fragment);
  }
}
