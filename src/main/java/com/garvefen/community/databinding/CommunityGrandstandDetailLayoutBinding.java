/*
 * Declares the typed view fields of the community_grandstand_detail_layout layout as an abstract
 * data-binding base; a concrete subclass supplies the rebinding logic. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind, which returns an instance of the concrete class for the given view. The
 * overloads that take no component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.garvefen.community.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.community.R;

/**
 * Abstract: its fields are filled by a subclass constructor that has already located the views,
 * and it holds no rebinding state of its own.
 */
public abstract class CommunityGrandstandDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGrandAvatar;

  @NonNull
  public final RecyclerView recyclerGrandstand;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textArticleCount;

  @NonNull
  public final TextView textArticleCountTxt;

  @NonNull
  public final TextView textArticleReadTxt;

  @NonNull
  public final TextView textGrandIntroduction;

  @NonNull
  public final TextView textGrandTitle;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textLikeCountTxt;

  @NonNull
  public final TextView textReadCount;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
   * tracks. The view arguments are stored as given, so callers must pass them in the declared
   * order.
   */
  public CommunityGrandstandDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageGrandAvatar,
      RecyclerView recyclerGrandstand, SwipeRefreshLayout swipeRefresh, TextView textArticleCount,
      TextView textArticleCountTxt, TextView textArticleReadTxt, TextView textGrandIntroduction,
      TextView textGrandTitle, TextView textLikeCount, TextView textLikeCountTxt,
      TextView textReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGrandAvatar = imageGrandAvatar;
    this.recyclerGrandstand = recyclerGrandstand;
    this.swipeRefresh = swipeRefresh;
    this.textArticleCount = textArticleCount;
    this.textArticleCountTxt = textArticleCountTxt;
    this.textArticleReadTxt = textArticleReadTxt;
    this.textGrandIntroduction = textGrandIntroduction;
    this.textGrandTitle = textGrandTitle;
    this.textLikeCount = textLikeCount;
    this.textLikeCountTxt = textLikeCountTxt;
    this.textReadCount = textReadCount;
  }

  @NonNull
  public static CommunityGrandstandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent, so the result is not
    // attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityGrandstandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether inflateInternal adds the new
    // views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityGrandstandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and casts the resulting binding to this type, so the
    // id must name the layout this class describes.
    return ViewDataBinding.<CommunityGrandstandDetailLayoutBinding>inflateInternal(inflater, R.layout.community_grandstand_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommunityGrandstandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityGrandstandDetailLayoutBinding>inflateInternal(inflater, R.layout.community_grandstand_detail_layout, null, false, component);
  }

  public static CommunityGrandstandDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityGrandstandDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this layout id, so the view passed in must come from
    // community_grandstand_detail_layout.
    return (CommunityGrandstandDetailLayoutBinding)bind(component, view, R.layout.community_grandstand_detail_layout);
  }
}
