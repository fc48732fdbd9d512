package com.garvefen.mobirowinglite;

/**
 * Hilt_App.onCreate casts the singleton component to this to inject App.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
