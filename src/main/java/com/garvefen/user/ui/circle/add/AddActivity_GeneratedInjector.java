/*
 * Hilt_AddActivity.inject casts its activity component to this interface to fill an AddActivity's
 * dependencies.
 */
package com.garvefen.user.ui.circle.add;

public interface AddActivity_GeneratedInjector {
  void injectAddActivity(AddActivity addActivity);
}
