/*
 * Binds the result_activity_sport_data layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate builds the tree and delegates to bind, which looks up each required child in a fixed
 * order. bind wraps three children in their own nested bindings and then builds the instance
 * through the private constructor. The first id that is not found is reported in a
 * NullPointerException.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.result.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultActivitySportDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerItem;

  /**
   * This and the next two fields are nested bindings, each rooted at the included child with the
   * matching id. Their inner views are reached through their own fields.
   */
  @NonNull
  public final ResultActionbarMineBinding resultActionbarMine;

  @NonNull
  public final ResultRadioDateLayoutBinding resultRadioDateLayout;

  @NonNull
  public final ResultRecordTitleLayoutBinding resultRecordTitleLayout;

  @NonNull
  public final FrameLayout rlFrame;

  @NonNull
  public final CheckBox switcher;

  @NonNull
  public final TextView textCondition;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDataBg;

  /**
   * Called only from bind, once every lookup and nested bind has succeeded.
   */
  private ResultActivitySportDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recyclerItem, @NonNull ResultActionbarMineBinding resultActionbarMine,
      @NonNull ResultRadioDateLayoutBinding resultRadioDateLayout,
      @NonNull ResultRecordTitleLayoutBinding resultRecordTitleLayout,
      @NonNull FrameLayout rlFrame, @NonNull CheckBox switcher, @NonNull TextView textCondition,
      @NonNull View viewDataBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recycleView = recycleView;
    this.recyclerItem = recyclerItem;
    this.resultActionbarMine = resultActionbarMine;
    this.resultRadioDateLayout = resultRadioDateLayout;
    this.resultRecordTitleLayout = resultRecordTitleLayout;
    this.rlFrame = rlFrame;
    this.switcher = switcher;
    this.textCondition = textCondition;
    this.viewDataBg = viewDataBg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultActivitySportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultActivitySportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent. The parent, if given, still supplies layout params, and attaching is done through
    // addView below.
    View root = inflater.inflate(R.layout.result_activity_sport_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written. A missing app_bar_layout is reported even if every later
   * child is also absent.
   */
  @NonNull
  public static ResultActivitySportDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.result_actionbar_mine;
      View resultActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (resultActionbarMine == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found. A missing child inside the action bar
      // makes that bind throw before result_radio_date_layout is looked up.
      ResultActionbarMineBinding binding_resultActionbarMine = ResultActionbarMineBinding.bind(resultActionbarMine);

      id = R.id.result_radio_date_layout;
      View resultRadioDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultRadioDateLayout == null) {
        break missingId;
      }
      ResultRadioDateLayoutBinding binding_resultRadioDateLayout = ResultRadioDateLayoutBinding.bind(resultRadioDateLayout);

      id = R.id.result_record_title_layout;
      View resultRecordTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultRecordTitleLayout == null) {
        break missingId;
      }
      // The three nested binds are independent, and each receives only its own included subtree.
      ResultRecordTitleLayoutBinding binding_resultRecordTitleLayout = ResultRecordTitleLayoutBinding.bind(resultRecordTitleLayout);

      id = R.id.rl_frame;
      FrameLayout rlFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame == null) {
        break missingId;
      }

      id = R.id.switcher;
      CheckBox switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.text_condition;
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      id = R.id.view_data_bg;
      View viewDataBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDataBg == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new ResultActivitySportDataBinding((CoordinatorLayout) rootView, appBarLayout,
          recycleView, recyclerItem, binding_resultActionbarMine, binding_resultRadioDateLayout,
          binding_resultRecordTitleLayout, rlFrame, switcher, textCondition, viewDataBg);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
