/*
 * The single method a Hilt component implements to fill a BlackListFragment's injected members.
 */
package com.garvefen.credit.ui.setting;

public interface BlackListFragment_GeneratedInjector {
  void injectBlackListFragment(BlackListFragment blackListFragment);
}
