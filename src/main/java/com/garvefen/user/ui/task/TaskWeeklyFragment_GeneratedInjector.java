/*
 * Declares the method that fills the injected fields of a TaskWeeklyFragment.
 */
package com.garvefen.user.ui.task;

public interface TaskWeeklyFragment_GeneratedInjector {
  void injectTaskWeeklyFragment(TaskWeeklyFragment taskWeeklyFragment);
}
