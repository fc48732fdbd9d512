/*
 * Wraps the community_dynamic_item_popwindow layout, which has a ConstraintLayout root and four
 * TextView children, and stores them in final fields. Either inflate overload builds the view tree
 * and passes its root to bind, and bind also accepts a root that is already inflated. The lookups
 * run in field order and stop at the first missing ID, which is reported in a
 * NullPointerException.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.community.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityDynamicItemPopwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSink;

  /**
   * Private, so only bind creates instances. All four children share the TextView type, so
   * arguments in the wrong order would compile but wire the wrong views.
   */
  private CommunityDynamicItemPopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvFavorites, @NonNull TextView tvShare,
      @NonNull TextView tvSink) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvFavorites = tvFavorites;
    this.tvShare = tvShare;
    this.tvSink = tvSink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicItemPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicItemPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's own view. If a parent is given, it only
    // supplies layout params until the addView below, and attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.community_dynamic_item_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicItemPopwindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_delete;
      // The TextView type is applied by the cast in the generic lookup, so a view under this ID
      // that is not a TextView throws ClassCastException.
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sink;
      TextView tvSink = ViewBindings.findChildViewById(rootView, id);
      if (tvSink == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new CommunityDynamicItemPopwindowBinding((ConstraintLayout) rootView, tvDelete,
          tvFavorites, tvShare, tvSink);
    }
    // id holds the ID that failed; for example, it is R.id.tv_share when tv_delete and
    // tv_favorites were found but tv_share was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
