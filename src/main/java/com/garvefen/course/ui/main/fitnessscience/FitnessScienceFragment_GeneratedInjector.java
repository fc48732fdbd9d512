/*
 * Declares the call that injects a FitnessScienceFragment's members from its component.
 */
package com.garvefen.course.ui.main.fitnessscience;

public interface FitnessScienceFragment_GeneratedInjector {
  void injectFitnessScienceFragment(FitnessScienceFragment fitnessScienceFragment);
}
