/*
 * Binds the adventure screen layout, rooted in a LinearLayout, to typed fields: a custom progress
 * view, two images, a list, a refresh container, six text views and an optional included action
 * bar. inflate builds the tree from R.layout.sport_activity_adventure and calls bind, which looks
 * up children in a fixed order and throws a NullPointerException naming the first required id that
 * is missing. The action bar include is the one exception: when absent its field is null, and when
 * present it is bound through SportActionbarMineBinding.bind, which applies its own required-view
 * checks.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.CustomCompleteView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportActivityAdventureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup only requires a view with this id whose type is CustomCompleteView; a different
   * type fails with ClassCastException.
   */
  @NonNull
  public final CustomCompleteView customProgressView;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final ImageView imgTarget;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The only nullable field in this binding, so code that touches the action bar must check for
   * null first.
   */
  @Nullable
  public final SportActionbarMineBinding sportActionbarMine;

  @NonNull
  public final SwipeRefreshLayout swipRefreshLayout;

  @NonNull
  public final TextView textChengji;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textFristTime;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textTime;

  private SportActivityAdventureBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCompleteView customProgressView, @NonNull ImageView imgRotate,
      @NonNull ImageView imgTarget, @NonNull RecyclerView recycleView,
      @Nullable SportActionbarMineBinding sportActionbarMine,
      @NonNull SwipeRefreshLayout swipRefreshLayout, @NonNull TextView textChengji,
      @NonNull TextView textDistance, @NonNull TextView textFristTime, @NonNull TextView textRank,
      @NonNull TextView textStart, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.customProgressView = customProgressView;
    this.imgRotate = imgRotate;
    this.imgTarget = imgTarget;
    this.recycleView = recycleView;
    this.sportActionbarMine = sportActionbarMine;
    this.swipRefreshLayout = swipRefreshLayout;
    this.textChengji = textChengji;
    this.textDistance = textDistance;
    this.textFristTime = textFristTime;
    this.textRank = textRank;
    this.textStart = textStart;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityAdventureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityAdventureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own LinearLayout, which bind
    // needs; attaching to the parent happens afterwards when requested.
    View root = inflater.inflate(R.layout.sport_activity_adventure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityAdventureBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.custom_progress_view;
      CustomCompleteView customProgressView = ViewBindings.findChildViewById(rootView, id);
      if (customProgressView == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.img_target;
      ImageView imgTarget = ViewBindings.findChildViewById(rootView, id);
      if (imgTarget == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // optional include: absent in some layout variants
      id = R.id.sport_actionbar_mine;
      View sportActionbarMine = ViewBindings.findChildViewById(rootView, id);
      SportActionbarMineBinding binding_sportActionbarMine;
      // A present include whose inner views are incomplete still makes this whole bind throw, from
      // inside the nested bind, naming the inner id.
      if (sportActionbarMine != null) {
        binding_sportActionbarMine = SportActionbarMineBinding.bind(sportActionbarMine);
      }
      else {
        // A missing include is tolerated without error; id is reassigned at the next lookup, so it
        // is never the one reported by a later failure.
        binding_sportActionbarMine = null;
      }

      id = R.id.swip_refresh_layout;
      SwipeRefreshLayout swipRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_chengji;
      TextView textChengji = ViewBindings.findChildViewById(rootView, id);
      if (textChengji == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_frist_time;
      TextView textFristTime = ViewBindings.findChildViewById(rootView, id);
      if (textFristTime == null) {
        break missingId;
      }

      id = R.id.text_rank;
      TextView textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.id.text_start;
      TextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; binding a view of another type throws ClassCastException
      // here rather than the missing-view error.
      return new SportActivityAdventureBinding((LinearLayout) rootView, customProgressView,
          imgRotate, imgTarget, recycleView, binding_sportActionbarMine, swipRefreshLayout,
          textChengji, textDistance, textFristTime, textRank, textStart, textTime);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
