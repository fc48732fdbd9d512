/*
 * Gives typed access to the guide screen layout: a LinearLayout root holding one RecyclerView.
 * Inflation always ends in bind, which checks that the list's ID exists below the root. If it does
 * not, bind throws a NullPointerException naming that ID.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportAdventureGuideActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleAdventure;

  private SportAdventureGuideActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleAdventure) {
    this.rootView = rootView;
    this.recycleAdventure = recycleAdventure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportAdventureGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportAdventureGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached afterwards and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.sport_adventure_guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportAdventureGuideActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    // With one required view, any break here means recycle_adventure was not found, so the error
    // message always names that ID.
    missingId: {
      id = R.id.recycle_adventure;
      RecyclerView recycleAdventure = ViewBindings.findChildViewById(rootView, id);
      if (recycleAdventure == null) {
        break missingId;
      }

      // bind must be given the layout's root; a root that is not a LinearLayout fails this cast.
      return new SportAdventureGuideActivityBinding((LinearLayout) rootView, recycleAdventure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
