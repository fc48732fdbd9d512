/*
 * Single-method injector contract that supplies an IntegralRecordFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface IntegralRecordFragment_GeneratedInjector {
  void injectIntegralRecordFragment(IntegralRecordFragment integralRecordFragment);
}
