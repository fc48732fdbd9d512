/*
 * Gives typed access to the five child views of R.layout.result_header_normal_layout, which has a
 * LinearLayout root. inflate builds the tree and passes it to bind; bind finds frame_user,
 * img_user_header_normal, recycle_view, text_date and text_name in that order and returns the
 * binding only if all are present, otherwise it throws.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultHeaderNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameUser;

  @NonNull
  public final ImageView imgUserHeaderNormal;

  /**
   * The recycle_view ID is also bound in ResultEvluateDialogLayoutBinding; each lookup is scoped
   * to the rootView passed in, so the shared ID causes no clash between the two layouts.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  private ResultHeaderNormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameUser, @NonNull ImageView imgUserHeaderNormal,
      @NonNull RecyclerView recycleView, @NonNull TextView textDate, @NonNull TextView textName) {
    this.rootView = rootView;
    this.frameUser = frameUser;
    this.imgUserHeaderNormal = imgUserHeaderNormal;
    this.recycleView = recycleView;
    this.textDate = textDate;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultHeaderNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultHeaderNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately so that inflate returns the header root, not parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.result_header_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultHeaderNormalLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check stores its ID in id first, so after a break the ID of the absent view is still
    // available below.
    missingId: {
      id = R.id.frame_user;
      FrameLayout frameUser = ViewBindings.findChildViewById(rootView, id);
      if (frameUser == null) {
        break missingId;
      }

      id = R.id.img_user_header_normal;
      ImageView imgUserHeaderNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHeaderNormal == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass; a different root type
      // throws ClassCastException.
      return new ResultHeaderNormalLayoutBinding((LinearLayout) rootView, frameUser,
          imgUserHeaderNormal, recycleView, textDate, textName);
    }
    // If text_name alone were missing, this would resolve R.id.text_name, since it is the last ID
    // stored in id before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
