/*
 * Method the component implements to fill a SupportFragment's injected fields.
 */
package com.garvefen.credit.ui.support;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
