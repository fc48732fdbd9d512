/*
 * Binds the community_dynamic_follow_user_list_activity layout, rooted in a ConstraintLayout, to
 * nine fields. Eight are typed views and one is a nested FitnessLayoutToolbarBinding for the
 * toolbar subtree. The inflate overloads create the tree and hand it to bind, which finds each
 * child in a fixed order, wraps the toolbar view in its own binding on the way, and returns the
 * finished object only when every lookup succeeds. The first missing id ends the process with an
 * exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.garvefen.fitnessbase.databinding.FitnessLayoutToolbarBinding;

public final class CommunityDynamicFollowUserListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final EditText search;

  /**
   * Holds a binding object for the toolbar subtree rather than the toolbar view that bind finds.
   */
  @NonNull
  public final FitnessLayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView userList;

  /**
   * The toolbar parameter takes the nested binding, so callers cannot pass the raw view here.
   */
  private CommunityDynamicFollowUserListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clSearch, @NonNull ImageView ivEmpty, @NonNull ImageView ivFind,
      @NonNull EditText search, @NonNull FitnessLayoutToolbarBinding toolbar,
      @NonNull TextView tvEmpty, @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clEmpty = clEmpty;
    this.clSearch = clSearch;
    this.ivEmpty = ivEmpty;
    this.ivFind = ivFind;
    this.search = search;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.userList = userList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicFollowUserListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicFollowUserListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root; the parent supplies only layout params
    // unless attachToParent triggers the addView.
    View root = inflater.inflate(R.layout.community_dynamic_follow_user_list_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicFollowUserListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if only search is absent, the lookups for cancel through iv_find succeed, id
      // becomes R.id.search, and the break skips the toolbar, tv_empty and user_list steps.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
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

      id = R.id.toolbar;
      // Looked up as a plain View; this step checks only that the view is present before it goes
      // to the toolbar binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs between the toolbar and tv_empty lookups, so any exception thrown by this nested bind
      // surfaces before tv_empty and user_list are checked.
      FitnessLayoutToolbarBinding binding_toolbar = FitnessLayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.user_list;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The nested binding_toolbar, not the raw toolbar view, goes into the constructor.
      return new CommunityDynamicFollowUserListActivityBinding((ConstraintLayout) rootView, cancel,
          clEmpty, clSearch, ivEmpty, ivFind, search, binding_toolbar, tvEmpty, userList);
    }
    // id still holds the last value set, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
