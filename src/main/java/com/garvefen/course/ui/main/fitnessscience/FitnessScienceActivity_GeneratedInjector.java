/*
 * Declares the call that injects a FitnessScienceActivity's members from its component.
 */
package com.garvefen.course.ui.main.fitnessscience;

public interface FitnessScienceActivity_GeneratedInjector {
  void injectFitnessScienceActivity(FitnessScienceActivity fitnessScienceActivity);
}
