/*
 * Holds the two child views of R.layout.result_data_item_layout, a CustomZhuZhuangView and a
 * TextView, under a LinearLayout root. The inflate overloads build the tree and delegate to bind,
 * which finds both by ID and throws an exception naming the first one absent.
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
import com.garvefen.result.customview.CustomZhuZhuangView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultDataItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomZhuZhuangView customZhuzhuangView;

  @NonNull
  public final TextView textData;

  private ResultDataItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomZhuZhuangView customZhuzhuangView, @NonNull TextView textData) {
    this.rootView = rootView;
    this.customZhuzhuangView = customZhuzhuangView;
    this.textData = textData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDataItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDataItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the item root; attaching, if asked for, happens on
    // the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.result_data_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDataItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // custom_zhuzhuang_view is checked first, so if both views are missing the message names it
    // rather than text_data.
    missingId: {
      id = R.id.custom_zhuzhuang_view;
      CustomZhuZhuangView customZhuzhuangView = ViewBindings.findChildViewById(rootView, id);
      if (customZhuzhuangView == null) {
        break missingId;
      }

      id = R.id.text_data;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once both views were found.
      return new ResultDataItemLayoutBinding((LinearLayout) rootView, customZhuzhuangView,
          textData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
