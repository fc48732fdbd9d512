/*
 * Interface whose one method injects the dependencies of a CreatePlanFragment.
 */
package com.garvefen.course.ui.main.plan;

public interface CreatePlanFragment_GeneratedInjector {
  void injectCreatePlanFragment(CreatePlanFragment createPlanFragment);
}
