/*
 * Binds the rule-selection dialog layout to typed fields: a LinearLayout root holding three
 * WheelView pickers, two unit labels and a LinearLayout around the third wheel. Both inflate
 * overloads end in bind, and callers may also pass an already-inflated root to bind directly. bind
 * resolves every child by ID before it builds the object, so a returned binding never holds a null
 * field.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.garvefen.fitnessbase.view.custom.WheelView;

public final class CommunityDialogRuleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final TextView textSecondUnit;

  @NonNull
  public final TextView textThirdUnit;

  @NonNull
  public final WheelView wheelRuleFirst;

  @NonNull
  public final WheelView wheelRuleSecond;

  @NonNull
  public final WheelView wheelRuleThird;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private CommunityDialogRuleSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearThird, @NonNull TextView textSecondUnit,
      @NonNull TextView textThirdUnit, @NonNull WheelView wheelRuleFirst,
      @NonNull WheelView wheelRuleSecond, @NonNull WheelView wheelRuleThird) {
    this.rootView = rootView;
    this.linearThird = linearThird;
    this.textSecondUnit = textSecondUnit;
    this.textThirdUnit = textThirdUnit;
    this.wheelRuleFirst = wheelRuleFirst;
    this.wheelRuleSecond = wheelRuleSecond;
    this.wheelRuleThird = wheelRuleThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDialogRuleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container, and the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDialogRuleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // done by hand below, because inflating with attach set to true returns the parent rather than
    // the inflated root.
    View root = inflater.inflate(R.layout.community_dialog_rule_select_layout, parent, false);
    // If the flag is true and parent is null, addView throws a NullPointerException, so callers
    // must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDialogRuleSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below to report its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      // For example, if linear_third is found but text_second_unit is not, the exception reports
      // text_second_unit.
      id = R.id.linear_third;
      LinearLayout linearThird = ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      id = R.id.text_second_unit;
      TextView textSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (textSecondUnit == null) {
        break missingId;
      }

      id = R.id.text_third_unit;
      TextView textThirdUnit = ViewBindings.findChildViewById(rootView, id);
      if (textThirdUnit == null) {
        break missingId;
      }

      id = R.id.wheel_rule_first;
      WheelView wheelRuleFirst = ViewBindings.findChildViewById(rootView, id);
      if (wheelRuleFirst == null) {
        break missingId;
      }

      id = R.id.wheel_rule_second;
      WheelView wheelRuleSecond = ViewBindings.findChildViewById(rootView, id);
      if (wheelRuleSecond == null) {
        break missingId;
      }

      id = R.id.wheel_rule_third;
      WheelView wheelRuleThird = ViewBindings.findChildViewById(rootView, id);
      if (wheelRuleThird == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all six children are present.
      return new CommunityDialogRuleSelectLayoutBinding((LinearLayout) rootView, linearThird,
          textSecondUnit, textThirdUnit, wheelRuleFirst, wheelRuleSecond, wheelRuleThird);
    }
    // Reached only through a break. getResourceName turns the last ID tried into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
