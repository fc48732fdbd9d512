/*
 * Declares the data-binding contract for result_item_article: nine views exposed as final fields
 * and a bindable SecondResponse item whose setter the generated implementation supplies. The
 * implementation fills title, firstPraisedCount and secondPraisedCount from the item and its first
 * two list entries. The image views, the two bottom views and the two praise labels are only
 * located by id. Every inflate and bind overload ends in a ViewDataBinding call with the
 * result_item_article layout id, using the default binding component unless one is passed.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.R;
import com.garvefen.result.data.response.SecondResponse;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ResultItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView first;

  @NonNull
  public final View firstBottom;

  /**
   * Located by id only; the implementation never writes text to it.
   */
  @NonNull
  public final TextView firstPraise;

  /**
   * Shows the praisedCount of list entry 0, or null text when the list has no such entry.
   */
  @NonNull
  public final TextView firstPraisedCount;

  @NonNull
  public final ShapeableImageView second;

  @NonNull
  public final View secondBottom;

  @NonNull
  public final TextView secondPraise;

  /**
   * Shows the praisedCount of list entry 1.
   */
  @NonNull
  public final TextView secondPraisedCount;

  /**
   * Shows the item's own title, not the title of a list entry.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected SecondResponse mItem;

  /**
   * Receives the views in this order; the implementation casts each one from a fixed array slot,
   * so reordering these parameters means matching the casts there.
   */
  public ResultItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView first, View firstBottom, TextView firstPraise, TextView firstPraisedCount,
      ShapeableImageView second, View secondBottom, TextView secondPraise,
      TextView secondPraisedCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.firstBottom = firstBottom;
    this.firstPraise = firstPraise;
    this.firstPraisedCount = firstPraisedCount;
    this.second = second;
    this.secondBottom = secondBottom;
    this.secondPraise = secondPraise;
    this.secondPraisedCount = secondPraisedCount;
    this.title = title;
  }

  public abstract void setItem(@Nullable SecondResponse item);

  @Nullable
  public SecondResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ResultItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ResultItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ResultItemArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.result_item_article, root, attachToRoot, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ResultItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ResultItemArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.result_item_article, null, false, component);
  }

  public static ResultItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResultItemArticleBinding)bind(component, view, R.layout.result_item_article);
  }
}
