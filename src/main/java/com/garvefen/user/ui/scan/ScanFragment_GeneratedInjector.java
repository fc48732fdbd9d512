package com.garvefen.user.ui.scan;

public interface ScanFragment_GeneratedInjector {
  /**
   * Called from inject(), which casts the component to this type.
   */
  void injectScanFragment(ScanFragment scanFragment);
}
