/*
 * Declares the typed binding for a data-bound layout: thirteen view references set once in the
 * constructor, and one bindable Detail variable whose rendering a subclass supplies through
 * setDetail. Every static inflate and bind method routes into the data binding library with this
 * layout's resource id. Each one uses either the default component or one the caller passes, and
 * the library returns the concrete binding for that layout. The Detail value is the only mutable
 * state, and getDetail reads it back.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.credit.R;
import com.garvefen.credit.data.response.Detail;
import com.google.android.material.appbar.AppBarLayout;

public abstract class CreditSupportDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachment;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView continueCommunication;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView customService;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final RecyclerView events;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView status;

  @NonNull
  public final AppBarLayout topToolbar;

  @Bindable
  protected Detail mDetail;

  /**
   * _localFieldCount tells the base class how many observable fields the layout watches. The view
   * arguments arrive already resolved by the subclass and are stored as given.
   */
  public CreditSupportDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView attachment, RecyclerView attachments, ImageView back, TextView contact,
                                               TextView continueCommunication, TextView createdDate, TextView customService,
                                               LinearLayout detailLayout, RecyclerView events, SwipeRefreshLayout refresh,
                                               NestedScrollView scrollView, TextView status, AppBarLayout topToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment = attachment;
    this.attachments = attachments;
    this.back = back;
    this.contact = contact;
    this.continueCommunication = continueCommunication;
    this.createdDate = createdDate;
    this.customService = customService;
    this.detailLayout = detailLayout;
    this.events = events;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.status = status;
    this.topToolbar = topToolbar;
  }

  /**
   * The subclass stores the value in mDetail, marks it dirty and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setDetail(@Nullable Detail detail);

  @Nullable
  public Detail getDetail() {
    return mDetail;
  }

  @NonNull
  public static CreditSupportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditSupportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditSupportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated layout to root when attachToRoot is true and returns the
    // binding the library creates for this layout id.
    return ViewDataBinding.<CreditSupportDetailFragmentBinding>inflateInternal(inflater, R.layout.credit_support_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditSupportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<CreditSupportDetailFragmentBinding>inflateInternal(inflater, R.layout.credit_support_detail_fragment, null, false, component);
  }

  public static CreditSupportDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditSupportDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Here bind is the base class static method, which takes the component first. The cast relies
    // on the library returning the binding registered for this layout id.
    return (CreditSupportDetailFragmentBinding)bind(component, view, R.layout.credit_support_detail_fragment);
  }
}
