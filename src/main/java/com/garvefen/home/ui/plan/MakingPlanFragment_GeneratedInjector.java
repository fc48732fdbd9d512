package com.garvefen.home.ui.plan;

/**
 * Lets the DI component inject a MakingPlanFragment's fields through one call.
 */
public interface MakingPlanFragment_GeneratedInjector {
  void injectMakingPlanFragment(MakingPlanFragment makingPlanFragment);
}
