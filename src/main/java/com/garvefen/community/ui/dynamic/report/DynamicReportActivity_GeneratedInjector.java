package com.garvefen.community.ui.dynamic.report;

/**
 * Declares one injection method that takes the DynamicReportActivity instance itself.
 */
public interface DynamicReportActivity_GeneratedInjector {
  void injectDynamicReportActivity(DynamicReportActivity dynamicReportActivity);
}
