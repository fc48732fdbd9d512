/*
 * Wraps an owner-producing function; each call runs that function again and returns what it
 * yields.
 */
package com.garvefen.course.ui.main.course

import androidx.lifecycle.ViewModelStoreOwner

class SportFragmentOwnerProvider7(private val ownerProducer: () -> ViewModelStoreOwner):
    () -> ViewModelStoreOwner
 {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
