/*
 * Binds the views of the sharing_fragment_streamline_share layout. These include texts for name,
 * time, calories and show-more, the avatar, background and camera images, a content column, a
 * scroll container, a RecyclerView, a shadow view and an included QR-code layout. The inflate
 * overloads build the layout and pass its root to bind. bind resolves thirteen children in a fixed
 * order and casts the root to ConstraintLayout. The included layout is wrapped in its own binding
 * class as soon as it is found, so callers reach its views through qrCodeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sharingcenter.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Exposes views that were resolved once as final fields, so callers can use them directly without
 * more lookups.
 */
public final class SharingFragmentStreamlineShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView burnCalories;

  /**
   * Despite its prefix, this is a NestedScrollView, and bind looks it up under that type.
   */
  @NonNull
  public final NestedScrollView clParent;

  @NonNull
  public final ImageView icShowMore;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShareCamera;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the binding of the included layout rather than its raw root view; its views are read
   * through this object's own fields.
   */
  @NonNull
  public final SharingBottomTabLayoutBinding qrCodeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept as a plain View because bind needs nothing beyond its presence.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every view lookup has succeeded.
   */
  private SharingFragmentStreamlineShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView burnCalories, @NonNull NestedScrollView clParent,
      @NonNull ImageView icShowMore, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivShareCamera, @NonNull LinearLayout llContent,
      @NonNull SharingBottomTabLayoutBinding qrCodeLayout, @NonNull RecyclerView recyclerView,
      @NonNull View shadow, @NonNull TextView tvName, @NonNull TextView tvShowMore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.burnCalories = burnCalories;
    this.clParent = clParent;
    this.icShowMore = icShowMore;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivShareCamera = ivShareCamera;
    this.llContent = llContent;
    this.qrCodeLayout = qrCodeLayout;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.tvName = tvName;
    this.tvShowMore = tvShowMore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingFragmentStreamlineShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingFragmentStreamlineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached every time; when attachToParent is true it is added below,
    // and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.sharing_fragment_streamline_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingFragmentStreamlineShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which reports its ID.
    int id;
    // Lookups follow the order of the fields, and id is set before each one, so after a break it
    // names the first missing view.
    missingId: {
      id = R.id.burn_calories;
      TextView burnCalories = ViewBindings.findChildViewById(rootView, id);
      if (burnCalories == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      NestedScrollView clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ic_show_more;
      ImageView icShowMore = ViewBindings.findChildViewById(rootView, id);
      if (icShowMore == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivShareCamera;
      ImageView ivShareCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCamera == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      // The include's root is found as a plain View so that the nested binding can resolve its
      // children below.
      View qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }
      // Binding the included layout here, before recycler_view is looked up, means any exception
      // from that bind is raised before the later views are checked.
      SharingBottomTabLayoutBinding binding_qrCodeLayout = SharingBottomTabLayoutBinding.bind(qrCodeLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Typed as View, so any view class with this ID passes the lookup.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new SharingFragmentStreamlineShareBinding((ConstraintLayout) rootView, burnCalories,
          clParent, icShowMore, ivAvatar, ivBg, ivShareCamera, llContent, binding_qrCodeLayout,
          recyclerView, shadow, tvName, tvShowMore, tvTime);
    }
    // Turns the ID left by the failed lookup into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
