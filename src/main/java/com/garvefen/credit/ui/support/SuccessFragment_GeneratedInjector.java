/*
 * Method the component implements to fill a SuccessFragment's injected fields.
 */
package com.garvefen.credit.ui.support;

public interface SuccessFragment_GeneratedInjector {
  void injectSuccessFragment(SuccessFragment successFragment);
}
