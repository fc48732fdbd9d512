/*
 * Calls the producer and casts its result to ViewModelStoreOwner, throwing if it is anything else.
 */
package com.garvefen.course.ui.main.course

import androidx.lifecycle.ViewModelStoreOwner

class SportFragmentOwnerProvider12(private val ownerProducer: Function0<*>): Function0<ViewModelStoreOwner>{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
