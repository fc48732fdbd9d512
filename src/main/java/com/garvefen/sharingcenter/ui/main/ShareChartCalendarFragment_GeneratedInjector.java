/*
 * Contract the component implements to inject a ShareChartCalendarFragment's members.
 */
package com.garvefen.sharingcenter.ui.main;

public interface ShareChartCalendarFragment_GeneratedInjector {
  void injectShareChartCalendarFragment(ShareChartCalendarFragment shareChartCalendarFragment);
}
