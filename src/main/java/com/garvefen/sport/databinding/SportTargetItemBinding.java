/*
 * Binds one target list item, a RelativeLayout root holding two text views. inflate loads the
 * layout and calls bind. bind looks up both text views below the root and throws on the first
 * missing one. A returned binding holds both views, ready to be filled each time an item is shown.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportTargetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTargetHard;

  @NonNull
  public final TextView tvTargetNum;

  private SportTargetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTargetHard, @NonNull TextView tvTargetNum) {
    this.rootView = rootView;
    this.tvTargetHard = tvTargetHard;
    this.tvTargetNum = tvTargetNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list or container as parent with attachToParent set to false lets the item take
    // its layout params while the container attaches it.
    View root = inflater.inflate(R.layout.sport_target_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTargetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // tv_target_hard is checked first, so it is reported if both text views are missing.
      id = R.id.tv_target_hard;
      TextView tvTargetHard = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetHard == null) {
        break missingId;
      }

      id = R.id.tv_target_num;
      TextView tvTargetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item's root is not a RelativeLayout.
      return new SportTargetItemBinding((RelativeLayout) rootView, tvTargetHard, tvTargetNum);
    }
    // For example, if tv_target_hard exists but tv_target_num does not, id is tv_target_num and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
