/*
 * Maps the sharing_fragment_share_chat_calendar layout to typed fields. inflate creates the layout
 * and passes its root to bind. bind looks up twelve children by id in a fixed order, turns the two
 * included layouts into SharingItemDistanceRankBinding and SharingBottomTabLayoutBinding, and
 * takes modeLayout from the root itself. Once every lookup succeeds, the private constructor
 * stores the results, so every field is set once and non-null. The first missing id instead ends
 * in a NullPointerException that names it.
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

import com.garvefen.sharingcenter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SharingFragmentShareChatCalendarBinding implements ViewBinding {
  /**
   * Exposed through getRoot; holds the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built over the child found under item_distance_rank, so that included
   * layout's views are reached through it.
   */
  @NonNull
  public final SharingItemDistanceRankBinding itemDistanceRank;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivScreenShot;

  /**
   * Refers to the same object as rootView and getRoot; bind fills it from the root, not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout modeLayout;

  /**
   * A nested binding over the child found under qrCodeLayout, not the raw view.
   */
  @NonNull
  public final SharingBottomTabLayoutBinding qrCodeLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout sportDataLayout;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvSportDay;

  @NonNull
  public final TextView tvSportDays;

  @NonNull
  public final TextView tvSportHint;

  @NonNull
  public final TextView tvSportOneDuration;

  @NonNull
  public final TextView tvSportTotalDuration;

  private SharingFragmentShareChatCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SharingItemDistanceRankBinding itemDistanceRank, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivScreenShot, @NonNull ConstraintLayout modeLayout,
      @NonNull SharingBottomTabLayoutBinding qrCodeLayout, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout sportDataLayout, @NonNull TextView tvCalories,
      @NonNull TextView tvSportDay, @NonNull TextView tvSportDays, @NonNull TextView tvSportHint,
      @NonNull TextView tvSportOneDuration, @NonNull TextView tvSportTotalDuration) {
    this.rootView = rootView;
    this.itemDistanceRank = itemDistanceRank;
    this.ivAvatar = ivAvatar;
    this.ivScreenShot = ivScreenShot;
    this.modeLayout = modeLayout;
    this.qrCodeLayout = qrCodeLayout;
    this.shareLayout = shareLayout;
    this.sportDataLayout = sportDataLayout;
    this.tvCalories = tvCalories;
    this.tvSportDay = tvSportDay;
    this.tvSportDays = tvSportDays;
    this.tvSportHint = tvSportHint;
    this.tvSportOneDuration = tvSportOneDuration;
    this.tvSportTotalDuration = tvSportTotalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingFragmentShareChatCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingFragmentShareChatCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root for bind, not the parent.
    // addView then attaches on request, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sharing_fragment_share_chat_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingFragmentShareChatCalendarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves the first missing one in it. If
      // item_distance_rank and tvSportHint were both absent, only item_distance_rank would be
      // named.
      id = R.id.item_distance_rank;
      View itemDistanceRank = ViewBindings.findChildViewById(rootView, id);
      if (itemDistanceRank == null) {
        break missingId;
      }
      // Bound immediately, before ivAvatar and the later ids are checked, so anything this call
      // throws comes first.
      SharingItemDistanceRankBinding binding_itemDistanceRank = SharingItemDistanceRankBinding.bind(itemDistanceRank);

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivScreenShot;
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      // Taken from the root itself instead of being searched for among its children. A root that
      // is not a ConstraintLayout throws ClassCastException here, before qrCodeLayout is checked.
      ConstraintLayout modeLayout = (ConstraintLayout) rootView;

      id = R.id.qrCodeLayout;
      View qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }
      // Built right after qrCodeLayout is found, ahead of shareLayout and the other remaining
      // lookups.
      SharingBottomTabLayoutBinding binding_qrCodeLayout = SharingBottomTabLayoutBinding.bind(qrCodeLayout);

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.sportDataLayout;
      LinearLayout sportDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportDataLayout == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      // tvSportDay and tvSportDays are separate ids and separate fields; mixing them up changes
      // which view a caller writes to.
      id = R.id.tvSportDay;
      TextView tvSportDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDay == null) {
        break missingId;
      }

      id = R.id.tvSportDays;
      TextView tvSportDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDays == null) {
        break missingId;
      }

      id = R.id.tvSportHint;
      TextView tvSportHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSportHint == null) {
        break missingId;
      }

      id = R.id.tvSportOneDuration;
      TextView tvSportOneDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSportOneDuration == null) {
        break missingId;
      }

      id = R.id.tvSportTotalDuration;
      TextView tvSportTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTotalDuration == null) {
        break missingId;
      }

      // The same cast as modeLayout, so both fields hold the one root object.
      return new SharingFragmentShareChatCalendarBinding((ConstraintLayout) rootView,
          binding_itemDistanceRank, ivAvatar, ivScreenShot, modeLayout, binding_qrCodeLayout,
          shareLayout, sportDataLayout, tvCalories, tvSportDay, tvSportDays, tvSportHint,
          tvSportOneDuration, tvSportTotalDuration);
    }
    // Only a break reaches here; the message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
