/*
 * Produces AvatarUI objects that need no dependencies, which is why a single stateless factory
 * instance is shared.
 */
package com.garvefen.mobirowinglite.ui.avatar;

import dagger.internal.Factory;

public final class AvatarUI_Factory implements Factory<AvatarUI> {
  /**
   * Holds no fields, so one shared factory serves every caller.
   */
  private static final AvatarUI_Factory INSTANCE = new AvatarUI_Factory();

  /**
   * Still builds a new AvatarUI on every call, even though the factory itself is shared.
   */
  @Override
  public AvatarUI get() {
    return provideInstance();
  }

  public static AvatarUI provideInstance() {
    return new AvatarUI();
  }

  /**
   * Returns the same shared factory every time instead of allocating a new one.
   */
  public static AvatarUI_Factory create() {
    return INSTANCE;
  }

  public static AvatarUI newAvatarUI() {
    return new AvatarUI();
  }
}
