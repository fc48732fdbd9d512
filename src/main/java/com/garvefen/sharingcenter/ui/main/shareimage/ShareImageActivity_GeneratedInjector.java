/*
 * Single-method contract that fills in a ShareImageActivity's dependencies.
 */
package com.garvefen.sharingcenter.ui.main.shareimage;

public interface ShareImageActivity_GeneratedInjector {
  void injectShareImageActivity(ShareImageActivity shareImageActivity);
}
