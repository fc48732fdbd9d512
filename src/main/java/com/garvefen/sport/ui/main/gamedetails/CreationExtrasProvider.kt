/*
 * Produces the CreationExtras used to build a view model. It prefers a caller-supplied producer
 * and falls back to the activity's defaults.
 */
package com.garvefen.sport.ui.main.gamedetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)?
    private val activity: ComponentActivity
    constructor(
        extrasProducer: (() -> CreationExtras?)?,
        activity: ComponentActivity
    ) {
        this.extrasProducer = extrasProducer
        this.activity = activity
    }

    override fun invoke(): CreationExtras {
        // The default is also used when the producer exists but returns null.
        return extrasProducer?.invoke() ?: activity.getDefaultViewModelCreationExtras()
    }
}
