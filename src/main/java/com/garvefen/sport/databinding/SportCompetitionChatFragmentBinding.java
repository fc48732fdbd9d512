/*
 * Binds sport_competition_chat_fragment, whose RelativeLayout root holds one RecyclerView. inflate
 * creates the tree and calls bind. bind finds that RecyclerView by id and passes it with the cast
 * root to the private constructor, or throws a NullPointerException naming rv_chat when it is
 * absent.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportCompetitionChatFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChat;

  private SportCompetitionChatFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChat) {
    this.rootView = rootView;
    this.rvChat = rvChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportCompetitionChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportCompetitionChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps addView under this method's control; attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.sport_competition_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportCompetitionChatFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SportCompetitionChatFragmentBinding((RelativeLayout) rootView, rvChat);
    }
    // The only id that can reach here is rv_chat, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
