/*
 * Holds typed references to the three views of the medals detail layout under a ConstraintLayout
 * root. Both inflate overloads end in bind, and callers can also call bind on an existing view.
 * bind looks up each id in order and throws a NullPointerException carrying the resource name of
 * the first one it does not find.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentMedalsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearPot;

  @NonNull
  public final TextView textMedalBtn;

  @NonNull
  public final ViewPager2 viewpager2Medal;

  private UserFragmentMedalsDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearPot, @NonNull TextView textMedalBtn,
      @NonNull ViewPager2 viewpager2Medal) {
    this.rootView = rootView;
    this.linearPot = linearPot;
    this.textMedalBtn = textMedalBtn;
    this.viewpager2Medal = viewpager2Medal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMedalsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMedalsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself rather than parent, which is
    // what bind expects to cast.
    View root = inflater.inflate(R.layout.user_fragment_medals_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMedalsDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order pot, button, pager. id is reassigned before each one, so the
    // throw reports the lookup that failed.
    missingId: {
      id = R.id.linear_pot;
      LinearLayout linearPot = ViewBindings.findChildViewById(rootView, id);
      if (linearPot == null) {
        break missingId;
      }

      id = R.id.text_medal_btn;
      TextView textMedalBtn = ViewBindings.findChildViewById(rootView, id);
      if (textMedalBtn == null) {
        break missingId;
      }

      id = R.id.viewpager2_medal;
      ViewPager2 viewpager2Medal = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Medal == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded, and the root must be a
      // ConstraintLayout for the cast.
      return new UserFragmentMedalsDetailLayoutBinding((ConstraintLayout) rootView, linearPot,
          textMedalBtn, viewpager2Medal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
