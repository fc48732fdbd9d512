/*
 * Binds the medals layout, whose FrameLayout root holds an app bar with a collapsing toolbar, a
 * medal image, count and time texts and an included title. It also holds two groups named
 * challenge and fun, each with a container, a text, a line view and a list. bind fills fifteen
 * fields: fourteen by id lookup, plus frameLayout, which is the root itself. All lookups share one
 * labelled block, so a single null sends control to the throw with that id's resource name. Both
 * inflate overloads finish in bind, so the same checks apply to new and reused views.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.user.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentMedalsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  /**
   * This is the same object as rootView, assigned from the root instead of found by id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageMedal;

  @NonNull
  public final ConstraintLayout linearChallenge;

  @NonNull
  public final ConstraintLayout linearFun;

  @NonNull
  public final PublicIncludeTitleBinding publicIncludeTitle;

  @NonNull
  public final RecyclerView recyclerMedalChallenge;

  @NonNull
  public final RecyclerView recyclerMedalFun;

  @NonNull
  public final TextView textChallenge;

  @NonNull
  public final TextView textFun;

  @NonNull
  public final TextView textGetMedalsTime;

  @NonNull
  public final TextView textMedalsCount;

  @NonNull
  public final View viewChallengeLine;

  @NonNull
  public final View viewFunLine;

  /**
   * The parameters are in alphabetical order of field name. Several neighbours share a type, such
   * as the four TextViews, so a swapped argument in bind would still compile.
   */
  private UserFragmentMedalsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout ctl,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageMedal,
      @NonNull ConstraintLayout linearChallenge, @NonNull ConstraintLayout linearFun,
      @NonNull PublicIncludeTitleBinding publicIncludeTitle,
      @NonNull RecyclerView recyclerMedalChallenge, @NonNull RecyclerView recyclerMedalFun,
      @NonNull TextView textChallenge, @NonNull TextView textFun,
      @NonNull TextView textGetMedalsTime, @NonNull TextView textMedalsCount,
      @NonNull View viewChallengeLine, @NonNull View viewFunLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ctl = ctl;
    this.frameLayout = frameLayout;
    this.imageMedal = imageMedal;
    this.linearChallenge = linearChallenge;
    this.linearFun = linearFun;
    this.publicIncludeTitle = publicIncludeTitle;
    this.recyclerMedalChallenge = recyclerMedalChallenge;
    this.recyclerMedalFun = recyclerMedalFun;
    this.textChallenge = textChallenge;
    this.textFun = textFun;
    this.textGetMedalsTime = textGetMedalsTime;
    this.textMedalsCount = textMedalsCount;
    this.viewChallengeLine = viewChallengeLine;
    this.viewFunLine = viewFunLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMedalsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMedalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root that bind casts to
    // FrameLayout. Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.user_fragment_medals_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMedalsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, and a layout missing several ids reports only the first. For
    // example, lacking both ctl and image_medal gives the name for ctl.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root is cast directly. A root that is
      // not a FrameLayout throws ClassCastException before the remaining lookups run.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.image_medal;
      ImageView imageMedal = ViewBindings.findChildViewById(rootView, id);
      if (imageMedal == null) {
        break missingId;
      }

      id = R.id.linear_challenge;
      ConstraintLayout linearChallenge = ViewBindings.findChildViewById(rootView, id);
      if (linearChallenge == null) {
        break missingId;
      }

      id = R.id.linear_fun;
      ConstraintLayout linearFun = ViewBindings.findChildViewById(rootView, id);
      if (linearFun == null) {
        break missingId;
      }

      id = R.id.public_include_title;
      View publicIncludeTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicIncludeTitle == null) {
        break missingId;
      }
      // Wrapping the include's root in its own binding lets callers reach the title's inner views
      // through publicIncludeTitle.
      PublicIncludeTitleBinding binding_publicIncludeTitle = PublicIncludeTitleBinding.bind(publicIncludeTitle);

      id = R.id.recycler_medal_challenge;
      RecyclerView recyclerMedalChallenge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMedalChallenge == null) {
        break missingId;
      }

      id = R.id.recycler_medal_fun;
      RecyclerView recyclerMedalFun = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMedalFun == null) {
        break missingId;
      }

      id = R.id.text_challenge;
      TextView textChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textChallenge == null) {
        break missingId;
      }

      id = R.id.text_fun;
      TextView textFun = ViewBindings.findChildViewById(rootView, id);
      if (textFun == null) {
        break missingId;
      }

      id = R.id.text_get_medals_time;
      TextView textGetMedalsTime = ViewBindings.findChildViewById(rootView, id);
      if (textGetMedalsTime == null) {
        break missingId;
      }

      id = R.id.text_medals_count;
      TextView textMedalsCount = ViewBindings.findChildViewById(rootView, id);
      if (textMedalsCount == null) {
        break missingId;
      }

      // The two line views are plain View fields, so only their presence is checked, not their
      // type.
      id = R.id.view_challenge_line;
      View viewChallengeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewChallengeLine == null) {
        break missingId;
      }

      id = R.id.view_fun_line;
      View viewFunLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFunLine == null) {
        break missingId;
      }

      // This repeats the cast done for frameLayout, which already succeeded by this point.
      return new UserFragmentMedalsLayoutBinding((FrameLayout) rootView, appBarLayout, ctl,
          frameLayout, imageMedal, linearChallenge, linearFun, binding_publicIncludeTitle,
          recyclerMedalChallenge, recyclerMedalFun, textChallenge, textFun, textGetMedalsTime,
          textMedalsCount, viewChallengeLine, viewFunLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
