/*
 * Binds the user_chat_fragment layout, whose root is itself the SwipeRefreshLayout, plus the
 * RecyclerView inside it. Only rv_message is looked up; the refresh container needs no search
 * because it is the root.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserChatFragmentBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; both fields point at the root.
   */
  private final SwipeRefreshLayout rootView;

  public final RecyclerView rvMessage;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private UserChatFragmentBinding(SwipeRefreshLayout rootView,
      RecyclerView rvMessage, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static UserChatFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserChatFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserChatFragmentBinding bind(View rootView) {
    // id equals rv_message on the only path that breaks out, so the message can only name that id.
    int id;
    missingId: {
      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      // A cast rather than a lookup; if the layout root is not a SwipeRefreshLayout this throws
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new UserChatFragmentBinding((SwipeRefreshLayout) rootView, rvMessage,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
