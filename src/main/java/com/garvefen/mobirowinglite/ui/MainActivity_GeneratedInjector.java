/*
 * Contract that the activity component implements to fill MainActivity's injected fields.
 */
package com.garvefen.mobirowinglite.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity MainActivity);
}
