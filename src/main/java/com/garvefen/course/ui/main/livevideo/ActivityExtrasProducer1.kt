/*
 * Supplies ViewModel creation extras on demand, using the given producer when present and
 * otherwise the activity's default extras.
 */
package com.garvefen.course.ui.main.livevideo

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
