/*
 * Gives typed access to the rowing input dialog's ConstraintLayout root, its EditText, its chat
 * RecyclerView and its send TextView. inflate builds the view tree without attaching it and hands
 * it to bind. bind checks each required child in turn and stops at the first one that is absent.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseRowingInputDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edEvaluateLive;

  @NonNull
  public final RecyclerView recycleChatMsg;

  @NonNull
  public final TextView textSend;

  private CourseRowingInputDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edEvaluateLive, @NonNull RecyclerView recycleChatMsg,
      @NonNull TextView textSend) {
    this.rootView = rootView;
    this.edEvaluateLive = edEvaluateLive;
    this.recycleChatMsg = recycleChatMsg;
    this.textSend = textSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRowingInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRowingInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. addView below attaches the view
    // only when asked, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.course_rowing_input_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRowingInputDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id on the
    // missing view; the views after it are never searched.
    missingId: {
      id = R.id.ed_evaluate_live;
      EditText edEvaluateLive = ViewBindings.findChildViewById(rootView, id);
      if (edEvaluateLive == null) {
        break missingId;
      }

      id = R.id.recycle_chat_msg;
      RecyclerView recycleChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (recycleChatMsg == null) {
        break missingId;
      }

      id = R.id.text_send;
      TextView textSend = ViewBindings.findChildViewById(rootView, id);
      if (textSend == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all three lookups have succeeded.
      return new CourseRowingInputDialogLayoutBinding((ConstraintLayout) rootView, edEvaluateLive,
          recycleChatMsg, textSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
