/*
 * Sets the typeAdapter field of an existing TypeUI. injectMembers takes the adapter from the
 * stored provider, and the static injectTypeAdapter takes one supplied by the caller.
 * TypeUI_Factory also uses injectTypeAdapter.
 */
package com.garvefen.mobirowinglite.ui.equ.type;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeUI_MembersInjector implements MembersInjector<TypeUI> {
    private final Provider<TypeAdapter> typeAdapterProvider;

    public TypeUI_MembersInjector(Provider<TypeAdapter> typeAdapterProvider) {
        this.typeAdapterProvider = typeAdapterProvider;
    }

    public static MembersInjector<TypeUI> create(Provider<TypeAdapter> typeAdapterProvider) {
        return new TypeUI_MembersInjector(typeAdapterProvider);
    }

    @Override
    public void injectMembers(TypeUI instance) {
        injectTypeAdapter(instance, typeAdapterProvider.get());
    }

    public static void injectTypeAdapter(TypeUI instance, TypeAdapter typeAdapter) {
        // This is a plain field write, so any earlier adapter is replaced and a null argument is
        // stored as it is.
        instance.typeAdapter = typeAdapter;
    }
}
