/*
 * A component implementing this fills the injected members of a WorkOutListFragment.
 */
package com.garvefen.sport.ui.main.pratice;

public interface WorkOutListFragment_GeneratedInjector {
  void injectWorkOutListFragment(WorkOutListFragment fragment);
}
