/*
 * Binds the message layout, whose RelativeLayout root holds back and report images, a toolbar
 * container, a nickname text, a message list and an input field. inflate creates the view detached
 * and attaches it by hand when asked, then calls bind. bind finds the six views by id in
 * declaration order and builds the binding, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.garvefen.user.databinding;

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

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView imReport;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView rvMessage;

  private UserFragmentMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull EditText etMessage, @NonNull ImageView imReport,
      @NonNull ConstraintLayout llToolbar, @NonNull TextView nickname,
      @NonNull RecyclerView rvMessage) {
    this.rootView = rootView;
    this.back = back;
    this.etMessage = etMessage;
    this.imReport = imReport;
    this.llToolbar = llToolbar;
    this.nickname = nickname;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, which bind needs to cast to
    // RelativeLayout. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_message;
      // The typed assignment requires the view with this id to be an EditText. A view of another
      // type throws ClassCastException rather than breaking out of the block.
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.im_report;
      ImageView imReport = ViewBindings.findChildViewById(rootView, id);
      if (imReport == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      ConstraintLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a RelativeLayout.
      return new UserFragmentMessageBinding((RelativeLayout) rootView, back, etMessage, imReport,
          llToolbar, nickname, rvMessage);
    }
    // Converts the numeric id to its resource name for the message, for example a name ending in
    // id/nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
