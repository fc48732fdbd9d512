/*
 * Declares one method through which a component injects a NickNameEditActivity.
 */
package com.garvefen.user.ui.profileedit;

public interface NickNameEditActivity_GeneratedInjector {
  void injectNickNameEditActivity(NickNameEditActivity nickNameEditActivity);
}
