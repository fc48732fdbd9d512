/*
 * Creates dependency-free ProfileUI objects. create() hands back the one shared INSTANCE of this
 * factory, while each get() or newProfileUI() call builds a fresh ProfileUI.
 */
package com.garvefen.mobirowinglite.ui.profile;

import dagger.internal.Factory;

public final class ProfileUI_Factory implements Factory<ProfileUI> {
  private static final ProfileUI_Factory INSTANCE = new ProfileUI_Factory();

  @Override
  public ProfileUI get() {
    return provideInstance();
  }

  public static ProfileUI provideInstance() {
    return new ProfileUI();
  }

  public static ProfileUI_Factory create() {
    return INSTANCE;
  }

  public static ProfileUI newProfileUI() {
    return new ProfileUI();
  }
}
