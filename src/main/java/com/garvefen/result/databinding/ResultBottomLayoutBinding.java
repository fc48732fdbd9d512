/*
 * Wraps the view tree inflated from R.layout.result_bottom_layout in an object whose final fields
 * point at eighteen of its child views, so callers reach them without repeated lookups. Both
 * inflate overloads lead into bind, which finds every child by ID and builds the instance through
 * the private constructor. bind can also be called on a tree that already exists. The root must be
 * a LinearLayout and every listed ID must be present below it; otherwise bind throws instead of
 * returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.result.R;
import com.garvefen.result.ui.weight.RadarChartView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultBottomLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and is non-null, because bind returns only
   * after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout constraintRank;

  @NonNull
  public final ImageView imgBlue;

  @NonNull
  public final ImageView imgYellow;

  @NonNull
  public final LinearLayout linearSort;

  @NonNull
  public final LinearLayout linearSport;

  @NonNull
  public final LinearLayout linearSportPerform;

  @NonNull
  public final RadarChartView pentagon;

  @NonNull
  public final RecyclerView recyclerSport;

  @NonNull
  public final TextView textCityAddReduce;

  @NonNull
  public final TextView textCityPaiming;

  @NonNull
  public final TextView textCountryAddReduce;

  @NonNull
  public final TextView textCountryPaiming;

  @NonNull
  public final TextView textLastWeek;

  @NonNull
  public final TextView textLastWeek01;

  @NonNull
  public final TextView textOwnerArea;

  @NonNull
  public final TextView textOwnerCountry;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final TextView textSportRecord;

  /**
   * Private so that instances come only from bind, which has already found each argument; it just
   * stores the references and does no checks of its own.
   */
  private ResultBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintRank, @NonNull ImageView imgBlue,
      @NonNull ImageView imgYellow, @NonNull LinearLayout linearSort,
      @NonNull LinearLayout linearSport, @NonNull LinearLayout linearSportPerform,
      @NonNull RadarChartView pentagon, @NonNull RecyclerView recyclerSport,
      @NonNull TextView textCityAddReduce, @NonNull TextView textCityPaiming,
      @NonNull TextView textCountryAddReduce, @NonNull TextView textCountryPaiming,
      @NonNull TextView textLastWeek, @NonNull TextView textLastWeek01,
      @NonNull TextView textOwnerArea, @NonNull TextView textOwnerCountry,
      @NonNull TextView textSort, @NonNull TextView textSportRecord) {
    this.rootView = rootView;
    this.constraintRank = constraintRank;
    this.imgBlue = imgBlue;
    this.imgYellow = imgYellow;
    this.linearSort = linearSort;
    this.linearSport = linearSport;
    this.linearSportPerform = linearSportPerform;
    this.pentagon = pentagon;
    this.recyclerSport = recyclerSport;
    this.textCityAddReduce = textCityAddReduce;
    this.textCityPaiming = textCityPaiming;
    this.textCountryAddReduce = textCountryAddReduce;
    this.textCountryPaiming = textCountryPaiming;
    this.textLastWeek = textLastWeek;
    this.textLastWeek01 = textLastWeek01;
    this.textOwnerArea = textOwnerArea;
    this.textOwnerCountry = textOwnerCountry;
    this.textSort = textSort;
    this.textSportRecord = textSportRecord;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is built with no parent, so the root
   * gets no layout params from a parent and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ResultBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it supplies the root's layout params; if attachToParent is true, parent
   * must not be null, since parent.addView is then called on it.
   */
  @NonNull
  public static ResultBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off so the returned View is always the layout's own root
    // rather than parent, which is the view bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.result_bottom_layout, parent, false);
    // Attaching here, after inflation, appends the root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order, one ID at a time; the local id always holds the ID being
   * checked, so on a miss it names exactly the view that was not found.
   */
  @NonNull
  public static ResultBottomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; the block itself can
    // only end in the return.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      id = R.id.constraint_rank;
      ConstraintLayout constraintRank = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing view is reported: if both img_blue and pentagon were absent, the
      // exception would name img_blue, because the pentagon lookup is never reached.
      if (constraintRank == null) {
        break missingId;
      }

      id = R.id.img_blue;
      ImageView imgBlue = ViewBindings.findChildViewById(rootView, id);
      if (imgBlue == null) {
        break missingId;
      }

      id = R.id.img_yellow;
      ImageView imgYellow = ViewBindings.findChildViewById(rootView, id);
      if (imgYellow == null) {
        break missingId;
      }

      id = R.id.linear_sort;
      LinearLayout linearSort = ViewBindings.findChildViewById(rootView, id);
      if (linearSort == null) {
        break missingId;
      }

      id = R.id.linear_sport;
      LinearLayout linearSport = ViewBindings.findChildViewById(rootView, id);
      if (linearSport == null) {
        break missingId;
      }

      id = R.id.linear_sport_perform;
      LinearLayout linearSportPerform = ViewBindings.findChildViewById(rootView, id);
      if (linearSportPerform == null) {
        break missingId;
      }

      id = R.id.pentagon;
      RadarChartView pentagon = ViewBindings.findChildViewById(rootView, id);
      if (pentagon == null) {
        break missingId;
      }

      id = R.id.recycler_sport;
      RecyclerView recyclerSport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSport == null) {
        break missingId;
      }

      id = R.id.text_city_add_reduce;
      TextView textCityAddReduce = ViewBindings.findChildViewById(rootView, id);
      if (textCityAddReduce == null) {
        break missingId;
      }

      id = R.id.text_city_paiming;
      TextView textCityPaiming = ViewBindings.findChildViewById(rootView, id);
      if (textCityPaiming == null) {
        break missingId;
      }

      id = R.id.text_country_add_reduce;
      TextView textCountryAddReduce = ViewBindings.findChildViewById(rootView, id);
      if (textCountryAddReduce == null) {
        break missingId;
      }

      id = R.id.text_country_paiming;
      TextView textCountryPaiming = ViewBindings.findChildViewById(rootView, id);
      if (textCountryPaiming == null) {
        break missingId;
      }

      id = R.id.text_last_week;
      TextView textLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (textLastWeek == null) {
        break missingId;
      }

      id = R.id.text_last_week_01;
      TextView textLastWeek01 = ViewBindings.findChildViewById(rootView, id);
      if (textLastWeek01 == null) {
        break missingId;
      }

      id = R.id.text_owner_area;
      TextView textOwnerArea = ViewBindings.findChildViewById(rootView, id);
      if (textOwnerArea == null) {
        break missingId;
      }

      id = R.id.text_owner_country;
      TextView textOwnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (textOwnerCountry == null) {
        break missingId;
      }

      id = R.id.text_sort;
      TextView textSort = ViewBindings.findChildViewById(rootView, id);
      if (textSort == null) {
        break missingId;
      }

      id = R.id.text_sport_record;
      TextView textSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (textSportRecord == null) {
        break missingId;
      }

      // The cast happens only after all eighteen lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than NullPointerException.
      return new ResultBottomLayoutBinding((LinearLayout) rootView, constraintRank, imgBlue,
          imgYellow, linearSort, linearSport, linearSportPerform, pentagon, recyclerSport,
          textCityAddReduce, textCityPaiming, textCountryAddReduce, textCountryPaiming,
          textLastWeek, textLastWeek01, textOwnerArea, textOwnerCountry, textSort, textSportRecord);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
