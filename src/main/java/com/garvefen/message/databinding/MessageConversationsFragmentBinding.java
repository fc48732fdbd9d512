/*
 * Wraps a layout whose root view is itself the RecyclerView, so getRoot and conversations return
 * the same object. Both inflate overloads inflate without attaching and then pass the root to
 * bind.
 */
package com.garvefen.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.message.R;

import androidx.viewbinding.ViewBinding;

public final class MessageConversationsFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView conversations;

  private MessageConversationsFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView conversations) {
    this.rootView = rootView;
    this.conversations = conversations;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with true it would return the parent, and bind
    // must receive the layout root instead.
    View root = inflater.inflate(R.layout.message_conversations_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageConversationsFragmentBinding bind(@NonNull View rootView) {
    // An explicit check, because the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails this cast with ClassCastException.
    RecyclerView conversations = (RecyclerView) rootView;

    return new MessageConversationsFragmentBinding((RecyclerView) rootView, conversations);
  }
}
