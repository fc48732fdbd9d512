/*
 * Binds the top play-status bar, whose root is a Toolbar holding back, more and pause images and a
 * connection text view. inflate creates the layout detached, attaches it only on request and
 * passes the result to bind. bind resolves the four children by id and reuses the root as the
 * toolbar field.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportTopPlayStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPause;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConnect;

  private SportTopPlayStatusLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ImageView ivPause, @NonNull Toolbar toolbar,
      @NonNull TextView tvConnect) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivPause = ivPause;
    this.toolbar = toolbar;
    this.tvConnect = tvConnect;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SportTopPlayStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportTopPlayStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the Toolbar itself, which bind needs;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.sport_top_play_status_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTopPlayStatusLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so id is not updated here. A root that is not a
      // Toolbar throws ClassCastException at this line, after the three image lookups have already
      // passed.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      return new SportTopPlayStatusLayoutBinding((Toolbar) rootView, ivBack, ivMore, ivPause,
          toolbar, tvConnect);
    }
    // id names the lookup that failed, one of the four image and text ids, since the toolbar step
    // never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
