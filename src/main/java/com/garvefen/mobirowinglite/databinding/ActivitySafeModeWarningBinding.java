/*
 * Binds the activity_safe_mode_warning layout, whose FrameLayout root is exposed both through
 * getRoot and as the container field, plus one required TextView, tvLog. inflate builds the view
 * tree and passes it to bind, which looks up tvLog and throws with its resource name if it is
 * absent.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.mobirowinglite.R;

import o0.ViewBinding;
import o0.ViewBindings;

public final class ActivitySafeModeWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvLog;

  private ActivitySafeModeWarningBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.container = container;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeModeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeModeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_safe_mode_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeModeWarningBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    FrameLayout container = (FrameLayout) rootView;

    // id is assigned before the single lookup, so the error path always has a value to report.
    int id;
    missingId: {
      id = R.ViewIds.tvLog;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // container and rootView are the same object, so getRoot() and container return the same
      // view for every instance.
      return new ActivitySafeModeWarningBinding((FrameLayout) rootView, container, tvLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
