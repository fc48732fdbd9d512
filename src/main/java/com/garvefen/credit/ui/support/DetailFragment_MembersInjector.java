/*
 * Fills DetailFragment's eventAdapter and attachmentAdapter fields from two providers.
 * injectMembers reads each provider at call time and writes the result straight into the field,
 * setting the event adapter first. The static inject methods can also be called on their own to
 * set a single field. These direct writes compile only because the fields are not private and are
 * reachable from this package.
 */
package com.garvefen.credit.ui.support;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<EventAdapter> eventAdapterProvider;

  private final Provider<AttachmentAdapter> attachmentAdapterProvider;

  public DetailFragment_MembersInjector(Provider<EventAdapter> eventAdapterProvider,
      Provider<AttachmentAdapter> attachmentAdapterProvider) {
    this.eventAdapterProvider = eventAdapterProvider;
    this.attachmentAdapterProvider = attachmentAdapterProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<EventAdapter> eventAdapterProvider,
      Provider<AttachmentAdapter> attachmentAdapterProvider) {
    return new DetailFragment_MembersInjector(eventAdapterProvider, attachmentAdapterProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    // Providers are read here, not in the constructor, so each injection gets whatever the
    // provider returns at that moment.
    injectEventAdapter(instance, eventAdapterProvider.get());
    injectAttachmentAdapter(instance, attachmentAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null adapter is stored as given.
   */
  public static void injectEventAdapter(DetailFragment instance, EventAdapter eventAdapter) {
    instance.eventAdapter = eventAdapter;
  }

  public static void injectAttachmentAdapter(DetailFragment instance,
      AttachmentAdapter attachmentAdapter) {
    instance.attachmentAdapter = attachmentAdapter;
  }
}
