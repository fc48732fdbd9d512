/*
 * Contract the component implements to inject a ModeRecordFragment's members.
 */
package com.garvefen.sharingcenter.ui.main;

public interface ModeRecordFragment_GeneratedInjector {
  void injectModeRecordFragment(ModeRecordFragment modeRecordFragment);
}
