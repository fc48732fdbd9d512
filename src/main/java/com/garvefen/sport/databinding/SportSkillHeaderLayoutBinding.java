/*
 * Declares the view fields of the skill header layout on top of the data binding base class. The
 * concrete object comes from ViewDataBinding's inflateInternal or bind, which are given this
 * layout's id. The constructor only stores the views it receives. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.sport.R;

public abstract class SportSkillHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final SeekBar seekBar01;

  @NonNull
  public final SeekBar seekBar02;

  @NonNull
  public final SeekBar seekBar03;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textNumber01;

  @NonNull
  public final TextView textNumber02;

  @NonNull
  public final TextView textNumber03;

  @NonNull
  public final TextView textSkillTime;

  /**
   * Stores the ten views supplied by the caller. _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding, and the count tells the base how many observable fields to
   * track.
   */
  public SportSkillHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, SeekBar seekBar01, SeekBar seekBar02, SeekBar seekBar03, TextView textCount,
      TextView textExtra, TextView textNumber01, TextView textNumber02, TextView textNumber03,
      TextView textSkillTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.seekBar01 = seekBar01;
    this.seekBar02 = seekBar02;
    this.seekBar03 = seekBar03;
    this.textCount = textCount;
    this.textExtra = textExtra;
    this.textNumber01 = textNumber01;
    this.textNumber02 = textNumber02;
    this.textNumber03 = textNumber03;
    this.textSkillTime = textSkillTime;
  }

  @NonNull
  public static SportSkillHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, then follows the same path as the overload that
    // takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportSkillHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportSkillHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating and creating the binding both happen inside inflateInternal. attachToRoot decides
    // whether the new root is added to root.
    return ViewDataBinding.<SportSkillHeaderLayoutBinding>inflateInternal(inflater, R.layout.sport_skill_header_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportSkillHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with a null parent and no attach.
    return ViewDataBinding.<SportSkillHeaderLayoutBinding>inflateInternal(inflater, R.layout.sport_skill_header_layout, null, false, component);
  }

  public static SportSkillHeaderLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportSkillHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told this layout's id, and its result is cast to this type. The view passed
    // in must therefore be the root of sport_skill_header_layout.
    return (SportSkillHeaderLayoutBinding)bind(component, view, R.layout.sport_skill_header_layout);
  }
}
