/*
 * Method the component implements to fill a VideoFragment's injected fields.
 */
package com.garvefen.credit.ui.support;

public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
