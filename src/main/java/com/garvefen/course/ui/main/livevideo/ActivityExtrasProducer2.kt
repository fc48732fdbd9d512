/*
 * Returns creation extras each time it is invoked: the supplied producer's result if one was
 * passed, else the activity's defaults.
 */
package com.garvefen.course.ui.main.livevideo

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
