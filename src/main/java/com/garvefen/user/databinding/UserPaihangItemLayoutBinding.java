/*
 * Declares the data-binding class for user_paihang_item_layout, holding seventeen final view
 * references. These are a ConstraintLayout, three groups named first, second and third (each with
 * an image, head image, nickname and rank), and a single row made of imgUser, no, textName and
 * textPaiming. The class is abstract, so the instances returned by its static helpers are of a
 * subclass that ViewDataBinding supplies for this layout ID. The non-deprecated inflate and bind
 * forms pass DataBindingUtil.getDefaultComponent() as the component and delegate to the deprecated
 * overloads that take one explicitly.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.user.R;

public abstract class UserPaihangItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView firstHead;

  @NonNull
  public final TextView firstNickname;

  @NonNull
  public final TextView firstRank;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView no;

  @NonNull
  public final ImageView second;

  @NonNull
  public final ImageView secondHead;

  @NonNull
  public final TextView secondNickname;

  @NonNull
  public final TextView secondRank;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPaiming;

  @NonNull
  public final ImageView third;

  @NonNull
  public final ImageView thirdHead;

  @NonNull
  public final TextView thirdNickname;

  @NonNull
  public final TextView thirdRank;

  /**
   * Public so a subclass can call it. The component, root and _localFieldCount are forwarded
   * unchanged to the ViewDataBinding constructor.
   */
  public UserPaihangItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView first, ImageView firstHead, TextView firstNickname,
      TextView firstRank, ImageView imgUser, TextView no, ImageView second, ImageView secondHead,
      TextView secondNickname, TextView secondRank, TextView textName, TextView textPaiming,
      ImageView third, ImageView thirdHead, TextView thirdNickname, TextView thirdRank) {
    // The view fields below are plain assignments with no null checks, unlike the bind methods of
    // the ViewBinding classes above.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.first = first;
    this.firstHead = firstHead;
    this.firstNickname = firstNickname;
    this.firstRank = firstRank;
    this.imgUser = imgUser;
    this.no = no;
    this.second = second;
    this.secondHead = secondHead;
    this.secondNickname = secondNickname;
    this.secondRank = secondRank;
    this.textName = textName;
    this.textPaiming = textPaiming;
    this.third = third;
    this.thirdHead = thirdHead;
    this.thirdNickname = thirdNickname;
    this.thirdRank = thirdRank;
  }

  @NonNull
  public static UserPaihangItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so whatever DataBindingUtil holds at that moment
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPaihangItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPaihangItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPaihangItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. The explicit type argument
    // fixes the return type without a cast.
    return ViewDataBinding.<UserPaihangItemLayoutBinding>inflateInternal(inflater, R.layout.user_paihang_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserPaihangItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attachment.
    return ViewDataBinding.<UserPaihangItemLayoutBinding>inflateInternal(inflater, R.layout.user_paihang_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UserPaihangItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited ViewDataBinding.bind(Object, View, int), whose parameter order
    // differs from this method's. Its result is typed as the base class, hence the cast.
    return (UserPaihangItemLayoutBinding)bind(component, view, R.layout.user_paihang_item_layout);
  }
}
