/*
 * Holds typed references to the views of the credit settings screen, looked up once so callers
 * avoid repeated findViewById calls. Both inflate overloads pass the inflated root to bind. bind
 * resolves each child by ID, builds the binding through the private constructor, and throws if a
 * required child is absent. Fields marked @Nullable are fetched without a check and stay null when
 * the hierarchy lacks that ID, so callers must test them before use. The root must be a
 * LinearLayout; it is exposed both through getRoot and as settingsLayout.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.credit.R;
import com.garvefen.fitnessbase.databinding.FitnessLayoutToolbarBinding;

public final class CreditActivitySettingBinding implements ViewBinding {
  /**
   * The inflated top-level view; getRoot returns it, and settingsLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonExit;

  @NonNull
  public final LinearLayout changeEnvironmentLayout;

  @NonNull
  public final View frameAccount;

  @NonNull
  public final LinearLayout frameCommon;

  @Nullable
  public final LinearLayout hiHealthAuthLayout;

  @Nullable
  public final TextView hiHealthAuthSignTv;

  @NonNull
  public final View imgUser;

  @NonNull
  public final LinearLayout linearAboutUs;

  @Nullable
  public final LinearLayout linearAgreement;

  @NonNull
  public final LinearLayout linearBindWc;

  @NonNull
  public final LinearLayout linearBlackList;

  @Nullable
  public final LinearLayout linearBluetoothLog;

  @NonNull
  public final LinearLayout linearCheckVersion;

  @Nullable
  public final LinearLayout linearCommunityRegulations;

  @NonNull
  public final LinearLayout linearEvaluateOur;

  @NonNull
  public final LinearLayout linearFeedback;

  @Nullable
  public final LinearLayout linearPrivacy;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final LinearLayout linearWcNotification;

  @Nullable
  public final RecyclerView recycleSetting;

  @Nullable
  public final LinearLayout relativeUpdatePhone;

  @NonNull
  public final TextView settingAccountTagTv;

  /**
   * Binding for the toolbar view, built by that layout's own binding class; null when no view with
   * the setting_tb ID is found under the root.
   */
  @Nullable
  public final FitnessLayoutToolbarBinding settingTb;

  /**
   * Not a looked-up child: bind casts the root to LinearLayout and stores that same object here.
   */
  @NonNull
  public final LinearLayout settingsLayout;

  @Nullable
  public final LinearLayout support;

  @NonNull
  public final LinearLayout testBtn;

  @Nullable
  public final TextView textCheckVersion;

  @NonNull
  public final TextView textCommonSetting;

  @Nullable
  public final TextView textDevice;

  @Nullable
  public final TextView textTv;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView textWcNotification;

  @Nullable
  public final LinearLayout unregisterLayout;

  private CreditActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull View buttonExit,
      @NonNull LinearLayout changeEnvironmentLayout, @NonNull View frameAccount,
      @NonNull LinearLayout frameCommon, @Nullable LinearLayout hiHealthAuthLayout,
      @Nullable TextView hiHealthAuthSignTv, @NonNull View imgUser,
      @NonNull LinearLayout linearAboutUs, @Nullable LinearLayout linearAgreement,
      @NonNull LinearLayout linearBindWc, @NonNull LinearLayout linearBlackList,
      @Nullable LinearLayout linearBluetoothLog, @NonNull LinearLayout linearCheckVersion,
      @Nullable LinearLayout linearCommunityRegulations, @NonNull LinearLayout linearEvaluateOur,
      @NonNull LinearLayout linearFeedback, @Nullable LinearLayout linearPrivacy,
      @NonNull LinearLayout linearUser, @NonNull LinearLayout linearWcNotification,
      @Nullable RecyclerView recycleSetting, @Nullable LinearLayout relativeUpdatePhone,
      @NonNull TextView settingAccountTagTv, @Nullable FitnessLayoutToolbarBinding settingTb,
      @NonNull LinearLayout settingsLayout, @Nullable LinearLayout support,
      @NonNull LinearLayout testBtn, @Nullable TextView textCheckVersion,
      @NonNull TextView textCommonSetting, @Nullable TextView textDevice, @Nullable TextView textTv,
      @NonNull TextView textVersion, @NonNull TextView textWcNotification,
      @Nullable LinearLayout unregisterLayout) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.changeEnvironmentLayout = changeEnvironmentLayout;
    this.frameAccount = frameAccount;
    this.frameCommon = frameCommon;
    this.hiHealthAuthLayout = hiHealthAuthLayout;
    this.hiHealthAuthSignTv = hiHealthAuthSignTv;
    this.imgUser = imgUser;
    this.linearAboutUs = linearAboutUs;
    this.linearAgreement = linearAgreement;
    this.linearBindWc = linearBindWc;
    this.linearBlackList = linearBlackList;
    this.linearBluetoothLog = linearBluetoothLog;
    this.linearCheckVersion = linearCheckVersion;
    this.linearCommunityRegulations = linearCommunityRegulations;
    this.linearEvaluateOur = linearEvaluateOur;
    this.linearFeedback = linearFeedback;
    this.linearPrivacy = linearPrivacy;
    this.linearUser = linearUser;
    this.linearWcNotification = linearWcNotification;
    this.recycleSetting = recycleSetting;
    this.relativeUpdatePhone = relativeUpdatePhone;
    this.settingAccountTagTv = settingAccountTagTv;
    this.settingTb = settingTb;
    this.settingsLayout = settingsLayout;
    this.support = support;
    this.testBtn = testBtn;
    this.textCheckVersion = textCheckVersion;
    this.textCommonSetting = textCommonSetting;
    this.textDevice = textDevice;
    this.textTv = textTv;
    this.textVersion = textVersion;
    this.textWcNotification = textWcNotification;
    this.unregisterLayout = unregisterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument overload when a parent is known.
   */
  @NonNull
  public static CreditActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards. The parent still supplies layout
    // parameters, and the call returns the layout root rather than the parent, which is what bind
    // needs. A true attachToParent therefore needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.credit_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views in declaration order. The first missing required view stops the search, so only
   * that ID is reported even when several are absent. findChildViewById searches the root's
   * descendants. A root that is not a LinearLayout fails with ClassCastException at the
   * settingsLayout cast.
   */
  @NonNull
  public static CreditActivitySettingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_exit;
      View buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.changeEnvironmentLayout;
      LinearLayout changeEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeEnvironmentLayout == null) {
        break missingId;
      }

      id = R.id.frame_account;
      View frameAccount = ViewBindings.findChildViewById(rootView, id);
      if (frameAccount == null) {
        break missingId;
      }

      id = R.id.frame_common;
      LinearLayout frameCommon = ViewBindings.findChildViewById(rootView, id);
      if (frameCommon == null) {
        break missingId;
      }

      // Optional views are fetched without a null check. Setting id here never changes the error
      // message, because each break happens right after id is set to the required view that
      // failed.
      id = R.id.hiHealthAuthLayout;
      LinearLayout hiHealthAuthLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.hiHealthAuthSignTv;
      TextView hiHealthAuthSignTv = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_user;
      View imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_about_us;
      LinearLayout linearAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (linearAboutUs == null) {
        break missingId;
      }

      id = R.id.linear_agreement;
      LinearLayout linearAgreement = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linear_bind_wc;
      LinearLayout linearBindWc = ViewBindings.findChildViewById(rootView, id);
      if (linearBindWc == null) {
        break missingId;
      }

      id = R.id.linear_black_list;
      LinearLayout linearBlackList = ViewBindings.findChildViewById(rootView, id);
      if (linearBlackList == null) {
        break missingId;
      }

      id = R.id.linear_bluetooth_log;
      LinearLayout linearBluetoothLog = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linear_check_version;
      LinearLayout linearCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckVersion == null) {
        break missingId;
      }

      id = R.id.linear_community_regulations;
      LinearLayout linearCommunityRegulations = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linear_evaluate_our;
      LinearLayout linearEvaluateOur = ViewBindings.findChildViewById(rootView, id);
      if (linearEvaluateOur == null) {
        break missingId;
      }

      id = R.id.linear_feedback;
      LinearLayout linearFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearFeedback == null) {
        break missingId;
      }

      id = R.id.linear_privacy;
      LinearLayout linearPrivacy = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linear_user;
      LinearLayout linearUser = ViewBindings.findChildViewById(rootView, id);
      if (linearUser == null) {
        break missingId;
      }

      id = R.id.linear_wc_notification;
      LinearLayout linearWcNotification = ViewBindings.findChildViewById(rootView, id);
      if (linearWcNotification == null) {
        break missingId;
      }

      id = R.id.recycle_setting;
      RecyclerView recycleSetting = ViewBindings.findChildViewById(rootView, id);

      id = R.id.relative_update_phone;
      LinearLayout relativeUpdatePhone = ViewBindings.findChildViewById(rootView, id);

      id = R.id.setting_account_tag_tv;
      TextView settingAccountTagTv = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountTagTv == null) {
        break missingId;
      }

      // When the view exists, FitnessLayoutToolbarBinding.bind wraps it so the toolbar's own
      // children are reachable through settingTb; otherwise settingTb stays null.
      View settingTbView = ViewBindings.findChildViewById(rootView, R.id.setting_tb);
      FitnessLayoutToolbarBinding settingTb;
      if (settingTbView != null) {
        settingTb = FitnessLayoutToolbarBinding.bind(settingTbView);
      } else {
        settingTb = null;
      }

      LinearLayout settingsLayout = (LinearLayout) rootView;

      // Looked up with its ID directly, so id keeps R.id.setting_account_tag_tv until testBtn
      // overwrites it; being optional, support never triggers a break.
      LinearLayout support = ViewBindings.findChildViewById(rootView, R.id.support);

      id = R.id.testBtn;
      LinearLayout testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.text_check_version;
      TextView textCheckVersion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.text_common_setting;
      TextView textCommonSetting = ViewBindings.findChildViewById(rootView, id);
      if (textCommonSetting == null) {
        break missingId;
      }

      id = R.id.text_device;
      TextView textDevice = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textTv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.text_wc_notification;
      TextView textWcNotification = ViewBindings.findChildViewById(rootView, id);
      if (textWcNotification == null) {
        break missingId;
      }

      id = R.id.unregisterLayout;
      LinearLayout unregisterLayout = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all required lookups succeeded; the root is passed both as rootView and
      // as settingsLayout.
      return new CreditActivitySettingBinding((LinearLayout) rootView, buttonExit,
          changeEnvironmentLayout, frameAccount, frameCommon, hiHealthAuthLayout,
          hiHealthAuthSignTv, imgUser, linearAboutUs, linearAgreement, linearBindWc,
          linearBlackList, linearBluetoothLog, linearCheckVersion, linearCommunityRegulations,
          linearEvaluateOur, linearFeedback, linearPrivacy, linearUser, linearWcNotification,
          recycleSetting, relativeUpdatePhone, settingAccountTagTv, settingTb, settingsLayout,
          support, testBtn, textCheckVersion, textCommonSetting, textDevice, textTv, textVersion,
          textWcNotification, unregisterLayout);
    }
    // id holds the last required ID set before the break. For example, if button_exit and
    // changeEnvironmentLayout resolve but frame_account does not, id is R.id.frame_account and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
