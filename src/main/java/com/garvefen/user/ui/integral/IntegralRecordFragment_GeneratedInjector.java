package com.garvefen.user.ui.integral;

/**
 * Declares the call Hilt_IntegralRecordFragment uses to inject the fragment's members.
 */
public interface IntegralRecordFragment_GeneratedInjector {
  void injectIntegralRecordFragment(IntegralRecordFragment integralRecordFragment);
}
