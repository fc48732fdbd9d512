/*
 * Method the component implements to fill an ImageFragment's injected fields.
 */
package com.garvefen.credit.ui.support;

public interface ImageFragment_GeneratedInjector {
  void injectImageFragment(ImageFragment imageFragment);
}
