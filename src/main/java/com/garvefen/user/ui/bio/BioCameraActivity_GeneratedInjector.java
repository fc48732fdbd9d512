/*
 * Hilt_BioCameraActivity.inject casts its activity component to this interface and calls it to
 * fill a BioCameraActivity's dependencies.
 */
package com.garvefen.user.ui.bio;

public interface BioCameraActivity_GeneratedInjector {
  void injectBioCameraActivity(BioCameraActivity bioCameraActivity);
}
