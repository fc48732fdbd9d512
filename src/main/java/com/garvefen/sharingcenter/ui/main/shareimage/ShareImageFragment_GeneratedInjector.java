/*
 * Single-method contract that fills in a ShareImageFragment's dependencies.
 */
package com.garvefen.sharingcenter.ui.main.shareimage;

public interface ShareImageFragment_GeneratedInjector {
  void injectShareImageFragment(ShareImageFragment shareImageFragment);
}
