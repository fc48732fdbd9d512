/*
 * Binds the weekly task layout, a LinearLayout root holding a delete image, a RecyclerView and a
 * tip RelativeLayout, to typed final fields. inflate expands the layout and passes its root to
 * bind. bind resolves the three ids in turn and calls the private constructor only when all are
 * found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserFragmentTaskWeeklyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTaskDelete;

  @NonNull
  public final RecyclerView recyclerDaily;

  @NonNull
  public final RelativeLayout relativeTip;

  private UserFragmentTaskWeeklyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTaskDelete, @NonNull RecyclerView recyclerDaily,
      @NonNull RelativeLayout relativeTip) {
    this.rootView = rootView;
    this.imageTaskDelete = imageTaskDelete;
    this.recyclerDaily = recyclerDaily;
    this.relativeTip = relativeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentTaskWeeklyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentTaskWeeklyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params. Attachment
    // happens through addView only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_fragment_task_weekly_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentTaskWeeklyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_task_delete;
      // Lookups stop at the first miss. With image_task_delete missing, the later ids are never
      // searched and the message names image_task_delete.
      ImageView imageTaskDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageTaskDelete == null) {
        break missingId;
      }

      id = R.id.recycler_daily;
      RecyclerView recyclerDaily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDaily == null) {
        break missingId;
      }

      id = R.id.relative_tip;
      RelativeLayout relativeTip = ViewBindings.findChildViewById(rootView, id);
      if (relativeTip == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a root that is not a LinearLayout,
      // even after all three children were found.
      return new UserFragmentTaskWeeklyLayoutBinding((LinearLayout) rootView, imageTaskDelete,
          recyclerDaily, relativeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
