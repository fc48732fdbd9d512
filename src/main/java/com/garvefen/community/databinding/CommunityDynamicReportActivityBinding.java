/*
 * Binds the views of the community_dynamic_report_activity layout to typed fields. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by id
 * and wraps the included toolbar view in its own PublicIncludeTitleBinding. It then passes
 * everything to the private constructor. If a view is missing, bind throws a NullPointerException
 * naming the first id it could not find, so a constructed instance holds every view.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.community.R;
import com.garvefen.community.ui.BottomButton;

public final class CommunityDynamicReportActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseReportType;

  @NonNull
  public final EditText etReport;

  @NonNull
  public final BottomButton refer;

  @NonNull
  public final TextView remainingWord;

  @NonNull
  public final TextView reportDescription;

  @NonNull
  public final TextView reportType;

  /**
   * This is the binding of the included title layout, not a view. bind builds it from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final PublicIncludeTitleBinding toolbar;

  private CommunityDynamicReportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseReportType, @NonNull EditText etReport,
      @NonNull BottomButton refer, @NonNull TextView remainingWord,
      @NonNull TextView reportDescription, @NonNull TextView reportType,
      @NonNull PublicIncludeTitleBinding toolbar) {
    this.rootView = rootView;
    this.chooseReportType = chooseReportType;
    this.etReport = etReport;
    this.refer = refer;
    this.remainingWord = remainingWord;
    this.reportDescription = reportDescription;
    this.reportType = reportType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.community_dynamic_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicReportActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that
    // returned null. Lookups run in field order, so if both et_report and refer are absent, the
    // message names et_report.
    missingId: {
      id = R.id.choose_report_type;
      TextView chooseReportType = ViewBindings.findChildViewById(rootView, id);
      if (chooseReportType == null) {
        break missingId;
      }

      id = R.id.et_report;
      EditText etReport = ViewBindings.findChildViewById(rootView, id);
      if (etReport == null) {
        break missingId;
      }

      id = R.id.refer;
      BottomButton refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.remaining_word;
      TextView remainingWord = ViewBindings.findChildViewById(rootView, id);
      if (remainingWord == null) {
        break missingId;
      }

      id = R.id.report_description;
      TextView reportDescription = ViewBindings.findChildViewById(rootView, id);
      if (reportDescription == null) {
        break missingId;
      }

      id = R.id.report_type;
      TextView reportType = ViewBindings.findChildViewById(rootView, id);
      if (reportType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing child inside the included title layout makes this nested bind throw its own
      // exception before this method's message is built.
      PublicIncludeTitleBinding binding_toolbar = PublicIncludeTitleBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CommunityDynamicReportActivityBinding((ConstraintLayout) rootView,
          chooseReportType, etReport, refer, remainingWord, reportDescription, reportType,
          binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
