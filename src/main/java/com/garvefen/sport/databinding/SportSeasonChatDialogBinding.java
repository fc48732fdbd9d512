/*
 * Binds the sport_season_chat_dialog resource, whose LinearLayout root holds a TabLayout and a
 * ViewPager2. inflate creates the tree and bind looks up both children by id, throwing with the
 * missing child's resource name if either is absent. The binding only holds the two references.
 * Connecting tabs to pages, if that is needed, is left to whoever uses the fields.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.sport.R;
import com.google.android.material.tabs.TabLayout;

public final class SportSeasonChatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  private SportSeasonChatDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportSeasonChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach. It is equivalent to passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportSeasonChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so when asked, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.sport_season_chat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportSeasonChatDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // tabLayout is checked first. If both views were missing, the exception would name only
      // tabLayout.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups pass, so a missing child is
      // reported before a wrong root type.
      return new SportSeasonChatDialogBinding((LinearLayout) rootView, tabLayout, viewpager2);
    }
    // For example, a layout without viewpager2 produces a message ending in ":id/viewpager2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
