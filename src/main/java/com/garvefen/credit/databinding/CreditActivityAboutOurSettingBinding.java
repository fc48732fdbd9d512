/*
 * Wraps an inflated settings layout whose root is a LinearLayout, holding typed references to its
 * child views so callers don't look them up by id. Either inflate overload builds the view tree
 * from the layout resource and passes it to bind. bind finds each child, allows optional ones to
 * be absent and rejects the tree if a required one is missing. Fields are final and set once in
 * the private constructor, so a binding stays tied to the tree it was built from.
 */
package com.garvefen.credit.databinding;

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

import com.garvefen.credit.R;

public final class CreditActivityAboutOurSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable fields stay null when bind found no view with that id under the root, so callers must
   * check them before use; bind guarantees only the NonNull fields.
   */
  @Nullable
  public final FrameLayout frameCommon;

  @Nullable
  public final ImageView imgAbout;

  @Nullable
  public final LinearLayout linearBeian;

  @Nullable
  public final LinearLayout linearBeianHttp;

  @Nullable
  public final LinearLayout linearCache;

  @NonNull
  public final LinearLayout linearCallPhone;

  @NonNull
  public final LinearLayout linearEmailCompany;

  @NonNull
  public final LinearLayout linearEmailHr;

  @Nullable
  public final LinearLayout linearLanguage;

  @Nullable
  public final LinearLayout linearPrivacy;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final TextView textAbout;

  @Nullable
  public final TextView textCacheSize;

  private CreditActivityAboutOurSettingBinding(@NonNull LinearLayout rootView,
      @Nullable FrameLayout frameCommon, @Nullable ImageView imgAbout,
      @Nullable LinearLayout linearBeian, @Nullable LinearLayout linearBeianHttp,
      @Nullable LinearLayout linearCache, @NonNull LinearLayout linearCallPhone,
      @NonNull LinearLayout linearEmailCompany, @NonNull LinearLayout linearEmailHr,
      @Nullable LinearLayout linearLanguage, @Nullable LinearLayout linearPrivacy,
      @NonNull LinearLayout linearVideo, @NonNull TextView textAbout,
      @Nullable TextView textCacheSize) {
    this.rootView = rootView;
    this.frameCommon = frameCommon;
    this.imgAbout = imgAbout;
    this.linearBeian = linearBeian;
    this.linearBeianHttp = linearBeianHttp;
    this.linearCache = linearCache;
    this.linearCallPhone = linearCallPhone;
    this.linearEmailCompany = linearEmailCompany;
    this.linearEmailHr = linearEmailHr;
    this.linearLanguage = linearLanguage;
    this.linearPrivacy = linearPrivacy;
    this.linearVideo = linearVideo;
    this.textAbout = textAbout;
    this.textCacheSize = textCacheSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditActivityAboutOurSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditActivityAboutOurSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from the parent while leaving attachment to the next step. The parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.credit_activity_about_our_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views inflated elsewhere go through this same bind path, so both routes apply the same
    // required-view checks.
    return bind(root);
  }

  @NonNull
  public static CreditActivityAboutOurSettingBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view throws with its resource name.
    int id;
    // Leaving this labeled block through break skips the return and falls through to the throw.
    // Each id is stored before its lookup, so id names the view that was just found missing.
    missingId: {
      id = R.id.frame_common;
      FrameLayout frameCommon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_about;
      ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linear_beian;
      LinearLayout linearBeian = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linear_beian_http;
      LinearLayout linearBeianHttp = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linear_cache;
      LinearLayout linearCache = ViewBindings.findChildViewById(rootView, id);

      // Required views are checked in declaration order, so when several are missing the exception
      // reports only the first one reached.
      id = R.id.linear_call_phone;
      LinearLayout linearCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearCallPhone == null) {
        break missingId;
      }

      id = R.id.linear_email_company;
      LinearLayout linearEmailCompany = ViewBindings.findChildViewById(rootView, id);
      if (linearEmailCompany == null) {
        break missingId;
      }

      id = R.id.linear_email_hr;
      LinearLayout linearEmailHr = ViewBindings.findChildViewById(rootView, id);
      if (linearEmailHr == null) {
        break missingId;
      }

      id = R.id.linear_language;
      LinearLayout linearLanguage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linear_privacy;
      LinearLayout linearPrivacy = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linear_video;
      LinearLayout linearVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearVideo == null) {
        break missingId;
      }

      id = R.id.text_about;
      TextView textAbout = ViewBindings.findChildViewById(rootView, id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.text_cache_size;
      TextView textCacheSize = ViewBindings.findChildViewById(rootView, id);

      // The cast assumes the bound root is a LinearLayout; a root of another type throws
      // ClassCastException here after all lookups succeed.
      return new CreditActivityAboutOurSettingBinding((LinearLayout) rootView, frameCommon,
          imgAbout, linearBeian, linearBeianHttp, linearCache, linearCallPhone, linearEmailCompany,
          linearEmailHr, linearLanguage, linearPrivacy, linearVideo, textAbout, textCacheSize);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable;
    // the id must exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
