/*
 * Declares the single method that injects a PlanFragment's members.
 */
package com.garvefen.home.ui.plan;

public interface PlanFragment_GeneratedInjector {
  void injectPlanFragment(PlanFragment planFragment);
}
