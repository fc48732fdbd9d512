/*
 * Holds the game-intro layout's LinearLayout root and its one required child, the included action
 * bar wrapped in a SportActionbarMineBinding. bind throws NullPointerException naming
 * sport_actionbar_mine when the layout lacks it.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportActivityGameIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SportActionbarMineBinding sportActionbarMine;

  private SportActivityGameIntroBinding(@NonNull LinearLayout rootView,
      @NonNull SportActionbarMineBinding sportActionbarMine) {
    this.rootView = rootView;
    this.sportActionbarMine = sportActionbarMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the addView below needs a non-null parent when attaching is
    // requested.
    View root = inflater.inflate(R.layout.sport_activity_game_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityGameIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sport_actionbar_mine;
      View sportActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (sportActionbarMine == null) {
        break missingId;
      }
      // The include is bound only after its root is found, and the field keeps the resulting
      // binding.
      SportActionbarMineBinding binding_sportActionbarMine = SportActionbarMineBinding.bind(sportActionbarMine);

      // The cast requires a LinearLayout root, else ClassCastException.
      return new SportActivityGameIntroBinding((LinearLayout) rootView, binding_sportActionbarMine);
    }
    // The only id that can reach here is sport_actionbar_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
