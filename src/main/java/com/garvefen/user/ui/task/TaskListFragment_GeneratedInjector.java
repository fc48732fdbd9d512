/*
 * Declares the method that fills the injected fields of a TaskListFragment.
 */
package com.garvefen.user.ui.task;

public interface TaskListFragment_GeneratedInjector {
  void injectTaskListFragment(TaskListFragment taskListFragment);
}
