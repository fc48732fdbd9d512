/*
 * Builds a holder for the upload list item, whose LinearLayout root contains a content area, a
 * right-hand panel, text views, images and an EasySwipeMenuLayout. inflate creates the tree,
 * optionally adds it to a parent, and passes it to bind. bind finds ten children by id in a fixed
 * order, uses the root itself for llRoot, and builds the holder only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.result.R;
import com.garvefen.result.sportdata.uploaded.EasySwipeMenuLayout;

public final class ResultUploadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btUp;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView cumulativeTime;

  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivDel;

  /**
   * llRoot holds the same view object as rootView, because bind assigns the root to it instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvDevice;

  private ResultUploadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btUp,
      @NonNull ConstraintLayout content, @NonNull TextView cumulativeTime,
      @NonNull EasySwipeMenuLayout es, @NonNull ImageView imgIcon, @NonNull TextView info,
      @NonNull ImageView ivDel, @NonNull LinearLayout llRoot, @NonNull LinearLayout right,
      @NonNull TextView startTime, @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.btUp = btUp;
    this.content = content;
    this.cumulativeTime = cumulativeTime;
    this.es = es;
    this.imgIcon = imgIcon;
    this.info = info;
    this.ivDel = ivDel;
    this.llRoot = llRoot;
    this.right = right;
    this.startTime = startTime;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root is created detached and has no layout params from a list or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only, and addView below attaches the root, so attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.result_upload_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultUploadItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out at its first null result, so only one missing view is ever reported.
    // For example, if iv_del and tv_device are both absent, id stops at R.id.iv_del and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.bt_up;
      TextView btUp = ViewBindings.findChildViewById(rootView, id);
      if (btUp == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cumulative_time;
      TextView cumulativeTime = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeTime == null) {
        break missingId;
      }

      id = R.id.es;
      // The lookup is typed as EasySwipeMenuLayout from this project's sportdata.uploaded package,
      // so the layout must declare that class at this id.
      EasySwipeMenuLayout es = ViewBindings.findChildViewById(rootView, id);
      if (es == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // The root is cast and used as llRoot without an id lookup, so it can never be reported
      // missing, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The right panel is found by id like the other children, so it is a separate view from
      // llRoot.
      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups return views, and rootView is passed both
      // as the root and again as llRoot.
      return new ResultUploadItemBinding((LinearLayout) rootView, btUp, content, cumulativeTime, es,
          imgIcon, info, ivDel, llRoot, right, startTime, tvDevice);
    }
    // Only a break reaches this line, and getResourceName turns the saved id into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
