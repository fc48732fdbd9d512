/*
 * Binds course_item_recommen, a ConstraintLayout root with a CheckBox cbFinish and two TextViews,
 * tvSubTitle and tvTitle. inflate creates the view tree from the layout and hands it to bind. bind
 * resolves the three children by id and builds the binding only when all three are present.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseItemRecommenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox cbFinish;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  private CourseItemRecommenBinding(ConstraintLayout rootView, CheckBox cbFinish,
      TextView tvSubTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.cbFinish = cbFinish;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemRecommenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get LayoutParams but never lets the inflater attach. A true
   * attachToParent adds the root itself and needs parent to be non-null.
   */
  @NonNull
  public static CourseItemRecommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_recommen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemRecommenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      // Lookup order is cb_finish, tv_sub_title, tv_title. If the check box and the title were
      // both missing, the exception would name only cb_finish.
      id = R.id.cb_finish;
      CheckBox cbFinish = ViewBindings.findChildViewById(rootView, id);
      if (cbFinish == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three children found; a root of another class fails this cast with
      // ClassCastException.
      return new CourseItemRecommenBinding((ConstraintLayout) rootView, cbFinish, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
