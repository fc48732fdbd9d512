/*
 * Builds AboutOurSettingModel objects with the no-argument constructor. The factory holds no
 * state, so create hands out one shared INSTANCE, while get, provideInstance and
 * newAboutOurSettingModel each return a new model per call.
 */
package com.garvefen.mobirowinglite.ui.aboutour;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutOurSettingModel_Factory implements Factory<AboutOurSettingModel> {
  private static final AboutOurSettingModel_Factory INSTANCE = new AboutOurSettingModel_Factory();

  @Override
  public AboutOurSettingModel get() {
    return provideInstance();
  }

  public static AboutOurSettingModel provideInstance() {
    return new AboutOurSettingModel();
  }

  public static AboutOurSettingModel_Factory create() {
    return INSTANCE;
  }

  public static AboutOurSettingModel newAboutOurSettingModel() {
    return new AboutOurSettingModel();
  }
}
