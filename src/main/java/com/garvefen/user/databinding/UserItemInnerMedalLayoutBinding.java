/*
 * Holds references to the medal icon and medal title of the inner medal item under a LinearLayout
 * root. inflate creates the layout detached, adds it to the parent only when asked, and then calls
 * bind. bind resolves both children by id and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserItemInnerMedalLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageMedalIcon;

  public final TextView textMedalTitle;

  private UserItemInnerMedalLayoutBinding(LinearLayout rootView,
      ImageView imageMedalIcon, TextView textMedalTitle) {
    this.rootView = rootView;
    this.imageMedalIcon = imageMedalIcon;
    this.textMedalTitle = textMedalTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserItemInnerMedalLayoutBinding inflate(LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attachment.
    return inflate(inflater, null, false);
  }

  public static UserItemInnerMedalLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below keeps bind working on the layout root. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.user_item_inner_medal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserItemInnerMedalLayoutBinding bind(View rootView) {
    int id;
    // The icon is looked up before the title, so if both are missing the icon's id is the one
    // reported.
    missingId: {
      id = R.id.image_medal_icon;
      ImageView imageMedalIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMedalIcon == null) {
        break missingId;
      }

      id = R.id.text_medal_title;
      TextView textMedalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMedalTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new UserItemInnerMedalLayoutBinding((LinearLayout) rootView, imageMedalIcon,
          textMedalTitle);
    }
    // Reached only after a break, and it turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
