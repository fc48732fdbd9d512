package com.garvefen.sport.ui.main;

/**
 * A component casts to this type to fill the members of a BaseCompetitionFragment.
 */
public interface BaseCompetitionFragment_GeneratedInjector {
  void injectBaseCompetitionFragment(BaseCompetitionFragment baseCompetitionFragment);
}
