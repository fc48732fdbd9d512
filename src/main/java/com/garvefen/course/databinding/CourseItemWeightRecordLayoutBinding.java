/*
 * Binds the course_item_weight_record_layout layout, a LinearLayout root with four required
 * TextViews. The inflate methods create the tree and pass it to bind. bind fetches each TextView
 * by id in order and returns the binding only once all four are found. The first absent view ends
 * the search with a NullPointerException that carries its resource name.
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

public final class CourseItemWeightRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textLostWeight;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTotalConsume;

  private CourseItemWeightRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDateTime, @NonNull TextView textLostWeight, @NonNull TextView textName,
      @NonNull TextView textTotalConsume) {
    this.rootView = rootView;
    this.textDateTime = textDateTime;
    this.textLostWeight = textLostWeight;
    this.textName = textName;
    this.textTotalConsume = textTotalConsume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemWeightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemWeightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. The manual addView below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_weight_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemWeightRecordLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each id is recorded before its lookup, so a break leaves id on the view that failed. For
    // example, with text_date_time and text_lost_weight found but text_name missing, the message
    // names text_name, and text_total_consume is never searched.
    missingId: {
      id = R.id.text_date_time;
      TextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = R.id.text_lost_weight;
      TextView textLostWeight = ViewBindings.findChildViewById(rootView, id);
      if (textLostWeight == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_total_consume;
      TextView textTotalConsume = ViewBindings.findChildViewById(rootView, id);
      if (textTotalConsume == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new CourseItemWeightRecordLayoutBinding((LinearLayout) rootView, textDateTime,
          textLostWeight, textName, textTotalConsume);
    }
    // getResourceName converts the numeric id into its package:type/entry form so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
