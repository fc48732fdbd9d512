/*
 * Binds the views of the community_dynamic_fragment layout to typed final fields. Both inflate
 * overloads build the view tree and hand its root to bind, and a caller can also pass an already
 * inflated root to bind directly. bind looks up four required children below the root in a fixed
 * order, casts the root to ConstraintLayout, and stops with a NullPointerException naming the
 * first ID it cannot find. The constructor is private, so every instance comes from bind and never
 * changes afterwards.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.community.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityDynamicFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ibAddDynamic;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPager2;

  private CommunityDynamicFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ibAddDynamic, @NonNull TabLayout tabLayout, @NonNull View view1,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ibAddDynamic = ibAddDynamic;
    this.tabLayout = tabLayout;
    this.view1 = view1;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout params from a parent, and nothing is
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root rather than parent;
    // parent is still passed so it can supply layout params. parent must be non-null whenever
    // attachToParent is true, or the addView call below throws.
    View root = inflater.inflate(R.layout.community_dynamic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ib_add_dynamic;
      ImageView ibAddDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ibAddDynamic == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here, even after all four lookups have succeeded.
      return new CommunityDynamicFragmentBinding((ConstraintLayout) rootView, ibAddDynamic,
          tabLayout, view1, viewPager2);
    }
    // This line is reached only through a break, so id still holds the lookup that failed; if
    // tabLayout is missing, the message ends with id/tabLayout in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
