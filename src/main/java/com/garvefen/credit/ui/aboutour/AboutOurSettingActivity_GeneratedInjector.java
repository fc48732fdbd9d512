/*
 * Declares the hook through which the activity receives its injected members.
 */
package com.garvefen.credit.ui.aboutour;

public interface AboutOurSettingActivity_GeneratedInjector {
  void injectAboutOurSettingActivity(AboutOurSettingActivity aboutOurSettingActivity);
}
