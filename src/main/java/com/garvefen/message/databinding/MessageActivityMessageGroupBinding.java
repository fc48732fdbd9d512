/*
 * Holds direct references to the views of message_activity_message_group: a RelativeLayout root, a
 * toolbar with back and report icons and a title, a message RecyclerView and an EditText. inflate
 * builds the layout without attaching it, attaches it by hand if asked, and passes the root to
 * bind. bind looks up the six children in a fixed order and stops at the first one that is
 * missing.
 */
package com.garvefen.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageActivityMessageGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView imReport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView sprotTitle;

  private MessageActivityMessageGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMessage, @NonNull ImageView imReport, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llToolbar, @NonNull RecyclerView rvMessage,
      @NonNull TextView sprotTitle) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.imReport = imReport;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.rvMessage = rvMessage;
    this.sprotTitle = sprotTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityMessageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityMessageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, so bind receives the view
    // it expects.
    View root = inflater.inflate(R.layout.message_activity_message_group, parent, false);
    if (attachToParent) {
      // Attaching by hand requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityMessageGroupBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought. A break therefore leaves the first
    // missing id in place. For example, if im_report is absent, id holds R.id.im_report and the
    // views after it are never searched.
    missingId: {
      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.im_report;
      ImageView imReport = ViewBindings.findChildViewById(rootView, id);
      if (imReport == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      ConstraintLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.sprot_title;
      TextView sprotTitle = ViewBindings.findChildViewById(rootView, id);
      if (sprotTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new MessageActivityMessageGroupBinding((RelativeLayout) rootView, etMessage, imReport,
          ivBack, llToolbar, rvMessage, sprotTitle);
    }
    // The message carries the resource name of the missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
