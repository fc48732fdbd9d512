/*
 * Holds the nineteen views of one item_comment row as public final fields and offers static ways
 * to get a binding for that layout. The two-argument and one-argument inflate overloads fill in
 * DataBindingUtil's default component and call their deprecated twins. Those pass
 * R.layout.item_comment to ViewDataBinding.inflateInternal, with no parent in the inflater-only
 * form. bind follows the same route for a view inflated elsewhere. The data-binding runtime picks
 * the concrete subclass for the layout id, and that subclass supplies every view through the
 * protected constructor.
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
 * Data-binding base for item_comment. ItemCommentBindingImpl fills these fields from the mapped views.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView content;

  /**
   * The first-prefixed fields from firstComment to firstTime, like the second-prefixed ones below,
   * are separate views, each looked up from its own id.
   */
  @NonNull
  public final android.widget.TextView firstComment;

  @NonNull
  public final android.widget.TextView firstContent;

  @NonNull
  public final android.widget.TextView firstName;

  /**
   * Declared as plain View rather than a widget type, so callers get only View methods, such as
   * visibility, without a cast.
   */
  @NonNull
  public final android.view.View firstOther;

  @NonNull
  public final android.widget.TextView firstPraise;

  @NonNull
  public final android.widget.TextView firstTime;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView rest;

  /**
   * Also a plain View, like firstOther.
   */
  @NonNull
  public final android.view.View second;

  @NonNull
  public final android.widget.TextView secondComment;

  @NonNull
  public final android.widget.TextView secondContent;

  @NonNull
  public final android.widget.TextView secondName;

  @NonNull
  public final android.widget.TextView secondPraise;

  @NonNull
  public final android.widget.TextView secondTime;

  @NonNull
  public final android.widget.TextView time;

  /**
   * Set from its own id, like every other field, and never shared with the text views above.
   */
  @NonNull
  public final android.widget.TextView zeroComment;

  @NonNull
  public final android.widget.TextView zeroPraise;

  /**
   * The nineteen view parameters are in field-name order, not layout order. Two TextViews passed
   * in swapped positions would still compile but would show text in the wrong view, so a subclass
   * must match each position.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView content, android.widget.TextView firstComment, android.widget.TextView firstContent, android.widget.TextView firstName, android.view.View firstOther, android.widget.TextView firstPraise, android.widget.TextView firstTime, android.widget.TextView name, android.widget.TextView rest, android.view.View second, android.widget.TextView secondComment, android.widget.TextView secondContent, android.widget.TextView secondName, android.widget.TextView secondPraise, android.widget.TextView secondTime, android.widget.TextView time, android.widget.TextView zeroComment, android.widget.TextView zeroPraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.firstComment = firstComment;
    this.firstContent = firstContent;
    this.firstName = firstName;
    this.firstOther = firstOther;
    this.firstPraise = firstPraise;
    this.firstTime = firstTime;
    this.name = name;
    this.rest = rest;
    this.second = second;
    this.secondComment = secondComment;
    this.secondContent = secondContent;
    this.secondName = secondName;
    this.secondPraise = secondPraise;
    this.secondTime = secondTime;
    this.time = time;
    this.zeroComment = zeroComment;
    this.zeroPraise = zeroPraise;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the row to
   * the parent, as a list adapter does.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout parameters until it is added to one.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  /**
   * The view has to come from item_comment, because the lookup uses that layout id.
   */
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by bind to this layout's binding type.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
