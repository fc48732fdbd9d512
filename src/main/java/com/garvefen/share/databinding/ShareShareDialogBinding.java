/*
 * Binds the share_share_dialog layout: a ConstraintLayout root holding three TextViews with ids
 * share_circle, share_down and share_wechat. Besides standalone inflation,
 * ShareSharePageActivityBinding calls bind on its included view with id share_dialog, so a missing
 * id here makes both bindings fail.
 */
package com.garvefen.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.share.R;

public final class ShareShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareCircle;

  @NonNull
  public final TextView shareDown;

  @NonNull
  public final TextView shareWechat;

  private ShareShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shareCircle, @NonNull TextView shareDown, @NonNull TextView shareWechat) {
    this.rootView = rootView;
    this.shareCircle = shareCircle;
    this.shareDown = shareDown;
    this.shareWechat = shareWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareShareDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when one returns null the block is left and this id
    // is turned into its resource name for the exception message.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing only the first, share_circle
      // before share_down before share_wechat, is reported.
      id = R.id.share_circle;
      TextView shareCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_down;
      TextView shareDown = ViewBindings.findChildViewById(rootView, id);
      if (shareDown == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      // Casting rootView requires the bound view to be a ConstraintLayout, including the included
      // share_dialog view.
      return new ShareShareDialogBinding((ConstraintLayout) rootView, shareCircle, shareDown,
          shareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
