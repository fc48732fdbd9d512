/*
 * Holds references to the icon, count, name and time views of the integral record item under a
 * ConstraintLayout root. inflate creates the layout detached, adds it to the parent only on
 * request, and hands it to bind. bind looks up the four children by id in order and builds the
 * holder only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserItemIntegralRecordLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageIntegralIcon;

  public final TextView textIntegralCount;

  public final TextView textName;

  public final TextView textTime;

  private UserItemIntegralRecordLayoutBinding(ConstraintLayout rootView,
      ImageView imageIntegralIcon, TextView textIntegralCount,
      TextView textName, TextView textTime) {
    this.rootView = rootView;
    this.imageIntegralIcon = imageIntegralIcon;
    this.textIntegralCount = textIntegralCount;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserItemIntegralRecordLayoutBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller places
    // the root.
    return inflate(inflater, null, false);
  }

  public static UserItemIntegralRecordLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // bind always gets the inflated root because attaching is manual. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_integral_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserItemIntegralRecordLayoutBinding bind(View rootView) {
    int id;
    // Each check breaks to the error path with id naming the view that was not found, and any
    // later lookups are skipped.
    missingId: {
      id = R.id.image_integral_icon;
      ImageView imageIntegralIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIntegralIcon == null) {
        break missingId;
      }

      id = R.id.text_integral_count;
      TextView textIntegralCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textIntegralCount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and any other type throws ClassCastException.
      return new UserItemIntegralRecordLayoutBinding((ConstraintLayout) rootView,
          imageIntegralIcon, textIntegralCount, textName, textTime);
    }
    // Converts the failing id to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
