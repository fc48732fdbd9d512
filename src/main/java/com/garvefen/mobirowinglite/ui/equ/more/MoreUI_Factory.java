/*
 * Creates MoreUI objects with the no-argument constructor; the single stateless factory returns a
 * new UI on each get.
 */
package com.garvefen.mobirowinglite.ui.equ.more;

import dagger.internal.Factory;

public final class MoreUI_Factory implements Factory<MoreUI> {
  private static final MoreUI_Factory INSTANCE = new MoreUI_Factory();

  @Override
  public MoreUI get() {
    return provideInstance();
  }

  public static MoreUI provideInstance() {
    return new MoreUI();
  }

  public static MoreUI_Factory create() {
    return INSTANCE;
  }

  public static MoreUI newMoreUI() {
    return new MoreUI();
  }
}
