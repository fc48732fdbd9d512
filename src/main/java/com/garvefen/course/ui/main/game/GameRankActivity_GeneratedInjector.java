/*
 * Declares the call that injects a GameRankActivity's members from its component.
 */
package com.garvefen.course.ui.main.game;

public interface GameRankActivity_GeneratedInjector {
  void injectGameRankActivity(GameRankActivity gameRankActivity);
}
