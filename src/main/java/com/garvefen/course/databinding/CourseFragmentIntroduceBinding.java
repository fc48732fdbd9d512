/*
 * Wraps the course_fragment_introduce layout so callers reach its root frame, a Lottie animation
 * view, a bottom row and two text views through typed fields instead of repeated lookups. Each
 * inflate overload inflates the tree unattached, adds the root to the parent only when asked, then
 * hands that root to bind. bind resolves every child by ID and throws as soon as one is missing,
 * so every field is non-null once an instance exists.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.course.R;

/**
 * Instances come only from bind, because the constructor is private and bind has already
 * null-checked each view it passes in.
 */
public final class CourseFragmentIntroduceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView imgAnswer;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTop;

  private CourseFragmentIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView imgAnswer,
      @NonNull LinearLayout linearBottom, @NonNull TextView textDes, @NonNull TextView textTop) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgAnswer = imgAnswer;
    this.linearBottom = linearBottom;
    this.textDes = textDes;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout params, while the returned View
    // stays the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.course_fragment_introduce, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // resource, so a single throw site below can name it.
    missingId: {
      // The root itself becomes the frameLayout field; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout frameLayout = (FrameLayout) rootView;
      id = R.id.img_answer;
      LottieAnimationView imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      return new CourseFragmentIntroduceBinding((FrameLayout) rootView, frameLayout, imgAnswer,
          linearBottom, textDes, textTop);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
