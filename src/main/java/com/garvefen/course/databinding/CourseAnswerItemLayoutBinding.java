/*
 * Declares the six views of course_answer_item_layout that data binding exposes: the root
 * LinearLayout, a close ImageView, the RecyclerView recycleAnswer and three TextViews. Every
 * inflate and bind overload fixes the layout id and hands off to ViewDataBinding's shared helpers.
 * They use DataBindingUtil's default component unless a component is passed to one of the
 * deprecated overloads.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.course.R;

public abstract class CourseAnswerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This binding only holds the reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recycleAnswer;

  @NonNull
  public final TextView textPos;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textVoiceOption;

  /**
   * The subclass constructor passes its array slots in this parameter order, so reordering these
   * parameters would wire the wrong views to the fields.
   */
  public CourseAnswerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, LinearLayout linearLayout,
      RecyclerView recycleAnswer, TextView textPos, TextView textQuestion,
      TextView textVoiceOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.linearLayout = linearLayout;
    this.recycleAnswer = recycleAnswer;
    this.textPos = textPos;
    this.textQuestion = textQuestion;
    this.textVoiceOption = textVoiceOption;
  }

  @NonNull
  public static CourseAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so when it is true the inflater itself attaches the
    // new view to root.
    return ViewDataBinding.<CourseAnswerItemLayoutBinding>inflateInternal(inflater, R.layout.course_answer_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseAnswerItemLayoutBinding>inflateInternal(inflater, R.layout.course_answer_item_layout, null, false, component);
  }

  @NonNull
  public static CourseAnswerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseAnswerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind helper returns a general ViewDataBinding for the layout id, hence the cast
    // to this type.
    return (CourseAnswerItemLayoutBinding)bind(component, view, R.layout.course_answer_item_layout);
  }
}
