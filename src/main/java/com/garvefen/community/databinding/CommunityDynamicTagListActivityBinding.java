/*
 * Binds the community_dynamic_tag_list_activity layout to typed fields. These cover a search row
 * (container, icon, input and cancel text), a TabLayout with a ViewPager2, a
 * FragmentContainerView, and an included toolbar exposed through FitnessLayoutToolbarBinding. The
 * inflate overloads build the tree and delegate to bind. bind resolves each child by id in field
 * order, binds the toolbar's own children, and throws a NullPointerException naming the first id
 * it cannot find. Callers therefore get either a binding with every view present or no binding at
 * all.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.community.R;
import com.garvefen.fitnessbase.databinding.FitnessLayoutToolbarBinding;
import com.google.android.material.tabs.TabLayout;

public final class CommunityDynamicTagListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final EditText search;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the binding of the included toolbar layout, not the toolbar view itself. The root of
   * that binding is the view found under R.id.toolbar.
   */
  @NonNull
  public final FitnessLayoutToolbarBinding toolbar;

  @NonNull
  public final FragmentContainerView topicFragment;

  @NonNull
  public final ViewPager2 viewPager2;

  private CommunityDynamicTagListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ConstraintLayout clSearch, @NonNull ImageView ivFind,
      @NonNull EditText search, @NonNull TabLayout tabLayout,
      @NonNull FitnessLayoutToolbarBinding toolbar,
      @NonNull FragmentContainerView topicFragment, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clSearch = clSearch;
    this.ivFind = ivFind;
    this.search = search;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topicFragment = topicFragment;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicTagListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is never attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicTagListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below. With attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.community_dynamic_tag_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicTagListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each one updates id first. So if cancel and search are both
    // missing, the exception names cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.iv_find;
      ImageView ivFind = ViewBindings.findChildViewById(rootView, id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar layout's own children. If one is missing it throws from
      // there, before topic_fragment and viewPager2 are looked up.
      FitnessLayoutToolbarBinding binding_toolbar = FitnessLayoutToolbarBinding.bind(toolbar);

      id = R.id.topic_fragment;
      FragmentContainerView topicFragment = ViewBindings.findChildViewById(rootView, id);
      if (topicFragment == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even after every lookup succeeded.
      return new CommunityDynamicTagListActivityBinding((ConstraintLayout) rootView, cancel,
          clSearch, ivFind, search, tabLayout, binding_toolbar, topicFragment, viewPager2);
    }
    // Only reached via break, with id still set to the lookup that returned null. getResourceName
    // supplies its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
