/*
 * Gives typed access to the views of the result_activity_layout layout, so callers do not look
 * them up by id themselves. inflate builds the view tree from that layout and passes its root to
 * bind. bind searches the tree for each child id, checks that every required view is present, and
 * passes them all to the private constructor. Four LinearLayouts (linear03, linear04, linearCal,
 * linearDis) may be absent, so their fields can be null. Every other field is non-null once bind
 * returns, and the root itself must be a LinearLayout because bind casts it.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.result.R;
import com.garvefen.result.customview.DrawableTextView;

/**
 * Instances can only come from bind, directly or through inflate, so each one has already passed
 * the required-view checks; all fields are final and set once.
 */
public final class ResultActivityLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view handed to bind, after being
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBaofa;

  @NonNull
  public final ConstraintLayout constraintChongci;

  @NonNull
  public final ConstraintLayout constraintJiqiao;

  @NonNull
  public final ConstraintLayout constraintSudu;

  @NonNull
  public final ConstraintLayout constraintTili;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linear01;

  @NonNull
  public final LinearLayout linear02;

  /**
   * Null when the tree given to bind has no view with this id; bind does not fail for it, so
   * callers must test for null before use.
   */
  @Nullable
  public final LinearLayout linear03;

  /**
   * Optional in the same way as linear03, so it may be null on any instance.
   */
  @Nullable
  public final LinearLayout linear04;

  /**
   * Optional as well; may be null if the tree lacks this id.
   */
  @Nullable
  public final LinearLayout linearCal;

  @NonNull
  public final LinearLayout linearCc;

  @NonNull
  public final LinearLayout linearDes;

  /**
   * Another optional view, set to null rather than causing an exception when absent.
   */
  @Nullable
  public final LinearLayout linearDis;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearTice;

  @NonNull
  public final TextView textBaofa;

  @NonNull
  public final TextView textBaofaValue;

  @NonNull
  public final TextView textCalors;

  @NonNull
  public final TextView textCalors01;

  @NonNull
  public final TextView textCalorsDes;

  @NonNull
  public final TextView textCalorsUnit;

  @NonNull
  public final TextView textChongci;

  @NonNull
  public final TextView textChongciValue;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textDevice;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textDistanceDes;

  @NonNull
  public final TextView textDistanceUnit;

  @NonNull
  public final TextView textEvaluate;

  @NonNull
  public final TextView textJifen;

  @NonNull
  public final TextView textJiqiao;

  @NonNull
  public final TextView textJiqiaoValue;

  @NonNull
  public final TextView textName;

  /**
   * Typed as DrawableTextView rather than TextView, so the view found under this id must be of
   * that class.
   */
  @NonNull
  public final DrawableTextView textShare;

  @NonNull
  public final TextView textSpeed;

  @NonNull
  public final TextView textSpeedUnit;

  @NonNull
  public final TextView textStrokes;

  @NonNull
  public final TextView textSudu;

  @NonNull
  public final TextView textSuduValue;

  @NonNull
  public final TextView textTili;

  @NonNull
  public final TextView textTiliValue;

  @NonNull
  public final TextView textTimeDay;

  @NonNull
  public final TextView textTimeHour;

  @NonNull
  public final TextView textTimeMinute;

  @NonNull
  public final TextView textTimeSecond;

  @NonNull
  public final TextView textWcCode;

  /**
   * Parameter order must match the call at the end of bind exactly; many neighbouring parameters
   * share the TextView type, so swapping two arguments would still compile and would bind the
   * wrong views.
   */
  private ResultActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintBaofa, @NonNull ConstraintLayout constraintChongci,
      @NonNull ConstraintLayout constraintJiqiao, @NonNull ConstraintLayout constraintSudu,
      @NonNull ConstraintLayout constraintTili, @NonNull ImageView imgUser,
      @NonNull LinearLayout linear01, @NonNull LinearLayout linear02, @Nullable LinearLayout linear03,
      @Nullable LinearLayout linear04, @Nullable LinearLayout linearCal, @NonNull LinearLayout linearCc,
      @NonNull LinearLayout linearDes, @Nullable LinearLayout linearDis,
      @NonNull LinearLayout linearShare, @NonNull LinearLayout linearTice,
      @NonNull TextView textBaofa, @NonNull TextView textBaofaValue, @NonNull TextView textCalors,
      @NonNull TextView textCalors01, @NonNull TextView textCalorsDes,
      @NonNull TextView textCalorsUnit, @NonNull TextView textChongci,
      @NonNull TextView textChongciValue, @NonNull TextView textDate, @NonNull TextView textDes,
      @NonNull TextView textDevice, @NonNull TextView textDistance,
      @NonNull TextView textDistanceDes, @NonNull TextView textDistanceUnit,
      @NonNull TextView textEvaluate, @NonNull TextView textJifen, @NonNull TextView textJiqiao,
      @NonNull TextView textJiqiaoValue, @NonNull TextView textName,
      @NonNull DrawableTextView textShare, @NonNull TextView textSpeed,
      @NonNull TextView textSpeedUnit, @NonNull TextView textStrokes, @NonNull TextView textSudu,
      @NonNull TextView textSuduValue, @NonNull TextView textTili, @NonNull TextView textTiliValue,
      @NonNull TextView textTimeDay, @NonNull TextView textTimeHour,
      @NonNull TextView textTimeMinute, @NonNull TextView textTimeSecond,
      @NonNull TextView textWcCode) {
    // Only references are stored and no view is created here, so changes made through these fields
    // act on the views in the tree.
    this.rootView = rootView;
    this.constraintBaofa = constraintBaofa;
    this.constraintChongci = constraintChongci;
    this.constraintJiqiao = constraintJiqiao;
    this.constraintSudu = constraintSudu;
    this.constraintTili = constraintTili;
    this.imgUser = imgUser;
    this.linear01 = linear01;
    this.linear02 = linear02;
    this.linear03 = linear03;
    this.linear04 = linear04;
    this.linearCal = linearCal;
    this.linearCc = linearCc;
    this.linearDes = linearDes;
    this.linearDis = linearDis;
    this.linearShare = linearShare;
    this.linearTice = linearTice;
    this.textBaofa = textBaofa;
    this.textBaofaValue = textBaofaValue;
    this.textCalors = textCalors;
    this.textCalors01 = textCalors01;
    this.textCalorsDes = textCalorsDes;
    this.textCalorsUnit = textCalorsUnit;
    this.textChongci = textChongci;
    this.textChongciValue = textChongciValue;
    this.textDate = textDate;
    this.textDes = textDes;
    this.textDevice = textDevice;
    this.textDistance = textDistance;
    this.textDistanceDes = textDistanceDes;
    this.textDistanceUnit = textDistanceUnit;
    this.textEvaluate = textEvaluate;
    this.textJifen = textJifen;
    this.textJiqiao = textJiqiao;
    this.textJiqiaoValue = textJiqiaoValue;
    this.textName = textName;
    this.textShare = textShare;
    this.textSpeed = textSpeed;
    this.textSpeedUnit = textSpeedUnit;
    this.textStrokes = textStrokes;
    this.textSudu = textSudu;
    this.textSuduValue = textSuduValue;
    this.textTili = textTili;
    this.textTiliValue = textTiliValue;
    this.textTimeDay = textTimeDay;
    this.textTimeHour = textTimeHour;
    this.textTimeMinute = textTimeMinute;
    this.textTimeSecond = textTimeSecond;
    this.textWcCode = textWcCode;
  }

  /**
   * Satisfies ViewBinding and narrows the return type to LinearLayout, which is safe because bind
   * has already cast the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // On the inflate path this is the layout's own top view, which has no parent unless
    // attachToParent was true.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached;
   * the caller must add getRoot() somewhere to show it.
   */
  @NonNull
  public static ResultActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the parent is used to create layout params for the root, whether or
   * not the root is then attached.
   */
  @NonNull
  public static ResultActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns the layout's root rather than the
    // parent; that root is what bind expects.
    View root = inflater.inflate(R.layout.result_activity_layout, parent, false);
    // Attaching is done by hand instead. If attachToParent is true while parent is null, addView
    // is called on null and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout without one of the required ids makes this call throw, so inflate either returns a
    // complete binding or nothing.
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere. It throws NullPointerException naming the
   * first missing required id, or ClassCastException if the root is not a LinearLayout or a view
   * has an unexpected class.
   */
  @NonNull
  public static ResultActivityLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, the code below the block still
    // knows which id failed.
    int id;
    // Each required lookup that returns null breaks out of this block and skips the return. For
    // example, if constraint_baofa is found but constraint_chongci is not, id holds the
    // constraint_chongci id at the break, and the error message names that view.
    missingId: {
      id = R.id.constraint_baofa;
      // ViewBindings.findChildViewById looks for the id among the views under rootView and returns
      // null when none matches. The result is cast to the declared type at this assignment.
      ConstraintLayout constraintBaofa = ViewBindings.findChildViewById(rootView, id);
      if (constraintBaofa == null) {
        break missingId;
      }

      id = R.id.constraint_chongci;
      ConstraintLayout constraintChongci = ViewBindings.findChildViewById(rootView, id);
      if (constraintChongci == null) {
        break missingId;
      }

      id = R.id.constraint_jiqiao;
      ConstraintLayout constraintJiqiao = ViewBindings.findChildViewById(rootView, id);
      if (constraintJiqiao == null) {
        break missingId;
      }

      id = R.id.constraint_sudu;
      ConstraintLayout constraintSudu = ViewBindings.findChildViewById(rootView, id);
      if (constraintSudu == null) {
        break missingId;
      }

      id = R.id.constraint_tili;
      ConstraintLayout constraintTili = ViewBindings.findChildViewById(rootView, id);
      if (constraintTili == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_01;
      LinearLayout linear01 = ViewBindings.findChildViewById(rootView, id);
      if (linear01 == null) {
        break missingId;
      }

      id = R.id.linear_02;
      LinearLayout linear02 = ViewBindings.findChildViewById(rootView, id);
      if (linear02 == null) {
        break missingId;
      }

      // These views are optional and may be null.
      LinearLayout linear03 = ViewBindings.findChildViewById(rootView, R.id.linear_03);

      // Optional lookups leave id unchanged, because a null result here never leads to the error
      // path and so never needs naming.
      LinearLayout linear04 = ViewBindings.findChildViewById(rootView, R.id.linear_04);

      LinearLayout linearCal = ViewBindings.findChildViewById(rootView, R.id.linear_cal);

      id = R.id.linear_cc;
      LinearLayout linearCc = ViewBindings.findChildViewById(rootView, id);
      if (linearCc == null) {
        break missingId;
      }

      id = R.id.linear_des;
      LinearLayout linearDes = ViewBindings.findChildViewById(rootView, id);
      if (linearDes == null) {
        break missingId;
      }

      // Optional view, may be null.
      LinearLayout linearDis = ViewBindings.findChildViewById(rootView, R.id.linear_dis);

      // The order of these checks decides which id is reported when several are missing; only the
      // first one in this order appears in the message.
      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linear_tice;
      LinearLayout linearTice = ViewBindings.findChildViewById(rootView, id);
      if (linearTice == null) {
        break missingId;
      }

      id = R.id.text_baofa;
      TextView textBaofa = ViewBindings.findChildViewById(rootView, id);
      if (textBaofa == null) {
        break missingId;
      }

      id = R.id.text_baofa_value;
      TextView textBaofaValue = ViewBindings.findChildViewById(rootView, id);
      if (textBaofaValue == null) {
        break missingId;
      }

      id = R.id.text_calors;
      TextView textCalors = ViewBindings.findChildViewById(rootView, id);
      if (textCalors == null) {
        break missingId;
      }

      id = R.id.text_calors_01;
      TextView textCalors01 = ViewBindings.findChildViewById(rootView, id);
      if (textCalors01 == null) {
        break missingId;
      }

      id = R.id.text_calors_des;
      TextView textCalorsDes = ViewBindings.findChildViewById(rootView, id);
      if (textCalorsDes == null) {
        break missingId;
      }

      id = R.id.text_calors_unit;
      TextView textCalorsUnit = ViewBindings.findChildViewById(rootView, id);
      if (textCalorsUnit == null) {
        break missingId;
      }

      id = R.id.text_chongci;
      TextView textChongci = ViewBindings.findChildViewById(rootView, id);
      if (textChongci == null) {
        break missingId;
      }

      id = R.id.text_chongci_value;
      TextView textChongciValue = ViewBindings.findChildViewById(rootView, id);
      if (textChongciValue == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_device;
      TextView textDevice = ViewBindings.findChildViewById(rootView, id);
      if (textDevice == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_distance_des;
      TextView textDistanceDes = ViewBindings.findChildViewById(rootView, id);
      if (textDistanceDes == null) {
        break missingId;
      }

      id = R.id.text_distance_unit;
      TextView textDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textDistanceUnit == null) {
        break missingId;
      }

      id = R.id.text_evaluate;
      TextView textEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (textEvaluate == null) {
        break missingId;
      }

      id = R.id.text_jifen;
      TextView textJifen = ViewBindings.findChildViewById(rootView, id);
      if (textJifen == null) {
        break missingId;
      }

      id = R.id.text_jiqiao;
      TextView textJiqiao = ViewBindings.findChildViewById(rootView, id);
      if (textJiqiao == null) {
        break missingId;
      }

      id = R.id.text_jiqiao_value;
      TextView textJiqiaoValue = ViewBindings.findChildViewById(rootView, id);
      if (textJiqiaoValue == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_share;
      // findChildViewById is generic, so a view of some other class under this id fails with a
      // ClassCastException at this assignment, not with the missing-view error.
      DrawableTextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_speed;
      TextView textSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.text_speed_unit;
      TextView textSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (textSpeedUnit == null) {
        break missingId;
      }

      id = R.id.text_strokes;
      TextView textStrokes = ViewBindings.findChildViewById(rootView, id);
      if (textStrokes == null) {
        break missingId;
      }

      id = R.id.text_sudu;
      TextView textSudu = ViewBindings.findChildViewById(rootView, id);
      if (textSudu == null) {
        break missingId;
      }

      id = R.id.text_sudu_value;
      TextView textSuduValue = ViewBindings.findChildViewById(rootView, id);
      if (textSuduValue == null) {
        break missingId;
      }

      id = R.id.text_tili;
      TextView textTili = ViewBindings.findChildViewById(rootView, id);
      if (textTili == null) {
        break missingId;
      }

      id = R.id.text_tili_value;
      TextView textTiliValue = ViewBindings.findChildViewById(rootView, id);
      if (textTiliValue == null) {
        break missingId;
      }

      id = R.id.text_time_day;
      TextView textTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDay == null) {
        break missingId;
      }

      id = R.id.text_time_hour;
      TextView textTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (textTimeHour == null) {
        break missingId;
      }

      id = R.id.text_time_minute;
      TextView textTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (textTimeMinute == null) {
        break missingId;
      }

      id = R.id.text_time_second;
      TextView textTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (textTimeSecond == null) {
        break missingId;
      }

      id = R.id.text_wc_code;
      TextView textWcCode = ViewBindings.findChildViewById(rootView, id);
      if (textWcCode == null) {
        break missingId;
      }

      // This is reached only when every required lookup succeeded. The cast of rootView runs last,
      // so a root that is not a LinearLayout fails here even when all ids are present.
      return new ResultActivityLayoutBinding((LinearLayout) rootView, constraintBaofa,
          constraintChongci, constraintJiqiao, constraintSudu, constraintTili, imgUser, linear01,
          linear02, linear03, linear04, linearCal, linearCc, linearDes, linearDis, linearShare,
          linearTice, textBaofa, textBaofaValue, textCalors, textCalors01, textCalorsDes,
          textCalorsUnit, textChongci, textChongciValue, textDate, textDes, textDevice,
          textDistance, textDistanceDes, textDistanceUnit, textEvaluate, textJifen, textJiqiao,
          textJiqiaoValue, textName, textShare, textSpeed, textSpeedUnit, textStrokes, textSudu,
          textSuduValue, textTili, textTiliValue, textTimeDay, textTimeHour, textTimeMinute,
          textTimeSecond, textWcCode);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the single failure path for missing required views, so callers see
    // NullPointerException for any of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
