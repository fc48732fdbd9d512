/*
 * Inflates the device_manager_manager_activity layout and binds its ConstraintLayout root plus six
 * child views: two buttons, an image, a RecyclerView, a Toolbar and a title TextView. inflate
 * hands the tree to bind, which looks up each child in a fixed order and stops at the first one
 * absent, so a returned binding never holds a null field. The fields are final and public and are
 * set once by the private constructor, so callers read the views directly rather than calling
 * findViewById.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.devicemanager.R;

public final class DeviceManagerManagerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btQuestion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind assigns the view found under R.id.tvToolbarRight to this Button field, so that view must
   * be a Button or bind throws ClassCastException.
   */
  @NonNull
  public final Button tvToolbarRight;

  private DeviceManagerManagerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btQuestion, @NonNull ImageView ivBack, @NonNull RecyclerView recycleView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull Button tvToolbarRight) {
    this.rootView = rootView;
    this.btQuestion = btQuestion;
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvToolbarRight = tvToolbarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params, while
    // attaching is left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_manager_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerManagerActivityBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field-name order, so if both iv_back and tv_title are absent, id still holds
    // R.id.iv_back when the block is left and the exception names that one.
    missingId: {
      id = R.id.bt_question;
      Button btQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btQuestion == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarRight;
      Button tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      return new DeviceManagerManagerActivityBinding((ConstraintLayout) rootView, btQuestion,
          ivBack, recycleView, toolbar, tvTitle, tvToolbarRight);
    }
    // getResourceName yields a package:type/entry string, so the message reads like "Missing
    // required view with ID: com.garvefen.devicemanager:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
