/*
 * Binds the course_custom_share_dialog layout. inflate builds it and calls bind, which finds two
 * LinearLayout children and one TextView by id and passes them, with the LinearLayout root, to the
 * private constructor. Callers reach the three children as public final fields and the root
 * through getRoot.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseCustomShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these three fields is set only from bind's lookup of its matching id, so none is null
   * in a constructed binding.
   */
  @NonNull
  public final LinearLayout linearFriends;

  @NonNull
  public final LinearLayout linearWeichat;

  @NonNull
  public final TextView textCancle;

  private CourseCustomShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearFriends, @NonNull LinearLayout linearWeichat,
      @NonNull TextView textCancle) {
    this.rootView = rootView;
    this.linearFriends = linearFriends;
    this.linearWeichat = linearWeichat;
    this.textCancle = textCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCustomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCustomShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the dialog layout's own root comes back. attachToParent then
    // decides whether it is added to a parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.course_custom_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCustomShareDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Checked in field order, so with both linear_weichat and text_cancle absent, the error
      // names linear_weichat.
      id = R.id.linear_friends;
      LinearLayout linearFriends = ViewBindings.findChildViewById(rootView, id);
      if (linearFriends == null) {
        break missingId;
      }

      id = R.id.linear_weichat;
      LinearLayout linearWeichat = ViewBindings.findChildViewById(rootView, id);
      if (linearWeichat == null) {
        break missingId;
      }

      id = R.id.text_cancle;
      TextView textCancle = ViewBindings.findChildViewById(rootView, id);
      if (textCancle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the rootView field.
      return new CourseCustomShareDialogBinding((LinearLayout) rootView, linearFriends,
          linearWeichat, textCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
