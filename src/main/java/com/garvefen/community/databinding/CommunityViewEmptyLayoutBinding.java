/*
 * Holds typed references to the image and title views of the community empty-state layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout, add it to the parent only when
 * asked, and pass the root to bind. bind requires both children. It reports the first missing id
 * by resource name in a NullPointerException and casts the root only after both children are
 * found.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityViewEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final TextView textEmptyTitle;

  private CommunityViewEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageEmpty, @NonNull TextView textEmptyTitle) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.textEmptyTitle = textEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The addView below adds the view, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.community_view_empty_layout, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityViewEmptyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // If image_empty is missing, lookup stops here and text_empty_title is never checked.
      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.text_empty_title;
      TextView textEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here. A root of another type that still holds both
      // children fails with ClassCastException, but a missing child is reported first.
      return new CommunityViewEmptyLayoutBinding((LinearLayout) rootView, imageEmpty,
          textEmptyTitle);
    }
    // Turns the id recorded before the failed lookup into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
