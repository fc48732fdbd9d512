/*
 * Holds the ten views of one item_article row as public final fields and offers static ways to get
 * a binding for that layout. The inflate overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins, which hand R.layout.item_article to
 * ViewDataBinding.inflateInternal. The bind overloads take an already inflated view and go through
 * ViewDataBinding's bind in the same way. The data-binding runtime picks the concrete subclass for
 * the layout id, and that subclass supplies every view through the protected constructor.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.mobirowinglite.R;

/**
 * Data-binding base for item_article. ItemArticleBindingImpl fills these fields from the mapped views.
 */
public abstract class ItemArticleBinding extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor, so each one points at a view of the same
   * inflated row for the whole life of the binding.
   */
  @NonNull
  public final android.widget.TextView author;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView commentCount;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView praiseCount;

  @NonNull
  public final android.widget.ImageView thumbnail;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The shown subclass
   * passes 0, so no observers are registered.
   */
  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView author, android.widget.ImageView avatar, android.widget.TextView commentCount, android.widget.TextView content, android.widget.TextView description, android.widget.TextView label, android.widget.TextView praiseCount, android.widget.ImageView thumbnail, android.widget.TextView time, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.avatar = avatar;
    this.commentCount = commentCount;
    this.content = content;
    this.description = description;
    this.label = label;
    this.praiseCount = praiseCount;
    this.thumbnail = thumbnail;
    this.time = time;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters until it is added to one.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  /**
   * The view has to come from item_article, because the lookup is made with that layout id.
   */
  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
