/*
 * Declares one method through which a component injects a NewProfileEditActivity.
 */
package com.garvefen.user.ui.profileedit;

public interface NewProfileEditActivity_GeneratedInjector {
  void injectNewProfileEditActivity(NewProfileEditActivity newProfileEditActivity);
}
