/*
 * Keeps typed references to the views of the course_play_top_status_popup_layout, which has a
 * FrameLayout root holding text views, linear containers, a RecyclerView and a plain View. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks fifteen child IDs
 * one after another and leaves the block at the first one that is missing. It then throws with
 * that ID's resource name, so only a complete set of views produces a binding.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CoursePlayTopStatusPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final LinearLayout linearArc;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final LinearLayout linearSubtype;

  @NonNull
  public final LinearLayout llLeaderboardSet;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The same object as rootView; bind reuses the cast root and does not look it up by ID.
   */
  @NonNull
  public final FrameLayout topStatusModeLayout;

  /**
   * Typed only as View, so any widget under that ID is accepted.
   */
  @NonNull
  public final View touchView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvChangeOrientation;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvReluctanceRes;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvWaterRes;

  @NonNull
  public final TextView tvWindageRes;

  /**
   * Only bind calls this constructor, after every argument has been found non-null.
   */
  private CoursePlayTopStatusPopupLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView download, @NonNull LinearLayout linearArc, @NonNull LinearLayout linearBg,
      @NonNull LinearLayout linearSubtype, @NonNull LinearLayout llLeaderboardSet,
      @NonNull RecyclerView recycleView, @NonNull FrameLayout topStatusModeLayout,
      @NonNull View touchView, @NonNull TextView tvAll, @NonNull TextView tvCalorie,
      @NonNull TextView tvChangeOrientation, @NonNull TextView tvDis,
      @NonNull TextView tvReluctanceRes, @NonNull TextView tvScreen, @NonNull TextView tvSpeed,
      @NonNull TextView tvWaterRes, @NonNull TextView tvWindageRes) {
    this.rootView = rootView;
    this.download = download;
    this.linearArc = linearArc;
    this.linearBg = linearBg;
    this.linearSubtype = linearSubtype;
    this.llLeaderboardSet = llLeaderboardSet;
    this.recycleView = recycleView;
    this.topStatusModeLayout = topStatusModeLayout;
    this.touchView = touchView;
    this.tvAll = tvAll;
    this.tvCalorie = tvCalorie;
    this.tvChangeOrientation = tvChangeOrientation;
    this.tvDis = tvDis;
    this.tvReluctanceRes = tvReluctanceRes;
    this.tvScreen = tvScreen;
    this.tvSpeed = tvSpeed;
    this.tvWaterRes = tvWaterRes;
    this.tvWindageRes = tvWindageRes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePlayTopStatusPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePlayTopStatusPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is detached; the add below happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.course_play_top_status_popup_layout, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this line needs it to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // The root must be the layout's FrameLayout for the casts in bind to succeed.
    return bind(root);
  }

  @NonNull
  public static CoursePlayTopStatusPopupLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // id always holds the ID of the lookup being tried. For example, if linear_bg is missing, the
    // block is left with id set to R.id.linear_bg, so the message names linear_bg even though
    // download and linear_arc were found.
    missingId: {
      id = R.id.download;
      // The generic result is cast by assignment, so a view of the wrong type under this ID throws
      // ClassCastException instead of the missing-view error.
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.linear_arc;
      LinearLayout linearArc = ViewBindings.findChildViewById(rootView, id);
      if (linearArc == null) {
        break missingId;
      }

      id = R.id.linear_bg;
      LinearLayout linearBg = ViewBindings.findChildViewById(rootView, id);
      if (linearBg == null) {
        break missingId;
      }

      id = R.id.linear_subtype;
      LinearLayout linearSubtype = ViewBindings.findChildViewById(rootView, id);
      if (linearSubtype == null) {
        break missingId;
      }

      id = R.id.ll_leaderboard_set;
      LinearLayout llLeaderboardSet = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboardSet == null) {
        break missingId;
      }

      // This ID is camel case, unlike most IDs here, and must match the layout exactly.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Not a lookup, so it cannot break out. If the root is not a FrameLayout, it throws
      // ClassCastException here, after six IDs have been checked and before touchView.
      FrameLayout topStatusModeLayout = (FrameLayout) rootView;

      // touchView and the checks after it run only when the root cast above has succeeded.
      id = R.id.touchView;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      // Camel-case ID, spelled as in the layout.
      id = R.id.tvChangeOrientation;
      TextView tvChangeOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrientation == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_reluctance_res;
      TextView tvReluctanceRes = ViewBindings.findChildViewById(rootView, id);
      if (tvReluctanceRes == null) {
        break missingId;
      }

      // Camel-case ID, spelled as in the layout.
      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_water_res;
      TextView tvWaterRes = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterRes == null) {
        break missingId;
      }

      id = R.id.tv_windage_res;
      TextView tvWindageRes = ViewBindings.findChildViewById(rootView, id);
      if (tvWindageRes == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups are non-null; the root is passed twice, as rootView
      // and as topStatusModeLayout.
      return new CoursePlayTopStatusPopupLayoutBinding((FrameLayout) rootView, download, linearArc,
          linearBg, linearSubtype, llLeaderboardSet, recycleView, topStatusModeLayout, touchView,
          tvAll, tvCalorie, tvChangeOrientation, tvDis, tvReluctanceRes, tvScreen, tvSpeed,
          tvWaterRes, tvWindageRes);
    }
    // Converts the ID of the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which is the type callers would catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
