/*
 * Binds a progress item layout with a LinearLayout root to typed references for a
 * CustomCompleteView and two text views. inflate expands the layout and routes the root through
 * bind. bind looks up the three ids in order and builds the binding only when all are present; the
 * first absent id is named in a NullPointerException.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.fitnessbase.view.custom.CustomCompleteView;
import com.garvefen.user.R;

public final class UserIntegralProgressItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomCompleteView, so the view with id custom_progress_view must be that class or a
   * subclass. Otherwise assigning the generic lookup result throws a ClassCastException.
   */
  @NonNull
  public final CustomCompleteView customProgressView;

  @NonNull
  public final TextView textProgressDate;

  @NonNull
  public final TextView textProgressDes;

  private UserIntegralProgressItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCompleteView customProgressView, @NonNull TextView textProgressDate,
      @NonNull TextView textProgressDes) {
    this.rootView = rootView;
    this.customProgressView = customProgressView;
    this.textProgressDate = textProgressDate;
    this.textProgressDes = textProgressDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIntegralProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIntegralProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attachment happens only through the addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_integral_progress_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIntegralProgressItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_progress_view;
      // custom_progress_view is checked first. If it and text_progress_des are both missing, only
      // custom_progress_view is reported.
      CustomCompleteView customProgressView = ViewBindings.findChildViewById(rootView, id);
      if (customProgressView == null) {
        break missingId;
      }

      id = R.id.text_progress_date;
      TextView textProgressDate = ViewBindings.findChildViewById(rootView, id);
      if (textProgressDate == null) {
        break missingId;
      }

      id = R.id.text_progress_des;
      TextView textProgressDes = ViewBindings.findChildViewById(rootView, id);
      if (textProgressDes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new UserIntegralProgressItemLayoutBinding((LinearLayout) rootView, customProgressView,
          textProgressDate, textProgressDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
