/*
 * Wraps an inflated result_introduce_layout view tree whose LinearLayout root also serves as the
 * linearBg field, and exposes two required TextViews beneath it. Inflation goes through bind,
 * which looks up the two text views by id and throws, naming the missing resource, if either is
 * absent.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultIntroduceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  private ResultIntroduceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBg, @NonNull TextView textDes, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.linearBg = linearBg;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the inflated root rather than the parent; attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.result_introduce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultIntroduceLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // linearBg is not looked up by id: it is the root itself, so linearBg and getRoot() return
      // the same object. A root that is not a LinearLayout fails here with ClassCastException
      // before any lookup runs.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.text_des;
      TextView textDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ResultIntroduceLayoutBinding((LinearLayout) rootView, linearBg, textDes,
          textTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
