/*
 * Keeps typed references to the views of the course_page_question_answers layout, so callers do
 * not have to look them up again. Both inflate overloads inflate the layout and hand its root to
 * bind. bind casts the root to LinearLayout, looks up the one required TextView and throws if it
 * is absent.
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

public final class CoursePageQuestionAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind casts the root and stores it a second time under this
   * name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textContral;

  private CoursePageQuestionAnswersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textContral) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textContral = textContral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePageQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePageQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; the add is done
    // separately and only when asked, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.course_page_question_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePageQuestionAnswersBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the view passed in is not a LinearLayout, before any child
    // lookup.
    LinearLayout linearLayout = (LinearLayout) rootView;

    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.text_contral;
      TextView textContral = ViewBindings.findChildViewById(rootView, id);
      if (textContral == null) {
        break missingId;
      }

      return new CoursePageQuestionAnswersBinding((LinearLayout) rootView, linearLayout,
          textContral);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
