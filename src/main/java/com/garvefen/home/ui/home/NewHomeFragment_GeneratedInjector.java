/*
 * Declares the component method that fills a NewHomeFragment's injected fields.
 */
package com.garvefen.home.ui.home;

public interface NewHomeFragment_GeneratedInjector {
  void injectNewHomeFragment(NewHomeFragment newHomeFragment);
}
