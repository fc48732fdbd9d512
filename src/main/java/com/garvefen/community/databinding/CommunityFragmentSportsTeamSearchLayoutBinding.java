/*
 * Inflates or binds the community_fragment_sports_team_search_layout resource and keeps final
 * references to four views under a LinearLayout root, with no nested binding. Both inflate methods
 * end in bind, which resolves the ids in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

/**
 * Only bind creates instances, via the private constructor, after every lookup has succeeded.
 */
public final class CommunityFragmentSportsTeamSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final RecyclerView recyclerTeam;

  @NonNull
  public final TextView textCancel;

  private CommunityFragmentSportsTeamSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imageSearch,
      @NonNull RecyclerView recyclerTeam, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageSearch = imageSearch;
    this.recyclerTeam = recyclerTeam;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentSportsTeamSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentSportsTeamSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // while the call still returns the root itself.
    View root = inflater.inflate(R.layout.community_fragment_sports_team_search_layout, parent, false);
    // parent cannot be null when attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentSportsTeamSearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches only under this layout's rootView. recycler_team therefore resolves to
    // this layout's own view even though other bindings use the same id.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.recycler_team;
      RecyclerView recyclerTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeam == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // All four ids were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new CommunityFragmentSportsTeamSearchLayoutBinding((LinearLayout) rootView, editSearch,
          imageSearch, recyclerTeam, textCancel);
    }
    // If edit_search is missing, for example, id never advances past R.id.edit_search and the
    // message names it. No other id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
