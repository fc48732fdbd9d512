/*
 * Wraps the user_fragment_task_daily_layout tree, a LinearLayout holding a delete ImageView, a
 * RecyclerView, a RelativeLayout and a TextView. The inflate overloads create the tree and pass it
 * to bind. bind resolves the four children by id in declaration order and constructs the binding
 * only if all are found. Otherwise it stops at the first missing one and throws
 * NullPointerException naming it. Apart from the RecyclerView's id and the layout it inflates, it
 * has the same shape as the campaign binding.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

/**
 * Immutable after construction, and built only by bind.
 */
public final class UserFragmentTaskDailyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTaskDelete;

  @NonNull
  public final RecyclerView recyclerDaily;

  @NonNull
  public final RelativeLayout relativeTip;

  @NonNull
  public final TextView textTaskTip;

  private UserFragmentTaskDailyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTaskDelete, @NonNull RecyclerView recyclerDaily,
      @NonNull RelativeLayout relativeTip, @NonNull TextView textTaskTip) {
    this.rootView = rootView;
    this.imageTaskDelete = imageTaskDelete;
    this.recyclerDaily = recyclerDaily;
    this.relativeTip = relativeTip;
    this.textTaskTip = textTaskTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentTaskDailyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that the caller must add to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentTaskDailyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects. Attaching is
    // then done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_fragment_task_daily_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentTaskDailyLayoutBinding bind(@NonNull View rootView) {
    // Resolves each child view; the first missing id is reported below.
    int id;
    missingId: {
      // id is set before every search, so the failure branch always knows which id was being
      // looked up.
      id = R.id.image_task_delete;
      ImageView imageTaskDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageTaskDelete == null) {
        break missingId;
      }

      id = R.id.recycler_daily;
      // recycler_daily is the only id this layout uses that the campaign layout does not; the
      // other three ids are shared.
      RecyclerView recyclerDaily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDaily == null) {
        break missingId;
      }

      id = R.id.relative_tip;
      RelativeLayout relativeTip = ViewBindings.findChildViewById(rootView, id);
      if (relativeTip == null) {
        break missingId;
      }

      id = R.id.text_task_tip;
      TextView textTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (textTaskTip == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException in this cast.
      return new UserFragmentTaskDailyLayoutBinding((LinearLayout) rootView, imageTaskDelete,
          recyclerDaily, relativeTip, textTaskTip);
    }
    // Example: if relative_tip is missing, id equals R.id.relative_tip and its resource name ends
    // the message. text_task_tip is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
