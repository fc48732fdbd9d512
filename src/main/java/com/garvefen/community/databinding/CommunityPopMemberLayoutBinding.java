/*
 * Binds the community_pop_member_layout layout, a LinearLayout root with two required TextViews.
 * The inflate overloads create the view tree and always finish in bind. bind looks up
 * text_all_calorie and then text_today_calorie. It returns a binding only when both exist, and
 * otherwise throws a NullPointerException with the first missing ID's resource name.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.community.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityPopMemberLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; its type comes from the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAllCalorie;

  @NonNull
  public final TextView textTodayCalorie;

  private CommunityPopMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAllCalorie, @NonNull TextView textTodayCalorie) {
    this.rootView = rootView;
    this.textAllCalorie = textAllCalorie;
    this.textTodayCalorie = textTodayCalorie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPopMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPopMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take its layout parameters from
    // that parent.
    View root = inflater.inflate(R.layout.community_pop_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPopMemberLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // text_all_calorie is checked first, so if both views are missing only its name appears in
      // the exception.
      id = R.id.text_all_calorie;
      TextView textAllCalorie = ViewBindings.findChildViewById(rootView, id);
      if (textAllCalorie == null) {
        break missingId;
      }

      id = R.id.text_today_calorie;
      TextView textTodayCalorie = ViewBindings.findChildViewById(rootView, id);
      if (textTodayCalorie == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when both
      // children were found.
      return new CommunityPopMemberLayoutBinding((LinearLayout) rootView, textAllCalorie,
          textTodayCalorie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
