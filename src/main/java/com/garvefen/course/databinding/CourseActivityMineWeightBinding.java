/*
 * Binds the views of the course_activity_mine_weight layout to typed final fields, so callers can
 * reach each one without repeated id lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or hand an already inflated view to bind directly.
 * bind looks up every required id under the root and wraps the included title layout in its own
 * binding. Only after all of that does it call the private constructor, so a constructed object
 * never holds a missing view. The first absent id aborts binding with a NullPointerException
 * naming that id's resource.
 */
package com.garvefen.course.databinding;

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

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.course.R;
import com.garvefen.course.ui.main.customView.LinearProgressView;
import com.garvefen.course.ui.main.weight.CustomCurveView;

/**
 * Holds one reference per required child view plus the root. The object does no work after
 * construction and keeps no state beyond these final fields, so one instance stays tied to the
 * single view tree it was bound from.
 */
public final class CourseActivityMineWeightBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a LinearLayout because bind casts it to that type. It is
   * what getRoot returns and what a caller adds to the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintFatRate;

  @NonNull
  public final ConstraintLayout constraintWeight;

  @NonNull
  public final CustomCurveView customWeightList;

  @NonNull
  public final ImageView imageBmi;

  @NonNull
  public final ImageView imageBrf;

  @NonNull
  public final LinearLayout linearChange;

  @NonNull
  public final LinearLayout linearFatRate;

  @NonNull
  public final LinearProgressView linearProgressView;

  /**
   * Unlike the other fields, this is not a View but a nested binding built from the included title
   * layout. Its own child views are reached through it rather than through this class.
   */
  @NonNull
  public final PublicIncludeTitleBinding publicIncludeTitle;

  /**
   * Every TextView field from here on is required: bind fails before construction if any of them
   * is absent, so code reading these fields needs no null checks.
   */
  @NonNull
  public final TextView textBmiCompareTxt;

  @NonNull
  public final TextView textBmiCompareValue;

  @NonNull
  public final TextView textBmiTxt;

  @NonNull
  public final TextView textBmiValue;

  @NonNull
  public final TextView textBrfCompareTxt;

  @NonNull
  public final TextView textBrfCompareValue;

  @NonNull
  public final TextView textBrfTxt;

  @NonNull
  public final TextView textCompareOriginTxt;

  @NonNull
  public final TextView textCompareOriginUnit;

  @NonNull
  public final TextView textCompareOriginValue;

  @NonNull
  public final TextView textComparePreTxt;

  @NonNull
  public final TextView textComparePreUnit;

  @NonNull
  public final TextView textComparePreValue;

  @NonNull
  public final TextView textCurrentWeightStatus;

  @NonNull
  public final TextView textCurrentWeightTxt;

  @NonNull
  public final TextView textCurrentWeightUnit;

  @NonNull
  public final TextView textCurrentWeightValue;

  @NonNull
  public final TextView textFatRateValue;

  @NonNull
  public final TextView textInitialWeight;

  @NonNull
  public final TextView textInitialWeightTitle;

  @NonNull
  public final TextView textLostWeightNum;

  @NonNull
  public final TextView textLostWeightTarget;

  @NonNull
  public final TextView textLostWeightTxt;

  @NonNull
  public final TextView textLostWeightUnit;

  @NonNull
  public final TextView textPreAndOriginBmi;

  @NonNull
  public final TextView textPreAndOriginBrf;

  @NonNull
  public final TextView textTargetWeight;

  @NonNull
  public final TextView textTargetWeightTitle;

  /**
   * Private so that bind is the only way in. It stores the references as given and checks nothing,
   * relying on bind having already rejected any null. The parameter order must match the argument
   * order in bind exactly, because most parameters share the TextView type and a swap would still
   * compile.
   */
  private CourseActivityMineWeightBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintFatRate, @NonNull ConstraintLayout constraintWeight,
      @NonNull CustomCurveView customWeightList, @NonNull ImageView imageBmi,
      @NonNull ImageView imageBrf, @NonNull LinearLayout linearChange,
      @NonNull LinearLayout linearFatRate, @NonNull LinearProgressView linearProgressView,
      @NonNull PublicIncludeTitleBinding publicIncludeTitle, @NonNull TextView textBmiCompareTxt,
      @NonNull TextView textBmiCompareValue, @NonNull TextView textBmiTxt,
      @NonNull TextView textBmiValue, @NonNull TextView textBrfCompareTxt,
      @NonNull TextView textBrfCompareValue, @NonNull TextView textBrfTxt,
      @NonNull TextView textCompareOriginTxt, @NonNull TextView textCompareOriginUnit,
      @NonNull TextView textCompareOriginValue, @NonNull TextView textComparePreTxt,
      @NonNull TextView textComparePreUnit, @NonNull TextView textComparePreValue,
      @NonNull TextView textCurrentWeightStatus, @NonNull TextView textCurrentWeightTxt,
      @NonNull TextView textCurrentWeightUnit, @NonNull TextView textCurrentWeightValue,
      @NonNull TextView textFatRateValue, @NonNull TextView textInitialWeight,
      @NonNull TextView textInitialWeightTitle, @NonNull TextView textLostWeightNum,
      @NonNull TextView textLostWeightTarget, @NonNull TextView textLostWeightTxt,
      @NonNull TextView textLostWeightUnit, @NonNull TextView textPreAndOriginBmi,
      @NonNull TextView textPreAndOriginBrf, @NonNull TextView textTargetWeight,
      @NonNull TextView textTargetWeightTitle) {
    this.rootView = rootView;
    this.constraintFatRate = constraintFatRate;
    this.constraintWeight = constraintWeight;
    this.customWeightList = customWeightList;
    this.imageBmi = imageBmi;
    this.imageBrf = imageBrf;
    this.linearChange = linearChange;
    this.linearFatRate = linearFatRate;
    this.linearProgressView = linearProgressView;
    this.publicIncludeTitle = publicIncludeTitle;
    this.textBmiCompareTxt = textBmiCompareTxt;
    this.textBmiCompareValue = textBmiCompareValue;
    this.textBmiTxt = textBmiTxt;
    this.textBmiValue = textBmiValue;
    this.textBrfCompareTxt = textBrfCompareTxt;
    this.textBrfCompareValue = textBrfCompareValue;
    this.textBrfTxt = textBrfTxt;
    this.textCompareOriginTxt = textCompareOriginTxt;
    this.textCompareOriginUnit = textCompareOriginUnit;
    this.textCompareOriginValue = textCompareOriginValue;
    this.textComparePreTxt = textComparePreTxt;
    this.textComparePreUnit = textComparePreUnit;
    this.textComparePreValue = textComparePreValue;
    this.textCurrentWeightStatus = textCurrentWeightStatus;
    this.textCurrentWeightTxt = textCurrentWeightTxt;
    this.textCurrentWeightUnit = textCurrentWeightUnit;
    this.textCurrentWeightValue = textCurrentWeightValue;
    this.textFatRateValue = textFatRateValue;
    this.textInitialWeight = textInitialWeight;
    this.textInitialWeightTitle = textInitialWeightTitle;
    this.textLostWeightNum = textLostWeightNum;
    this.textLostWeightTarget = textLostWeightTarget;
    this.textLostWeightTxt = textLostWeightTxt;
    this.textLostWeightUnit = textLostWeightUnit;
    this.textPreAndOriginBmi = textPreAndOriginBmi;
    this.textPreAndOriginBrf = textPreAndOriginBrf;
    this.textTargetWeight = textTargetWeight;
    this.textTargetWeightTitle = textTargetWeightTitle;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower LinearLayout return type, so callers get
   * the layout's root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes from the XML
   * are not resolved against any container. Use the three-argument form when a parent is
   * available.
   */
  @NonNull
  public static CourseActivityMineWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static CourseActivityMineWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, because LayoutInflater.inflate with attachToRoot
    // true would return the parent instead of the inflated root, and bind needs the root. The
    // parent is still passed so that the root's layout parameters are generated for that container
    // type.
    View root = inflater.inflate(R.layout.course_activity_mine_weight, parent, false);
    // Attaching by hand after inflation gives the same view hierarchy as letting the inflater
    // attach, while the local root keeps pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing id throws with the view already
    // added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the top view of this layout. A view lacking any of the ids fails on
   * the first missing one, and a root that is not a LinearLayout throws ClassCastException at the
   * final cast.
   */
  @NonNull
  public static CourseActivityMineWeightBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was
    // being looked up, which the code after the block turns into a name.
    int id;
    // A labeled block stands in for a chain of early exits: each lookup that comes back null
    // breaks out to the throw at the end, and only falling through every check reaches the return.
    // The checks run in a fixed order, so when several views are missing only the first in this
    // order is reported; for example, text_bmi_txt is named before text_target_weight_title.
    missingId: {
      id = R.id.constraint_fat_rate;
      // findChildViewById searches the views beneath rootView for the id and returns null when
      // none matches. The result is assigned straight to the expected type, so a view with this id
      // but a different class fails with a ClassCastException rather than being reported as
      // missing.
      ConstraintLayout constraintFatRate = ViewBindings.findChildViewById(rootView, id);
      if (constraintFatRate == null) {
        break missingId;
      }

      id = R.id.constraint_weight;
      ConstraintLayout constraintWeight = ViewBindings.findChildViewById(rootView, id);
      if (constraintWeight == null) {
        break missingId;
      }

      id = R.id.custom_weight_list;
      CustomCurveView customWeightList = ViewBindings.findChildViewById(rootView, id);
      if (customWeightList == null) {
        break missingId;
      }

      id = R.id.image_bmi;
      ImageView imageBmi = ViewBindings.findChildViewById(rootView, id);
      if (imageBmi == null) {
        break missingId;
      }

      id = R.id.image_brf;
      ImageView imageBrf = ViewBindings.findChildViewById(rootView, id);
      if (imageBrf == null) {
        break missingId;
      }

      id = R.id.linear_change;
      LinearLayout linearChange = ViewBindings.findChildViewById(rootView, id);
      if (linearChange == null) {
        break missingId;
      }

      id = R.id.linear_fat_rate;
      LinearLayout linearFatRate = ViewBindings.findChildViewById(rootView, id);
      if (linearFatRate == null) {
        break missingId;
      }

      id = R.id.linear_progress_view;
      LinearProgressView linearProgressView = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressView == null) {
        break missingId;
      }

      id = R.id.public_include_title;
      // Looked up as a plain View because it only serves as the root handed to
      // PublicIncludeTitleBinding.bind. That call runs before the remaining lookups, so anything
      // it throws surfaces before later ids are checked.
      View publicIncludeTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicIncludeTitle == null) {
        break missingId;
      }
      PublicIncludeTitleBinding binding_publicIncludeTitle = PublicIncludeTitleBinding.bind(publicIncludeTitle);

      // Every remaining lookup follows the same three steps: set id, find the view, break on null.
      // A new required view needs all three, plus a field, a constructor parameter and a matching
      // argument below.
      id = R.id.text_bmi_compare_txt;
      TextView textBmiCompareTxt = ViewBindings.findChildViewById(rootView, id);
      if (textBmiCompareTxt == null) {
        break missingId;
      }

      id = R.id.text_bmi_compare_value;
      TextView textBmiCompareValue = ViewBindings.findChildViewById(rootView, id);
      if (textBmiCompareValue == null) {
        break missingId;
      }

      id = R.id.text_bmi_txt;
      TextView textBmiTxt = ViewBindings.findChildViewById(rootView, id);
      if (textBmiTxt == null) {
        break missingId;
      }

      id = R.id.text_bmi_value;
      TextView textBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (textBmiValue == null) {
        break missingId;
      }

      id = R.id.text_brf_compare_txt;
      TextView textBrfCompareTxt = ViewBindings.findChildViewById(rootView, id);
      if (textBrfCompareTxt == null) {
        break missingId;
      }

      id = R.id.text_brf_compare_value;
      TextView textBrfCompareValue = ViewBindings.findChildViewById(rootView, id);
      if (textBrfCompareValue == null) {
        break missingId;
      }

      id = R.id.text_brf_txt;
      TextView textBrfTxt = ViewBindings.findChildViewById(rootView, id);
      if (textBrfTxt == null) {
        break missingId;
      }

      id = R.id.text_compare_origin_txt;
      TextView textCompareOriginTxt = ViewBindings.findChildViewById(rootView, id);
      if (textCompareOriginTxt == null) {
        break missingId;
      }

      id = R.id.text_compare_origin_unit;
      TextView textCompareOriginUnit = ViewBindings.findChildViewById(rootView, id);
      if (textCompareOriginUnit == null) {
        break missingId;
      }

      id = R.id.text_compare_origin_value;
      TextView textCompareOriginValue = ViewBindings.findChildViewById(rootView, id);
      if (textCompareOriginValue == null) {
        break missingId;
      }

      id = R.id.text_compare_pre_txt;
      TextView textComparePreTxt = ViewBindings.findChildViewById(rootView, id);
      if (textComparePreTxt == null) {
        break missingId;
      }

      id = R.id.text_compare_pre_unit;
      TextView textComparePreUnit = ViewBindings.findChildViewById(rootView, id);
      if (textComparePreUnit == null) {
        break missingId;
      }

      id = R.id.text_compare_pre_value;
      TextView textComparePreValue = ViewBindings.findChildViewById(rootView, id);
      if (textComparePreValue == null) {
        break missingId;
      }

      id = R.id.text_current_weight_status;
      TextView textCurrentWeightStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentWeightStatus == null) {
        break missingId;
      }

      id = R.id.text_current_weight_txt;
      TextView textCurrentWeightTxt = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentWeightTxt == null) {
        break missingId;
      }

      id = R.id.text_current_weight_unit;
      TextView textCurrentWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentWeightUnit == null) {
        break missingId;
      }

      id = R.id.text_current_weight_value;
      TextView textCurrentWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentWeightValue == null) {
        break missingId;
      }

      id = R.id.text_fat_rate_value;
      TextView textFatRateValue = ViewBindings.findChildViewById(rootView, id);
      if (textFatRateValue == null) {
        break missingId;
      }

      id = R.id.text_initial_weight;
      TextView textInitialWeight = ViewBindings.findChildViewById(rootView, id);
      if (textInitialWeight == null) {
        break missingId;
      }

      id = R.id.text_initial_weight_title;
      TextView textInitialWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInitialWeightTitle == null) {
        break missingId;
      }

      id = R.id.text_lost_weight_num;
      TextView textLostWeightNum = ViewBindings.findChildViewById(rootView, id);
      if (textLostWeightNum == null) {
        break missingId;
      }

      id = R.id.text_lost_weight_target;
      TextView textLostWeightTarget = ViewBindings.findChildViewById(rootView, id);
      if (textLostWeightTarget == null) {
        break missingId;
      }

      id = R.id.text_lost_weight_txt;
      TextView textLostWeightTxt = ViewBindings.findChildViewById(rootView, id);
      if (textLostWeightTxt == null) {
        break missingId;
      }

      id = R.id.text_lost_weight_unit;
      TextView textLostWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (textLostWeightUnit == null) {
        break missingId;
      }

      id = R.id.text_pre_and_origin_bmi;
      TextView textPreAndOriginBmi = ViewBindings.findChildViewById(rootView, id);
      if (textPreAndOriginBmi == null) {
        break missingId;
      }

      id = R.id.text_pre_and_origin_brf;
      TextView textPreAndOriginBrf = ViewBindings.findChildViewById(rootView, id);
      if (textPreAndOriginBrf == null) {
        break missingId;
      }

      id = R.id.text_target_weight;
      TextView textTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (textTargetWeight == null) {
        break missingId;
      }

      id = R.id.text_target_weight_title;
      TextView textTargetWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTargetWeightTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes rootView is a LinearLayout,
      // matching the field type, and the arguments must stay in the constructor's parameter order.
      return new CourseActivityMineWeightBinding((LinearLayout) rootView, constraintFatRate,
          constraintWeight, customWeightList, imageBmi, imageBrf, linearChange, linearFatRate,
          linearProgressView, binding_publicIncludeTitle, textBmiCompareTxt, textBmiCompareValue,
          textBmiTxt, textBmiValue, textBrfCompareTxt, textBrfCompareValue, textBrfTxt,
          textCompareOriginTxt, textCompareOriginUnit, textCompareOriginValue, textComparePreTxt,
          textComparePreUnit, textComparePreValue, textCurrentWeightStatus, textCurrentWeightTxt,
          textCurrentWeightUnit, textCurrentWeightValue, textFatRateValue, textInitialWeight,
          textInitialWeightTitle, textLostWeightNum, textLostWeightTarget, textLostWeightTxt,
          textLostWeightUnit, textPreAndOriginBmi, textPreAndOriginBrf, textTargetWeight,
          textTargetWeightTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name, such as a string ending in id/text_bmi_value, so the message names the view
    // instead of a raw number. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull contract of bind on every path
    // that returns normally.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
