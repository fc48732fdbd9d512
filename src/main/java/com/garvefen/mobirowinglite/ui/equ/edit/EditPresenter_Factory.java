/*
 * Creates a new EditPresenter on every get through its no-argument constructor. Because the
 * factory holds no state, create always returns the single shared INSTANCE.
 */
package com.garvefen.mobirowinglite.ui.equ.edit;

import dagger.internal.Factory;

public final class EditPresenter_Factory implements Factory<EditPresenter> {
  private static final EditPresenter_Factory INSTANCE = new EditPresenter_Factory();

  @Override
  public EditPresenter get() {
    return provideInstance();
  }

  public static EditPresenter provideInstance() {
    return new EditPresenter();
  }

  public static EditPresenter_Factory create() {
    return INSTANCE;
  }

  public static EditPresenter newEditPresenter() {
    return new EditPresenter();
  }
}
