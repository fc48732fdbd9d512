/*
 * Contract the component implements to inject a SportRecordFragment's members.
 */
package com.garvefen.sharingcenter.ui.main;

public interface SportRecordFragment_GeneratedInjector {
  void injectSportRecordFragment(SportRecordFragment sportRecordFragment);
}
