/*
 * Declares typed view fields for a calendar card layout together with the static ways to obtain a
 * binding for it. The non-deprecated overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout ID to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind; the library then returns a concrete
 * instance for that layout. All view fields are final and set once in the constructor, so they
 * keep pointing at the same views for the binding's lifetime. The class declares no variables, so
 * it only offers view access.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.community.R;

public abstract class CommunityFragmentFitnessCalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final ConstraintLayout constraintDate;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageMobiLogo;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final ImageView imageSuit;

  @NonNull
  public final ImageView imageTaboo;

  @NonNull
  public final LinearLayout linearCalendar;

  @NonNull
  public final TextView textCardSuit;

  @NonNull
  public final TextView textCardTaboo;

  @NonNull
  public final TextView textDateDay;

  @NonNull
  public final TextView textDateYearMonth;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final View viewAvatarBg;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass views in
   * exactly that order; swapping two ImageView or TextView arguments still compiles but wires the
   * wrong views.
   */
  public CommunityFragmentFitnessCalendarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintBg, ConstraintLayout constraintDate,
      ImageView imageAvatar, ImageView imageBg, ImageView imageMobiLogo, ImageView imagePhone,
      ImageView imageQrCode, ImageView imageSuit, ImageView imageTaboo,
      LinearLayout linearCalendar, TextView textCardSuit, TextView textCardTaboo,
      TextView textDateDay, TextView textDateYearMonth, TextView textName, TextView textTip,
      View viewAvatarBg) {
    // _localFieldCount tells the base class how many observable slots to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBg = constraintBg;
    this.constraintDate = constraintDate;
    this.imageAvatar = imageAvatar;
    this.imageBg = imageBg;
    this.imageMobiLogo = imageMobiLogo;
    this.imagePhone = imagePhone;
    this.imageQrCode = imageQrCode;
    this.imageSuit = imageSuit;
    this.imageTaboo = imageTaboo;
    this.linearCalendar = linearCalendar;
    this.textCardSuit = textCardSuit;
    this.textCardTaboo = textCardTaboo;
    this.textDateDay = textDateDay;
    this.textDateYearMonth = textDateYearMonth;
    this.textName = textName;
    this.textTip = textTip;
    this.viewAvatarBg = viewAvatarBg;
  }

  @NonNull
  public static CommunityFragmentFitnessCalendarLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate: root supplies
    // layout params, and attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityFragmentFitnessCalendarLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container is used, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityFragmentFitnessCalendarLayoutBinding bind(@NonNull View view) {
    // For binding a view that was already inflated from this layout, such as one created by a
    // fragment or adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentFitnessCalendarLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // component is handed through to the library together with the layout ID; the generic type
    // argument fixes the returned binding type.
    return ViewDataBinding.<CommunityFragmentFitnessCalendarLayoutBinding>inflateInternal(inflater, R.layout.community_fragment_fitness_calendar_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentFitnessCalendarLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument form, with a null root and no attachment.
    return ViewDataBinding.<CommunityFragmentFitnessCalendarLayoutBinding>inflateInternal(inflater, R.layout.community_fragment_fitness_calendar_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentFitnessCalendarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this type for the given layout ID; passing a view
    // from another layout breaks that.
    return (CommunityFragmentFitnessCalendarLayoutBinding)bind(component, view, R.layout.community_fragment_fitness_calendar_layout);
  }
}
