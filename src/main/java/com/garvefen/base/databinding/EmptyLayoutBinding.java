/*
 * Binds the empty_layout layout, whose LinearLayout root holds a frame layout, an image view and
 * four text views. bind searches for each child by id and stops at the first one not found,
 * throwing with that id's resource name. inflate creates the view tree detached and passes its
 * root to bind. The root is exposed both through getRoot and as linearError.
 */
package com.garvefen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.R;

/**
 * Use the static factory methods to create instances.
 */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final TextView textBottomDes;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeDes;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout linearError,
      @NonNull TextView textBottomDes, @NonNull TextView textDes, @NonNull TextView textTime,
      @NonNull TextView textTimeDes) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearError = linearError;
    this.textBottomDes = textBottomDes;
    this.textDes = textDes;
    this.textTime = textTime;
    this.textTimeDes = textTimeDes;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on breaking out, it names the view not found. The
    // order of the searches decides which view is reported when several are absent.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // linearError is not searched for: it is the root itself cast to LinearLayout. So it and
      // getRoot() return the same object, and it can never be the view reported as absent.
      LinearLayout linearError = (LinearLayout) rootView;

      id = R.id.text_bottom_des;
      TextView textBottomDes = ViewBindings.findChildViewById(rootView, id);
      if (textBottomDes == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_time_des;
      TextView textTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDes == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((LinearLayout) rootView, frameLayout, imageView, linearError,
          textBottomDes, textDes, textTime, textTimeDes);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // is a NullPointerException, so callers catching that type also see layouts that lack a
    // required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards with addView, so with attachToParent true the parent must be
    // non-null. The one-argument inflate passes null and false and never reaches addView.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
