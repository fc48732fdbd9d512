/*
 * Binds the medal dialog layout to typed view fields. inflate builds the view tree from
 * R.layout.sport_achieve_medal_dialog and hands its root to bind, which looks up six required
 * children by id and wraps them with the root ConstraintLayout. Lookups run in a fixed order
 * inside a labeled block, and the first id not found breaks out so the method throws a
 * NullPointerException naming that id's resource. A returned binding therefore has no null fields,
 * and callers can use them without checks.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportAchieveMedalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKnow;

  private SportAchieveMedalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topIv, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvImportant, @NonNull TextView tvInfo, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.topIv = topIv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvImportant = tvImportant;
    this.tvInfo = tvInfo;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportAchieveMedalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportAchieveMedalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the inflated root itself, which is what bind
    // needs; attaching is done afterwards by addView, and attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.sport_achieve_medal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportAchieveMedalDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the code after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_important;
      TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other view fails
      // here with ClassCastException instead of the missing-view error.
      return new SportAchieveMedalDialogBinding((ConstraintLayout) rootView, topIv, tvCancel,
          tvConfirm, tvImportant, tvInfo, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
