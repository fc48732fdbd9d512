/*
 * Interface whose one method injects the dependencies of a HistoryPlanFragment.
 */
package com.garvefen.course.ui.main.plan;

public interface HistoryPlanFragment_GeneratedInjector {
  void injectHistoryPlanFragment(HistoryPlanFragment historyPlanFragment);
}
