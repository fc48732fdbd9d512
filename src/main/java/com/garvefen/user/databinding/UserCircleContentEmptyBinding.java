/*
 * Binds the user_circle_content_empty layout: the root LinearLayout doubles as contentEmpty, and
 * line_club is the one child looked up. bind throws naming line_club when it is absent.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserCircleContentEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by cast, not by id.
   */
  public final LinearLayout contentEmpty;

  public final View lineClub;

  private UserCircleContentEmptyBinding(LinearLayout rootView,
      LinearLayout contentEmpty, View lineClub) {
    this.rootView = rootView;
    this.contentEmpty = contentEmpty;
    this.lineClub = lineClub;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserCircleContentEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserCircleContentEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_circle_content_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserCircleContentEmptyBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Comes before id is set; the only break follows the line_club assignment, so id always has
      // a value at the throw. A root of another class throws ClassCastException here.
      LinearLayout contentEmpty = (LinearLayout) rootView;

      id = R.id.line_club;
      // The only lookup here, so line_club is the only id the error message can name.
      View lineClub = ViewBindings.findChildViewById(rootView, id);
      if (lineClub == null) {
        break missingId;
      }

      return new UserCircleContentEmptyBinding((LinearLayout) rootView, contentEmpty, lineClub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
