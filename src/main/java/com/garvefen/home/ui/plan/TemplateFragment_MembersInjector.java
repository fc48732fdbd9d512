/*
 * Injects a TemplateAdapter into a TemplateFragment by assigning its templateAdapter field.
 * injectMembers draws a value from the stored provider on every call. The static
 * injectTemplateAdapter does the assignment for a caller that already holds an adapter.
 */
package com.garvefen.home.ui.plan;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
  private final Provider<TemplateAdapter> templateAdapterProvider;

  public TemplateFragment_MembersInjector(Provider<TemplateAdapter> templateAdapterProvider) {
    this.templateAdapterProvider = templateAdapterProvider;
  }

  public static MembersInjector<TemplateFragment> create(
      Provider<TemplateAdapter> templateAdapterProvider) {
    return new TemplateFragment_MembersInjector(templateAdapterProvider);
  }

  @Override
  public void injectMembers(TemplateFragment instance) {
    injectTemplateAdapter(instance, templateAdapterProvider.get());
  }

  public static void injectTemplateAdapter(TemplateFragment instance,
      TemplateAdapter templateAdapter) {
    // Assigned directly rather than through a setter, so the field has to be visible from this
    // package.
    instance.templateAdapter = templateAdapter;
  }
}
