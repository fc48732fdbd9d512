/*
 * Binds the activity_main_land layout to ten final view fields plus its LinearLayout root, among
 * them a side NavigationView, a BottomNavigationView and a custom Bluetooth LE status view. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance has all ten views set. Ids here come from R.ViewIds.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.garvefen.fitnessbase.view.custom.CustomBluetoothLeStatusView;
import com.garvefen.mobirowinglite.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import o0.ViewBinding;
import o0.ViewBindings;

public final class ActivityMainLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CustomBluetoothLeStatusView bluetooth;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView name;

  @NonNull
  public final NavigationView nav;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ImageView settings;

  private ActivityMainLandBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull CustomBluetoothLeStatusView bluetooth,
      @NonNull FragmentContainerView container, @NonNull LinearLayout left,
      @NonNull ImageView message, @NonNull TextView msgView, @NonNull TextView name,
      @NonNull NavigationView nav, @NonNull BottomNavigationView navView,
      @NonNull ImageView settings) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bluetooth = bluetooth;
    this.container = container;
    this.left = left;
    this.message = message;
    this.msgView = msgView;
    this.name = name;
    this.nav = nav;
    this.navView = navView;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from it without
    // being added; the addView below is what attaches it.
    View root = inflater.inflate(R.layout.activity_main_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLandBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The ten lookups run in the order the fields are declared, and id always holds the id of the
    // lookup being tried, so on a miss the error reports exactly that view. For example, if avatar
    // and bluetooth resolve but container does not, id is R.ViewIds.container when the block is
    // left and the later seven are never looked up.
    missingId: {
      id = R.ViewIds.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewIds.bluetooth;
      CustomBluetoothLeStatusView bluetooth = ViewBindings.findChildViewById(rootView, id);
      if (bluetooth == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.ViewIds.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.ViewIds.msg_view;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.nav;
      NavigationView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.ViewIds.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.ViewIds.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeeded; the cast to LinearLayout fails with
      // ClassCastException if the inflated root has another type.
      return new ActivityMainLandBinding((LinearLayout) rootView, avatar, bluetooth, container,
          left, message, msgView, name, nav, navView, settings);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
