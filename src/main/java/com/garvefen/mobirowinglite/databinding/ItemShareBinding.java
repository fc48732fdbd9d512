/*
 * Holds typed references to the fifteen views of the item_share layout and gives static ways to
 * obtain them from a fresh inflation or from an already inflated view. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.item_share. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The library picks the concrete subclass from the layout
 * id, and that subclass fills the final fields once through the constructor.
 */
package com.garvefen.mobirowinglite.databinding;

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

import com.garvefen.mobirowinglite.R;

@SuppressWarnings("unchecked")
public abstract class ItemShareBinding extends ViewDataBinding {
  @NonNull
  public final CardView article;

  @NonNull
  public final TextView articleTag;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView kbAvatar;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView praises;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ViewAnimator va;

  @NonNull
  public final TextView views;

  /**
   * The superclass receives the binding component, root and count of observed local fields before
   * any view is stored. Subclasses must pass the views in exactly this parameter order, because
   * several share a type and a swap would still compile.
   */
  public ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView article, TextView articleTag, TextView articleTitle, TextView author, ImageView avatar,
      TextView content, ImageView ivMark, ImageView kbAvatar, TextView label, TextView nickname,
      TextView praises, TextView text, ImageView thumbnail, ViewAnimator va, TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.article = article;
    this.articleTag = articleTag;
    this.articleTitle = articleTitle;
    this.author = author;
    this.avatar = avatar;
    this.content = content;
    this.ivMark = ivMark;
    this.kbAvatar = kbAvatar;
    this.label = label;
    this.nickname = nickname;
    this.praises = praises;
    this.text = text;
    this.thumbnail = thumbnail;
    this.va = va;
    this.views = views;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload using the app-wide default component, so callers that
    // never set one still get a valid binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. The explicit type
    // argument makes the result an ItemShareBinding without a cast at the call site.
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component like the three-argument overload, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is not added to any view group.
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, null, false, component);
  }

  public static ItemShareBinding bind(@NonNull View view) {
    // Looks up a binding for a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_share; bind resolves the binding from that
    // layout id.
    return (ItemShareBinding)bind(component, view, R.layout.item_share);
  }
}
