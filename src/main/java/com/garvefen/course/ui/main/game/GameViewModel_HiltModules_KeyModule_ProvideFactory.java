package com.garvefen.course.ui.main.game;

import eb.b_2;

import jc.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static GameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The key goes through b_2.c, and get() returns this same value.
    return b_2.c(GameViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final GameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GameViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
