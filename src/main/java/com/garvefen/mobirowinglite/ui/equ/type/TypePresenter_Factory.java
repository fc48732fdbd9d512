/*
 * Builds a TypePresenter around a UserService. get() passes the stored provider to
 * provideInstance, which pulls one service and hands it to the constructor. newTypePresenter takes
 * the service directly instead.
 */
package com.garvefen.mobirowinglite.ui.equ.type;

import com.garvefen.mobirowinglite.data.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypePresenter_Factory implements Factory<TypePresenter> {
    private final Provider<UserService> userServiceProvider;

    public TypePresenter_Factory(Provider<UserService> userServiceProvider) {
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public TypePresenter get() {
        return provideInstance(userServiceProvider);
    }

    public static TypePresenter provideInstance(Provider<UserService> userServiceProvider) {
        // A new presenter is made on every call, and the provider alone decides whether the
        // service it returns is shared.
        return new TypePresenter(userServiceProvider.get());
    }

    public static TypePresenter_Factory create(Provider<UserService> userServiceProvider) {
        return new TypePresenter_Factory(userServiceProvider);
    }

    public static TypePresenter newTypePresenter(UserService userService) {
        return new TypePresenter(userService);
    }
}
