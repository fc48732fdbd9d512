/*
 * Inflates a popup layout with two text views, one for delete content and one for edit content,
 * under a LinearLayout root. bind looks up the delete view first and then the edit view, so if
 * both are missing the error names the delete view's id. Instances come only from bind, called
 * directly or through either inflate overload.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportPopupEditDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDeleteContent;

  @NonNull
  public final TextView textEditContent;

  private SportPopupEditDeleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDeleteContent, @NonNull TextView textEditContent) {
    this.rootView = rootView;
    this.textDeleteContent = textDeleteContent;
    this.textEditContent = textEditContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportPopupEditDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportPopupEditDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true,
    // because the root is added to it here.
    View root = inflater.inflate(R.layout.sport_popup_edit_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportPopupEditDeleteLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.text_delete_content;
      TextView textDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (textDeleteContent == null) {
        break missingId;
      }

      id = R.id.text_edit_content;
      TextView textEditContent = ViewBindings.findChildViewById(rootView, id);
      if (textEditContent == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of this layout and throws
      // ClassCastException otherwise.
      return new SportPopupEditDeleteLayoutBinding((LinearLayout) rootView, textDeleteContent,
          textEditContent);
    }
    // Reached only by a break; id holds whichever of the two ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
