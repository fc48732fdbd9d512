package dagger.hilt.android.internal.lifecycle

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/** Hilt's view-model factory for a screen under test, as the app's component would give it. */
fun testInternalFactoryFactory(keys: Set<String>, builder: ViewModelComponentBuilder) =
    DefaultViewModelFactories.InternalFactoryFactory(keys, builder)
