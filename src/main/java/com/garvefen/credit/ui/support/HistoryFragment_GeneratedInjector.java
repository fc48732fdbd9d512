/*
 * Method the component implements to fill a HistoryFragment's injected fields.
 */
package com.garvefen.credit.ui.support;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
