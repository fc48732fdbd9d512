/*
 * Implemented by the activity component; Hilt_SharePageActivity.inject casts the component to this
 * type to fill the activity's fields.
 */
package com.garvefen.share.ui.main.sharepage;

public interface SharePageActivity_GeneratedInjector {
  void injectSharePageActivity(SharePageActivity sharePageActivity);
}
