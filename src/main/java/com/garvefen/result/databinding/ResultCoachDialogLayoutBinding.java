/*
 * Binds R.layout.result_coach_dialog_layout: inflate builds the tree and hands it to bind, which
 * finds the three child views by ID and stores them in final fields next to the LinearLayout root.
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

import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultCoachDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downCode;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView openWeichat;

  private ResultCoachDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downCode, @NonNull ImageView imgCode, @NonNull TextView openWeichat) {
    this.rootView = rootView;
    this.downCode = downCode;
    this.imgCode = imgCode;
    this.openWeichat = openWeichat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultCoachDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultCoachDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the result is the layout root; addView below does the
    // attaching, which fails on a null parent.
    View root = inflater.inflate(R.layout.result_coach_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultCoachDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks down_code, img_code, then open_weichat; the first one absent leaves its ID in id and
    // jumps to the throw.
    missingId: {
      id = R.id.down_code;
      TextView downCode = ViewBindings.findChildViewById(rootView, id);
      if (downCode == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.open_weichat;
      TextView openWeichat = ViewBindings.findChildViewById(rootView, id);
      if (openWeichat == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout or this cast
      // throws.
      return new ResultCoachDialogLayoutBinding((LinearLayout) rootView, downCode, imgCode,
          openWeichat);
    }
    // getResourceName gives the readable ID name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
