/*
 * Abstract data binding for the media layout, holding public references to seventeen of its views,
 * among them a Banner with a CircleIndicator, three RecyclerViews and a SwipeRefreshLayout. A
 * subclass finds these views and passes them to the constructor in its fixed parameter order. The
 * static inflate and bind overloads all end in ViewDataBinding helpers keyed by
 * R.layout.community_fragment_media_layout, which return that subclass. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.community.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class CommunityFragmentMediaLayoutBinding extends ViewDataBinding {
  /**
   * Banner and CircleIndicator are types from the com.youth.banner library, not Android widgets.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameDaily;

  @NonNull
  public final ImageView imageDailyBigIcon;

  @NonNull
  public final ImageView imageGuest;

  @NonNull
  public final ImageView imageInfield;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout linearDaily;

  @NonNull
  public final RecyclerView recyclerGuest;

  @NonNull
  public final RecyclerView recyclerInfield;

  @NonNull
  public final RecyclerView recyclerReleaseHall;

  @NonNull
  public final RelativeLayout relativeGuestMore;

  @NonNull
  public final RelativeLayout relativeInfieldMore;

  /**
   * In the concrete subclass this is slot 0 of the bindings array, the view the other sixteen are
   * found under.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textDailySuitable;

  @NonNull
  public final TextView textDailyTaboo;

  @NonNull
  public final TextView textDailyTime;

  @NonNull
  public final TextView textDailyWeek;

  /**
   * Parameters run in alphabetical order of field name, so a subclass must match it exactly;
   * swapping two RecyclerViews or two ImageViews would still compile but fill the wrong fields.
   */
  public CommunityFragmentMediaLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, FrameLayout frameDaily, ImageView imageDailyBigIcon,
      ImageView imageGuest, ImageView imageInfield, CircleIndicator indicator,
      LinearLayout linearDaily, RecyclerView recyclerGuest, RecyclerView recyclerInfield,
      RecyclerView recyclerReleaseHall, RelativeLayout relativeGuestMore,
      RelativeLayout relativeInfieldMore, SwipeRefreshLayout swipeRefresh,
      TextView textDailySuitable, TextView textDailyTaboo, TextView textDailyTime,
      TextView textDailyWeek) {
    // _localFieldCount sizes the parent's table of observed fields; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.frameDaily = frameDaily;
    this.imageDailyBigIcon = imageDailyBigIcon;
    this.imageGuest = imageGuest;
    this.imageInfield = imageInfield;
    this.indicator = indicator;
    this.linearDaily = linearDaily;
    this.recyclerGuest = recyclerGuest;
    this.recyclerInfield = recyclerInfield;
    this.recyclerReleaseHall = recyclerReleaseHall;
    this.relativeGuestMore = relativeGuestMore;
    this.relativeInfieldMore = relativeInfieldMore;
    this.swipeRefresh = swipeRefresh;
    this.textDailySuitable = textDailySuitable;
    this.textDailyTaboo = textDailyTaboo;
    this.textDailyTime = textDailyTime;
    this.textDailyWeek = textDailyWeek;
  }

  @NonNull
  public static CommunityFragmentMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityFragmentMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<CommunityFragmentMediaLayoutBinding>inflateInternal(inflater, R.layout.community_fragment_media_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<CommunityFragmentMediaLayoutBinding>inflateInternal(inflater, R.layout.community_fragment_media_layout, null, false, component);
  }

  public static CommunityFragmentMediaLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated media layout view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityFragmentMediaLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type, so the view must come from the media layout.
    return (CommunityFragmentMediaLayoutBinding)bind(component, view, R.layout.community_fragment_media_layout);
  }
}
