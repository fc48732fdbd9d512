/*
 * Holds typed references to the views of credit_evluate_market_layout: a LinearLayout root, an
 * image, a radio group with five radio buttons, and a text view. inflate inflates the layout and
 * passes its root to bind. bind looks up each child by ID in a fixed order and returns a binding
 * only if every one is found. The first ID that is not found ends the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.credit.R;

public final class CreditEvluateMarketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEvaluate;

  /**
   * Same object as rootView: the layout's root doubles as this background container, so bind
   * assigns it by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final RadioButton radioButton01;

  @NonNull
  public final RadioButton radioButton02;

  @NonNull
  public final RadioButton radioButton03;

  @NonNull
  public final RadioButton radioButton04;

  @NonNull
  public final RadioButton radioButton05;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textRejectEvaluate;

  /**
   * Private so instances come only from bind, which has already checked every reference for null.
   */
  private CreditEvluateMarketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEvaluate, @NonNull LinearLayout linearBg,
      @NonNull RadioButton radioButton01, @NonNull RadioButton radioButton02,
      @NonNull RadioButton radioButton03, @NonNull RadioButton radioButton04,
      @NonNull RadioButton radioButton05, @NonNull RadioGroup radioGroup,
      @NonNull TextView textRejectEvaluate) {
    this.rootView = rootView;
    this.imgEvaluate = imgEvaluate;
    this.linearBg = linearBg;
    this.radioButton01 = radioButton01;
    this.radioButton02 = radioButton02;
    this.radioButton03 = radioButton03;
    this.radioButton04 = radioButton04;
    this.radioButton05 = radioButton05;
    this.radioGroup = radioGroup;
    this.textRejectEvaluate = textRejectEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditEvluateMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditEvluateMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params. Attachment happens separately so that
    // bind always receives the layout's own root rather than the parent. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.credit_evluate_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditEvluateMarketLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw.
    missingId: {
      id = R.id.img_evaluate;
      ImageView imgEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (imgEvaluate == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException before the remaining lookups run.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.radio_button_01;
      RadioButton radioButton01 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton01 == null) {
        break missingId;
      }

      id = R.id.radio_button_02;
      RadioButton radioButton02 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton02 == null) {
        break missingId;
      }

      id = R.id.radio_button_03;
      RadioButton radioButton03 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton03 == null) {
        break missingId;
      }

      id = R.id.radio_button_04;
      RadioButton radioButton04 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton04 == null) {
        break missingId;
      }

      id = R.id.radio_button_05;
      RadioButton radioButton05 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton05 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_reject_evaluate;
      TextView textRejectEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (textRejectEvaluate == null) {
        break missingId;
      }

      return new CreditEvluateMarketLayoutBinding((LinearLayout) rootView, imgEvaluate, linearBg,
          radioButton01, radioButton02, radioButton03, radioButton04, radioButton05, radioGroup,
          textRejectEvaluate);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
