/*
 * Builds SportPerformanceViewModel objects for the dependency graph. The ViewModel takes no
 * arguments, so create() always hands out one shared factory, and each get() makes a new ViewModel
 * through newInstance().
 */
package com.garvefen.sport.ui.main.sportperform.real;

import javax.inject.Provider;

public final class SportPerformanceViewModel_Factory implements Provider<SportPerformanceViewModel> {
  @Override
  public SportPerformanceViewModel get() {
    return newInstance();
  }

  public static SportPerformanceViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SportPerformanceViewModel newInstance() {
    return new SportPerformanceViewModel();
  }

  /**
   * Java initialises this nested class only on first access, so INSTANCE is built the first time
   * create() or getInstance() runs.
   */
  public static final class InstanceHolder {
    public static final SportPerformanceViewModel_Factory INSTANCE = new SportPerformanceViewModel_Factory();

    public static SportPerformanceViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
