/*
 * View binding for a praise list item. inflate builds the tree from R.layout.user_praise_item and
 * passes its root to bind. bind looks up eleven required child views by id in a fixed order and
 * wraps them, with the root ConstraintLayout, in a new instance. Only bind calls the private
 * constructor, so every field of a returned binding is non-null. Lookup stops at the first missing
 * view and throws a NullPointerException naming that id, and the views after it are never
 * searched.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView;
import com.garvefen.user.R;

public final class UserPraiseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDynamic;

  @NonNull
  public final CustomRoundAngleImageView crDynamic;

  @NonNull
  public final CustomRoundAngleImageView crHead;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so whatever view class carries v_bottom is accepted without a cast.
   */
  @NonNull
  public final View vBottom;

  private UserPraiseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDynamic, @NonNull CustomRoundAngleImageView crDynamic,
      @NonNull CustomRoundAngleImageView crHead, @NonNull LinearLayout llDynamic,
      @NonNull ConstraintLayout llHead, @NonNull TextView tvContent, @NonNull TextView tvDynamic,
      @NonNull TextView tvNickName, @NonNull TextView tvPraise, @NonNull TextView tvTime,
      @NonNull View vBottom) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes yield no layout params until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root for bind while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.user_praise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPraiseItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, if cr_head is missing, the break leaves id at
    // R.id.cr_head, and the searches from ll_dynamic onward are skipped.
    missingId: {
      id = R.id.cl_dynamic;
      // findChildViewById searches the descendants of rootView, so a match on rootView itself does
      // not count.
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
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout's root is not a
      // ConstraintLayout.
      return new UserPraiseItemBinding((ConstraintLayout) rootView, clDynamic, crDynamic, crHead,
          llDynamic, llHead, tvContent, tvDynamic, tvNickName, tvPraise, tvTime, vBottom);
    }
    // getResourceName gives the full name, for example "com.garvefen.user:id/tv_time". An id with no
    // resource entry throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of the eleven views therefore surfaces to callers as a
    // NullPointerException, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
