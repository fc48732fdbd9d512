/*
 * Declares typed references for the home fragment layout, among them a SwipeRefreshLayout, a
 * FragmentContainerView, a CycleViewPager2 and a RecyclerView. The static factories follow the
 * same pattern as the other data binding classes here: the short overloads add DataBindingUtil's
 * default component, and the deprecated ones pass R.layout.home_new_fragment into ViewDataBinding.
 * All eight fields are final and set once by a subclass constructor.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.home.R;
import com.wangpeiyuan.cycleviewpager2.CycleViewPager2;

public abstract class HomeNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView bleToolbar;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RecyclerView rvHome;

  /**
   * The subclass fills this from the layout root, so it is also the view that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCircleRed;

  @NonNull
  public final CycleViewPager2 vpBanner;

  /**
   * Several parameters share a type, so callers must pass them in the declared order; a swap would
   * compile but wire the wrong view.
   */
  public HomeNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView bleToolbar, ConstraintLayout clTop, ImageView imageMessage,
      RelativeLayout rlMessage, RecyclerView rvHome, SwipeRefreshLayout swipeRefresh,
      TextView tvCircleRed, CycleViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleToolbar = bleToolbar;
    this.clTop = clTop;
    this.imageMessage = imageMessage;
    this.rlMessage = rlMessage;
    this.rvHome = rvHome;
    this.swipeRefresh = swipeRefresh;
    this.tvCircleRed = tvCircleRed;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the supplied component and, if attachToRoot is true, adds the
    // view to root.
    return ViewDataBinding.<HomeNewFragmentBinding>inflateInternal(inflater, R.layout.home_new_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNewFragmentBinding>inflateInternal(inflater, R.layout.home_new_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the base bind for an existing view of this layout; the cast narrows its
    // ViewDataBinding result.
    return (HomeNewFragmentBinding)bind(component, view, R.layout.home_new_fragment);
  }
}
