/*
 * Fills SupportFragment's imageAdapter field: each injectMembers call takes an adapter from the
 * stored provider and passes it to the static setter, which can also be called directly with an
 * adapter already in hand.
 */
package com.garvefen.credit.ui.support;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<ImageAdapter> imageAdapterProvider;

  public SupportFragment_MembersInjector(Provider<ImageAdapter> imageAdapterProvider) {
    this.imageAdapterProvider = imageAdapterProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<ImageAdapter> imageAdapterProvider) {
    return new SupportFragment_MembersInjector(imageAdapterProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectImageAdapter(instance, imageAdapterProvider.get());
  }

  public static void injectImageAdapter(SupportFragment instance, ImageAdapter imageAdapter) {
    instance.imageAdapter = imageAdapter;
  }
}
