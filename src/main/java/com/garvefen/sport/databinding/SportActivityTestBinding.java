/*
 * Gives typed access to eight Buttons in the sport_activity_test layout, under a LinearLayout
 * root. The inflate overloads pass the inflated root to bind, which finds each button by id in a
 * fixed order. bind either builds the instance or throws on the first button absent, so callers
 * get every button non-null.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportActivityTestBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompetition;

  @NonNull
  public final Button btnDeviceManager;

  @NonNull
  public final Button btnEase;

  @NonNull
  public final Button btnGameLevel;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Button btnSmart;

  @NonNull
  public final Button btnWorkout;

  private SportActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnCompetition,
      @NonNull Button btnDeviceManager, @NonNull Button btnEase, @NonNull Button btnGameLevel,
      @NonNull Button btnLogin, @NonNull Button btnSetting, @NonNull Button btnSmart,
      @NonNull Button btnWorkout) {
    this.rootView = rootView;
    this.btnCompetition = btnCompetition;
    this.btnDeviceManager = btnDeviceManager;
    this.btnEase = btnEase;
    this.btnGameLevel = btnGameLevel;
    this.btnLogin = btnLogin;
    this.btnSetting = btnSetting;
    this.btnSmart = btnSmart;
    this.btnWorkout = btnWorkout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never through the inflater's own attach. When attachToParent is
   * true, addView attaches the root, and parent must not be null.
   */
  @NonNull
  public static SportActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityTestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the throw below uses if that lookup failed.
    int id;
    missingId: {
      id = R.id.btnCompetition;
      // Returns null when no descendant has this id, which the check below turns into a break out
      // of the labeled block.
      Button btnCompetition = ViewBindings.findChildViewById(rootView, id);
      if (btnCompetition == null) {
        break missingId;
      }

      id = R.id.btnDeviceManager;
      Button btnDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceManager == null) {
        break missingId;
      }

      id = R.id.btnEase;
      Button btnEase = ViewBindings.findChildViewById(rootView, id);
      if (btnEase == null) {
        break missingId;
      }

      id = R.id.btnGameLevel;
      Button btnGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnGameLevel == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnSmart;
      Button btnSmart = ViewBindings.findChildViewById(rootView, id);
      if (btnSmart == null) {
        break missingId;
      }

      id = R.id.btnWorkout;
      Button btnWorkout = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkout == null) {
        break missingId;
      }

      // Reached only when all eight buttons exist. The LinearLayout cast happens here, so a root
      // of another type fails with ClassCastException at this point.
      return new SportActivityTestBinding((LinearLayout) rootView, btnCompetition, btnDeviceManager,
          btnEase, btnGameLevel, btnLogin, btnSetting, btnSmart, btnWorkout);
    }
    // If btnGameLevel is absent, the first three lookups pass, id stays R.id.btnGameLevel, the
    // last four are skipped, and the message ends in id/btnGameLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
