/*
 * Builds a holder for the sport record condition layout, whose LinearLayout root holds five text
 * views for time filters. inflate creates the tree and passes it to bind. bind takes the root
 * itself as the condition container and then finds each text view by id. It throws a
 * NullPointerException that names the first id it cannot find.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.result.R;

public final class ResultSportRecordConditionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * linearCondition is the same view object as rootView, because bind assigns the root to both
   * fields.
   */
  @NonNull
  public final LinearLayout linearCondition;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textThisMonth;

  @NonNull
  public final TextView textThisWeek;

  @NonNull
  public final TextView textToday;

  @NonNull
  public final TextView textYesterday;

  private ResultSportRecordConditionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCondition, @NonNull TextView textAll,
      @NonNull TextView textThisMonth, @NonNull TextView textThisWeek, @NonNull TextView textToday,
      @NonNull TextView textYesterday) {
    this.rootView = rootView;
    this.linearCondition = linearCondition;
    this.textAll = textAll;
    this.textThisMonth = textThisMonth;
    this.textThisWeek = textThisWeek;
    this.textToday = textToday;
    this.textYesterday = textYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultSportRecordConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultSportRecordConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, so a null parent with attachToParent true
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.result_sport_record_condition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultSportRecordConditionLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root serves as linearCondition without any lookup, so this view can never be the one
      // reported missing, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearCondition = (LinearLayout) rootView;

      // Lookups run in this order, so if both text_all and text_today are absent, only text_all is
      // reported.
      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_this_month;
      TextView textThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (textThisMonth == null) {
        break missingId;
      }

      id = R.id.text_this_week;
      TextView textThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (textThisWeek == null) {
        break missingId;
      }

      id = R.id.text_today;
      TextView textToday = ViewBindings.findChildViewById(rootView, id);
      if (textToday == null) {
        break missingId;
      }

      id = R.id.text_yesterday;
      TextView textYesterday = ViewBindings.findChildViewById(rootView, id);
      if (textYesterday == null) {
        break missingId;
      }

      // This line is reached only when all five lookups return views.
      return new ResultSportRecordConditionLayoutBinding((LinearLayout) rootView, linearCondition,
          textAll, textThisMonth, textThisWeek, textToday, textYesterday);
    }
    // Only a break reaches this line; id then holds the failed lookup, and getResourceName turns
    // it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
