/*
 * Gives the user_call_item layout typed fields for two CustomRoundAngleImageView views, nested
 * containers, five text views and a bottom view. bind looks up eleven ids one after another
 * against the root. The first null result jumps out of the labeled block, and the id held at that
 * point is converted to its resource name for a NullPointerException. Only when all eleven are
 * found is the private constructor called, so every public field is non-null. Both inflate
 * overloads funnel into bind.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView;
import com.garvefen.user.R;

public final class UserCallItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clDynamic;

  /**
   * The binding only holds this reference and sets nothing on it; CustomRoundAngleImageView comes
   * from the shared fitnessbase utils package.
   */
  public final CustomRoundAngleImageView crDynamic;

  public final CustomRoundAngleImageView crHead;

  public final LinearLayout llDynamic;

  /**
   * Typed as ConstraintLayout; the view with id ll_head must be that class or the assignment in
   * bind throws ClassCastException.
   */
  public final ConstraintLayout llHead;

  public final TextView tvContent;

  public final TextView tvDynamic;

  public final TextView tvNickName;

  public final TextView tvPraise;

  public final TextView tvTime;

  public final View vBottom;

  private UserCallItemBinding(ConstraintLayout rootView,
      ConstraintLayout clDynamic, CustomRoundAngleImageView crDynamic,
      CustomRoundAngleImageView crHead, LinearLayout llDynamic,
      ConstraintLayout llHead, TextView tvContent, TextView tvDynamic,
      TextView tvNickName, TextView tvPraise, TextView tvTime,
      View vBottom) {
    this.rootView = rootView;
    this.clDynamic = clDynamic;
    this.crDynamic = crDynamic;
    this.crHead = crHead;
    this.llDynamic = llDynamic;
    this.llHead = llHead;
    this.tvContent = tvContent;
    this.tvDynamic = tvDynamic;
    this.tvNickName = tvNickName;
    this.tvPraise = tvPraise;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserCallItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserCallItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; passing false and attaching separately keeps those
    // params on the root when attachToParent is true.
    View root = inflater.inflate(R.layout.user_call_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserCallItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported: with cr_head and tv_time both
      // missing, the message names cr_head, since it is checked third and tv_time tenth.
      id = R.id.cl_dynamic;
      ConstraintLayout clDynamic = ViewBindings.findChildViewById(rootView, id);
      if (clDynamic == null) {
        break missingId;
      }

      id = R.id.cr_dynamic;
      CustomRoundAngleImageView crDynamic = ViewBindings.findChildViewById(rootView, id);
      if (crDynamic == null) {
        break missingId;
      }

      id = R.id.cr_head;
      CustomRoundAngleImageView crHead = ViewBindings.findChildViewById(rootView, id);
      if (crHead == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ConstraintLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // Declared as plain View, so any view class under v_bottom satisfies the lookup.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new UserCallItemBinding((ConstraintLayout) rootView, clDynamic, crDynamic, crHead,
          llDynamic, llHead, tvContent, tvDynamic, tvNickName, tvPraise, tvTime, vBottom);
    }
    // id holds the last assigned value, which is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
