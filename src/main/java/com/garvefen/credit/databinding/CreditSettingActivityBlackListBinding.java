/*
 * View binding for credit_setting_activity_black_list, a LinearLayout root holding two included
 * layouts. bind finds the black_list and black_list_tb views by id and wraps each in the
 * fitnessbase module's FitnessLayoutListBinding and FitnessLayoutToolbarBinding. Callers reach the
 * inner views through those nested bindings. A missing id ends in NullPointerException naming it.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.credit.R;
import com.garvefen.fitnessbase.databinding.FitnessLayoutListBinding;
import com.garvefen.fitnessbase.databinding.FitnessLayoutToolbarBinding;

public final class CreditSettingActivityBlackListBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; the included layout's children are reached through
   * it.
   */
  @NonNull
  public final FitnessLayoutListBinding blackList;

  @NonNull
  public final FitnessLayoutToolbarBinding blackListTb;

  private CreditSettingActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull FitnessLayoutListBinding blackList,
      @NonNull FitnessLayoutToolbarBinding blackListTb) {
    this.rootView = rootView;
    this.blackList = blackList;
    this.blackListTb = blackListTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditSettingActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditSettingActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_setting_activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditSettingActivityBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.black_list;
      View blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so anything
      // FitnessLayoutListBinding.bind throws happens before black_list_tb is looked up.
      FitnessLayoutListBinding binding_blackList = FitnessLayoutListBinding.bind(blackList);

      id = R.id.black_list_tb;
      View blackListTb = ViewBindings.findChildViewById(rootView, id);
      if (blackListTb == null) {
        break missingId;
      }
      // The included root view is passed as is; its own children are resolved inside
      // FitnessLayoutToolbarBinding.bind.
      FitnessLayoutToolbarBinding binding_blackListTb = FitnessLayoutToolbarBinding.bind(blackListTb);

      // A root that is not a LinearLayout throws ClassCastException here, after both nested
      // bindings are already built.
      return new CreditSettingActivityBlackListBinding((LinearLayout) rootView, binding_blackList,
          binding_blackListTb);
    }
    // Reached only by break, with id naming black_list or black_list_tb, whichever was absent
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
