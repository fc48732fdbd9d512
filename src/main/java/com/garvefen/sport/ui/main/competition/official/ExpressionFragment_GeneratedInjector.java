package com.garvefen.sport.ui.main.competition.official;

/**
 * A component casts to this type to fill the members of a ExpressionFragment.
 */
public interface ExpressionFragment_GeneratedInjector {
  void injectExpressionFragment(ExpressionFragment expressionFragment);
}
