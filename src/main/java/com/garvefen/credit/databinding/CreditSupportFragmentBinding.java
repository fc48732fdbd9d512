/*
 * Declares the typed binding for a form layout with twenty view references. These are text inputs
 * (addr, nickname, phone, description and deviceModel), text and image views, and an attachments
 * RecyclerView. It has no bindable variables, so after construction the binding holds only these
 * final references. Every inflate and bind overload passes this layout's resource id to the data
 * binding library, with either the default component or one the caller supplies, and the library
 * returns the concrete subclass.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.credit.R;

public abstract class CreditSupportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText addr;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView creditTextview;

  @NonNull
  public final TextView creditTextview11;

  @NonNull
  public final TextView creditTextview12;

  @NonNull
  public final TextView creditTextview4;

  @NonNull
  public final TextView creditTextview8;

  @NonNull
  public final TextView customService;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView deviceBrand;

  @NonNull
  public final EditText deviceModel;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView history;

  @NonNull
  public final ImageView ivScanCodeAdd;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvScanCodeAdd;

  @NonNull
  public final TextView type;

  /**
   * The argument order must match the subclass call, which passes views by slot index. Many
   * parameters share a type, so swapping two of the same type would still compile but bind the
   * wrong views.
   */
  public CreditSupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         EditText addr, RecyclerView attachments, ImageView back, TextView creditTextview,
                                         TextView creditTextview11, TextView creditTextview12, TextView creditTextview4,
                                         TextView creditTextview8, TextView customService, EditText description,
                                         TextView deviceBrand, EditText deviceModel, TextView deviceType, TextView history,
                                         ImageView ivScanCodeAdd, EditText nickname, EditText phone, TextView submit,
                                         TextView tvScanCodeAdd, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addr = addr;
    this.attachments = attachments;
    this.back = back;
    this.creditTextview = creditTextview;
    this.creditTextview11 = creditTextview11;
    this.creditTextview12 = creditTextview12;
    this.creditTextview4 = creditTextview4;
    this.creditTextview8 = creditTextview8;
    this.customService = customService;
    this.description = description;
    this.deviceBrand = deviceBrand;
    this.deviceModel = deviceModel;
    this.deviceType = deviceType;
    this.history = history;
    this.ivScanCodeAdd = ivScanCodeAdd;
    this.nickname = nickname;
    this.phone = phone;
    this.submit = submit;
    this.tvScanCodeAdd = tvScanCodeAdd;
    this.type = type;
  }

  @NonNull
  public static CreditSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<CreditSupportFragmentBinding>inflateInternal(inflater, R.layout.credit_support_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditSupportFragmentBinding>inflateInternal(inflater, R.layout.credit_support_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view. The view must come from this layout for the cast below to
   * hold.
   */
  public static CreditSupportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditSupportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Here bind is the base class static method, which takes the component first. Its result for
    // view is cast to this type.
    return (CreditSupportFragmentBinding)bind(component, view, R.layout.credit_support_fragment);
  }
}
