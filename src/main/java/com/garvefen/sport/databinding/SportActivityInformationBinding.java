/*
 * Gives typed access to the views of the sport_activity_information layout under a RelativeLayout
 * root: three EditTexts, an ImageView, a LinearLayout, two TextViews and an included title bar
 * wrapped by PublicIncludeTitleBinding. inflate creates the tree and passes it to bind. bind
 * checks eight ids in a fixed order and builds the holder through the private constructor only
 * when all eight are found. Otherwise the labelled block exits early and bind throws, naming the
 * first id that was absent.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.sport.R;

public final class SportActivityInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout llDescribe;

  /**
   * Binding of the included title layout, built in bind from the view found under room_toolbar.
   */
  @NonNull
  public final PublicIncludeTitleBinding roomToolbar;

  @NonNull
  public final TextView tvAdmit;

  @NonNull
  public final TextView tvDescribe;

  private SportActivityInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView imgCode, @NonNull LinearLayout llDescribe,
      @NonNull PublicIncludeTitleBinding roomToolbar, @NonNull TextView tvAdmit,
      @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.etDress = etDress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgCode = imgCode;
    this.llDescribe = llDescribe;
    this.roomToolbar = roomToolbar;
    this.tvAdmit = tvAdmit;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent set layout params without adding the view; addView below then
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_dress, et_name, et_phone, img_code, ll_describe, room_toolbar, tv_admit,
    // tv_describe, and id is set before each one. If the first five exist and room_toolbar does
    // not, the break leaves id as R.id.room_toolbar, and the later two are never checked.
    missingId: {
      id = R.id.et_dress;
      EditText etDress = ViewBindings.findChildViewById(rootView, id);
      if (etDress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_code;
      // findChildViewById returns a generic view type, so a view with this id that is not an
      // ImageView throws ClassCastException at this assignment; the same holds for each typed
      // lookup here.
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.room_toolbar;
      View roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }
      // The included view is bound before tv_admit is looked up, so its binding is built even when
      // a later view is missing.
      PublicIncludeTitleBinding binding_roomToolbar = PublicIncludeTitleBinding.bind(roomToolbar);

      id = R.id.tv_admit;
      TextView tvAdmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmit == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException rather than the missing-view exception.
      return new SportActivityInformationBinding((RelativeLayout) rootView, etDress, etName,
          etPhone, imgCode, llDescribe, binding_roomToolbar, tvAdmit, tvDescribe);
    }
    // getResourceName turns id into package:type/name form, so the message names the resource
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
