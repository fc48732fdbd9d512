package com.garvefen.course.ui.main.plan;

/**
 * The Hilt base class casts its generated component to this type to inject PlanActivity.
 */
public interface PlanActivity_GeneratedInjector {
  void injectPlanActivity(PlanActivity planActivity);
}
