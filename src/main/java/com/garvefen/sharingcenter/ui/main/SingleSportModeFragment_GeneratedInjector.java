/*
 * Contract the component implements to inject a SingleSportModeFragment's members.
 */
package com.garvefen.sharingcenter.ui.main;

public interface SingleSportModeFragment_GeneratedInjector {
  void injectSingleSportModeFragment(SingleSportModeFragment singleSportModeFragment);
}
