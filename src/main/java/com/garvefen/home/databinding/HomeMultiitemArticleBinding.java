/*
 * Holds typed, final references to the eleven views of the home_multiitem_article layout. An
 * instance comes from inflate, which builds the view tree from that layout, or from bind, which
 * wraps a tree already inflated from it. HomeMultiitemArticleBindingImpl looks the views up and
 * hands them to the constructor.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvefen.home.R;

public abstract class HomeMultiitemArticleBinding extends ViewDataBinding {
  /**
   * The root of the layout; HomeMultiitemArticleBindingImpl fills it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final CardView article;

  @NonNull
  public final ImageView ivKbAvatar;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvArticleTag;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPraises;

  @NonNull
  public final TextView tvSeeNumbers;

  @NonNull
  public final ViewAnimator va;

  /**
   * Views arrive in field-name order, not in slot order. _localFieldCount is the number of
   * observable fields the binding watches, and the subclass passes 0.
   */
  protected HomeMultiitemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView article, ImageView ivKbAvatar, ImageView ivThumbnail, TextView tvArticleTag, TextView tvArticleTitle, TextView tvAuthor, TextView tvContent, TextView tvLabel, TextView tvPraises, TextView tvSeeNumbers, ViewAnimator va) {
    super(_bindingComponent, _root, _localFieldCount);
    this.article = article;
    this.ivKbAvatar = ivKbAvatar;
    this.ivThumbnail = ivThumbnail;
    this.tvArticleTag = tvArticleTag;
    this.tvArticleTitle = tvArticleTitle;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvPraises = tvPraises;
    this.tvSeeNumbers = tvSeeNumbers;
    this.va = va;
  }

  /**
   * When root is given, it supplies the layout parameters, and attachToRoot decides whether the
   * new tree is also added to it.
   */
  @NonNull
  public static HomeMultiitemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeMultiitemArticleBinding>inflateInternal(inflater, R.layout.home_multiitem_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a home_multiitem_article tree; the result is cast to this class.
   */
  @NonNull
  public static HomeMultiitemArticleBinding bind(@NonNull View view) {
    return (HomeMultiitemArticleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_multiitem_article);
  }
}
