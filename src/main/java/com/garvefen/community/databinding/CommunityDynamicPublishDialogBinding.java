/*
 * Gives typed access to the six children of the community_dynamic_publish_dialog layout under a
 * ConstraintLayout root: cancel and confirm buttons, an info group with text, a top image and a
 * WheelView from the fitnessbase module. The inflate overloads build the tree and call bind. bind
 * resolves every child by id and constructs the binding only when all are present; otherwise it
 * throws with the first missing resource name.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.community.R;
import com.garvefen.fitnessbase.view.custom.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityDynamicPublishDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final WheelView wheelRule;

  /**
   * Called only from bind, after each argument has passed its null check. btCancel and btConfirm
   * share a type, so their order here decides which field gets which button.
   */
  private CommunityDynamicPublishDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull Button btConfirm, @NonNull ConstraintLayout clInfo,
      @NonNull ImageView topIv, @NonNull TextView tvInfo, @NonNull WheelView wheelRule) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.clInfo = clInfo;
    this.topIv = topIv;
    this.tvInfo = tvInfo;
    this.wheelRule = wheelRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicPublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so it happens only after inflation, and
    // only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.community_dynamic_publish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicPublishDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The two buttons are looked up first, so a layout missing both reports bt_cancel.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.wheel_rule;
      // WheelView comes from com.garvefen.fitnessbase, so the layout must declare that exact class
      // under wheel_rule.
      WheelView wheelRule = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelRule == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a different root type throws ClassCastException
      // after all lookups succeeded.
      return new CommunityDynamicPublishDialogBinding((ConstraintLayout) rootView, btCancel,
          btConfirm, clInfo, topIv, tvInfo, wheelRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
