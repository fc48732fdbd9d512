/*
 * Injection hook that Hilt_SelectActivity calls on its component, after a cast, to fill a
 * SelectActivity.
 */
package com.garvefen.sport.ui.main.select;

public interface SelectActivity_GeneratedInjector {
  void injectSelectActivity(SelectActivity activity);
}
