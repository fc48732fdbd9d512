/*
 * Entry point that Hilt_AvatarActivity.inject() casts its component to in order to fill an
 * AvatarActivity.
 */
package com.garvefen.user.ui.avatar;

public interface AvatarActivity_GeneratedInjector {
  void injectAvatarActivity(AvatarActivity avatarActivity);
}
