/*
 * Injection entry point that fills a PersonalInformationDialog's dependencies from its component.
 */
package com.garvefen.sport.ui.main.competition.room;

public interface PersonalInformationDialog_GeneratedInjector {
  void injectPersonalInformationDialog(PersonalInformationDialog arg0);
}
