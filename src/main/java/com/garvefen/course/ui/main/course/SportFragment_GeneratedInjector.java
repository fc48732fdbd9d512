/*
 * Declares the hook a component implements to inject a SportFragment.
 */
package com.garvefen.course.ui.main.course;

public interface SportFragment_GeneratedInjector {
  void injectSportFragment(SportFragment sportFragment);
}
