package com.garvefen.mobirowinglite.service;

/**
 * Injector for {@link MainAppService}.
 */
public interface MainAppService_GeneratedInjector {
  /**
   * Hilt_MainAppService.inject() calls this at most once per service instance, passing the service
   * itself.
   */
  void injectMainAppService(MainAppService mainAppService);
}
