/*
 * Binds a game list item, a FrameLayout root with a card, a background image, a score text and a
 * title image, to typed final fields. The inflate overloads inflate the item layout and pass its
 * root to bind. bind looks up the four children in declaration order and builds the holder only
 * when all are present. When a child is missing, its resource name goes into a
 * NullPointerException and no binding is returned.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.google.android.material.card.MaterialCardView;

public final class SportItemGameListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView itemGameCard;

  @NonNull
  public final ImageView itemGameListBk;

  @NonNull
  public final TextView itemGameScoreTv;

  @NonNull
  public final ImageView itemGameTitleIv;

  private SportItemGameListBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView itemGameCard, @NonNull ImageView itemGameListBk,
      @NonNull TextView itemGameScoreTv, @NonNull ImageView itemGameTitleIv) {
    this.rootView = rootView;
    this.itemGameCard = itemGameCard;
    this.itemGameListBk = itemGameListBk;
    this.itemGameScoreTv = itemGameScoreTv;
    this.itemGameTitleIv = itemGameTitleIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the item view has no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.sport_item_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemGameListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is searched among all descendants, so the other three views may sit inside it and
      // still be found from the root.
      id = R.id.item_game_card;
      MaterialCardView itemGameCard = ViewBindings.findChildViewById(rootView, id);
      if (itemGameCard == null) {
        break missingId;
      }

      id = R.id.item_game_list_bk;
      ImageView itemGameListBk = ViewBindings.findChildViewById(rootView, id);
      if (itemGameListBk == null) {
        break missingId;
      }

      id = R.id.item_game_score_tv;
      TextView itemGameScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGameScoreTv == null) {
        break missingId;
      }

      id = R.id.item_game_title_iv;
      ImageView itemGameTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGameTitleIv == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new SportItemGameListBinding((FrameLayout) rootView, itemGameCard, itemGameListBk,
          itemGameScoreTv, itemGameTitleIv);
    }
    // Reached only through a break, for example with id set to item_game_score_tv when the score
    // text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
