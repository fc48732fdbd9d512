/*
 * Contract that the component implements to fill AllCommentFragment's injected fields.
 */
package com.garvefen.mobirowinglite.ui.main.media;

public interface AllCommentFragment_GeneratedInjector {
  void injectAllCommentFragment(
      AllCommentFragment allCommentFragment);
}
