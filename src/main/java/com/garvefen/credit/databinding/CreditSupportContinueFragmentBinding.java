/*
 * Holds direct references to the views of one layout, so callers avoid repeated lookups. A caller
 * either inflates the layout through one of the two inflate methods or passes an existing view
 * tree to bind. Both paths end in bind, which resolves every required child by id and builds the
 * binding only when all eight are found. The binding keeps no state beyond these final view
 * references, and getRoot returns the ConstraintLayout that the caller places on screen.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.credit.R;

/**
 * The layout root must be a ConstraintLayout. All eight child references are non-null once
 * constructed, because only bind calls the constructor and bind checks each lookup first.
 */
public final class CreditSupportContinueFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final TextView creditTextview11;

  @NonNull
  public final TextView creditTextview8;

  @NonNull
  public final EditText description;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar topToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private CreditSupportContinueFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachments, @NonNull TextView creditTextview11,
      @NonNull TextView creditTextview8, @NonNull EditText description, @NonNull ImageView ivBack,
      @NonNull TextView submit, @NonNull Toolbar topToolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.creditTextview11 = creditTextview11;
    this.creditTextview8 = creditTextview8;
    this.description = description;
    this.ivBack = ivBack;
    this.submit = submit;
    this.topToolbar = topToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditSupportContinueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditSupportContinueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than the
    // parent. Attaching is then done by hand below, which keeps root pointing at the view that
    // bind needs.
    View root = inflater.inflate(R.layout.credit_support_continue_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditSupportContinueFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if the first three views resolve but description does
    // not, id is R.id.description and the message below names it.
    missingId: {
      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.credit_textview11;
      TextView creditTextview11 = ViewBindings.findChildViewById(rootView, id);
      if (creditTextview11 == null) {
        break missingId;
      }

      id = R.id.credit_textview8;
      TextView creditTextview8 = ViewBindings.findChildViewById(rootView, id);
      if (creditTextview8 == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CreditSupportContinueFragmentBinding((ConstraintLayout) rootView, attachments,
          creditTextview11, creditTextview8, description, ivBack, submit, topToolbar,
          tvToolbarTitle);
    }
    // getResourceName gives the full package:id/entry name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
