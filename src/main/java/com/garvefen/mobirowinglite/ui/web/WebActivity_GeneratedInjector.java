/*
 * Hilt_WebActivity casts its component to this to inject WebActivity's fields.
 */
package com.garvefen.mobirowinglite.ui.web;

public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
