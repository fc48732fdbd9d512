/*
 * Declares the one method through which a Hilt component injects a StepFragment.
 */
package com.garvefen.course.ui.main.plan;

public interface StepFragment_GeneratedInjector {
  void injectStepFragment(StepFragment stepFragment);
}
