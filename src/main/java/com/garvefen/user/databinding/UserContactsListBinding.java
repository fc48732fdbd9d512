/*
 * Binds the user_contacts_list layout, exposing a RecyclerView, a SwipeRefreshLayout and an
 * included action bar. inflate builds the tree and passes it to bind. bind looks up the three ids
 * in order and wraps the included action bar in its own binding. It throws with the first missing
 * id's name instead of returning an incomplete instance.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserContactsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SwipeRefreshLayout swipRefreshLayout;

  /**
   * A nested binding, not a view; its children are reached through UserActionbarMineBinding's
   * fields.
   */
  @NonNull
  public final UserActionbarMineBinding userActionbarMine;

  private UserContactsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContacts, @NonNull SwipeRefreshLayout swipRefreshLayout,
      @NonNull UserActionbarMineBinding userActionbarMine) {
    this.rootView = rootView;
    this.rvContacts = rvContacts;
    this.swipRefreshLayout = swipRefreshLayout;
    this.userActionbarMine = userActionbarMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.user_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserContactsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // rv_contacts is checked first, so when several views are absent, it is the one named in the
      // error.
      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.swip_refresh_layout;
      SwipeRefreshLayout swipRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipRefreshLayout == null) {
        break missingId;
      }

      id = R.id.user_actionbar_mine;
      View userActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (userActionbarMine == null) {
        break missingId;
      }
      // Binding the include can itself throw for a child missing inside the action bar layout,
      // before this class is constructed.
      UserActionbarMineBinding binding_userActionbarMine = UserActionbarMineBinding.bind(userActionbarMine);

      // The cast requires the layout's top view to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new UserContactsListBinding((LinearLayout) rootView, rvContacts, swipRefreshLayout,
          binding_userActionbarMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
