/*
 * Binds the sport_fragment_rowing_mode layout. Its root FrameLayout is exposed both through
 * getRoot and as flContainer, and one RowingEaseViewGroup is found beneath it. inflate builds the
 * tree and bind resolves the one child or throws, so a returned binding has no null fields.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.rowing.RowingEaseViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportFragmentRowingModeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flContainer;

  public final RowingEaseViewGroup rowingViewGroup;

  private SportFragmentRowingModeBinding(FrameLayout rootView,
      FrameLayout flContainer, RowingEaseViewGroup rowingViewGroup) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rowingViewGroup = rowingViewGroup;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SportFragmentRowingModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportFragmentRowingModeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching to parent is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_fragment_rowing_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportFragmentRowingModeBinding bind(View rootView) {
    int id;
    missingId: {
      // flContainer is the root itself, cast rather than looked up, so it cannot be missing; a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.rowingViewGroup;
      RowingEaseViewGroup rowingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (rowingViewGroup == null) {
        break missingId;
      }

      return new SportFragmentRowingModeBinding((FrameLayout) rootView, flContainer,
          rowingViewGroup);
    }
    // Only R.id.rowingViewGroup can reach this point, because it is the sole lookup that breaks
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
