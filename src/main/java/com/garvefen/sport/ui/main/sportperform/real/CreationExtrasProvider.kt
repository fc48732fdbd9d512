/*
 * Supplies ViewModel creation extras, preferring the given producer and falling back to the
 * activity's defaults.
 */
package com.garvefen.sport.ui.main.sportperform.real

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?,private val activity: ComponentActivity) :
    () -> CreationExtras{
    override fun invoke(): CreationExtras {
            // A null producer, or one that returns null, yields the defaults.
            return extrasProducer?.invoke()
                ?: activity.defaultViewModelCreationExtras
    }
}
