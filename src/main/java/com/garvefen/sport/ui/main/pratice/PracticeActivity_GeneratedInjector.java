/*
 * Lets a component inject a PracticeActivity; Hilt_PracticeActivity casts its component to this
 * type to call it.
 */
package com.garvefen.sport.ui.main.pratice;

public interface PracticeActivity_GeneratedInjector {
  void injectPracticeActivity(PracticeActivity activity);
}
