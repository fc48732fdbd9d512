/*
 * Holds final references to the game-details layout's views, among them a required included action
 * bar wrapped in its own SportActionbarMineBinding. inflate creates the layout and passes its root
 * to bind, which looks each id up in order inside a labeled block. The first id with no view ends
 * the block and is reported in a NullPointerException, so every field of a returned instance is
 * non-null.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportActivityGameDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Unlike the course-list binding, this include is non-null: bind fails if the layout lacks
   * sport_actionbar_mine.
   */
  @NonNull
  public final SportActionbarMineBinding sportActionbarMine;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textValue;

  private SportActivityGameDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgState, @NonNull RecyclerView recycleView,
      @NonNull SportActionbarMineBinding sportActionbarMine, @NonNull TextView textLevel,
      @NonNull TextView textRank, @NonNull TextView textStart, @NonNull TextView textTime,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgState = imgState;
    this.recycleView = recycleView;
    this.sportActionbarMine = sportActionbarMine;
    this.textLevel = textLevel;
    this.textRank = textRank;
    this.textStart = textStart;
    this.textTime = textTime;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_game_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityGameDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after the block can name the view that was
    // missing.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Here id is assigned, so a missing action bar is reported by name, and the include is bound
      // only after its root was found.
      id = R.id.sport_actionbar_mine;
      View sportActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (sportActionbarMine == null) {
        break missingId;
      }
      // Binding the include wraps its root view; the field keeps the wrapper, not the raw view.
      SportActionbarMineBinding binding_sportActionbarMine = SportActionbarMineBinding.bind(sportActionbarMine);

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_rank;
      TextView textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      // With text_start and text_value both absent, the error names text_start, since it is
      // checked first.
      id = R.id.text_start;
      TextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new SportActivityGameDetailsBinding((LinearLayout) rootView, imgBg, imgState,
          recycleView, binding_sportActionbarMine, textLevel, textRank, textStart, textTime,
          textValue);
    }
    // Reached only after a break; converts the last id tried into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
