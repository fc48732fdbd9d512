/*
 * Hands out a fresh EditUI on each get via its no-argument constructor, while create returns one
 * stateless shared INSTANCE.
 */
package com.garvefen.mobirowinglite.ui.equ.edit;

import dagger.internal.Factory;

public final class EditUI_Factory implements Factory<EditUI> {
  private static final EditUI_Factory INSTANCE = new EditUI_Factory();

  @Override
  public EditUI get() {
    return provideInstance();
  }

  public static EditUI provideInstance() {
    return new EditUI();
  }

  public static EditUI_Factory create() {
    return INSTANCE;
  }

  public static EditUI newEditUI() {
    return new EditUI();
  }
}
