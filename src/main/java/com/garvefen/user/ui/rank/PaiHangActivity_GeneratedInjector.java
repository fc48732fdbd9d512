/*
 * Declares the method that fills the injected fields of a PaiHangActivity.
 */
package com.garvefen.user.ui.rank;

public interface PaiHangActivity_GeneratedInjector {
  void injectPaiHangActivity(PaiHangActivity paiHangActivity);
}
