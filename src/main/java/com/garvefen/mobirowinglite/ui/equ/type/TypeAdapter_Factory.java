/*
 * Hands out new TypeAdapter instances. get() and provideInstance() build one per call with the
 * no-argument constructor, while create() always returns the one static factory object.
 */
package com.garvefen.mobirowinglite.ui.equ.type;

import dagger.internal.Factory;

public final class TypeAdapter_Factory implements Factory<TypeAdapter> {
    private static final TypeAdapter_Factory INSTANCE = new TypeAdapter_Factory();

    @Override
    public TypeAdapter get() {
        return provideInstance();
    }

    public static TypeAdapter provideInstance() {
        return new TypeAdapter();
    }

    public static TypeAdapter_Factory create() {
        return INSTANCE;
    }

    public static TypeAdapter newTypeAdapter() {
        return new TypeAdapter();
    }
}
