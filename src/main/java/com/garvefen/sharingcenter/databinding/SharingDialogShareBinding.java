/*
 * Turns the sharing_dialog_share layout into typed view references. Either inflate method builds
 * the view tree and passes its root to bind. bind finds nine required children by id, wraps the
 * included foot view in a SharingBottomTabLayoutBinding, and only then calls the private
 * constructor. As a result, no instance exists with a missing view. The first id that cannot be
 * found stops the search and is reported by name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.sharingcenter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SharingDialogShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivComplete;

  /**
   * This is a nested binding rather than a plain view: bind wraps the child found under
   * layout_logo_foot, so that layout's own views are reached through this object.
   */
  @NonNull
  public final SharingBottomTabLayoutBinding layoutLogoFoot;

  @NonNull
  public final ConstraintLayout layoutLogoHead;

  @NonNull
  public final LinearLayout llShot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewLine;

  private SharingDialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivComplete,
      @NonNull SharingBottomTabLayoutBinding layoutLogoFoot,
      @NonNull ConstraintLayout layoutLogoHead, @NonNull LinearLayout llShot,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvShare,
      @NonNull TextView tvCancel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.ivComplete = ivComplete;
    this.layoutLogoFoot = layoutLogoFoot;
    this.layoutLogoHead = layoutLogoHead;
    this.llShot = llShot;
    this.nestedScrollView = nestedScrollView;
    this.rvShare = rvShare;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater would then return the parent instead
    // of the layout's root and bind would search the wrong view. The optional addView below does
    // the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sharing_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingDialogShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is reassigned before each one, so after a break it
      // holds only the first missing id. If iv_complete and view_line were both absent, the
      // message would name iv_complete.
      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.layout_logo_foot;
      View layoutLogoFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoFoot == null) {
        break missingId;
      }
      // Bound as soon as its root is found, before layout_logo_head and the later ids are checked,
      // so anything this call throws surfaces ahead of a later missing id.
      SharingBottomTabLayoutBinding binding_layoutLogoFoot = SharingBottomTabLayoutBinding.bind(layoutLogoFoot);

      id = R.id.layout_logo_head;
      ConstraintLayout layoutLogoHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoHead == null) {
        break missingId;
      }

      id = R.id.ll_shot;
      LinearLayout llShot = ViewBindings.findChildViewById(rootView, id);
      if (llShot == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type passes
      // every child lookup and then fails here with ClassCastException.
      return new SharingDialogShareBinding((ConstraintLayout) rootView, clShare, ivComplete,
          binding_layoutLogoFoot, layoutLogoHead, llShot, nestedScrollView, rvShare, tvCancel,
          viewLine);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
