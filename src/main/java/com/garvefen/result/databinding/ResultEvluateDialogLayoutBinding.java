/*
 * Binds R.layout.result_evluate_dialog_layout, a LinearLayout whose children include a CheckBox,
 * an EditTextWithDel, an ImageView, a RecyclerView, a CustomRatingBar and two TextViews. The
 * inflate overloads create the tree and call bind, which finds seven children by ID and throws on
 * the first one missing. The linearLayout field is not looked up at all; it holds the root itself,
 * so it and getRoot() return the same object.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.result.R;
import com.garvefen.result.customview.EditTextWithDel;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultEvluateDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditTextWithDel edEvaluate;

  @NonNull
  public final ImageView imgClose;

  /**
   * Changes made through this field, such as to padding or background, apply to the whole dialog
   * root, because it is not a separate child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CustomRatingBar resultRatingBar;

  @NonNull
  public final TextView textEvTitle;

  @NonNull
  public final TextView textSubmit;

  private ResultEvluateDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull EditTextWithDel edEvaluate, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recycleView,
      @NonNull CustomRatingBar resultRatingBar, @NonNull TextView textEvTitle,
      @NonNull TextView textSubmit) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edEvaluate = edEvaluate;
    this.imgClose = imgClose;
    this.linearLayout = linearLayout;
    this.recycleView = recycleView;
    this.resultRatingBar = resultRatingBar;
    this.textEvTitle = textEvTitle;
    this.textSubmit = textSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultEvluateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultEvluateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the root itself comes back; addView below attaches it only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.result_evluate_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultEvluateDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order; a miss leaves id at the failing ID and jumps to the throw.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_evaluate;
      EditTextWithDel edEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (edEvaluate == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by a direct cast;
      // this cast comes before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException before recycle_view is even checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.result_rating_bar;
      CustomRatingBar resultRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (resultRatingBar == null) {
        break missingId;
      }

      id = R.id.text_ev_title;
      TextView textEvTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEvTitle == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts yield the same reference.
      return new ResultEvluateDialogLayoutBinding((LinearLayout) rootView, checkbox, edEvaluate,
          imgClose, linearLayout, recycleView, resultRatingBar, textEvTitle, textSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
