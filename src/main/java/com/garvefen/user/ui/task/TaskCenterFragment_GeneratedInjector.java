/*
 * Declares the method that fills the injected fields of a TaskCenterFragment.
 */
package com.garvefen.user.ui.task;

public interface TaskCenterFragment_GeneratedInjector {
  void injectTaskCenterFragment(TaskCenterFragment taskCenterFragment);
}
