/*
 * Gives typed access to the views of the sport_activity_game_list layout: a LinearLayout root, a
 * RecyclerView and an included toolbar held through its own binding. Both inflate overloads end in
 * bind, which looks up each required child in a fixed order. If every child is found, bind builds
 * the holder through the private constructor; otherwise it throws, naming the first id it could
 * not find.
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

import com.garvefen.fitnessbase.databinding.FitnessLayoutToolbarBinding;
import com.garvefen.sport.R;

public final class SportActivityGameListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same LinearLayout that bind cast the layout
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameListRv;

  @NonNull
  public final FitnessLayoutToolbarBinding gameListTb;

  private SportActivityGameListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gameListRv, @NonNull FitnessLayoutToolbarBinding gameListTb) {
    this.rootView = rootView;
    this.gameListRv = gameListRv;
    this.gameListTb = gameListTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent can still supply layout params, and
    // attachToParent alone decides whether addView runs; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.sport_activity_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityGameListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the constructor, and id keeps the last id
    // tried: if game_list_rv is found but game_list_tb is not, id holds game_list_tb when the
    // break runs.
    missingId: {
      id = R.id.game_list_rv;
      RecyclerView gameListRv = ViewBindings.findChildViewById(rootView, id);
      if (gameListRv == null) {
        break missingId;
      }

      id = R.id.game_list_tb;
      View gameListTb = ViewBindings.findChildViewById(rootView, id);
      if (gameListTb == null) {
        break missingId;
      }
      FitnessLayoutToolbarBinding binding_gameListTb = FitnessLayoutToolbarBinding.bind(gameListTb);

      return new SportActivityGameListBinding((LinearLayout) rootView, gameListRv,
          binding_gameListTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/name form of the id, so the message reads as a
    // resource name rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
