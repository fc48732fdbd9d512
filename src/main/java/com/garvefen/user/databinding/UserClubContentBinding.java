/*
 * Binds the user_club_content layout, whose root LinearLayout is exposed both as getRoot and as
 * clubContent, along with one required child, line_club. inflate builds the tree and passes it to
 * bind, which throws if line_club is absent.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserClubContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clubContent;

  @NonNull
  public final View lineClub;

  private UserClubContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clubContent,
      @NonNull View lineClub) {
    this.rootView = rootView;
    this.clubContent = clubContent;
    this.lineClub = lineClub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserClubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserClubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_club_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserClubContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root doubles as clubContent; the cast fails with ClassCastException if the layout's
      // top view is not a LinearLayout.
      LinearLayout clubContent = (LinearLayout) rootView;

      id = R.id.line_club;
      // lineClub is typed as plain View, so any view class under this id is accepted.
      View lineClub = ViewBindings.findChildViewById(rootView, id);
      if (lineClub == null) {
        break missingId;
      }

      return new UserClubContentBinding((LinearLayout) rootView, clubContent, lineClub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
