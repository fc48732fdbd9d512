/*
 * Holds typed references to the children of an inflated record row: one ShapeableImageView and
 * three TextViews under a ConstraintLayout root. Callers either inflate a new row through the
 * inflate overloads, both of which finish in bind, or hand an existing view to bind directly. bind
 * checks the children in a fixed order and stops at the first one that is absent, so a holder is
 * built only when every field can be non-null.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CommunityItemIntegralRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageIntegral;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textIntegralNumber;

  @NonNull
  public final TextView textTime;

  private CommunityItemIntegralRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageIntegral, @NonNull TextView textContent,
      @NonNull TextView textIntegralNumber, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageIntegral = imageIntegral;
    this.textContent = textContent;
    this.textIntegralNumber = textIntegralNumber;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemIntegralRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemIntegralRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater uses parent only for layout params and the
    // root is added only below. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.community_item_integral_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemIntegralRecordLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // A break from this block skips the return and falls through to the throw with id still set to
    // the lookup that failed. For example, if image_integral is found but text_content is not, the
    // message names text_content, and the last two ids are never checked.
    missingId: {
      id = R.id.image_integral;
      ShapeableImageView imageIntegral = ViewBindings.findChildViewById(rootView, id);
      if (imageIntegral == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_integral_number;
      TextView textIntegralNumber = ViewBindings.findChildViewById(rootView, id);
      if (textIntegralNumber == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails with
      // ClassCastException instead.
      return new CommunityItemIntegralRecordLayoutBinding((ConstraintLayout) rootView,
          imageIntegral, textContent, textIntegralNumber, textTime);
    }
    // getResourceName returns the full package:type/entry form, so the message shows which
    // package's id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
