/*
 * Declares the data-binding base for the download fragment layout, exposing its views as public
 * fields. These are back and actions controls; edit, all, delete and record text views; a records
 * list; and two parallel groups, real and teaching. Each group has a row, a checkbox, a shaped
 * image, a title and a size text. The class has no logic: inflate and bind reach ViewDataBinding
 * with the layout ID, which creates the generated implementation and fills these fields through
 * the constructor. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.credit.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CreditDownloadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TextView all;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  /**
   * Row of the real group; with realCheck, realImage, realSize and realTitle it has the same
   * five-view shape as the teaching group below.
   */
  @NonNull
  public final LinearLayout real;

  @NonNull
  public final CheckBox realCheck;

  @NonNull
  public final ShapeableImageView realImage;

  @NonNull
  public final TextView realSize;

  @NonNull
  public final TextView realTitle;

  @NonNull
  public final TextView record;

  @NonNull
  public final RecyclerView records;

  @NonNull
  public final LinearLayout teaching;

  @NonNull
  public final CheckBox teachingCheck;

  @NonNull
  public final ShapeableImageView teachingImage;

  @NonNull
  public final TextView teachingSize;

  @NonNull
  public final TextView teachingTitle;

  /**
   * The generated implementation supplies the arguments in alphabetical field order, and each view
   * reference is stored as given.
   */
  public CreditDownloadFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actions, TextView all, ImageView back, TextView delete,
      TextView edit, LinearLayout real, CheckBox realCheck, ShapeableImageView realImage,
      TextView realSize, TextView realTitle, TextView record, RecyclerView records,
      LinearLayout teaching, CheckBox teachingCheck, ShapeableImageView teachingImage,
      TextView teachingSize, TextView teachingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.all = all;
    this.back = back;
    this.delete = delete;
    this.edit = edit;
    this.real = real;
    this.realCheck = realCheck;
    this.realImage = realImage;
    this.realSize = realSize;
    this.realTitle = realTitle;
    this.record = record;
    this.records = records;
    this.teaching = teaching;
    this.teachingCheck = teachingCheck;
    this.teachingImage = teachingImage;
    this.teachingSize = teachingSize;
    this.teachingTitle = teachingTitle;
  }

  @NonNull
  public static CreditDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with the default component, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are delegated to data binding with this layout ID; the object returned
    // is the generated subclass, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.credit_download_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.credit_download_fragment, null, false, component);
  }

  public static CreditDownloadFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a credit_download_fragment inflation; the overload below does
    // the lookup by layout ID using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditDownloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditDownloadFragmentBinding)bind(component, view, R.layout.credit_download_fragment);
  }
}
