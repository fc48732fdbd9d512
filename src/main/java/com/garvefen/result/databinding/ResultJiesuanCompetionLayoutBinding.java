/*
 * Binds result_jiesuan_competion_layout, a ConstraintLayout root also exposed as the public
 * constraintLayout field, with a LinearLayout, a TextView and a plain View found by id. bind
 * resolves them in a fixed order and either returns the binding or throws a NullPointerException
 * carrying the first unresolved id's name.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultJiesuanCompetionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the cast root rather than looked up.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView textMingci;

  /**
   * Declared as View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private ResultJiesuanCompetionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearContent,
      @NonNull TextView textMingci, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.linearContent = linearContent;
    this.textMingci = textMingci;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultJiesuanCompetionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultJiesuanCompetionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_jiesuan_competion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultJiesuanCompetionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The cast runs before the children are checked, so a root of the wrong type throws
      // ClassCastException even when every child is present.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.text_mingci;
      TextView textMingci = ViewBindings.findChildViewById(rootView, id);
      if (textMingci == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ResultJiesuanCompetionLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          linearContent, textMingci, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example ending in
    // id/text_mingci when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
