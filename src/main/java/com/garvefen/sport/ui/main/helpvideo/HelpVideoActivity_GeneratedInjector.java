/*
 * Injection hook that Hilt_HelpVideoActivity calls on its component, after a cast, to fill a
 * HelpVideoActivity.
 */
package com.garvefen.sport.ui.main.helpvideo;

public interface HelpVideoActivity_GeneratedInjector {
  void injectHelpVideoActivity(HelpVideoActivity activity);
}
