/*
 * Wraps an inflated result_header_not_normal_layout view tree and exposes its LinearLayout root
 * plus four required children as final fields. Both inflate overloads end in bind, which looks up
 * each child by id once and keeps the references; the binding holds no other state. If the root is
 * not a LinearLayout, or the layout lacks any of the four ids, bind fails, so a binding is never
 * returned with only some of its views filled.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultHeaderNotNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearComplete;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final TextView textPaiming;

  private ResultHeaderNotNormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearComplete, @NonNull LinearLayout linearStatus,
      @NonNull LinearLayout linearUser, @NonNull TextView textPaiming) {
    this.rootView = rootView;
    this.linearComplete = linearComplete;
    this.linearStatus = linearStatus;
    this.linearUser = linearUser;
    this.textPaiming = textPaiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultHeaderNotNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultHeaderNotNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because attaching through the inflater would make it
    // return the parent instead of the new root. The parent still supplies layout params, and it
    // must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.result_header_not_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultHeaderNotNormalLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.linear_complete;
      LinearLayout linearComplete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearComplete == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.linear_user;
      LinearLayout linearUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearUser == null) {
        break missingId;
      }

      id = R.id.text_paiming;
      TextView textPaiming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPaiming == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException if the
      // given root is not a LinearLayout.
      return new ResultHeaderNotNormalLayoutBinding((LinearLayout) rootView, linearComplete,
          linearStatus, linearUser, textPaiming);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
