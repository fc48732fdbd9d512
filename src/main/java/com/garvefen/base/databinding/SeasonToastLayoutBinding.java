/*
 * Wraps the season_toast_layout layout: a RelativeLayout root holding one text view, toastTv. Both
 * inflate paths build the tree and call bind. bind requires toastTv to exist and throws, naming
 * its resource id, otherwise.
 */
package com.garvefen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.R;

/**
 * Use the static factory methods to create instances.
 */
public final class SeasonToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView toastTv;

  private SeasonToastLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.toastTv = toastTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block holds a single lookup; a null result breaks out with id still set to toastTv's id
    // for the message below.
    missingId: {
      id = R.id.toast_tv;
      TextView toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after toastTv is found, so a wrong root type shows
      // up as ClassCastException here.
      return new SeasonToastLayoutBinding((RelativeLayout) rootView, toastTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SeasonToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens with addView after inflating, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.season_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
