/*
 * Binds the home_calendar_fragment_layout layout, whose root must be a LinearLayout holding a
 * ViewPager2 with id viewpager_calendar. inflate builds the tree and hands it to bind. bind looks
 * the pager up once and throws if it is absent, so any binding returned always has a non-null
 * pager.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeCalendarFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewpagerCalendar;

  private HomeCalendarFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 viewpagerCalendar) {
    this.rootView = rootView;
    this.viewpagerCalendar = viewpagerCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCalendarFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCalendarFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still takes layout params from parent, then adds it
    // only when asked. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_calendar_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCalendarFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, when break leaves the labelled block, it names the
    // missing view and the message can show its resource name.
    missingId: {
      id = R.id.viewpager_calendar;
      ViewPager2 viewpagerCalendar = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCalendar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new HomeCalendarFragmentLayoutBinding((LinearLayout) rootView, viewpagerCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
