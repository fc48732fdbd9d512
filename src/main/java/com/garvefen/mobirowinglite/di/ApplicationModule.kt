/*
 * Exposes the Application instance as the Context binding for any class that injects Context.
 */
package com.garvefen.mobirowinglite.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

@Module
class ApplicationModule {
    @Provides
    fun bindContext(application: Application): Context = application
}
