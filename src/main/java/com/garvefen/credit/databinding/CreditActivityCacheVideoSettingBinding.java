/*
 * Binds a layout made of an included action bar and a RecyclerView under a LinearLayout root,
 * exposing both through final fields. inflate builds the tree and defers to bind. bind resolves
 * both children, wraps the include in its own binding type and throws if either is absent.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.credit.R;

public final class CreditActivityCacheVideoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included action bar rather than its bare root view, so the
   * action bar's children are reached through this field.
   */
  @NonNull
  public final CreditSettingActionbarMineBinding creditSettingActionbarMine;

  @NonNull
  public final RecyclerView recyclerView;

  private CreditActivityCacheVideoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CreditSettingActionbarMineBinding creditSettingActionbarMine,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.creditSettingActionbarMine = creditSettingActionbarMine;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditActivityCacheVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditActivityCacheVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment happens in the next step; it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_activity_cache_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditActivityCacheVideoSettingBinding bind(@NonNull View rootView) {
    // A missing required view throws with its resource name.
    int id;
    missingId: {
      id = R.id.credit_setting_actionbar_mine;
      View creditSettingActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (creditSettingActionbarMine == null) {
        break missingId;
      }
      // The include is looked up by its id on this root, then its view is handed to the nested
      // binding's bind, and that result is stored instead of the raw view.
      CreditSettingActionbarMineBinding binding_creditSettingActionbarMine = CreditSettingActionbarMineBinding.bind(creditSettingActionbarMine);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CreditActivityCacheVideoSettingBinding((LinearLayout) rootView,
          binding_creditSettingActionbarMine, recyclerView);
    }
    // Reached only through a break, with id holding the first required id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
