/*
 * Binds the sharing_item_mode_record layout: a LinearLayout root holding a mode image and a text
 * labelled more. The inflate overloads build the layout and pass its root to bind. bind looks up
 * the two children by ID and casts the root. If either child is missing, it throws an exception
 * naming that child's resource.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sharingcenter.R;

/**
 * The two child references are final and set only by the private constructor.
 */
public final class SharingItemModeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivModeType;

  @NonNull
  public final TextView tvMore;

  private SharingItemModeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivModeType,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivModeType = ivModeType;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingItemModeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingItemModeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false every time; adding to the parent happens below, and a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.sharing_item_mode_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingItemModeRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which reports its ID.
    int id;
    // id is set before each lookup; after a break it holds the missing view's ID. For example, if
    // tvMore is absent, the message names R.id.tvMore.
    missingId: {
      id = R.id.ivModeType;
      ImageView ivModeType = ViewBindings.findChildViewById(rootView, id);
      if (ivModeType == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SharingItemModeRecordBinding((LinearLayout) rootView, ivModeType, tvMore);
    }
    // Converts the ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
