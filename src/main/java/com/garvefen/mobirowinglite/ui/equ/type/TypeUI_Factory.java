/*
 * Builds a TypeUI and then sets its typeAdapter field through TypeUI_MembersInjector, pulling one
 * TypeAdapter from the stored provider for each instance.
 */
package com.garvefen.mobirowinglite.ui.equ.type;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeUI_Factory implements Factory<TypeUI> {
    private final Provider<TypeAdapter> typeAdapterProvider;

    public TypeUI_Factory(Provider<TypeAdapter> typeAdapterProvider) {
        this.typeAdapterProvider = typeAdapterProvider;
    }

    @Override
    public TypeUI get() {
        return provideInstance(typeAdapterProvider);
    }

    public static TypeUI provideInstance(Provider<TypeAdapter> typeAdapterProvider) {
        TypeUI instance = new TypeUI();
        // Field injection runs after construction, so the adapter is not yet set while TypeUI's
        // constructor runs.
        TypeUI_MembersInjector.injectTypeAdapter(instance, typeAdapterProvider.get());
        return instance;
    }

    public static TypeUI_Factory create(Provider<TypeAdapter> typeAdapterProvider) {
        return new TypeUI_Factory(typeAdapterProvider);
    }

    /**
     * Unlike provideInstance, this returns the object with typeAdapter left unset until a caller
     * injects it.
     */
    public static TypeUI newTypeUI() {
        return new TypeUI();
    }
}
