/*
 * Contract a Dagger component implements to inject dependencies into a CommentFragment.
 */
package com.garvefen.user.ui.circle.messages;

public interface CommentFragment_GeneratedInjector {
    void injectCommentFragment(CommentFragment fragment);
}
