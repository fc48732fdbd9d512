/*
 * Holds typed references to the views of the sharing_fragment_complete_share layout. The inflate
 * methods create that layout and pass its root to bind. bind finds eight required children in a
 * fixed order and wraps the included bottom tab view in a SharingBottomTabLayoutBinding. Only then
 * does it call the private constructor, so each public field is set once and is never null. A
 * missing child ends the search with a NullPointerException carrying that child's resource name.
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

import com.garvefen.sharingcenter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SharingFragmentCompleteShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icShowMore;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivDdd;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final View shadow;

  /**
   * Wraps the view found under sharing_bottom_tab_layout, so the included layout's own children
   * are reached through this nested binding.
   */
  @NonNull
  public final SharingBottomTabLayoutBinding sharingBottomTabLayout;

  @NonNull
  public final NestedScrollView sw;

  @NonNull
  public final TextView tvShowMore;

  private SharingFragmentCompleteShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icShowMore, @NonNull ImageView ivComplete, @NonNull ImageView ivDdd,
      @NonNull LinearLayout llComplete, @NonNull View shadow,
      @NonNull SharingBottomTabLayoutBinding sharingBottomTabLayout,
      @NonNull NestedScrollView sw, @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.icShowMore = icShowMore;
    this.ivComplete = ivComplete;
    this.ivDdd = ivDdd;
    this.llComplete = llComplete;
    this.shadow = shadow;
    this.sharingBottomTabLayout = sharingBottomTabLayout;
    this.sw = sw;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingFragmentCompleteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingFragmentCompleteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout's own root for bind.
    // The later addView attaches it on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.sharing_fragment_complete_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingFragmentCompleteShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it at the first missing child. If
      // ic_show_more and tv_show_more were both absent, only ic_show_more would be reported.
      id = R.id.ic_show_more;
      ImageView icShowMore = ViewBindings.findChildViewById(rootView, id);
      if (icShowMore == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_ddd;
      ImageView ivDdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDdd == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.sharing_bottom_tab_layout;
      View sharingBottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingBottomTabLayout == null) {
        break missingId;
      }
      // The nested binding is created right after its root is found, before sw and tv_show_more
      // are looked up.
      SharingBottomTabLayoutBinding binding_sharingBottomTabLayout = SharingBottomTabLayoutBinding.bind(sharingBottomTabLayout);

      id = R.id.sw;
      NestedScrollView sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, which only shows
      // up after all eight lookups have passed.
      return new SharingFragmentCompleteShareBinding((ConstraintLayout) rootView, icShowMore,
          ivComplete, ivDdd, llComplete, shadow, binding_sharingBottomTabLayout, sw, tvShowMore);
    }
    // Only a break reaches here; the id becomes its resource name so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
