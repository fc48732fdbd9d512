/*
 * Declares the typed view fields and the bindable SecondResponse for the result_item_episode
 * layout, leaving setItem to a concrete subclass. Its static factories pass the layout id to
 * ViewDataBinding, either inflating through inflateInternal or wrapping an already inflated view
 * through bind. The overloads without a component fill in DataBindingUtil's default component.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.R;
import com.garvefen.result.data.response.SecondResponse;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ResultItemEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final View firstBottom;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout levelType;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setItem; getItem returns it as stored, and it is null until an item is
   * set.
   */
  @Bindable
  protected SecondResponse mItem;

  public ResultItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstBottom, ShapeableImageView image, LinearLayout levelType, TextView more,
      TextView subtitle, TextView title) {
    // The local field count tells the base how many observable fields the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBottom = firstBottom;
    this.image = image;
    this.levelType = levelType;
    this.more = more;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable SecondResponse item);

  @Nullable
  public SecondResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ResultItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResultItemEpisodeBinding>inflateInternal(inflater, R.layout.result_item_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ResultItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is never attached, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<ResultItemEpisodeBinding>inflateInternal(inflater, R.layout.result_item_episode, null, false, component);
  }

  public static ResultItemEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a result_item_episode layout.
    return (ResultItemEpisodeBinding)bind(component, view, R.layout.result_item_episode);
  }
}
