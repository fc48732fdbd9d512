/*
 * Declares the method that fills the injected fields of a TaskDailyFragment.
 */
package com.garvefen.user.ui.task;

public interface TaskDailyFragment_GeneratedInjector {
  void injectTaskDailyFragment(TaskDailyFragment taskDailyFragment);
}
