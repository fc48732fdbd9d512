/*
 * Exposes the views of fragment_all_comment_layout as an abstract ViewDataBinding, so inflating
 * and binding go through the data-binding runtime, which creates the binding object for that
 * layout. An EditText, a RecyclerView and a SwipeRefreshLayout are final fields set by the
 * constructor. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.mobirowinglite.R;

public abstract class FragmentAllCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSubmit;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Passes the first three arguments to ViewDataBinding unchanged and stores the three views; it
   * checks none of them for null.
   */
  public FragmentAllCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSubmit, RecyclerView recyclerComment, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSubmit = editSubmit;
    this.recyclerComment = recyclerComment;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentAllCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding the data-binding runtime builds for it, typed as this class.
    return ViewDataBinding.<FragmentAllCommentLayoutBinding>inflateInternal(inflater, R.layout.fragment_all_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAllCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<FragmentAllCommentLayoutBinding>inflateInternal(inflater, R.layout.fragment_all_comment_layout, null, false, component);
  }

  public static FragmentAllCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id so the runtime knows which binding
    // to build for the view; the result is cast to this type.
    return (FragmentAllCommentLayoutBinding)bind(component, view, R.layout.fragment_all_comment_layout);
  }
}
