/*
 * Lets the activity component inject fields into a SetFreeTargetActivity.
 */
package com.garvefen.sport.ui.main.target;

public interface SetFreeTargetActivity_GeneratedInjector {
  void injectSetFreeTargetActivity(SetFreeTargetActivity setFreeTargetActivity);
}
