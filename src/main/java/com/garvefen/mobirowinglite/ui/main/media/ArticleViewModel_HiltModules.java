/*
 * Groups two module classes for ArticleViewModel. BindsModule declares a binding of
 * ArticleViewModel as a ViewModel, and KeyModule supplies its string key.
 */
package com.garvefen.mobirowinglite.ui.main.media;

import androidx.lifecycle.ViewModel;

public final class ArticleViewModel_HiltModules {
  private ArticleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it declares that ArticleViewModel is bound as the ViewModel type.
     */
    public abstract ViewModel binds(ArticleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name as a constant string.
      return "com.garvefen.mobirowinglite.ui.main.media.ArticleViewModel";
    }
  }
}
