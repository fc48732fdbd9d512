/*
 * Builds a holder for the upload activity screen, which holds a toolbar container, a RecyclerView
 * for the data list, and an empty-state group made of a ConstraintLayout, an image and a text.
 * inflate creates the tree, optionally attaches it, and calls bind. bind resolves the five
 * children by id in a fixed order and throws a NullPointerException that names the first one
 * absent.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.result.R;

public final class ResultUploadActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested ConstraintLayout is a separate view from rootView and is found by its own id.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final FrameLayout toolbarLl;

  @NonNull
  public final TextView tvEmpty;

  private ResultUploadActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull RecyclerView dataList,
      @NonNull ImageView ivEmpty, @NonNull FrameLayout toolbarLl, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.dataList = dataList;
    this.ivEmpty = ivEmpty;
    this.toolbarLl = toolbarLl;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false to the inflater keeps attaching in one place, the addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.result_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultUploadActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run as cl_empty, data_list, iv_empty, toolbar_ll, tv_empty, so if both data_list and
    // tv_empty are absent, only data_list is reported, because the block is left at the first null
    // result.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      FrameLayout toolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLl == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed, and the root must itself be a
      // ConstraintLayout for the cast to work.
      return new ResultUploadActivityBinding((ConstraintLayout) rootView, clEmpty, dataList, ivEmpty,
          toolbarLl, tvEmpty);
    }
    // Only a break reaches this line; getResourceName turns the last id tried into its full name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
