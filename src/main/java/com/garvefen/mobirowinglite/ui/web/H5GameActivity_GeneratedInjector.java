/*
 * Hilt_H5GameActivity casts its component to this to inject H5GameActivity.
 */
package com.garvefen.mobirowinglite.ui.web;

public interface H5GameActivity_GeneratedInjector {
  void injectH5GameActivity(H5GameActivity h5GameActivity);
}
