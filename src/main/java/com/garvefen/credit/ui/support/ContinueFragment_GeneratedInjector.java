/*
 * Declares the one call that fills a ContinueFragment's injected dependencies.
 */
package com.garvefen.credit.ui.support;

public interface ContinueFragment_GeneratedInjector {
  void injectContinueFragment(ContinueFragment continueFragment);
}
