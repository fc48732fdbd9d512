/*
 * Holds final references to the thirteen required views of the create-workout layout: a checkbox,
 * two EditTexts, a RecyclerView and nine TextViews. inflate creates the layout and passes its root
 * to bind. bind looks each id up in a fixed order and stops at the first that finds no view,
 * throwing NullPointerException with that id's resource name. Every field of a returned instance
 * is therefore non-null, and the root must be a LinearLayout.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportActivityCreateWorkoutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view under checkbox_open must be that class or a subclass,
   * else bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkboxOpen;

  /**
   * editTrainContent and editTrainName are only located by bind; nothing here reads or sets their
   * text.
   */
  @NonNull
  public final EditText editTrainContent;

  @NonNull
  public final EditText editTrainName;

  @NonNull
  public final RecyclerView recyclerTrain;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textExpectedDurationTxt;

  @NonNull
  public final TextView textExpectedDurationValue;

  @NonNull
  public final TextView textSectionNumTxt;

  @NonNull
  public final TextView textSectionNumValue;

  @NonNull
  public final TextView textTeamContentCount;

  @NonNull
  public final TextView textTeamNameCount;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private: reached only from bind once all thirteen lookups have succeeded.
   */
  private SportActivityCreateWorkoutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxOpen, @NonNull EditText editTrainContent,
      @NonNull EditText editTrainName, @NonNull RecyclerView recyclerTrain,
      @NonNull TextView textCancel, @NonNull TextView textConfirm,
      @NonNull TextView textExpectedDurationTxt, @NonNull TextView textExpectedDurationValue,
      @NonNull TextView textSectionNumTxt, @NonNull TextView textSectionNumValue,
      @NonNull TextView textTeamContentCount, @NonNull TextView textTeamNameCount,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.checkboxOpen = checkboxOpen;
    this.editTrainContent = editTrainContent;
    this.editTrainName = editTrainName;
    this.recyclerTrain = recyclerTrain;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textExpectedDurationTxt = textExpectedDurationTxt;
    this.textExpectedDurationValue = textExpectedDurationValue;
    this.textSectionNumTxt = textSectionNumTxt;
    this.textSectionNumValue = textSectionNumValue;
    this.textTeamContentCount = textTeamContentCount;
    this.textTeamNameCount = textTeamNameCount;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityCreateWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityCreateWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; addView below attaches it on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_create_workout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityCreateWorkoutLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break can report which view was missing.
    int id;
    missingId: {
      // Order matters for the error: with checkbox_open and toolbar_title both absent, only
      // checkbox_open is reported, since checking stops at the first break.
      id = R.id.checkbox_open;
      AppCompatCheckBox checkboxOpen = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOpen == null) {
        break missingId;
      }

      id = R.id.edit_train_content;
      EditText editTrainContent = ViewBindings.findChildViewById(rootView, id);
      if (editTrainContent == null) {
        break missingId;
      }

      id = R.id.edit_train_name;
      EditText editTrainName = ViewBindings.findChildViewById(rootView, id);
      if (editTrainName == null) {
        break missingId;
      }

      id = R.id.recycler_train;
      RecyclerView recyclerTrain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrain == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      // The duration label and value are two separate ids, each checked on its own, so a layout
      // holding only one of them still fails at the other.
      id = R.id.text_expected_duration_txt;
      TextView textExpectedDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (textExpectedDurationTxt == null) {
        break missingId;
      }

      id = R.id.text_expected_duration_value;
      TextView textExpectedDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (textExpectedDurationValue == null) {
        break missingId;
      }

      id = R.id.text_section_num_txt;
      TextView textSectionNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (textSectionNumTxt == null) {
        break missingId;
      }

      id = R.id.text_section_num_value;
      TextView textSectionNumValue = ViewBindings.findChildViewById(rootView, id);
      if (textSectionNumValue == null) {
        break missingId;
      }

      id = R.id.text_team_content_count;
      TextView textTeamContentCount = ViewBindings.findChildViewById(rootView, id);
      if (textTeamContentCount == null) {
        break missingId;
      }

      id = R.id.text_team_name_count;
      TextView textTeamNameCount = ViewBindings.findChildViewById(rootView, id);
      if (textTeamNameCount == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Passes the root through a LinearLayout cast, which throws ClassCastException for any other
      // root type.
      return new SportActivityCreateWorkoutLayoutBinding((LinearLayout) rootView, checkboxOpen,
          editTrainContent, editTrainName, recyclerTrain, textCancel, textConfirm,
          textExpectedDurationTxt, textExpectedDurationValue, textSectionNumTxt, textSectionNumValue,
          textTeamContentCount, textTeamNameCount, toolbarTitle);
    }
    // Reached only via break; the resource name of the last id tried forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
