/*
 * Creates AboutOurSettingModel instances with its no-argument constructor. The create method
 * always returns the single shared factory held in InstanceHolder, while get and newInstance build
 * a fresh model on each call.
 */
package com.garvefen.credit.ui.aboutour;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutOurSettingModel_Factory implements Provider {
  @Override
  public AboutOurSettingModel get() {
    return newInstance();
  }

  public static AboutOurSettingModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static AboutOurSettingModel newInstance() {
    return new AboutOurSettingModel();
  }

  public static final class InstanceHolder {
    public static final AboutOurSettingModel_Factory INSTANCE = new AboutOurSettingModel_Factory();

    public static AboutOurSettingModel_Factory instance() {
      return INSTANCE;
    }
  }
}
