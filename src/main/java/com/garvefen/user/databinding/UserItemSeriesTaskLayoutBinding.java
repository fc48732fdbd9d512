/*
 * Wraps the series-task item layout, a LinearLayout root holding a RecyclerView and a title
 * TextView, in a typed binding. Inflating goes through bind, which resolves both children by ID
 * and throws with the resource name of whichever one is absent.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserItemSeriesTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerInnerList;

  @NonNull
  public final TextView textTaskTitle;

  private UserItemSeriesTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerInnerList, @NonNull TextView textTaskTitle) {
    this.rootView = rootView;
    this.recyclerInnerList = recyclerInnerList;
    this.textTaskTitle = textTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemSeriesTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemSeriesTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; adding to it happens after inflation, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_series_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemSeriesTaskLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in a fixed order, so if both children are missing the error names
    // recycler_inner_list, the first one tried.
    missingId: {
      id = R.id.recycler_inner_list;
      RecyclerView recyclerInnerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInnerList == null) {
        break missingId;
      }

      id = R.id.text_task_title;
      TextView textTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTaskTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new UserItemSeriesTaskLayoutBinding((LinearLayout) rootView, recyclerInnerList,
          textTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
