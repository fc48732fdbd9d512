/*
 * Binds the user_new_message_fragment layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2. inflate creates the tree and passes its root to bind. bind checks tabLayout and then
 * viewpager2, throwing NullPointerException that names the first ID it cannot find. circleFragment
 * is the root view itself, so only the two children are searched.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.user.R;
import com.google.android.material.tabs.TabLayout;

public final class UserNewMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circleFragment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so every instance comes from bind, with all three references already resolved.
   */
  private UserNewMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleFragment, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.circleFragment = circleFragment;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNewMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNewMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_new_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNewMessageFragmentBinding bind(@NonNull View rootView) {
    // Java requires id to be definitely assigned at the failure branch. Each break follows an
    // assignment, so id always holds the ID that was searched for and not found.
    int id;
    missingId: {
      // The root layout itself is the circle fragment container
      LinearLayout circleFragment = (LinearLayout) rootView;

      // This ID uses camel case, unlike the snake-case IDs elsewhere, and the lookup only succeeds
      // if the layout declares exactly this name.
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

      // The root is passed both as the private root and as circleFragment; both casts assume a
      // LinearLayout root.
      return new UserNewMessageFragmentBinding((LinearLayout) rootView, circleFragment, tabLayout,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
